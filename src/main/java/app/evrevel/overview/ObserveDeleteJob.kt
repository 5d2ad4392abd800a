/*
 * Shows the delete shared cart dialog for each value the view model emits on itemsDialogEvents,
 * and passes that value to the dialog as its "SHARE_BOOL" argument.
 */
package app.evrevel.overview

import androidx.core.os.bundleOf
import app.evrevel.DeleteSharedCartDialog
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveDeleteJob(
    private val activity: SharedCartOverviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel.itemsDialogEvents
        val observer = DeleteDialogObserver(activity)
        flow.collect(observer)
    }

    class DeleteDialogObserver(
        private val activity: SharedCartOverviewActivity
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val hasSharedListFeature = value
            val fragmentManager = activity.supportFragmentManager
            // A new dialog is created for each emission, so two emissions show two dialogs under
            // the same "deleteEvreVelDialog" tag.
            val dialog = DeleteSharedCartDialog()
            dialog.arguments = bundleOf("SHARE_BOOL" to hasSharedListFeature)
            dialog.show(fragmentManager, "deleteEvreVelDialog")
        }
    }
}
