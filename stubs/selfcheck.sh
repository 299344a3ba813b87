#!/bin/sh
# Hand-run self-check of the local web API stand-in: curls each endpoint family against a running
# server (stubs/run.sh) and prints OK/FAIL per check. Usage: stubs/selfcheck.sh [base-url]
B=${1:-http://localhost:3001}
S='Source=android%7C4.8.5'
fails=0
check() { # name, text, expected substring
  if printf '%s' "$2" | grep -q -- "$3"; then echo "OK   $1"; else echo "FAIL $1: wanted $3 in: $(printf '%s' "$2" | cut -c1-300)"; fails=$((fails+1)); fi
}
post() { curl -s -XPOST -H 'Content-Type: application/json' "$B/api/$1" -d "$2"; }
get() { curl -s "$B/api/$1"; }
tok() { sed -n 's/.*"'"$1"'":{"AuthenticationToken":"\([^"]*\)".*/\1/p'; }

# 1. sign-in
R=$(post SecureMobileLogin/AuthenticateMobileAccessCode '{"MobileAccessCode":"demo"}')
check "access code token" "$R" '"TokenExpiration":"20[0-9-]*T[0-9:]*\.[0-9]\{8\}+0000"'
T=$(echo "$R" | tok AppAuthenticationInfo)
check "unknown code error" "$(post SecureMobileLogin/AuthenticateMobileAccessCode '{"MobileAccessCode":"nope"}')" 'invalid mobile access code'
check "missing token refused" "$(get "HcbbMobile/GetMemberMessages?CustomerCode=demo&$S")" 'invalid token'
check "unknown token refused" "$(get "HcbbMobile/GetMemberMessages?CustomerCode=demo&$S&AuthenticationToken=bogus")" 'invalid token'
R=$(post SecureMobileLogin/AuthenticateUser '{"Username":"jane.doe@example.com","Password":"Harbor#1"}')
U=$(echo "$R" | tok UserAuthenticationInfo)
check "user token" "$U" '[0-9a-f]\{32\}'
check "disabled account 600" "$(post SecureMobileLogin/AuthenticateUser '{"Username":"dana.gray@example.com","Password":"Welcome#1"}')" '"StatusCode":600'
C=$(post SecureMobileLogin/AuthenticateCompanyCode '{"CompanyCode":"acme"}' | tok AppAuthenticationInfo)

# 2. settings, forms, registration, events, push, delete
check "settings by code" "$(get "SecureMobileLogin/GetMobileAppSettings?MobileAccessCode=demo&UserInitiatedLogin=true&$S&AuthenticationToken=$T")" '"AccessCode":"demo"'
check "unknown code -> blank AccessCode" "$(get "SecureMobileLogin/GetMobileAppSettings?MobileAccessCode=nope&$S&AuthenticationToken=$T")" '"AccessCode":""'
check "settings by email" "$(get "SecureMobileLogin/GetMobileAppSettings?EmailAddress=jane.doe%40example.com&Password=Harbor%231&$S&AuthenticationToken=$T")" '"IsUniqueIndividual":true'
check "wrong password -> blank" "$(get "SecureMobileLogin/GetMobileAppSettings?EmailAddress=jane.doe%40example.com&Password=x&$S&AuthenticationToken=$T")" '"AccessCode":""'
check "login form group 1" "$(get "SecureMobileLogin/GetCustomerLoginForm?CompanyCode=acme&$S&AuthenticationToken=$C")" '"ParameterName":"DateOfBirth"'
check "login form group 2" "$(get "SecureMobileLogin/GetCustomerLoginForm?CompanyCode=acme&PromptGroup=2&$S&AuthenticationToken=$C")" '"ParameterName":"MemberId"'
check "unknown company form" "$(get "SecureMobileLogin/GetCustomerLoginForm?CompanyCode=zzz&$S&AuthenticationToken=$C")" '"LoginPrompts":\[\]'
check "form login" "$(get "SecureMobileLogin/GetMobileAppSettings?CompanyCode=acme&PromptGroup=1&LoginFormValues=Rivera&LoginFormValues=07%2F04%2F1975&UserInitiatedLogin=true&$S&AuthenticationToken=$C")" '"AccessCode":"acme123"'
check "form login wrong" "$(get "SecureMobileLogin/GetMobileAppSettings?CompanyCode=acme&PromptGroup=2&LoginFormValues=ACM9999&$S&AuthenticationToken=$C")" '"AccessCode":""'
check "registration form" "$(get "SecureMobileLogin/GetCustomerRegistrationForm?CompanyCode=acme&$S&AuthenticationToken=$C")" 'RegistrationPrompts'
REG="SecureMobileLogin/SubmitRegistrationForm?CompanyCode=acme&FirstName=Pat&LastName=Rivera&SSN=&RegistrationId=&MedicareId=&DateOfBirth=07%2F04%2F1975&EmployerCode=&ConsentToReceiveEmails=true&ConsentToReceiveTexts=false&MobilePhone=&MemberType=&MemberReferral=&ZipCode=37215&$S&AuthenticationToken=$C"
check "registration missing password" "$(get "$REG&EmailAddress=pat.rivera%40example.com&Password=")" 'Password is required'
check "registration ok" "$(get "$REG&EmailAddress=pat.rivera%40example.com&Password=Welcome%231")" '"UniqueMemberId":"U2001"'
check "registration twice" "$(get "$REG&EmailAddress=pat.rivera%40example.com&Password=Welcome%231")" 'already been registered'
check "new member can log in" "$(post SecureMobileLogin/AuthenticateUser '{"Username":"pat.rivera@example.com","Password":"Welcome#1"}')" '"UserAuthenticationInfo":{"AuthenticationToken":"[0-9a-f]'
post HcbbMobile/LogMobileEventPost "{\"EventId\":24,\"Details\":\"test\",\"LogLevel\":1,\"AuthenticationToken\":\"$T\"}" >/dev/null
check "event logged" "$(get "_stub/Events?EventId=24")" '"Count":1'
R=$(get "HcbbMobile/GenerateRemotePushNotificationToken?CustomerCode=acme123&$S&AuthenticationToken=$T")
check "push token" "$R" '"Jwt":"local\.'
RID=$(echo "$R" | sed -n 's/.*"RegistrationId":\([0-9]*\).*/\1/p')
check "push registration" "$(get "HcbbMobile/UpdateRemotePushNotificationRegistration?CustomerCode=acme123&RegistrationId=$RID&Status=1&$S&AuthenticationToken=$T")" '"Success":true'

# 3. search
check "type-ahead" "$(get "HcbbSecureWebService/GetTypeAhead?CustomerCode=acme123&$S&FormatAsHtml=true&ZipCode=37203&AuthenticationToken=$T")" '"AllFacilities"'
check "search mri" "$(get "HcbbSecureWebService/Search?CustomerCode=acme123&$S&ZipCode=37203&SearchTerm=mri&AuthenticationToken=$T")" '"ProcedureId":"P1001"'
check "search no matches" "$(get "HcbbSecureWebService/Search?CustomerCode=acme123&$S&ZipCode=37203&SearchTerm=zzzz&AuthenticationToken=$T")" 'no matches'
check "condition search" "$(get "HcbbSecureWebService/Search?CustomerCode=acme123&$S&ZipCode=37027&SearchTerm=Knee%20pain&AuthenticationToken=$T")" '"ProcedureId":"P1005"'
check "specialty search" "$(get "HcbbSecureWebService/Search?CustomerCode=acme123&$S&ZipCode=37215&SpecialtyId=1&AuthenticationToken=$T")" '"DisplayName":"Robert Chen, MD"'
check "practice search" "$(get "HcbbSecureWebService/Search?CustomerCode=acme123&$S&ZipCode=37203&PracticeName=Music%20City%20Family%20Practice&AuthenticationToken=$T")" 'James Carter'
check "facility search" "$(get "HcbbSecureWebService/FacilitySearch?CustomerCode=acme123&$S&ZipCode=60601&FacilityTypeIds=127&AuthenticationToken=$T")" 'Lakeshore Imaging'
check "procedure detail" "$(get "HcbbSecureWebService/GetProcedureDetail?CustomerCode=acme123&$S&ZipCode=37203&ProcedureId=P1001&AuthenticationToken=$T")" '"ProcedureName":"MRI of the knee"'
check "professional info" "$(get "HcbbSecureWebService/GetProfessionalInfo?CustomerCode=acme123&$S&ZipCode=37203&ProfessionalId=2001&IncludeProcedures=true&IncludeContentModules=true&AuthenticationToken=$T")" '"Offices"'
check "professional procedure" "$(get "HcbbSecureWebService/GetProfessionalProcedureDetail?CustomerCode=acme123&$S&ZipCode=37027&ProfessionalId=2003&ProcedureId=P1002&IncludeContentModules=true&AuthenticationToken=$T")" '"TotalLine1":"\$1350"'
check "facility info" "$(get "HcbbSecureWebService/GetFacilityInfo?CustomerCode=acme123&$S&ZipCode=37203&FacilityId=3002&IncludeProfessionals=true&IncludeProcedures=true&IncludeLabProcedures=true&IncludeContentModules=true&AuthenticationToken=$T")" '"Professionals"'
check "facility procedure" "$(get "HcbbSecureWebService/GetFacilityProcedureDetail?CustomerCode=acme123&$S&ZipCode=37203&FacilityId=3001&ProcedureId=P1001&IncludeContentModules=true&IncludePricingInformation=true&AuthenticationToken=$T")" '"TotalLine1":"\$550"'
check "incentives" "$(get "HcbbSecureWebService/GetIncentiveDetail?CustomerCode=acme123&$S&ZipCode=37203&AuthenticationToken=$T")" '"IncentiveDetailsList":\[{'
check "no incentives for demo" "$(get "HcbbSecureWebService/GetIncentiveDetail?CustomerCode=demo&$S&ZipCode=37203&AuthenticationToken=$T")" 'no rewards'

F=$(post SecureMobileLogin/AuthenticateMobileAccessCode '{"MobileAccessCode":"fstpublic"}' | tok AppAuthenticationInfo)
for i in 1 2 3 4 5; do get "HcbbSecureWebService/GetFacilityInfo?CustomerCode=fstpublic&$S&ZipCode=30303&FacilityId=3010&IncludeProfessionals=false&IncludeProcedures=false&IncludeLabProcedures=false&IncludeContentModules=false&AuthenticationToken=$F" >/dev/null; done
check "view limit" "$(get "HcbbSecureWebService/GetFacilityInfo?CustomerCode=fstpublic&$S&ZipCode=30303&FacilityId=3010&IncludeProfessionals=false&IncludeProcedures=false&IncludeLabProcedures=false&IncludeContentModules=false&AuthenticationToken=$F")" '"ServiceLimitReached":{"Title"'

# member
check "messages" "$(get "HcbbMobile/GetMemberMessages?CustomerCode=acme123&$S&FormatAsHtml=true&AuthenticationToken=$T")" '"Id":9001'
check "mark read" "$(post HcbbMobile/UpdateMemberMessagePost "{\"MessageId\":9001,\"Read\":true,\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$T\"}")" '"Id":9001,[^}]*"IsRead":true'
check "archive" "$(post HcbbMobile/ReadAndArchiveMemberMessagesPost "{\"ArchiveMessages\":[9002],\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$T\"}" | grep -c 9002)" '^0$'
check "support request" "$(post HcbbMobile/SubmitSupportRequest "{\"RequestType\":1,\"FirstName\":\"Sam\",\"LastName\":\"Lee\",\"EmailAddress\":\"sam.lee@example.com\",\"PhoneNumber\":\"6155550000\",\"RequestReason\":\"help\",\"CustomerCode\":\"demo\",\"AuthenticationToken\":\"$T\"}")" '"ConfirmationMessage"'
check "feedback" "$(post HcbbMobile/SubmitFeedback "{\"FirstName\":\"Sam\",\"LikelyToUseAgain\":5,\"Feedback\":\"great\",\"CustomerCode\":\"demo\",\"AuthenticationToken\":\"$T\"}")" '"Success":true'
check "resources modules" "$(get "HcbbSecureWebService/GetContentModules?CustomerCode=acme123&$S&ZipCode=37027&ModuleLocationIds=46&AuthenticationToken=$T")" '"Id":4601'
check "help modules" "$(get "HcbbSecureWebService/GetContentModules?CustomerCode=demo&$S&ZipCode=37203&ModuleLocationIds=70&AuthenticationToken=$T")" '"Id":7001'
check "family members" "$(get "HcbbMobile/GetFamilyAccessMembers?UniqueId=U1001&CustomerCode=acme123&$S&AuthenticationToken=$U")" '"AccessStatusId":203'
check "approve family access" "$(post HcbbMobile/ApproveFamilyAccess "{\"AccessRecipientAccountId\":5001,\"AccessGrantorUniqueId\":\"U1002\",\"DataTargetUniqueId\":\"U1002\",\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
check "family approved" "$(get "HcbbMobile/GetFamilyAccessMembers?UniqueId=U1001&CustomerCode=acme123&$S&AuthenticationToken=$U")" '"AccessStatusId":204'
check "revoke family access" "$(post HcbbMobile/RevokeFamilyAccess "{\"AccessRecipientAccountId\":5002,\"AccessGrantorUniqueId\":\"U1001\",\"DataTargetUniqueId\":\"U1001\",\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
check "request wrong email" "$(post HcbbMobile/RequestFamilyAccess "{\"AccessRecipientAccountId\":5001,\"AccessGrantorUniqueId\":\"U1002\",\"AccessGrantorEmailAddress\":\"x@example.com\",\"DataTargetUniqueId\":\"U1002\",\"AuthenticationToken\":\"$U\"}")" '"Success":false'
check "accumulators" "$(get "HcbbMobile/GetMemberAccumulators?CustomerCode=acme123&AnalyticsCftId=P1001&FacilityId=3001&$S&ZipCode=37027&AuthenticationToken=$U")" '"EstimatedOOP":550'
check "my doctors" "$(get "HcbbMobile/GetMemberProfessionals?CustomerCode=acme123&$S&AuthenticationToken=$U")" 'Maria'
check "add doctor" "$(post HcbbMobile/UpdateMemberProfessional "{\"FirstName\":\"Robert\",\"LastName\":\"Chen\",\"Specialty\":\"Family Medicine\",\"Address1\":\"2100 Crestmoor Rd\",\"City\":\"Nashville\",\"State\":\"TN\",\"Zip\":\"37215\",\"AddProfessional\":true,\"AnalyticsProfessionalId\":2002,\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"DirectAddressMatch":true'
check "doctor stored" "$(get "HcbbMobile/GetMemberProfessionals?CustomerCode=acme123&$S&AuthenticationToken=$U")" 'Chen'

# pharmacy
check "savings report" "$(get "HcbbMobile/GetMemberRxSavingsReport?CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"OriginalNdc":"00310075590"'
check "rx switch" "$(get "HcbbMobile/GetRxSwitch?ndc=00310075590&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"SwitchOptions":\[{'
check "submit switch" "$(post HcbbMobile/SubmitRxSwitches "{\"RxSwitchDrugs\":[{\"OriginalNdcToSwitch\":\"00310075590\",\"NationalDrugCodeSwitchTo\":\"68180035209\"}],\"MemberPhone\":\"6155550111\",\"MemberEmail\":\"jane.doe@example.com\",\"Notes\":\"\",\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
check "switch requested" "$(get "HcbbMobile/GetMemberRxSavingsReport?CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"HasSwitchRequest":true'
check "suppress" "$(post HcbbMobile/SuppressRxSwitch "{\"AltGPI\":\"49270025106520\",\"Reason\":\"My doctor said no\",\"ModifiedBy\":\"android|4.8.5\",\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
check "suppressed list" "$(get "HcbbMobile/GetSuppressedRxSavingsOptions?CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"AltDrugGpi":"49270025106520"'
check "reactivate" "$(curl -s -XDELETE "$B/api/HcbbMobile/ReactivateRxSwitch?AltGPI=49270025106520&ModifiedBy=android&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"Success":true'
check "pharmacy prices" "$(get "HcbbMobile/GetPharmacyPriceInfo?DrugId=7201&Quantity=30&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"Name":"Brentwood Pharmacy"'
check "savings card" "$(get "HcbbMobile/GetSavingsCard?MemberId=U1001&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"BIN":"610014"'
check "email coupon" "$(post HcbbMobile/EmailRxCoupon "{\"PharmacyPrice\":{\"Name\":\"Brentwood Pharmacy\",\"Price\":\"12.75\"},\"SavingsCard\":{\"BIN\":\"610014\",\"GRP\":\"ACMERX1\",\"PCN\":\"ACMEPCN\",\"AuthenticationNumber\":\"HCBU1001\"},\"DrugName\":\"Rosuvastatin\",\"Dosage\":\"20 mg\",\"EmailAddress\":\"jane.doe@example.com\",\"MemberId\":\"U1001\",\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
check "drug information" "$(get "HcbbMobile/GetDrugInformation?SearchTerm=crestor&NumberOfResults=1&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"GenericName":"rosuvastatin"'
check "drug pricing" "$(get "HcbbMobile/GetDrugPricing?DrugId=7001&Quantity=30&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"AlternativeDrugs":\[{'
check "save search" "$(post HcbbMobile/SaveRxSearch "{\"DrugId\":7001,\"DrugName\":\"Crestor\",\"Form\":\"tablet\",\"Dosage\":\"20 mg\",\"Quantity\":30,\"CustomerCode\":\"acme123\",\"AuthenticationToken\":\"$U\"}")" '"Success":true'
R=$(get "HcbbMobile/GetSavedRxSearches?CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")
check "saved searches" "$R" '"DrugName":"Crestor"'
SID=$(echo "$R" | sed -n 's/.*"SavedSearches":\[{"Id":\([0-9]*\).*/\1/p')
check "delete saved search" "$(curl -s -XDELETE "$B/api/HcbbMobile/DeleteSavedRxSearch?SavedSearchId=$SID&CustomerCode=acme123&$S&ZipCode=37027&AuthenticationToken=$U")" '"Success":true'
check "medication detail" "$(get "HcbbSecureWebService/GetMedicationDetail?CustomerCode=acme123&$S&ZipCode=37027&DrugName=Nexium&AuthenticationToken=$T")" '"MedicationSettings"'

check "delete account" "$(post HcbbMobile/DeleteUserAccount "{\"EmailAddress\":\"pat.rivera@example.com\",\"Password\":\"Welcome#1\",\"AuthenticationToken\":\"$T\"}")" '"Success":true'
check "deleted member cannot log in" "$(post SecureMobileLogin/AuthenticateUser '{"Username":"pat.rivera@example.com","Password":"Welcome#1"}')" 'invalid email'
echo "$fails failed"
