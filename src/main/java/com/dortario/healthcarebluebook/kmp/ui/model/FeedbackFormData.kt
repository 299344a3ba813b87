/*
 * Holds every caption the feedback form shows: the title, subtitle and instructions, the name and
 * email labels with their input hints, the two rating questions, five answer labels from very
 * likely to very unlikely, the improvement prompt and both button captions. Most defaults come
 * from the shared Text strings, while the submit and cancel captions are fixed English literals.
 * Every property is a var, so a caller can change captions on an instance, or use the data-class
 * copy to get a changed duplicate.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.howCanWeImprove
import com.dortario.healthcarebluebook.kmp.resources.strings.howLikelyToRecommend
import com.dortario.healthcarebluebook.kmp.resources.strings.howLikelyToUseAgain
import com.dortario.healthcarebluebook.kmp.resources.strings.completeForm
import com.dortario.healthcarebluebook.kmp.resources.strings.emailAddressRequired
import com.dortario.healthcarebluebook.kmp.resources.strings.feedback
import com.dortario.healthcarebluebook.kmp.resources.strings.firstNameRequired
import com.dortario.healthcarebluebook.kmp.resources.strings.inputText
import com.dortario.healthcarebluebook.kmp.resources.strings.lastNameRequired
import com.dortario.healthcarebluebook.kmp.resources.strings.likely
import com.dortario.healthcarebluebook.kmp.resources.strings.neutral
import com.dortario.healthcarebluebook.kmp.resources.strings.requiredField
import com.dortario.healthcarebluebook.kmp.resources.strings.unlikely
import com.dortario.healthcarebluebook.kmp.resources.strings.veryLikely
import com.dortario.healthcarebluebook.kmp.resources.strings.veryUnlikely
import com.dortario.healthcarebluebook.kmp.resources.strings.weAppreciateYourFeedback

/**
 * Data holder for feedback form
 */
data class FeedbackFormData(
    var title: String = Text.feedback,
    var subtitle: String = Text.weAppreciateYourFeedback,
    var instructions: String = Text.completeForm,
    var requiredField: String =  Text.requiredField,
    var firstNameLabel: String = Text.firstNameRequired,
    var firstNameHint: String =  Text.inputText,
    var lastNameLabel: String = Text.lastNameRequired,
    var lastNameHint: String =  Text.inputText,
    var emailAddressLabel: String =  Text.emailAddressRequired,
    var emailAddressHint: String =  Text.inputText,
    var howLikelyToUseLabel: String = Text.howLikelyToUseAgain,
    var howLikelyToRecommendLabel: String = Text.howLikelyToRecommend,
    var veryLikelyLabel: String = Text.veryLikely,
    var likelyLabel: String = Text.likely,
    var neutralLabel: String =  Text.neutral,
    var unlikelyLabel: String =  Text.unlikely,
    var veryUnlikelyLabel: String =  Text.veryUnlikely,
    var howCanWeImproveLabel: String =  Text.howCanWeImprove,
    var submitButtonText: String = "Submit",
    var cancelButtonText: String = "Cancel"
) : BluebookData() {
    
    /**
     * Gives callers a starting form without repeating the default arguments.
     */
    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance, and edits to
         * one form's mutable captions never reach the next. Default arguments are evaluated on
         * each construction, so every instance reads the Text values current at that moment.
         */
        val initial: FeedbackFormData
            get() = FeedbackFormData()
    }
}
