package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing the sort direction
 */
enum class SortOrder {
    /**
     * Ascending order
     */
    Ascending,

    /**
     * Descending order
     */
    Descending;
}
