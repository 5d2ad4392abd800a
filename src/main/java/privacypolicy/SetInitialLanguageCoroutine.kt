/*
 * Sets the current language from the first device language value, read as a Country name.
 */
package privacypolicy

import app.country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend inline fun CoroutineScope.setInitialLanguage(viewModel: PrivacyPolicyViewModel) {
    viewModel
            .deviceLanguageUseCase
            .observe()
            .collect {
                // Throws if the value is not a String or not a Country constant name.
                viewModel.currentLanguageState.value = Country.valueOf(it as String)
                // Only the first emitted language is applied.
                cancel()
            }
}
