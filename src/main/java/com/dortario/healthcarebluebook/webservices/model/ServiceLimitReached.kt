/*
 * Data holder, with no request or response base class, for a title, a body and two flags; every
 * field has a default, so it can be built with no arguments.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ServiceLimitReached(var title:String="",
                               var body:String="",
                               var includeContactUs:Boolean = false,
                               var serviceLimitReached:Boolean = false
)
