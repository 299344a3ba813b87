/*
 * Supplies the fixed English labels, prompts and error sentences of a feedback form as read-only
 * extension properties on Text. Each getter returns a literal, so every read yields the same
 * string. Prompts ending in an asterisk line up with the required-field legend, and most of them
 * are followed by an error sentence for that field.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.submitFeedback: String
    get() = "Submit feedback"

val Text.feedback: String
    get() = "Feedback"

val Text.weAppreciateYourFeedback: String
    get() = "We appreciate your feedback!"

val Text.completeForm: String
    get() = "Please complete the form below:"

val Text.requiredField: String
    get() = "* Required Field"

val Text.inputText: String
    get() = "Input text"

val Text.firstNameRequired: String
    get() = "First name *"

val Text.firstNameIsRequiredField: String
    get() = "First Name is a required field."

val Text.lastNameRequired: String
    get() = "Last name *"

val Text.lastNameIsRequiredField: String
    get() = "Last Name is a required field."

val Text.emailAddressRequired: String
    get() = "Email address *"

val Text.howLikelyToUseAgain: String
    get() = "How likely are you to use Healthcare Bluebook again in the future? *"

val Text.pleaseSelectIfUseAgain: String
    get() = "Please indicate if you will use Bluebook again."

val Text.howLikelyToRecommend: String
    get() = "How likely are you to recommend Healthcare Bluebook to others? *"

val Text.pleaseSelectIfRecommend: String
    get() = "Please indicate if you will recommend Bluebook to others."

/**
 * Each of the five rating labels holds one line break. The two-word ends split after Very, and the
 * one-word middle labels start with a newline, so all five take two lines with the rating word on
 * the bottom line.
 */
val Text.veryLikely: String
    get() = "Very\nLikely"

val Text.likely: String
    get() = "\nLikely"

val Text.neutral: String
    get() = "\nNeutral"

val Text.unlikely: String
    get() = "\nUnlikely"

val Text.veryUnlikely: String
    get() = "Very\nUnlikely"

val Text.howCanWeImprove: String
    get() = "Please help us understand how we can improve your experience *"

val Text.pleaseProvideFeedback: String
    get() = "Please provide feedback in the box provided."
