/*
 * Removes the owner's temporary business in the view model's scope, so this work is not tied to
 * the dialog's view.
 */
package app.bridavel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReloadDataLambda(private val owner: PriceSettingsDialog) : () -> Unit {
    override operator fun invoke() {
        val viewModel = owner.viewModel

        viewModel.viewModelScope.launch {
            viewModel.removeTemporaryBusiness()
        }
    }
}
