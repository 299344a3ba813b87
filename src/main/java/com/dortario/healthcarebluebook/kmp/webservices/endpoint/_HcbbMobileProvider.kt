/*
 * Lets Ktorfit create HcbbMobile through its ClassProvider lookup, returning a new _HcbbMobileImpl
 * on each create call.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _HcbbMobileProvider: ClassProvider<HcbbMobile> {
			override fun create(_ktorfit: Ktorfit): HcbbMobile = _HcbbMobileImpl(_ktorfit)
}
