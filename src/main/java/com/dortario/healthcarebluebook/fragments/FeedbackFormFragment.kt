/*
 * Shows a feedback form whose labels, hints and button texts all come from a FeedbackFormData
 * instance, with two rows of five smiley images for the ratings. newInstance puts the feedback
 * type in the arguments bundle, and onCreateView inflates the binding and reads that type back
 * through parseBundle. setupView uses the binding, so it depends on onCreateView having run first.
 * Each smiley's selection is held in two places: view tags on the images (a value id and a
 * selected flag) and two Int fields where -1 means no choice. Submit reads the typed fields and
 * both ratings when tapped and hands them to SupportFormManager.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.FeedbackFormScreenBinding
import com.dortario.healthcarebluebook.databinding.FeedbackSmiliesBinding
import com.dortario.healthcarebluebook.kmp.model.enumeration.FeedbackSmiley
import com.dortario.healthcarebluebook.kmp.model.enumeration.FeedbackType
import com.dortario.healthcarebluebook.kmp.ui.model.FeedbackFormData
import com.dortario.healthcarebluebook.manager.SupportFormManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * The no-argument constructor leaves feedbackType at General and appTab at Search until
 * newInstance or the arguments change them.
 */
class FeedbackFormFragment() : HcbbFragment() {
    companion object {
        private const val logTag = "FeedbackFormFragment"

        private const val bundleKeyFeedbackType = "feedback_type"

        /**
         * Only the feedback type goes into the arguments bundle, where parseBundle reads it back.
         * appTab is set directly on the new instance and replaces the Search default assigned in
         * init.
         */
        fun newInstance(feedbackType: FeedbackType, appTab: AppTab): FeedbackFormFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyFeedbackType, feedbackType)

            val searchFragment = FeedbackFormFragment()
            searchFragment.appTab = appTab
            searchFragment.arguments = args

            return searchFragment
        }
    }

    /**
     * Runs at construction, so newInstance's later appTab assignment wins over this Search
     * default.
     */
    init {
        LOG_TAG = logTag
        appTab = AppTab.Search
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Members
    private lateinit var binding: FeedbackFormScreenBinding
    /**
     * Stays General when there are no arguments or the stored value is not a FeedbackType.
     */
    private var feedbackType: FeedbackType = FeedbackType.General
    private var data = FeedbackFormData()
    /**
     * -1 means no smiley chosen in that row. If the user never taps one, -1 is what submitFeedback
     * receives.
     */
    private var selectedLikelyToUse: Int = -1
    private var selectedLikelyToRecommend: Int = -1

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, and every later method depends on it, including
        // the click listeners.
        binding = FeedbackFormScreenBinding.inflate(inflater, container, false)
        // Runs before setCrashlyticsValues or the submit listener read feedbackType.
        parseBundle()
        mainView = binding.root
        // The non-null assertion holds because mainView was assigned on the line above.
        return mainView!!
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods

    private fun parseBundle() {
        // A null bundle leaves the field unchanged. A missing or wrongly typed entry makes the as?
        // cast yield null, which falls back to General.
        arguments?.let { bundle ->
            feedbackType = (bundle.getSerializable(bundleKeyFeedbackType) as? FeedbackType) ?: FeedbackType.General
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        // Stores the feedback type name in catchAll, after the default custom values are set.
        CrashlyticsUtility.catchAll = "feedbackType: ${feedbackType.name}"
    }

    /**
     * Both rating rows go through setUpLikelyUseImages. Their listeners capture their own row
     * binding, so a tap only changes images in its row.
     */
    override fun setupView() {
        binding.txtScreenTitle.text = data.title
        binding.txtSubtitle.text = data.subtitle
        binding.txtInstructions.text = data.instructions
        binding.txtRequiredField.text = data.requiredField
        binding.txtFirstNameLabel.text = data.firstNameLabel
        binding.txtFirstName.hint = data.firstNameHint
        binding.txtLastNameLabel.text = data.lastNameLabel
        binding.txtLastName.hint = data.lastNameHint
        binding.txtEmailAddressLabel.text = data.emailAddressLabel
        binding.txtEmailAddress.hint = data.emailAddressHint
        binding.txtHowLikelyUseAgain.text = data.howLikelyToUseLabel
        setUpLikelyUseImages(binding.likelyToUseAgainSmilies)
        binding.txtHowLikelyRecommend.text = data.howLikelyToRecommendLabel
        setUpLikelyUseImages(binding.likelyToRecommendSmilies)
        binding.txtFeedbackLabel.text = data.howCanWeImproveLabel
        setUpSubmitButton()
        setUpCancelButton()
    }

    private fun setUpLikelyUseImages(smiliesBinding: FeedbackSmiliesBinding) {
        smiliesBinding.txtVeryLikely.text = data.veryLikelyLabel
        smiliesBinding.txtLikely.text = data.likelyLabel
        smiliesBinding.txtNeutral.text = data.neutralLabel
        smiliesBinding.txtUnlikely.text = data.unlikelyLabel
        smiliesBinding.txtVeryUnlikely.text = data.veryUnlikelyLabel

        // The smiley's numeric value is stored as a tag on the image itself. likelyOnClickAction
        // reads it back instead of being passed the value.
        smiliesBinding.imgVeryLikely.setTag(R.id.feedbackSmileyValueIdTagKey, FeedbackSmiley.VeryLikely.id)
        smiliesBinding.imgVeryLikely.setOnClickListener {
            likelyOnClickAction(
                smiliesBinding = smiliesBinding,
                smiley = smiliesBinding.imgVeryLikely,
                selectedImageResource = R.drawable.very_likely_selected
            )
        }

        smiliesBinding.imgLikely.setTag(R.id.feedbackSmileyValueIdTagKey, FeedbackSmiley.Likely.id)
        smiliesBinding.imgLikely.setOnClickListener {
            likelyOnClickAction(
                smiliesBinding = smiliesBinding,
                smiley = smiliesBinding.imgLikely,
                selectedImageResource = R.drawable.likely_selected
            )
        }

        smiliesBinding.imgNeutral.setTag(R.id.feedbackSmileyValueIdTagKey, FeedbackSmiley.Neutral.id)
        smiliesBinding.imgNeutral.setOnClickListener {
            likelyOnClickAction(
                smiliesBinding = smiliesBinding,
                smiley = smiliesBinding.imgNeutral,
                selectedImageResource = R.drawable.neutral_selected
            )
        }

        smiliesBinding.imgUnlikely.setTag(R.id.feedbackSmileyValueIdTagKey, FeedbackSmiley.Unlikely.id)
        smiliesBinding.imgUnlikely.setOnClickListener {
            likelyOnClickAction(
                smiliesBinding = smiliesBinding,
                smiley = smiliesBinding.imgUnlikely,
                selectedImageResource = R.drawable.unlikely_selected
            )
        }

        smiliesBinding.imgVeryUnlikely.setTag(R.id.feedbackSmileyValueIdTagKey, FeedbackSmiley.VeryUnlikely.id)
        smiliesBinding.imgVeryUnlikely.setOnClickListener {
            likelyOnClickAction(
                smiliesBinding = smiliesBinding,
                smiley = smiliesBinding.imgVeryUnlikely,
                selectedImageResource = R.drawable.very_unlikely_selected
            )
        }
    }

    /**
     * Tapping an already selected smiley does nothing, so there is no way to clear a row back to
     * -1. For example, tapping Likely while VeryLikely is selected resets all five images in that
     * row, then shows likely_selected and stores Likely's id in the matching field.
     */
    private fun likelyOnClickAction(smiliesBinding: FeedbackSmiliesBinding, smiley: ImageView, @DrawableRes selectedImageResource: Int) {
        // Before the first tap the tag is unset, so the cast yields null, and != true treats that
        // image as unselected.
        val isAlreadySelected = smiley.getTag(R.id.feedbackSmileyIsSelectedTagKey) as? Boolean
        if (isAlreadySelected != true) {
            unselectAllSmilies(smiliesBinding)
            smiley.setImageResource(selectedImageResource)
            smiley.setTag(R.id.feedbackSmileyIsSelectedTagKey, true)
            // Compares the passed row binding against the two row bindings on the screen to decide
            // which rating field to update. A binding matching neither row updates no field.
            when (smiliesBinding) {
                binding.likelyToUseAgainSmilies -> {
                    // "How likely to use again" was selected
                    selectedLikelyToUse = smiley.getTag(R.id.feedbackSmileyValueIdTagKey) as? Int ?: -1
                    HcbbLog.log(logTag = logTag, logMessage = "selectedLikelyToUse = $selectedLikelyToUse (${FeedbackSmiley.fromInt(selectedLikelyToUse).name})")
                }

                binding.likelyToRecommendSmilies -> {
                    // "How likely recommend" was selected
                    selectedLikelyToRecommend = smiley.getTag(R.id.feedbackSmileyValueIdTagKey) as? Int ?: -1
                    HcbbLog.log(logTag = logTag, logMessage = "selectedLikelyToRecommend = $selectedLikelyToRecommend (${FeedbackSmiley.fromInt(selectedLikelyToRecommend).name})")
                }
            }
        }
    }

    /**
     * Resets both the drawable and the selected flag on all five images, so a row has at most one
     * smiley marked selected at a time.
     */
    private fun unselectAllSmilies(smiliesBinding: FeedbackSmiliesBinding) {
        smiliesBinding.imgVeryLikely.setImageResource(R.drawable.very_likely_unselected)
        smiliesBinding.imgVeryLikely.setTag(R.id.feedbackSmileyIsSelectedTagKey, false)
        smiliesBinding.imgLikely.setImageResource(R.drawable.likely_unselected)
        smiliesBinding.imgLikely.setTag(R.id.feedbackSmileyIsSelectedTagKey, false)
        smiliesBinding.imgNeutral.setImageResource(R.drawable.neutral_unselected)
        smiliesBinding.imgNeutral.setTag(R.id.feedbackSmileyIsSelectedTagKey, false)
        smiliesBinding.imgUnlikely.setImageResource(R.drawable.unlikely_unselected)
        smiliesBinding.imgUnlikely.setTag(R.id.feedbackSmileyIsSelectedTagKey, false)
        smiliesBinding.imgVeryUnlikely.setImageResource(R.drawable.very_unlikely_unselected)
        smiliesBinding.imgVeryUnlikely.setTag(R.id.feedbackSmileyIsSelectedTagKey, false)
    }

    private fun setUpSubmitButton() {
        binding.btnSubmit.text = data.submitButtonText

        // The fields are read at tap time, not at setup, so edits made up to the tap are included.
        // No checks run on the values before they are sent.
        binding.btnSubmit.setOnClickListener {
            val firstName: String = binding.txtFirstName.text.toString()
            val lastName: String = binding.txtLastName.text.toString()
            val email: String = binding.txtEmailAddress.text.toString()
            // The form's type only reaches the submission as this boolean; any other FeedbackType
            // is sent as false.
            val isShareYourStory: Boolean = feedbackType == FeedbackType.ShareYourStory
            val feedback: String = binding.txtFeedback.text.toString()
            // A new SupportFormManager is created on every tap.
            SupportFormManager().submitFeedback(
                firstName = firstName,
                lastName = lastName,
                emailAddress = email,
                isShareYourStory = isShareYourStory,
                likelyToUseAgain = selectedLikelyToUse,
                likelyToRecommend = selectedLikelyToRecommend,
                feedback = feedback
            )
        }
    }

    private fun setUpCancelButton() {
        binding.btnCancel.text = data.cancelButtonText
        // ORing in the flag adds the underline and keeps any paint flags already set.
        binding.btnCancel.paintFlags = binding.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.btnCancel.setOnClickListener {
            // When MainActivity.instance is null, the tap does nothing.
            MainActivity.instance?.onBackPressed()
        }
    }

}
