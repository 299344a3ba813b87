/*
 * Shared default helper that lets model classes swap a null list for a new empty one.
 */
package com.dortario.healthcarebluebook.model

interface HcbbModel {
    fun <T> getNonNullArrayList(list: ArrayList<T>?): ArrayList<T> {
        return if (list == null) {
            ArrayList()
        } else {
            list
        }
    }
}
