/*
 * Marks the app lock as active through the view model's repository.
 */
package app.lock.ui

suspend fun LockViewModel.setLockActive() {
    lockRepository.setLocked(true)
}
