/*
 * Keeps label13's text in step with the view model's title text flow.
 */
package myoffers.detail

import app.ui.binding.DetailBinding
import kotlinx.coroutines.flow.collect

internal suspend fun MyOffersDetailFragment.processDescription() {
    getMyOffersViewModel().titleTextState.collect { text ->
        with(binding) {
            label13.text = text
        }
    }
}
