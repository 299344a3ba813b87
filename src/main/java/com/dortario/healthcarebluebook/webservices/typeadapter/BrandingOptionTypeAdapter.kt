/*
 * Converts BrandingOptionType to and from a JSON string for Gson: read accepts two names
 * regardless of case, and write emits the constant's name.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class BrandingOptionTypeAdapter : TypeAdapter<BrandingOptionType>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): BrandingOptionType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return BrandingOptionType.NotSpecified
        }
        val brandingOptionTypeString = reader.nextString()
        // Matching ignores case, so "IMAGE" and "image" both give Image; any other text, such as
        // "video", falls to NotSpecified, as a JSON null does above.
        return when {
            brandingOptionTypeString.equals("image", ignoreCase = true) -> BrandingOptionType.Image
            brandingOptionTypeString.equals("color", ignoreCase = true) -> BrandingOptionType.Color
            else -> BrandingOptionType.NotSpecified
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: BrandingOptionType?) {
        if (out == null)
            return
        if (value == null) {
            out.nullValue()
            return
        }
        // Writes the Kotlin constant name, for example Image, which read maps back; NotSpecified
        // written this way reads back as NotSpecified through the else branch.
        out.value(value.name)
    }
}
