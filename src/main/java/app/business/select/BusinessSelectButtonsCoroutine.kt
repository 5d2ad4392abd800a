/*
 * Keeps the continue button and its gradient visible only while the view model's empty-search flow
 * reports true, and hides both otherwise.
 */
package app.business.select

import android.view.View
import com.quarirel.business.ui.select.BusinessSelectActivity

internal suspend fun observeButtons(activity: BusinessSelectActivity) {
        // Suspends while collecting, so it returns only when the flow completes or the calling
        // coroutine is cancelled.
        BusinessSelectActivity.getViewModel(activity).emptySearchFlow.collect { isEmpty ->
            BusinessSelectActivity.requireBinding(activity).continueButton.visibility =
                if (isEmpty) View.VISIBLE else View.GONE
            BusinessSelectActivity.requireBinding(activity).buttonGradient.visibility =
                if (isEmpty) View.VISIBLE else View.GONE
        }
    }
