package app.lock.ui

import androidx.lifecycle.viewModelScope
import app.availability.getLogOutDialog
import quarirel.factory.LockContainer
import app.lock.LockRepository
import app.spec.Clock
import app.translation.TranslationSource
import app.user.usecase.UserRefresher
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LockViewModel(
    private val lockRepository: LockRepository,
    private val translator: TranslationSource,
    private val lockContainer: LockContainer,
    private val logoutUser: UserRefresher,
) : BaseViewModel() {

    /**
     * No replay: events emitted while nothing collects are lost, and emit waits until every
     * current collector takes them.
     */
    val unlockEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    val loginEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Feeds the try-again message. */
    val loginResult: MutableSharedFlow<Pair<String?, String?>> = MutableSharedFlow()

    val cancelEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Receives the labels for the biometric prompt. */
    private val authorizedFlow: Channel<Pair<String?, String?>?> = Channel()
    private val authorizedState = authorizedFlow.receiveAsFlow()

    /** Whether the pin view accepts input; the try-again text shows while false. */
    private val isLoading = MutableStateFlow(true)
    /**
     * Read-only view; it starts true, so the pin view begins active with the try-again text
     * hidden.
     */
    val isLoading2: StateFlow<Boolean> = isLoading

    /** Translated "t_ty_again_timed" text, refreshed by [loginResult]. */
    val tryAgainMessage: Flow<String> = translator
        .streamTranslation("t_ty_again_timed")
        .transformLatest { text -> loginResult.collect(CountdownTextMapper(this, text)) }

    private val isTryAgainVisible = MutableStateFlow(false)
    val isTryAgainVisible2: StateFlow<Boolean> = isTryAgainVisible

    val errorEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Translated errorEvents. */
    private val translatedErrors = errorEvents
        .map { getLogOutDialog(translator) }

    /** Fires when the user is authorized. */
    private val touchIdEvents = Channel<Unit>()
    private val touchIdState = touchIdEvents.receiveAsFlow()

    /** Untranslated keys of an error event. */
    val biometricErrors = MutableSharedFlow<String>()

    /** Translated messages of biometricErrors */
    private val translatedTouchId = biometricErrors
        .map { translator.fetchTranslation(it) }

    /** Clears the pin input when fired. */
    val cancelEvents2: SharedFlow<Unit> = cancelEvents

    /** Whether a lock hint is set. */
    private val cancelLabels = Channel<Boolean>()
    private val cancelState = cancelLabels.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A null hint and an empty hint both count as no hint. The send suspends until the
            // value is received.
            cancelLabels.send(lockRepository.getLockHint().let { it != null && it.isNotEmpty() })
        }
    }

    private suspend fun authorized() {
        lockContainer.lastAuthorized = Clock.systemUTC()
        // Suspends until a collector takes the event, so the null below is offered only after
        // that.
        touchIdEvents.send(Unit)
        // On this rendezvous channel, trySend succeeds only if a receiver is already waiting;
        // otherwise the null is dropped.
        authorizedFlow.trySend(null)
    }

    private suspend fun loginWithTouchId() {
        val loginShortLabel = translator.fetchTranslation("t_login_with_touch_id")
        val cancelLabel = translator.fetchTranslation("t_cancel")
        // Suspends until the prompt labels are received.
        authorizedFlow.send(loginShortLabel to cancelLabel)
    }
}
