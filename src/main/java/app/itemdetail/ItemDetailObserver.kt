/*
 * Collects the view model's priceAlertFlow for as long as the calling coroutine runs, suspending
 * until the flow ends or is cancelled. Each emitted list is copied into an ArrayList, put in a
 * Bundle under SHARE_DATA and passed with the activity to the AVAILABILITY_COLLECTION navigation
 * handler.
 */
package app.itemdetail

import android.os.Bundle
import app.mapper.EnterpriseAvailability
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.Destination

internal suspend fun ItemDetailFragment.observeShareData() {
    viewModel.priceAlertFlow.collect(ShareDataCollector(this))
}

internal class ShareDataCollector(private val fragment: ItemDetailFragment) : FlowCollector<List<EnterpriseAvailability>> {
    override suspend fun emit(value: List<EnterpriseAvailability>) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("SHARE_DATA", ArrayList(value))
        fragment.navigationManager
            .getHandler(Destination.AVAILABILITY_COLLECTION)
            .invoke(fragment.requireActivity(), bundle)
    }
}
