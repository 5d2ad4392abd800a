package myoffers.detail

import app.ui.binding.DetailBinding
import kotlinx.coroutines.flow.collect

/**
 * Keeps label6's text in step with the view model's repeatText flow.
 */
internal suspend fun MyOffersDetailFragment.processTitle() {
    getMyOffersViewModel().repeatText.collect { text ->
        with(binding) {
            label6.text = text
        }
    }
}
