/*
 * Declares app-wide settings storage: Flow observers for continuous updates and suspend getters
 * for one-off reads, covering the app state, language, tax mode, token and device id. Unit and
 * display mode can only be saved here, not read back.
 */
package app.repository2

import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow

interface AppRepository {

    fun observeAppState(): Flow<AppState?>
    suspend fun getAppState(): AppState?

    suspend fun replaceAppState(appState: AppState)
    suspend fun saveAppState(appState: AppState)
    fun observeLanguage():Flow<String>
    suspend fun getLanguage():String?
    suspend fun saveTaxMode(taxMode: TaxMode)
    fun observeTaxMode():Flow<TaxMode?>
    suspend fun saveUnit(unit: UnitType)
    suspend fun saveDisplayMode(displayMode: l_2)
    fun observeToken():Flow<String?>
    suspend fun getToken():String?
    fun observeDeviceId():Flow<String>
    suspend fun saveDeviceId(deviceId:String)
}
