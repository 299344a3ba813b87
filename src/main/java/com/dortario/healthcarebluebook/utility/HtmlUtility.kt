package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import java.util.regex.Matcher
import java.util.regex.Pattern

object HtmlUtility {

    //= regex patterns and link templates for e-mail addresses and phone numbers
    private const val emailAddressRegex = "(\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b)(?![^<]*>|[^<>]*<\\/)"
    /**
     * CASE_INSENSITIVE lets the upper-case classes match lower-case addresses; the lookahead skips
     * addresses inside a tag or followed by text and a closing tag.
     */
    private val emailAddressPattern:Pattern = Pattern.compile(emailAddressRegex, Pattern.CASE_INSENSITIVE)
    private const val emailAddressLinkTemplate = "<a href=\"mailto:%1\$s\">%1\$s</a>"

    /**
     * Allows an optional leading digit, parentheses, dashes and one space, e.g. "(800) 555-1234"
     * or "800-555-1234".
     */
    private const val phoneNumberRegex = "(\\d){0,1}(\\(){0,1}(-){0,1}\\d{3}(-){0,1}(\\)){0,1}( ){0,1}\\d{3}(-){0,1}\\d{4}"
    private val phoneNumberPattern:Pattern = Pattern.compile(phoneNumberRegex, Pattern.CASE_INSENSITIVE)
    private const val phoneNumberLinkTemplate = "<a href=\"TEL:%1\$s\">%1\$s</a>"

    fun stripHtmlTags(original:String):String {

        if (original.isNotNullOrWhiteSpace() ) {

            // Row breaks must be inserted before tags are removed, otherwise adjacent rows run
            // together on one line.
            var returned = addNewlineBetweenTableRowTags(original)

            //= add space between adjacent HTML tags
            returned = returned.replace("><".toRegex(), "> <")

            //= use simple regex search/replace to remove all HTML tags
            returned = returned.replace("<(\"[^\"]*\"|'[^']*'|[^'\">])*>".toRegex(),"")

            // Characters up to and including space, so control characters too, are trimmed.
            returned = returned.trim { it <= ' ' }
            // Adjacent tags become "> <", so after removal a line can start with one leftover
            // space; this drops one such space per line.
            returned = returned.replace("\n ".toRegex(),"\n")

            return returned

        }

        return original

    }

    fun getFirstText(html:String):String {

        var returned = html

        if (returned.isNotNullOrWhiteSpace()) {

            var htmlTagIdxStart = returned.indexOf("<")
            var htmlTagIdxEnd = returned.indexOf(">")

            // Leading tags are stripped repeatedly; the first text before the next tag is kept.
            while (htmlTagIdxStart > -1) {

                if (htmlTagIdxStart > 0) {

                    returned = returned.substring(0,htmlTagIdxStart)
                    returned = returned.trim { it <= ' ' }
                    break

                }
                else {

                    if (htmlTagIdxEnd == -1) break
                    returned = returned.substring(htmlTagIdxEnd + 1, returned.length)
                    returned = returned.trim { it <= ' ' }
                    htmlTagIdxStart = returned.indexOf("<")
                    htmlTagIdxEnd = returned.indexOf(">")

                }

            }

            // Longer text is cut on word boundaries: words are kept while the running text plus
            // the next word stays within 65 characters.
            if (returned.length > 65) {

                var idx = 0
                var finalString = ""
                val tmpReturned = returned.split(" ")
                do {

                    try {

                        // A first word longer than 65 characters keeps nothing, so the result is
                        // just "...".
                        if (finalString.length + tmpReturned[idx].length <= 65) {

                            finalString += (tmpReturned[idx] + " ")

                        } else {

                            break

                        }

                        idx += 1

                    } catch (ex: Exception) {

                        HcbbLog.log(HcbbLog.ERROR, "HtmlUtility", "error trying to get the first 65 characters", ex)
                        break

                    }

                } while (idx < tmpReturned.count())

                returned = finalString

                // Cuts back to the last period, dropping it and any partial sentence after it.
                var dotIdx = returned.lastIndexOf(".")
                returned = if (dotIdx == -1) {

                    returned

                } else {

                    returned.substring(0, dotIdx)

                }

                // Then keeps only the first line of what remains.
                dotIdx = returned.indexOf("\n")
                returned = if (dotIdx == -1) {

                    returned

                } else {

                    returned.substring(0, dotIdx)

                }

                returned = returned.trim { it <= ' ' }
                returned += "..."

            }

            return returned

        }

        return returned

    }

    fun addEmailAddressLinks(html:String):String {

        val matcher = emailAddressPattern.matcher(html)
        return addLinks(html,matcher, emailAddressLinkTemplate)

    }
    fun addPhoneNumberLinks(html:String):String {

        val matcher = phoneNumberPattern.matcher(html)
        return addLinks(html,matcher, phoneNumberLinkTemplate)

    }

    private fun addLinks(html:String, matcher:Matcher, linkTemplate:String):String {

        var returned = html
        while (matcher.find()) {

            val match = matcher.group()
            //= matcher positions refer to the original html, shift them by the text already added
            val indexStart = matcher.start() + (returned.length - html.length)

            val prefix = returned.substring(0,indexStart)
            val suffix = returned.substring(indexStart).replaceFirst(match,
                String.format(linkTemplate,match))

            returned = prefix + suffix

        }

        return returned

    }

    /**
     * Only the exact sequence "</tr><tr>" is split; rows separated by whitespace are left as they
     * are.
     */
    fun addNewlineBetweenTableRowTags(original:String) = original.replace("</tr><tr>", "</tr>\n<tr>")

    //region returns element tag from xml

    /** retrieve the value of an HTML element's attribute.
     * not handling special cases, like text between tags, etc., just looking for the value of an attribute, given name of the element and attribute */
    private fun getElementAttributeFromHtml(html:String, elementName:String, attributeName:String, useDoubleQuotes:Boolean):String? {

        var returned:String? = null

        //= setup HTML splitters
        val cQuote = if (useDoubleQuotes)
            "\""
        else
            "'"

        // Only the first matching element is searched, and the attribute name is found as its
        // first substring occurrence anywhere in it.
        val e = getElementFromHtml(html,elementName)

        if (e.isNotNullOrWhiteSpace()) {

            var idx = e!!.indexOf(attributeName)

            if (idx != -1) {

                //= cut off the element up to the attribute
                //= move index up to the attribute
                idx += attributeName.length
                returned = e.substring(idx)

                //= now find the open quote, looking after the attribute
                idx = returned.indexOf(cQuote)
                if (idx > -1) {

                    //= move index up to the attribute
                    idx++
                    returned = returned.substring(idx)

                    //= now find the closing quote
                    idx = returned.indexOf(cQuote)

                    if (idx > -1) {

                        //= cut off the end of the attribute and return
                        returned = returned.substring(0,idx)
                        return returned

                    }

                }

            }

        }

        return null

    }

    /** given the html and an element name, returns the element from the html */
    private fun getElementFromHtml(html:String, elementName:String):String? {

        var returned:String? = null
        if (html.isNotNullOrWhiteSpace()) {

            /** find the element name in the html */
            val startingIdx = html.indexOf("<$elementName")
            // This is a prefix match, so searching for "a" also finds "<abbr".
            if (startingIdx != -1) {

                val h = html.substring(startingIdx)

                /** find the end of the element name in the html */
                var endingIdx = h.indexOf("</$elementName>")
                if (endingIdx == -1) {

                    //= didnt find the ending tag, search for a different ending
                    //= is this a self contained element?
                    //= if so, set the endingIdx
                    val idxIfSelfContained = h.indexOf("/>")
                    // The first "/>" anywhere in the remainder is taken, even if it belongs to a
                    // later element.
                    if (idxIfSelfContained != -1) {

                        endingIdx = idxIfSelfContained + 2

                    } else {

                        //= still didn't find an ending index
                        //= is there just an >
                        val idxEnd = h.indexOf(">")
                        if (idxEnd != -1)
                            endingIdx = idxEnd + 1

                    }

                } else {

                    // Moves past the closing tag: "</", the name and ">" add name length + 3, e.g.
                    // 6 for "div".
                    endingIdx += elementName.length + 3

                }

                /** found the end of the element */
                if (endingIdx > -1)
                    // Returns null when no closing tag, "/>" or ">" follows the element start.
                    returned = h.substring(0, endingIdx)

            }

        }

        return returned

    }
    //endregion returns element tag from xml

}
