/*
 * Deserializes a practice search result with RetrofitManager.gson, gives it a locally generated
 * practiceId and saves it as a SearchResult row, returning null to gson every time. The id comes
 * from the shared practiceId counter in the companion object, so ids keep increasing across all
 * instances and calls within the process.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [PracticeSearchResult] gson type adapter.
 */
open class PracticeSearchResultTypeAdapter : TypeAdapter<PracticeSearchResult>() {
	companion object {
		private val logTag = PracticeSearchResultTypeAdapter::class.java.simpleName

		/**
		 * Starts at 1 and is pre-incremented under a lock on the companion, so the first stored
		 * practice gets id 2 and the next gets 3.
		 */
		var practiceId = 1L
	}

	override fun write(out: JsonWriter?, value: PracticeSearchResult?) {

	}

	override fun read(reader: JsonReader?): PracticeSearchResult? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val practiceSearchResult = RetrofitManager.gson.fromJson<PracticeSearchResult>(reader, PracticeSearchResult::class.java)

				// Practices with an empty displayName are not stored and take no id.
				if (practiceSearchResult.displayName.length > 0) {
					val nextPracticeId = synchronized(PracticeSearchResultTypeAdapter) { ++practiceId }
					practiceSearchResult.practiceId = nextPracticeId

					HcbbDatabase.getDb()?.let { db ->
						db.searchResultDao().insert(SearchResult(practiceSearchResult))
					}
				}
			} catch (throwable: Error) {
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
