/*
 * Suspend callback that sends the view model's availability collections through its availability
 * channel.
 */
package app.itemdetail

import kotlinx.coroutines.CoroutineScope

class AvailabilityClickCoroutine(private val viewModel: ItemDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.availabilityChannel.send(viewModel.availabilityCollections)
    }
}
