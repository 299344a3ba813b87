package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.enumeration.EmployeeFormType
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Various properties and information about a login form.
 */
class LoginForm : HcbbModel, Serializable {
    @Expose
    var currentPromptGroup: Int = 0

    var customerId: Int = 0

    /**
     * Indiciates whether this form includes logic for registration.
     */
    var hasRegistration: Boolean = false
    var nextPromptGroup: Int = 0

    var formType: EmployeeFormType = EmployeeFormType.Eligibility

    /**
     * Path to a logo used on the form.
     */
    var logoPath: String = ""

    /**
     * Instructions to help the user login.
     */
    var instructions: String = ""

    /**
     * Button text to use for the login button.
     */
    var loginButtonText: String = ""

    /**
     * Button text to use for the cancel button.
     */
    var cancelButtonText: String = ""

    /**
     * Button text to use for the register button.
     */
    var registrationButtonText: String = ""

    /**
     * Title to use for the alert shown if a field required for login is empty.
     */
    var missingFieldAlertTitle: String = ""

    /**
     * Text to use for the alert shown if a field required for login is empty.
     */
    var missingFieldAlertText: String = ""
    @Expose
    var companyCode: String = ""

    var nextPromptGroupText: String = ""

    /**
     * If a login attempt fails, this value is used as the alert title.
     */
    var loginErrorAlertTitle: String = "Invalid login attempt"
        set(value) {
            // Null or whitespace values are ignored, so assigning "" keeps the title "Invalid
            // login attempt".
            if (value.isNotNullOrWhiteSpace())
                field = value
        }

    /**
     * If a login attempt fails, this value is used as the alert message.
     */
    var loginErrorMessage: String = "Invalid login attempt. Please try again."
        set(value) {
            // Null or whitespace values are ignored, so a blank server message keeps the default
            // text.
            if (value.isNotNullOrWhiteSpace())
                field = value
        }

    /**
     * Reads go through getNonNullArrayList rather than the raw field, and isValidLoginForm uses
     * this getter.
     */
    @Expose
    var loginPrompts: ArrayList<LoginPrompt> = ArrayList()
        get() = getNonNullArrayList(field)

    /**
     * Indicates whether the login form is valid (i.e., contains at least one prompt).
     */
    val isValidLoginForm: Boolean
        get() = loginPrompts.size > 0

    init {
        formType = EmployeeFormType.Eligibility
    }

    /**
     * The prompt-group fields (currentPromptGroup, nextPromptGroup, nextPromptGroupText) are not
     * included in this text.
     */
    override fun toString(): String {
        return "LoginForm{" +
                "formType='" + this.formType +
                '\''.toString() +
                ", logoPath='" + this.logoPath +
                '\''.toString() +
                ", instructions='" + this.instructions +
                '\''.toString() +
                ", loginButtonText='" + this.loginButtonText +
                '\''.toString() +
                ", cancelButtonText='" + this.cancelButtonText +
                '\''.toString() +
                ", registrationButtonText='" + this.registrationButtonText +
                '\''.toString() +
                ", hasRegistration=" + this.hasRegistration +
                ", missingFieldAlertTitle='" + this.missingFieldAlertTitle +
                '\''.toString() +
                ", missingFieldAlertText='" + this.missingFieldAlertText +
                '\''.toString() +
                ", customerId=" + this.customerId +
                ", companyCode='" + this.companyCode +
                '\''.toString() +
                ", loginErrorAlertTitle='" + this.loginErrorAlertTitle +
                '\''.toString() +
                ", loginErrorMessage='" + this.loginErrorMessage +
                '\''.toString() +
                ", loginPrompts=" + this.loginPrompts +
                '}'.toString()
    }

    companion object {
        /**
         * Changing this value stops previously serialized LoginForm instances from deserializing.
         */
        private const val serialVersionUID: Long = 151
    }
}
