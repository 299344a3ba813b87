/*
 * Chooses whether a reset clears sorting, filtering, or both.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

enum class ResetType {
    Sort, Filter, SortAndFilter
}
