/*
 * Shows a dialog for each model on the translated-error flow, with launching logout as one
 * callback and a no-op as the other.
 */
package app.lock.ui

import app.dialog.BasicDialogFragment
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val fragment: LockFragment) : FlowCollector<BasicDialogModel> {

    override suspend fun emit(value: BasicDialogModel) {

        // The child fragment manager ties the dialog to this fragment.
        BasicDialogFragment.show(
            fragment.childFragmentManager,
            value,
            LogoutLaunchAction(fragment),
            NoOpAction
        )
    }
}

class ResultObserverCoroutine(private val fragment: LockFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.translatedErrors.collect(
            ResultCollector(fragment)
        )
    }
}
