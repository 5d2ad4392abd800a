package app.category.filter

import app.search.FilterAttributeValue
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the attribute values whose ids are selected; nothing when no id is selected.
class SelectedAttributeFilterFlow(
    private val source: FlowCollector<List<FilterAttributeValue>>,
    private val selectedIds: List<Int>
) : FlowCollector<List<FilterAttributeValue>> {
    override suspend fun emit(value: List<FilterAttributeValue>) {
        // An empty selection forwards an empty list, not every value; the downstream collector
        // still receives that empty list.
        val filtered: List<FilterAttributeValue> = if (selectedIds.isEmpty()) {
            emptyList()
        } else {
            // Keeps the incoming order.
            value.filter { filterAttributeValue: FilterAttributeValue ->
                selectedIds.any { it == filterAttributeValue.attributeValueId }
            }
        }
        source.emit(filtered)
    }
}
