/*
 * Lock repository backed by the database's pin store, each method forwarding to one store call.
 * Calls map across flags: isLocked and setLocked use the store's biometric flag, isPinSet and
 * setBiometricEnabled its pin-enabled flag, getLockHint returns the pin hash, and
 * observeBiometricStates streams pin history.
 */
package app.lock.data

import app.dao.PinStore
import app.lock.LockRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appLock.Pin
import kotlinx.coroutines.flow.Flow

class AppLockRepository(db: DB) : LockRepository {

    private val dataSource: PinStore = db.pinStore

    override fun observeBiometricStates(): Flow<List<Boolean>> {
        return dataSource.observePinHistory()
    }

    override suspend fun getLockHint(): String? {
        return dataSource.getPinHash()
    }

    override suspend fun setBiometricEnabled(enabled: Boolean) {
        dataSource.setPinEnabled(enabled)
    }

    override suspend fun isPinSet(): Boolean {
        return dataSource.isPinEnabled()
    }

    override suspend fun setPin(pin: Pin) {
        dataSource.setPin(pin)
    }

    override suspend fun isLocked(): Boolean {
        return dataSource.isBiometricEnabled()
    }

    override suspend fun setLocked(locked: Boolean) {
        dataSource.setBiometricEnabled(locked)
    }

    override fun observePinStates(): Flow<List<Boolean>> {
        return dataSource.observePinStates()
    }
}
