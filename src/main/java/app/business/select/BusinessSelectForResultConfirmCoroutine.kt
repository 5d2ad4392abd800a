/*
 * Shows the confirm button only while the view model's data flow holds a successful resource; any
 * other state hides it, and every emission re-evaluates this.
 */
package app.business.select

import android.view.View
import app.result3.Resource
import com.quarirel.business.ui.select.BusinessSelectActivityForResult

internal suspend fun observeForResultConfirm(
        result: BusinessSelectActivityForResult,
    ) {
        BusinessSelectActivityForResult.getViewModel(result).dataFlow.collect {
            BusinessSelectActivityForResult.requireBinding(result).confirmButton
                .visibility = if (it is Resource.Success) View.VISIBLE else View.GONE
        }
    }
