package app.evrevel.viewholders

import app.cart3.EvreVelHorizontalData
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedIdMatcher(
    private val upstream: FlowCollector<Boolean>,
    private val selectedId: String
) : FlowCollector<EvreVelHorizontalData?> {

    override suspend fun emit(value: EvreVelHorizontalData?) {
        // selectedId is non-null, so a null item always emits false.
        upstream.emit(value?.id == selectedId)
    }
}
