/*
 * Maps each OpenInfo from the upstream flow to its isOpen flag, emitting one Boolean per upstream
 * value.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(private val upstream: Flow<OpenInfo>) : Flow<Boolean> {
    override suspend fun collect(
        collect: FlowCollector<Boolean>,
    ) {
        upstream.collect { info -> collect.emit(info.isOpen) }
    }
}
