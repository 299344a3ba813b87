/*
 * Shows a pharmacy coupon screen built from one PharmacyCouponScreenData held in data: a pharmacy
 * list, an optional savings card, a form that emails the coupon, and disclaimer text. onCreateView
 * inflates the layout and builds the list adapter and a PharmacyCouponUtility around that same
 * data object. setupView then fills every section from data. Picking a pharmacy through
 * showSavingsCard passes it to the utility and reruns setupView, which redraws the whole screen
 * from data. setupView needs binding, pharmacyAdapter and couponUtility, so it must run only after
 * onCreateView.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.PharmacyCouponPharmacyAdapter
import com.dortario.healthcarebluebook.databinding.PharmacyCouponCardBinding
import com.dortario.healthcarebluebook.databinding.PharmacyCouponScreenBinding
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponScreenData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyPriceData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySavingsCardData
import com.dortario.healthcarebluebook.kmp.utility.PharmacyCouponUtility
import com.dortario.healthcarebluebook.manager.PharmacyCouponManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class PharmacyCouponFragment: PharmacyFragment() {
    private lateinit var binding: PharmacyCouponScreenBinding

    companion object{
        /**
         * Creates the fragment with no arguments bundle, so data keeps its default-constructed
         * value.
         */
        fun newInstance() : PharmacyCouponFragment {
            val fragment = PharmacyCouponFragment()
            return fragment
        }

        private const val logTag = "PharmacyCouponFragment"
    }


    private lateinit var pharmacyAdapter:  PharmacyCouponPharmacyAdapter
    private lateinit var couponUtility: PharmacyCouponUtility
    /**
     * The adapter and couponUtility capture this instance in onCreateView. If data is reassigned
     * after that, couponUtility keeps the old object while setupView reads the new one.
     */
    var data = PharmacyCouponScreenData()

    /**
     * Runs at construction, before any lifecycle callback, so the base class has its log tag and
     * tab before onCreateView or setupView use them.
     */
    init {
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyCouponScreenBinding.inflate(inflater, container, false)
        parseBundle()
        // The adapter receives the current pharmacies list and a reference to this fragment.
        pharmacyAdapter = PharmacyCouponPharmacyAdapter(data.pharmacies, this)
        binding.lstPharmacies.adapter = pharmacyAdapter
        couponUtility = PharmacyCouponUtility(data)
        // setupView shows mainView as its last step, so the screen becomes visible only after
        // every section is filled.
        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
    }

    /**
     * Order matters: pharmacies first, then the savings card, the email form and the disclaimers,
     * and finally the root view is revealed. A rerun from showSavingsCard repeats every step.
     */
    override fun setupView() {
        HcbbLog.log(LOG_TAG, "setupView")
        setCrashlyticsValues()
        setUpPharmacies()
        setUpSavingsCard(data.savingsCardData, binding.pharmacyCouponCard)
        setUpGetYourCoupon()
        setUpDisclaimers()
        mainView?.show()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(LOG_TAG, "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * couponUtility must have been created by onCreateView before this is called, or the lateinit
     * access throws.
     */
    fun showSavingsCard(pharmacyData: PharmacyPriceData) {
        couponUtility.selectPharmacy(pharmacyData)
        setupView()
    }

    private fun setUpPharmacies() {
        binding.txtSelectPharmacy.text = data.selectPharmacyText
        updatePharmacyAdapter()
        binding.lstPharmacies.show()
    }

    /**
     * The parameters shadow the fields. this.data is the screen data whose showSavingsCard flag
     * decides visibility, while data is the savings card content. When the flag is false, no card
     * field is touched.
     */
    private fun setUpSavingsCard(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        if(this.data.showSavingsCard) {
            setUpPharmacyName(data, binding)
            setUpPharmacyLogo(data, binding)
            setUpCustomLogo(data, binding)
            setUpPharmacyAddress(data, binding)
            setUpDrug(data, binding)
            setUpIdentifiers(data, binding)
            setUpPercentageSavings(data, binding)
            setUpSavingsCardDisclaimer(data, binding)
            binding.root.show()
        }
        else {
            binding.root.hide()
        }
    }

    private fun setUpPharmacyName(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        if(data.pharmacyName.isNotBlank()) {
            binding.txtPharmacyName.text = data.pharmacyName
            binding.txtPharmacyName.show()
        }
        else {
            binding.txtPharmacyName.hide()
        }
    }

    private fun setUpPharmacyLogo(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        // The pharmacy logo is hidden on every pass, whatever the card data holds.
        binding.imgPharmacyLogo.hide()
    }

    private fun setUpCustomLogo(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        // The custom logo is likewise always hidden.
        binding.imgCustomLogo.hide()
    }

    private fun setUpPharmacyAddress(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        // The address shows only when isValid passes; otherwise its old text stays but is hidden.
        if(data.pharmacyAddress.isValid()) {
            binding.txtAddress.text = data.pharmacyAddress.formatted
            binding.txtAddress.show()
        }
        else {
            binding.txtAddress.hide()
        }
    }

    private fun setUpDrug(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        if(data.drugDisplay.isNotBlank()) {
            binding.txtDrug.text = data.drugDisplay
            binding.txtDrug.show()
        }
        else {
            binding.txtDrug.hide()
        }
    }

    private fun setUpIdentifiers(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        // Labels and values are assigned with no visibility change, so a blank value leaves an
        // empty but visible row.
        binding.txtAuthenticationNumberLabel.text = data.authenticationNumberLabel
        binding.txtAuthenticationNumber.text = data.authenticationNumber
        binding.txtBankIdentificationNumberLabel.text = data.bankIdentificationNumberLabel
        binding.txtBankIdentificationNumber.text = data.bankIdentificationNumber
        binding.txtGroupNumberLabel.text = data.groupNumberLabel
        binding.txtGroupNumber.text = data.groupNumber
        binding.txtProcessorControlNumberLabel.text = data.processorControlNumberLabel
        binding.txtProcessorControlNumber.text = data.processorControlNumber
    }

    private fun setUpPercentageSavings(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        if(data.showPercentageSavings) {
            binding.txtPercentageSavings.text = data.percentageSavingsDisplay
            binding.txtPercentageSavings.show()
        }
        else {
            binding.txtPercentageSavings.hide()
        }
    }

    private fun setUpSavingsCardDisclaimer(data: PharmacySavingsCardData, binding: PharmacyCouponCardBinding) {
        if(data.disclaimer.isNotBlank()) {
            binding.txtSavingsCardDisclaimer.text = data.disclaimer
            binding.txtSavingsCardDisclaimer.show()
        }
        else {
            binding.txtSavingsCardDisclaimer.hide()
        }
    }

    private fun setUpGetYourCoupon() {
        if(data.showGetCoupon) {
            binding.txtGetYourCoupon.text = data.getCouponData.getCouponLabel
            binding.txtEmailAddressLabel.text = data.getCouponData.emailAddressLabel
            // Prefills the field from data. Because setupView reruns on every pharmacy selection,
            // this overwrites anything the user typed.
            binding.txtEmailAddress.setText(data.getCouponData.emailAddress)
            binding.btnEmail.text = data.getCouponData.buttonText
            binding.btnCancel.text = data.getCouponData.cancelText
            binding.btnCancel.underlineText()
            // The text is read when the button is clicked, not when the listener is set. Each
            // setupView call replaces this listener.
            binding.btnEmail.setOnClickListener {
                val emailAddress = binding.txtEmailAddress.text.toString()
                val validationError = couponUtility.validateEmailAddress(emailAddress)
                // A null result means the address passed validation. A non-null result is shown to
                // the user as an alert and nothing is sent.
                if(validationError != null) {
                    MainActivity.instance?.showAlert(validationError)
                }
                else {
                    // A new manager is made per click and sent the savings card data current at
                    // click time, plus its support phone number.
                    PharmacyCouponManager().emailCoupon(data.savingsCardData, emailAddress, data.savingsCardData.supportPhoneNumber)
                }
            }
            binding.btnCancel.setOnClickListener {
                // Cancel routes through the activity's back handling. If MainActivity.instance is
                // null, the tap does nothing.
                MainActivity.instance?.onBackPressed()
            }
            binding.getCouponGroup.show()
        }
        else {
            binding.getCouponGroup.hide()
        }
    }

    private fun setUpDisclaimers() {
        binding.txtDisclaimer.text = data.disclaimersText
    }


    private fun updatePharmacyAdapter() {
        // Reassigns the list and refreshes every row, since notifyDataSetChanged gives no finer
        // change details.
        pharmacyAdapter.pharmacies = data.pharmacies
        pharmacyAdapter.notifyDataSetChanged()
    }

}
