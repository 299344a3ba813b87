/*
 * Names four serializable typeface variants: book, book italic, heavy and medium.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import kotlinx.serialization.Serializable

@Serializable
enum class HcbbTypeface {
    Book,
    BookItalic,
    Heavy,
    Medium
}
