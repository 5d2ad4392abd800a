/*
 * Vibrates the device each time the scan view model's firstStartViaEmailUseCase flow emits; invoke
 * stays suspended while collecting, until the flow completes or its coroutine is cancelled.
 */
package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector
import app.availability.vibrate

class ScanCardInitStreamsOne(private val owner: ScanCardFragment) {
    suspend fun invoke() {
        owner.scanViewModel.firstStartViaEmailUseCase.collect(ScanCardCardCollector(owner))
    }

    private class ScanCardCardCollector(private val owner: ScanCardFragment) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            vibrate(owner.requireContext())
        }
    }
}
