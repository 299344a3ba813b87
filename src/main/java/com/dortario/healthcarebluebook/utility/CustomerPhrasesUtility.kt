/*
 * Supplies the labels for fair-price and reference-price text. It uses overrides passed in through
 * setCustomerPhrases first, then the app's string resources, then hard-coded English. Each
 * property reads a fixed index in the stored list.
 */
package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.model.PricePhrase

object CustomerPhrasesUtility
{
    // Replaced wholesale by setCustomerPhrases; until that call it is empty, so every getter
    // returns its default.
    private var pricePhrases: ArrayList<PricePhrase> = ArrayList()

    // the index value to look for a specific customer phrase
    private const val FAIR_PRICE     = 0
    private const val FAIR_PRICES    = 1
    private const val REFERENCE_PRICE   = 2

    @JvmStatic
    fun setCustomerPhrases(customerPhrases: ArrayList<PricePhrase>) {
        pricePhrases = customerPhrases
    }

    @JvmStatic
    val fairPricePhrase: String
        get() = getPhrase(FAIR_PRICE, getApplicationString(R.string.fair_price) ?: "Fair Price")

    val fairPricesPhrase: String
        get() = getPhrase(FAIR_PRICES, getApplicationString(R.string.fair_prices) ?: "Fair Prices")

    val referencePricePhrase: String
        get() = getPhrase(REFERENCE_PRICE, getApplicationString(R.string.reference_price) ?: "Reference Price")

    private fun getApplicationString(stringId: Int) : String?
    {
        var appString: String? = null

        try
        {
            // Stays null if there is no MainActivity instance or getString throws, and the getter
            // then falls back to its literal text.
            appString = MainActivity.instance?.applicationContext?.getString(stringId)
        }
        catch (_: Throwable)
        {

        }

        return appString
    }

    // try to get the customer phrase override.
    // if it isn't found or is empty, then show the given default phrase.
    private fun getPhrase(phraseId: Int, defaultPhrase: String) : String
    {
        // Example: with a two-entry list, REFERENCE_PRICE (2) is out of range, so the phrase is ""
        // and the default is returned.
        val phrase = if (pricePhrases.size > phraseId) pricePhrases[phraseId].value else ""
        return if (phrase.isNotEmpty()) phrase else defaultPhrase
    }
}
