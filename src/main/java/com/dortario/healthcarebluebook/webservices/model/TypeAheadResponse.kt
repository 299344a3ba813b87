package com.dortario.healthcarebluebook.webservices.model

/**
 * With no arguments, errors starts as an empty list and typeAhead as an empty TypeAhead.
 */
data class TypeAheadResponse (
        var errors: ArrayList<String> =  arrayListOf<String>(),
        // Note: this is an object, not an array
        var typeAhead: TypeAhead = TypeAhead()
)
