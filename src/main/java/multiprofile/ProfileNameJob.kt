/*
 * Shows each title event from the view model as a snackbar on the widget until collection is
 * cancelled.
 */
package multiprofile

import app.helpers.showFragmentSnackbar

class ProfileNameJob(private val widget: MultiProfileCardCollectionWidget) {
        suspend fun run(): Nothing = widget.viewModel.titleEvents.collect { msg ->
            widget.showFragmentSnackbar(msg)
        }
    }
