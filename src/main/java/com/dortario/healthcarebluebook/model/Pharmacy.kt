/*
 * A Pharmacy is a FacilitySearchResult under its own type, with no added members.
 */
package com.dortario.healthcarebluebook.model

class Pharmacy : FacilitySearchResult()
