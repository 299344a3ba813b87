/*
 * Converts ModuleLocation between its JSON form and the enum: write emits the enum ordinal, and
 * read takes an object whose id field, matched without case, goes through ModuleLocation.fromInt.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ModuleLocationAdapter : TypeAdapter<ModuleLocation>() {

	override fun write(out: JsonWriter?, value: ModuleLocation?) {
		if (out == null) return

		if (value == null) {
			out.nullValue()
			return
		}

		out.value(value.ordinal)
	}

	override fun read(reader: JsonReader): ModuleLocation {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
			return ModuleLocation.NotSpecified
		}

		// A JSON null, or an object with no id field, yields NotSpecified; every other field is
		// skipped.
		var moduleLocation = ModuleLocation.NotSpecified
		reader.beginObject()
		while (reader.hasNext()) {
			val name = reader.nextName()
			if (name.equals("id", ignoreCase = true)) {
				moduleLocation = ModuleLocation.fromInt(reader.nextInt())
			} else {
				reader.skipValue()
			}
		}
		reader.endObject()

		return moduleLocation
	}
}
