/*
 * Adds the given id to the shopping list in a coroutine launched on the fragment's view-model
 * scope, so invoke returns at once.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemIdSelectedAction(private val fragment: ItemDetailFragment) : (Int) -> Unit, java.io.Serializable {
    override fun invoke(id: Int) {
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.addToShoppingList(id)
        }
    }
}
