/*
 * Saves a new PIN with the chosen biometric flag and the PIN disabled, then calls authorized.
 */
package app.lock.ui

import com.quarirel.core.domain.model.appLock.Pin

suspend fun LockViewModel.setPin(pinValue: String, biometricEnabled: Boolean) {
    val newPin = Pin().apply {
        pinCode = pinValue
        this.biometricEnabled = biometricEnabled
        pinEnabled = false
    }
    lockRepository.setPin(newPin)
    // Runs only after the repository call returns, so the new PIN is stored first.
    authorized()
}
