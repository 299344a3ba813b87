/*
 * Builds the rows of a list of medication switch options, using a recycled row's binding when
 * present and inflating one otherwise. Every row shows the drug name. Only when the parent is
 * neither the archive nor the medication detail fragment do the setUp helpers also fill cost,
 * reward, savings strategy, coupon, request-switch and hide-recommendation views. User actions go
 * to the parent through safe casts to PharmacyReportFragment. Selecting a switch calls
 * selectSwitch, the coupon link calls showCouponScreen, and the hide dialog calls
 * hideRecommendation. With any other parent these taps do nothing. Because rows are recycled, the
 * helpers set both the shown and hidden states and replace stale listeners with empty ones.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.PharmacyCouponAvailableBinding
import com.dortario.healthcarebluebook.databinding.PharmacyHideRecommendationReasonBinding
import com.dortario.healthcarebluebook.databinding.PharmacySwitchOptionItemBinding
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.getHcbbColor
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.PharmacyArchiveFragment
import com.dortario.healthcarebluebook.fragments.PharmacyMedicationDetailFragment
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyHideRecommendationReasonData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchOptionData

/**
 * parentFragment selects which views are filled and receives every callback. reasonData supplies
 * all the text of the hide-recommendation dialog.
 */
class PharmacySwitchOptionAdapter(var switchOptionsData: List<PharmacySwitchOptionData>, private val reasonData: PharmacyHideRecommendationReasonData, private var parentFragment: HcbbFragment) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)
    private val logTag = "PharmacySwitchOptionAdapter"

    override fun getCount(): Int = switchOptionsData.size

    /**
     * Out-of-range positions yield a placeholder Any() rather than an option.
     */
    override fun getItem(position: Int): Any {
        return if (position >= 0 && position < switchOptionsData.size) {
            switchOptionsData[position]
        } else {
            Any()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        var view = convertView
        // Indexed without a bounds check, so a bad position throws here.
        val optionData = switchOptionsData[position]
        var binding: PharmacySwitchOptionItemBinding? = null

        // The tag is reused only when it holds this binding type. Otherwise a new row is inflated
        // and not attached to the parent.
        if (view != null && view.tag is PharmacySwitchOptionItemBinding) {
            binding = view.tag as? PharmacySwitchOptionItemBinding
        } else {
            val bindingObject = PharmacySwitchOptionItemBinding.inflate(layoutInflater, parent, false)
            view = bindingObject.root
            binding = bindingObject
        }

        if (view != null && binding != null) {
            binding.txtMedicationName.text = optionData.drugDisplay
            // Archive and medication detail screens set only the drug name text. The cost, reward,
            // coupon and action views are left as they are.
            if (parentFragment !is PharmacyArchiveFragment && parentFragment !is PharmacyMedicationDetailFragment) {
                setUpViewForSwitchScreen(optionData, binding)
            }

            view.tag = binding
            // Consume all touch events on the row
            binding.root?.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
        }

        return view
    }

    /**
     * Each helper below owns a separate set of views and handles both its visible and hidden
     * branch.
     */
    private fun setUpViewForSwitchScreen(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        binding.txtCost.text = optionData.medicationCost
        setUpMedicationName(optionData, binding)
        setUpReward(optionData, binding)
        setUpSavingsStrategy(optionData, binding)
        setUpCoupon(optionData, binding.pharmacyCouponAvailable)
        setUpRequestSwitch(optionData, binding)
        setUpHideMedication(optionData, binding)
    }

    /**
     * The name starts a switch request only while this option is unselected. The empty listener
     * overwrites one left by a recycled row.
     */
    private fun setUpMedicationName(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        if (!optionData.isSwitchSelected) {
            binding.txtMedicationName.setOnClickListener { switchRequestedSelected(optionData) }
        } else {
            binding.txtMedicationName.setOnClickListener {}
        }
    }

    private fun setUpReward(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        if (optionData.showRewardPill) {
            binding.txtRewardPill.text = optionData.rewardText
            binding.txtRewardPill.show()
        } else {
            binding.txtRewardPill.hide()
        }
    }

    private fun setUpSavingsStrategy(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        if (optionData.showSavingsStrategy) {
            binding.txtSavingsStrategy.text = optionData.savingsStrategyLabelText
            binding.txtSavingsStrategyLink.text = optionData.savingsStrategyLinkText

            // Linkified text is underlined and opens an alert titled with the label and showing
            // the description. Otherwise it is greyed with secondaryText and made inert.
            if (optionData.linkifySavingsStrategy) {
                binding.txtSavingsStrategyLink.underlineText()
                binding.txtSavingsStrategyLink.setOnClickListener {
                    MainActivity.instance?.showAlert(title = optionData.savingsStrategyLabelText, message = optionData.savingsStrategyDescription)
                }
            } else {
                MainActivity.instance?.getHcbbColor(R.color.secondaryText)?.let { color ->
                    binding.txtSavingsStrategyLink.setTextColor(color)
                }
                binding.txtSavingsStrategyLink.setOnClickListener {}
            }

            binding.txtSavingsStrategy.show()
            binding.txtSavingsStrategyLink.show()
        } else {
            binding.txtSavingsStrategy.hide()
            binding.txtSavingsStrategyLink.hide()
        }
    }

    private fun setUpCoupon(optionData: PharmacySwitchOptionData, couponBinding: PharmacyCouponAvailableBinding) {
        val couponData = optionData.couponData

        if (couponData.showCoupon) {
            couponBinding.txtCouponAvailable.text = couponData.couponTitle
            couponBinding.txtCouponText.text = couponData.couponText
            couponBinding.txtGetCoupon.text = couponData.couponLinkText
            couponBinding.txtGetCoupon.underlineText()
            // Only a PharmacyReportFragment parent reacts. It receives the coupon data and the
            // drug's name and strength.
            couponBinding.txtGetCoupon.setOnClickListener {
                (parentFragment as? PharmacyReportFragment)?.showCouponScreen(couponData, optionData.drugName, optionData.drugStrength)
            }
            couponBinding.root.show()
        } else {
            couponBinding.root.hide()
        }
    }

    private fun setUpRequestSwitch(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        if (optionData.showRequestSwitchText) {
            binding.txtSwitch.text = optionData.requestSwitchText
            // The toggle's checked state mirrors isSwitchSelected and decides below whether taps
            // do anything.
            binding.btnSwitch.isChecked = optionData.isSwitchSelected

            // Once selected, both the text and the toggle get empty listeners, so the same option
            // cannot be requested again from this row.
            if (!binding.btnSwitch.isChecked) {
                binding.txtSwitch.setOnClickListener { switchRequestedSelected(optionData) }
                binding.btnSwitch.setOnClickListener { switchRequestedSelected(optionData) }
            } else {
                binding.txtSwitch.setOnClickListener {}
                binding.btnSwitch.setOnClickListener {}
            }

            binding.txtSwitch.show()
            binding.btnSwitch.show()
        } else {
            binding.txtSwitch.hide()
            binding.btnSwitch.hide()
            // Listeners are cleared when hidden so a recycled row cannot fire the previous
            // option's request.
            binding.txtSwitch.setOnClickListener {}
            binding.btnSwitch.setOnClickListener {}
        }
    }

    /**
     * The switch is identified by the pair of original and alternative national drug codes from
     * the option's confirmation data.
     */
    private fun switchRequestedSelected(optionData: PharmacySwitchOptionData) {
        (parentFragment as? PharmacyReportFragment)?.selectSwitch(optionData.confirmationData.originalDrugNationalDrugCode, optionData.confirmationData.altDrugNationalDrugCode)
    }

    private fun setUpHideMedication(optionData: PharmacySwitchOptionData, binding: PharmacySwitchOptionItemBinding) {
        if (optionData.showHideRecommendationText) {
            binding.txtHideMedication.text = optionData.hideRecommendationText
            binding.txtHideMedication.underlineText()
            binding.txtHideMedication.setOnClickListener {
                showHideRecommendationReasonDialog(optionData)
            }
            binding.txtHideMedication.show()
        } else {
            binding.txtHideMedication.hide()
            binding.txtHideMedication.setOnClickListener {}
        }
    }

    /**
     * Without a MainActivity.instance no dialog is shown.
     */
    private fun showHideRecommendationReasonDialog(optionData: PharmacySwitchOptionData) {
        MainActivity.instance?.let { validInstance ->
            val dialogBinding = PharmacyHideRecommendationReasonBinding.inflate(validInstance.layoutInflater)
            dialogBinding.txtPharmacyHideRecommendationTitle.text = reasonData.header
            dialogBinding.rbReaction.text = reasonData.reason1
            dialogBinding.rbTried.text = reasonData.reason2
            dialogBinding.rbTaste.text = reasonData.reason3
            dialogBinding.rbOther.text = reasonData.reason4
            dialogBinding.btnSubmit.text = reasonData.submitButtonText

            // The dialog may be null, so both dismiss calls below are null-safe.
            val alertDialog = validInstance.showCustomAlert(dialogBinding.root)

            dialogBinding.btnSubmit.setOnClickListener {
                val selectedRadioButtonId = dialogBinding.reasonRadioGroup.checkedRadioButtonId
                // RadioGroup reports -1 when no button is checked. An alert is shown and the
                // reason dialog stays open.
                if (selectedRadioButtonId == -1) {
                    validInstance.showAlert(title = reasonData.noReasonSelectedTitle, message = reasonData.noReasonSelectedText)
                } else {
                    // The reason sent is the checked button's displayed text, taken from
                    // reasonData.reason1 to reason4, not an id. If the found view is not a
                    // RadioButton, the fallback is an empty string.
                    val selectedReason = (dialogBinding.reasonRadioGroup.findViewById<View>(selectedRadioButtonId) as? RadioButton)?.text?.toString() ?: ""
                    // A blank reason does nothing and leaves the dialog open.
                    if (selectedReason.isNotBlank()) {
                        (parentFragment as? PharmacyReportFragment)?.hideRecommendation(optionData.confirmationData.altDrugGenericProductId, selectedReason)
                        // The dialog closes only after a non-blank reason is passed on, keyed by
                        // the alternative drug's generic product id.
                        alertDialog?.dismiss()
                    }
                }
            }
            // Cancel just closes the dialog without reporting anything.
            dialogBinding.btnCancel.setOnClickListener {
                alertDialog?.dismiss()
            }
        }
    }
}
