/*
 * Declares a suspending source that returns every available translation as one list.
 */
package app.translation3

import com.quarirel.core.domain.model.translation.Translation

interface TranslationProvider {
    suspend fun getAllTranslations(): List<Translation>
}
