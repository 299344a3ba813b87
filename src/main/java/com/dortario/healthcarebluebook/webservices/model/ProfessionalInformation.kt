/*
 * Holds a professional's disclaimer text, empty by default.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ProfessionalInformation(var disclaimer: String = "")
