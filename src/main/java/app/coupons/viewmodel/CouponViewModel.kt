package app.coupons.viewmodel

import androidx.lifecycle.viewModelScope
import app.model.EanProduct
import app.model.SwipeState
import app.model.UsageProgress
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class CouponViewModel(private val translatorManager: TranslationSource) : BaseViewModel() {

    /** Event emitted when the coupon state should be reset. */
    val resetEvents = MutableSharedFlow<Unit>()

    val counterReady = AtomicBoolean()
    val counterTrigger = MutableSharedFlow<UsageProgress>()

    /**
     * Conflated, so send never suspends and slow observers get only the latest progress.
     */
    private val counterUpdates = Channel<UsageProgress>(Channel.CONFLATED)
    val counterFlow = counterUpdates.receiveAsFlow()

    /** The progress shared by the fragment's remaining-time bar and label (read by SwipeToActivateFragment). */
    private val progress = counterFlow.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    val intervalCurrent = progress.map { it.remaining }
    val intervalTotal = progress.map { it.total }
    val intervalCurrentText = progress.map { String.format("%d s", it.remaining) }

    val swipeState = MutableStateFlow(SwipeState.NOT_SWIPED)

    private val couponTextState = MutableStateFlow("")
    val couponTextView = couponTextState

    val applicationType = MutableStateFlow<ApplicationType>(ApplicationType.UNKNOWN)

    /** The current application type paired with its translated EAN identifier. */
    val couponApplicationType: Flow<Pair<ApplicationType, String>>
        get() = applicationType.flatMapLatest { type ->
            val translationKey = when (type) {
                ApplicationType.VOUCHER -> "my_offers_detail.ean_identifier.voucher"
                ApplicationType.ITEMDISCOUNT -> "my_offers_detail.ean_identifier.item_discount"
                ApplicationType.VOUCHERANDITEMDISCOUNT -> "my_offers_detail.ean_identifier.voucher_and_item_discount"
                ApplicationType.UNKNOWN -> ""
            }
            // flatMapLatest drops the old translation stream when the type changes, so a
            // translation is never paired with a newer type.
            translatorManager.streamTranslation(translationKey).map { type to it }
        }


    /** Tracks the type of coupon error that occurred (if any). */
    internal val pendingApplicationType = MutableStateFlow<EmptyCountType?>(null)

    /** Flow containing the translated coupon text based on [pendingApplicationType]. */
    internal val couponTextFlow: Flow<String> = pendingApplicationType.flatMapLatest { emptyType ->
        val translationKey = when (emptyType) {
            EmptyCountType.GLOBAL_COUNT_IS_EMPTY -> "general.all_coupons_spent"
            EmptyCountType.PERSONAL_COUNT_IS_EMPTY -> "t_coupon_was_applied"
            null -> ""
        }
        translatorManager.streamTranslation(translationKey)
    }

    init {
        // Observe the timer and handle the reset logic when the time runs out.
        viewModelScope.launch {
            // flatMapLatest cancels the previous tick flow when a new trigger arrives, so only one
            // timer runs at a time.
            counterTrigger.flatMapLatest { initialProgress ->
                counterReady.lazySet(false)
                flow {
                    // Tick once per second until the counter has finished
                    var passedSeconds = 0L
                    // The loop ends only when the collector sets counterReady after the remaining
                    // time reaches zero. Until then it ticks each second.
                    while (!counterReady.get()) {
                        delay(1000)
                        passedSeconds++
                        emit(passedSeconds)
                    }
                }.map { passedSeconds ->
                    val (elapsedTime, timeRemaining) = initialProgress
                    // Starting from (elapsed 10, remaining 50), the third tick gives (13, 47).
                    UsageProgress(elapsedTime + passedSeconds, timeRemaining - passedSeconds)
                }
            }.collect { progress ->
                // Handle progress updates
                if (progress.percentRemaining <= 0) {
                    // Dismiss swipe and reset coupon when time runs out
                    swipeState.value = SwipeState.NOT_SWIPED
                    resetEvents.emit(Unit)
                    // Stops the tick loop. The final zero progress is still sent below.
                    counterReady.set(true)
                }
                // Send progress to observers
                counterUpdates.send(progress)
            }
        }
    }

    /**
     * Event emitted once a coupon activation has been confirmed.
     */
    val activationEvents = MutableSharedFlow<Unit>()

    /** Emits [activationEvents] for a confirmed coupon activation. */
    fun activateCouponConfirmed() {
        // Launched because emit suspends until subscribers receive it, and this function does not
        // suspend.
        viewModelScope.launch {
            activationEvents.emit(Unit)
        }
    }



    suspend fun handleTimeProgressbar(timeRemaining: Long, totalTime: Long) {
        val progress = UsageProgress(totalTime - timeRemaining, timeRemaining)
        // Sent directly so observers see the starting value now, not after the first one-second
        // tick.
        counterUpdates.send(progress)  // Send the progress update
        // With no subscriber, emit returns at once and the timer does not start.
        counterTrigger.emit(progress)  // Trigger the timer
    }

    /** Represents the different application types. */
    enum class ApplicationType {
        VOUCHER,
        ITEMDISCOUNT,
        VOUCHERANDITEMDISCOUNT,
        UNKNOWN
    }

    /** Update timer and ean data */
    suspend fun updateData(ean: EanProduct) {
        if(ean.firstValue!=0L){
            swipeState.value = SwipeState.OPEN_ACTIVE //Checks if timer is activated
            // firstValue is divided by 1000, so 30000 becomes 30 and 30999 is truncated to 30. A
            // zero firstValue leaves the timer and swipe state unchanged.
            handleTimeProgressbar(ean.secondValue - ean.firstValue / 1000, ean.secondValue)
        }
        couponTextState.value = ean.ean
    }

    /**
     * Sets the current swipe state.
     */
    fun setSwipeState(state :SwipeState){
        swipeState.value = state
    }


    /** Represents the state of the coupon list. */
    private val couponList = MutableStateFlow<List<Any>>(emptyList())
    val couponListView = couponList

    /** Identifies different types of coupon errors. */
    enum class EmptyCountType {
        GLOBAL_COUNT_IS_EMPTY,
        PERSONAL_COUNT_IS_EMPTY
    }
}
