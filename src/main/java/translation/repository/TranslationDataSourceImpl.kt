/*
 * Loads every translation from the remote API: it reads a value through dataSource.readMessage and
 * passes it as the device id to localStore.getAllTranslations, all inside the inherited execute
 * wrapper.
 */
package translation.repository

import app.data.base.BaseTranslationDataSource
import app.data.remote.ErrorRemoteSource
import app.translation2.TranslationApi
import app.translation3.TranslationProvider
import com.quarirel.core.domain.model.translation.Translation

class TranslationDataSourceImpl(
    private val dataSource : ErrorRemoteSource,
    private val localStore: TranslationApi
) : BaseTranslationDataSource(dataSource), TranslationProvider {

    override suspend fun getAllTranslations(): List<Translation> {
        return execute {
            // This value is read again on every call and is never cached.
            val deviceId = dataSource.readMessage()
            localStore.getAllTranslations(deviceId)
        }
    }

}
