/*
 * Login token states, each carrying a fixed integer statusId.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class FirebaseLoginStatus (val statusId: Int) {
    TokenRequested(1),
    TokenSubmitted(2),
    Revoked(3)
}
