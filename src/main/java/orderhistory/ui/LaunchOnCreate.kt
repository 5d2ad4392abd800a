/*
 * Sends the ViewModel's current filter into its event channel, where ObserveEventsState picks it
 * up.
 */
package orderhistory.ui

import androidx.lifecycle.viewModelScope
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity
import kotlinx.coroutines.launch

class LaunchOnCreate(val activity: OrderHistoryCollectionActivity) : () -> Unit {
    override operator fun invoke() {
        val vm = activity.viewModel
        vm.viewModelScope.launch {
            // The channel has no buffer, so this send suspends until a collector of eventFlow
            // takes the value.
            vm.filterEvents.send(vm.filterState.value)
        }
    }
}
