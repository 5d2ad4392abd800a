/*
 * Launches CartSelectionErrorJob for a selected id inside the shared-cart view model's scope,
 * which outlives the fragment's view and is cancelled when that view model is cleared.
 */
package app.cart3

import androidx.lifecycle.viewModelScope
import app.evrevel.overview.CartSelectionErrorJob
import app.evrevel.overview.SharedCartOverviewViewModel
import com.quarirel.evrevel.ui.collection.SharedCartCollectionFragment
import kotlinx.coroutines.launch

class CollectionIdSelectedHandler(
    val fragment: SharedCartCollectionFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.sharedCartViewModel.value.viewModelScope.launch {
            CartSelectionErrorJob(
                fragment.sharedCartViewModel.value,
                id
            )()
        }
    }
}
