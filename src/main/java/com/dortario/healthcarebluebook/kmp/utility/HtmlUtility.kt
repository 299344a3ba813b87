package com.dortario.healthcarebluebook.kmp.utility

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Document
import com.fleeksoft.ksoup.nodes.Element
import com.fleeksoft.ksoup.select.Elements
import unnamed.truncateToWordBoundary

/**
 * HTML sniffer that extracts plain text and first sentences from text that may contain HTML.
 */
class HtmlUtility {

    /**
     * Remove all HTML tags and format the result.
     *
     * @param [original] String to strip of HTML formatting (if any)
     */
    fun stripHtmlTags(original: String): String {

        // Plain text skips parsing and trimming and is returned exactly as given.
        return if (!original.getContainsHtml()) {
            original //  No HTML, so just return the original
        } else {
            try {
                val doc = Ksoup.parse(original) //  Use KSoup to parse
                val textResult = doc.text()   //  Extract as text only
                textResult.getTrimWhitespaceAndNewLines()
            } catch (_: Exception) {
                // On a parse failure the input is returned unchanged, still containing its tags.
                original
            }
        }
    }

    /**
     * Return the first logical text.
     *
     * The first logical text could be the first sentence.
     *
     * But sometimes users may put a title first, like an h1 tag.
     *
     * Therefore, we check for other tags that are acceptable in the first sentence.
     *
     * @param [original] Original text
     * @param [maxLength] Maximum length to return if the first sentence is too long.
     *
     * @return The first logical sentence, truncated with "..." if longer than maxLength; if none can be found, the
     *      original with HTML tags stripped
     */
    fun getFirstText(original: String, maxLength: Int = 65): String {
        var result = original //  In case we cannot extract and HTML is too tricky then just return the original
        // addReadMore is false, so the length check below measures the sentence alone.
        val firstSentence = getLogicalFirstSentence(original, false)
        if (firstSentence != null) {
            if (firstSentence.length > maxLength) {
                // "..." is added only when truncation actually shortened the sentence.
                result = firstSentence.truncateToWordBoundary(maxLength)
                if (result.length != firstSentence.length) {
                    result += "..."
                }
            } else if (firstSentence.isBlank()) {
                // The input is returned unchanged, HTML included.
                result = original   //  If it comes back blank then just show the original as-is
            } else {
                result = firstSentence
            }
        } else {
            // null comes from empty input, no text content, or a blank first chunk. In that case
            // the tag-stripped input is returned.
            result = stripHtmlTags(original)
        }
        return result
    }

    /**
     * Determine the logical first sentence of the HTML.
     *
     * The first logical sentence could be the title.
     *
     * But sometimes users may put a title first, like an h1 tag.
     *
     * Therefore, we check for other tags that are acceptable in the first sentence.
     *
     * @param [html] Text or HTML to analyze
     * @param [addReadMore] If true then " [Read more...]" is appended when the full text is longer than the sentence
     *
     * @return A string containing the first sentence, null if there is no text, or the original if the HTML cannot
     *      be parsed
     */
    fun getLogicalFirstSentence(html: String, addReadMore: Boolean = true): String? {

        // Only empty input returns null here; whitespace-only text goes on.
        if (html.length == 0) { //  If empty then return
            return null
        }

        return if (!html.getContainsHtml()) {
            // For plain text, the untrimmed input length is used as the full length.
            html.getFirstSentenceFromText(html.length, addReadMore)
        } else {

            try {

                val doc = Ksoup.parse(html) //  Use KSoup to parse
                val fullText = doc.text().getTrimWhitespaceAndNewLines()
                if (fullText.isBlank()) {   //  No text content at all
                    return null
                }
                val fullTextLength = fullText.length

                /**
                 * Search the h1 to h5 tags first, then the divs, since these are often used in a first paragraph
                 *      that is a title or abstract.
                 *
                 * - All the way down to h5 has priority over a div
                 * - The first header with text gives the first sentence
                 * - Otherwise the first sentence of the divs, or else of all the text, is returned
                 */

                val firstTagsToCheck = arrayOf("h1", "h2", "h3", "h4", "h5", "div")

                var firstSentence: String? = null

                for (tag in firstTagsToCheck) {

                    try {

                        //  If there is an h1 tag then see if it has a sentence in it.
                        val headerElement = doc.getElementsByTag(tag)

                        // div is last in the list, so the loop always stops here unless a heading
                        // already gave a sentence. If no div yields one, the first sentence of the
                        // whole text is used.
                        if (tag == "div") {
                            if (headerElement != null) {
                                firstSentence = headerElement.getFirstSentenceFromDivs(fullTextLength, addReadMore)
                            }
                            if (firstSentence == null || firstSentence.isBlank()) {
                                firstSentence = fullText.getFirstSentenceFromText(fullTextLength, addReadMore)
                            }
                            break   //  Bail out after this one
                        } else if (headerElement == null || headerElement.isEmpty() || headerElement[0].text().isBlank()) {
                            continue    //  Skip if no h-1 tag added
                        }

                        if (headerElement != null && headerElement.isNotEmpty() && headerElement[0] != null) {
                            val headerText = headerElement[0].text()
                            if (headerText.isNotEmpty()) {
                                firstSentence = headerText.getFirstSentenceFromText(fullTextLength, addReadMore)
                                break
                            }
                        }

                    } catch (_: Exception) {
                        // A failure on one tag discards any sentence found so far, and the loop
                        // moves on to the next tag.
                        firstSentence = null
                    }
                }

                firstSentence

            } catch (_: Exception) {
                // On a parse failure the raw input is returned, tags included.
                html
            }
        }

    }

    //  region ---  Private Methods ---

    /**
     * Parse out the first sentence from the divs.
     *
     * @param [fullTextLength] Length of the full text of the HTML being analyzed
     * @param [addReadMore] If true then " [Read more...]" is appended when the full text is longer than the sentence
     *
     * @return The first sentence found in a div, with trailing punctuation, otherwise null
     */
    private fun Elements.getFirstSentenceFromDivs(fullTextLength: Int, addReadMore: Boolean): String? {
        var firstSentence: String? = null

        // getElementsByTag returns divs in document order, so an outer div, whose text includes
        // its nested divs, is tried first.
        for (div in this) {
            val divText = div.text().getTrimWhitespaceAndNewLines()
            if (divText.isNotEmpty()) {
                firstSentence = divText.getFirstSentenceFromText(fullTextLength, addReadMore)
                if (firstSentence != null) {
                    break;  //  Found first non-null sentence in a div, bail out
                }
            }
        }

        return firstSentence
    }

    /**
     * Parse out the first sentence from a block of text.
     *
     * @param [fullTextLength] Length of the full text of the HTML being analyzed
     * @param [addReadMore] If true then " [Read more...]" is appended when the full text is longer than the sentence
     *
     * @return The first sentence with trailing punctuation, otherwise null
     */
    private fun String.getFirstSentenceFromText(fullTextLength: Int, addReadMore: Boolean): String? {

        var firstSentence: String? = null

        if (this.length == 0) { //  If empty then return
            return null
        }

        // split always returns at least one element, so sentences[0] exists. Text with no period
        // is taken whole.
        val sentences = this.split(".").toTypedArray()
        var firstChunk = ""

        if (sentences.isNotEmpty()) {

            //  First chunk either a single sentence, a .com, .org, .gov, etc
            firstChunk = sentences[0].getTrimWhitespaceAndNewLines()

            //  If there is a second chunk then see if it has a .com, .org, .gov, .edu, .mil, .us
            if (sentences.size > 1) {
                val secondChunk = sentences[1]
                // Only the second chunk is checked, and only when it follows the period with no
                // space. Example: "Visit example.com now. Then" splits into "Visit example", "com
                // now" and " Then", which rejoin as "Visit example.com now".
                if (secondChunk.getStartsWithTopLevelDomain()) {
                    firstChunk += ".$secondChunk"
                }
            }

        }

        if (firstChunk.isNotBlank()) {
            firstChunk = firstChunk.addPeriod()

            if (addReadMore) {
                // This compares against the length of the whole text, not this block, so a heading
                // or div sentence from a longer document gets the suffix. Example: fullTextLength
                // 120 and a 40-character chunk gives " [Read more...]".
                if (fullTextLength > firstChunk.length) {
                    firstChunk += " [Read more...]"
                }
            }

            firstSentence = firstChunk
        }

        return firstSentence
    }

    /**
     * Add a period to a sentence (if there isn't one there already).
     *
     * @return The sentence with punctuation at the end
     */
    private fun String.addPeriod(): String {

        var sentence = this

        val punctuationEndings = listOf('.', '?', '!')
        var modifiedString: String = this
        var hasPrefix = false

        // Only '.', '?' and '!' count. "Hello" becomes "Hello." and "Why?" is unchanged.
        val foundPunctuatuionMatches = punctuationEndings.filter { this.endsWith(it) }
        if (foundPunctuatuionMatches.isNotEmpty()) {
            hasPrefix = true
        }

        if (!hasPrefix) {
            modifiedString += "."
            sentence = modifiedString
        }

        return sentence
    }

    /**
     * Return TRUE if the text seems to contain HTML tags, otherwise FALSE.
     *
     * @param [this] Text to check for containing HTML tags
     *
     * @return TRUE if the text seems to contain HTML tags, otherwise FALSE
     */
    private fun String.getContainsHtml(): Boolean {

        // Any angle-bracket pair counts as HTML, including "<>" or "a < b > c", so such plain text
        // takes the parsing path. Quoted values may contain ">".
        val htmlTagPattern = Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")

        return htmlTagPattern.containsMatchIn(this)
    }

    /**
     * Return TRUE if the text starts with a TLD .com, .gov, .org, etc.
     *
     * @param [this] Text to check for containing a TLD
     *
     * @return TRUE if the text seems to start with a TLD .com, .gov, .org, etc, otherwise FALSE
     */
    private fun String.getStartsWithTopLevelDomain(): Boolean {

        val topLevelDomains = listOf("com", "org", "net", "gov", "edu", "mil", "us")

        var hasTld = false

        for (tld in topLevelDomains) {
            // This is a case-sensitive prefix match with no word boundary, so chunks such as
            // "common" or "user" also count.
            if (this.startsWith(tld)) {
                hasTld = true
                break
            }
        }

        return hasTld
    }

    /**
     * Replace backslash escape sequences (\r, \a, \b, \t, \n, \v, \f) with spaces and trim whitespace.
     */
    private fun String.getTrimWhitespaceAndNewLines(): String {

        // Replaces literal two-character sequences such as a backslash followed by n, not actual
        // control characters. Real newlines inside the text remain, and only trim removes them at
        // the ends. Example: a\nb typed with a real backslash becomes "a b".
        return this.replace("\\r", " ")
            .replace("\\a", " ")
            .replace("\\b", " ")
            .replace("\\t", " ")
            .replace("\\n", " ")
            .replace("\\v", " ")
            .replace("\\f", " ")
            .replace("\\r", " ")
            .trim()
    }

} //  End of HtmlUtility
