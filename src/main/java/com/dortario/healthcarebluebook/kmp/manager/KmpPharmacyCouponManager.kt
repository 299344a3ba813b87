/*
 * Builds the pharmacy coupon screen and emails a coupon. getPharmacyCouponScreenData stores the
 * member, drug, email and support phone values in fields. It then fetches pharmacy prices and,
 * only when pharmacies come back, fetches a savings card. Both results are merged into one
 * PharmacyCouponScreenData, and the helpers read the stored fields, so that call has to run before
 * the labels, drug name and disclaimer can be filled. Each web call runs in a coroutine launched
 * on coroutineScope and is awaited with waitUntilComplete, and exceptions become error strings on
 * the response object. emailCoupon rebuilds the card and price models from screen data and turns
 * the outcome into a success or failure alert.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.extension.formattedPriceWithCents
import com.dortario.healthcarebluebook.kmp.model.Address
import com.dortario.healthcarebluebook.kmp.model.PharmacyPrice
import com.dortario.healthcarebluebook.kmp.model.SavingsCard
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.authenticationNumber
import com.dortario.healthcarebluebook.kmp.resources.strings.bin
import com.dortario.healthcarebluebook.kmp.resources.strings.checkYourEmailForCoupon
import com.dortario.healthcarebluebook.kmp.resources.strings.emailedYourCoupon
import com.dortario.healthcarebluebook.kmp.resources.strings.getYourCoupon
import com.dortario.healthcarebluebook.kmp.resources.strings.grp
import com.dortario.healthcarebluebook.kmp.resources.strings.noPharmaciesFound
import com.dortario.healthcarebluebook.kmp.resources.strings.pcn
import com.dortario.healthcarebluebook.kmp.resources.strings.pharmacyCouponDisclaimers
import com.dortario.healthcarebluebook.kmp.resources.strings.selectPreferredPharmacy
import com.dortario.healthcarebluebook.kmp.resources.strings.thisCardIsNotInsurance
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponScreenData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyPriceData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySavingsCardData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetPharmacyCouponScreenDataRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetPharmacyPriceInfoResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetSavingsCardRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.HcbbWebApiRequest
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete

import io.ktor.client.plugins.HttpRequestTimeoutException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.formattedZipPlus4
import unnamed.fullyQualifiedUrl
import unnamed.somethingWentWrong

/**
 * Every request here goes through getHcbbMobileService and coroutineScope, which are not declared
 * in this class.
 */
class KmpPharmacyCouponManager : KtorfitManager() {

    /**
     * These fields start empty and are set only by getPharmacyCouponScreenData; getSavingsCard,
     * getCouponScreenData and populateSavingsCardData read them, so before that call they see
     * empty strings.
     */
    private var memberId = ""
    private var customerSupportPhoneNumber = ""
    private var drugName = ""
    private var drugStrength = ""
    private var emailAddress = ""

    /**
     * Works only from its parameters, which shadow the fields of the same names, so it does not
     * depend on an earlier screen-data call.
     */
    suspend fun emailCoupon(
        savingsCardData: PharmacySavingsCardData,
        memberId: String,
        emailAddress: String,
        customerSupportPhoneNumber: String,
        webApiRequest: HcbbWebApiRequest,
    ): AlertData {
        val hcbbMobileService: HcbbMobile = getHcbbMobileService()
        val job: Job
        // This default instance is replaced only when the call returns; if the call throws, the
        // default instance collects the error text instead.
        var response = EmailSavingsCardResponse()
        val drugName = savingsCardData.drugName
        val drugStrength = savingsCardData.drugStrength
        // A card that is not valid is never sent: the response gets a single error and the method
        // falls through to the failure alert.
        if (savingsCardData.cardIsValid) {
            val card = SavingsCard().apply {
                this.bankIdentificationNumber = savingsCardData.bankIdentificationNumber
                this.groupNumber = savingsCardData.groupNumber
                this.processorControlNumber = savingsCardData.processorControlNumber
                this.authenticationNumber = savingsCardData.authenticationNumber
                this.logoUrl = savingsCardData.customLogoUrl
            }

            val price = PharmacyPrice().apply {
                this.pharmacyName = savingsCardData.pharmacyName
                this.address1 = savingsCardData.pharmacyAddress.addressLine1
                this.address2 = savingsCardData.pharmacyAddress.addressLine2
                this.city = savingsCardData.pharmacyAddress.city
                this.state = savingsCardData.pharmacyAddress.state
                // The zip code is sent in ZIP+4 form, not as stored in the screen data.
                this.zipcode = savingsCardData.pharmacyAddress.zipCode.formattedZipPlus4
                this.logoUrl = savingsCardData.pharmacyLogoUrl
                this.percentageSavings = savingsCardData.percentageSavings
            }
            // The launched coroutine assigns response, and waitUntilComplete below must finish
            // before response is read, or the default instance would be checked instead.
            job = coroutineScope.launch {
                try {
                    val request = EmailSavingsCardRequest(
                        price,
                        card,
                        drugName,
                        drugStrength,
                        emailAddress,
                        memberId,
                        webApiRequest.accessCode,
                        webApiRequest.zipCode,
                        webApiRequest.source,
                        webApiRequest.authenticationToken
                    )

                    // The first endpoint parameter keeps its default value
                    response =
                        hcbbMobileService.emailRxCoupon(request = request)
                } catch (e: HttpRequestTimeoutException) {
                    // The timeout catch comes before the general Exception catch so that timeouts
                    // get their own message; in the other order this branch would never run.
                    response.errors.add("request timed out: $e")
                }
                catch (e: Exception) {
                    response.errors.add("unknown error: $e")
                }
            }
            job.waitUntilComplete()
        } else {
            response.errors.add("request data is not valid")
        }

        // The result depends only on response.success, and errors are only logged. For example, if
        // the call threw, errors holds "unknown error: ..." and the user sees the
        // somethingWentWrong alert with the support phone number in place of %s.
        return if(response.success) {
            AlertData().apply {
                this.title = "Success!"
                // Every "%s" in the template is replaced by the address the coupon was sent to.
                this.body = Text.emailedYourCoupon.replace("%s", emailAddress)
                this.button1Text = "Close"
                this.button1Action = AlertButtonAction.PressBack
            }
        } else {
            if (response.errors.isNotEmpty()) {
                HcbbLog.log("errors: ${response.errors}")
            }

            AlertData().apply {
                this.title = Text.somethingWentWrong
                this.body = Text.checkYourEmailForCoupon.replace("%s", customerSupportPhoneNumber)
                this.button1Text = "Close"
                // On failure the alert only dismisses itself, while on success it presses back and
                // leaves the screen.
                this.button1Action = AlertButtonAction.JustDismissAlert
            }
        }
    }

    suspend fun getPharmacyCouponScreenData(
        memberId: String,
        drugName: String,
        drugStrength: String,
        emailAddress: String,
        customerSupportPhoneNumber: String,
        request: GetPharmacyCouponScreenDataRequest,
    ): PharmacyCouponScreenData {
        // These values are stored for the helpers called after both requests.
        this.customerSupportPhoneNumber = customerSupportPhoneNumber
        this.memberId = memberId
        this.drugName = drugName
        this.drugStrength = drugStrength
        this.emailAddress = emailAddress
        val hcbbMobileService: HcbbMobile = getHcbbMobileService()
        val job: Job
        var response = GetPharmacyPriceInfoResponse()
        job = coroutineScope.launch {
            try {
                response = hcbbMobileService
                    .getPharmacyPriceInfo(
                        request.drugId,
                        request.quantity,
                        request.accessCode,
                        request.source,
                        request.zipCode,
                        request.authenticationToken
                    )
            } catch (e: HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            }
            catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }
        job.waitUntilComplete()

        // Three outcomes are possible. Request errors give the generic data-error alert. An empty
        // pharmacy list gives the noPharmaciesFound alert with the support phone. Otherwise a
        // second request is made for the savings card.
        return if(response.errors.isEmpty()) {
            if(response.pharmacies.isNotEmpty()) {
                // The stored memberId is used. The card request runs only after a price response
                // that has no errors and at least one pharmacy.
                val getSavingsCardRequest = GetSavingsCardRequest(
                    this.memberId,
                    request.accessCode,
                    request.zipCode,
                    request.source,
                    request.authenticationToken,
                )
                // The savings card request blocks the same way as the price request, so both calls
                // run one after the other.
                val savingsCardData = getSavingsCard(getSavingsCardRequest)
                getCouponScreenData(
                    response.pharmacies,
                    savingsCardData,
                )
            } else {
                PharmacyCouponScreenData().apply {
                    this.hasError = true
                    this.alertData = AlertData(
                        title = Text.somethingWentWrong,
                        body = Text.noPharmaciesFound.replace("%s", customerSupportPhoneNumber),
                        button1Text = "Close",
                        isError = true
                    )
                }
            }
        } else {
            HcbbLog.log("errors: ${response.errors}")
            PharmacyCouponScreenData().apply {
                this.hasError = true
                this.alertData = AlertUtility.getDataErrorAlertData()
            }
        }
    }

    /**
     * Follows the same launch, catch and wait pattern as the price request. It returns either the
     * copied card fields or an object flagged hasError with the data-error alert.
     */
    private suspend fun getSavingsCard(request: GetSavingsCardRequest): PharmacySavingsCardData {
        val hcbbMobileService: HcbbMobile = getHcbbMobileService()
        val job: Job
        var response = GetSavingsCardResponse()
        job = coroutineScope.launch {
            try {
                response = hcbbMobileService
                    .getSavingsCard(
                        memberId,
                        request.accessCode,
                        request.source,
                        request.zipCode,
                        request.authenticationToken
                    )
            } catch (e: HttpRequestTimeoutException) {
                response.errors.add("request timed out: $e")
            }
            catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }
        job.waitUntilComplete()

        return if(response.errors.isEmpty()) {
            getSavingsCardData(response)
        } else {
            HcbbLog.log("errors: ${response.errors}")
            PharmacySavingsCardData().apply {
                this.hasError = true
                this.alertData = AlertUtility.getDataErrorAlertData()
            }
        }
    }

    /**
     * Copies only the five card values. Labels, drug details and the disclaimer are added later by
     * populateSavingsCardData.
     */
    private fun getSavingsCardData(response: GetSavingsCardResponse): PharmacySavingsCardData {
        return PharmacySavingsCardData().apply {
            this.authenticationNumber = response.savingsCard.authenticationNumber
            this.bankIdentificationNumber = response.savingsCard.bankIdentificationNumber
            this.groupNumber = response.savingsCard.groupNumber
            this.processorControlNumber = response.savingsCard.processorControlNumber
            this.customLogoUrl = response.savingsCard.logoUrl
        }
    }

    private fun getCouponScreenData(
        pharmacies: List<PharmacyPrice>,
        savingsCardData: PharmacySavingsCardData,
    ): PharmacyCouponScreenData {
        val data = PharmacyCouponScreenData()
        // With a card that is not valid, no pharmacies are shown and the screen gets the
        // data-error alert instead.
        if(savingsCardData.cardIsValid) {
            // The card object is filled in place and then attached to the screen data, so both the
            // screen and the card share the same instance.
            populateSavingsCardData(savingsCardData)
            populatePharmacyData(data, pharmacies)
            data.savingsCardData = savingsCardData
            data.getCouponData.getCouponLabel = Text.getYourCoupon
            // The label text comes from Text, while the next line uses the email address stored
            // from the screen-data call.
            data.getCouponData.emailAddressLabel = with(Text) { Text.emailAddress }
            data.getCouponData.emailAddress = emailAddress
            data.getCouponData.buttonText = with(Text) { Text.email }
            data.getCouponData.cancelText = "Cancel"
        } else {
            data.hasError = true
            data.alertData = AlertUtility.getDataErrorAlertData()
        }

        return data
    }

    private fun populatePharmacyData(data: PharmacyCouponScreenData, pharmacies: List<PharmacyPrice>) {
        val pharmaciesList = mutableListOf<PharmacyPriceData>()
        // The selection text, pharmacy list and disclaimers are switched on even if every pharmacy
        // is later filtered out.
        data.showSelectPharmacyText = true
        data.selectPharmacyText = Text.selectPreferredPharmacy
        data.showPharmacies = true
        data.disclaimersText = Text.pharmacyCouponDisclaimers
        pharmacies.forEach {
            val priceData = PharmacyPriceData().apply {
                this.pharmacyName = it.pharmacyName
                this.logoUrl = it.logoUrl.fullyQualifiedUrl
                // A blank savings value leaves the field at its default.
                if(it.percentageSavings.isNotBlank()) {
                    this.percentageSavings = it.percentageSavings
                }
                // A price is formatted only when it is a plain number. For example, "12.5" parses
                // to 12.5 and is formatted with cents. "$12.50" is skipped because of its leading
                // dollar sign, and "abc" gives null. In both skipped cases costWithCoupon keeps
                // its default.
                if(it.price.isNotBlank() && !it.price.startsWith("$")) {
                    val priceValue = it.price.toFloatOrNull()
                    if(priceValue != null) {
                        this.costWithCoupon = priceValue.formattedPriceWithCents
                    }
                }
                this.address = Address(
                    it.address1,
                    it.address2,
                    it.city,
                    it.state,
                    it.zipcode
                )
            }
            // Entries that fail isValid are dropped without logging, so the shown list can be
            // empty even though the response had pharmacies.
            if(priceData.isValid()) {
                pharmaciesList.add(priceData)
            }
        }

        // toList hands the screen a separate read-only copy of the collected entries.
        data.pharmacies = pharmaciesList.toList()
    }

    private fun populateSavingsCardData(data: PharmacySavingsCardData) {
        data.authenticationNumberLabel = Text.authenticationNumber
        data.bankIdentificationNumberLabel = Text.bin
        data.groupNumberLabel = Text.grp
        data.processorControlNumberLabel = Text.pcn
        // The same support phone number fills the disclaimer's "%s" and the supportPhoneNumber
        // field.
        data.disclaimer = Text.thisCardIsNotInsurance.replace("%s", customerSupportPhoneNumber)
        data.supportPhoneNumber = customerSupportPhoneNumber
        data.drugName = drugName
        data.drugStrength = drugStrength
        // Only a non-blank logo path is turned into a full URL; a blank one stays blank.
        if(data.customLogoUrl.isNotBlank()) {
            data.customLogoUrl = data.customLogoUrl.fullyQualifiedUrl
        }
    }
}
