package app.dao

import com.quarirel.core.domain.model.translation.Translation
import kotlinx.coroutines.flow.Flow

/**
 * Translation storage contract for reading and observing translations.
 */
interface TranslationStore : EntityStore<Translation> {
    /**
     * Observe translation.
     */
    fun observeTranslation(key: String, language: String): Flow<Translation?>

    /** Look up a translation by key and language. */
    suspend fun getTranslation(key: String, language: String): Translation?

    /**
     * Count all translation entries.
     */
    suspend fun getTranslationCount(): Int
}
