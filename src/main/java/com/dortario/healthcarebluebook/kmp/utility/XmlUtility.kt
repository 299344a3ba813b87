/*
 * Parses the given markup once with Ksoup at construction and answers lookups against that
 * document. Each query string is passed to Ksoup's selectFirst or select.
 */
package com.dortario.healthcarebluebook.kmp.utility

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Document

class XmlUtility(documentXml: String) {
    private var document: Document? = null

    init {
        val ksoup = Ksoup
        this.document = ksoup.parse(documentXml)
    }

    fun getIntValue(xPathString: String): Int {
        val ret = document?.selectFirst(xPathString)?.text()?.toIntOrNull()
        // A missing element and text that is not an integer both give 0.
        val retUnwrap: Int = if (ret == null) 0 else ret
        return retUnwrap
    }

    fun getTextContent(xPathString: String): String {
        val ret = document?.selectFirst(xPathString)?.text()
        val retUnwrap: String = if (ret == null) "" else ret
        return retUnwrap
    }

    fun getTextContents(xPathString: String): List<String> {
        val ret = mutableListOf<String>()
        // Adds one text entry per match, in document order, so no match gives an empty list.
        document?.select(xPathString)?.forEach { ret.add(it.text()) }

        return ret.toList()
    }
}
