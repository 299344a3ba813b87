/*
 * Gson adapter that reads a bundled pricing facility result only for its side effect: it parses
 * the object with RetrofitManager.gson, marks it as bundled pricing and stores it as a
 * SearchResult row in HcbbDatabase. read always returns null, so the field or list slot that owns
 * the value holds null, and the data reaches the app only through the database. write emits
 * nothing.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.BundledPricingFacilitySearchResult
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class BundledPricingFacilitySearchResultTypeAdapter : TypeAdapter<BundledPricingFacilitySearchResult>() {
    companion object {
        private const val logTag = "FacilitySearchResultTypeAdapter"
    }
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): BundledPricingFacilitySearchResult? {
        reader?.apply {
            when {
                peek() == JsonToken.NULL -> {
                    nextNull()
                }
                peek() == JsonToken.BEGIN_OBJECT -> {
                    try {
                        val bundledPricingFacilitySearchResult = RetrofitManager.gson.fromJson<BundledPricingFacilitySearchResult>(this, BundledPricingFacilitySearchResult::class.java)
                        // A row is kept only with a positive facilityId or a non-empty ncctId, so
                        // a result with facilityId 0 and an empty ncctId is dropped.
                        if (bundledPricingFacilitySearchResult.facilityId > 0 || !bundledPricingFacilitySearchResult.ncctId.isEmpty()) {
                            // The flag is set before the SearchResult is built, so the stored row
                            // carries it.
                            bundledPricingFacilitySearchResult.isBundledPricingFacility = true
                            // When getDb() returns null, the insert is skipped without any log
                            // entry.
                            HcbbDatabase.getDb()?.searchResultDao()?.insert(SearchResult(bundledPricingFacilitySearchResult))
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
    override fun write(out: JsonWriter?, value: BundledPricingFacilitySearchResult?) {
        return
    }
}
