package app.business.detail

// Keeps the screen title in sync with the view model.
suspend fun observeData(fragment: BusinessDetailFragment) {
    // Suspends while the flow emits; each new title replaces the previous one.
    fragment.viewModelOf().titleFlow.collect {
        fragment.binding.title.text = it
    }
}
