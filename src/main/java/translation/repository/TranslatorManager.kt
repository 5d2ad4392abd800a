/*
 * Resolves translation keys to text for a language code. streamTranslation follows the code
 * emitted by observeAuthToken and switches its database observation when the code changes.
 * downloadTranslations runs that stream in the caller's scope and passes each text to a callback.
 * fetchTranslation is a one-shot lookup that falls back to the default country's code. A missing
 * translation yields an empty string.
 */
package translation.repository

import app.settings.device.DevicePreferencesDataSource
import app.translation.TranslationSource
import app.translation.TranslationStore
import app.country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class TranslatorManager(
    private val deviceSettingsRepository : DevicePreferencesDataSource,
    private val translationRepository : TranslationStore,
    private val defaultLanguage : Country
) : TranslationSource {

    override fun downloadTranslations(translationString: String,
                                scope: CoroutineScope,
                                callback: (translatedString : String)-> Unit) {
        // Collection keeps running until scope is cancelled, because no Job is handed back to stop
        // it.
        streamTranslation(translationString)
            .onEach { callback(it) }
            .launchIn(scope)
    }

    override fun streamTranslation(translationString: String): Flow<String> {
        // An empty key is emitted unchanged instead of being looked up
        return if (translationString.isEmpty()) flowOf(translationString)  else {
            // transformLatest cancels the previous observation when a new code arrives, so
            // stale-language results stop.
            deviceSettingsRepository.observeAuthToken().transformLatest { languageCode ->
                emitAll(translationRepository.observeTranslation(translationString, languageCode))
            }.map {
                // A null row becomes an empty string, so collectors never receive null.
                it?.value ?: ""
            }
        }
    }

    override suspend fun fetchTranslation(translationString: String): String {
        // A null getDeviceId result falls back to defaultLanguage.code.
        val deviceCode = deviceSettingsRepository.getDeviceId() ?: defaultLanguage.code
        val translation = translationRepository.getTranslation(translationString, deviceCode)
        return translation?.value ?: ""
    }


}
