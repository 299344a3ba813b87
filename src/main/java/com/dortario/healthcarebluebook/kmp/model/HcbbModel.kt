package com.dortario.healthcarebluebook.kmp.model

/**
 * Each null input gets its own new empty ArrayList, never a shared instance.
 */
interface HcbbModel {

    /**
     * Safely returns a non-null [ArrayList] of the provided source.
     */
    fun <T> getNonNullArrayList(list: ArrayList<T>?): ArrayList<T>  = list ?: ArrayList()
}
