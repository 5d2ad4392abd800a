/*
 * Feeds each filterState emission to ResultObserver, which returns it and finishes.
 */
package app.orderhistory.filter

import com.quarirel.makroorderhistory.ui.filter.OrderHistoryFilterActivity

suspend fun OrderHistoryFilterActivity.observeData() {

    filterViewModel.filterState
        .collect(ResultObserver(activity = this))
}
