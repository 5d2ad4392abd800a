/*
 * Stand-in (stubs/android): firebase-crashlytics-ktx's KeyValueBuilder, which no registry serves at
 * the version the app uses. It hands each key on to the stand-in FirebaseCrashlytics.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {

    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}
