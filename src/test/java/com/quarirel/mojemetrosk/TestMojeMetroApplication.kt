package com.quarirel.mojemetrosk

import android.content.pm.PackageManager
import androidx.work.impl.WorkManagerImpl
import app.startup.StartupGuard
import app.tempo.TempoClock
import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.TestLifecycleApplication
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * The application that Robolectric boots in place of the manifest's MojeMetroApplication (it takes
 * a class named Test<Name> beside it): the same application, which first installs the manifest's
 * content providers, as Android does before the application's onCreate (Robolectric creates one only
 * when it is asked for; FirebaseInitProvider initialises the default FirebaseApp), and after each test
 * lets go of what a process makes once, the time sync, WorkManager and the FirebaseApp, since every
 * Robolectric test starts the app anew in the same JVM. Before the JVM's first start of the app, it lets go
 * of threetenbp's zone-rules initializer that an earlier test's plain application may have loaded, so that
 * the app can register its own, as in a new process.
 */
class TestMojeMetroApplication : MojeMetroApplication(), TestLifecycleApplication {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        if (!StartupGuard.initialized.get()) {
            val initializer = ZoneRulesInitializer::class.java
            (initializer.getDeclaredField("INITIALIZED").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
            (initializer.getDeclaredField("INITIALIZER").apply { isAccessible = true }.get(null) as AtomicReference<*>).set(null)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        TempoClock.instance = null
        FirebaseApp.clearInstancesForTest()
        releaseWorkManager()
    }

    companion object {
        /** WorkManager is one a process: lets go of it (its delegate and default instance), so the next test starts its own. */
        fun releaseWorkManager() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
