package app.tutorial.ui

import kotlinx.coroutines.flow.FlowCollector

// Emits true for any page after the first; on the first page, whether the tutorial can be skipped
class BackNavigationCollector(private val upstream:FlowCollector<Boolean>, private val viewModel: TutorialViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // With no state the first page counts as not skippable.
        upstream.emit(if(value==0) viewModel.state?.canSkip?:false else true)
    }
}
