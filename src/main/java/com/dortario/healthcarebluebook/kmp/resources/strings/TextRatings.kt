/*
 * Defines fixed English strings, as extension properties on Text, for appropriate-care ratings: an
 * about label, a header, three frequency levels and a no-data message.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.aboutAppropriateCare get() = "About Appropriate Care"
val Text.appropriateCareHeader get() = "Appropriate Care"
val Text.usuallyProvidesAppropriateCare get() = "Usually provides appropriate care"
val Text.sometimesProvidesAppropriateCare get() = "Sometimes provides appropriate care"
val Text.rarelyProvidesAppropriateCare get() = "Rarely provides appropriate care"
val Text.noAppropriateCareData get() = "No appropriate care data"
