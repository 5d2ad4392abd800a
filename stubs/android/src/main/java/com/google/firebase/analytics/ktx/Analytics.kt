/*
 * Stand-in (stubs/android): firebase-analytics-ktx's Firebase.analytics, which no registry serves. It
 * gives firebase-analytics's own FirebaseAnalytics for the default FirebaseApp's context.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
