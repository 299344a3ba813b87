package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.utility.HcbbLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Manages the session authentication token
 *
 */
class Authentication {
    var token: String = ""
    /**
     * Starts about a hundred years in the past, so a new instance reports expired until a real
     * expiration is set.
     */
    var tokenExpiration: Date?

    /**
     * Test to see if the token has expired
     *
     * @return true if the token has expired, false if not
     */
    val tokenExpired: Boolean
        get() {
            // Get the current time
            val now = Calendar.getInstance()
            // This format is used only for log lines. The expiry check compares full Date values.
            val sdf = SimpleDateFormat("HH:mm:ss")
            val timeWithoutDate: String = sdf.format(now.time)
            HcbbLog.log(HcbbLog.DEBUG, logTag, "Current time : " + sdf.format(now.time))
            now.add(Calendar.SECOND, 60) // Give it a minute of buffer time before the token expires
            HcbbLog.log(HcbbLog.DEBUG, logTag, "Test Time    : " + sdf.format(now.time))
            HcbbLog.log(HcbbLog.DEBUG, logTag, "Token expires: " + sdf.format(tokenExpiration))
            // True from one minute before expiration. For example, a token expiring at 10:00:30
            // counts as expired from 09:59:30.
            val returnValue = now.time.after(tokenExpiration)
            if (returnValue) HcbbLog.log(HcbbLog.DEBUG, logTag, "Token *has* expired") else HcbbLog.log(HcbbLog.DEBUG, logTag, "Token not expired")
            return returnValue
        }

    init {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -100)
        tokenExpiration = cal.time // Start with expired into the past
    }

    override fun toString(): String {
        return "Authentication{" +
                "token='" + token + '\'' +
                ", tokenExpiration=" + tokenExpiration +
                '}'
    }

    companion object {
        private const val logTag = "Authenticate" // Log tag must not exceed 23 characters
    }
}
