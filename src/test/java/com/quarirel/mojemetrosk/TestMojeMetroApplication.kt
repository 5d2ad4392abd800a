package com.quarirel.mojemetrosk

import android.content.pm.PackageManager
import androidx.work.impl.WorkManagerImpl
import app.tempo.TempoClock
import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import org.robolectric.TestLifecycleApplication

/**
 * The application that Robolectric boots in place of the manifest's MojeMetroApplication (it takes
 * a class named Test<Name> beside it): the same application, which first installs the manifest's
 * content providers, as Android does before the application's onCreate (Robolectric creates one only
 * when it is asked for; FirebaseInitProvider initialises the default FirebaseApp), and after each test
 * lets go of what a process makes once, the time sync, WorkManager and the FirebaseApp, since every
 * Robolectric test starts the app anew in the same JVM.
 */
class TestMojeMetroApplication : MojeMetroApplication(), TestLifecycleApplication {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        TempoClock.instance = null
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
