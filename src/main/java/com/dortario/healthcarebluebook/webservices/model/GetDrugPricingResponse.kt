/*
 * Response that wraps one DrugPricing, which defaults to an empty DrugPricing when absent.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.DrugPricing

data class GetDrugPricingResponse(var drugPricing: DrugPricing = DrugPricing()) : HcbbWebApiResponse()
