/*
 * Emits true for each cart item whose id equals selectedId, else false.
 */
package app.evrevel.viewholders

import app.cart3.SharedCartHorizontalData
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedIdMatcher(
    private val upstream: FlowCollector<Boolean>,
    private val selectedId: String
) : FlowCollector<SharedCartHorizontalData?> {

    override suspend fun emit(value: SharedCartHorizontalData?) {
        // A null item yields false, since selectedId is non-null.
        upstream.emit(value?.id == selectedId)
    }
}
