/*
 * Response holding a drug, its profile, its favorite and hidden flags, and its list of dosages.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.Drug
import com.dortario.healthcarebluebook.model.DrugDosage
import com.dortario.healthcarebluebook.model.DrugProfile

import java.util.ArrayList

/**
 * All parameters have defaults, so a response without these fields still yields an empty Drug, an
 * empty DrugProfile and an empty list instead of null.
 */
data class GetDrugInformationResponse(var drug: Drug = Drug(),
                                      var drugProfile: DrugProfile = DrugProfile(),
                                      var isFavorite: Boolean = false,
                                      var isHidden: Boolean = false,
                                      var drugDosages: ArrayList<DrugDosage> = arrayListOf()) : HcbbWebApiResponse()
