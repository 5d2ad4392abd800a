/*
 * Wires up the privacy policy screen in two pipelines, both running in the receiver scope. In the
 * first, each navigation event reloads the policies and streams the policy for the current
 * language into languageState. In the second, accepted follows the dialog and accept-button flags.
 * The first navigation event is emitted last to start loading.
 */
package privacypolicy

import app.policy.Policy
import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.errorResourceFlow

internal fun CoroutineScope.getPrivacyPolicies(viewModel: PrivacyPolicyViewModel) {
    viewModel
            .navigationEvents
            .flatMapLatest {
                when (val result = viewModel.privacyPolicyUseCase(Unit)) {
                    is Result.Failure -> {
                        viewModel.setLoading(false)
                        errorResourceFlow(viewModel.translator, result.code)
                    }
                    is Result.Success -> result.value
                            ?.let { policies ->
                                viewModel.pages.value = policies.map(Policy::country)
                                viewModel.setLoading(true)
                                // An empty list goes to the error flow, which also keeps
                                // MappedPolicyFlow from calling last() on it.
                                if (policies.isEmpty()) {
                                    errorResourceFlow(viewModel.translator, ErrorType.UNKNOWN)
                                } else {
                                    MappedPolicyFlow(viewModel.currentLanguageState, policies, viewModel)
                                }
                            }
                            ?: errorResourceFlow(viewModel.translator, ErrorType.UNKNOWN)
                }
            }.onEach {
                viewModel.languageState.value = it
            }.launchIn(this)

    viewModel
            .showDialog
            .combine(viewModel.showAcceptButton) { flag1, flag2 ->
                flag1 && flag2
            }.onEach {
                // accepted is true only while both showDialog and showAcceptButton are true.
                viewModel.accepted.value = it
            }.launchIn(this)

    launch {
        viewModel.navigationEvents.emit(Unit)
    }
}
