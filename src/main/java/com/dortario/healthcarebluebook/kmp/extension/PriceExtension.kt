package com.dortario.healthcarebluebook.kmp.extension

// Function forms of the formattedPrice properties, as their callers import them

fun Int.getFormattedPrice(): String = formattedPrice

fun Float.getFormattedPrice(): String = formattedPrice

fun Float.getFormattedPriceWithCents(): String = formattedPriceWithCents
