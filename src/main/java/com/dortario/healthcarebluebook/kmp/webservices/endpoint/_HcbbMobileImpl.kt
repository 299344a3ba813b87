package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Returns a new HcbbMobile bound to this Ktorfit instance's base URL, client and converters.
 */
fun Ktorfit.createHcbbMobile(): HcbbMobile = _HcbbMobileImpl(this)
