/*
 * Serializable request body that carries a pharmacy price, savings card, drug name, dosage, email
 * address and member id, and passes its extra values to the HcbbWebApiRequest constructor.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.PharmacyPrice
import com.dortario.healthcarebluebook.kmp.model.SavingsCard
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class EmailSavingsCardRequest (var pharmacyPrice: PharmacyPrice,
                               var savingsCard: SavingsCard,
                               var drugName:String,
                               var dosage:String,
                               var emailAddress:String,
                               var memberId:String,
                               @Transient var userAccessCode:String = "",
                               @Transient var eligilityZipCode:String = "",
                               @Transient var sourceString:String = "",
                               @Transient var authenticationTokenString:String = ""): HcbbWebApiRequest(
    source = sourceString,
    accessCode = userAccessCode,
    zipCode = eligilityZipCode,
    authenticationToken = authenticationTokenString){

}
