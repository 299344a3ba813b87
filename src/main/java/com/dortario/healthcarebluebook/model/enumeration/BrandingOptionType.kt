package com.dortario.healthcarebluebook.model.enumeration

/**
 * The BrandingOptionType enum has all the different branding categories
 */
enum class BrandingOptionType {
    /**
     * NotSpecified is a category that is neither an image nor a color.
     */
    NotSpecified,
    Image,
    Color
}
