/*
 * Turns a Module62 content module into a subclass that adds image, text, learn-more and action
 * fields. The constructor copies every base field from the given module. The added fields start
 * empty with actionType set to NoAction, so hasAction stays false until actionType is assigned.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.model.enumeration.Module62ActionType
import java.io.Serializable

class ContentModule62(module: ContentModule) : ContentModule(), Serializable {
    var imageUrl: String = ""
    var text: String = ""
    var learnMore: String = ""
    var actionType: Module62ActionType = Module62ActionType.NoAction
    var actionUrl: String = ""
    var actionPonId: Long = 0L
    var actionPonHtml: String = ""

    init {
        this.id = module.id
        this.type = module.type
        // The check runs after id and type have been copied and throws for any other type, so only
        // Module62 modules can be wrapped.
        if (this.type != ModuleType.Module62) {
            throw Exception("ModuleType is not Module62")
        }
        this.moduleLocations = module.moduleLocations
        this.title = module.title
        this.isEnabled = module.isEnabled
        this.isExpandable = module.isExpandable
        this.isDefaultExpanded = module.isDefaultExpanded
        this.sortOrder = module.sortOrder
        this.content = module.content
        this.contentFormatted = module.contentFormatted
    }

    fun hasAction(): Boolean = actionType != Module62ActionType.NoAction

    override fun toString(): String {
        // Puts the subclass fields on a new line after the base description.
        return super.toString() + "\n" +
                "ContentModule62{" +
                ", imageUrl='$imageUrl'" +
                ", text='$text'" +
                ", learnMore='$learnMore'" +
                ", actionType=$actionType" +
                ", actionUrl='$actionUrl'" +
                ", actionPonId='$actionPonId'" +
                ", actionPonHtml='$actionPonHtml'" +
                '}'
    }
}
