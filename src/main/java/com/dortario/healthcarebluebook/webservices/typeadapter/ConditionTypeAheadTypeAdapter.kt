/*
 * Gson adapter that turns each condition type-ahead object into a TypeAhead database row instead
 * of a returned value. It parses with RetrofitManager.gson and keeps entries whose displayName
 * passes isNotNullOrWhiteSpace. It inserts them through typeAheadDao, then passes the displayName
 * to SearchAutoCompleteUtility.matchCurrentSearchText. read always returns null, and write emits
 * nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.ConditionTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class ConditionTypeAheadTypeAdapter : TypeAdapter<ConditionTypeAhead>() {
    companion object {
        private const val logTag = "ConditionTypeAheadTypeAdapter"
    }
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): ConditionTypeAhead? {
        reader?.apply {
            when {
                peek() == JsonToken.NULL -> {
                    // The null token is consumed so the reader moves past it, and read still
                    // returns null.
                    nextNull()
                }
                peek() == JsonToken.BEGIN_OBJECT -> {
                    try {
                        val typeAhead = RetrofitManager.gson.fromJson<ConditionTypeAhead>(this, ConditionTypeAhead::class.java)
                        if (typeAhead.displayName.isNotNullOrWhiteSpace()) {
                            // Both the insert and the autocomplete call sit inside this let, so
                            // neither runs when getDb() returns null.
                            HcbbDatabase.getDb()?.let { db ->
                                db.typeAheadDao().insert(TypeAhead(typeAhead))
                                // Runs after the insert, once for each accepted entry, with that
                                // entry's displayName.
                                SearchAutoCompleteUtility.matchCurrentSearchText(typeAhead.displayName)
                            }
                        }
                    }
                    catch (error: Error) {
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${error.message}")
                    }
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: ConditionTypeAhead?) {
        return
    }
}
