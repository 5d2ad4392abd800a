/*
 * Confirm handler for a dialog request: invoking it launches activateUser for the request's id in
 * that view model's scope.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import dialog.BasicDialogModel
import kotlinx.coroutines.launch

internal class ConfirmBlockAction(
  private val viewModel: UserManagementFragment,
  private val request: Pair<BasicDialogModel, String>,
) : () -> Unit {
  public override fun invoke(): Unit {
    val userViewModel = viewModel.viewModel
    val id = request.second
    userViewModel.viewModelScope.launch { userViewModel.activateUser(id) }
  }
}
