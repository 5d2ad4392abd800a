/*
 * Copies each message from the view model's retry-message flow into the status text view, so the
 * label shows the most recent one.
 */
package app.lock.ui

import kotlinx.coroutines.flow.FlowCollector

class LockStatusCollector(private val fragment: LockFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.binding.statusText.text = value
    }
}

class LockStatusCollectorCoroutine(private val fragment: LockFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.tryAgainMessage.collect(LockStatusCollector(fragment))
    }
}
