/*
 * Contract for app-lock storage: the PIN and its hint, the locked flag, the biometric setting, and
 * flows of PIN and biometric states.
 */
package app.lock

import com.quarirel.core.domain.model.appLock.Pin
import kotlinx.coroutines.flow.Flow

interface LockRepository {
    suspend fun getLockHint(): String?
    suspend fun isPinSet(): Boolean
    suspend fun setPin(pin: Pin)
    suspend fun isLocked(): Boolean
    suspend fun setLocked(locked: Boolean)
    fun observePinStates(): Flow<List<Boolean>>
    fun observeBiometricStates(): Flow<List<Boolean>>
    suspend fun setBiometricEnabled(enabled: Boolean)
}
