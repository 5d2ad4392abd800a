/*
 * Shows each non-null defaultRange state through ViewStateObserver; nulls leave the view
 * unchanged.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.filterNotNull

suspend fun OrderHistoryFilterFragment.setupViewState() {

    viewModel.defaultRange.filterNotNull()
        .collect(ViewStateObserver(fragment = this))
}
