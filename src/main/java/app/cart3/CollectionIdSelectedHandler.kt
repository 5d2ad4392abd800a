package app.cart3

import androidx.lifecycle.viewModelScope
import app.evrevel.overview.CartSelectionErrorJob
import app.evrevel.overview.EvreVelOverviewViewModel
import com.quarirel.evrevel.ui.collection.EvreVelCollectionFragment
import kotlinx.coroutines.launch

class CollectionIdSelectedHandler(
    val fragment: EvreVelCollectionFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.evreVelViewModel.value.viewModelScope.launch {
            CartSelectionErrorJob(
                fragment.evreVelViewModel.value,
                id
            )()
        }
    }
}
