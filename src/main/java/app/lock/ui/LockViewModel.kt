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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LockViewModel(
    val lockRepository: LockRepository,
    private val translator: TranslationSource,
    private val lockContainer: LockContainer,
    val logoutUser: UserRefresher,
) : BaseViewModel() {

    /**
     * No replay: events emitted while nothing collects are lost, and emit waits until every
     * current collector takes them.
     */
    val unlockEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    val loginEvents: MutableSharedFlow<String> = MutableSharedFlow()

    /** Feeds the try-again message. */
    val loginResult: MutableSharedFlow<Int> = MutableSharedFlow()

    val cancelEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Receives the labels for the biometric prompt. */
    private val authorizedFlow: Channel<Pair<String?, String?>?> = Channel()
    private val authorizedState = authorizedFlow.receiveAsFlow()

    /** The prompt's title and negative button text, for each biometric request. */
    val dialog = authorizedState.filterNotNull().map { (it.first ?: "") to (it.second ?: "") }

    /** Wrong PINs entered since the last lockout; more than 2 start the 30 second lockout. */
    var failedAttempts = 0

    /** Whether the pin view accepts input; the try-again text shows while false. */
    val isLoading = MutableStateFlow(true)
    /**
     * Read-only view; it starts true, so the pin view begins active with the try-again text
     * hidden.
     */
    val isLoading2: StateFlow<Boolean> = isLoading

    /** Translated "t_ty_again_timed" text, refreshed by [loginResult]. */
    val tryAgainMessage: Flow<String> = translator
        .streamTranslation("t_ty_again_timed")
        .transformLatest { text -> loginResult.collect(CountdownTextMapper(this, text)) }

    val isTryAgainVisible = MutableStateFlow(false)
    val isTryAgainVisible2: StateFlow<Boolean> = isTryAgainVisible

    val errorEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Translated errorEvents. */
    val translatedErrors = errorEvents
        .map { translator.getLogOutDialog() }

    /** Fires when the user is authorized. */
    private val touchIdEvents = Channel<Unit>()
    val finish = touchIdEvents.receiveAsFlow()

    /** Untranslated keys of an error event. */
    val biometricErrors = MutableSharedFlow<String>()

    /** Translated messages of biometricErrors */
    val message = biometricErrors
        .map { translator.fetchTranslation(it) }

    /** Clears the pin input when fired. */
    val cancelEvents2: SharedFlow<Unit> = cancelEvents

    /** Whether a lock hint is set. */
    private val cancelLabels = Channel<Boolean>()
    val toggleScreen = cancelLabels.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A null hint and an empty hint both count as no hint. The send suspends until the
            // value is received.
            cancelLabels.send(lockRepository.getLockHint().let { it != null && it.isNotEmpty() })
        }
    }

    suspend fun authorized() {
        lockContainer.lastAuthorized = Clock.systemUTC()
        // Suspends until a collector takes the event, so the null below is offered only after
        // that.
        touchIdEvents.send(Unit)
        // On this rendezvous channel, trySend succeeds only if a receiver is already waiting;
        // otherwise the null is dropped.
        authorizedFlow.trySend(null)
    }

    suspend fun loginWithTouchId() {
        val loginShortLabel = translator.fetchTranslation("t_login_with_touch_id")
        val cancelLabel = translator.fetchTranslation("t_cancel")
        // Suspends until the prompt labels are received.
        authorizedFlow.send(loginShortLabel to cancelLabel)
    }

    suspend fun handleDataEvent(pin: String) = SubscribeToPin(this)(pin)

    suspend fun enterPin(pin: String) = EnterPinCoroutine(this, pin)()

    suspend fun observeAttempts() = SubscribeToAttempts(this)()

    suspend fun startAppLogout() = TouchIdCoroutine(this)()

    suspend fun signOut() = LogoutButtonCoroutine(this)()

    suspend fun onBiometricError(errorCode: Int) = BiometricErrorContinuation(errorCode, this).invokeSuspend()

    /** A finger that is not recognised: the prompt itself says so and lets the user try again. */
    fun onBiometricFailure() = Unit
}
