/*
 * Reports whether a plain path or a URI string names an existing regular file; directories give
 * false, and any exception is logged at DEBUG level and also gives false.
 */
package com.dortario.healthcarebluebook.utility

import java.io.File
import java.net.URI

object FileUtility {
    private const val logTag = "FileUtility"

    fun filePathExists(path: String): Boolean {
        try {
            val f = File(path)
            return (f.exists() && f.isFile)
        } catch (ex: Exception) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "exception found in fileExists for path $path: ${ex.message}")
        }

        return false
    }

    fun fileUriExists(uriString: String): Boolean {
        try {
            val uri = URI(uriString)
            // File(URI) throws for anything but an absolute hierarchical file: URI, so such input
            // ends in the catch block.
            val f = File(uri)
            return (f.exists() && f.isFile)
        } catch (ex: Exception) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "exception found in fileUriExists for uri $uriString: ${ex.message}")
        }

        return false
    }
}
