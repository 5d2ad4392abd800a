package app.business.detail

// Keeps the screen title in sync with the view model.
suspend fun observeData(fragment: BusinessDetailFragment2) {
    // Suspends while the flow emits; each new title replaces the previous one.
    fragment.viewModel.titleFlow.collect { TitleTextLambda(fragment)(it) }
}
