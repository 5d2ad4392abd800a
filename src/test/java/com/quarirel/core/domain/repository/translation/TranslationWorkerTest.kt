package com.quarirel.core.domain.repository.translation

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.remote.ErrorRemoteSource
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.translation.TranslationWorkerFactory
import app.translation2.TranslationApi
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.TestMojeMetroApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import translation.repository.TranslationDataSourceImpl
import translation.repository.TranslationRepositoryImpl
import java.util.concurrent.Executors

/** The worker on its own, in a plain application: the app's start would enqueue its own run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationWorkerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = AppComponent(DependencyContainer(2), app).database.get()

    /** The translations server's answer for the app's public token. */
    private class Server(var answer: () -> List<Translation>) : ErrorRemoteSource, TranslationApi {
        override suspend fun readMessage() = "public-token"
        override suspend fun reportNetworkError(error: NetworkException) = throw error
        override suspend fun getAllTranslations(appName: String) = answer()
    }

    private val server = Server { emptyList() }

    init {
        val repository = TranslationRepositoryImpl(db, TranslationDataSourceImpl(server, server))
        WorkManager.initialize(app, Configuration.Builder()
            .setWorkerFactory(TranslationWorkerFactory(repository))
            .setExecutor(Executors.newSingleThreadExecutor())
            .build())
    }

    /** The next test starts its own WorkManager (else the next app's translations run through this test's worker). */
    @After
    fun dropWorkManager() = TestMojeMetroApplication.releaseWorkManager()

    /** Enqueues the work as the application does at start, and waits until the run has ended. */
    private fun runWorker(): WorkInfo {
        val data = Data.Builder().putString("file_name", "translates").build()
        val request = OneTimeWorkRequest.Builder(TranslationWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(app).enqueue(request)
        val end = System.currentTimeMillis() + 10_000
        var info = WorkManager.getInstance(app).getWorkInfoById(request.id).get()
        while ((info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount == 0 || info.state == WorkInfo.State.RUNNING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            info = WorkManager.getInstance(app).getWorkInfoById(request.id).get()
        }
        return info
    }

    @Test
    fun storedTranslationsAreRefreshedFromTheServer() {
        runBlocking { db.translationStore.insertAll(listOf(Translation(1, "t_skip", "Přeskočit", "CZ"))) }

        server.answer = { listOf(Translation(2, "t_skip", "Preskočiť", "SK"), Translation(3, "t_continue", "Pokračovať", "SK")) }
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker().state)
        runBlocking {
            assertEquals(3, db.translationStore.getTranslationCount())
            assertEquals("Pokračovať", db.translationStore.getTranslation("t_continue", "SK")?.value)
            assertEquals("Přeskočit", db.translationStore.getTranslation("t_skip", "CZ")?.value)
        }
    }
}
