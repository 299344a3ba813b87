/*
 * Request for the pricing of the drug with the given id; quantity defaults to zero.
 */
package com.dortario.healthcarebluebook.webservices.model

class GetDrugPricingRequest(var drugId: Long, var quantity: Int = 0) : HcbbWebApiRequest()
