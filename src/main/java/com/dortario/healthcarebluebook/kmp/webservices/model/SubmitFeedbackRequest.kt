/*
 * Holds a user's feedback form as a serializable request, and passes the source, access code, zip
 * code and token on to its base request type.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The share-your-story flag is serialized under the key ShareYourStory, and both rating fields are
 * -1 unless the caller sets them.
 */
@Serializable
class SubmitFeedbackRequest(
    var firstName: String,
    var lastName: String,
    var emailAddress: String,
    @SerialName("ShareYourStory")
    var isShareYourStory: Boolean,

    var usedBluebookBefore: String,
    var likelyToUseAgain: Int = -1,
    var likelyToRecommend: Int = -1,
    var feedback: String,
    var accessCodeString: String,

    var zipCodeString: String,

    var sourceString: String,

    var authenticationTokenString: String
) : HcbbWebApiRequest(
    sourceString,
    accessCodeString,
    zipCodeString,
    authenticationTokenString
)
