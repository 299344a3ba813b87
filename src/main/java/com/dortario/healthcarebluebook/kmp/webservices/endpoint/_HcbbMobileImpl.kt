/*
 * Implements HcbbMobile on top of Ktorfit's KtorfitConverterHelper. Every method follows the same
 * path. It builds a request-builder lambda that sets the HTTP method, the full URL (the Ktorfit
 * base URL plus a fixed route), and either query parameters or a body with a Content-Type header.
 * It then describes the response type as TypeData and passes both to suspendRequest, which sends
 * the request and decodes the reply. The only shared state is the Ktorfit instance and one helper
 * built from it per object. Ktor's internal API is opted into for setting body and bodyType
 * directly, and the experimental stdlib API for KType.javaType.
 */
@file:OptIn(InternalAPI::class, ExperimentalStdlibApi::class)

package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessMembersResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberAccumulatorsResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetPharmacyPriceInfoResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetRxSwitchResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesResponse

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Routes and query keys here are literals that must match the annotations in HcbbMobile. Changing
 * only one side makes the declared contract differ from the real request. Overrides do not restate
 * defaults, and Kotlin carries the interface defaults over, so type still defaults to
 * application/json whether the object is called through the interface or through this class.
 */
@Suppress( "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "FunctionName", "UNCHECKED_CAST", "ClassName")
internal class _HcbbMobileImpl(
  private val _ktorfit: de.jensklingenberg.ktorfit.Ktorfit
) : HcbbMobile {
  /**
   * Created once per instance from _ktorfit and used by every method. It sends each request and
   * converts each response.
   */
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  /**
   * procedureCode, facilityId and professionalId are the only nullable arguments anywhere in this
   * class.
   */
  override suspend fun getMemberAccumulators(
    mobileAccessCode: String,
    procedureId: String,
    procedureCode: String?,
    facilityId: Long?,
    professionalId: Long?,
    source: String,
    zipCode: String,
    authenticationToken: String,
  ): GetMemberAccumulatorsResponse {
    // The lambda does not run here. It is handed to the helper, which applies it to the request it
    // sends, reading the captured arguments at that point.
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        // This is plain string concatenation, so the base URL must end with a slash. A base ending
        // in "/" gives ".../api/HcbbMobile/GetMemberAccumulators", while a base without it would
        // join its last segment onto "api". takeFrom then parses the combined string into scheme,
        // host and path.
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetMemberAccumulators")
        parameter("CustomerCode", mobileAccessCode.toString())
        // procedureId is sent under AnalyticsCftId, matching the interface annotation, and not
        // under ProcedureId.
        parameter("AnalyticsCftId", procedureId.toString())
        // Null optional values are skipped, not sent empty. With procedureCode = null, facilityId
        // = 7 and professionalId = null, the query carries FacilityId=7 but neither ProcedureCode
        // nor ProfessionalId.
        if (procedureCode != null) parameter("ProcedureCode", procedureCode.toString())
        if (facilityId != null) parameter("FacilityId", facilityId.toString())
        if (professionalId != null) parameter("ProfessionalId", professionalId.toString())
        parameter("Source", source.toString())
        parameter("ZipCode", zipCode.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    // typeOf keeps the full Kotlin type, and javaType plus the class add the JVM view of it.
    // TypeData bundles them so the converters know what type to decode the response into.
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetMemberAccumulatorsResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetMemberAccumulatorsResponse::class, _returnType))
    }
    // If the helper returns null, !! throws NullPointerException. The caller therefore gets either
    // a decoded response or an exception, never null.
    return _helper.suspendRequest<GetMemberAccumulatorsResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getMemberProfessionals(
    mobileAccessCode: String,
    source: String,
    authenticationToken: String,
  ): GetMemberProfessionalsResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        // This route must match the @GET path in HcbbMobile. Like GetFamilyAccessMembers, it adds
        // no ZipCode.
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetMemberProfessionals")
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetMemberProfessionalsResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetMemberProfessionalsResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetMemberProfessionalsResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getFamilyAccessMembers(
    uniqueId: String,
    mobileAccessCode: String,
    source: String,
    authenticationToken: String,
  ): GetFamilyAccessMembersResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetFamilyAccessMembers")
        // UniqueId is the only key here beyond the three common ones.
        parameter("UniqueId", uniqueId.toString())
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetFamilyAccessMembersResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetFamilyAccessMembersResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetFamilyAccessMembersResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  /**
   * POST methods add no query parameters; everything besides the route and header travels in the
   * body.
   */
  override suspend fun requestFamilyAccess(type: String, request: RequestFamilyAccessRequest): RequestFamilyAccessResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/RequestFamilyAccess")
      }
      if (request is OutgoingContent) {
        // A request that is already OutgoingContent is sent exactly as it is. Its bodyType is set
        // to null, so no serializer is applied to it.
        this.body = request
        this.bodyType = null
      } else {
        // Any other object is stored together with its type info, so the client can choose a
        // serializer for that exact type and write it in the format named by the Content-Type
        // header.
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<RequestFamilyAccessRequest>()
          typeInfoImpl(_bodyType.javaType,RequestFamilyAccessRequest::class, _bodyType)
        }
      }
      headers {
        // The header value is the caller's type argument. It is appended after the body is set,
        // and the interface default makes it application/json unless the caller overrides it.
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<RequestFamilyAccessResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,RequestFamilyAccessResponse::class, _returnType))
    }
    return _helper.suspendRequest<RequestFamilyAccessResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  /**
   * The method is named giveFamilyAccess but posts to ApproveFamilyAccess, the same route as the
   * interface annotation.
   */
  override suspend fun giveFamilyAccess(type: String, request: GiveFamilyAccessRequest): GiveFamilyAccessResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/ApproveFamilyAccess")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<GiveFamilyAccessRequest>()
          typeInfoImpl(_bodyType.javaType,GiveFamilyAccessRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GiveFamilyAccessResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GiveFamilyAccessResponse::class, _returnType))
    }
    return _helper.suspendRequest<GiveFamilyAccessResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun revokeFamilyAccess(type: String, request: RemoveFamilyAccessRequest): RemoveFamilyAccessResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/RevokeFamilyAccess")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        // Because this run block sits inside the lambda, the body type info is rebuilt each time a
        // request is sent, not once per class.
        this.bodyType = run {
          val _bodyType = typeOf<RemoveFamilyAccessRequest>()
          typeInfoImpl(_bodyType.javaType,RemoveFamilyAccessRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<RemoveFamilyAccessResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,RemoveFamilyAccessResponse::class, _returnType))
    }
    return _helper.suspendRequest<RemoveFamilyAccessResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getMemberRxSavingsReport(
    mobileAccessCode: String,
    source: String,
    zipCode: String,
    authenticationToken: String,
  ): GetMemberRxSavingsReportResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetMemberRxSavingsReport")
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("ZipCode", zipCode.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetMemberRxSavingsReportResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetMemberRxSavingsReportResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetMemberRxSavingsReportResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getRxSwitch(
    nationalDrugCode: String,
    mobileAccessCode: String,
    source: String,
    zipCode: String,
    authenticationToken: String,
  ): GetRxSwitchResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetRxSwitch")
        // The wire key is lowercase ndc, the same text as EndpointConstant.NationalDrugCode.
        parameter("ndc", nationalDrugCode.toString())
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("ZipCode", zipCode.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetRxSwitchResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetRxSwitchResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetRxSwitchResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun submitRxSwitches(type: String, request: SubmitRxSwitchesRequest): SubmitRxSwitchesResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/SubmitRxSwitches")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<SubmitRxSwitchesRequest>()
          typeInfoImpl(_bodyType.javaType,SubmitRxSwitchesRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<SubmitRxSwitchesResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,SubmitRxSwitchesResponse::class, _returnType))
    }
    return _helper.suspendRequest<SubmitRxSwitchesResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getPharmacyPriceInfo(
    drugId: Long,
    quantity: Int,
    mobileAccessCode: String,
    source: String,
    zipCode: String,
    authenticationToken: String,
  ): GetPharmacyPriceInfoResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetPharmacyPriceInfo")
        // Numbers become decimal strings here. For example, drugId = 98765L and quantity = 30 give
        // DrugId=98765 and Quantity=30. For String arguments, toString returns the same text.
        parameter("DrugId", drugId.toString())
        parameter("Quantity", quantity.toString())
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("ZipCode", zipCode.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetPharmacyPriceInfoResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetPharmacyPriceInfoResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetPharmacyPriceInfoResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun getSavingsCard(
    memberId: String,
    mobileAccessCode: String,
    source: String,
    zipCode: String,
    authenticationToken: String,
  ): GetSavingsCardResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/GetSavingsCard")
        parameter("MemberId", memberId.toString())
        parameter("CustomerCode", mobileAccessCode.toString())
        parameter("Source", source.toString())
        parameter("ZipCode", zipCode.toString())
        parameter("AuthenticationToken", authenticationToken.toString())
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<GetSavingsCardResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,GetSavingsCardResponse::class, _returnType))
    }
    return _helper.suspendRequest<GetSavingsCardResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  /**
   * The method name, the route and the body types use different terms (RxCoupon and SavingsCard)
   * for this one call.
   */
  override suspend fun emailRxCoupon(type: String, request: EmailSavingsCardRequest): EmailSavingsCardResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/EmailRxCoupon")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<EmailSavingsCardRequest>()
          typeInfoImpl(_bodyType.javaType,EmailSavingsCardRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<EmailSavingsCardResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,EmailSavingsCardResponse::class, _returnType))
    }
    return _helper.suspendRequest<EmailSavingsCardResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun suppressRxSwitch(type: String, request: HideRecommendationRequest): HideRecommendationResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/SuppressRxSwitch")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<HideRecommendationRequest>()
          typeInfoImpl(_bodyType.javaType,HideRecommendationRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<HideRecommendationResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,HideRecommendationResponse::class, _returnType))
    }
    return _helper.suspendRequest<HideRecommendationResponse>(_resultTypeInfo, _requestBuilder)!!
  }

  override suspend fun submitFeedback(type: String, request: SubmitFeedbackRequest): SubmitFeedbackResponse {
    val _requestBuilder: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "api/HcbbMobile/SubmitFeedback")
      }
      if (request is OutgoingContent) {
        this.body = request
        this.bodyType = null
      } else {
        this.body = request
        this.bodyType = run {
          val _bodyType = typeOf<SubmitFeedbackRequest>()
          typeInfoImpl(_bodyType.javaType,SubmitFeedbackRequest::class, _bodyType)
        }
      }
      headers {
        append("Content-Type", type)
      }
    }
    val _resultTypeInfo: TypeData = run {
      val _returnType = typeOf<SubmitFeedbackResponse>()
      TypeData.createTypeData(typeInfo = typeInfoImpl(_returnType.javaType,SubmitFeedbackResponse::class, _returnType))
    }
    return _helper.suspendRequest<SubmitFeedbackResponse>(_resultTypeInfo, _requestBuilder)!!
  }
}

/**
 * This is the entry point for callers. Each call builds a new implementation with its own helper,
 * bound to this Ktorfit, so that instance's base URL and client settings apply to every request it
 * sends.
 */
fun Ktorfit.createHcbbMobile(): HcbbMobile = _HcbbMobileImpl(this)
