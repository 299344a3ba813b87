/*
 * Pairs a code with its description and alert strings, each defaulting to empty.
 */
package com.dortario.healthcarebluebook.webservices.model

import java.util.ArrayList

data class ProcedureCode(
    var code: String = "",
    var description: String = "",
    var alerts: ArrayList<String> = ArrayList()
)
