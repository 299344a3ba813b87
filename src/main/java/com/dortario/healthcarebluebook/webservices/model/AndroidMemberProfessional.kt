package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.kmp.model.MemberProfessional

/**
 * Android-only extension of [MemberProfessional] carrying an analytics professional id.
 */
class AndroidMemberProfessional : MemberProfessional() {
    /**
     * Null until assigned. This field exists only on this Android subclass.
     */
    var analyticsProfessionalId: Long? = null
}
