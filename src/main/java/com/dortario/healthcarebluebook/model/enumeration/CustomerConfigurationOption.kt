/*
 * Names per-customer configuration switches by numeric option ids. The ids are sparse, not
 * consecutive. fromInt maps any id without an entry to Unknown.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class CustomerConfigurationOption(val optionId: Int) {
    Unknown(0),
    GenericMarketAccess(1),
    QualityRatings(7),
    ProviderConnect(27),
    SuppressMemberSuppliedEmail(35),
    SuppressProfessionalValueCertifiedProvider(67),
    /**
     * Three entries share this line. associateBy keeps only the last entry for a repeated id, so
     * ids must stay distinct.
     */
    LiveChat(95), ShowProfessionalOverallQualityRanking(103), EnableQuestCompletionEmail(119),
    EnableQuestDialogHeader(120),
    AccumulatorAveragePrice(135),
    AccumulatorOopEstimate(136),
    SuppressMessageUs(142),
    Comply(145),
    EnablePreferredProvidersCostIndicator(149),
    EnablePreferredProvidersQualityIndicator(150),
    OverridePriceWithCustomerPrice(165),
    RxOnly(166),
    ProactiveMedicationSearch(183),
    AppropriateCare(190),
    FamilyAccess(192),
    RxCoupon(197);

    companion object {
        private val map = entries.associateBy(CustomerConfigurationOption::optionId)

        @JvmStatic
        fun fromInt(type: Int): CustomerConfigurationOption {
            return map[type] ?: Unknown
        }
    }
}
