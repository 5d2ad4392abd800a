package app.scan

import java.util.PriorityQueue

/**
 * Adds the scanned barcode to the queue and passes the same queue on.
 */
suspend fun scanQueueAccumulator(
    queue: PriorityQueue<String>,
    barcode: String
): PriorityQueue<String> {
    // PriorityQueue keeps duplicates; the caller's queue is changed in place and returned.
    queue.add(barcode)
    return queue
}
