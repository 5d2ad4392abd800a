/*
 * Starts Touch ID login for the lock screen through loginWithTouchId.
 */
package app.lock.ui

suspend fun LockViewModel.openFingerprint() = loginWithTouchId()
