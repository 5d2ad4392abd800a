/*
 * Writes the entitlement quantity from a successful Result into selectedIndex, using 0 when the
 * count or entitlement is null; any other Result leaves it unchanged.
 */
package myoffers.detail

import app.media.model.GlobalCount
import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

class GlobalCountUpdater(private val viewModel: MyOffersDetailViewModel) : FlowCollector<Result<GlobalCount?>> {

    override suspend fun emit(value: Result<GlobalCount?>) {
        if (value is Result.Success) {
            viewModel.selectedIndex.value = value.value?.entitlement?.quantity ?: 0
        }
    }
}
