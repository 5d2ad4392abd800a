/*
 * Collects blockDialog pairs and shows a BasicDialogFragment for each one, wiring
 * SelectUserAction, which passes the pair's String to blockUser, and ReloadAction, which calls
 * dialogCanceled.
 */
package app.usermanagement

import kotlinx.coroutines.flow.FlowCollector
import app.dialog.BasicDialogFragment
import dialog.BasicDialogModel

internal class ObserveDialogStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        viewModel.blockDialog.collect(ObserveDialogCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class ObserveDialogCollector(private val fragment: UserManagementFragment) :
        FlowCollector<Pair<BasicDialogModel, String>> {

        override suspend fun emit(value: Pair<BasicDialogModel, String>) {
            BasicDialogFragment.show(
                fragment.parentFragmentManager,
                value.first, SelectUserAction(fragment, value), ReloadAction(fragment)
            )
        }
    }
}
