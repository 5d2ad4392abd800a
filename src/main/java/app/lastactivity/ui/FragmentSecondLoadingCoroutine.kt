/*
 * Shows the view model's isSaving state on schedulesSyteNexChangeMeetingButton; a StateFlow
 * collection never finishes by itself, so only cancelling the calling coroutine stops it.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class FragmentSecondLoadingCoroutine(private val fragment: MeetingDetailFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.isSaving.collect(FragmentSecondLoadingCollector(fragment))
    }
}

class FragmentSecondLoadingCollector(private val fragment: MeetingDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws if the binding is null.
        val binding = fragment.binding!!
        binding.schedulesSyteNexChangeMeetingButton.setLoading(value)
    }
}
