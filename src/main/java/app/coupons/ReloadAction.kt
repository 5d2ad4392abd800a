/*
 * Retries loading by launching fetchData in the view model's own scope rather than the dialog's.
 */
package app.coupons

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReloadAction(private val dialog: MyCouponsDialog) : () -> Unit {
  override fun invoke() {
    val viewModel = dialog.viewModel
    viewModel.viewModelScope.launch { viewModel.fetchData() }
  }
}
