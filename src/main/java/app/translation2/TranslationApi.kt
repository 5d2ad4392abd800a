/*
 * Contract for loading every translation stored under a given app name.
 */
package app.translation2

import com.quarirel.core.domain.model.translation.Translation

interface TranslationApi {
    suspend fun getAllTranslations(appName: String): List<Translation>
}
