package com.quarirel.mojemetrosk

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import app.startup.StartupGuard
import app.tempo.TempoClock
import app.tempo.sync.AutoSyncScheduler
import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.TestLifecycleApplication
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * The application that Robolectric boots in place of the manifest's MojeMetroApplication (it takes
 * a class named Test<Name> beside it): the same application, which first installs the manifest's
 * content providers, as Android does before the application's onCreate (Robolectric creates one only
 * when it is asked for; FirebaseInitProvider initialises the default FirebaseApp), and after each test
 * stops and lets go of what a process makes once, the time sync, WorkManager and the FirebaseApp, since every
 * Robolectric test starts the app anew in the same JVM. Before the JVM's first start of the app, it lets go
 * of threetenbp's zone-rules initializer that an earlier test's plain application may have loaded, so that
 * the app can register its own, as in a new process. The screens that a test leaves open are ended after it,
 * their windows removed, as the process's end ends them: else their coroutines go on, and what they post to the main looper, which
 * all tests share, runs in a later test (a snackbar's animation before the next application stands).
 */
class TestMojeMetroApplication : MojeMetroApplication(), TestLifecycleApplication {
    private val screens = mutableListOf<Activity>()

    override fun onCreate() {
        keepOpenScreens(this, screens)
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
        endScreens(screens)
        stopTimeSync()
        TempoClock.instance = null
        FirebaseApp.clearInstancesForTest()
        releaseWorkManager()
    }

    /** The time sync's loop syncs again every ten minutes, for as long as the process lives: it ends with the test. */
    private fun stopTimeSync() {
        val scheduler = TempoClock.instance?.config as? AutoSyncScheduler ?: return
        (AutoSyncScheduler::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(scheduler) as CoroutineScope).cancel()
    }

    companion object {
        /** Keeps [screens] to the screens of [app] that stand: created and not yet destroyed. */
        fun keepOpenScreens(app: Application, screens: MutableList<Activity>) = app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { screens -= activity }
        })

        /** Ends the screens that a test left open and removes their windows, as the process's end ends them. */
        fun endScreens(screens: List<Activity>) {
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            screens.asReversed().toList().forEach {
                val state = (it as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.CREATED
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(it)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(it)
                instrumentation.callActivityOnDestroy(it)
                it.window.peekDecorView()?.takeIf { view -> view.parent != null }?.let { view -> it.windowManager.removeViewImmediate(view) }
            }
        }

        /** WorkManager is one a process: lets go of it (its delegate and default instance), so the next test starts its own, and ends its threads. */
        fun releaseWorkManager() {
            WorkManagerImpl.getInstance()?.configuration?.let { listOf(it.executor, it.taskExecutor) }?.forEach { (it as? ExecutorService)?.shutdown() }
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
