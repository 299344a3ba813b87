/*
 * Deserializes a procedure list item with RetrofitManager.gson and stores it as a SearchResult row
 * rather than returning it; read yields null for every input. Items whose procedureId is null or
 * whitespace are dropped, and the office-visit flag is forced on for one minor group before the
 * insert.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [ProcedureListItem] gson type adapter.
 */
class ProcedureListItemTypeAdapter : TypeAdapter<ProcedureListItem>() {
	companion object {
		private val logTag = ProcedureListItemTypeAdapter::class.java.simpleName
	}

	override fun write(out: JsonWriter?, value: ProcedureListItem?) {

	}

	override fun read(reader: JsonReader?): ProcedureListItem? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val procedure = RetrofitManager.gson.fromJson<ProcedureListItem>(reader, ProcedureListItem::class.java)

				if (procedure.procedureId.isNotNullOrWhiteSpace()) {
					// An item already marked as an office visit is left as is; otherwise
					// minorGroupId 6004 sets the flag, so isOfficeVisit false with group 6004
					// becomes true.
					if (!procedure.isOfficeVisit && procedure.minorGroupId == 6004L) procedure.isOfficeVisit = true

					HcbbDatabase.getDb()?.let { db ->
						db.searchResultDao().insert(SearchResult(procedure))
					}
				}
			} catch (throwable: Error) {
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
