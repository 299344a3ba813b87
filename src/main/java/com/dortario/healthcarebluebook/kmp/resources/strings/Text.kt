/*
 * Holds shared user-facing strings, mostly as compile-time constants, along with one formatting
 * helper and a few getter properties declared as extensions on Text.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

object Text {

    //-------------- Version
    private const val kmpLibraryBuildVersion = ""
    /**
     * As a const val, this value is inlined into callers at compile time.
     */
    const val kmpLibraryVersion = "0.2.5"

    const val wereSorry = "We're Sorry"
    const val provideValidEmailAddress = "Please provide a valid email address."
    const val provideValidPhoneNumber = "Please provide a valid phone number, including area code."
    const val tryLaterOrContactSupport = "Please try later or contact support."
    const val success = "Success!"
    const val thankYouForYourFeedback = "Thank you for your feedback."

    const val dataError = "Data error"
    const val contactSupport = "Please contact support."
    const val invalidInput = "Invalid input"
    const val missingInformation = "Missing information"

    const val learnAboutRewards = "Learn about rewards"
    const val goGreenToGetGreen = "Go Green to Get Green"

    /**
     * Joins the strings directly, so inCityStateZip("Austin, TX") yields "in Austin, TX".
     */
    fun inCityStateZip(cityStateZip: String) = "in " + cityStateZip

    /**
     * This extension is declared inside Text, so it resolves only where Text is in scope as
     * dispatch receiver, for example inside Text or within with(Text).
     */
    val Text.email: String
        get() = "Email"

    /**
     * The internal modifier limits this to the declaring module, on top of the same scoping rule
     * as email.
     */
    internal val Text.emailAddress: String
        get() = "Email address"

    //------------------------- Navigation
    const val submit = "Submit"
    const val ok = "Ok"
    const val done = "Done"
    const val logIn = "log in"
    const val cancel = "Cancel"
    const val close = "Close"
}
