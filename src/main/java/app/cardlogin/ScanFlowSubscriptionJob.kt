package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector

class ScanFlowSubscriptionJob(
    private val viewModel: ScanCardViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.barcodeChannel
            .collect(ScanFlowCollector(viewModel))
    }


    private class ScanFlowCollector(
        private val viewModel: ScanCardViewModel
    ) : FlowCollector<String> {

        override suspend fun emit(value: String): Unit {
            // Once a scan is accepted, further values are dropped until the scan state is reverted,
            // so none of them counts as a repeat afterwards.
            if (viewModel.initialized.get()) return

            viewModel.pendingBarcodes.add(value)

            if (viewModel.pendingBarcodes.size > 1) {
                // the scan is accepted once the latest value has been read at least twice

                val last = viewModel.pendingBarcodes.last()
                // Matches are counted anywhere in the list, not only back to back, so reads A, B,
                // A accept A.
                val lastRepeating = viewModel.pendingBarcodes.count { it == last }

                if (lastRepeating >= 2) {
                    // The flag is set before the suspending emits so values arriving meanwhile
                    // return early.
                    viewModel.initialized.set(true)

                    viewModel.scanChannel.emit(Unit)
                    viewModel.permissionChannel.emit(viewModel.pendingBarcodes.last())

                    // The buffer is cleared so any later acceptance needs two fresh reads.
                    viewModel.pendingBarcodes.clear()
                }
            }
        }
    }
}
