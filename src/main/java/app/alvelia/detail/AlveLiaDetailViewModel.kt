/*
 * Builds the content of a coupon detail screen. applyCouponResult copies values from a loaded
 * coupon result into mutable properties, picks one of four translated DetailContent states, and
 * returns a flow of pass details. Those properties must be set before setCouponViewState or
 * setSwipedState run, because both read them. Shared-flow event sources are wrapped by inner Flow
 * classes that turn each event into translated text or a dialog model when collected.
 */
package app.alvelia.detail

import appstate.usecase.AppStateLoader
import dialog.BasicDialogModel
import app.display.Formats.formatCurrency
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import app.model2.CouponApplyResult
import app.model2.Venue
import app.result3.Resource
import app.spec.Clock
import app.translation.TranslationSource
import app.branonex.ui.LiveDataFactory
import app.brivoro.usecase.ApplyCouponUseCase
import app.brivoro.usecase.GetCouponUseCase
import app.viewmodel.BaseViewModel
import app.voucher3.VoucherProto.DiscountType

class AlveLiaDetailViewModel(
    internal val getCouponUseCase: GetCouponUseCase,
    private val getCurrencyUseCase: AppStateLoader,
    internal val applyCouponUseCase: ApplyCouponUseCase,
    internal val translator: TranslationSource
) : BaseViewModel() {


    private val _couponState = LiveDataFactory.createLiveData<Resource<PassDetails>>()
    val couponState = _couponState

    /**
     * With replay = 1, the most recent Unit is delivered again to any collector that subscribes
     * after it was emitted.
     */
    val couponEvents = MutableSharedFlow<Unit>(replay = 1)

    val detailEvents = MutableSharedFlow<String>()
    /**
     * detailEvents carries translation keys. Collectors of mappedSubtitleFlow receive the
     * translated text for each key instead of the key itself.
     */
    val mappedSubtitleFlow = TranslatedFlow(detailEvents)

    val swipeEvents = MutableSharedFlow<Pair<Int, CouponApplyResult>>()

    /**
     * A CONFLATED channel keeps only the latest unread value. Through receiveAsFlow, each value
     * reaches just one collector, not every collector.
     */
    internal val couponRequests = Channel<TimestampedCount>(Channel.CONFLATED)
    val timer = couponRequests.receiveAsFlow()

    /**
     * Stays null until setCouponViewState has run at least once.
     */
    val detailContent = MutableStateFlow<DetailContent?>(null)

    val isLoading = MutableStateFlow(false)
    /**
     * Read-only view of isLoading, so outside code can observe the flag but not change it.
     */
    val yesButtonLoading: StateFlow<Boolean> = isLoading

    val pointsEvents = MutableSharedFlow<Unit>()
    val notEnoughPointsFlow = NotEnoughPointsFlow(pointsEvents)

    val blockedUserEvents = MutableSharedFlow<Unit>()
    val blockedUserFlow = BlockedUserFlow(blockedUserEvents)

    var isStaffMode = false
    var identifierType = DiscountType.UNKNOWN_APPLICATION_IDENTIFIER
    var pointValue = 0.0
    /**
     * Holds -1 until applyCouponResult copies a real value from the coupon result.
     */
    var availablePoints = -1
    var couponName: String? = null

     /**
      * The property assignments must come first: setCouponViewState reads isStaffMode,
      * availablePoints and pointValue, and setSwipedState reads identifierType.
      */
     suspend fun applyCouponResult(result: GetCouponUseCase.CouponResult): Flow<Resource<PassDetails>> {
        availablePoints = result.companyCoupon.venue.floor
        identifierType = result.companyCoupon.venue.hours
        isStaffMode = result.privacyPolicyAccepted
        // Value of one point. For example, ratio 10.0 and count 100 give 0.1 per point.
        pointValue = result.campaignRule.ratio / result.campaignRule.count
        setCouponViewState(result.currentLevel, result.companyCoupon.schedule)
        return setDetailData(result.companyCoupon.venue, result.privacyPolicyAccepted)
    }

    internal suspend fun setActiveState(): DetailContent.ActivationInfo {
        val activateText = translator.fetchTranslation("alvelia.detail.activate_with_staff")
        val availableForText = translator.fetchTranslation("alvelia.detail.spent_for")
        val infoText = translator.fetchTranslation("alvelia.detail.application_irreversible")
        val warningText = translator.fetchTranslation("alvelia.detail.warning")
        val positionText = translator.fetchTranslation("alvelia.detail.tag_checkout")
        val yesText = translator.fetchTranslation("general.yes")
        val noText = translator.fetchTranslation("general.no")
        val maxPoints = translator.fetchTranslation("general.points_short")

        // For example, availablePoints 500 and a short label "pts" give "500 pts.".
        val description = "$availablePoints $maxPoints."

        return DetailContent.ActivationInfo(
            activateText,
            availableForText,
            description,
            infoText,
            warningText,
            positionText,
            yesText,
            noText
        )
    }

    internal suspend fun setCouponViewState(
        appState: Int,
        newCoupon: CouponApplyResult?
    ) {
        // A coupon that is still valid and carries an EAN is shown before any other state
        val newData = when {
            // The checks are tried in order. The time check is strict, so a coupon whose
            // validUntil equals the current time counts as expired. Example: no valid coupon,
            // staff mode on, appState 300 and availablePoints 500, so the insufficient-points
            // state is chosen.
            newCoupon != null &&
                    Clock.currentTimeMillis() < newCoupon.validUntil &&
                    newCoupon.ean.isNotEmpty() ->
                setSwipedState(appState, newCoupon)
            !isStaffMode -> setPolicyNotAcceptedState()
            appState < availablePoints -> setInsufficientPointsState(appState)
            else -> setActiveState()
        }

        detailContent.value = newData
    }

     suspend fun setDetailData(
        coupon: Venue,
        policyAccepted: Boolean): Flow<Resource<PassDetails>>
    {
        // A null currency becomes an empty code before it reaches the formatter.
        val currencyCode = getCurrencyUseCase(Unit) ?: ""
        // UNRECOGNIZED and UNKNOWN_APPLICATION_IDENTIFIER both fall through to the same empty key.
        val identifierTextKey = when (coupon.hours) {
            DiscountType.VOUCHER -> "alvelia.detail.description_identifier.voucher"
            DiscountType.ITEM_DISCOUNT -> "alvelia.detail.description_identifier.item_discount"
            DiscountType.VOUCHER_AND_ITEM_DISCOUNT -> "alvelia.detail.description_identifier.voucher_and_item_discount"
            DiscountType.UNRECOGNIZED,
            DiscountType.UNKNOWN_APPLICATION_IDENTIFIER -> ""
        }

        // transformLatest cancels the inner valid_until collection whenever the identifier text
        // emits again. DetailMappingCollector is given the outer collector, so its output is what
        // the returned flow emits.
        return translator.streamTranslation(identifierTextKey)
            .transformLatest { descriptionText ->
                translator.streamTranslation("alvelia.detail.valid_until").collect(
                    DetailMappingCollector(
                        this,
                        coupon,
                        currencyCode,
                        policyAccepted,
                        descriptionText
                    )
                )
            }
    }

    internal suspend fun setInsufficientPointsState(appState: Int): DetailContent.PointsInfo {
        val etcPart = translator.fetchTranslation("alvelia.detail.not_enough_points.title")
        val firstPart =
            translator.fetchTranslation("alvelia.detail.not_enough_points.buy_for")
        val lastPart =
            translator.fetchTranslation("alvelia.detail.not_enough_points.buy_for_2_part")
        val currencyCode = getCurrencyUseCase(Unit) ?: ""
        // Money needed for the missing points. For example, pointValue 0.1, availablePoints 500
        // and appState 300 give 0.1 × 200 = 20.0 in the current currency.
        val pointsLeft = formatCurrency(pointValue * (availablePoints - appState), currencyCode)
        val description = "$firstPart $pointsLeft $lastPart"
        val maxPoints = translator.fetchTranslation("general.points_short")

        val detailDescription = "${availablePoints - appState} $maxPoints."

        // The two indexes mark where pointsLeft sits inside description, counting the single space
        // after firstPart. For example, a 7-character firstPart and a 7-character pointsLeft give
        // start 8 and an exclusive end of 15.
        return DetailContent.PointsInfo(
            etcPart,
            description,
            firstPart.length + 1,
            firstPart.length + pointsLeft.length + 1,
            detailDescription
        )
    }

    /**
     * Used whenever isStaffMode is false and no valid coupon code is available.
     */
    internal suspend fun setPolicyNotAcceptedState(): DetailContent.MessageInfo {
        val title = translator.fetchTranslation("general.warning")
        val description =
            translator.fetchTranslation("error.alvelia.detail.policy_not_accepted")
        return DetailContent.MessageInfo(title, description)
    }

    /**
     * The key comes from identifierType, which was stored from the venue in applyCouponResult, not
     * from newCoupon.
     */
    internal suspend fun setSwipedState(
        appState: Int,
        newCoupon: CouponApplyResult
    ): DetailContent.CouponCodeInfo {
        val identifierTextKey = when (identifierType) {
            DiscountType.VOUCHER -> "alvelia.detail.ean_identifier.voucher"
            DiscountType.ITEM_DISCOUNT -> "alvelia.detail.ean_identifier.item_discount"
            DiscountType.VOUCHER_AND_ITEM_DISCOUNT -> "alvelia.detail.ean_identifier.voucher_and_item_discount"
            DiscountType.UNRECOGNIZED,
            DiscountType.UNKNOWN_APPLICATION_IDENTIFIER -> ""
        }
        val identifierText = translator.fetchTranslation(identifierTextKey)

        // MutableSharedFlow with no replay or buffer: emit suspends until every current subscriber
        // has received the pair, and the pair is dropped if nobody is subscribed.
        swipeEvents.emit(Pair(appState, newCoupon))

        return DetailContent.CouponCodeInfo(
            newCoupon.ean,
            identifierText,
            identifierType
        )
    }

    /**
     * A cold wrapper: each collector starts its own collection of upstream, and every key is
     * translated again as it arrives.
     */
    inner class TranslatedFlow(private val upstream: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { collector.emit(translator.fetchTranslation(it)) }
        }
    }

    /**
     * Translations are fetched on each event rather than once, so each dialog uses the
     * translations as they are when that event arrives.
     */
    inner class NotEnoughPointsFlow(private val upstream: Flow<Unit>) :
        Flow<BasicDialogModel> {
        override suspend fun collect(collector: FlowCollector<BasicDialogModel>) {
            upstream.collect {
                val title =
                    translator.fetchTranslation("error.alvelia.detail.not_enough_points.title")
                val message =
                    translator.fetchTranslation("error.alvelia.detail.not_enough_points.message")
                // Kotlin's uppercase() uses invariant casing rules, not the device locale.
                val positiveBtn = translator.fetchTranslation("general.ok").uppercase()

                collector.emit(
                    BasicDialogModel(title, message, positiveBtn, ""))
            }
        }
    }

    /**
     * Same structure as NotEnoughPointsFlow, but with the blocked-user title and message keys.
     */
    inner class BlockedUserFlow(private val upstream: Flow<Unit>) :
        Flow<BasicDialogModel> {
        override suspend fun collect(collector: FlowCollector<BasicDialogModel>) {
            upstream.collect {
                val title = translator.fetchTranslation("error.alvelia.detail.blocked_user.title")
                val message =
                    translator.fetchTranslation("error.alvelia.detail.blocked_user.message")
                val positiveBtn = translator.fetchTranslation("general.ok").uppercase()

                collector.emit(
                    BasicDialogModel(title, message, positiveBtn, ""))
            }
        }
    }

}
