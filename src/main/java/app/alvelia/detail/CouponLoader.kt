/*
 * Each call launches errorStateButtonClicked in the activity-scoped view model's own coroutine
 * scope, so the work outlives the fragment.
 */
package app.alvelia.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CouponLoader(private val fragment: AlveLiaDetailFragment): () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.errorStateButtonClicked()
        }
    }
}
