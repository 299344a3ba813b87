/*
 * Provides the English text of a pharmacy discount coupon as extension getters on Text: the
 * pharmacy picker prompt, the card field labels, delivery confirmations and disclaimers. Values
 * containing %s take one string argument each.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.selectPreferredPharmacy: String
    get() = "Select preferred pharmacy for coupon:"

val Text.authenticationNumber: String
    get() = "Authentication number"

val Text.bin: String
    get() = "BIN"

val Text.grp: String
    get() = "GRP"

val Text.pcn: String
    get() = "PCN"

val Text.upToOffYourPrescriptions: String
    get() = "Up to %s off on your prescriptions"

val Text.thisCardIsNotInsurance: String
    get() = "This card is not insurance | customer support: %s"

val Text.getYourCoupon: String
    get() = "Get your coupon:"

val Text.emailedYourCoupon: String
    get() = "We have emailed your coupon to %s."

val Text.checkYourEmailForCoupon: String
    get() = "Please check your email. If you didn't get the coupon, please try again or contact support %s."

val Text.noPharmaciesFound: String
    get() = "Sorry, we couldn't find any pharmacies in your area offering a coupon. Please check later or contact support %s."

/**
 * Unlike several values above, this one has no %s placeholder, and its percent sign is part of the
 * text.
 */
val Text.pharmacyCouponDisclaimers: String
    get() = "Disclaimers: Pharmacy names, logos, brands and other trademarks are the property of their respective owners. Prescription savings vary by prescription and by pharmacy, and may reach up to 80% off cash price."
