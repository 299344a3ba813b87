/*
 * Formats numbers as US-dollar currency strings, building a new NumberFormat on each call; three
 * getters round to whole dollars, so 1234.7 gives "$1,235", and one keeps two decimals.
 */
package com.dortario.healthcarebluebook.kmp.extension

import java.text.NumberFormat
import java.util.Locale

val Int.formattedPrice: String
    get() {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        return formatter.format(this)
    }

val Double.formattedPrice: String
    get() {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        return formatter.format(this)
    }

val Float.formattedPrice: String
    get() {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        return formatter.format(this)
    }

val Float.formattedPriceWithCents: String
    get() {
        // Two fraction digits keep the cents, so 3.5f formats as "$3.50".
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 2 }
        return formatter.format(this)
    }
