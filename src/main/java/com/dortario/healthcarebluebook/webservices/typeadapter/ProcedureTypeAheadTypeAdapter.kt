/*
 * Turns each procedure type-ahead object from the JSON stream into a TypeAhead row and then
 * notifies SearchAutoCompleteUtility with its display name, returning null to gson in every case.
 * Parsing goes through RetrofitManager.gson, and only entries with a non-blank procedureId are
 * handled.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.ProcedureTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [ProcedureTypeAhead] gson type adapter.
 */
class ProcedureTypeAheadTypeAdapter : TypeAdapter<ProcedureTypeAhead>() {
	companion object {
		private val logTag = ProcedureTypeAheadTypeAdapter::class.java.simpleName
	}

	override fun write(out: JsonWriter?, value: ProcedureTypeAhead?) {

	}

	override fun read(reader: JsonReader?): ProcedureTypeAhead? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val procedure = RetrofitManager.gson.fromJson<ProcedureTypeAhead>(reader, ProcedureTypeAhead::class.java)

				if (procedure.procedureId.isNotNullOrWhiteSpace()) {
					// Both the insert and the autocomplete match run only when a database exists,
					// and the match runs after the row is inserted.
					HcbbDatabase.getDb()?.let { db ->
						db.typeAheadDao().insert(TypeAhead(procedure))
						SearchAutoCompleteUtility.matchCurrentSearchText(procedure.displayName)
					}
				}
			} catch (throwable: Error) {
				// Only Error throwables are caught and logged at debug level; an Exception from
				// parsing or the insert reaches the gson caller.
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
