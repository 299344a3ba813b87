/*
 * Renders an out-of-pocket estimate tile for one procedure at a facility and/or professional,
 * switching between a hidden state, a login prompt, a greyed loading state, the filled tile and a
 * retry prompt. setupTile is the entry point: when the user is authenticated and nothing has
 * arrived yet, it paints masked placeholder values, blocks them out and asks
 * OutOfPocketEstimateManager for the estimate. Results come in through updateTile or
 * updateTileWithError. The login path offers biometrics first, falls back to a login alert, and on
 * success runs setupTile again. The methods share data, dataLoaded, biometricValidationFailed and
 * binding, which setupTile can replace.
 */
package com.dortario.healthcarebluebook.utility

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.OutOfPocketEstimateBinding
import com.dortario.healthcarebluebook.extensions.boldText
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.AccumulatorsFragment
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.LoginFragment
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateError
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateErrorButtonText
import com.dortario.healthcarebluebook.kmp.ui.model.OutOfPocketEstimateData
import com.dortario.healthcarebluebook.manager.OutOfPocketEstimateManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import java.util.Date

/**
 * binding is a var because setupTile can swap in another binding; facilityId and professionalId
 * may be null and are passed to the manager unchanged.
 */
class OutOfPocketEstimateTileUtility(
    private var binding: OutOfPocketEstimateBinding,
    private val procedure: String,
    private val procedureId: String,
    private val facility: String,
    private val facilityId: Long? = null,
    private val professional: String,
    private val professionalId: Long? = null,
    private val context: Context,
    private val parentFragment: HcbbFragment
) {
    companion object {
        var failFirstProfessionalTileLoad: Boolean = false
        var forceAccumulatorNotAvailable: Boolean = false
    }

    /**
     * Starts as a default instance, so a login message drawn before any load takes tileLoginText
     * and loginTextToLink from it; downloadData swaps in the masked instance and updateTile stores
     * the fetched result.
     */
    private var data: OutOfPocketEstimateData = OutOfPocketEstimateData()
    /**
     * Computed once in init, so later changes to PreferencesManager flags do not show or hide the
     * tile for this instance.
     */
    private var shouldShowTile: Boolean = false
    /**
     * Once a biometric check fails, the login link goes straight to the password alert until a
     * login succeeds or an authenticated setupTile clears it.
     */
    private var biometricValidationFailed: Boolean = false
    /**
     * Null until the first login alert; each showLoginAlert replaces it, so
     * processMobileAppSettings reaches only the most recent alert.
     */
    private var loginAlertUtility: LoginAlertUtility? = null
    /**
     * True only after updateTile accepted a result, letting setupTile redraw from data without
     * fetching again.
     */
    private var dataLoaded = false

    /**
     * All four account flags must hold, plus a non-blank procedure and at least one non-blank
     * facility or professional: procedure "MRI", facility "" and professional "Dr A" passes, while
     * a blank procedure fails whatever the rest is.
     */
    init {
        shouldShowTile = (PreferencesManager.customerHasComply &&
                PreferencesManager.customerHasAccumulatorAveragePrice &&
                PreferencesManager.isUniqueIndividual &&
                PreferencesManager.isRegisteredUser) &&
                (procedure.isNotBlank() && (facility.isNotBlank() || professional.isNotBlank()))
    }

    /**
     * The default is read at call time, so setupTile() keeps the current binding while
     * setupTile(newBinding) rebinds the tile, for example to a freshly inflated view; every later
     * method uses the replaced binding.
     */
    fun setupTile(tileBinding: OutOfPocketEstimateBinding = binding)
    {
        binding = tileBinding

        if (shouldShowTile)
        {
            binding.root.show()

            if (PreferencesManager.registeredUserIsAuthenticated)
            {
                biometricValidationFailed = false

                // A tile that already has data is redrawn from memory; otherwise a fetch starts
                // and the masked placeholders show meanwhile.
                if (dataLoaded)
                {
                    setupNormalTileInfo()
                }
                else
                {
                    downloadData()
                }
            }
            else
            {
                updateTileWithLoginMessage()
            }
        }
        else
        {
            binding.root.hide()
        }
    }

    /**
     * Stores the result first, then re-checks the same input rule as init; if it fails, dataLoaded
     * is reset so the next setupTile fetches again, and the retry prompt is shown instead.
     */
    fun updateTile(data: OutOfPocketEstimateData)
    {
        dataLoaded = true
        this.data = data

        if (procedure.isNotBlank() && (facility.isNotBlank() || professional.isNotBlank()))
        {
            setupNormalTileInfo()
        }
        else
        {
            dataLoaded = false
            updateTileWithError()
        }
    }

    /**
     * Hides the spinner and shows the retry group; the retry button re-blocks whatever text is
     * currently drawn, without resetting data to the masked values, and starts a new request.
     */
    fun updateTileWithError()
    {
        binding.activityIndicatorGroup.hide()
        binding.retryGroup.show()
        binding.txtRetry.setText(Text.outOfPocketEstimateError)
        binding.btnRetry.setText(Text.outOfPocketEstimateErrorButtonText)

        binding.btnRetry.setOnClickListener {
            blockAllText()
            binding.retryGroup.hide()
            // Unlike downloadData, this request is built without the second constructor argument.
            OutOfPocketEstimateManager(this).getOutOfPocketEstimate(procedureId, procedure, facilityId, facility, professionalId, professional)
        }
    }

    /**
     * Does nothing when no login alert has been shown yet.
     */
    fun processMobileAppSettings(mobileAppSettings: MobileAppSettings)
    {
        loginAlertUtility?.processMobileAppSettings(mobileAppSettings)
    }

    /**
     * Each setter reads data and shows or hides its own views; unblockAllText runs last so colours
     * return and the spinner hides only after every value is in place.
     */
    private fun setupNormalTileInfo()
    {
        // Hidden first so a login message left from an unauthenticated state does not stay above
        // the data.
        binding.txtLogin.hide()
        setTitle()
        setServiceLimit()
        setAveragePrice()
        setFacilityName()
        setProfessionalName()
        setFacilityCost()
        setProfessionalCost()
        setAnesthesiaCost()
        setPlanCost()
        setOutOfPocketCost()
        setAccumulatorsErrorAlert()
        setAccumulatorsLink()
        unblockAllText()
    }

    private fun downloadData()
    {
        // Shows placeholder values from masked so the tile keeps its full layout while
        // loading. blockAllText must run after setupNormalTileInfo, because setupNormalTileInfo
        // ends with unblockAllText and would otherwise reveal the placeholders.
        data = OutOfPocketEstimateData.masked
        setupNormalTileInfo()
        blockAllText()

        OutOfPocketEstimateManager(this, false).getOutOfPocketEstimate(procedureId, procedure, facilityId, facility, professionalId, professional)
    }

    /**
     * Each blocked view gets a background and text of the same colour, so its text is unreadable
     * but keeps its size, and the spinner is shown over the tile.
     */
    private fun blockAllText()
    {
        blockText(binding.txtAveragePricePreamble)
        blockText(binding.txtAveragePrice)
        blockText(binding.txtFacility)
        blockText(binding.txtProfessional)
        blockText(binding.txtFacilityCostPreamble)
        blockText(binding.txtFacilityCost)
        blockText(binding.txtProfessionalCostPreamble)
        blockText(binding.txtProfessionalCost)
        blockText(binding.txtAnesthesiaCostPreamble)
        blockText(binding.txtAnesthesiaCost)
        blockText(binding.txtPlanCostPreamble)
        blockText(binding.txtPlanCost)
        blockText(binding.txtEstimatedCostPreamble)
        blockText(binding.txtEstimatedCost)
        // The accumulators title gets a fixed placeholder string before it is blocked;
        // setAccumulatorsLink writes data.linkText there only when the link is shown.
        binding.accumulatorsLink.txtModuleTitle.setText("Xyz xy Xyzxyz Xyzxyzxy xyz Xyzxyzxyz Xyzxyzxyzxyz")
        blockText(binding.accumulatorsLink.txtModuleTitle)
        BrandingUtility.setProgressBarSpinnerImage(binding.pbActivityIndicator)
        binding.activityIndicatorGroup.show()
    }

    /**
     * Mirrors blockAllText over the same views; the placeholder title text is not cleared here,
     * only its colours are restored.
     */
    private fun unblockAllText()
    {
        unblockText(binding.txtAveragePricePreamble)
        unblockText(binding.txtAveragePrice)
        unblockText(binding.txtFacility)
        unblockText(binding.txtProfessional)
        unblockText(binding.txtFacilityCostPreamble)
        unblockText(binding.txtFacilityCost)
        unblockText(binding.txtProfessionalCostPreamble)
        unblockText(binding.txtProfessionalCost)
        unblockText(binding.txtAnesthesiaCostPreamble)
        unblockText(binding.txtAnesthesiaCost)
        unblockText(binding.txtPlanCostPreamble)
        unblockText(binding.txtPlanCost)
        unblockText(binding.txtEstimatedCostPreamble)
        unblockText(binding.txtEstimatedCost)

        unblockText(binding.accumulatorsLink.txtModuleTitle)
        binding.activityIndicatorGroup.hide()
    }

    /**
     * Both colours come from the same resource, which is what hides the text.
     */
    private fun blockText(textView: HcbbTextView)
    {
        textView.setBackgroundColor(context.getColor(R.color.secondaryBluee8f0f2))
        textView.setTextColor(context.getColor(R.color.secondaryBluee8f0f2))
    }

    /**
     * Restores the normal background and text colours; callers still decide visibility separately.
     */
    private fun unblockText(textView: HcbbTextView)
    {
        textView.setBackgroundColor(context.getColor(R.color.secondaryBackground))
        textView.setTextColor(context.getColor(R.color.secondaryText))
    }

    /**
     * Hides the spinner, retry group and every data view, then shows only the login text, with
     * loginTextToLink turned into a link inside tileLoginText.
     */
    private fun updateTileWithLoginMessage()
    {
        binding.activityIndicatorGroup.hide()
        binding.retryGroup.hide()
        hideTileElements()

        val tileLoginText: String = this.data.tileLoginText
        val spannableText = SpannableStringBuilder(tileLoginText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Biometrics are offered only if the user allows them and no check has failed
                // since the last reset; otherwise the password alert opens.
                if (PreferencesManager.userAllowsBiometricLogIn && !biometricValidationFailed)
                {
                    showBiometricsAlert()
                }
                else
                {
                    showLoginAlert()
                }
            }
        }

        // Set the hyperlink on the text
        spannableText.setSpan(
            clickableSpan,
            tileLoginText.indexOf(this.data.loginTextToLink),
            tileLoginText.indexOf(this.data.loginTextToLink) + this.data.loginTextToLink.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Update the TextView with the hyperlinked text
        binding.txtLogin.text = spannableText
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.txtLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.txtLogin.show()
    }

    /**
     * Each outcome of the biometric check is routed to one of the three handlers below.
     */
    private fun showBiometricsAlert()
    {
        BiometricLoginUtility.biometricValidation(
            onSuccess = { onValidationSuccess() },
            onFailure = { onValidationFailure() },
            onCancel = { onValidationCancel() }
        )
    }

    /**
     * Both timestamps are set to now before the shared success path, so the biometric login counts
     * as a fresh authentication.
     */
    private fun onValidationSuccess()
    {
        PreferencesManager.registeredUserLastAuthenticated = Date()
        PreferencesManager.registeredUserInfoLastAccessed = Date()
        onLoginSuccess()
    }

    /**
     * Marking the failure before opening the alert means later taps on the link skip biometrics.
     */
    private fun onValidationFailure()
    {
        biometricValidationFailed = true
        showLoginAlert()
    }

    /**
     * Cancelling leaves biometricValidationFailed unchanged, so the next tap offers biometrics
     * again.
     */
    private fun onValidationCancel()
    {
        showLoginAlert()
    }

    /**
     * A new LoginAlertUtility is built on every call and kept so settings can be forwarded to it.
     */
    private fun showLoginAlert()
    {
        loginAlertUtility = LoginAlertUtility(
            parentFragment,
            onSuccess = { onLoginSuccess() }
        )

        loginAlertUtility?.show()
    }

    /**
     * Shared by biometric and password login: clears the failure flag, removes a LoginFragment
     * from the Pharmacy tab when the activity exists, then lets setupTile re-check authentication
     * and load or redraw.
     */
    private fun onLoginSuccess()
    {
        biometricValidationFailed = false
        MainActivity.instance?.tabUtility?.removeTopFragment(AppTab.Pharmacy, LoginFragment::class.java)
        binding.txtLogin.hide()
        setupTile()
    }

    /**
     * Hides every value, label, the accumulator error and the link, leaving room for the login
     * text alone.
     */
    private fun hideTileElements()
    {
        binding.txtTitle.hide()
        binding.txtServiceLimitDescription.hide()
        binding.txtServiceCount.hide()
        binding.txtAveragePricePreamble.hide()
        binding.txtAveragePrice.hide()
        binding.txtFacility.hide()
        binding.txtProfessional.hide()
        binding.txtFacilityCostPreamble.hide()
        binding.txtFacilityCost.hide()
        binding.txtProfessionalCostPreamble.hide()
        binding.txtProfessionalCost.hide()
        binding.txtAnesthesiaCostPreamble.hide()
        binding.txtAnesthesiaCost.hide()
        binding.txtPlanCostPreamble.hide()
        binding.txtPlanCost.hide()
        binding.txtEstimatedCostPreamble.hide()
        binding.txtEstimatedCost.hide()
        binding.txtAccumulatorsNotAvailable.hide()
        binding.accumulatorsLink.root.hide()
    }

    /**
     * Estimated-cost views follow customerHasAccumulatorOopEstimate here; other views are always
     * shown.
     */
    private fun showTileElements()
    {
        binding.txtTitle.show()
        binding.txtAveragePricePreamble.show()
        binding.txtAveragePrice.show()
        binding.txtFacility.show()
        binding.txtProfessional.show()

        if (PreferencesManager.customerHasAccumulatorOopEstimate)
        {
            binding.txtEstimatedCost.show()
            binding.txtEstimatedCostPreamble.show()
        }
        else
        {
            binding.txtEstimatedCost.hide()
            binding.txtEstimatedCostPreamble.hide()
        }

        binding.accumulatorsLink.root.show()
    }

    /**
     * The title is always shown once data is drawn, with no flag to hide it.
     */
    private fun setTitle()
    {
        binding.txtTitle.text = data.tileTitle
        binding.txtTitle.show()
    }

    /**
     * Label and count appear or disappear together, driven only by data.showServiceLimit.
     */
    private fun setServiceLimit()
    {
        if (data.showServiceLimit)
        {
            binding.txtServiceLimitDescription.text = data.serviceLimitLabel
            binding.txtServiceCount.text = data.serviceLimit
            binding.txtServiceLimitDescription.show()
            binding.txtServiceCount.show()
        }
        else
        {
            binding.txtServiceLimitDescription.hide()
            binding.txtServiceCount.hide()
        }
    }

    /**
     * boldText runs after the label text is assigned, with the substring to bold taken from data.
     */
    private fun setAveragePrice()
    {
        if (data.showAveragePrice)
        {
            binding.txtAveragePricePreamble.text = data.averagePriceLabel
            binding.txtAveragePricePreamble.boldText(data.averagePriceLabelTextToBold)
            binding.txtAveragePricePreamble.show()

            binding.txtAveragePrice.text = data.averagePrice
            binding.txtAveragePrice.show()
        }
        else
        {
            binding.txtAveragePricePreamble.hide()
            binding.txtAveragePrice.hide()
        }
    }

    /**
     * Name text is replaced only when shown; a hidden view keeps its earlier text.
     */
    private fun setFacilityName()
    {
        if (data.showFacility)
        {
            binding.txtFacility.text = data.facility
            binding.txtFacility.show()
        }
        else
        {
            binding.txtFacility.hide()
        }
    }

    private fun setProfessionalName()
    {
        if (data.showProfessional)
        {
            binding.txtProfessional.text = data.professional
            binding.txtProfessional.show()
        }
        else
        {
            binding.txtProfessional.hide()
        }
    }

    /**
     * Each cost setter from here on shows or hides its label and value as a pair from one data
     * flag.
     */
    private fun setFacilityCost()
    {
        if (data.showFacilityPrice)
        {
            binding.txtFacilityCostPreamble.text = data.facilityPriceLabel
            binding.txtFacilityCost.text = data.facilityPrice
            binding.txtFacilityCostPreamble.show()
            binding.txtFacilityCost.show()
        }
        else
        {
            binding.txtFacilityCostPreamble.hide()
            binding.txtFacilityCost.hide()
        }
    }

    private fun setProfessionalCost()
    {
        if (data.showProfessionalPrice)
        {
            binding.txtProfessionalCostPreamble.text = data.professionalPriceLabel
            binding.txtProfessionalCost.text = data.professionalPrice
            binding.txtProfessionalCostPreamble.show()
            binding.txtProfessionalCost.show()
        }
        else
        {
            binding.txtProfessionalCostPreamble.hide()
            binding.txtProfessionalCost.hide()
        }
    }

    private fun setAnesthesiaCost()
    {
        if (data.showAnesthesiaPrice)
        {
            binding.txtAnesthesiaCostPreamble.text = data.anesthesiaPriceLabel
            binding.txtAnesthesiaCost.text = data.anesthesiaPrice
            binding.txtAnesthesiaCostPreamble.show()
            binding.txtAnesthesiaCost.show()
        }
        else
        {
            binding.txtAnesthesiaCostPreamble.hide()
            binding.txtAnesthesiaCost.hide()
        }
    }

    private fun setPlanCost()
    {
        if (data.showHealthPlanCost)
        {
            binding.txtPlanCostPreamble.text = data.healthPlanCostLabel
            binding.txtPlanCost.text = data.healthPlanCost
            binding.txtPlanCostPreamble.show()
            binding.txtPlanCost.show()
        }
        else
        {
            binding.txtPlanCostPreamble.hide()
            binding.txtPlanCost.hide()
        }
    }

    /**
     * This follows only data.showEstimatedMemberCost; the customerHasAccumulatorOopEstimate check
     * sits in showTileElements.
     */
    private fun setOutOfPocketCost()
    {
        if (data.showEstimatedMemberCost)
        {
            binding.txtEstimatedCostPreamble.text = data.estimatedMemberCostLabel
            binding.txtEstimatedCost.text = data.estimatedMemberCost
            binding.txtEstimatedCostPreamble.show()
            binding.txtEstimatedCost.show()
        }
        else
        {
            binding.txtEstimatedCostPreamble.hide()
            binding.txtEstimatedCost.hide()
        }
    }

    /**
     * The error text comes from data, so the fetched result decides both whether and what to show.
     */
    private fun setAccumulatorsErrorAlert()
    {
        if (data.showAccumulatorError)
        {
            binding.txtAccumulatorsNotAvailable.text = data.accumulatorError
            binding.txtAccumulatorsNotAvailable.show()
        }
        else
        {
            binding.txtAccumulatorsNotAvailable.hide()
        }
    }

    /**
     * The link needs both the customer flag and data.showLink; either one false hides the whole
     * link row.
     */
    private fun setAccumulatorsLink()
    {
        if (PreferencesManager.customerHasAccumulatorOopEstimate && data.showLink)
        {
            binding.accumulatorsLink.txtModuleTitle.text = data.linkText
            setAccumulatorsLinkAction()
            binding.accumulatorsLink.root.show()
        }
        else
        {
            binding.accumulatorsLink.root.hide()
        }
    }

    /**
     * The listener reads data when tapped and hands that same object to the new
     * AccumulatorsFragment; setting it again replaces any earlier listener.
     */
    private fun setAccumulatorsLinkAction()
    {
        binding.accumulatorsLink.root.setOnClickListener {
            val accumulatorsFragment = AccumulatorsFragment.newInstance()
            accumulatorsFragment.data = data
            MainActivity.instance?.loadFragment(accumulatorsFragment)
        }
    }
}
