/*
 * Runs as a WorkManager coroutine worker on the IO dispatcher to keep translations stored. If the
 * store already holds translations, it reads them all and saves them back. If it is empty, it
 * first seeds it from a JSON asset named by the "file_name" input, then does the same refresh. A
 * failed seeding or any exception during the refresh makes the worker return Retry, so WorkManager
 * schedules another attempt.
 */
package com.quarirel.core.domain.repository.translation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quarirel.core.domain.model.translation.Translation
import app.crashreport.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger
import app.translation.TranslationStore
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class TranslationWorker(
    context: Context,
    params: WorkerParameters,
    private val translationRepository: TranslationStore
) :
    CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            return withContext(Dispatchers.IO) {
                Logger.debug("Starting doWork TranslationWorker method")
                val fileName: String = inputData.getString("file_name") ?: ""
                // A non-zero count means an earlier run already seeded the store, so the asset is
                // not parsed again.
                return@withContext if (translationRepository.getTranslationCount() != 0) {
                    Logger.debug("Skipping parsing of default translates")
                    refreshTranslations()
                } else {
                    Logger.debug("Starting parsing of default translates")
                    val db = loadDefaultTranslations(fileName)
                    // Any result other than Success from seeding ends this run with Retry and
                    // skips the refresh.
                    if (db != Result.Success()) {
                        Logger.warning("TranslationWorker returning RETRY")
                        Result.Retry()
                    } else {
                        refreshTranslations()
                    }
                }
            }
        }

        /**
         * Exceptions from reading or saving go to the crash reporter instead of escaping from
         * doWork.
         */
        private suspend fun refreshTranslations(): Result {
            return try {
                val translates = translationRepository.getAllTranslations()
                Logger.debug("Inserting translates to appDao")
                translationRepository.saveTranslations(translates)
                Logger.debug("TranslationWorker returning SUCCESS")
                Result.Success()
            } catch (e: Throwable) {
                CrashReporter.recordException(e, null)
                Result.Retry()
            }
        }

    /**
     * Reads the whole asset into one buffer, decodes it with the platform default charset and
     * parses it as a JSON array of Translation objects before saving them. Any exception, whether
     * I/O or parsing, is logged and returned as Failure.
     */
    private suspend fun loadDefaultTranslations(fileName: String): Result {
        try {
            val inputStream: InputStream = applicationContext.resources.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()

            val json = String(buffer, Charset.defaultCharset())
            val translationList = Json.decodeFromString<List<Translation>>(json)
            translationRepository.saveTranslations(translationList)
        } catch (e: IOException) {
            Logger.error(e)
            return Result.Failure()
        } catch (e: Exception) {
            Logger.error(e)
            return Result.Failure()
        }
        return Result.Success()
    }
}
