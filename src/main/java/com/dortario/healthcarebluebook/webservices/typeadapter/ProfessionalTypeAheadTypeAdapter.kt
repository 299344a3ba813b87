/*
 * Parses a ProfessionalTypeAhead from JSON with the shared RetrofitManager gson. For a positive
 * professionalId, it saves the result as a TypeAhead row and re-runs SearchAutoCompleteUtility
 * matching on its displayName. Whatever is parsed, read returns null, so the typeahead list is
 * served from the database, and writing emits nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.ProfessionalTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ProfessionalTypeAheadTypeAdapter : TypeAdapter<ProfessionalTypeAhead>() {

    companion object {
        private const val logTag = "ProfessionalTypeAheadTypeAdapter"
    }

    override fun write(out: JsonWriter?, value: ProfessionalTypeAhead?) { }

    override fun read(reader: JsonReader?): ProfessionalTypeAhead? {
        reader?.apply {
            if (peek() == JsonToken.NULL) {
                // A JSON null is consumed so the reader stays in step with the surrounding array
                // or object.
                nextNull()
            } else if (peek() == JsonToken.BEGIN_OBJECT) {

                try {
                    val pr = RetrofitManager.gson.fromJson<ProfessionalTypeAhead>(reader, ProfessionalTypeAhead::class.java)

                    // Ids of 0 or less are skipped, which means no row is added and no re-match
                    // runs.
                    if (pr.professionalId > 0) {
                        HcbbDatabase.getDb()?.let { db ->
                            // add the record to the database
                            db.typeAheadDao().insert(TypeAhead(pr))
                            // try to re-match users entered text with the match
                            SearchAutoCompleteUtility.matchCurrentSearchText(pr.displayName)
                        }

                    }
                } catch (e: Error) {
                    // Errors are logged at DEBUG and swallowed, and read still returns null.
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: " + e.message)
                }
            }
            return null
        }

        return null
    }
}
