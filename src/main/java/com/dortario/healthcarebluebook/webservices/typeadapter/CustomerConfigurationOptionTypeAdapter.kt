/*
 * Maps CustomerConfigurationOption to a JSON integer for Gson: read passes the number to
 * CustomerConfigurationOption.fromInt, and write sends the constant's ordinal.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.model.enumeration.CustomerConfigurationOption
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class CustomerConfigurationOptionTypeAdapter : TypeAdapter<CustomerConfigurationOption>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): CustomerConfigurationOption? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            // A JSON null yields Unknown instead of null.
            return CustomerConfigurationOption.Unknown
        }
        val value = reader.nextInt()
        return CustomerConfigurationOption.fromInt(value)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: CustomerConfigurationOption?) {
        // With no writer there is nothing to write to, so the call returns without output.
        if (out == null)
            return
        if (value == null) {
            out.nullValue()
            return
        }
        // The ordinal follows declaration order, so inserting a constant ahead of others shifts
        // the numbers written.
        out.value(value.ordinal)
    }
}
