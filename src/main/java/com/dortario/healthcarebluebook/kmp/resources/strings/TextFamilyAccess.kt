/*
 * Adds the family-access screen text as top-level extension properties on Text, so callers read
 * them as Text.name. Some are templates with one %s placeholder that the caller fills in, such as
 * a person's name or a minute count, and the rest are fixed. These are getters, not const members,
 * so they cannot be used where a compile-time constant is required.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.familyAccess: String
    get() = "Family Access"

/**
 * The %s takes the inactivity timeout, so a value of 15 gives "after 15 minutes of inactivity."
 */
val Text.familyAccessLoginPreamble: String
    get() = "We ask that you log in to view Family Access settings in order to protect your sensitive information. You will be logged out after %s minutes of inactivity."

/**
 * The template adds 's after %s, so pass only the bare name: "Alex" gives "Alex's information."
 */
val Text.familyAccessRequestSuccessMessage: String
    get() = "You have successfully requested access to %s's information."

/**
 * The failure messages for request, give, remove and deny share this exact text, but each is its
 * own literal, so editing one leaves the others unchanged.
 */
val Text.familyAccessRequestFailureMessage: String
    get() = "An error occurred when we tried to submit your request. Please try again."

/**
 * Here %s is the subject who receives access, with no possessive added.
 */
val Text.giveFamilyAccessSuccessMessage: String
    get() = "You have successfully given %s access to your information."

val Text.giveFamilyAccessFailureMessage: String
    get() = "An error occurred when we tried to submit your request. Please try again."

val Text.removeFamilyAccessSuccessMessage: String
    get() = "You have successfully removed %s's access to your information."

val Text.removeFamilyAccessFailureMessage: String
    get() = "An error occurred when we tried to submit your request. Please try again."

val Text.denyFamilyAccessRequestSuccessMessage: String
    get() = "You have denied %s access to your information."

val Text.denyFamilyAccessRequestFailureMessage: String
    get() = "An error occurred when we tried to submit your request. Please try again."

val Text.setFamilyAccessRequestSuccessMessage: String
    get() = "You have successfully set access to %s's information."

/**
 * Unlike the other failure messages, this one warns that only part of the request may have been
 * applied.
 */
val Text.setFamilyAccessRequestFailureMessage: String
    get() = "An error occurred when we tried to submit your request. Some access may not have been set as requested. Please check the results and try again."

/**
 * This has the same text as giveRemoveTitle's twin giveRemoveAccessTitle, while giveRemoveAccess
 * adds a trailing colon.
 */
val Text.giveRemoveTitle: String
    get() = "Give/Remove access"

/**
 * The %s names the person who is granted or denied access to the listed dependents.
 */
val Text.giveRemoveInstructions: String
    get() = "You can give or remove access for %s to the following adult dependents. Check to give access, or uncheck to remove access."

/**
 * The parentheses are part of the string, so callers should not add their own.
 */
val Text.giveRemoveAccessRequestReceived: String
    get() = "(access request received)"

val Text.giveRemoveAccessDenied: String
    get() = "(access denied)"

val Text.setAccess: String
    get() = "Set access"

val Text.familyAccessSubscriberPreamble: String
    get() = "Below are dependents on your healthcare plan who have access to Healthcare Bluebook."

val Text.familyAccessSubscriberRequestInstructions: String
    get() = "You can request access to view adult dependent details as well as search the site on their behalf."

/**
 * Starts in lowercase with no subject, so on its own it is not a full sentence.
 */
val Text.familyAccessSubscriberGiveInstructions: String
    get() = "allows your adult dependents to view your details as well as search the site on your behalf."

val Text.familyAccessMemberPreamble: String
    get() = "Below are your plan's policy holder and other dependents who have access to Healthcare Bluebook."

val Text.familyAccessMemberRequestInstructions: String
    get() = "You can request access to view your plan's policy holder and other dependent details as well as search the site on their behalf."

/**
 * Like the subscriber version, it starts in lowercase with no subject.
 */
val Text.familyAccessMemberGiveInstructions: String
    get() = "allows your plan's policy holder and other dependents to view your details as well as search the site on your behalf."

/**
 * The template adds 's after %s, as in familyAccessRequestSuccessMessage.
 */
val Text.requestFamilyAccessInstructions: String
    get() = "Please verify or provide %s's email address for this access request."

val Text.dependent: String
    get() = "Dependent"

val Text.member: String
    get() = "Member"

val Text.relationship: String
    get() = "Relationship"

val Text.adultDependent: String
    get() = "Adult Dependent"

val Text.minorDependent: String
    get() = "Minor Dependent"

val Text.adultSubscriber: String
    get() = "Adult Subscriber"

val Text.accessStatusSubtitle: String
    get() = "Access status"

/**
 * This has the same words as accessStatusSubtitle, with a trailing colon added.
 */
val Text.accessStatus: String
    get() = "Access status:"

val Text.requestAccess: String
    get() = "Request access"

val Text.requestSent: String
    get() = "Request sent"

/**
 * The parentheses are included in the string.
 */
val Text.resend: String
    get() = "(Resend)"

val Text.canView: String
    get() = "Can view"

val Text.giveAccess: String
    get() = "Give access"

val Text.denyRequest: String
    get() = "Deny request"

val Text.accessRequestReceived: String
    get() = "Access request received"

val Text.accessRequestReceivedFrom: String
    get() = "Access request received from"

val Text.giveRemoveAccess: String
    get() = "Give/Remove access:"

val Text.giveRemoveAccessTitle: String
    get() = "Give/Remove access"

val Text.removeAccess: String
    get() = "Remove access"

val Text.searchBluebookAsThisDependent: String
    get() = "Search Bluebook as this dependent:"

/**
 * The trailing asterisk matches the leading asterisk of useMustBeRegistered, which serves as its
 * footnote.
 */
val Text.userNotRegistered: String
    get() = "User not registered*"

val Text.useMustBeRegistered: String
    get() = "*A user must be registered on the site in order for you to give access for them to view your information."
