/*
 * Reads a help-center content module from JSON and decides whether to save it as a
 * HelpCenterModule row, returning null to gson in every case. A lazily built private Gson, set up
 * with upper-camel-case field names and the module type and location adapters, does the object
 * parsing. Only modules with formatted title and content are kept, and PreferencesManager flags
 * decide which module types are stored.
 */
package com.dortario.healthcarebluebook.webservices.typeadapter

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.dataaccess.HelpCenterModuleDao
import com.dortario.healthcarebluebook.database.entity.HelpCenterModule
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [ContentModule] gson type adapter.
 */
class HelpCenterContentModuleTypeAdapter : TypeAdapter<ContentModule>() {
	companion object {
		private val logTag = HelpCenterContentModuleTypeAdapter::class.java.simpleName

		private var _gson : Gson? = null
		/**
		 * Built on first access and cached in _gson; UPPER_CAMEL_CASE maps a field such as typeId
		 * to the JSON key TypeId.
		 */
		private val gson : Gson
			get() {
				if (_gson == null) {
					val builder = GsonBuilder()
					builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
					builder.registerTypeAdapter(ModuleType::class.java, ModuleTypeAdapter())
					builder.registerTypeAdapter(ModuleLocation::class.java, ModuleLocationAdapter())

					_gson = builder.create()
				}

				return _gson!!
			}
	}

	override fun write(out: JsonWriter?, value: ContentModule?) {

	}

	override fun read(reader: JsonReader?): ContentModule? {
		if (reader == null) return null

		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull()
		} else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			try {
				val webModule = gson.fromJson<ContentModule>(reader, ContentModule::class.java)
				if (webModule.hasTitleAndContentFormatted) {
					val moduleDao : HelpCenterModuleDao? = HcbbDatabase.getDb()?.helpCenterModuleDao()
					val module = HelpCenterModule(webModule)

					// An AppropriateCareLegend module is stored only when the customer has an
					// appropriate care score. HelpContactUs and SubmitFeedback are dropped while
					// suppressContactUs is set, and every other type is stored. A null database
					// skips all inserts.
					if (module.typeId != ModuleType.AppropriateCareLegend.typeId) {
						if (module.typeId == ModuleType.HelpContactUs.typeId && PreferencesManager.suppressContactUs) {
							// Contact options are suppressed
						} else if (module.typeId == ModuleType.SubmitFeedback.typeId && PreferencesManager.suppressContactUs) {
							// Contact options are suppressed
						} else {
							moduleDao?.insert(module)
						}
					} else if (PreferencesManager.customerHasAppropriateCareScore) {
						moduleDao?.insert(module)
					}
				}
			} catch (throwable: Error) {
				HcbbLog.log(HcbbLog.DEBUG, logTag, "caught error: ${throwable.message}")
			}
		}

		return null
	}
}
