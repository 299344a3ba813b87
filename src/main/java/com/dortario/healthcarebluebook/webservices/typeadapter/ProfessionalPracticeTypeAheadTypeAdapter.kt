/*
 * Turns each professional or practice type-ahead object from the JSON stream into a TypeAhead row,
 * then passes its display name to SearchAutoCompleteUtility.matchCurrentSearchText; read returns
 * null every time. Objects are parsed with RetrofitManager.gson, and a JSON null is consumed
 * without any side effect.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.ProfessionalPracticeTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [ProfessionalPracticeTypeAhead] gson type adapter.
 */
class ProfessionalPracticeTypeAheadTypeAdapter : TypeAdapter<ProfessionalPracticeTypeAhead>() {
	companion object {
		private val logTag = ProfessionalPracticeTypeAheadTypeAdapter::class.java.simpleName
	}

	override fun write(out: JsonWriter?, value: ProfessionalPracticeTypeAhead?) {

	}

	override fun read(reader: JsonReader?): ProfessionalPracticeTypeAhead? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val professional = RetrofitManager.gson.fromJson<ProfessionalPracticeTypeAhead>(reader, ProfessionalPracticeTypeAhead::class.java)

				// Here the filter is a non-blank displayName, not an id, so an entry without a
				// name is neither stored nor matched.
				if (professional.displayName.isNotNullOrWhiteSpace()) {
					HcbbDatabase.getDb()?.let { db ->
						db.typeAheadDao().insert(TypeAhead(professional))
						// Runs only after the insert, inside the database block, so with no
						// database nothing is matched.
						SearchAutoCompleteUtility.matchCurrentSearchText(professional.displayName)
					}
				}
			} catch (throwable: Error) {
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
