package privacypolicy

import country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private suspend inline fun CoroutineScope.setInitialLanguage(viewModel: PrivacyPolicyViewModel) {
    viewModel
            .deviceLanguageUseCase
            .observe()
            .collect {
                // valueOf throws for a name with no Country constant. cancel() ends the whole
                // receiver scope.
                viewModel.currentLanguageState.value = Country.valueOf(it)
                // Only the first emitted language is applied.
                cancel()
            }
}
