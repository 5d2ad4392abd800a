/*
 * Wraps a flow of title strings and, on each emitted string, filters the cart's items and emits
 * them as Resource.Success. The filter is re-run against the same SharedCartWithItems snapshot on
 * every upstream emission. The emitted string also becomes the prefix of titleState, followed by
 * the filtered count.
 */
package app.brametix

import app.contact.ContactMedia
import app.result3.Resource
import app.evrevel.usecase.ShareSharedCartDetailUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParsedDataFlow(
    private val flow: Flow<String?>,
    private val schedule: ShareSharedCartDetailUseCase.SharedCartWithItems,
    private val viewModel: ShareSharedCartViewModel,
    private val filter: String
) : Flow<Resource<List<ContactMedia>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<ContactMedia>>>) {
        flow.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {

                // Keep contacts other than the excluded one that hold no access right of type 1 yet
                val accessRights = schedule.sharedCart.accessRights
                // A null items list is treated as empty, so the result is an empty Success list.
                val filteredItems = schedule.items.orEmpty().filter { item ->
                    item.contactId != filter && !accessRights.any { right ->
                        right.accessType == 0x1 && right.id == item.contactId
                    }
                }

                // When nothing is left, titleState keeps its previous value, but the empty list is
                // still emitted. For example, "Contacts" with 3 items gives "Contacts (3)". A null
                // value gives "null (3)".
                if (filteredItems.isNotEmpty()) {
                    viewModel.titleState.value = "$value (${filteredItems.size})"
                }

                collector.emit(Resource.Success(filteredItems))
            }
        })
    }
}
