/*
 * Marks the lock as unlocked in the repository, then reports authorization.
 */
package app.lock.ui

class BiometricSuccessCoroutine(private val viewModel: LockViewModel) {

    suspend operator fun invoke() {
        viewModel.lockRepository.setLocked(false)
        viewModel.authorized()
    }
}
