/*
 * Starts the view model's FavoriteClickContinuation for a given id and flag in the view model's
 * scope, so the work is not tied to the fragment's view.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.launch

class DeleteConfirmHandler(
    private val fragment: SharedCartOverviewFragment
) : Function2<String, Boolean, Unit> {

    override fun invoke(id: String, hasSharedListFeature: Boolean) {
        fragment.requireViewModel().run {
            viewModelScope.launch(block = FavoriteClickContinuation(hasSharedListFeature, this, id))
        }
    }
}
