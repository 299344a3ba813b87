/*
 * Maps each deployment environment to its API and website base URLs, a short name and debug flags,
 * and keeps the selected environment in a shared mutable companion field. Each method switches on
 * the enum value, and any unlisted case, including Unknown and Production, takes the production
 * branch.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

enum class EnvironmentConfig {
    Unknown,
    Mockoon,
    Dev,
    Test,
    Production,
    ;

    /**
     * Mockoon uses plain http on localhost port 3001, the same address getWebsiteBaseUrl returns.
     */
    fun getApiBaseUrl(): String {
        return when (this) {
            Dev -> "https://devws.costguide.example/"
            Test -> "https://testws.costguide.example/"
            Mockoon -> "http://localhost:3001/"
            else -> "https://api.costguide.example/"
        }
    }

    fun getWebsiteBaseUrl(): String {
        return when (this) {
            Dev -> "https://dev.costguide.example/"
            Test -> "https://test.costguide.example/"
            Mockoon -> "http://localhost:3001/"
            else -> "https://www.costguide.example/"
        }
    }

    // Anything that is not a known non-production environment counts as production.
    fun isProd(): Boolean {
        return when (this) {
            Dev -> false
            Test -> false
            Mockoon -> false
            else -> true
        }
    }

    /**
     * Production and Unknown both yield an empty string here.
     */
    fun getShortName(): String {
        return when (this) {
            Dev -> "devws"
            Test -> "testws"
            Mockoon -> "mock"
            else -> ""
        }
    }

    fun isLoggingOn(): Boolean {
        return when (this) {
            Dev -> true
            Test -> true
            Mockoon -> true
            else -> false
        }
    }

    fun getLogApiCalls(): Boolean {
        return when (this) {
            Dev -> true
            Test -> true
            Mockoon -> true
            else -> false
        }
    }

    fun getShowTestingExtras(): Boolean {
        return when (this) {
            Dev -> true
            Test -> true
            Mockoon -> true
            else -> false
        }
    }

    companion object {
        /**
         * Starts as Production and any caller can reassign it; none of the instance methods read
         * it.
         */
        var current = Production
    }
}
