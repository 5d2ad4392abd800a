/*
 * Stand-in (stubs/android): Firebase Crashlytics, a crash-reporting service. The served
 * firebase-crashlytics needs a Crashlytics build id, the Firebase project's values and Google's hosts,
 * so it does not run here. This one keeps the user id and keys that the app gives it in memory and
 * writes them with each exception to the log, sending nothing. CrashlyticsRegistrar gives it to the
 * default FirebaseApp as a component.
 */
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.FirebaseApp

class FirebaseCrashlytics internal constructor() {

    private var userId: String? = null

    private val customKeys = mutableMapOf<String, String>()

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i(TAG, "User id: $identifier")
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.i(TAG, "Key: $key = $value")
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal exception (not sent), user $userId, keys $customKeys", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }
}
