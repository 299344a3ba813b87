/*
 * Enumerates login prompt kinds with numeric ids and converts between a constant, its id or name,
 * and an Android view id. A companion map built once from values() backs fromInt.
 * getLoginPromptType tries that id lookup first and then falls back to a name lookup.
 * getLoginPromptUniqueId turns a resolved constant into an R.id value.
 */
package com.dortario.healthcarebluebook.model.enumeration

import com.dortario.healthcarebluebook.R

enum class LoginPromptType(val typeId: Int) {
    Unknown(0),
    UserName(101),
    Password(102),
    LastName(103),
    SSN(104),
    DateOfBirth(105),
    EmployeeId(106),
    BenefitPlan(107),
    TaxIdNumber(108),
    EmailAddress(109),
    MemberId(110),
    MemberSuppliedEmailAddress(111),
    FirstName(112),
    MedicareId(113),
    CompanyCode(114),
    EmployerCode(115),
    MobilePhone(116),
    EmailConsent(117),
    TextConsent(118),
    PeopleFirstId(120),
    MemberType(121),
    MemberReferral(122),
    RegistrationId(123);

    companion object {
        /**
         * Filled once from each constant's typeId in the init block below; ids must stay unique,
         * since a repeated id would leave only the later constant reachable through fromInt.
         */
        private val map = HashMap<Int, LoginPromptType>()
        init {
            for (type in LoginPromptType.values()) {
                map[type.typeId] = type
            }
        }

        /**
         * Returns Unknown for any id no constant uses, for example 119.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Unknown

        // Accepts either a numeric type id or the enum constant's name.
        fun getLoginPromptType(promptId: String): LoginPromptType {
            var promptType = Unknown

            try {
                // "102" resolves here to Password; a non-numeric string throws, which leaves
                // Unknown in place for the name lookup.
                promptType = fromInt(Integer.parseInt(promptId))
            } catch (e: NumberFormatException) {}

            // A numeric string that matched no id also reaches this check, but valueOf then
            // throws, so "119" ends as Unknown.
            if (promptType == Unknown) {
                try {
                    // Matches the exact, case-sensitive constant name: "Password" gives Password,
                    // while "password" stays Unknown.
                    promptType = valueOf(promptId)
                } catch (e: IllegalArgumentException) {}
            }

            return promptType
        }

        @JvmOverloads
        fun getLoginPromptUniqueId(loginPromptType: LoginPromptType, confirmPrompt: Boolean = false): Int {

            // With no else branch, a newly added constant will not compile until it gets a view id
            // here; Unknown maps to 0 instead of a resource id.
            return when (loginPromptType) {
                Unknown -> 0
                UserName -> R.id.loginPromptUserName
                Password -> R.id.loginPromptPassword
                LastName -> R.id.loginPromptLastName
                SSN -> R.id.loginPromptSsn
                RegistrationId -> R.id.loginPromptRegistrationId
                DateOfBirth -> R.id.loginPromptDateOfBirth
                EmployeeId -> R.id.loginPromptEmployeeId
                BenefitPlan -> R.id.loginPromptBenefitPlan
                TaxIdNumber -> R.id.loginPromptTaxIdNumber
                EmailAddress -> R.id.loginPromptEmailAddress
                MemberId -> R.id.loginPromptMemberId
                MemberSuppliedEmailAddress -> R.id.loginPromptMemberSuppliedEmailAddress
                FirstName -> R.id.loginPromptFirstName
                MedicareId -> R.id.loginPromptMedicareId
                CompanyCode -> R.id.loginPromptCompanyCode
                EmployerCode -> R.id.loginPromptEmployerCode
                MobilePhone -> R.id.loginPromptMobilePhone
                EmailConsent -> R.id.loginPromptEmailConsent
                TextConsent -> R.id.loginPromptTextConsent
                PeopleFirstId -> R.id.loginPromptPeopleFirstId
                MemberType -> R.id.loginPromptMemberType
                MemberReferral -> R.id.loginPromptMemberReferral
            }
        }
    }
}
