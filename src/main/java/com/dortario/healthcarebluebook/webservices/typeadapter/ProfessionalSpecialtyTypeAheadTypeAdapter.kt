/*
 * Parses a ProfessionalSpecialtyTypeAhead from JSON with the shared RetrofitManager gson. When
 * specialtyId is positive, it stores the result as a TypeAhead row and has
 * SearchAutoCompleteUtility re-match the current search text against its displayName. The adapter
 * always returns null, so the database carries the data rather than the parsed response.
 * Serializing writes nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.ProfessionalSpecialtyTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ProfessionalSpecialtyTypeAheadTypeAdapter : TypeAdapter<ProfessionalSpecialtyTypeAhead>() {

    companion object {
        private const val logTag = "ProfessionalSpecialtyTypeAheadTypeAdapter"
    }

    override fun read(reader: JsonReader?): ProfessionalSpecialtyTypeAhead? {
        reader?.apply {
            if (peek() == JsonToken.NULL) {
                nextNull()
            } else if (peek() == JsonToken.BEGIN_OBJECT) {

                try {
                    // The nested gson call consumes the whole object from this same reader, which
                    // leaves the stream positioned after it.
                    val pr = RetrofitManager.gson.fromJson<ProfessionalSpecialtyTypeAhead>(reader, ProfessionalSpecialtyTypeAhead::class.java)

                    if (pr.specialtyId > 0) {
                        // If getDb() returns null, neither the insert nor the re-match happens.
                        HcbbDatabase.getDb()?.let { db ->
                            // add the record to the database
                            db.typeAheadDao().insert(TypeAhead(pr))
                            // try to re-match users entered text with the match
                            SearchAutoCompleteUtility.matchCurrentSearchText(pr.displayName)
                        }

                    }
                } catch (e: Error) {
                    // Only Error is caught and logged. Exception subclasses thrown while parsing
                    // or inserting propagate to the caller.
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: " + e.message)
                }
            }
            return null
        }

        return null
    }

    override fun write(out: JsonWriter?, value: ProfessionalSpecialtyTypeAhead?) { }
}
