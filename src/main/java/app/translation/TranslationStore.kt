/*
 * Storage contract for Translation records: lookup or observation by key and language, bulk save,
 * full listing and count, with null for a missing entry.
 */
package app.translation

import com.quarirel.core.domain.model.translation.Translation
import kotlinx.coroutines.flow.Flow

interface TranslationStore {
    suspend fun getTranslation(key : String, language: String) : Translation?
    fun observeTranslation(key : String, language: String) : Flow<Translation?>
    suspend fun saveTranslations(datas : List<Translation>)
    suspend fun getAllTranslations() : List<Translation>
    suspend fun getTranslationCount() : Int
}
