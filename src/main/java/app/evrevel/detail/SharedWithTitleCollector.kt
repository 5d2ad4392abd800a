package app.evrevel.detail

import app.solvibex.SharedCart
import kotlinx.coroutines.flow.FlowCollector

class SharedWithTitleCollector(
    private val collector: FlowCollector<String>,
    private val listState: SharedCart,
) : FlowCollector<String> {
    // Appends the number of users the cart is shared with to the title
    override suspend fun emit(value: String) {
        // The count comes from listState fixed at construction, e.g. "Shared" with three access
        // rights gives "Shared (3)".
        collector.emit(value + " (" + listState.accessRights.size + ')')
    }
}
