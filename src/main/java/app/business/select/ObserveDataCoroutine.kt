/*
 * Reacts to the view model's selection events by closing the activity. When share_data is false,
 * it also opens the BUSINESS_SELECTED_CONTINUE destination; otherwise, it runs back navigation.
 */
package app.business.select

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.navigation.Destination
import com.quarirel.business.ui.select.RestaurantBusinessSelectActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun RestaurantBusinessSelectActivity.observeData() {
    lifecycleScope.launch {
        viewModel.selectionEventFlow.collectLatest {
            if (!share_data) {
                finish()
                // finish() only schedules closing, so the navigation below still runs.
                val navigate = navigationManager.getHandler(Destination.BUSINESS_SELECTED_CONTINUE)
                navigate(applicationContext, Bundle())
            } else {
                finish()
                onBackPressed()
            }
        }
    }
}
