/*
 * Pairs a display name with an id, and both default to empty strings.
 */
package com.dortario.healthcarebluebook.webservices.model

data class Prompt(
  var displayName: String = "",
  var id: String = ""
)
