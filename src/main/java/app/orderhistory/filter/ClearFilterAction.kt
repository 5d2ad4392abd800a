package app.orderhistory.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Retry action handed to the error state view.
class ClearFilterAction(
    private val fragment: OrderHistoryFilterFragment
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // Reload runs in viewModelScope, so the fragment's lifecycle does not cancel it.
        viewModel.viewModelScope.launch { errorStateClickCoroutine(viewModel) }
    }
}
