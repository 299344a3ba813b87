/*
 * Shows a pharmacy savings report as a three-step flow: pick a lower-priced switch for a
 * medication, confirm contact and doctor or pharmacy details, then submit the switch requests.
 * onResume asks PharmacySavingsReportManager for the report, and new data comes in through the
 * public updateView(reportData), which replaces the data and its utility and re-renders through
 * setupView. The adapters are built once in onCreateView with empty lists; later renders give them
 * lists from reportData and call notifyDataSetChanged. User actions change reportData through
 * PharmacyReportUtility and then re-render all or part of the screen. Before each jump to another
 * screen, reloadReport is set false and dataLoaded true so that returning shows the same report
 * instead of fetching a new one.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.KmpContentModuleAdapter
import com.dortario.healthcarebluebook.adapter.PharmacySavingsOpportunityAdapter
import com.dortario.healthcarebluebook.adapter.PharmacySwitchConfirmationAdapter
import com.dortario.healthcarebluebook.adapter.PharmacySwitchOptionAdapter
import com.dortario.healthcarebluebook.adapter.RewardTierDataAdapter
import com.dortario.healthcarebluebook.databinding.PharmacyCouponAvailableBinding
import com.dortario.healthcarebluebook.databinding.PharmacyReportV48Binding
import com.dortario.healthcarebluebook.databinding.PharmacySavingsOpportunityExpandedBinding
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.extensions.styleAsLink
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportStep2Data
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchData
import com.dortario.healthcarebluebook.kmp.utility.PharmacyReportUtility
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationDetail
import com.dortario.healthcarebluebook.manager.PharmacyArchiveManager
import com.dortario.healthcarebluebook.manager.PharmacyCouponManager
import com.dortario.healthcarebluebook.manager.PharmacySavingsReportManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility

import java.util.ArrayList

/**
 * Fragment for the Pharmacy tab's savings report. It uses LOG_TAG, appTab, navigationBinding,
 * mainView and resumeAllowed from PharmacyFragment.
 */
class PharmacyReportFragment(): PharmacyFragment(){

    private val logTag = "PharmacyReportFragment"
    /**
     * Sets the inherited LOG_TAG and appTab when the fragment is constructed, so both are ready
     * before any lifecycle callback runs.
     */
    init{
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }
    private lateinit var binding: PharmacyReportV48Binding
    private lateinit var savingsOpportunityAdapter: PharmacySavingsOpportunityAdapter
    private lateinit var lowerPricedOptionsAdapter: PharmacySwitchOptionAdapter
    private lateinit var switchConfirmationAdapter: PharmacySwitchConfirmationAdapter
    /**
     * When non-null, step 1 shows the expanded box for this opportunity instead of the list.
     * setUpStep1 reads it on every render, so the box stays open across re-renders until something
     * sets it back to null.
     */
    private var visiblePharmacySwitchData: PharmacySwitchData? = null
    /**
     * reportData and reportUtility must always wrap the same object. updateView(reportData) and
     * resetVariables replace them as a pair, because the utility changes the instance it was built
     * with.
     */
    private var reportData = PharmacyReportData()
    private var reportUtility = PharmacyReportUtility(reportData)
    /**
     * setupView renders only while this is true, and clears it after each render. It is set true
     * before leaving for another screen so that a later setupView renders the kept data instead of
     * hiding the view.
     */
    private var dataLoaded = false
    /**
     * When false, the next onResume skips the fetch once and sets this back to true. It is cleared
     * by every action that leaves for a coupon, web view, dialer or content module.
     */
    private var reloadReport = true

    /**
     * Reads through to the current reportData, so after a reset or new report it reflects that new
     * instance.
     */
    val hasSelectedSwitches : Boolean
        get() = reportData.hasSelectedSwitches

        override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // navigationBinding must be set from this binding before the base class uses it. The
        // adapters are created with empty lists here and only get real lists when a render runs.
        binding = PharmacyReportV48Binding.inflate(inflater, container, false)
        navigationBinding = binding.pharmacyNavigation
        parseBundle()
        setUpAdapters()
        mainView = binding.root
        return mainView
    }

    private fun setUpAdapters(){
        savingsOpportunityAdapter = PharmacySavingsOpportunityAdapter(ArrayList(), this)
        binding.lstSavingsOpportunities.adapter = savingsOpportunityAdapter
        // reasonData is taken from the reportData present when the view is created.
        lowerPricedOptionsAdapter = PharmacySwitchOptionAdapter(mutableListOf(), reportData.pharmacyReportStep1Data.reasonData, this)
        binding.pharmacySavingsOpportunityExpanded.lstLowerPricedOptions.adapter = lowerPricedOptionsAdapter
        switchConfirmationAdapter = PharmacySwitchConfirmationAdapter(ArrayList())
        binding.lstDoctorsPharmacies.adapter = switchConfirmationAdapter
    }

    private fun parseBundle(){
        arguments
    }

    /**
     * The savings branch hides the no-savings group first because an earlier render may have shown
     * it. It scrolls before filling the steps, but scrollToStepOrTop posts its scroll, so it runs
     * after this layout pass. The content modules are set up in both branches.
     */
    override fun setupView() {
        HcbbLog.log(logTag = logTag, logMessage = "setupView")
        setCrashlyticsValues()
        if(dataLoaded){
            HcbbLog.log(logTag = logTag, logMessage = "setupView: dataLoaded so populating the view")
            if(reportData.hasSavingsOpportunities){
                binding.noSavingsGroup.hide()
                setUpIntroductionText()
                scrollToStepOrTop()
                setUpStep1()
                setUpStep2()
                setUpStep3()
                setUpPreviouslySubmittedRequests()
            }
            else{
                hideSavingsElements()
                setUpNoSavingsText()
            }
            setUpContentModules()
            mainView?.show()
            // Clearing the flag means a second setupView with no new data hides mainView until
            // updateView or a leave action sets it again.
            dataLoaded = false
        }
        else{
            mainView?.hide()
        }
    }

    /**
     * With selected switches pending, leavePageAction runs only as the alert's callback. Otherwise
     * it runs at once.
     */
    fun checkForSelectedSwitches(leavePageAction: () -> Unit){
        if(reportData.hasSelectedSwitches)
            (MainActivity.instance)?.showAlert(reportData.notCompletedSwitchAlertData, leavePageAction)
        else leavePageAction()
    }

    /**
     * Used when the report has no savings opportunities. The no-savings group is shown separately
     * by setUpNoSavingsText.
     */
    private fun hideSavingsElements(){
        hideIntroductionText()
        hideStep1()
        hideStep2()
        hideStep3()
        binding.txtContactForPreviouslySubmittedRequests.hide()
    }

    private fun hideIntroductionText(){
        binding.txtSaveHeader.hide()
        binding.txtDiscussHeader.hide()
        binding.txtDiscuss.hide()
        binding.txtCompleteStepsHeader.hide()
        binding.txtCompleteSteps.hide()
        binding.txtLearnMore.hide()
        binding.introductionDivider.hide()
    }

    private fun hideStep1(){
        binding.txtStep1.hide()
        binding.txtStep1Header.hide()
        binding.txtStep1Subheader.hide()
        binding.lstSavingsOpportunities.hide()
        binding.pharmacySavingsOpportunityExpanded.root.hide()
    }

    private fun hideStep2(){
        binding.txtStep2.hide()
        binding.txtStep2Header.hide()
        binding.txtStep2Subheader.hide()
        binding.contactMethodGroup.hide()
        binding.doctorPharmacyInformationGroup.hide()
    }

    private fun hideStep3(){
        binding.txtStep3.hide()
        binding.txtStep3Header.hide()
        binding.txtStep3Subheader.hide()
        binding.confirmGroup.hide()
    }

    private fun setUpIntroductionText(){
        with(reportData.pharmacyReportIntroductionData){
            // The header template carries a "%s" token that is replaced literally, not formatted.
            // For example, "Save up to %s" with maxSavingsText "$40" becomes "Save up to $40".
            val saveBySwitchingText = saveBySwitching.replace("%s", maxSavingsText)
            binding.txtSaveHeader.text = saveBySwitchingText
            binding.txtDiscussHeader.text = discussHeader
            binding.txtDiscuss.text = discussText
            binding.txtCompleteStepsHeader.text = stepsHeader
            binding.txtCompleteSteps.text = stepsText
            binding.txtLearnMore.text = learnMoreText
            binding.txtLearnMore.underlineText()
            binding.txtLearnMore.setOnClickListener {
                showHelpAlert(stepInstructionsData)
            }
        }
    }

    private fun setUpNoSavingsText(){
        with(reportData.noSavingsOpportunitiesData){
            binding.txtNoSavings1.text = alreadyGettingBestPrice
            binding.txtNoSavings2.text = dontHaveSavingsReport
            binding.txtNoSavings3.text = dontMissOutOnSavings
            binding.txtNoSavings4.text = checkBackTomorrow
            binding.noSavingsGroup.show()
        }
    }

    /**
     * Three cases when step 1 is shown: with no opportunities, both the list and the expanded box
     * are hidden; with no remembered selection, the list is shown; otherwise the remembered
     * opportunity is expanded again, so a re-render keeps the user's place.
     */
    private fun setUpStep1(){
        if(reportData.showStep1Data){
            val stepData = reportData.pharmacyReportStep1Data
            if(stepData.showStepHeader){
                binding.txtStep1.text = stepData.stepNumber
                binding.txtStep1Header.text = stepData.stepHeader
            }
            else{
                binding.txtStep1.hide()
                binding.txtStep1Header.hide()
            }
            if(stepData.showStepSubheader) binding.txtStep1Subheader.text = stepData.stepSubheader
            else binding.txtStep1Subheader.hide()
            if(stepData.savingsOpportunities.isEmpty()){
                binding.lstSavingsOpportunities.hide()
                binding.pharmacySavingsOpportunityExpanded.root.hide()
            }
            else if(visiblePharmacySwitchData == null)
                showSavingsOpportunities()
            else {
                visiblePharmacySwitchData?.let{
                    showExpandedSavingsOpportunity(it)
                }
            }
        }
        else hideStep1()
    }

    /**
     * Clears the expanded selection so the full re-render goes back to the list. A full re-render
     * is needed because steps 2 and 3 depend on which switches are selected.
     */
    fun selectSwitch(originalDrugNationalDrugCode: String, altDrugNationalDrugCode: String) {
        reportUtility.selectSwitch(originalDrugNationalDrugCode, altDrugNationalDrugCode)
        visiblePharmacySwitchData = null
        updateView()
    }

    /**
     * A partial refresh covering the step 1 list, steps 2 and 3, and the scroll position. The
     * intro, content modules and expanded-box state stay as they are.
     */
    fun cancelSelectedSwitch(originalDrugNationalDrugCode: String){
        reportUtility.cancelSelectedSwitch(originalDrugNationalDrugCode)
        updateSavingsOpportunityAdapter()
        setUpStep2()
        setUpStep3()
        scrollToStepOrTop()
    }

    /**
     * Local data is updated before the server call, so the re-render does not wait for the archive
     * request. The manager receives this fragment along with the hidden item.
     */
    fun hideRecommendation(genericProductId: String, reason: String){
        reportUtility.hideSwitchOption(genericProductId, reason)
        val manager = PharmacyArchiveManager()
        manager.hideRecommendation(HideRecommendationDetail(genericProductId, reason), this)
        // The flag is cleared before the alert so the alert appears only once. In this branch the
        // re-render runs from the alert's callback and also drops the expanded selection, so the
        // list returns. In the else branch the expanded box re-renders with the remaining options.
        if(reportData.pharmacyReportStep1Data.showNoLowerPricedOptionsAlert){
            reportData.pharmacyReportStep1Data.showNoLowerPricedOptionsAlert = false
            (MainActivity.instance)?.showAlert(reportData.pharmacyReportStep1Data.noLowerPricedRecommendationsAlertData,
                {
                    visiblePharmacySwitchData = null
                    updateView()
                })
        }
        else updateView()
    }

    /**
     * Public entry for expanding one opportunity. It hides the list and subheader, then remembers
     * the choice so later renders reopen this box.
     */
    fun showExpandedSavingsOpportunity(pharmacySwitchData: PharmacySwitchData){
        binding.txtStep1Subheader.hide()
        binding.lstSavingsOpportunities.hide()
        visiblePharmacySwitchData = pharmacySwitchData
        setUpExpandedSavingsOpportunity(pharmacySwitchData)
    }

    private fun setUpExpandedSavingsOpportunity(data: PharmacySwitchData){
        // The scroll is posted, so it takes effect after the box below is filled and shown.
        scrollToExpandedBox()
        with(binding.pharmacySavingsOpportunityExpanded){
            setUpHideSavingsLinks(data, this)
            setUpRewardTile(data, this)
            setUpCurrentMedication(data, this)
            txtLowerPricedOptionsHeader.text = data.lowerPricedOptionHeader
            txtLowerPricedOptionsCostHeader.text = data.lowerPricedOptionCostHeader
            updateLowerPricedOptionsAdapter(data)
            root.show()
        }
    }

    private fun setUpCurrentMedication(data: PharmacySwitchData, binding: PharmacySavingsOpportunityExpandedBinding){
        binding.txtCurrentMedicationHeader.text = data.currentMedicationHeaderText
        binding.txtCurrentMedicationCostHeader.text = data.currentMedicationCostHeaderText
        binding.txtCurrentMedicationName.text = data.currentDrugDisplay
        binding.txtCurrentMedicationCost.text = data.currentMedicationCost
        setUpCoupon(data, binding.pharmacyCouponAvailable)
    }

    /**
     * The click handler captures couponData and the drug name and strength from this render, not
     * from later data.
     */
    private fun setUpCoupon(data: PharmacySwitchData, binding: PharmacyCouponAvailableBinding){
        val couponData = data.currentMedicationCouponData
        if(couponData.showCoupon){
            binding.txtCouponAvailable.text = couponData.couponTitle
            binding.txtCouponText.text = couponData.couponText
            binding.txtGetCoupon.text = couponData.couponLinkText
            binding.txtGetCoupon.underlineText()
            binding.txtGetCoupon.setOnClickListener {
                showCouponScreen(couponData, data.currentDrugName, data.currentDrugStrength)
            }
            binding.root.show()
        }
        else binding.root.hide()
    }

    private fun setUpRewardTile(data: PharmacySwitchData, binding: PharmacySavingsOpportunityExpandedBinding){
        if(data.showRewardTile){
            with(data.rewardTileData){
                binding.rewardTile.txtTitle.show()
                binding.rewardTile.txtTitle.text = header.text
                binding.rewardTile.txtHeader.hide()
                // If the fragment has no context, the reward tier list gets a null adapter and
                // shows no tiers.
                binding.rewardTile.lstRewardTiers.adapter =
                    context?.let { RewardTierDataAdapter(data.rewardTileData.tiersData, appTab, it) }
                binding.rewardTile.txtRewardLearnMore.text = learnMoreText
                binding.rewardTile.txtRewardLearnMore.setTextColor(getColor(R.color.link))
                binding.rewardTile.txtRewardLearnMore.underlineText()
                binding.rewardTile.txtRewardLearnMore.show()
                binding.rewardTile.txtRewardLearnMore.setOnClickListener {
                    showRewardLearnMoreDetail()
                }
            }
            binding.rewardTile.root.show()
        }
        else binding.rewardTile.root.hide()
    }

    /**
     * Swaps in this opportunity's options and redraws the whole list.
     */
    private fun updateLowerPricedOptionsAdapter(data: PharmacySwitchData){
        lowerPricedOptionsAdapter.switchOptionsData = data.switchOptions
        lowerPricedOptionsAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the flags first so that returning from the coupon screen keeps this report instead of
     * fetching again. The manager gets the drug id, quantity, name, strength and support number.
     */
    fun showCouponScreen(couponData: PharmacyCouponData, drugName: String, drugStrength: String){
        reloadReport = false
        dataLoaded = true
        val manager = PharmacyCouponManager()
        manager.getCouponScreenData(couponData.drugId, couponData.quantity, drugName, drugStrength, reportData.customerSupportPhoneNumber)
    }

    /**
     * The flags are set only when there is content to show. A blank result does nothing, so the
     * next resume still reloads.
     */
    private fun showRewardLearnMoreDetail(){
        val content = HcbbViewUtility.getHelpCenterModuleContentFormatted(ModuleType.RewardsDetail)
        if(content.isNotBlank()){
            reloadReport = false
            dataLoaded = true
            val fragment = WebViewFragment.newInstance(content)
            fragment.appTab = appTab
            MainActivity.instance?.loadFragment(fragment)
        }
    }

    /**
     * The top and bottom links both collapse the expanded box back to the opportunity list.
     */
    private fun setUpHideSavingsLinks(data: PharmacySwitchData, binding: PharmacySavingsOpportunityExpandedBinding){
        binding.txtHideSavingsTop.text = data.hideSavingsText
        binding.txtHideSavingsTop.underlineText()
        binding.txtHideSavingsBottom.text = data.hideSavingsText
        binding.txtHideSavingsBottom.underlineText()
        binding.txtHideSavingsTop.setOnClickListener{
            showSavingsOpportunities()
        }
        binding.txtHideSavingsBottom.setOnClickListener{
            showSavingsOpportunities()
        }
    }

    /**
     * Reverses showExpandedSavingsOpportunity. It scrolls to the divider, forgets the selection,
     * hides the box and reloads the list from current data before showing it.
     */
    private fun showSavingsOpportunities(){
        binding.pharmacyReportScrollView.scrollToDescendant(binding.introductionDivider)
        binding.introductionDivider.scrollToWithin(binding.root)
        visiblePharmacySwitchData = null
        binding.pharmacySavingsOpportunityExpanded.root.hide()
        binding.txtStep1Subheader.show()
        updateSavingsOpportunityAdapter()
        binding.lstSavingsOpportunities.show()
    }

    private fun updateSavingsOpportunityAdapter(){
        savingsOpportunityAdapter.savingsOpportunities = reportData.pharmacyReportStep1Data.savingsOpportunities
        savingsOpportunityAdapter.notifyDataSetChanged()
    }

    /**
     * The doctor and pharmacy section appears only when its headers are enabled and there is at
     * least one switch confirmation. Otherwise the group is hidden even though the step itself is
     * shown.
     */
    private fun setUpStep2(){
        if(reportData.showStep2Data){
            val stepData = reportData.pharmacyReportStep2Data
            binding.txtStep2.text = stepData.stepNumber
            setUpStep2Headers(stepData)
            setUpStep2MemberContactInformation(stepData)
            if(stepData.showDoctorHeaders &&
                    stepData.switchConfirmationsData.isNotEmpty()) {
                binding.txtDoctorPharmacyInformationHeader.text = stepData.doctorHeader
                binding.txtDoctorPharmacyInformationVerify.text = stepData.doctorSubHeader
                binding.txtDoctorPharmacyInformationVerify.styleAsLink(stepData.customerSupportPhoneNumber)
                // Tapping the verify text opens the dialer with the support number. The flags are
                // set first so coming back does not refetch the report.
                binding.txtDoctorPharmacyInformationVerify.setOnClickListener{
                    reloadReport = false
                    dataLoaded = true
                    stepData.customerSupportPhoneNumber.openExternalDialer()
                }
                updateSwitchConfirmationAdapter(stepData)
                binding.doctorPharmacyInformationGroup.show()
            }
            else{
                binding.doctorPharmacyInformationGroup.hide()
            }
        }
        else hideStep2()
    }

    private fun updateSwitchConfirmationAdapter(data: PharmacyReportStep2Data){
        switchConfirmationAdapter.switchConfirmations = data.switchConfirmationsData
        switchConfirmationAdapter.notifyDataSetChanged()
    }

    private fun setUpStep2Headers(data: PharmacyReportStep2Data){
        binding.txtStep2Header.text = data.stepHeader
        if(data.showStepSubheader){
            binding.txtStep2Subheader.text = data.stepSubheader
            binding.txtStep2Subheader.show()
        }
        else{
            binding.txtStep2Subheader.hide()
        }
    }

    /**
     * The checkbox listeners write straight into memberContactInformationData, so the preference
     * choices survive a re-render. The phone and email text fields are written back only by
     * btnConfirmOnClickAction.
     */
    private fun setUpStep2MemberContactInformation(data: PharmacyReportStep2Data){
        if(data.showMemberContactInformation){
            binding.txtContactInformationHeader.text = data.memberContactInformationData.header
            binding.txtSelectContactMethod.text = data.memberContactInformationData.subheader
            binding.cbPhone.isChecked = data.memberContactInformationData.phoneIsPreferred
            binding.cbPhone.setOnCheckedChangeListener{_, isChecked ->
                data.memberContactInformationData.phoneIsPreferred = isChecked
            }
            binding.txtPhoneContactMethod.text = data.memberContactInformationData.phoneLabel
            binding.txtPhoneNumber.setText(data.memberContactInformationData.phoneNumber)
            binding.cbEmail.isChecked = data.memberContactInformationData.emailIsPreferred
            binding.cbEmail.setOnCheckedChangeListener{_, isChecked ->
                data.memberContactInformationData.emailIsPreferred = isChecked
            }
            binding.txtEmailContactMethod.text = data.memberContactInformationData.emailLabel
            binding.txtEmailAddress.setText(data.memberContactInformationData.emailAddress)
            binding.contactMethodGroup.show()
        }
        else binding.contactMethodGroup.hide()
    }

    /**
     * The confirm group appears only when notes, disclaimer, submit and cancel are all enabled.
     * Otherwise both listeners are replaced with no-ops so the hidden buttons do nothing.
     */
    private fun setUpStep3(){
        if(reportData.showStep3Data){
            val stepData = reportData.pharmacyReportStep3Data
            binding.txtStep3.text = stepData.stepNumber
            binding.txtStep3Header.text = stepData.stepHeader
            if(stepData.showStepSubheader){
                binding.txtStep3Subheader.text = stepData.stepSubheader
                binding.txtStep3Subheader.show()
            }
            else{
                binding.txtStep3Subheader.hide()
            }
            if(stepData.showNotes && stepData.showDisclaimer && stepData.showSubmitButton && stepData.showCancelButton){
                binding.txtNotesHeader.text = stepData.notesLabel
                binding.txtConfirmationDisclaimer.text = stepData.disclaimer
                binding.btnConfirm.text = stepData.submitButtonText
                binding.btnConfirm.setOnClickListener{ btnConfirmOnClickAction() }
                binding.btnCancel.text = stepData.cancelButtonText
                binding.btnCancel.underlineText()
                // Cancel clears every selected switch and then re-renders the whole report.
                binding.btnCancel.setOnClickListener{
                    reportUtility.cancelAllSwitches()
                    updateView()
                }
                binding.confirmGroup.show()
            }
            else {
                binding.btnConfirm.setOnClickListener{}
                binding.btnCancel.setOnClickListener { }
                binding.confirmGroup.hide()
            }
        }
        else hideStep3()
    }

    private fun setUpPreviouslySubmittedRequests(){
        if(reportData.pharmacyReportStep1Data.showContactPreviouslySubmittedRequests){
            binding.txtContactForPreviouslySubmittedRequests.text = reportData.pharmacyReportStep1Data.contactPreviouslySubmittedRequestsText
            binding.txtContactForPreviouslySubmittedRequests.show()
        }
        else binding.txtContactForPreviouslySubmittedRequests.hide()
    }

    /**
     * The module callback sets the same leave flags as the other exits, so returning from a module
     * does not reload the report.
     */
    private fun setUpContentModules(){
        if(reportData.contentModules.any()) {
            binding.lstContentModules.adapter =
                KmpContentModuleAdapter(
                    reportData.contentModules,
                    appTab = appTab
                )
                {
                    reloadReport = false
                    dataLoaded = true
                }
            binding.lstContentModules.show()
        }
        else binding.lstContentModules.hide()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * When resuming is allowed, the report is reset and fetched again unless a leave action
     * cleared reloadReport, which is only re-armed here. When resuming is not allowed, the state
     * is reset and the view is hidden.
     */
    override fun onResume() {
        super.onResume()
        if(resumeAllowed) {
            if(reloadReport){
                resetVariables()
                val manager = PharmacySavingsReportManager(this)
                manager.getSavingsReport()
            }
            else reloadReport = true
        }
        else{
            resetVariables()
            mainView?.hide()
        }
    }

    /**
     * Public entry for new report data. The utility is rebuilt around the new instance so that
     * selections and hides change the data being shown.
     */
    fun updateView(reportData: PharmacyReportData){
        HcbbLog.log(logTag = logTag, logMessage = "updateView")
        this.reportData = reportData
        reportUtility = PharmacyReportUtility(this.reportData)
        updateView()
    }

    /**
     * Forces a render by setting dataLoaded before setupView, which would otherwise hide the view.
     */
    private fun updateView(){
        dataLoaded = true
        setupView()
    }

    /**
     * Top wins over step 1, and step 1 wins over step 2; with none set, the position is unchanged.
     * The scrolls are posted so that introductionDivider.bottom and lstSavingsOpportunities.bottom
     * are read after layout.
     */
    fun scrollToStepOrTop(){
        if(reportData.scrollToTop){
            binding.pharmacyReportScrollView.post{
                binding.pharmacyReportScrollView.smoothScrollTo(0, 0)
            }
        }
        else if(reportData.scrollToStep1){
            binding.pharmacyReportScrollView.post{
                binding.pharmacyReportScrollView.smoothScrollTo(0, binding.introductionDivider.bottom)
            }
        }
        else if(reportData.scrollToStep2){
            binding.pharmacyReportScrollView.post{
                binding.pharmacyReportScrollView.smoothScrollTo(0, binding.lstSavingsOpportunities.bottom)
            }
        }
    }

    private fun scrollToExpandedBox(){
        binding.pharmacyReportScrollView.post{
            binding.pharmacyReportScrollView.smoothScrollTo(0, binding.introductionDivider.bottom)
        }
    }

    /**
     * Returns every field to its state before any report loaded. The fresh reportData is empty
     * until updateView(reportData) supplies new data.
     */
    private fun resetVariables(){
        reportData = PharmacyReportData()
        reportUtility = PharmacyReportUtility(reportData)
        dataLoaded = false
        reloadReport = true
        visiblePharmacySwitchData = null
    }

    /**
     * Reads the typed values and checkbox states at click time. The first value of validatePair
     * means the input passed; the second carries alert data for a failure.
     */
    private fun btnConfirmOnClickAction(){
        val phoneNumber = binding.txtPhoneNumber.text.toString()
        val emailAddress = binding.txtEmailAddress.text.toString()
        val notes = binding.txtNotes.text.toString()
        val phoneIsPreferred = binding.cbPhone.isChecked
        val emailIsPreferred = binding.cbEmail.isChecked
        val validatePair = reportUtility.validateUserInput(
            phoneNumber,
            emailAddress,
            phoneIsPreferred,
            emailIsPreferred
        )
        // Only after validation are the typed phone and email stored in the contact data, which is
        // then submitted with the switch confirmations, the notes and the support number.
        if(validatePair.first){
            reportData.pharmacyReportStep2Data.memberContactInformationData.emailAddress = emailAddress
            reportData.pharmacyReportStep2Data.memberContactInformationData.phoneNumber = phoneNumber
            val manager = PharmacySavingsReportManager(this)
            manager.submitSwitchRequests(
                reportData.pharmacyReportStep2Data.memberContactInformationData,
                reportData.pharmacyReportStep2Data.switchConfirmationsData,
                notes,
                reportData.customerSupportPhoneNumber
            )
        }
        else if(validatePair.second == null){
            (MainActivity.instance)?.showDataErrorAlert()
        }
        else{
            validatePair.second?.let {
                (MainActivity.instance)?.showAlert(it)
            }
        }
    }

    companion object{
    }
}
