/*
 * Models a professional's profile, annotated for Gson: scalar details plus lists of scores,
 * offices, ratings and affiliations, which computed properties search for the primary office,
 * combined score and patient rating.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.ProfessionalRatingType
import com.dortario.healthcarebluebook.model.enumeration.ProfessionalScoreType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Professional : ProfessionalSearchResult(), Serializable {

    var age = 0

    var background: ProfessionalBackground? = null

    var memberProfessionalId: Long = 0

    private var overallQualityEnabled = false

    private var overallQualityScore = 0.0

    var referralInformation: ReferralInformation? = null

    var photoUrl = ""

    var page = ""

    var qualityLink = ""

    /**
     * JSON key ScheduleOnline maps here, not scheduleOnlineUrl.
     */
    @SerializedName("ScheduleOnline")
    var scheduleOnlineUrl = ""

    /**
     * Gson can store null here when the JSON value is null despite the non-null type, so reads go
     * through getNonNullArrayList; the same holds for the three lists below.
     */
    var scores = ArrayList<ProfessionalScore>()
        get() = getNonNullArrayList(field)

    var offices = ArrayList<ProfessionalOffice>()
        get() = getNonNullArrayList(field)

    var ratings = ArrayList<ProfessionalRating>()
        get() = getNonNullArrayList(field)

    var affiliations = ArrayList<ProfessionalAffiliation>()
        get() = getNonNullArrayList(field)

    /**
     * Returns the first office flagged primary, in list order; null when none is or the list is
     * empty.
     */
    val primaryOffice: ProfessionalOffice?
        get() {
            for (office in offices) {
                if (office.isPrimary) {
                    return office
                }
            }
            return null
        }

    val isAcceptingNewPatients: Boolean
        get() = acceptingNewPatients.boolean

    /**
     * Uses the first Combined score, converted with toInt; 0 when none exists, which a caller
     * can't tell from a real zero.
     */
    val combinedScore: Int
        get() {
            for (score in scores) {
                if (score.scoreType == ProfessionalScoreType.Combined) {
                    return score.score.toInt()
                }
            }
            return 0
        }

    /**
     * First Patient-type rating in list order, else null.
     */
    val patientRating: ProfessionalRating?
        get() {
            for (rating in ratings) {
                if (rating.type == ProfessionalRatingType.Patient) {
                    return rating
                }
            }
            return null
        }

    override fun toString(): String {
        return "Professional(photoUrl='$photoUrl', age=$age, page='$page', qualityLink='$qualityLink', scheduleOnlineUrl='$scheduleOnlineUrl', background=$background, primaryOffice=$primaryOffice, memberProfessionalId=$memberProfessionalId, overallQualityEnabled=$overallQualityEnabled, overallQualityScore=$overallQualityScore)"
    }

    companion object {
        private const val serialVersionUID: Long = 1000
    }
}
