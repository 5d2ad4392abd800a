package app.dao

import com.quarirel.core.domain.model.appLock.Pin
import kotlinx.coroutines.flow.Flow

/**
 * Pin storage contract.
 */
interface PinStore : EntityStore<Pin> {
    /**
     * Observe pin history.
     */
    fun observePinHistory(): Flow<List<Boolean>>

    /**
     * Read pin-hash.
     */
    suspend fun getPinHash(): String?

    /**
     * Clear pin.
     */
    suspend fun clearPin()

    /**
     * Set pin enabled.
     */
    suspend fun setPinEnabled(enabled: Boolean)

    /**
     * Return whether the pin is enabled.
     */
    suspend fun isPinEnabled(): Boolean

    /**
     * Save the pin.
     */
    suspend fun setPin(value: Pin)

    /**
     * Return whether biometrics are enabled.
     */
    suspend fun isBiometricEnabled(): Boolean

    /**
     * Set biometric enabled.
     */
    suspend fun setBiometricEnabled(enabled: Boolean)

    /**
     * Observe pin states.
     */
    fun observePinStates(): Flow<List<Boolean>>
}
