/*
 * Implements HcbbSecureMobileLogin with three POST calls that differ only in endpoint path and
 * request type. Each method builds a lambda that sets an HttpRequestBuilder's method, URL, body
 * and a caller-chosen Content-Type. It then hands that lambda to the shared converter helper,
 * which sends the request and turns the reply into an AuthenticateResponse. The Ktorfit instance
 * is the only state, and it supplies both the base URL and the helper.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateCompanyCodeRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateMobileAccessCodeRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateUserRequest
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

internal class _HcbbSecureMobileLoginImpl(
  private val _ktorfit: Ktorfit,
) : HcbbSecureMobileLogin {
  /**
   * Built once from the same Ktorfit, so every call goes through its client and converters.
   */
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun authenticateCompanyCode(type: String, request: AuthenticateCompanyCodeRequest): AuthenticateResponse {
    // baseUrl is joined with no separator, so it must end in a slash or the path runs into its
    // last segment.
    val _path =
        "${_ktorfit.baseUrl}api/SecureMobileLogin/AuthenticateCompanyCode"
    val _builder: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.parse("POST")
        url {
            takeFrom(_path)
            }
        this.setBody(request)
        headers {
          // The header value is whatever the caller passes as type; nothing here checks it against
          // how setBody serializes the request.
          append("Content-Type" , type)

          }
        }

    // The !! turns a null result from the helper into a NullPointerException instead of returning
    // null to the caller.
    return _helper.suspendRequest<AuthenticateResponse>(TypeData.createTypeData(
        typeInfo = typeInfo<AuthenticateResponse>()
), _builder)!!  }

  /**
   * Same flow as authenticateCompanyCode, aimed at AuthenticateMobileAccessCode with its own
   * request type.
   */
  override suspend fun authenticateMobileAccessCode(type: String, request: AuthenticateMobileAccessCodeRequest): AuthenticateResponse {
    val _path =
        "${_ktorfit.baseUrl}api/SecureMobileLogin/AuthenticateMobileAccessCode"
    val _builder: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.parse("POST")
        url {
            takeFrom(_path)
            }
        this.setBody(request)
        headers {
          append("Content-Type" , type)

          }
        }

    return _helper.suspendRequest<AuthenticateResponse>(TypeData.createTypeData(
        typeInfo = typeInfo<AuthenticateResponse>()
), _builder)!!  }

  /**
   * Same flow again, aimed at AuthenticateUser.
   */
  override suspend fun authenticateUser(type: String, request: AuthenticateUserRequest): AuthenticateResponse {
    val _path =
        "${_ktorfit.baseUrl}api/SecureMobileLogin/AuthenticateUser"
    val _builder: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.parse("POST")
        url {
            takeFrom(_path)
            }
        this.setBody(request)
        headers {
          append("Content-Type" , type)

          }
        }

    return _helper.suspendRequest<AuthenticateResponse>(TypeData.createTypeData(
        typeInfo = typeInfo<AuthenticateResponse>()
), _builder)!!  }
}
