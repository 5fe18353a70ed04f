// Stand-in for Firebase Authentication (com.google.firebase.auth): only the members the app calls.
// Sign-in completes on the main looper as the account named by the system property
// csdassist.signin.email, and fails when that property is not set.
package com.google.firebase.auth

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth {
    /**
     * Ignores activity and provider, which Firebase uses to run web sign-in.
     */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.call {
            AuthResult(FirebaseUser(System.getProperty("csdassist.signin.email") ?: throw Exception("Sign-in failed")))
        }

    companion object {
        fun getInstance() = FirebaseAuth()
    }
}

class OAuthProvider {
    class Builder {
        fun addCustomParameter(key: String, value: String) = this
        fun build() = OAuthProvider()
    }

    companion object {
        fun newBuilder(providerId: String) = Builder()
    }
}

class AuthResult(val user: FirebaseUser?)

class FirebaseUser(val email: String?)
