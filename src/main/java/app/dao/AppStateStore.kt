package app.dao

import app.catalog.TaxMode
import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow

/**
 * App state storage contract.
 */
interface AppStateStore : EntityStore<AppState> {
    /**
     * Observe version.
     */
    fun observeVersion(): Flow<String?>

    /**
     * Observe state.
     */
    fun observeState(): Flow<AppState?>

    /**
     * Observe user ID.
     */
    fun observeUserId(): Flow<String?>

    /**
     * Load state.
     */
    suspend fun loadState(): AppState?

    /**
     * Observe language.
     */
    fun observeLanguage(): Flow<String?>

    /**
     * Set language.
     */
    suspend fun setLanguage(language: String)

    /**
     * Update state.
     */
    suspend fun updateState(status: UnitType)

    /**
     * Observe status.
     */
    fun observeStatus(): Flow<TaxMode?>

    /**
     * Save credentials.
     */
    suspend fun saveCredentials(version: String, userId: String)

    /**
     * Read the current token.
     */
    suspend fun getToken(): String

    /**
     * Read the current language.
     */
    suspend fun getLanguageOnce(): String?

    /**
     * Save the status.
     */
    suspend fun saveStatus(status: TaxMode)
}
