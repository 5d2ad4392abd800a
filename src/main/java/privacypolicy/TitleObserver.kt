/*
 * Puts each string from the view model's policyText flow into the title view. If the language list
 * is expanded at that moment, it is also toggled closed.
 */
package privacypolicy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TitleObserver(private val fragment: PrivacyPolicyFragment) {

    private class TitleCollector(private val fragment: PrivacyPolicyFragment) :
        FlowCollector<String> {

        override suspend fun emit(title: String) {
            fragment.binding!!.title.text = title
            // Toggles only when the list is expanded, because toggling an already collapsed list
            // would open it instead.
            if (fragment.isLanguageExpanded) {
                fragment.toggleLanguageList()
            }
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewModel.policyText.collect(TitleCollector(fragment))
    }
}
