/*
 * Publishes whether a PIN is set, with null counting as no, and tries Touch ID login only when it
 * is.
 */
package app.lock.ui

class TouchIdCoroutine(private val viewModel: LockViewModel) {

    suspend operator fun invoke() {

        val isPinSet = viewModel.lockRepository.isPinSet() ?: false

        viewModel.isTryAgainVisible.value = isPinSet

        if (isPinSet) {
            viewModel.loginWithTouchId()
        }
    }
}
