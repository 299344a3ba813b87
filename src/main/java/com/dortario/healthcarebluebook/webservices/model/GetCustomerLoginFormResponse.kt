/*
 * Describes a customer login or registration form as returned by the web API. It holds the
 * prompts, button captions, error text and prompt-group numbers, plus every field inherited from
 * GetMobileAppSettingsResponse.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * The loginPrompts field reads from either the JSON key LoginPrompts or RegistrationPrompts, so
 * one class parses both login and registration forms.
 */
open class GetCustomerLoginFormResponse(var allowRegistration: Boolean = false,
                                        var cancelButtonText: String = "",
                                        var currentPromptGroup: Int = 0,
                                        var customerId: Int = 0,
                                        var instructions: String = "",
                                        var loginError: String = "",
                                        var loginErrorTitle: String = "",
                                        @SerializedName(value = "LoginPrompts", alternate = ["RegistrationPrompts"]) var loginPrompts: ArrayList<LoginPromptEntity> =
                                                arrayListOf(),
                                        var loginType: String = "",
                                        var logoPath: String = "",
                                        var nextPromptGroup: Int = 0,
                                        var nextPromptGroupText: String = "",
                                        var registrationButtonText: String = "",
                                        var submitButtonText: String = "") : GetMobileAppSettingsResponse()
