package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig

/**
 *  HcbbLog is a simple println logger that can be turned on and off easily.
 */
object HcbbLog {

    /**
     * Centralize if logging is on/off.
     *
     * Output is controlled by EnvironmentConfig.current.isLoggingOn.
     *
     * @param [message] Message to put in the log
     */
    fun log(message: String) {
        // The flag is read on every call, so a config change applies to the next message. Callers
        // still build the string when logging is off.
        if (EnvironmentConfig.current.isLoggingOn()) { //  If logging is on, show all the output
            println(message)
        }
    }
}
