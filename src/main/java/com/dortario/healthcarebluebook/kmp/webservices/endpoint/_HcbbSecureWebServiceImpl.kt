/*
 * Implements HcbbSecureWebService with a single GET that sends all its arguments as query
 * parameters. The shared helper returns the reply converted to GetContentModulesResponse.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.GetContentModulesResponse
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

internal class _HcbbSecureWebServiceImpl(
  private val _ktorfit: Ktorfit,
) : HcbbSecureWebService {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getContentModules(
    mobileAccessCode: String,
    source: String,
    zipCode: String,
    moduleLocationIds: List<Int>,
    authenticationToken: String,
  ): GetContentModulesResponse {
    // baseUrl needs a trailing slash, since the path is appended directly.
    val _path =
        "${_ktorfit.baseUrl}api/HcbbSecureWebService/GetContentModules"
    val _builder: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.parse("GET")
        url {
            // The URL is set from _path before any parameter is added, so the query below is
            // appended to it.
            takeFrom(_path)
            // The mobileAccessCode argument travels under the name CustomerCode.
            parameter("CustomerCode", mobileAccessCode.toString())
            parameter("Source", source.toString())
            parameter("ZipCode", zipCode.toString())
            // Each id repeats the parameter, so [3, 7] sends
            // ModuleLocationIds=3&ModuleLocationIds=7 and an empty list sends none.
            moduleLocationIds.forEach {
            parameter("ModuleLocationIds", it.toString())
            }
            // The token goes in the query string rather than a header, and it is added after the
            // module ids.
            parameter("AuthenticationToken", authenticationToken.toString())
            }
        }

    return _helper.suspendRequest<GetContentModulesResponse>(TypeData.createTypeData(
        typeInfo = typeInfo<GetContentModulesResponse>()
), _builder)!!  }
}
