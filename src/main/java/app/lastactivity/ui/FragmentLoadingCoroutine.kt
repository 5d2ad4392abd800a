/*
 * Shows the view model's isLoading state on the action button; each emitted value switches the
 * button's loading display on or off.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class FragmentLoadingCoroutine(private val fragment: MeetingDetailFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.isLoading.collect(FragmentLoadingCollector(fragment))
    }
}

class FragmentLoadingCollector(private val fragment: MeetingDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws if the view binding is already cleared.
        val binding = fragment.binding!!
        binding.actionButton.setLoading(value)
    }
}
