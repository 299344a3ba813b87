package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

/**
 * Abstract base class that holds the alert and error state shared by its subclasses.
 */
@Serializable
abstract class BluebookData {
    /**
     * Null means no alert is set; hasError is tracked separately from it.
     */
    var alertData: AlertData? = null
    var hasError = false
}
