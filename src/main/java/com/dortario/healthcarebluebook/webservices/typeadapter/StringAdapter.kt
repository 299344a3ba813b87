/*
 * Maps JSON strings to Kotlin String and turns a JSON null into an empty string on read, so fields
 * parsed through it are never null.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        out?.let {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }
    }

    override fun read(reader: JsonReader): String {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            ""
        } else {
            // Gson's nextString also accepts numbers, so a JSON 42 comes back as "42".
            reader.nextString()
        }
    }

}
