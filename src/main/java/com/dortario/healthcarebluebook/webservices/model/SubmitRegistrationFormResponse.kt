/*
 * Registration form reply that carries app settings and follow-up prompts; by default the settings
 * are a fresh object and the prompt list is empty.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.MobileAppSettings

data class SubmitRegistrationFormResponse(
        var mobileAppSettings: MobileAppSettings? = MobileAppSettings(),
        var registrationPrompts: ArrayList<LoginPromptEntity> = ArrayList()
) : HcbbWebApiResponse()
