/*
 * Extension that wraps the receiving Ktorfit in a new _HcbbSecureMobileLoginImpl on each call.
 */
@file:JvmName("_HcbbSecureMobileLoginImplKt")

package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import de.jensklingenberg.ktorfit.Ktorfit

internal fun Ktorfit.createHcbbSecureMobileLogin(): HcbbSecureMobileLogin =
    _HcbbSecureMobileLoginImpl(this)
