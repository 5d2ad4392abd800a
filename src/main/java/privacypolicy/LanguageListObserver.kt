/*
 * Feeds every list that the view model's nonEmptyPagesFlow emits into the fragment's language
 * adapter. It then registers a one-shot pre-draw listener, so the list height is measured only
 * after the new rows are laid out.
 */
package privacypolicy

import androidx.core.view.OneShotPreDrawListener
import app.country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageListObserver(private val fragment: PrivacyPolicyFragment) {

    private class LanguageListCollector(private val fragment: PrivacyPolicyFragment) :
        FlowCollector<List<Country>> {
        override suspend fun emit(items: List<Country>) {
            fragment.adapter.setItems(items)
            val languageRv = fragment.binding!!.languageRv
            // Recompute the list height once the new items have been laid out
            OneShotPreDrawListener.add(languageRv, ListHeightUpdater(languageRv, fragment))
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting, so the caller should run it in its own
        // coroutine.
        fragment.viewModel.nonEmptyPagesFlow.collect(LanguageListCollector(fragment))
    }
}
