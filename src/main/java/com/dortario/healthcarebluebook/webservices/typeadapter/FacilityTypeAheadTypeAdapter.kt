/*
 * Gson adapter that saves each facility type-ahead object as a TypeAhead row and returns null in
 * its place. It parses with RetrofitManager.gson and keeps entries with a positive facilityId. It
 * inserts them through typeAheadDao, then gives the displayName to
 * SearchAutoCompleteUtility.matchCurrentSearchText. write emits nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.FacilityTypeAhead
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class FacilityTypeAheadTypeAdapter : TypeAdapter<FacilityTypeAhead>() {
    companion object {
        private const val logTag = "FacilityTypeAheadTypeAdapter"
    }
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): FacilityTypeAhead? {
        reader?.apply {
            when {
                peek() == JsonToken.NULL -> {
                    nextNull()
                }
                peek() == JsonToken.BEGIN_OBJECT -> {
                    try {
                        val typeAhead = RetrofitManager.gson.fromJson<FacilityTypeAhead>(this, FacilityTypeAhead::class.java)
                        // The test here is facilityId, not displayName: facilityId 12 passes,
                        // while 0 or a negative value is skipped, whatever displayName holds.
                        if (typeAhead.facilityId > 0) {
                            // A null database skips both the insert and the autocomplete call.
                            HcbbDatabase.getDb()?.let { db ->
                                db.typeAheadDao().insert(TypeAhead(typeAhead))
                                SearchAutoCompleteUtility.matchCurrentSearchText(typeAhead.displayName)
                            }
                        }
                    }
                    catch (error: Error) {
                        // An Error thrown while parsing or saving is logged at DEBUG and
                        // swallowed, so read still returns null.
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${error.message}")
                    }
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: FacilityTypeAhead?) {
        return
    }
}
