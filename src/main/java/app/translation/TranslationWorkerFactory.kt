/*
 * WorkManager factory that builds TranslationWorker instances with the shared TranslationStore
 * passed in.
 */
package app.translation

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quarirel.core.domain.repository.translation.TranslationWorker

class TranslationWorkerFactory(
    private val translationStore: TranslationStore
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches on the fully qualified class name, and returning null for any other name lets
        // WorkManager fall back to its default worker creation.
        return when (workerClassName) {
            TranslationWorker::class.java.name -> TranslationWorker(appContext, workerParameters, translationStore)
            else -> null
        }
    }

}
