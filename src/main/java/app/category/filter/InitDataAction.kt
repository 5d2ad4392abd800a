package app.category.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A retry callback that runs ErrorRetryCoroutine in the view model's scope.
 */
class InitDataAction(private val fragment: VerticalAttributeCollectionFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            ErrorRetryCoroutine(viewModel).errorStateButtonClicked()
        }
    }
}
