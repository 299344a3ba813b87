/*
 * Holds fixed display text for a cash-pay option: a short tab title and teaser text, plus a longer
 * HTML string for a detail view. Every field has a default, so a new instance is usable without
 * setting anything, and the whole object can be serialized.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class CashPriceContent: HcbbModel, Serializable {
    companion object {
        /**
         * Fixed serialization version; Java serialization refuses to load stored instances whose
         * version does not match this value.
         */
        private const val serialVersionUID = 1051L
    }

    var tabTitle: String = "Cash Pay"
    /**
     * Plain text shown under the tab; it ends with a prompt to tap through to the HTML held in
     * detail.
     */
    var tabText: String = "Pricewise Guide has identified the following providers who offer " +
            "significant savings for patients who pay cash prior to the procedure. If you are " +
            "uninsured or have a high-deductible health plan, you could save money by using one of " +
            "these providers. Please confirm their prices before scheduling your appointment. Tap " +
            "to learn more."

    /**
     * Markup for the detail view, joined by concatenation so that at runtime it is a single string
     * value.
     */
    var detail: String = "<h1>Cash Price Discount</h2>" +
            "<h3>If you have health insurance - you might save money by paying cash.</h3>" +
            "<p>If you don't expect to reach your deductible, you may want to consider paying " +
            "cash. Call the facility to check the price they have negotiated with your health " +
            "plan. If the cash price is lower than the negotiated rate you might be able to save " +
            "money.<p>" +
            "<p>Pricewise Guide has identified the following providers who offer significant " +
            "savings for patients who pay cash prior to the procedure. If you are uninsured or " +
            "have a high-deductible health plan, you could save money by using one of these " +
            "providers. Please confirm their prices before scheduling your appointment.<p>" +
            "<p>You must pay for your procedure prior to receiving care. Cash price is not " +
            "applicable if you have Medicare or Medicaid. You can use HSA, FSA, or HRA funds to " +
            "pay for your procedure. You may be able to apply payment to your deductible; however, " +
            "your insurance provider and plan determines your eligibility.<p>"
}
