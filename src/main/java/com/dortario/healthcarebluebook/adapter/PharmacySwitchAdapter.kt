/*
 * Backs a ListView of alternative-drug rows and lays each row out in one of three modes, chosen by
 * the type of the fragment that owns the adapter. The archive mode turns the button into a
 * reactivate action, the medication detail mode shows cost and an optional strategy explanation,
 * and every other fragment gets the switch mode with cost, reward and a switch button. Rows are
 * reused through a PharmacySwitchItemBinding kept in each view's tag. Because parentFragment is
 * never reassigned here, every row of one adapter uses the same mode.
 */
package com.dortario.healthcarebluebook.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.PharmacySwitchItemBinding
import com.dortario.healthcarebluebook.extensions.formattedPrice
import com.dortario.healthcarebluebook.extensions.getFormattedPrice
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.PharmacyArchiveFragment
import com.dortario.healthcarebluebook.fragments.PharmacyMedicationDetailFragment
import com.dortario.healthcarebluebook.fragments.PharmacySwitchConfirmationFragment
import com.dortario.healthcarebluebook.fragments.PharmacySwitchFragment
import com.dortario.healthcarebluebook.manager.PharmacyArchiveManager
import com.dortario.healthcarebluebook.model.PharmacySavingsOpportunity
import com.dortario.healthcarebluebook.model.PharmacySwitch
import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType

class PharmacySwitchAdapter(
    private var switchOptions: ArrayList<PharmacySavingsOpportunity>,
    private var pharmacySwitchDetail: PharmacySwitch? = null,
    private var parentFragment: HcbbFragment
):BaseAdapter() {
    private val layoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val switchOption = switchOptions[position]

        // Check if an existing view is being reused, otherwise inflate the view
        var view = convertView
        var binding: PharmacySwitchItemBinding? = null

        // Rows whose tag is not this binding type, or null rows, are inflated fresh; otherwise the
        // binding saved in the tag is reused.
        if (view == null || view.getTag() !is PharmacySwitchItemBinding) {
            binding = PharmacySwitchItemBinding.inflate(
                layoutInflater,
                parent,
                false)
            view = binding.root
        } else {
            binding = view.tag as? PharmacySwitchItemBinding
        }

        view?.let { view ->
            binding?.let { binding ->
                // Lookup view for data population
                binding.txtMedicationName.text = switchOption.altDrugDisplay

                // The mode is checked in this order, so any fragment that is neither the archive
                // nor the medication detail screen falls through to the switch layout.
                if (parentFragment is PharmacyArchiveFragment) {
                    setupViewForArchiveScreen(binding, switchOption)
                } else if (parentFragment is PharmacyMedicationDetailFragment) {
                    setupViewForMedicationDetailScreen(binding, switchOption)
                } else {
                    setupViewForSwitchScreen(binding, switchOption)
                }

                view.setTag(binding)

                binding.root.setOnTouchListener { _: View?, _: MotionEvent? ->
                    // Disable Listview from accepting touch event
                    return@setOnTouchListener true
                }
            }
        }

        // Return the completed view to render on screen
        return view
    }

    private fun setupViewForArchiveScreen(binding: PharmacySwitchItemBinding, switchOption: PharmacySavingsOpportunity) {
        binding.txtCost.hide()
        binding.rewardGroup.hide()
        binding.txtSavingsStrategy.hide()
        binding.txtSavingsStrategyLink.hide()
        // INVISIBLE rather than hide keeps the link's layout space while making it unseen.
        binding.txtHideMedication.visibility = View.INVISIBLE
        binding.btnSwitch.setText(R.string.rx_reactivate)
        binding.btnSwitch.setOnClickListener{
            val pharmacyArchiveManager = PharmacyArchiveManager()
            // The callback refreshes the archive list with the same generic product id once
            // reactivation completes; the cast means nothing is refreshed if the parent is not the
            // archive fragment.
            pharmacyArchiveManager.reactivateRxSwitch(switchOption.altDrugGenericProductId) {
                // Refetch Rx Archive List after rx is reactivated
                (parentFragment as? PharmacyArchiveFragment)?.refreshView(switchOption.altDrugGenericProductId)
            }
        }
    }

    private fun setupViewForMedicationDetailScreen(binding: PharmacySwitchItemBinding, switchOption: PharmacySavingsOpportunity) {
        binding.txtHideMedication.hide()
        binding.btnSwitch.hide()
        binding.rewardGroup.hide()

        // Copay plans show only the average post-deductible cost. Other plans show pre-deductible
        // and post-deductible cost joined by " / ", so formatted prices A and B produce "A / B".
        if (switchOption.healthPlanType == HealthPlanType.Copay) {
            binding.txtCost.text = switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice
        } else {
            val preDeductibleCost = switchOption.altMemberPreDeductibleCost.formattedPrice
            val monthlyCost = switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice
            binding.txtCost.text = "${preDeductibleCost} / ${monthlyCost}"
        }

        // The strategy label and link appear only when both label and description are non-blank,
        // because tapping the link opens an alert whose message is the description.
        if (switchOption.strategyLabel.isNotBlank() && switchOption.strategyDescription.isNotBlank()) {
            binding.txtSavingsStrategy.show()
            binding.txtSavingsStrategyLink.show()
            binding.txtSavingsStrategyLink.text = switchOption.strategyLabel
            // OR-ing the underline flag keeps any paint flags already set on the link.
            binding.txtSavingsStrategyLink.paintFlags = binding.txtSavingsStrategyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtSavingsStrategyLink.setOnClickListener{
                MainActivity.instance?.showAlert(R.string.rx_switch_strategy,
                    message = switchOption.strategyDescription)
            }
        } else {
            binding.txtSavingsStrategy.hide()
            binding.txtSavingsStrategyLink.hide()
        }
    }

    private fun setupViewForSwitchScreen(binding: PharmacySwitchItemBinding, switchOption: PharmacySavingsOpportunity) {
        binding.txtSavingsStrategy.hide()
        binding.txtSavingsStrategyLink.hide()

        if (switchOption.healthPlanType == HealthPlanType.Copay) {
            val averageCopayCost = switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice
            // If MainActivity.instance is null the cost text falls back to an empty string.
            binding.txtCost.text = MainActivity.instance?.getString(R.string.rx_switch_average_copay_cost_monthly, averageCopayCost) ?: ""
        } else {
            val preDeductibleCost = switchOption.altMemberPreDeductibleCost.formattedPrice
            val monthlyCost = switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice
            binding.txtCost.text = MainActivity.instance?.getString(R.string.rx_switch_average_deductible_cost_monthly,
                    preDeductibleCost, monthlyCost) ?: ""
        }

        // With no switch detail, the button gets no new listener on this bind.
        pharmacySwitchDetail?.let { switchDetail ->
            binding.btnSwitch.setOnClickListener{
                // The chosen option is written onto the shared switch detail before it is handed
                // to the confirmation fragment, so each click overwrites the previous choice.
                switchDetail.clickToSwitchOption = switchOption
                (parentFragment as? PharmacySwitchFragment)?.let { switchFragment ->
                    val fragment = PharmacySwitchConfirmationFragment.newInstance(switchDetail)
                    fragment.switchFragment = switchFragment
                    MainActivity.instance?.loadFragment(fragment)
                }
            }
        }

        binding.txtHideMedication.setOnClickListener{

        }

        // The reward pill appears only for a strictly positive amount; zero or a negative amount
        // hides the whole reward group.
        if (switchOption.rewardAmount > 0) {
            binding.txtRewardPill.text = MainActivity.instance?.getString(R.string.rx_reward, switchOption.rewardAmount.toString().getFormattedPrice())
            binding.rewardGroup.show()
        } else {
            binding.rewardGroup.hide()
        }
    }

    override fun getCount(): Int {
        return switchOptions.size
    }

    override fun getItem(position: Int): Any {
        // Positions outside 0 until size return a new empty Any() instead of throwing.
        return if (position >= 0 && position < switchOptions.size) switchOptions[position] else Any()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
