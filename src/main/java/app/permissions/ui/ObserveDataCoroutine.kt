/*
 * Collects the activity view model's translated messages and shows each one as a snackbar. It
 * suspends until the collecting coroutine is cancelled.
 */
package app.permissions.ui

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.permissions.EditPermissionsActivity

class ObserveDataCoroutine(private val activity : EditPermissionsActivity) {

    suspend fun observeData(){
        activity.viewModel.translatedFlow
            .collect{errorMessage -> showActivitySnackbar(activity, errorMessage)}
    }

    suspend operator fun invoke(): Unit {
        observeData()
    }

}
