/*
 * Gets a translation by key once or as a flow, or downloads translations in a given scope and
 * reports the result through onComplete.
 */
package app.translation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface TranslationSource {
    suspend fun fetchTranslation(key : String) : String
    fun downloadTranslations(sourceText : String, lifecycleScope: CoroutineScope, onComplete: (String) -> Unit)
    fun streamTranslation(key : String) : Flow<String>
}
