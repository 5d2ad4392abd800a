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
        val binding = fragment.binding!!
        // The confirmation's progress (isDeleting) is shown on the confirm button. This throws if
        // the view is gone.
        binding.schedulesSyteNexConfirmMeetingButton.setLoading(value)
    }
}
