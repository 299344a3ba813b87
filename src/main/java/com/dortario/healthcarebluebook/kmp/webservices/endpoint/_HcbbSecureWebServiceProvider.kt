/*
 * Gives Ktorfit a ClassProvider whose create builds a fresh _HcbbSecureWebServiceImpl around the
 * Ktorfit it is handed.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _HcbbSecureWebServiceProvider : ClassProvider<HcbbSecureWebService> {
  override fun create(_ktorfit: Ktorfit): HcbbSecureWebService = _HcbbSecureWebServiceImpl(_ktorfit)
}
