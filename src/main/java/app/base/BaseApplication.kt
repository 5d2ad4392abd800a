/*
 * Base application that, on creation, first runs the subclass's component setup. It then registers
 * a startup initializer once per process and builds the process-wide time-sync clock. Next it
 * enqueues a one-time translation job and switches the theme mode to 1. It also supplies the
 * Dagger injector and a WorkManager configuration built from the injected worker factory.
 */
package app.base

import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.logging.ErrorLogger
import app.startup.StartupGuard
import app.startup.StartupInitializer
import app.startup.registry.InitializerRegistry
import app.tempo.SyncConfig
import app.tempo.TempoClock
import app.tempo.TempoEvent
import app.tempo.TimeSource
import app.tempo.cache.StoredTimeReader
import app.tempo.coroutines.TempoInstance
import app.tempo.device.DeviceClocks
import app.tempo.device.SharedPrefStorage
import app.tempo.events.RelayUtils
import app.tempo.logging.DefaultLogger
import app.tempo.relay.Relay
import app.tempo.sync.AutoSyncScheduler
import app.tempo.sync.TimeResolver
import app.tempo.sync.TimeSyncer
import app.translation.TranslationWorkerFactory
import app.ui.ThemeDelegate
import com.quarirel.core.domain.repository.translation.TranslationWorker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.tempo.timeSources.SlackSntpTimeSource

abstract class BaseApplication : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * Lateinit: it must be assigned before androidInjector() is called, or access throws.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Lateinit: workManagerConfiguration reads it, so it must be assigned before WorkManager asks
     * for the configuration.
     */
    lateinit var workerFactory: TranslationWorkerFactory

    override fun onCreate() {
        super.onCreate()
        initializeComponents()

        // One-time registration of the startup initializer
        if (!StartupGuard.initialized.getAndSet(true)) {
            val initializer = StartupInitializer(this)
            // Registration fails if the registry is already marked initialized.
            if (InitializerRegistry.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            // compareAndSet succeeds only while no initializer is stored, so any earlier value
            // causes an exception.
            if (!InitializerRegistry.initializer.compareAndSet(null, initializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }

        // Time synchronisation setup
        val timeSources: List<TimeSource> = listOf(SlackSntpTimeSource())
        val syncConfig = SyncConfig.Interval()
        val logger = DefaultLogger
        // Holding the lock makes the null check and the assignment of TempoClock.instance one
        // step, so a second setup fails the require with IllegalArgumentException.
        synchronized(TempoClock.lock) {
            require(TempoClock.instance == null) { "Don't call Tempo::initialize more than once per process." }
            require(timeSources.isNotEmpty()) { "'timeSources' must not be empty." }
            val ids = timeSources.map { it.config().id }
            // For example, ids ["a", "a"] give a distinct size of 1 against a list size of 2,
            // which throws; the single source here passes.
            require(ids.distinct().size == timeSources.size) { "Duplicate ids in 'timeSources' aren't allowed." }
            val events = TempoClock.events
            // The Initializing event is published before any component exists.
            RelayUtils.publish(TempoEvent.Initializing(), events)
            TempoClock.setLogger(logger)
            // This one storage object is shared by the syncer, the relay and the reader.
            val storage = SharedPrefStorage(this)
            val deviceClocks = DeviceClocks(this, events)
            val syncer = TimeSyncer(timeSources, deviceClocks, storage, events)
            val autoSync = AutoSyncScheduler(syncConfig, syncer)
            val storageRelay = Relay(storage)
            val resolver = TimeResolver(timeSources, deviceClocks, storageRelay)
            val reader = StoredTimeReader(storage)
            TempoClock.instance = TempoInstance(autoSync, resolver, reader, events)
            // Listeners are notified only after the instance has been assigned.
            TempoClock.notifyInitialized()
        }

        ErrorLogger.d("Creating TranslationWorker")
        // The worker receives "translates" under the key "file_name".
        val data = Data.Builder().putString("file_name", "translates").build()
        val request = OneTimeWorkRequest.Builder(TranslationWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(this).enqueue(request)

        // Switch the default theme mode to 1 and reapply it to every live delegate
        if (ThemeDelegate.themeMode != 1) {
            ThemeDelegate.themeMode = 1
            synchronized(ThemeDelegate.delegatesLock) {
                for (ref in ThemeDelegate.delegates) {
                    ref.get()?.applyTheme()
                }
            }
        }
    }

    /**
     * Subclass hook that runs before every other step in onCreate.
     */
    abstract fun initializeComponents()

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * A new Configuration is built on each access.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
