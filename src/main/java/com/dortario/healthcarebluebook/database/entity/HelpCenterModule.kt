/*
 * Room entity for rows of the help_center_content table. Its secondary constructor copies a
 * ContentModule into a new row and leaves rowId at 0, so Room assigns the key on insert.
 */
package com.dortario.healthcarebluebook.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dortario.healthcarebluebook.model.ContentModule

@Entity(tableName = "help_center_content")
data class HelpCenterModule(
    @PrimaryKey(autoGenerate = true) var rowId: Long = 0,
    @ColumnInfo(name="module_id") var moduleId: Long? = 0,
    @ColumnInfo(name="type_id") var typeId: Int? = 0,
    @ColumnInfo(name="title") var title: String = "",
    @ColumnInfo(name="content") var content: String = "",
    @ColumnInfo(name="content_formatted") var contentFormatted: String = "",
    @ColumnInfo(name="sort_order") var sortOrder: Int? = 0,
) {
    /**
     * Starts from the all-default primary constructor and then overwrites each mapped field.
     * typeId is read from the module's nested type, not from a field of its own.
     */
    constructor(contentModule: ContentModule): this() {
        moduleId = contentModule.id
        typeId = contentModule.type.typeId
        title = contentModule.title
        content = contentModule.content
        contentFormatted = contentModule.contentFormatted
        sortOrder = contentModule.sortOrder
    }
}
