/*
 * Stand-in (stubs/android): firebase-crashlytics' component registrar, named in the manifest's
 * ComponentDiscoveryService as the library's manifest would have merged it. It gives FirebaseApp the
 * stand-in FirebaseCrashlytics, one for each app.
 */
package com.google.firebase.crashlytics

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class CrashlyticsRegistrar : ComponentRegistrar {

    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseCrashlytics::class.java).factory { FirebaseCrashlytics() }.build())
}
