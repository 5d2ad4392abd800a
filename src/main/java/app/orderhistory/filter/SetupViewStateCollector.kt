package app.orderhistory.filter

suspend fun OrderHistoryFilterFragment.setupViewState() {

    // collect suspends until defaultRange completes, so run this in its own coroutine.
    viewModel.defaultRange
        .collect(ViewStateObserver(fragment = this))
}
