/*
 * Backs AppRepository with the database's AppStateStore. Both saveAppState and replaceAppState
 * call insert. Each observe method passes through a store flow, and the string flows drop nulls
 * with filterNotNull. The store methods are used by their own names, which do not always match the
 * repository method that calls them.
 */
package app.state

import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.catalog.UnitType
import app.dao.AppStateStore
import app.repository2.AppRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class StateRepository(
    db: DB
): AppRepository {
    val store: AppStateStore = db.appStateStore

    override fun observeAppState(): Flow<AppState?> = store.observeState()

    override suspend fun saveAppState(appState: AppState) {
        store.insert(appState)
    }

    override suspend fun replaceAppState(appState: AppState) {
        store.insert(appState)
    }

    override suspend fun getAppState(): AppState? = store.loadState()

    override suspend fun saveUnit(unit: UnitType) { store.updateState(unit) }

    override fun observeTaxMode(): Flow<TaxMode?> = store.observeStatus()

    override suspend fun saveTaxMode(taxMode: TaxMode) { store.saveStatus(taxMode) }

    /**
     * Each of these three flows emits only non-null values, so it stays silent while the stored
     * value is null.
     */
    override fun observeToken(): Flow<String> = store.observeVersion().filterNotNull()
    override fun observeLanguage(): Flow<String> = store.observeUserId().filterNotNull()
    override fun observeDeviceId(): Flow<String> = store.observeLanguage().filterNotNull()

    override suspend fun getToken(): String? = store.getToken()
    override suspend fun getLanguage(): String? = store.getLanguageOnce()

    override suspend fun saveDisplayMode(pair: l_2) {
        // Either cast throws ClassCastException if that member of the pair is not a String.
        store.saveCredentials(pair.p as String, pair.q as String)
    }

    override suspend fun saveDeviceId(deviceId: String) { store.setLanguage(deviceId) }
}
