/*
 * Defines the named module kinds that the web services identify by integer id, and is serialized
 * through ModuleTypeSerializer instead of the default enum form. The companion builds a lookup map
 * from every entry once, and fromInt resolves a raw id through it. Ids are sparse and not in step
 * with entry order, so the numeric id is the only way to convert.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import com.dortario.healthcarebluebook.kmp.webservices.serializer.ModuleTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Both encoding and decoding go through ModuleTypeSerializer, so the wire form is whatever that
 * serializer defines.
 */
@Serializable(with = ModuleTypeSerializer::class)
enum class ModuleType(val typeId: Int) {
    Unknown(0),
    SymbolLegend(1),
    Benefits(2),
    Programs(3),
    DidYouKnow(4),
    MobileAd(5),
    CostCalculator(6),
    FairPriceDetails(7),
    ReferencePriceTile(8),
    ReferencePriceDetails(9),
    Rewards(10),
    Resources(11),
    RxWhereToBuy(12),
    RxCost(13),
    GenericSidebar(14),
    MyBalances(15),
    MySpendingAccounts(16),
    FairPriceFeeDetails(17),
    EmployerHomeLeftGeneric(18),
    EmployerHomeEasyToUseHcbb(19),
    EmployerHomeDidYouKnow(20),
    Disclaimer(21),
    ProviderListing(22),
    EmployerHomeMobileAd(23),
    HighValueProvider(24),
    ProviderFeedback(25),
    SurveyHcbbRating(26),
    AccountDeactivated(27),
    FairPriceAndShopSmart(28),
    RightFrameAd(29),
    QualityDetails(30),
    EmployerHomeRegistration(31),
    EmployerHome3SearchHeader(32),
    /**
     * No entry uses id 33, so fromInt(33) returns Unknown.
     */
    EmployerHome3BottomBar(34),
    TermsOfUse(35),
    SurveyMessages(36),
    WhatTypeOfDoctor(37),
    Amwell(38),
    Artemetrx(39),
    BasHealth(40),
    BestDoctors(41),
    ChooseWisely(42),
    ConsumerMedical(43),
    CostSavingsTips(44),
    EnhancedBenefits(45),
    EnhancedBenefitsMri(46),
    FindPricing(47),
    HearingPlanet(48),
    Pinnacle(49),
    ProcedureInformation(50),
    QualityInformation(51),
    ReferencePriceInformation(52),
    RewardsDetail(53),
    GoogleAds(54),
    BundledPricing(55),
    MobileNeedSomeHelp(57),
    Module62(62),
    HelpFaq(66),
    HelpContactUs(68),
    HelpQualityRatings(71),
    GerdauInpatientReward(80),
    HelpAboutPhysicianRatings(82),
    AboutFeaturedFacilities(105),
    FairPriceInformation(108),
    RxSimilarMedications(110),
    RxGenericOrBrand(111),
    RxOtherWaysToSave(112),
    RxWhereToBuyNew(113),
    CashPayWithHealthInsurance(115),
    MaxAllowable(123),
    ShareStory(125),
    TipsForReceivingTheBestPrice(132),
    AverageCost(135),
    MedicationImageTile(136),
    RewardsAdditionalInformation(146),
    ResourcesScreen(147),
    Concierge(155),
    ConciergeAlert(162),
    AppropriateCareLegend(173),
    SubmitFeedback(175),
    /**
     * These ids sit far above the rest; for example, fromInt(100003) gives HelpCenter.
     */
    AboutHealthcareBluebook(100001),
    Tutorial(100002),
    HelpCenter(100003),
    ResourcesContactUs(100004);

    companion object {
        /**
         * The map is keyed by typeId, and associateBy keeps the last entry for a repeated key, so
         * every typeId must stay unique.
         */
        private val map = entries.associateBy { it.typeId }
        fun fromInt(type: Int): ModuleType {
            // Any unmapped id falls back to Unknown rather than null or an exception; for example,
            // fromInt(56) and fromInt(0) both give Unknown, so callers cannot tell them apart.
            return ModuleType.map[type] ?: Unknown
        }
    }
}
