/*
 * Holds the exact strings that the HTTP client code sends to the server. These are three base
 * paths that prefix each endpoint route, the names of query parameters and request fields, several
 * operation names, and the Content-Type header with its JSON value. The service interfaces use
 * these values inside their Ktorfit annotations, which works only because each entry is a
 * compile-time const. The HcbbMobile implementation class writes out the same paths and query keys
 * as literals, so any change to a value here must also be made there.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

/**
 * Each value is the text placed in a URL path, query key or header. Renaming a constant leaves
 * requests unchanged, but editing its string changes what goes over the wire.
 */
object  EndpointConstant {

    /**
     * Base paths have no leading or trailing slash. Routes add "/Name" after them, and the client
     * puts them after a base URL that has to end in a slash, giving base + "api/HcbbMobile" +
     * "/GetSavingsCard".
     */
    const val HcbbSecureMobileLoginWebServiceEndPoint = "api/SecureMobileLogin"
    const val HcbbMobileEndPoint = "api/HcbbMobile"
    const val HcbbSecureWebServiceEndPoint = "api/HcbbSecureWebService"

    const val UniqueId = "UniqueId"
    const val CustomerCode = "CustomerCode"
    const val Source = "Source"
    const val AuthenticationToken = "AuthenticationToken"
    const val Password = "Password"
    const val UserInitiatedLogin = "UserInitiatedLogin"
    const val FacilityTypeIds = "FacilityTypeIds"
    const val SpecialtyId = "SpecialtyId"
    const val FacilityId = "FacilityId"
    const val DrugName = "DrugName"
    const val DrugId = "DrugId"
    const val DrugQuantity = "DrugQuantity"
    const val ProcedureCode = "ProcedureCode"
    const val MedicareId = "MedicareId"
    const val MemberId = "MemberId"
    const val ZipCode = "ZipCode"
    const val SavedSearchId = "SavedSearchId"
    const val DateOfBirth = "DateOfBirth"
    const val Status = "Status"
    const val ModifiedBy = "ModifiedBy"
    const val MemberReferral = "MemberReferral"
    const val MemberType = "MemberType"
    const val DrugDose = "DrugDose"
    const val DrugForm = "DrugForm"
    const val DrugFrequency = "DrugFrequency"
    const val NumberOfResults = "NumberOfResults"
    const val SearchTerm = "SearchTerm"
    const val IncludeProfessionals = "IncludeProfessionals"
    const val IncludeFacilities = "IncludeFacilities"
    const val IncludeProcedures = "IncludeProcedures"
    const val IncludePricingInformation = "IncludePricingInformation"
    const val IncludeMobileMessages = "IncludeMobileMessages"
    const val IncludeLabProcedures = "IncludeLabProcedures"
    const val IncludeQualityScores = "IncludeQualityScores"
    const val IncludeContentModules = "IncludeContentModules"
    const val ModuleLocationIds = "ModuleLocationIds"
    const val ProcedureId = "ProcedureId"
    const val MessageTypeId = "MessageTypeId"
    const val CompanyCode = "CompanyCode"
    const val PromptGroup = "PromptGroup"
    const val LoginFormValues = "LoginFormValues"
    const val EmailAddress = "EmailAddress"
    const val GetMobileAppSettings = "GetMobileAppSettings"
    const val SubmitRegistrationForm = "SubmitRegistrationForm"
    const val GetCustomerLoginForm = "GetCustomerLoginForm"
    const val GetCustomerRegistrationForm = "GetCustomerRegistrationForm"
    const val DirectSearch = "DirectSearch"
    const val SubmitSupportRequest = "SubmitSupportRequest"
    const val EditProfessional = "EditProfessional"
    const val DeleteProfessional = "DeleteProfessional"
    const val AddProfessional = "AddProfessional"
    const val MobileAccessCode = "MobileAccessCode"
    const val Address1 = "Address1"
    const val Address2 = "Address2"
    const val City = "City"
    const val State = "State"
    const val Zip = "Zip"
    const val MobilePhone = "MobilePhone"
    const val ConsentToReceiveEmails = "ConsentToReceiveEmails"
    const val ConsentToReceiveTexts = "ConsentToReceiveTexts"
    const val FirstName = "FirstName"
    const val MiddleName = "MiddleName"
    const val LastName = "LastName"
    const val SSN = "SSN"
    const val PracticeName = "PracticeName"
    const val NcctId = "NcctId"
    const val AnalyticsCftId = "AnalyticsCftId"
    const val AnalyticsProfessionalId = "AnalyticsProfessionalId"
    /**
     * The wire key is "AltGPI", not the constant's name, so searching requests for the constant
     * name will not find it.
     */
    const val AlternateGenericProductId = "AltGPI"
    const val FormatAsHtml = "FormatAsHtml"
    /**
     * Sent as the lowercase query key "ndc". getRxSwitch passes the drug code under this key.
     */
    const val NationalDrugCode = "ndc"
    const val Specialty = "Specialty"
    const val ProfessionalId = "ProfessionalId"
    const val RegistrationId = "RegistrationId"
    const val Quantity = "Quantity"
    const val Medicare = "Medicare"
    const val EmployerCode = "EmployerCode"


    /**
     * content-type
     */
    const val ContentType = "Content-Type"
    /**
     * Default value of the Content-Type header on every POST method in HcbbMobile and
     * HcbbSecureMobileLogin.
     */
    const val ApplicationJson = "application/json"
}
