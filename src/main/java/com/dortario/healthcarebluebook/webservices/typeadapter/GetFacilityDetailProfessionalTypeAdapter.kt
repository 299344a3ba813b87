/*
 * Reuses ProfessionalSearchResultTypeAdapter's behavior under a separate name and adds no
 * overrides of its own.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

class GetFacilityDetailProfessionalTypeAdapter : ProfessionalSearchResultTypeAdapter()
