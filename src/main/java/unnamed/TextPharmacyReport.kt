/*
 * Defines English user-facing text for a prescription savings report flow as read-only extension
 * properties on Text, each getter returning a fixed string literal with no parameters or shared
 * state. The strings cover the report summary, a three-step switch process, choosing an
 * alternative drug, contact and doctor/pharmacy confirmation, errors, leave-page warnings and
 * reasons for hiding a recommendation. Some entries are format templates with one %s slot that a
 * caller must fill before display. Others come in singular and plural pairs that a caller picks
 * between, since no getter takes a count.
 */
package unnamed

import com.dortario.healthcarebluebook.kmp.resources.strings.Text

/**
 * Template with one %s slot for an amount; the getter returns it unformatted, so
 * String.format(text.saveBySwitching, "$40") gives "Save up to $40 monthly by switching your
 * prescriptions".
 */
val Text.saveBySwitching: String
    get() = "Save up to %s monthly by switching your prescriptions"

val Text.discussWithYourDoctorHeader: String
    get() = "Discuss your report with your doctor:"

val Text.discussWithYourDoctor: String
    get() = "Speak with your doctor about the savings opportunities to decide which medication is best for you"

val Text.completeThreeStepsHeader: String
    get() = "Or, complete the three steps below:"

val Text.completeThreeSteps: String
    get() = "A Bluebook certified Pharmacy Technician will help you with the switch!"

val Text.learnMore: String
    get() = "Learn more"

/**
 * The digit labels number1 to number3 are plain strings rather than numbers, so they carry no
 * locale formatting.
 */
val Text.number1: String
    get() = "1"

val Text.number2: String
    get() = "2"

val Text.number3: String
    get() = "3"

val Text.learnMoreStep1Select: String
    get() = "Select the medication that you'd like to switch and review the options."

val Text.learnMoreStep2Confirm: String
    get() = "Confirm your doctor and pharmacy information."

val Text.learnMoreStep3PharmacyTech: String
    get() = "Our Pharmacy Tech will contact your doctor on your behalf to discuss the switch and will notify you when your prescription is ready."

val Text.alreadyGettingBestPrice: String
    get() = "You're already getting the best price for your medications. Check back soon!"

val Text.dontHaveSavingsReport: String
    get() = "If you don't have a savings report, it may mean that you're not taking any prescriptions currently, there is no equivalent to your medication, or you're already getting the best prices."

val Text.dontMissOutOnSavings: String
    get() = "Don't miss out on Rx savings!"

val Text.checkBackTomorrow: String
    get() = "Just because you don't have savings today doesn't mean you won't have any savings tomorrow."

/**
 * Singular form of the step heading, paired with step1HeaderPlural below; which one to show is up
 * to the caller.
 */
val Text.step1Header: String
    get() = "Select your alternative drug"

val Text.step1HeaderPlural: String
    get() = "Select your alternative drugs"

val Text.step1Subheader: String
    get() = "Current Medication & Monthly Savings"

val Text.upTo: String
    get() = "Up to"

val Text.reward: String
    get() = "Reward"

val Text.startSaving: String
    get() = "Start saving"

val Text.viewChangeSelection: String
    get() = "View/change selection"

/**
 * The %s slot sits where the switch target is named, and the caller must substitute it, otherwise
 * the literal "%s" is shown.
 */
val Text.cancelSwitch: String
    get() = "Cancel switch to %s"

val Text.savingsRequestSubmitted: String
    get() = "Savings request submitted"

/**
 * The %s slot holds a contact point; the same single-slot pattern is used by
 * incorrectDoctorPharmacyInformation and tryAgainOrContact.
 */
val Text.questionsAboutPreviouslySubmittedRequests: String
    get() = "Please reach out to us at %s if you have any questions about previously submitted requests."

val Text.hideSavings: String
    get() = "Hide savings"

val Text.currentMedication: String
    get() = "Current Medication"

val Text.couponAvailable: String
    get() = "Coupon available:"

/**
 * The %s slot takes the monthly coupon price, for example "Pay only $12 per month with a coupon"
 * after formatting with "$12".
 */
val Text.couponText: String
    get() = "Pay only %s per month with a coupon"

val Text.getCoupon: String
    get() = "Get coupon"

val Text.requestSwitch: String
    get() = "Request Switch"

val Text.hideRecommendation: String
    get() = "Hide recommendation"

/**
 * Singular and plural headings for alternatives; lowerPricedOptions below differs only by the
 * trailing "s".
 */
val Text.lowerPricedOption: String
    get() = "Lower Priced Option"

val Text.lowerPricedOptions: String
    get() = "Lower Priced Options"

val Text.averageCostBeforeAfterDeductible: String
    get() = "Average Cost before / after deductible"

val Text.averageCostCopay: String
    get() = "Average Copay"

val Text.monthly: String
    get() = "Monthly"

val Text.verify: String
    get() = "Verify"

val Text.pleaseSelectAlternativeMedication: String
    get() = "Please select an alternative medication"

val Text.yourContactInformation: String
    get() = "Your contact information"

/**
 * States in its own text that a contact method is required, while preferredContactMethod at the
 * end is a separate prompt string.
 */
val Text.selectContactMethod: String
    get() = "Please select your preferred contact method (required)"

val Text.phone: String
    get() = "Phone"

val Text.doctorPharmacyInformation: String
    get() = "Your doctor and pharmacy information:"

val Text.incorrectDoctorPharmacyInformation: String
    get() = "If your doctor and/or pharmacy information is incorrect, please contact Healthcare Bluebook at %s"

val Text.prescribingDoctorInformation: String
    get() = "Prescribing doctor information:"

val Text.patientPharmacyInformation: String
    get() = "Patient pharmacy information:"

val Text.notes: String
    get() = "Notes"

val Text.inputText: String
    get() = "Input text"

val Text.confirmSwitchDisclaimer: String
    get() = "By clicking Confirm, you confirm your request to submit this change. In most cases this change will require review and approval at the discretion of your physician."

val Text.confirm: String
    get() = "Confirm"

val Text.confirmHeader: String
    get() = "Click confirm to send your request"

val Text.somethingWentWrong: String
    get() = "Something went wrong"

val Text.tryAgainOrContact: String
    get() = "Please try again later or contact us at %s."

val Text.notCompletedSwitchRequest: String
    get() = "You have not completed your switch request."

val Text.yourRequestWillNotBeSubmitted: String
    get() = "If you leave this page before confirming, your request will not be submitted."

val Text.completeSwitchOrLeave: String
    get() = "Would you like to remain on this screen to complete your switch (select cancel), or leave?"

val Text.leaveScreen: String
    get() = "Leave page"

/**
 * This question is followed by reason strings from adverseReaction through somethingElse, which
 * read as its answer options.
 */
val Text.whichExplainsWhyHideRecommendation: String
    get() = "Which of the following best explains why you don't want to see this recommendation?"

val Text.adverseReaction: String
    get() = "I had an adverse reaction"

val Text.doesntWorkForMe: String
    get() = "I've tried it in the past; it doesn't work for me"

val Text.dontLikeTaste: String
    get() = "I don't like the way it tastes/smells/looks"

val Text.somethingElse: String
    get() = "Something else"

val Text.noResults: String
    get() = "No results"

/**
 * The %s slot comes right after "for", so the substituted value names what has no lower priced
 * recommendations.
 */
val Text.noLowerPricedRecommendations: String
    get() = "There are no lower priced recommendations for %s."

val Text.returnToSavingsReport: String
    get() = "Return to savings report"

val Text.oops: String
    get() = "Oops"

/**
 * selectAReason and preferredContactMethod are prompts with no placeholders, so they can be shown
 * exactly as returned.
 */
val Text.selectAReason: String
    get() = "Please select a reason"

val Text.preferredContactMethod: String
    get() = "Please select your preferred contact method."
