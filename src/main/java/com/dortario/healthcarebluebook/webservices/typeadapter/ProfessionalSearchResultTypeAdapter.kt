/*
 * Reads a ProfessionalSearchResult from a JSON stream only for its side effect. The object is
 * parsed by the shared RetrofitManager gson and saved as a SearchResult row when its
 * professionalId is positive, and then the adapter returns null. Code that wants the result reads
 * it back from the database. Writing produces no output.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

open class ProfessionalSearchResultTypeAdapter : TypeAdapter<ProfessionalSearchResult>() {

    companion object {
        private const val logTag = "ProfessionalSearchResultTypeAdapter"
    }

    override fun write(out: JsonWriter?, value: ProfessionalSearchResult?) { }
    override fun read(reader: JsonReader?): ProfessionalSearchResult? {
        reader?.apply {
            if (peek() == JsonToken.NULL) {
                nextNull()
            } else if (peek() == JsonToken.BEGIN_OBJECT) {

                try {
                    val pr = RetrofitManager.gson.fromJson<ProfessionalSearchResult>(reader, ProfessionalSearchResult::class.java)

                    // An id of 0 or below skips the insert, and the parsed object is discarded.
                    if (pr.professionalId > 0) {

                        HcbbDatabase.getDb()?.searchResultDao()?.insert(SearchResult(pr))

                    }
                } catch (e: Error) {
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: " + e.message)
                }
            }
            // Every path yields null, whether a row was stored or not.
            return null
        }

        return null
    }
}
