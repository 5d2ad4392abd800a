/*
 * Collects logoutAllDialogFlow for as long as the calling coroutine runs. Each emitted model is
 * shown as a BasicDialogFragment on the parent fragment manager, with RefreshAction and
 * EmptyAction as its two actions.
 */
package app.multiprofile.settings

import app.dialog.BasicDialogFragment
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

class ObserveViewModelCoroutine(private val fragment: SettingsFragment) : Any() {
    suspend operator fun invoke() {
        with(fragment) { viewModel }.logoutAllDialogFlow.collect(ObserveViewModelCollector(fragment))
    }

    class ObserveViewModelCollector(private val fragment: SettingsFragment) : FlowCollector<BasicDialogModel> {
        override suspend fun emit(value: BasicDialogModel) {
            BasicDialogFragment.show(fragment.parentFragmentManager, value, RefreshAction(fragment), EmptyAction)
        }
    }
}
