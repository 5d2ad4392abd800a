package multiprofile

import app.helpers.AppUtils

class ProfileNameJob(private val widget: MultiProfileCardCollectionWidget) {
        /**
         * Shows one snackbar per title event; run returns only when the flow completes or its
         * coroutine is cancelled.
         */
        suspend fun run() = widget.viewModel.titleEvents.collect { msg ->
            AppUtils.showFragmentSnackbar(widget, msg)
        }
    }
