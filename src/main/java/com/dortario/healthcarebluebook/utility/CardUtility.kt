/*
 * Fills in three kinds of summary cards (procedure, facility, professional) and wires their
 * buttons. Each populate method copies model values into its view binding and shows or hides
 * optional rows. Each populate method also stores its procedure in one shared field, which later
 * click handlers send to a detail manager. Cancel buttons call remove methods, and card hit boxes
 * call select methods. Both branch on the parent fragment's runtime type and ask a detail manager
 * to reload, reading the fragment's ids when clicked rather than when populated.
 */
package com.dortario.healthcarebluebook.utility

import android.app.AlertDialog
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SimpleListItemAdapter
import com.dortario.healthcarebluebook.databinding.FacilityCardBinding
import com.dortario.healthcarebluebook.databinding.ProcedureCardBinding
import com.dortario.healthcarebluebook.databinding.ProfessionalCardBinding
import com.dortario.healthcarebluebook.databinding.SimpleListAlertBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.setDrawableLeft
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.fromHtml
import com.dortario.healthcarebluebook.fragments.FacilityDetailFragment
import com.dortario.healthcarebluebook.fragments.HcbbListFragment
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.manager.FacilityDetailManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ProcedureDetailManager
import com.dortario.healthcarebluebook.manager.ProfessionalDetailManager
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.QualityScore
import com.dortario.healthcarebluebook.model.enumeration.QualityScoreType
import java.text.DecimalFormat

/**
 * Holds one binding per card type, and all three are required even if a caller fills only one.
 * Handlers act only when the parent is a FacilityDetailFragment or a ProfessionalDetailFragment;
 * for any other HcbbListFragment, the remove and select paths do nothing.
 */
class CardUtility(
    private val parentFragment: HcbbListFragment,
    private val procedureCardBinding: ProcedureCardBinding,
    private val facilityCardBinding: FacilityCardBinding,
    private val professionalCardBinding: ProfessionalCardBinding
) {

    /**
     * Shared by all three cards, so each populate call overwrites the procedure that later clicks
     * on any card will send. removeFacility from a professional parent and selectProfessionalCard
     * read it. It starts as an empty Procedure.
     */
    private var procedure: Procedure = Procedure()

    fun populateProcedureCard(procedure: Procedure) {
        this.procedure = procedure

        procedureCardBinding.root.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

        procedureCardBinding.txtProcedureName.text = procedure.displayName

        // An empty fairPrice string hides the whole color bar group instead of showing a blank
        // pill.
        if (procedure.fairPrice.isNotEmpty()) {
            procedureCardBinding.txtFairPrice.text = CustomerPhrasesUtility.fairPricePhrase
            procedureCardBinding.txtFairPricePill.text = procedure.fairPrice
        } else {
            procedureCardBinding.colorBarGroup.hide()
        }

        // removeProcedure runs only on tap, so it uses the parent fragment's state at that moment.
        procedureCardBinding.btnCancel.setOnClickListener { removeProcedure() }

        populateProcedureAlerts(procedure)
    }

    /**
     * The tap listener is attached only when the procedure has alerts; otherwise the alert group
     * is hidden and no listener is set here. The dialog is built fresh on each tap.
     */
    private fun populateProcedureAlerts(procedure: Procedure) {
        if (procedure.alerts.isNotEmpty()) {
            procedureCardBinding.alertHitBox.setOnClickListener {
                val activity = MainActivity.instance
                // If MainActivity.instance is null when tapped, the tap does nothing.
                if (activity != null) {
                    val alertBinding = SimpleListAlertBinding.inflate(activity.layoutInflater)

                    alertBinding.list.adapter =
                        SimpleListItemAdapter(
                            procedure.alerts, false, false,
                            R.drawable.alert_triangle_red
                        )

                    // showCustomAlert may return null, and the safe call on dismiss then makes the
                    // close button a no-op.
                    val alert: AlertDialog? = activity.showCustomAlert(alertBinding.root)

                    alertBinding.btnClose.setOnClickListener { alert?.dismiss() }
                }
            }

            procedureCardBinding.alertGroup.show()
        } else {
            procedureCardBinding.alertGroup.hide()
        }
    }

    /**
     * Reloads the parent's entity with the procedure dropped. A facility parent empties its
     * context professional's procedure list and reloads the facility, keeping that professional if
     * one is set. A professional parent resets its context facility's quality scores and
     * procedure, then reloads the professional with that facility if one is set.
     */
    private fun removeProcedure() {
        if (parentFragment is FacilityDetailFragment) {
            val contextProfessional = parentFragment.contextProfessional

            // An id of zero or less counts as no professional context, so the facility is reloaded
            // alone.
            if (contextProfessional.professionalId > 0L) {
                // The list is replaced only when non-empty; either way it ends up empty before the
                // reload.
                if (contextProfessional.procedures.isNotEmpty()) {
                    contextProfessional.procedures = ArrayList()
                }

                FacilityDetailManager().getFacilityInfo(
                    parentFragment.facilityId,
                    contextProfessional = contextProfessional
                )
            } else {
                FacilityDetailManager().getFacilityInfo(parentFragment.facilityId)
            }
        } else if (parentFragment is ProfessionalDetailFragment) {
            val contextFacility = parentFragment.contextFacility
            // Same rule as the professional check: an id of zero or less means no facility
            // context.
            if (contextFacility.facilityId > 0L) {
                contextFacility.qualityScores = ArrayList()
                contextFacility.procedure = Procedure()

                ProfessionalDetailManager().getProfessionalInfo(
                    parentFragment.professionalId,
                    contextFacility = contextFacility
                )
            } else {
                ProfessionalDetailManager().getProfessionalInfo(parentFragment.professionalId)
            }
        }
    }

    /**
     * Fills the facility card. Cost and quality rows depend on indicator ranges and customer
     * preferences, and the ranking rows depend on quality scores. A select-procedure prompt
     * overrides the quality row when no procedure is set.
     */
    fun populateFacilityCard(facility: Facility, procedure: Procedure) {
        this.procedure = procedure

        // An empty displayName means no procedure is selected; this flag hides the procedure line
        // and later triggers the prompt.
        val hasProcedure = procedure.displayName.isNotEmpty()

        facilityCardBinding.root.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

        if (hasProcedure) {
            facilityCardBinding.txtProcedureName.text = parentFragment.getString(R.string.card_procedure, procedure.displayName)
            facilityCardBinding.txtProcedureName.show()
        } else {
            facilityCardBinding.txtProcedureName.hide()
        }


        facilityCardBinding.txtFacilityName.text = facility.displayName

        // Indicators are only shown when the customer does not have both Comply and NCCT pricing
        val hasNccQualityIndicator =
            (procedure.facilityQualityIndicator >= 1
                    && procedure.facilityQualityIndicator < 4
                    && (!PreferencesManager.customerHasComply || !PreferencesManager.customerHasNcctPricing))

        // Only values 1, 2 and 3 count, like the quality indicator. For example, 0 or 4 hides the
        // cost row. Both Comply and NCCT pricing together also hide it.
        val hasNccCostIndicator =
            (procedure.facilityCostIndicator >= 1
                    && procedure.facilityCostIndicator < 4
                    && (!PreferencesManager.customerHasComply || !PreferencesManager.customerHasNcctPricing))


        // Passed as a format argument to the short price description, so the cost text uses the
        // customer's phrase.
        val fairPricePhrase = CustomerPhrasesUtility.fairPricePhrase

        if (hasNccQualityIndicator) {
            facilityCardBinding.txtQuality.setText(HcbbViewUtility.getQualityRatingDescriptionId(procedure.facilityQualityIndicator))
            facilityCardBinding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(procedure.facilityQualityIndicator))
            facilityCardBinding.txtQuality.show()
        } else {
            facilityCardBinding.txtQuality.hide()
        }

        if (hasNccCostIndicator) {
            // Holds the formatted text, not a resource id: the description id from HcbbViewUtility
            // is resolved with fairPricePhrase filled in.
            val fairPriceDescriptionId =
                parentFragment.resources.getString(
                    HcbbViewUtility.getShortPriceRatingDescriptionId(procedure.facilityCostIndicator),
                    fairPricePhrase
                )
            facilityCardBinding.txtCost.text = fairPriceDescriptionId
            facilityCardBinding.txtCost.setDrawableLeft(HcbbViewUtility.getPriceRatingImageId(procedure.facilityCostIndicator))
            facilityCardBinding.txtCost.show()
        } else {
            facilityCardBinding.txtCost.hide()
        }

        // The reward amount is shown as given, with no formatting.
        if (procedure.hasReward) {
            facilityCardBinding.txtRewardPill.text = procedure.rewardAmount
            // A pillBackgroundId of zero or less leaves the pill's current background. A positive
            // id is also stored in the view tag.
            if (procedure.pillBackgroundId > 0) {
                facilityCardBinding.txtRewardPill.setBackgroundResource(procedure.pillBackgroundId)
                facilityCardBinding.txtRewardPill.tag = procedure.pillBackgroundId
            }
            facilityCardBinding.txtRewardPill.show()
        } else {
            facilityCardBinding.txtRewardPill.hide()
        }

        // Assigned only inside the ranking branch below.
        var worsePhrase: String
        var qualityScoreText: String
        var displayText: String

        // Ranking rows appear only when the facility has quality scores and a blank ncctId. Every
        // other path hides both rows, so a reused binding does not keep old text.
        if (facility.qualityScores.isNotEmpty() && facility.ncctId.isBlank()) {
            // The first score of each type is used; both the percentile and the rank must exist or
            // both rows are hidden.
            val pp = facility.qualityScores.find { x: QualityScore -> x.qualityScoreType === QualityScoreType.NationalMedicalExcellencePercentile }
            val rank =
                facility.qualityScores.find { x: QualityScore -> x.qualityScoreType === QualityScoreType.NationalMedicalExcellenceRank }

            if (pp != null && rank != null) {
                val percentile = pp.score.toInt()
                // Performance level 3 turns the percentile into a "worse than" figure
                val isWorse = if (pp.performanceLevel == 3) true else false

                // A percentile of 30 at performance level 3 shows "70%" with the worse phrase. At
                // any other level it shows "30%" with the better phrase.
                qualityScoreText = "${if (isWorse) 100 - percentile else percentile}%"
                worsePhrase = if (isWorse) parentFragment.getString(R.string.worse) else parentFragment
                    .getString(R.string.better)

                // DecimalFormat "#,###,###" groups digits. For example, rank 1234 of 4567
                // hospitals becomes "1,234" and "4,567", with a locale-dependent separator.
                displayText = parentFragment.getString(
                    R.string.facility_card_ranking,
                    DecimalFormat("#,###,###").format(rank.score),
                    DecimalFormat("#,###,###").format(rank.totalHospitalCount)
                )

                val betterText = parentFragment
                    .getString(R.string.facility_card_better, worsePhrase, qualityScoreText)

                // Both lines show or hide together. The text goes through fromHtml, so markup in
                // the string resources is rendered.
                if (displayText.isNotEmpty() && betterText.isNotEmpty()) {
                    facilityCardBinding.txtFacilityProcedureRank.text = displayText.fromHtml()
                    facilityCardBinding.txtFacilityProcedureRank.show()

                    facilityCardBinding.txtFacilityProcedureBetterWorse.text = betterText.fromHtml()
                    facilityCardBinding.txtFacilityProcedureBetterWorse.show()
                } else {
                    facilityCardBinding.txtFacilityProcedureRank.hide()
                    facilityCardBinding.txtFacilityProcedureBetterWorse.hide()
                }
            } else {
                facilityCardBinding.txtFacilityProcedureRank.hide()
                facilityCardBinding.txtFacilityProcedureBetterWorse.hide()
            }
        } else {
            facilityCardBinding.txtFacilityProcedureRank.hide()
            facilityCardBinding.txtFacilityProcedureBetterWorse.hide()
        }

        // Runs after the indicator logic, so it replaces whatever txtQuality held with the
        // select-procedure prompt. It uses the image HcbbViewUtility returns for 99.
        if (!hasProcedure) {
            facilityCardBinding.txtQuality.setText(facilitySelectProcedureStringId)
            facilityCardBinding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(99))
            facilityCardBinding.txtQuality.show()
        }

        facilityCardBinding.btnCancel.setOnClickListener { removeFacility() }

        // Only a professional parent makes the facility card tappable; for other parents no hit
        // box listener is set here.
        if (parentFragment is ProfessionalDetailFragment) {
            facilityCardBinding.hitBox.setOnClickListener { selectFacilityCard(parentFragment) }
        }
    }

    /**
     * Reloads without the facility. A facility parent with a procedure and a professional id above
     * zero loads that professional's procedure. With only a procedure, it loads procedure detail.
     * Otherwise it loads the professional. A professional parent loads its professional, with the
     * procedure if it has one.
     */
    private fun removeFacility() {
        if (parentFragment is FacilityDetailFragment) {
            val hasProcedure = parentFragment.procedureId.isNotEmpty()
            val hasProfessional = parentFragment.professionalId > 0L

            if (hasProcedure) {
                if (hasProfessional) {
                    ProfessionalDetailManager().getProfessionalProcedure(
                        parentFragment.professionalId,
                        parentFragment.procedure
                    )
                } else {
                    ProcedureDetailManager().getProcedureDetail(parentFragment.procedureId)
                }
            } else {
                ProfessionalDetailManager().getProfessionalInfo(parentFragment.professionalId)
            }
        } else if (parentFragment is ProfessionalDetailFragment) {
            // isNotBlank here and isNotEmpty in the facility branch differ: a whitespace-only
            // procedureId counts as a procedure there but not here.
            val hasProcedure = parentFragment.procedureId.isNotBlank()
            if (hasProcedure) {
                // Sends the shared procedure field, the last one given to any populate call, not
                // the fragment's own procedure.
                ProfessionalDetailManager().getProfessionalProcedure(parentFragment.professionalId, procedure)
            } else {
                ProfessionalDetailManager().getProfessionalInfo(parentFragment.professionalId)
            }
        }
    }

    /**
     * With a procedure name set, a facility id above zero is used before the NCCT id. If neither
     * is set, nothing is loaded. Without a procedure, the facility is loaded with the context
     * professional.
     */
    private fun selectFacilityCard(parentFragment: ProfessionalDetailFragment) {
        val hasProcedure = parentFragment.getProcedureName().isNotEmpty()

        if (hasProcedure) {
            if (parentFragment.facilityId > 0L) {
                FacilityDetailManager().getFacilityProcedureDetail(
                    parentFragment.facilityId,
                    parentFragment.procedureId,
                    parentFragment.contextProfessional,
                    isPreferredProvider = parentFragment.contextFacility.isPreferredProvider
                )
            } else if (parentFragment.facilityNcctId.isNotEmpty()) {
                FacilityDetailManager().getNcctFacilityProcedureDetail(
                    parentFragment.facilityNcctId,
                    parentFragment.procedureId,
                    parentFragment.facilityProcedureCostIndicator,
                    parentFragment.facilityProcedureQualityIndicator,
                    parentFragment.contextProfessional,
                    isPreferredProvider = parentFragment.contextFacility.isPreferredProvider
                )
            }
        } else {
            FacilityDetailManager().getFacilityInfo(
                parentFragment.facilityId,
                contextProfessional = parentFragment.contextProfessional
            )
        }
    }

    /**
     * hasFacility hides the procedure line, so the procedure name is not shown on this card when a
     * facility is also set.
     */
    fun populateProfessionalCard(professional: Professional, procedure: Procedure, hasFacility: Boolean) {
        this.procedure = procedure

        val hasProcedure = procedure.displayName.isNotEmpty()

        professionalCardBinding.root.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

        if (hasProcedure && !hasFacility) {
            professionalCardBinding.txtProcedureName.text = parentFragment.getString(R.string.card_procedure, procedure.displayName)
            professionalCardBinding.txtProcedureName.show()
        } else {
            professionalCardBinding.txtProcedureName.hide()
        }

        professionalCardBinding.txtProfessionalName.text = professional.displayName
        // The quality row needs both a procedure and the doctor quality preference; otherwise it
        // is hidden unless the prompt below shows it.
        if (hasProcedure && PreferencesManager.customerHasDoctorQuality) {
            professionalCardBinding.txtQuality.setText(HcbbViewUtility.getQualityRatingDescriptionId(procedure.professionalQualityIndicator))
            professionalCardBinding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(procedure.professionalQualityIndicator))
            professionalCardBinding.txtQuality.show()
        } else {
            professionalCardBinding.txtQuality.hide()
        }

        // Same override as on the facility card: with no procedure, txtQuality always shows the
        // prompt, whatever the preference.
        if (!hasProcedure) {
            professionalCardBinding.txtQuality.setText(professionalSelectProcedureStringId)
            professionalCardBinding.txtQuality.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(99))
            professionalCardBinding.txtQuality.show()
        }

        professionalCardBinding.btnCancel.setOnClickListener { removeProfessional() }

        // Only a facility parent makes the professional card tappable.
        if (parentFragment is FacilityDetailFragment) {
            professionalCardBinding.hitBox.setOnClickListener { selectProfessionalCard(parentFragment) }
        }
    }

    /**
     * With a procedure name set, it loads the professional's procedure using the shared procedure
     * field and the facility context. Otherwise it loads professional info with that context.
     */
    private fun selectProfessionalCard(parentFragment: FacilityDetailFragment) {
        val hasProcedure = parentFragment.getProcedureName().isNotEmpty()
        if (hasProcedure) {
            ProfessionalDetailManager().getProfessionalProcedure(
                parentFragment.professionalId, procedure, parentFragment.contextFacility
            )
        } else {
            ProfessionalDetailManager().getProfessionalInfo(
                parentFragment.professionalId,
                contextFacility = parentFragment.contextFacility
            )
        }
    }

    /**
     * A professional parent reloads data without the professional. With a procedure and a
     * facility, it loads facility procedure detail, numeric id first and then NCCT id, passing the
     * cost and quality flags. With only a procedure, it loads procedure detail; with none,
     * facility info. A facility parent reloads nothing and only hides cards.
     */
    private fun removeProfessional() {

        if (parentFragment is ProfessionalDetailFragment) {
            val hasProcedure = parentFragment.procedureId.isNotEmpty()
            // Either id form counts as a facility: a numeric id above zero or a non-empty NCCT id.
            val hasFacility = parentFragment.facilityId > 0L || parentFragment.facilityNcctId.isNotEmpty()
            if (hasProcedure) {
                if (hasFacility) {
                    if (parentFragment.facilityId > 0L) {
                        FacilityDetailManager().getFacilityProcedureDetail(
                            parentFragment.facilityId,
                            parentFragment.procedureId,
                            hasFacilityCost = parentFragment.hasProcedureFacilityCost,
                            hasFacilityQuality = parentFragment.hasProcedureFacilityQuality,
                            isPreferredProvider = parentFragment.contextFacility.isPreferredProvider
                        )
                    } else if (parentFragment.facilityNcctId.isNotEmpty()) {
                        FacilityDetailManager().getNcctFacilityProcedureDetail(
                            parentFragment.facilityNcctId,
                            parentFragment.procedureId,
                            parentFragment.facilityProcedureCostIndicator,
                            parentFragment.facilityProcedureQualityIndicator,
                            hasFacilityCost = parentFragment.hasProcedureFacilityCost,
                            hasFacilityQuality = parentFragment.hasProcedureFacilityQuality,
                            isPreferredProvider = parentFragment.contextFacility.isPreferredProvider
                        )
                    }
                } else {
                    ProcedureDetailManager().getProcedureDetail(parentFragment.procedureId)
                }
            } else {
                FacilityDetailManager().getFacilityInfo(parentFragment.facilityId)
            }
        } else if (parentFragment is FacilityDetailFragment) {
            val hasProcedure = parentFragment.procedureId.isNotEmpty()

            // Called before hiding, so the fragment drops the professional context whichever cards
            // are hidden.
            parentFragment.removeProfessionalContext()

            // With a procedure, only the professional card is hidden. Without one, the facility
            // card is hidden too.
            if (hasProcedure) {
                professionalCardBinding.root.hide()
            } else {
                facilityCardBinding.root.hide()
                professionalCardBinding.root.hide()
            }
        }
    }

    /**
     * Read through a getter, so it reflects the doctor quality preference at the time of each
     * populate call.
     */
    private val professionalSelectProcedureStringId: Int
        get() {
            return if (PreferencesManager.customerHasDoctorQuality) {
                R.string.card_select_procedure_cost_quality
            } else {
                R.string.card_select_procedure_cost
            }
        }

    /**
     * Uses the facility quality preference, unlike the professional prompt, though both pick from
     * the same two strings.
     */
    private val facilitySelectProcedureStringId: Int
        get() {
            return if (PreferencesManager.customerHasFacilityQuality) {
                R.string.card_select_procedure_cost_quality
            } else {
                R.string.card_select_procedure_cost
            }
        }
}
