/*
 * Converts BrandingOptionId to and from a JSON integer for Gson: read passes the number to
 * BrandingOptionId.fromInt, and write emits the constant's ordinal.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class BrandingOptionIdAdapter : TypeAdapter<BrandingOptionId>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): BrandingOptionId? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            // A JSON null becomes NotSpecified rather than a Kotlin null.
            return BrandingOptionId.NotSpecified
        }
        val value = reader.nextInt()
        return BrandingOptionId.fromInt(value)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: BrandingOptionId?) {
        if (out == null)
            return
        if (value == null) {
            out.nullValue()
            return
        }
        // The ordinal is the constant's position in the enum declaration, so reordering the enum
        // changes the number sent.
        out.value(value.ordinal)
    }
}
