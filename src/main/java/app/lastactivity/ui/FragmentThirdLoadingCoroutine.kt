package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class FragmentThirdLoadingCoroutine(private val fragment: MeetingDetailFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.isDeleting.collect(FragmentThirdLoadingCollector(fragment))
    }
}

class FragmentThirdLoadingCollector(private val fragment: MeetingDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = fragment.binding!! as MeetingDetailBinding
        // Deleting progress is shown on the title view. This throws if the view is gone.
        binding.titleView.setLoading(value)
    }
}
