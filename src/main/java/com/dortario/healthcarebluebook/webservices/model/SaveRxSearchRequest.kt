/*
 * Request body describing one drug search to be saved.
 */
package com.dortario.healthcarebluebook.webservices.model

/**
 * This is a plain class, not a data class, and has no defaults, so every value must be passed in.
 */
class SaveRxSearchRequest(
        var drugId: Long,
        var drugName: String,
            var form: String,
            var dosage: String,
            var quantity: Int
) : HcbbWebApiRequest()
