/*
 * Holds the settings of one login prompt as mutable properties. Each has a default, so an instance
 * can be built with no arguments and filled in afterwards.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.LoginPromptOption

/**
 * Equality, hashCode and copy cover all thirteen properties, including the options list.
 */
data class LoginPromptEntity(
    var dataType: String = "",
    var defaultValue: String = "",
    var disclaimer: String = "",
    var displayOrder: Int = 0,
    var maxLength: Int = 0,
    var needsConfirmation: Boolean = false,
    var parameterName: String = "",
    var prompt: Prompt = Prompt(),
    var required: Boolean = false,
    var secureText: Boolean = false,
    var selectedValue: String = "",
    var validationError: String = "",
    var options: ArrayList<LoginPromptOption> = ArrayList()
)
