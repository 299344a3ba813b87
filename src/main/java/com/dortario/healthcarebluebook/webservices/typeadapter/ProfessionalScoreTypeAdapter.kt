/*
 * Converts ProfessionalScoreType to and from a bare JSON integer: write emits the ordinal, or JSON
 * null for a null value, and nothing when out is null, while read feeds the number to fromInt and
 * maps JSON null to Unknown.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.model.enumeration.ProfessionalScoreType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ProfessionalScoreTypeAdapter : TypeAdapter<ProfessionalScoreType>() {

	override fun write(out: JsonWriter?, value: ProfessionalScoreType?) {
		if (out == null) return

		if (value == null) {
			out.nullValue()
			return
		}

		out.value(value.ordinal)
	}

	override fun read(reader: JsonReader): ProfessionalScoreType {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
			return ProfessionalScoreType.Unknown
		}

		return ProfessionalScoreType.fromInt(reader.nextInt())
	}
}
