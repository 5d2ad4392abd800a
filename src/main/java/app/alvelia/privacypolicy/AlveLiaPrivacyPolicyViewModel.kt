/*
 * Loads the policy that still needs approval and exposes its text, along with error, loading and
 * approval signals, to the screen and its click handlers. The init block emits one retry and then
 * turns every retry into a fresh fetch, writing each result into the text holder. policyId is set
 * only when a fetch returns data, and the approve handler reads it later.
 */
package app.alvelia.privacypolicy

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.brivoro.usecase.ApprovePolicyUseCase
import app.brivoro.usecase.GetUnapprovedPolicyUseCase
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import core.result.ErrorType.ErrorCode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import providers.errorFlow

class AlveLiaPrivacyPolicyViewModel(
    val getPrivacyPolicyUnapprovedPolicyUseCase: GetUnapprovedPolicyUseCase,
    val approvePolicyUseCase: ApprovePolicyUseCase,
    val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Stays null until a fetch returns data. While it is null, the approve handler emits an error
     * instead of calling the use case.
     */
    var policyId: String? = null

    private val _policyTextFlow =
        LiveDataFactory.createLiveData<Resource<String>>()
    val policyTextFlow = _policyTextFlow

    val errorEvents = MutableSharedFlow<String>()
    /**
     * Each message key is translated only while something collects this flow. errorEvents has no
     * replay, so keys emitted with no collector are dropped.
     */
    val translatedTitleFlow = errorEvents.map { translator.fetchTranslation(it) }

    /**
     * replay = 1 keeps the retry emitted in init, so the collect that starts after it still
     * receives it and runs the first load.
     */
    val retryEvents = MutableSharedFlow<Unit>(replay = 1)

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow

    /**
     * Rendezvous channel: the send in the approve handler suspends until a collector of
     * approvedFlow takes the event.
     */
    val approvedEvents = Channel<Unit>()
    val approvedFlow = approvedEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            retryEvents.emit(Unit)

            // Each retry event reloads the unapproved policy.
            retryEvents.flatMapLatest {
                // The fetch runs inside flatMapLatest's block, so a newer retry cancels a fetch
                // that is still running.
                when (val result = getPrivacyPolicyUnapprovedPolicyUseCase(Unit)) {
                    is Result.Failure -> errorFlow(translator = translator, code = result.code)

                    is Result.Success -> {
                        val data = result.value
                        // A success with a null value is shown as an UNKNOWN error, and policyId
                        // keeps its previous value.
                        if (data != null) {
                            policyId = data.key
                            flowOf(Resource.Success(data.value))
                        } else {
                            errorFlow(translator = translator, code = ErrorCode.UNKNOWN)
                        }
                    }
                }
            }.collect { _policyTextFlow.value = it }
        }
    }
}
