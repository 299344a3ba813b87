/*
 * Parses an XML string once, when the object is built, into a DOM document and answers XPath
 * queries on it as a single text value, an integer or a list of strings. Each instance owns its
 * own factory, builder and XPath evaluator. A parse failure in init is thrown out of the
 * constructor.
 */
package com.dortario.healthcarebluebook.utility

import java.io.StringReader
import java.util.ArrayList

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class XmlUtility (documentXml: String)
{
    private val factory:DocumentBuilderFactory = DocumentBuilderFactory.newInstance().apply {
        // Keep external entities and DTDs out of parsing where the parser supports these features
        for (feature in listOf(
            "http://xml.org/sax/features/external-general-entities",
            "http://xml.org/sax/features/external-parameter-entities",
            "http://apache.org/xml/features/nonvalidating/load-external-dtd")) {
            // Each feature is set in its own try, so a parser that rejects one still gets the rest
            // applied.
            try {
                setFeature(feature, false)
            } catch (ignored: Exception) {}
        }
    }
    private val builder: DocumentBuilder? = factory.newDocumentBuilder()
    private val xPathFactory = XPathFactory.newInstance()
    private val xPath: XPath = xPathFactory.newXPath()
    private var document:Document?

    init {
        // If no builder was produced, the document stays null.
        document = builder?.parse(InputSource(StringReader(documentXml)))
    }

    /**
     * Returns the integer value for the specified XPath string
     */
    fun getIntValue(xPathString: String):Int {
        // Returns 0 when the query matches nothing, since empty text fails toInt. It also returns
        // 0 for non-integer text, for example " 42" with spaces, because toInt does not trim.
        var result = 0
        try {
            result = getTextContent(xPathString).toInt()
        } catch (ignored:Exception) {}
        return result
    }

    /**
     * Returns the text content for the specified XPath string
     */
    fun getTextContent(xPathString: String): String {
        // Asking for a single NODE returns the first match in document order, and textContent
        // joins the text of all its descendants.
        val result = xPath.evaluate(xPathString,document,XPathConstants.NODE)
        if (result != null && result is Node) {
            return result.textContent
        }
        return ""
    }

    /**
     * Return Arraylist of Strings based on the XPath for the parent
     */
    fun getTextContents(parentXPathString:String): ArrayList<String> {
        val result = arrayListOf<String>()
        // The list holds the text of every node that the expression itself selects, in document
        // order, and is empty when nothing matches.
        val nodeList = xPath.evaluate(parentXPathString,document, XPathConstants.NODESET)
        if(nodeList != null && nodeList is NodeList) {
            for (currentIndex in 0..<nodeList.length) {
                result.add(nodeList.item(currentIndex).textContent)
            }
        }
        return result
    }
}
