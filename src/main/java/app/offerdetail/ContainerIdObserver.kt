/*
 * Each received integer starts an AddItemToListWithQuantityJob in the view model's coroutine
 * scope, passing that integer as the job's quantity.
 */
package app.offerdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ContainerIdObserver(
    private val fragment: IndividualOfferDetailFragment
) : (Int) -> Unit, java.io.Serializable {
    override fun invoke(containerId: Int) {
        fragment.viewModel.viewModelScope.launch {
            AddItemToListWithQuantityJob(
                viewModel = fragment.viewModel,
                quantity = containerId
            ).invoke()
        }
    }
}
