/*
 * Collects activationDialog pairs and, for each one, shows a BasicDialogFragment built from the
 * pair's dialog model, a ConfirmBlockAction and a LoadUsersAction, the latter calling
 * dialogCanceled when run.
 */
package app.usermanagement

import kotlinx.coroutines.flow.FlowCollector
import app.dialog.BasicDialogFragment
import dialog.BasicDialogModel

internal class ObserveDataStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        viewModel.activationDialog.collect(ObserveDataCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class ObserveDataCollector(private val fragment: UserManagementFragment) :
        FlowCollector<Pair<BasicDialogModel, String>> {

        override suspend fun emit(value: Pair<BasicDialogModel, String>) {
            // Only the first element of the pair goes to the dialog itself, while
            // ConfirmBlockAction receives the whole pair, including its String.
            BasicDialogFragment.show(
                fragment.parentFragmentManager,
                value.first,
                ConfirmBlockAction(fragment, value),
                LoadUsersAction(fragment)
            )
        }
    }
}
