package com.quarirel.mojemetrosk

import androidx.work.impl.WorkManagerImpl
import app.tempo.TempoClock
import java.lang.reflect.Method
import org.robolectric.TestLifecycleApplication

/**
 * The application that Robolectric boots in place of the manifest's MojeMetroApplication (it takes
 * a class named Test<Name> beside it): the same application, which after each test lets go of what
 * a process makes once, the time sync and WorkManager, since every Robolectric test starts the app
 * anew in the same JVM.
 */
class TestMojeMetroApplication : MojeMetroApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        TempoClock.instance = null
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
