package app.dao

import com.quarirel.core.domain.model.settings.DeviceSettings
import kotlinx.coroutines.flow.Flow

/**
 * Device settings storage contract for device identifiers, tokens, versions, and settings.
 */
interface DeviceSettingsStore : EntityStore<DeviceSettings> {
    /**
     * Observe device ID.
     */
    fun observeDeviceId(): Flow<String?>

    /**
     * Set device ID.
     */
    suspend fun setDeviceId(id: String)

    /**
     * Observe push token.
     */
    fun observePushToken(): Flow<String?>

    /**
     * Get device name.
     */
    suspend fun getDeviceName(): String?

    /**
     * Get device model.
     */
    suspend fun getDeviceModel(): String?

    /**
     * Set push token.
     */
    suspend fun setPushToken(token: String?)

    /**
     * Set device name.
     */
    suspend fun setDeviceName(name: String?)

    /**
     * Get OS version.
     */
    suspend fun getOsVersion(): String?

    /**
     * Get app version.
     */
    suspend fun getAppVersion(): String

    /**
     * Set OS version.
     */
    suspend fun setOsVersion(version: String?)

    /**
     * Get settings.
     */
    suspend fun getSettings(): DeviceSettings?
}
