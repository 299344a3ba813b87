package com.dortario.healthcarebluebook.model.enumeration

/**
 * The BrandingOptionId enum defines all the keys a user can use to access a
 * branding value.
 */
enum class BrandingOptionId(val id: Int) {
    NotSpecified(0),
    SplashImage(1),
    SpinnerImage(2),
    BannerImage(3),
    HomeScreenImage(4),
    PrimaryBackgroundColor(5),
    ActionColor(6);

    companion object {
        private val map = entries.associateBy(BrandingOptionId::id)
        
        /**
         * Ids 0 to 6 map to entries. Any other id gives NotSpecified.
         */
        fun fromInt(type: Int): BrandingOptionId {
            return map[type] ?: NotSpecified
        }
    }
}
