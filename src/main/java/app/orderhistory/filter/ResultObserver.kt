/*
 * Returns each emitted RangeFilter to the calling screen as a RESULT_OK Intent, then finishes the
 * activity.
 */
package app.orderhistory.filter

import android.app.Activity
import android.content.Intent
import app.model5.RangeFilter
import com.quarirel.makroorderhistory.ui.filter.OrderHistoryFilterActivity
import kotlinx.coroutines.flow.FlowCollector

class ResultObserver(
    private val activity: OrderHistoryFilterActivity
) : FlowCollector<RangeFilter> {

    override suspend fun emit(value: RangeFilter) {

        Intent().apply {

            // Only non-null fields become extras, so a missing key means that bound was not set
            // and readers need a default.
            value.minPrice?.let { putExtra("PRICE_FROM", it.toDouble()) }

            value.maxPrice?.let { putExtra("PRICE_TO", it.toDouble()) }

            value.category?.let { putExtra("DATE_RANGE", it.name) }

            value.minDate?.let { putExtra("DATE_FROM", it.toLong()) }

            value.maxDate?.let { putExtra("DATE_TO", it.toLong()) }

        }.also {

            // The result must be set before finish so that it reaches the caller.
            activity.setResult(Activity.RESULT_OK, it)
            activity.finish()
        }
    }
}
