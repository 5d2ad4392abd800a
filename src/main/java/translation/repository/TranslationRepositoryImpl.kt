/*
 * Serves translations from two backends. Single lookups, observation, counts and saves go to the
 * database's translationStore DAO, while getAllTranslations goes to the injected
 * TranslationProvider. No code here copies fetched translations into the database, so a caller
 * must hand them to saveTranslations itself.
 */
package translation.repository

import app.translation.TranslationStore
import app.translation3.TranslationProvider
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.translation.Translation
import kotlinx.coroutines.flow.Flow

class TranslationRepositoryImpl(
    db: DB,
    private val remoteSource: TranslationProvider
) : TranslationStore {

    /**
     * Taken once at construction, so every call uses the same DAO.
     */
    private val dao = db.translationStore

    override fun observeTranslation(key: String, language: String): Flow<Translation?> {
        return dao.observeTranslation(key, language)
    }

    override suspend fun getTranslation(key: String, language: String): Translation? {
        return dao.getTranslation(key, language)
    }

    /**
     * Unlike the other reads, this one never consults the database.
     */
    override suspend fun getAllTranslations() : List<Translation> {
        return remoteSource.getAllTranslations()
    }

    override suspend fun saveTranslations(list: List<Translation>) {
        dao.insertAll(list)
    }

    override suspend fun getTranslationCount() : Int {
        return dao.getTranslationCount()
    }
}
