/*
 * Turns the HTML entities for apostrophe and hyphen back into characters, e.g.
 * "O&#39;Neil&#45;Smith" becomes "O'Neil-Smith".
 */
package com.dortario.healthcarebluebook.utility.autocomplete

object AutoCompleteUtility {
    fun replaceApostropheAndHyphen(string: String): String {
        var result: String = string
        if (result.contains("&#39;")) {
            result = result.replace("&#39;", "'")
        }
        if (result.contains("&#45;")) {
            result = result.replace("&#45;", "-")
        }
        return result
    }
}
