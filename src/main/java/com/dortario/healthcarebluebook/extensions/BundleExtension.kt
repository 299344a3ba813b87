package com.dortario.healthcarebluebook.extensions

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * get a String value from the Bundle for specified [key];
 * returns empty String if key doesn't exist or value is null/blank
 */
fun Bundle.getSafeString(key: String): String = if (containsKey(key) && getString(key).isNotNullOrWhiteSpace())
    getString(key).toString() else ""

/**
 *  get a Long value from the Bundle for specified [key];
 *  returns 0 if key doesn't exist
 */
fun Bundle.getSafeLong(key: String): Long = if (containsKey(key))
    getLong(key) else 0L

/**
 * get any safe kotlin ArrayList object from the Bundle for specified [key],
 * where [T] needs to be a class (String, enum, etc.) that implements Serializable
 */
inline fun <reified T>Bundle.getSafeArrayList(key: String): ArrayList<T> {
    if (containsKey(key)) {
        val obj: Serializable? = getSerializable(key)
        if (obj != null && obj is ArrayList<*>) {
            if (obj.size > 0) {
                // Generic types are erased at runtime, so each element is checked against the
                // reified T. A single mismatched element, including a null when T is non-null,
                // yields an empty list rather than a partial one.
                obj.forEach { if (it !is T) return ArrayList<T>() }
                return obj as ArrayList<T>
            }
        }
    }
    // Also reached for a present but empty list, so an empty result never tells absent from empty.
    return ArrayList()
}

/**
 * get a safe [T] object (probably a class that implements Serializable) from the Bundle for specified [key]
 */
inline fun <reified T : Serializable> Bundle.getSerializableOrNull(key: String): T? {
    if (containsKey(key)) {
        // API 33+ uses the typed overload. Older versions read untyped, so the cast below throws
        // ClassCastException when the stored value is not a T.
        val value = if ( android.os.Build.VERSION.SDK_INT >= 33) {
            getSerializable(key, T::class.java)
        }
        else {
            getSerializable(key)
        }
        return value as T?
    }
    return null
}
