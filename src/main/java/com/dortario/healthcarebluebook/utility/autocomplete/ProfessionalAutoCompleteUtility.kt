/*
 * Builds and holds an in-memory type-ahead list for the current zip code by streaming a JSON file
 * in three passes. getProfessionals is the entry point: it clears the shared list when the feature
 * preference is off, the zip code is invalid or a reload is forced, and it loads only when the
 * list is empty. loadProfessionals reads the Professionals array and derives unique practices from
 * it, then calls the specialty and procedure loaders, which each reopen the file and append their
 * own sorted items. Every loader changes the single professionals list in place, so the list
 * handed to callers reflects later clears and loads.
 */
package com.dortario.healthcarebluebook.utility.autocomplete

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.advanceTo
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.autocomplete.ProfessionalAutoCompleteItem
import com.dortario.healthcarebluebook.model.autocomplete.ProfessionalAutoCompleteItemType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MemoryUtility
import com.dortario.healthcarebluebook.utility.ZipCodeUtility
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic

// This object manages the type ahead functionality for professional type ahead
object ProfessionalAutoCompleteUtility {

    private const val logTag = "ProfessionalAutoCompleteUtility"

    // List of professionals for the current zip code. Type ahead uses this. We never reassign this property -- we
    // add to it and clear it in place.
    private val professionals = arrayListOf<ProfessionalAutoCompleteItem>()

    /**
     * Empties the shared list with no zip code or preference checks, so the next getProfessionals
     * call reloads it when the preference is on.
     */
    fun clearProfessionals() {
        HcbbLog.log(
            HcbbLog.DEBUG,
            logTag, "clearProfessionals")
        professionals.clear()
    }

    // Loads professionals from a file when the list is empty, then returns the list.
    @Throws(IOException::class)
    @JvmStatic
    fun getProfessionals(forceReloadFromWebService: Boolean = false, async: Boolean = true): ArrayList<ProfessionalAutoCompleteItem> {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getProfessionals")

        if (PreferencesManager.useProfessionalTypeAhead) {

            // The user hasn't yet entered their zip code, so there should be no professionals
            // in the list yet
            if (!ZipCodeUtility.currentZipCodeIsValid) {
                HcbbLog.log(
                    HcbbLog.DEBUG, logTag,
                    "zip code isn't valid, deleting any loaded professionals"
                )
                deleteProfessionals()
            }

            // A forced reload empties the list so the size check below triggers loading, and the
            // flag is passed on so loadProfessionals clears again before reading.
            if (forceReloadFromWebService) {
                deleteProfessionals()
            }

            // If we don't have the list of professionals yet, load them
            if (professionals.size == 0) {
                // When the zip code was invalid the list is also empty here, but loadProfessionals
                // checks the zip code again and only clears, so an empty list is returned.
                loadProfessionals(forceReloadFromWebService, async = async)
            }
        }
        else {
            deleteProfessionals()
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "PreferencesManager.useProfessionalTypeAhead is false, so no " +
                        "professionals for type ahead")
        }
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getProfessionals returning with " + professionals.size +
                " professionals")
        // Returns the live list itself. It is empty when the preference is off, the zip code is
        // invalid, memory was low or reading failed before any item was added.
        return professionals
    }

    /**
     * Clears the list when the zip code is invalid, and only logs when memory is low or the
     * preference is off. On success the list holds, in this order, professionals in file order,
     * then unique practices, specialties and procedures, each of those three groups sorted by
     * display text.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun loadProfessionals(forceReloadFromWebService: Boolean = false,
                          onFailureLoadFromWebService:Boolean = true,
                          async: Boolean) {

        if (ZipCodeUtility.currentZipCodeIsValid){

            if (!MemoryUtility.isMemoryLow() && PreferencesManager.useProfessionalTypeAhead) {

                if (forceReloadFromWebService) {
                    deleteProfessionals()
                }

                // This ArrayList tracks and holds the unique practices
                val practices = arrayListOf<ProfessionalAutoCompleteItem>()

                val gson = Gson()
                // Clearing before reading keeps a repeated call from appending a second copy of
                // every item.
                professionals.clear()

                val startTime = System.currentTimeMillis()
                var jsonReader: JsonReader? = null
                try {
                    val file =
                        File(MainActivity.instance?.filesDir, "")
                    jsonReader = JsonReader(InputStreamReader(FileInputStream(file)))

                    // advanceTo reports whether the Professionals key was found; if it wasn't,
                    // nothing is read and handleError is called with the caller's reload flag.
                    val success =
                        jsonReader.advanceTo("Professionals")
                    if (success) {
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            val professionalAutoCompleteItem =
                                gson.fromJson<ProfessionalAutoCompleteItem>(jsonReader, ProfessionalAutoCompleteItem::class.java)
                            // Type, display text and filter text are set here after parsing,
                            // overriding whatever Gson filled in from the JSON.
                            professionalAutoCompleteItem.type = ProfessionalAutoCompleteItemType.Professional
                            professionalAutoCompleteItem.displayText =
                                AutoCompleteUtility.replaceApostropheAndHyphen(professionalAutoCompleteItem.professionalDisplayName)

                            // We don't need the professionalDisplayName anymore; we have displayText. Blank it
                            // out
                            professionalAutoCompleteItem.professionalDisplayName = ""

                            // We create the unique practices, so we just iterate through
                            // AutoCompleteItems that are professionals and add the practices if we haven't
                            // yet seen them.
                            professionalAutoCompleteItem.filterText =
                                professionalAutoCompleteItem.displayText.lowercase()
                            if (professionalAutoCompleteItem.practice.isNotBlank()) {
                                // This item is built only to compare: contains uses the item's
                                // equals, so only the first professional with a given practice
                                // creates an entry. For example, three professionals sharing one
                                // practice name yield one practice item, and only that one gets
                                // display and filter text.
                                val professionalPractice = ProfessionalAutoCompleteItem(
                                    ProfessionalAutoCompleteItemType.Practice,
                                    practice = professionalAutoCompleteItem.practice
                                )
                                if (!practices.contains(professionalPractice)) {
                                    professionalPractice.displayText = professionalPractice.practice
                                    professionalPractice.filterText = professionalPractice.displayText.lowercase()
                                    practices.add(professionalPractice)
                                }
                            }

                            // We don't need the practice name anymore; we've created the unique practices.
                            // Blank out the text in every professional's record
                            professionalAutoCompleteItem.professionalDisplayName = ""
                            professionalAutoCompleteItem.practice = ""

                            professionals.add(professionalAutoCompleteItem)
                        }
                        jsonReader.endArray()
                        jsonReader.close()

                        HcbbLog.log(HcbbLog.DEBUG, logTag, "loaded " + professionals.size + " professionals")

                        // Practices go after the professionals, sorted by display text
                        if (practices.size > 0){
                            // sortedBy uses String ordering on displayText, which is
                            // case-sensitive, so "Zeta" sorts before "alpha".
                            val sortedPractices = practices.sortedBy { it.displayText }
                            professionals.addAll(sortedPractices)
                            HcbbLog.log(HcbbLog.DEBUG, logTag, "loaded "+sortedPractices.size.toString()+" practices")
                        }

                        // Specialties and procedures load only after the Professionals array was
                        // read, and each reopens the file. Their failures don't remove the
                        // professionals and practices already added.
                        loadProfessionalSpecialties(async)
                        loadProfessionalProcedures(async)
                    } else {
                        handleError(onFailureLoadFromWebService, async = async)
                        HcbbLog.log(HcbbLog.ERROR, logTag, "could not find professionals array in the file")
                    }
                } catch (e: IOException) {
                    // Items appended before the exception stay in the list, and getProfessionals
                    // reloads only when the list is empty.
                    handleError(onFailureLoadFromWebService, async = async)
                    HcbbLog.log(
                        HcbbLog.DEBUG, logTag,
                        "IO Exception reading file  from storage: " + e.message
                    )
                } catch (e: Exception) {
                    handleError(onFailureLoadFromWebService, async = async)
                    HcbbLog.log(
                        HcbbLog.DEBUG, logTag,
                        "Exception reading file  from storage: " + e.message
                    )
                } finally {
                    // The reader is null here only if opening the file threw.
                    if (jsonReader != null) {
                        jsonReader.close()
                    }
                    // Integer division truncates the elapsed time, so 2500 ms logs as 2 seconds
                    // and anything under 1000 ms logs as 0.
                    HcbbLog.log(HcbbLog.DEBUG, logTag,
                        "load time for Professional Type ahead was " +
                                ((System.currentTimeMillis() - startTime) / 1000).toString() + " seconds")
                }
                MemoryUtility.printMemory()
            }
            else {
                HcbbLog.log(
                    HcbbLog.DEBUG, logTag,
                    "Memory was too low. No professional type ahead for now.")
            }
        }
        else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "zip code isn't valid, deleting any loaded professionals")
            deleteProfessionals()
        }
    }

    /**
     * Reads the Specialties array from the same file, marks each item a Specialty and copies
     * professionalSpecialtyId into id. It appends the items after whatever is already in the list,
     * sorted by display text. Failures pass false to handleError, so the logged message names
     * specialties and takes the no-reload branch.
     */
    @Throws(IOException::class)
    private fun loadProfessionalSpecialties(async: Boolean) {
        val gson = Gson()
        // This ArrayList tracks and holds the specialties so we can sort them
        val specialties = arrayListOf<ProfessionalAutoCompleteItem>()
        var jsonReader: JsonReader? = null
        try {
            val file = File(MainActivity.instance?.filesDir, "")
            jsonReader = JsonReader(InputStreamReader(FileInputStream(file)))

            val success = jsonReader.advanceTo("Specialties")
            if (success) {
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    val professionalSpecialty = gson.fromJson<ProfessionalAutoCompleteItem>(jsonReader, ProfessionalAutoCompleteItem::class.java)
                    professionalSpecialty.type = ProfessionalAutoCompleteItemType.Specialty
                    // The parsed specialty id lives in professionalSpecialtyId, so it is copied
                    // into id, the field the other item types use.
                    professionalSpecialty.id = professionalSpecialty.professionalSpecialtyId
                    professionalSpecialty.displayText =
                        AutoCompleteUtility.replaceApostropheAndHyphen(professionalSpecialty.displayNameEnglish)
                    professionalSpecialty.filterText = professionalSpecialty.displayText.lowercase()
                    // Synonyms are lowercased the same way as filterText.
                    professionalSpecialty.synonyms = professionalSpecialty.synonyms.lowercase()
                    specialties.add(professionalSpecialty)
                }
                jsonReader.endArray()
                jsonReader.close()

                // An empty array adds nothing and logs no count.
                if (specialties.size > 0) {
                    val sortedSpecialties = specialties.sortedBy { it.displayText }
                    professionals.addAll(sortedSpecialties)
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "loaded "+sortedSpecialties.size.toString()+" professional specialties")
                }
            } else {
                handleError(false, "professional specialties", async)
                HcbbLog.log(HcbbLog.ERROR, logTag,
                    "could not find professional specialties array in the file")
            }
        } catch (e: IOException) {
            handleError(false, "professional specialties", async)
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "professional specialites: IO Exception reading file  from storage: " + e.message
            )
        } catch (e: Exception) {
            handleError(false, "professional specialties", async)
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "professional specialites: Exception reading file  from storage: " + e.message
            )
        } finally {
            jsonReader?.close()
        }
    }

    /**
     * Makes the same pass as the specialty loader, over the Procedures array. It copies no id and
     * keeps synonyms as parsed, and the sorted procedures end up last in the list because this
     * runs after the specialty loader.
     */
    @Throws(IOException::class)
    private fun loadProfessionalProcedures(async: Boolean) {
        val gson = Gson()
        // This ArrayList tracks and holds the procedures so we can sort them
        val procedures = arrayListOf<ProfessionalAutoCompleteItem>()
        var jsonReader: JsonReader? = null
        try {
            val file = File(MainActivity.instance?.filesDir, "")
            jsonReader = JsonReader(InputStreamReader(FileInputStream(file)))

            val success = jsonReader.advanceTo("Procedures")
            if (success) {
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    val professionalProcedure = gson.fromJson<ProfessionalAutoCompleteItem>(jsonReader, ProfessionalAutoCompleteItem::class.java)
                    professionalProcedure.type = ProfessionalAutoCompleteItemType.Procedure
                    professionalProcedure.displayText =
                        AutoCompleteUtility.replaceApostropheAndHyphen(professionalProcedure.displayNameEnglish)
                    professionalProcedure.filterText = professionalProcedure.displayText.lowercase()
                    procedures.add(professionalProcedure)
                }
                jsonReader.endArray()
                jsonReader.close()

                if (procedures.size > 0) {
                    val sortedProcedures = procedures.sortedBy { it.displayText }
                    professionals.addAll(sortedProcedures)
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "loaded "+sortedProcedures.size.toString()+" professional procedures")
                }
            } else {
                // Passing false makes handleError log the no-reload message with procedures as the
                // item name.
                handleError(false, "professional procedures", async)
                HcbbLog.log(HcbbLog.ERROR, logTag,
                    "could not find professional procedures array in the file")
            }
        } catch (e: IOException) {
            handleError(false, "professional procedures", async)
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "professional procedures: IO Exception reading file  from storage: " + e.message
            )
        } catch (e: Exception) {
            handleError(false, "professional procedures", async)
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "professional procedures: Exception reading file  from storage: " + e.message
            )
        } finally {
            jsonReader?.close()
        }
    }

    /**
     * Writes log messages and never touches the list. The flag picks which message is logged, and
     * itemType fills in the item name in the no-reload message, so the default empty itemType
     * leaves that name out.
     */
    private fun handleError(onFailureLoadFromWebService:Boolean = true,
                            itemType:String = "", async:Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "json was blank; either no file or nothing in the file")

        if (onFailureLoadFromWebService) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                logTag, "allowed to reload from the web service, so we'll do that now"
            )
        } else {
            HcbbLog.log(HcbbLog.DEBUG, logTag,
                "can't reload from the web service, so no $itemType type ahead for now")
        }
    }

    /**
     * Has the same effect on the list as clearProfessionals. getProfessionals and
     * loadProfessionals call it when the zip code is invalid, the preference is off or a reload is
     * forced.
     */
    private fun deleteProfessionals() {
        professionals.clear() // Clear in place; the list is never reassigned
        HcbbLog.log(HcbbLog.DEBUG, logTag, "deleteProfessionals completed")
    }
}
