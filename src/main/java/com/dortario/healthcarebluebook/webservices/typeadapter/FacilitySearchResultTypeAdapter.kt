/*
 * Gson adapter that stores each facility search result in HcbbDatabase as a SearchResult row and
 * hands nothing back. It parses the object with RetrofitManager.gson, calls setGoogleAddress, and
 * inserts only results that carry an identifier. read always returns null, and write emits
 * nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class FacilitySearchResultTypeAdapter : TypeAdapter<FacilitySearchResult>() {
    companion object {
        private const val logTag = "FacilitySearchResultTypeAdapter"
    }
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): FacilitySearchResult? {
        reader?.apply {
            when {
                peek() == JsonToken.NULL -> {
                    nextNull()
                }
                peek() == JsonToken.BEGIN_OBJECT -> {
                    try {
                        val searchResult = RetrofitManager.gson.fromJson<FacilitySearchResult>(this, FacilitySearchResult::class.java)
                        // Called before the SearchResult is built, so any change setGoogleAddress
                        // makes is in the stored row; it runs even for results that are then
                        // dropped.
                        searchResult.setGoogleAddress()
                        // A result with facilityId 5 is stored; a result with facilityId 0 and an
                        // empty ncctId is not.
                        if (searchResult.facilityId > 0 || !searchResult.ncctId.isEmpty())
                            HcbbDatabase.getDb()?.searchResultDao()?.insert(SearchResult(searchResult))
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
    override fun write(out: JsonWriter?, value: FacilitySearchResult?) {
        return
    }
}
