/*
 * Mirrors a boolean flow onto the fingerprint group: true shows it, and false sets it to GONE.
 */
package app.lock.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class FingerprintVisibilityCollector(private val fragment: LockFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.fingerprintGroup.visibility = if (value) View.VISIBLE else View.GONE
    }
}

class FingerprintVisibilityCoroutine(private val fragment: LockFragment) {

    suspend operator fun invoke() {
        // Suspends for as long as the flow keeps emitting, or until cancelled.
        fragment.viewModel.isTryAgainVisible2.collect(
            FingerprintVisibilityCollector(fragment)
        )
    }
}
