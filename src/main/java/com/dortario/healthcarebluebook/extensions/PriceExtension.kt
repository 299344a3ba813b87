package com.dortario.healthcarebluebook.extensions

// Function form of Float.formattedPrice in MiscExtension.kt, as its callers use it

fun Float.getFormattedPrice(): String = formattedPrice
