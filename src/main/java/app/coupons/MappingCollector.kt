package app.coupons

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Turns each emitted description into a message state with the given title. */
class MappingCollector(
    private val collector: FlowCollector<Resource<ContentState>>,
    private val title: String
) : FlowCollector<String> {

    /**
     * Each description emitted becomes its own success state, always paired with this collector's
     * title.
     */
    override suspend fun emit(value: String) {
        collector.emit(Resource.Success(ContentState.MessageState(title, value)))
    }
}
