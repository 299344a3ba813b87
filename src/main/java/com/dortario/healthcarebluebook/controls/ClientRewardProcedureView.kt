/*
 * Builds and fills one row of a reward procedure list, either reusing a recycled row view whose
 * tag already holds the binding or inflating a fresh one. The constructor does all the work: it
 * stores the display flags, resolves the binding, then styleView sets the display name and
 * branches into header or procedure styling. Procedure rows show reward pills for tier 1, tier 2
 * and preferred provider columns, and a click opens medication or procedure detail. Header rows
 * can show a sort link that opens the sort dialog for the owning adapter. The finished row is
 * exposed through the public view field.
 */
package com.dortario.healthcarebluebook.controls

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.databinding.ClientRewardProcedureItemBinding
import com.dortario.healthcarebluebook.extensions.getFormattedNumber
import com.dortario.healthcarebluebook.extensions.getFormattedPrice
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.MedicationDetailManager
import com.dortario.healthcarebluebook.manager.ProcedureDetailManager
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProcedureSearchResult
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterDialogUtility

/**
 * Extends View built on MainActivity.instance so that getContext and getResources can supply
 * colors, strings and dimensions below; construction throws if that instance is null.
 */
class ClientRewardProcedureView(
    convertView: View?,
    parent: ViewGroup?,
    procedure: ProcedureListItem,
    searchResultAdapter: SearchResultAdapter,
    showPreferredProviderReward: Boolean,
    showTier1Reward: Boolean,
    showTier2Reward: Boolean) : View(MainActivity.instance!!) {
    private val convertView: View?
    private val parent: ViewGroup?
    private val procedure: ProcedureListItem
    private val searchResultAdapter: SearchResultAdapter
    private val showPreferredProviderReward: Boolean
    private val showTier1Reward: Boolean
    private val showTier2Reward: Boolean
    private val layoutInflater: LayoutInflater
    /**
     * True only when tier 1 is the sole enabled column, e.g. preferred provider false, tier 1
     * true, tier 2 false gives true, and enabling either other column makes it false.
     */
    private val showTier1RewardOnly: Boolean
    private var binding: ClientRewardProcedureItemBinding? = null
    /**
     * Row handed back to the list; it stays null only when no binding could be obtained.
     */
    var view: View? = null

    init {
        this.convertView = convertView
        this.parent = parent
        this.procedure = procedure
        this.searchResultAdapter = searchResultAdapter
        this.showPreferredProviderReward = showPreferredProviderReward
        this.showTier1Reward = showTier1Reward
        this.showTier2Reward = showTier2Reward
        layoutInflater = LayoutInflater.from(MainActivity.instance!!)
        showTier1RewardOnly = showTier1Reward && !showPreferredProviderReward && !showTier2Reward
        // A convertView is reused only when its tag is already this binding type; any other
        // convertView is ignored and a new row is inflated.
        if (convertView != null && convertView.tag is ClientRewardProcedureItemBinding) {
            view = convertView
            binding = if (view?.tag is ClientRewardProcedureItemBinding) view!!
                .getTag() as ClientRewardProcedureItemBinding else null
        } else {
            // attachToRoot is false, so the parent only supplies layout params and the list
            // attaches the row itself.
            binding =
                ClientRewardProcedureItemBinding.inflate(layoutInflater, parent, false)
            view = if (binding != null) binding!!.getRoot() else null
        }

        // Styling runs once in the constructor, so a later change to procedure is not reflected
        // without building a new instance.
        if (view != null && binding != null) {
            styleView(binding!!)
        }
    }

    private fun styleView(binding: ClientRewardProcedureItemBinding) {
        binding.txtDisplayName.setText(procedure.displayName)
        // Hides every reward view first so a reused row starts without the columns of its previous
        // item; the branches below then show only what they need.
        hideRewardAmounts(binding)
        if (procedure.isHeader) {
            styleHeader(binding)
        } else {
            styleProcedure(binding)
        }
        // Runs after the branch, so it overrides any pills or headers the procedure setters
        // showed, while the click listener and border they set stay in place.
        if (procedure.showDisplayNameOnly) {
            hideRewardAmounts(binding)
        }
    }

    private fun styleHeader(binding: ClientRewardProcedureItemBinding) {
        binding.clProcedureRewardItem.setBackgroundResource(R.drawable.background_rounded_corners)
        // headers swallow clicks
        binding.getRoot().setOnClickListener { }

        // Repeats the hide from styleView, so a header row leaves all seven reward views hidden.
        hideRewardAmounts(binding)
        // Only a name with visible characters gets the heavy, 18-size, secondary-colour style.
        if (procedure.displayName.isNotNullOrWhiteSpace()) {
            binding.txtDisplayName.setTextColor(getContext().getColor(R.color.secondaryText))
            binding.txtDisplayName.setTypeface(FontUtility.getHeavyFont())
            binding.txtDisplayName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.text18)
            )
        }
        if (procedure.showSort) {
            binding.txtSort.show()
            // The lambda parameter is unused; the dialog reads the adapter's current sort settings
            // and parent fragment at click time, not at bind time.
            binding.txtSort.setOnClickListener { view ->
                SortFilterDialogUtility().showSortOptions(
                    searchResultAdapter.sortFilterSettings,
                    searchResultAdapter.parentFragment
                )
            }
        } else {
            binding.txtSort.hide()
        }
    }

    private fun styleProcedure(binding: ClientRewardProcedureItemBinding) {
        // Procedure rows use bold book font at text16 and never show the sort link.
        binding.txtDisplayName.setTypeface(FontUtility.getBookFont(), Typeface.BOLD)
        binding.txtDisplayName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimension(R.dimen.text16)
        )
        binding.txtSort.hide()
        // With all three columns off no reward view is shown and setBorder is not called, so the
        // background is left as it was.
        if (!showTier1Reward && !showTier2Reward && !showPreferredProviderReward) {
            hideRewardAmounts(binding)
        } else {
            // Headers go visible first. Each tier setter hides its own header when that tier is
            // off.
            showRewardHeaders(binding)
            setTier1Reward(binding)
            setTier2Reward(binding)
            setPreferredProviderReward(binding)
            setBorder(binding)
            // For cost share, getPillText returns the display string unchanged, and each non-blank
            // pill is shrunk to text14.
            if (procedure.incentiveValueTypeId == IncentiveValueType.CostShare.typeId) {
                if (!procedure.rewardDisplay.isBlank()) {
                    binding.txtRewardTier1.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text14)
                    )
                }
                if (!procedure.reward2Display.isBlank()) {
                    binding.txtRewardTier2.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text14)
                    )
                }
                if (!procedure.rewardPreferredProviderDisplay.isBlank()) {
                    binding.txtRewardTierPP.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text14)
                    )
                }
            }
        }
        // The click action is set on every procedure row, including rows with no reward columns.
        setAction(binding)
    }

    /**
     * Unlike tier 2 and preferred provider, a blank tier 1 display hides both the pill and its
     * header instead of showing the not applicable text.
     */
    private fun setTier1Reward(binding: ClientRewardProcedureItemBinding) {
        if (showTier1Reward) {
            if (!procedure.rewardDisplay.isBlank()) {
                binding.txtRewardTier1.setText(
                    getPillText(
                        procedure.rewardAmountTier1,
                        procedure.rewardDisplay
                    )
                )
                binding.txtRewardTier1.show()
                // When tier 1 is the only column the header is hidden and just the pill is shown.
                if (showTier1RewardOnly) {
                    binding.txtTier1Header.hide()
                } else {
                    binding.txtTier1Header.show()
                }
            } else {
                binding.txtRewardTier1.hide()
                binding.txtTier1Header.hide()
            }
        } else {
            binding.txtRewardTier1.hide()
            binding.txtTier1Header.hide()
        }
    }

    /**
     * A blank display shows the not applicable string with no pill background, and txtTier2Header
     * stays as showRewardHeaders left it; only a disabled tier hides the header.
     */
    private fun setTier2Reward(binding: ClientRewardProcedureItemBinding) {
        if (showTier2Reward) {
            if (!procedure.reward2Display.isBlank()) {
                binding.txtRewardTier2.setText(
                    getPillText(
                        procedure.rewardAmountTier2,
                        procedure.reward2Display
                    )
                )
                binding.txtRewardTier2.show()
            } else {
                binding.txtRewardTier2.setText(getResources().getString(R.string.not_applicable))
                binding.txtRewardTier2.setBackgroundDrawable(null)
                binding.txtRewardTier2.show()
            }
        } else {
            binding.txtRewardTier2.hide()
            binding.txtTier2Header.hide()
        }
    }

    /**
     * Follows the same visibility rules as setTier2Reward for the preferred provider column.
     */
    private fun setPreferredProviderReward(binding: ClientRewardProcedureItemBinding) {
        if (showPreferredProviderReward) {
            if (!procedure.rewardPreferredProviderDisplay.isBlank()) {
                binding.txtRewardTierPP.setText(
                    getPillText(
                        procedure.rewardAmountPreferredProvider,
                        procedure.rewardPreferredProviderDisplay
                    )
                )
                binding.txtRewardTierPP.show()
            } else {
                binding.txtRewardTierPP.setText(getResources().getString(R.string.not_applicable))
                binding.txtRewardTierPP.setBackgroundDrawable(null)
                binding.txtRewardTierPP.show()
            }
        } else {
            binding.txtRewardTierPP.hide()
            binding.txtTierPPHeader.hide()
        }
    }

    /**
     * Chooses the pill text by incentive type: Dollars formats rewardAmount with
     * getFormattedPrice, CostShare keeps rewardDisplay as given, and any other type formats
     * rewardAmount with getFormattedNumber; e.g. Dollars with amount 25 formats "25" as a price
     * and ignores the display string.
     */
    private fun getPillText(rewardAmount: Int, rewardDisplay: String): String {
        var rewardDisplay = rewardDisplay
        rewardAmount.toString()
        if (procedure.incentiveValueTypeId == IncentiveValueType.Dollars.typeId) {
            rewardDisplay = rewardAmount.toString().getFormattedPrice()
        } else if (procedure.incentiveValueTypeId != IncentiveValueType.CostShare.typeId) {
            rewardDisplay = rewardAmount.toString().getFormattedNumber()
        }
        return rewardDisplay
    }

    /**
     * suppressBorder gives a procedure row the same rounded background that headers use; otherwise
     * it gets the table item border.
     */
    private fun setBorder(binding: ClientRewardProcedureItemBinding) {
        if (procedure.suppressBorder) {
            binding.clProcedureRewardItem.setBackgroundResource(R.drawable.background_rounded_corners)
        } else {
            binding.clProcedureRewardItem.setBackgroundResource(R.drawable.border_table_item)
        }
    }

    /**
     * A row with both ids opens the medication detail; a row with both ids blank does nothing on
     * click.
     */
    private fun setAction(binding: ClientRewardProcedureItemBinding) {
        binding.getRoot()
            .setOnClickListener {
                // check drug before procedure
                if (!procedure.drugId.isBlank()) {
                    selectMedication(procedure)
                } else if (!procedure.procedureId.isBlank()) {
                    selectProcedure(procedure)
                }
            }
    }

    /**
     * Covers the reward type label, all three tier headers and all three pills.
     */
    private fun hideRewardAmounts(binding: ClientRewardProcedureItemBinding) {
        binding.txtRewardType.hide()
        binding.txtTierPPHeader.hide()
        binding.txtTier1Header.hide()
        binding.txtTier2Header.hide()
        binding.txtRewardTierPP.hide()
        binding.txtRewardTier1.hide()
        binding.txtRewardTier2.hide()
    }

    /**
     * Shows the reward type label with incentiveValueTypeDisplay and all three headers, but no
     * pills; the pills are shown by the tier setters.
     */
    private fun showRewardHeaders(binding: ClientRewardProcedureItemBinding) {
        binding.txtRewardType.setText(procedure.incentiveValueTypeDisplay)
        binding.txtRewardType.show()
        binding.txtTierPPHeader.show()
        binding.txtTier1Header.show()
        binding.txtTier2Header.show()
    }

    /**
     * Receives the ProcedureListItem as a ProcedureSearchResult, logs the choice at debug level,
     * then requests medication detail by drugId and display name.
     */
    private fun selectMedication(searchResult: ProcedureSearchResult) {
        HcbbLog.log(
            HcbbLog.DEBUG,
            logTag,
            "chose medication: " + searchResult.displayName
        )
        MedicationDetailManager().getMedicationDetail(
            searchResult.drugId,
            searchResult.displayName, null, true
        )
    }

    private fun selectProcedure(searchResult: ProcedureSearchResult) {
        // An empty procedureId skips both the log entry and the detail request.
        if (searchResult.procedureId.length > 0) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                logTag,
                "chose procedure: " + searchResult.displayName
            )
            ProcedureDetailManager().getProcedureDetail(searchResult.procedureId)
        }
    }

    companion object {
        /**
         * Tag passed to HcbbLog by both selection methods.
         */
        private const val logTag = "ClientRewardProcedureView"
    }
}
