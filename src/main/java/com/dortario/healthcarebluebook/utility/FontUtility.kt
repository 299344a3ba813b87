package com.dortario.healthcarebluebook.utility

import android.graphics.Typeface
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import java.util.Hashtable

@Suppress("MemberVisibilityCanBePrivate", "StaticFieldLeak")
/**
 * This class is used to get various fonts, or all fonts
 */
object FontUtility {
    private const val LOG_TAG = "FontUtility"

    private val fonts = Hashtable<String, Typeface>()

    private var defaultFontFamily = ""

    /**
     * gets the default font
     * @return Typeface
     */
    fun getDefaultFont(): Typeface? = getFont(R.string.font_default)

    /**
     * gets the medium font
     * @return Typeface
     */
    fun getMediumFont(): Typeface? = getFont(R.string.font_default)

    /**
     * gets the Heavy font
     * @return Typeface
     */
    fun getHeavyFont(): Typeface? = getFont(R.string.font_avenir_heavy)

    /**
     * gets the Book font
     * @return Typeface
     */
    fun getBookFont(): Typeface? = getFont(R.string.font_avenir_book)


    /**
     * gets the Italic font
     * @return Typeface
     */
    fun getItalicFont(): Typeface? = getFont(R.string.font_avenir_book_oblique)

    /**
     * gets the font
     * @param fontFamilyId Int === the string resource ID of the font family
     * @param fontFamily String === the font family used when no valid ID is given
     * @return Typeface
     */
    fun getFont(fontFamilyId: Int = -1, fontFamily: String = ""): Typeface? {
        val context = MainActivity.instance ?: return null
        var returnValue: Typeface? = null

        val fontFamilyString = try {
            if (fontFamilyId > 0) {
                context.getString(fontFamilyId)
            }
            else {
                fontFamily
            }
        } catch (ex: Exception) {   // if the font family id is bad it will throw an exception here
            fontFamily
        }

        val font = fontFamilyString.ifBlank { context.getString(R.string.font_default) }

        // check to see if we have stored the font, if so, reuse it...
        val fontFamilyObject = fonts.get(font)

        if (fontFamilyObject == null) {
            try {
                returnValue = Typeface.createFromAsset(context.assets, font)
                fonts[font] = returnValue  // store this font
            } catch (e: Exception) {
                val message = String.format("font not found or not stored: '%s'", font)
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, message)
            }

        }
        else {
            returnValue = fontFamilyObject
        }

        return returnValue
    }


}
