/*
 * Carries the text for a tile and its detail content, and isValid tells whether there is enough of
 * it to show.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import java.io.Serializable

class MaxAllowableDetail: Serializable {

    var tileTitle:          String = ""
    var tileBodyBlue:       String = ""
    var tileBodyRed:        String = ""
    var detailContent:      String = ""

    /**
     * Needs detailContent plus at least one body. tileTitle is not checked, so content with only
     * tileBodyRed set is valid.
     */
    val isValid: Boolean
        get() = (detailContent.isNotNullOrWhiteSpace() && ((tileBodyBlue.isNotNullOrWhiteSpace() || tileBodyRed.isNotNullOrWhiteSpace())))

    override fun toString(): String {
        return "MaxAllowableDetail(tileTitle='$tileTitle', tileBodyBlue='$tileBodyBlue', tileBodyRed='$tileBodyRed', detailContent='$detailContent')"
    }

    companion object {
        private const val serialVersionUID = 1000L
    }
}
