/*
 * Drives the home screen from one replayed refresh signal, eventChannel, which fans out to a user
 * timestamp, the unread notification count, the coupons card and a reset of actionState. Channels
 * carry one-time events such as clicks, unread navigation and cart prompts to the screen. Init
 * emits the first refresh signal and starts subscription, logger, voucher and CIP work. All of
 * this work runs on viewModelScope, so it ends when the view model is cleared.
 */
package app.home

import app.selection.SelectedBusinessViewModel
import app.subscription.UserSubscriptionHolder
import app.business2.SelectedBusinessChecker
import app.cip.CipService
import app.notifications.usecase.GetUnreadNotificationCountUseCase
import app.preferences.PreferencesStore
import app.translation.TranslationSource
import app.voucher.VoucherService
import app.di.providers.SetCrashlyticsUserIdUseCase
import app.coupons.CouponsUiState
import app.coupons.CouponsUiState.NavigationTarget
import wh.CouponCardState
import quarirel.factory.LockContainer
import app.subscription.UserRepository
import app.result.Result
import account.api.AccountRepository
import myoffers.usecase.AreMyOffersActiveUseCase
import myoffers.usecase.GetMyActionsClickUseCase
import app.meetings.api.MeetingSyncSource
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val sharedCartService: AccountRepository,
    internal val getUnreadNotificationCountUseCase: GetUnreadNotificationCountUseCase,
    val userRepository: UserRepository,
    val lockContainer: LockContainer,
    internal val areMyOffersActiveUseCase: AreMyOffersActiveUseCase,
    internal val getMyActionsClickUseCase: GetMyActionsClickUseCase,
    private val alveLiaManager: MeetingSyncSource,
    userSubscriptionService: UserSubscriptionHolder,
    voucherService: VoucherService,
    cipService: CipService,
    internal val translator: TranslationSource,
    val metroPreferences: PreferencesStore,
    internal val setCrashlyticsUserIdUseCase: SetCrashlyticsUserIdUseCase,
    selectedBusinessChecker: SelectedBusinessChecker,
) : SelectedBusinessViewModel(userSubscriptionService, selectedBusinessChecker) {

    /**
     * Set only from a coroutine launched in init, after the refresh flows below have been started.
     */
    internal var isInitialized: Boolean = false

    // Keeps the latest refresh request for late subscribers.
    internal val eventChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Holds the coupons card result; it starts Empty and is reset to Empty on each meeting change
     * or refresh request.
     */
    internal val actionState = MutableStateFlow<Result<CouponCardState>>(Result.Empty())
    internal val bottomSheetState = MutableStateFlow<CouponCardState.ExpandState>(CouponCardState.ExpandState.COLLAPSED)
    /**
     * A rendezvous channel, so send suspends until the screen collects; receiveAsFlow hands each
     * event to one collector only.
     */
    internal val actionEvent = Channel<CouponsUiState.ClickEvent>()
    val actionEventFlow = actionEvent.receiveAsFlow()
    var currentScreen: NavigationTarget = NavigationTarget.HOME_SCREEN
    internal val unreadEvents = Channel<NavigationTarget>()
    val unreadEventFlow = unreadEvents.receiveAsFlow()
    /**
     * Wall-clock time of the latest users emission after a refresh request; it stays 0 until the
     * first such emission.
     */
    internal var lastRefreshMillis = 0L
    private val metroCartClickEvent = Channel<Unit>()
    val metroCartClickEventFlow = metroCartClickEvent.receiveAsFlow()
    private val notificationUnreadClickEvent = Channel<Unit>()
    val notificationUnreadClickEventFlow: Flow<Unit> = notificationUnreadClickEvent.receiveAsFlow().filterNotNull()
    internal val updatePromptFlow = Channel<Unit>()
    val cartEventFlow = updatePromptFlow.receiveAsFlow()
    /**
     * A refresh request, six hours after the coupons card was last built, builds it again from the user's offers. It runs
     * from the view model's start, so the first request passes before a user emission stamps the last refresh; the screen
     * gets the latest card signal whenever it starts.
     */
    val floatingButtonActive: Flow<Unit> = CouponFilterFlow(eventChannel, Calendar.getInstance(), this).transformLatest(CouponFlatMapLambda(this)::invoke)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    init {
        viewModelScope.launch {
            // Queues the first refresh request; with replay 1, the subscribers started later in
            // init still receive it.
            eventChannel.emit(Unit)
        }
        // Each refresh request switches to a fresh users subscription and cancels the previous
        // one; every users emission, not just the first, restamps lastRefreshMillis.
        eventChannel
            .flatMapLatest { userRepository.observeUsers() }
            .onEach { lastRefreshMillis = System.currentTimeMillis() }
            .launchIn(viewModelScope)
        // Each refresh request counts the user's unread notifications anew.
        eventChannel.transformLatest(NotificationsFlatMapFlow(this)).onEach(NotificationsCountJob(this)).launchIn(viewModelScope)
        // Captured once, so calendar.timeInMillis stays at the init instant and each elapsed value
        // is that instant minus the latest stamp; before any stamp the elapsed value equals the
        // init time itself.
        val calendar = Calendar.getInstance()
        // combine waits until both flows have emitted once, then emits again on either; mapLatest
        // cancels any running block, and each emission resets actionState to Empty.
        alveLiaManager.observeChanges()
            .combine(eventChannel.map { calendar.timeInMillis - lastRefreshMillis }) { changes, elapsed -> changes to elapsed }
            .mapLatest { actionState.value = Result.Empty() }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            isInitialized = true
        }
        // The ?. call skips observing when the base class's subscriptionService is null.
        subscriptionService?.observeSubscription(viewModelScope)
        sharedCartService.setLogger(viewModelScope)
        voucherService.getVouchers(viewModelScope)
        cipService.getCips(viewModelScope)
    }

    /**
     * Builds an AppBackgroundedJob over this view model and invokes it with viewModelScope,
     * suspending the caller until that call returns.
     */
    suspend fun appBackgroundedJob() = AppBackgroundedJob(this)(viewModelScope)

}
