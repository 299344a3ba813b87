/*
 * Deserializes one professional object from a JSON stream and, instead of handing it back, stores
 * it as a search result row in the local database. read passes the object parsing to
 * RetrofitManager.gson and keeps only professionals with a positive id. Any such professional
 * without procedures gets a single empty ProcedureListItem, and it is then inserted through
 * searchResultDao when the database is available. read returns null in every case, so the parsed
 * data lives only in the database.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [ProfessionalSearchResult] gson type adapter.
 */
class GetFacilityProcedureDetailProfessionalTypeAdapter : TypeAdapter<ProfessionalSearchResult>() {
	companion object {
		private val logTag = GetFacilityProcedureDetailProfessionalTypeAdapter::class.java.simpleName
	}

	override fun write(out: JsonWriter?, value: ProfessionalSearchResult?) {

	}

	override fun read(reader: JsonReader?): ProfessionalSearchResult? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val professional = RetrofitManager.gson.fromJson<ProfessionalSearchResult>(reader, ProfessionalSearchResult::class.java)

				// A professionalId of zero or less skips storing, but the object has still been
				// consumed from the stream.
				if (professional.professionalId > 0) {
					// Add dummy procedure if none provided
					if (professional.procedures.isEmpty()) {
						professional.procedures = ArrayList()
						professional.procedures.add(ProcedureListItem())
					}

					HcbbDatabase.getDb()?.let { db ->
						db.searchResultDao().insert(SearchResult(professional))
					}
				}
			} catch (throwable: Error) {
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
