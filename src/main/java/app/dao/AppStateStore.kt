package app.dao

import app.catalog.TaxMode
import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import dz.f_2

/**
 * App state storage contract.
 */
interface AppStateStore : EntityStore<AppState> {
    /**
     * Observe version.
     */
    fun observeVersion(): f_2<String?>

    /**
     * Observe state.
     */
    fun observeState(): f_2<AppState?>

    /**
     * Observe user ID.
     */
    fun observeUserId(): f_2<String?>

    /**
     * Load state.
     */
    suspend fun loadState(): AppState?

    /**
     * Observe language.
     */
    fun observeLanguage(): f_2<String?>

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
    fun observeStatus(): f_2<TaxMode?>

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
