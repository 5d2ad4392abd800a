/*
 * Opens the update screen once for each Unit emitted on the view model's cartEventFlow, while
 * collection runs in the caller's coroutine.
 */
package app.home

import android.content.Intent
import com.quarirel.core.ui.appUpdater.UpdateScreenActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.flow.FlowCollector

internal class CheckForUpdatesLambda(private val activity: MainScreenActivity) {
    suspend operator fun invoke() {
        activity.viewModel.cartEventFlow.collect(UpdatePromptCollector(activity))
    }

    private class UpdatePromptCollector(private val activity: MainScreenActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Duplicate emissions each start another update screen.
            activity.startActivity(Intent(activity, UpdateScreenActivity::class.java))
        }
    }
}
