/*
 * Emits the queued code once a timer is running and enough matching codes have been queued, then
 * resets the scan state.
 */
package app.scan

import app.camera.AttributeTypeMapper
import logging.ErrorLogger
import java.util.PriorityQueue

suspend fun ScanViewModel.subscribeToScanFlowCoroutine(scanQueue: PriorityQueue<String>) {
    val scanQueueSize = scanQueue.size
    // Returns early unless a timer has started and at least two codes are queued.
    if (!timerStarted.get() || scanQueueSize < 2) return
    val occurrencesOfLastElement = scanQueue.count { it == scanQueue.last() }
    if (occurrencesOfLastElement < 2) return
    val occurrencesOfLastElementMinusOne = scanQueue.count { it == scanQueue.last() }
    if (occurrencesOfLastElementMinusOne < 2) return
    openDealEvents.emit(Unit)
    ErrorLogger.log(scanQueue.toString())
    // The barcode format's ordinal selects the target flow; any other ordinal emits nothing but
    // still resets the state.
    when(AttributeTypeMapper.ordinal(barcodeFormat)) {
        0 -> {
            scanRequestEvents.emit(scanQueue.last())
        }
        1 -> {
            scanRequests.emit(scanQueue.last())
        }
    }
    // After clearing, the timer flag must be set again before another emission can happen.
    scanQueue.clear()
    timerStarted.set(false)
    showServerErrorToast.value = false
    scanSucceeded = true
}
