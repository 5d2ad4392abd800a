package business.contact.viewholders

import kotlinx.coroutines.flow.FlowCollector
import model.Business

// Emits whether the first entry of each list belongs to the given contact.
class PhoneMapCollector(
    private val upstream: FlowCollector<Boolean>,
    private val contact: Business?
) : FlowCollector<List<Pair<String, String>>> {
    override suspend fun emit(value: List<Pair<String, String>>) {
        // A null contact and an empty list both give null here, so the emitted value is true.
        upstream.emit(value.firstOrNull()?.first == contact?.id)
    }
}
