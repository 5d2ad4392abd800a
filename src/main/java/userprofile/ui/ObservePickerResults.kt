/*
 * Shows a dialog for each BasicDialogModel that the view model's settingsInfo flow emits, while
 * observe() suspends collecting it. ReloadProfileAction and EmptyAction are the dialog's two
 * callbacks.
 */
package userprofile.ui

import app.dialog.BasicDialogFragment
import com.quarirel.userprofile.ui.UserProfileActivity
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

internal class ObservePickerResults(private val activity: UserProfileActivity, private val otherActivity: UserProfileActivity)
{
    suspend fun observe()
    {
        activity.viewModel.settingsInfo.collect(ShowPickerCollector(activity, otherActivity))
    }

    private class ShowPickerCollector(private val activity: UserProfileActivity, private val otherActivity: UserProfileActivity) : FlowCollector<BasicDialogModel>
    {
        override suspend fun emit(value: BasicDialogModel)
        {
            // The fragment manager comes from activity, but the settings action is bound to
            // otherActivity, so the two roles can differ.
            BasicDialogFragment.show(activity.supportFragmentManager, value, ReloadProfileAction(otherActivity), EmptyAction)
        }
    }
}
