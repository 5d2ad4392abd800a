/*
 * Shows a dialog for each model on the view model's sync error flow for as long as the caller
 * collects. The positive button retries the shopping list migration, and the negative button runs
 * MigrationDoneJob.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import dialog.BasicDialogModel
import app.dialog.BasicDialogFragment
import kotlinx.coroutines.launch

class ObserveSyncErrorJob(private val activity: SharedCartOverviewActivity) {

    suspend operator fun invoke() {
        activity.viewModel.syncErrorDialogFlow.collect { basicDialogModel ->
            showMigrationFailedDialog(basicDialogModel)
        }
    }

    private fun showMigrationFailedDialog(basicDialogModel: BasicDialogModel) {
        BasicDialogFragment.show(
            activity.supportFragmentManager,
            basicDialogModel,
            onPositiveClickListener = { activity.viewModel.handleShoppingListMigration() },
            onNegativeClickListener = {
                activity.viewModel.viewModelScope.launch {
                    // Launched in viewModelScope, so the job's lifetime follows the view model
                    // rather than this collector.
                    MigrationDoneJob(activity.viewModel).invoke(this)
                }
            },
        )
    }
}
