/*
 * Extension that wraps the receiving Ktorfit in a new _HcbbSecureWebServiceImpl on each call.
 */
@file:JvmName("_HcbbSecureWebServiceImplKt")

package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import de.jensklingenberg.ktorfit.Ktorfit

internal fun Ktorfit.createHcbbSecureWebService(): HcbbSecureWebService =
    _HcbbSecureWebServiceImpl(this)
