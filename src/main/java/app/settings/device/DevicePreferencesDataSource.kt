/*
 * Declares the contract for device preferences: an observable auth token stream, plus suspend
 * reads and writes of device settings, locale values, device id, user details and session country.
 * Most getters return nullable values, so callers must handle the case where a value is unset.
 */
package app.settings.device

import app.country.Country
import com.quarirel.core.domain.model.settings.DeviceSettings
import kotlinx.coroutines.flow.Flow

interface DevicePreferencesDataSource {

    fun observeAuthToken(): Flow<String>

    suspend fun saveDeviceSettings(deviceSettings: DeviceSettings)
    suspend fun saveAuthToken(token: String)
    suspend fun getDeviceSettings(): DeviceSettings?
    suspend fun getLanguage(): String?
    suspend fun getCountry(): String?
    suspend fun getDeviceId(): String?
    suspend fun setDeviceId(deviceId: String?)
    suspend fun getUserName(): String?
    suspend fun getUserEmail(): String?
    suspend fun saveUserName(name: String?)
    suspend fun saveSession(country: Country)
}
