/*
 * Stand-in for com.google.firebase:firebase-auth (FirebaseAuth), which is not served. It is a plain local
 * sign-in: signInWithCustomToken signs in any non-blank custom token, and signOut forgets the user.
 * Only the members the app calls are here.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUserMetadata(val creationTimestamp: Long, var lastSignInTimestamp: Long)

class FirebaseUser(val uid: String, val metadata: FirebaseUserMetadata?)

class AuthResult(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        if (token.isBlank()) {
            return Tasks.forException(IllegalArgumentException("The custom token is blank."))
        }
        val now = System.currentTimeMillis()
        val user = currentUser?.takeIf { it.uid == token }
            ?.also { it.metadata?.lastSignInTimestamp = now }
            ?: FirebaseUser(token, FirebaseUserMetadata(now, now))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
