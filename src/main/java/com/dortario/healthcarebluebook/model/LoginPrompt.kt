/*
 * Describes one login prompt and the value chosen for it. isValid says whether the prompt is
 * usable, setDataType maps a type word to a UserPromptDataType, and getOptionDisplays turns the
 * options into labels. Instances are mutable and Java-serializable, so do not change the compared
 * fields while a prompt sits in a hashed collection.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.enumeration.LoginPromptType
import com.dortario.healthcarebluebook.model.enumeration.UserPromptDataType
import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.Locale

data class LoginPrompt(
        var displayName:               String = "",
        var promptId:                  String = "",
        @Expose
        var promptType:                LoginPromptType = LoginPromptType.Unknown,
        var isSecureTextEntry:         Boolean = false,
        var displayOrder:              Int = -1,
        var maxLength:                 Int = 60,
        var defaultValue:              String = "",
        var isRequired:                Boolean = false,
        var needsConfirmation:         Boolean = false,
        var dataType:                  UserPromptDataType = UserPromptDataType.Unknown,
        var submissionParameterName:   String = "",
        var instructions:              String = "",
        var validationError:           String = "",
        var confirmationValue:         String = "",
        var selectedBooleanValue:      Boolean = false,
        var options:                   ArrayList<LoginPromptOption> = arrayListOf(),
        ) : Serializable {

    // Non-blank values are stored with leading and trailing control/space characters removed
    @Expose var selectedValue: String = ""
        set(value) {
            // For example " 42\n" is stored as "42": the predicate drops every character whose
            // code is at or below the space character, which includes ASCII control characters.
            field = if (value.isNotNullOrWhiteSpace()) { value.trim { it <= ' ' } } else { value }
        }

    /**
     * False when displayName is blank, or when the prompt is SelectOne with an empty options list.
     * A StringType prompt named "Email" passes; a SelectOne named "Plan" with no options does not.
     */
    val isValid: Boolean
        get() {
            return (!(dataType == UserPromptDataType.SelectOne && options.isEmpty()) && (displayName.isNotNullOrWhiteSpace()))
        }

    fun setDataType(dataType: String) {

        // Locale.ROOT keeps the match the same on every device language, so "SELECT" and "Select"
        // both give SelectOne. Any other text falls to StringType, so this method never sets
        // Unknown.
        when (dataType.lowercase(Locale.ROOT)) {
            "date"      -> this.dataType = UserPromptDataType.DateType
            "select"    -> this.dataType = UserPromptDataType.SelectOne
            "bool"      -> this.dataType = UserPromptDataType.BooleanType
            else        -> this.dataType = UserPromptDataType.StringType
        }
    }

    fun getOptionDisplays(): ArrayList<String> {
        // Builds a new list on each call, with one entry per option in the same order, so indices
        // line up with options and non-selectable options are included.
        var displays = arrayListOf<String>()

        for (o in options) {
            displays.add(o.display)
        }
        return displays
    }

    override fun toString(): String {
        // promptId and options are left out of this text.
        return "LoginPrompt(" +
                "displayName='$displayName', " +
                "promptType=$promptType, " +
                "isSecureTextEntry=$isSecureTextEntry, " +
                "displayOrder=$displayOrder, " +
                "maxLength=$maxLength, " +
                "defaultValue='$defaultValue', " +
                "isRequired=$isRequired, " +
                "needsConfirmation=$needsConfirmation, " +
                "dataType=$dataType, " +
                "submissionParameterName='$submissionParameterName', " +
                "instructions='$instructions', " +
                "validationError='$validationError', " +
                "confirmationValue='$confirmationValue', " +
                "selectedBooleanValue=$selectedBooleanValue, " +
                "selectedValue='$selectedValue')"
    }

    /**
     * Compares every primary-constructor property but not selectedValue, which is declared in the
     * body, so prompts that differ only in selectedValue are equal. For the same reason copy()
     * does not carry selectedValue over.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginPrompt) return false

        if (displayName             != other.displayName            ) return false
        if (promptId                != other.promptId               ) return false
        if (promptType              != other.promptType             ) return false
        if (isSecureTextEntry       != other.isSecureTextEntry      ) return false
        if (displayOrder            != other.displayOrder           ) return false
        if (maxLength               != other.maxLength              ) return false
        if (defaultValue            != other.defaultValue           ) return false
        if (isRequired              != other.isRequired             ) return false
        if (needsConfirmation       != other.needsConfirmation      ) return false
        if (dataType                != other.dataType               ) return false
        if (submissionParameterName != other.submissionParameterName) return false
        if (instructions            != other.instructions           ) return false
        if (validationError         != other.validationError        ) return false
        if (confirmationValue       != other.confirmationValue      ) return false
        if (selectedBooleanValue    != other.selectedBooleanValue   ) return false
        if (options                 != other.options                ) return false

        return true
    }


    override fun hashCode(): Int {
        // Folds the same properties as equals using the multiplier 31, so equal prompts hash
        // alike. The options term depends on each LoginPromptOption's hashCode.
        var result = displayName.hashCode()
            result = 31 * result + promptId.hashCode()
            result = 31 * result + promptType.hashCode()
            result = 31 * result + isSecureTextEntry.hashCode()
            result = 31 * result + displayOrder.hashCode()
            result = 31 * result + maxLength.hashCode()
            result = 31 * result + defaultValue.hashCode()
            result = 31 * result + isRequired.hashCode()
            result = 31 * result + needsConfirmation.hashCode()
            result = 31 * result + dataType.hashCode()
            result = 31 * result + submissionParameterName.hashCode()
            result = 31 * result + instructions.hashCode()
            result = 31 * result + validationError.hashCode()
            result = 31 * result + confirmationValue.hashCode()
            result = 31 * result + selectedBooleanValue.hashCode()
            result = 31 * result + options.hashCode()

        return result
    }

    companion object {
        /**
         * Java serialization checks this value on read, and changing it stops earlier serialized
         * prompts from deserializing.
         */
        private const val serialVersionUID = 152L
    }
}
