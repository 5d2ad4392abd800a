/*
 * Shows a dialog for each message in the view model's dialog flow. Confirming it reports the
 * paired card to the view model, and the other action does nothing.
 */
package multiprofile

import app.dialog.BasicDialogFragment

class ProfileActionJob(private val widget: MultiProfileCardCollectionWidget) {
        suspend fun run() = widget.viewModel.dialogFlow.collect { msg ->
            BasicDialogFragment.show(widget.childFragmentManager, msg.first, LaunchCardAction(widget, msg)::invoke, NoOpAction)
        }
    }
