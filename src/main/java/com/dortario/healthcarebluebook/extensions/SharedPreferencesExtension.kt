/*
 * Extension functions on SharedPreferences that write typed values, copy or clear a store, and
 * keep lists as JSON strings. Every write goes through set, which picks the typed put call and
 * runs it in its own editor through the edit helper, which calls apply. Lists are turned into JSON
 * with Gson and read back using a parameterized ArrayList type built from a Class. Read or write
 * failures are logged, and reads then return an empty list.
 */
package com.dortario.healthcarebluebook.extensions

import android.content.SharedPreferences
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal val SharedPreferences.logTag: String
    get() = "SharedPreferencesExtension"

internal inline fun SharedPreferences.copyAllPreferencesTo(destination: SharedPreferences) {
    // Each entry goes through set, so strings are trimmed. Value types that set does not handle,
    // such as string sets, are logged and not copied.
    this.all.forEach { (key, value) ->
        destination.set(key, value)
    }
}

internal inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    operation(editor)
    // apply writes to disk in the background, but the changes are visible to readers of this
    // object at once.
    editor.apply()
}

internal operator fun SharedPreferences.set(key: String, value: Any?) {
    when (value) {
        // Null is grouped with String, so a null value is stored as an empty string. For example,
        // set("k", null) stores "" and "  a " is stored as "a".
        null, is String -> {
            //trim the text
            val value = (value as String?)?.trim() ?: ""

            edit {
                putString(key, value)
            }
        }
        is Int -> edit {
            // Every branch opens its own editor, so each call to set is a separate apply.
            putInt(key, value)
        }
        is Boolean -> edit {
            putBoolean(key, value)
        }
        is Float -> edit {
            putFloat(key, value)
        }
        is Long -> edit {
            putLong(key, value)
        }
        else -> HcbbLog.log(logMessage = "Unsupported set value type '$value'",
                           logTag = logTag)
    }
}

internal fun SharedPreferences.clear() {
    edit {
        clear()
    }
}

internal inline fun SharedPreferences.remove(key: String) {
    edit {
        remove(key)
    }
}

internal fun SharedPreferences.printAll() {
    this.all?.forEach {
        HcbbLog.log(logMessage = "${it.key}: ${it.value}",
                           logTag = logTag)
    }
}

internal fun <T> SharedPreferences.setArrayList(key: String, list: ArrayList<T>) {
    try {
        // The JSON string is stored through set, so it is trimmed like any other string value.
        Gson().toJson(list)
            .run {
                HcbbLog.log(logMessage = "json to be stored in preferences for key $key: $this",
                                   logTag = logTag)
                set(key, this)
            }

    } catch (ex: Exception) {
        // serialization failures are reported and nothing is stored
        HcbbLog.log(logMessage = "could not serialize list for key $key",
                   logTag = logTag,
                   exception = ex,
                   logType = HcbbLog.ERROR,
                   logToCrashlytics = true)
    }
}

internal fun <T> SharedPreferences.getArrayList(key: String, type: Class<T>): ArrayList<T> {
    this.getString(key, "")
        .run {
            val json = this ?: ""
            HcbbLog.log(logMessage = "json for key $key stored in preferences: $json",
                               logTag = logTag)
            if (json.isNotNullOrWhiteSpace()) {
                try {
                    // Gson cannot learn T at runtime, so the full ArrayList type is built from the
                    // given Class. For example, String::class.java gives ArrayList<String>.
                    val typeToken = TypeToken.getParameterized(java.util.ArrayList::class.java, type).type

                    Gson()
                        .fromJson<ArrayList<T>>(json, typeToken)
                        .run {
                            return this
                        }

                } catch (ex: Exception) {
                    HcbbLog.log(logMessage = "json stored in preferences: $json",
                               logTag = logTag,
                               exception = ex,
                               logType = HcbbLog.ERROR,
                               logToCrashlytics = true)
                    // A missing, blank or unparsable entry gives a new empty list instead of an
                    // exception.
                    return ArrayList()
                }
            } else {
                return ArrayList()
            }
        }
}
