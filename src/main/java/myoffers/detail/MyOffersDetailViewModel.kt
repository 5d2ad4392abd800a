/*
 * Holds the displayed schedule entry in offerState and derives the detail screen's flows from it:
 * the article count, validity, repeat, pricing and description text, plus the token pairing.
 * updateOffer publishes each new entry, keeps the display mode and emits a progress update.
 * loadOfferArticles resolves an entry's virtual articles into cards held in articlesState.
 * Use-case failures become translated error flows, or events on errorEvents, navigationEvents and
 * couponErrorEvents. The last four public methods hand this instance to helper routines, some
 * together with viewModelScope.
 */
package myoffers.detail

import androidx.lifecycle.viewModelScope
import app.articles.GetItemsByIdsUseCase
import app.coupons.viewmodel.CouponViewModel
import app.media.model.GeoLocation
import app.voucher.model.RepeatType
import app.media.model.ScheduleEntry
import app.model.EanProduct
import app.repository2.AppRepository
import app.result2.Result
import app.result3.Resource
import app.spec.Clock
import app.state.createStateFlow
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import app.visitors.calc.ActualViewersCalculation
import app.voucher.model.VoucherDiscountType
import card.model.CardEntity
import core.result.ErrorType.ErrorCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myoffers.usecase.ActivateCouponUseCase
import myoffers.usecase.GetGlobalCountByIdUseCase
import myoffers.usecase.GetMyOffersIdsUseCase
import myoffers.usecase.GetVirtualArticlesForVoucherUseCase
import myoffers.usecase.OpenLimitedOfferUseCase
import providers.errorFlow

@OptIn(ExperimentalCoroutinesApi::class)
class MyOffersDetailViewModel internal constructor(
    private val appStateRepository: AppRepository,
    internal val translator: TranslationSource,
    internal val getMyOfferByIdUseCase: GetMyOffersIdsUseCase,
    internal val activateCouponUseCase: ActivateCouponUseCase,
    internal val getGlobalCountByIdUseCase: GetGlobalCountByIdUseCase,
    private val openLimitedOfferUseCase: OpenLimitedOfferUseCase,
    private val getVirtualArticlesForVoucherUseCase: GetVirtualArticlesForVoucherUseCase,
    private val getItemsByIdsUseCase: GetItemsByIdsUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val initialState = createStateFlow()

    /**
     * With replay = 1, a collector that subscribes late still receives the most recent emitted
     * value.
     */
    val toastEvents = MutableSharedFlow<Any>(replay = 1)
    /**
     * Without replay or buffer, an emit with no active collector is dropped; with collectors it
     * suspends until each has received it.
     */
    val errorEvents = MutableSharedFlow<String>()

    /**
     * Each emitted error key is turned into translated text for the collectors of this flow.
     */
    internal val procedureTextFlow = errorEvents.map {
        translator.fetchTranslation(it)
    }

    var currentPage: Int = -1

    var requestId: Int = -1

    /**
     * openLimitedOfferUseCase receives this value as a string, so it must be set before
     * checkCurrentAvailabilityByGlobalCount runs.
     */
    var limitedOfferId: Int = -1

    internal val offerState = MutableStateFlow<ScheduleEntry?>(null)

    /**
     * Each non-null entry is paired with the repository token, or an empty string when there is
     * none.
     */
    internal val offerWithTextFlow = offerState.filterNotNull().map {
        Pair(it, appStateRepository.getToken().orEmpty())
    }
    
    /**
     * updateOffer overwrites this with the entry's type until the value becomes 2.
     */
    var lastDisplayMode: Int = 1

    val snackbarEvents = MutableSharedFlow<Any>(replay = 1)

    val selectedTab: MutableStateFlow<Int> = MutableStateFlow(0)

    private val offerLoadedEvents = MutableSharedFlow<Unit>()
    val offerLoadedSignal: SharedFlow<Unit> = offerLoadedEvents

    internal val selectedIndex = MutableStateFlow(-1)
    val selectedIndexState = selectedIndex

    /**
     * The calculation runs on defaultDispatcher, so the collector's context is not blocked.
     */
    internal val articleCountFlow = offerState.filterNotNull().map {
        withContext(defaultDispatcher) {
            return@withContext ActualViewersCalculation(it.id).calculate()
        }
    }

    internal val titleText = MutableStateFlow("")
    val titleTextState = titleText

    /**
     * flatMapLatest cancels the previous entry's translation stream when a newer entry arrives.
     */
    internal val validUntilText = offerState.filterNotNull().flatMapLatest { coupon ->
        flow { translator.streamTranslation("t_my_offers_valid_until").collect(CouponValidUntilMapper(this, coupon)) }
    }

    /**
     * The filter removes null pricing, so the non-null assertion in the map cannot throw.
     */
    internal val statusFlow = offerState.filterNotNull().filter { it.pricing != null }.map { it.pricing!! }

    private val articlesState = MutableStateFlow<List<CardEntity>>(emptyList())
    val articlesStateLive = articlesState

    private val progressUpdates = MutableSharedFlow<EanProduct>()
    val progressUpdatesAlias: SharedFlow<EanProduct> = progressUpdates

    internal val repeatText: Flow<String> = offerState.flatMapLatest {
        // repeatType is 1-based: 1 maps to entries[0] and 2 to entries[1]. Null or out-of-range
        // values give null and fall to the else branch. A null entry also reaches that branch,
        // because offerState is not filtered here.
        val text = when (it?.repeatType?.let { type -> RepeatType.entries.getOrNull(type - 1) }) {
            RepeatType.SINGLE_REPEAT -> translator.streamTranslation("t_offer_unrepeatable")
            RepeatType.DAILY_REPEAT,
            RepeatType.WEEKLY_REPEAT -> translator.streamTranslation("t_offer_repeatable")
            else -> translator.streamTranslation("")
        }
        return@flatMapLatest text
    }

    internal val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsAlias = navigationEvents

    internal val couponErrorEvents = MutableSharedFlow<CouponViewModel.EmptyCountType>()
    val couponErrorEventsAlias = couponErrorEvents

    /**
     * Each Triple is (show, text, pricing). UNKNOWN__, null and unlisted pricing give false with
     * empty text and no translation lookup.
     */
    val descriptionText = offerState.filterNotNull().flatMapLatest {
        when (it.pricing) {
            VoucherDiscountType.UNKNOWN__ -> flowOf(Triple(false, "", it.pricing))
            VoucherDiscountType.VOUCHER -> translator.streamTranslation("my_offers_detail.description_identifier.voucher").map { text ->
                Triple(true, text, it.pricing)
            }
            VoucherDiscountType.ITEMDISCOUNT -> translator.streamTranslation("my_offers_detail.description_identifier.item_discount").map { text ->
                Triple(true, text, it.pricing)
            }
            VoucherDiscountType.VOUCHERANDITEMDISCOUNT -> translator.streamTranslation("my_offers_detail.description_identifier.voucher_and_item_discount").map { text ->
                Triple(true, text, it.pricing)
            }
            else -> flowOf(Triple(false, "", it.pricing))
        }
    }

    // Returns true when the limited offer could be opened.
    internal suspend fun checkCurrentAvailabilityByGlobalCount() = checkCouponStatus()

    private suspend fun checkCouponStatus(): Boolean {
        // Every failure returns false. INVALID_ARGUMENT raises GLOBAL_COUNT_IS_EMPTY. Other codes
        // first emit a navigation event and then a timeout key or a generic error key.
        return when (val coupon = openLimitedOfferUseCase(limitedOfferId.toString())) {
            is Result.Failure -> {
                when (coupon.code) {
                    ErrorCode.INVALID_ARGUMENT ->
                        couponErrorEvents.emit(CouponViewModel.EmptyCountType.GLOBAL_COUNT_IS_EMPTY)
                    else -> {
                        navigationEvents.emit(Unit)
                        errorEvents.emit(if (coupon.code == ErrorCode.CONNECTION_TIMEOUT || coupon.code == ErrorCode.COMMAND_TIME_OUT)
                            "error.timeout.snackbar" else "t_connection_universal_title")
                    }
                }
                false
            }
            is Result.Success -> true
        }
    }

    /**
     * launch returns at once; the swipe activates the coupon (CouponActivatedHandler).
     */
    internal suspend fun startStatusCheck() {
        // launch returns at once, so the caller does not wait for the handler to finish.
        viewModelScope.launch {
            CouponActivatedHandler(this@MyOffersDetailViewModel)()
        }
    }

    /**
     * The lookup uses the given entry's id; a successful but null value becomes an
     * UNKNOWN error.
     */
    internal suspend fun loadOfferArticles(t: ScheduleEntry): Flow<Resource<ScheduleEntry>> {
        return when (val result = getVirtualArticlesForVoucherUseCase(t.id)) {
            is Result.Failure -> errorFlow(translator, result.code)
            is Result.Success -> result.value?.let { getArticles(t, it) }
                ?: errorFlow(translator, ErrorCode.UNKNOWN)
        }
    }

    internal suspend fun updateOffer(t: ScheduleEntry) {
        // Once display mode 2 is set it is no longer replaced.
        if (lastDisplayMode != 2) {
            // For example, types 2 and then 1 leave the mode at 2, while types 1 and then 3 leave
            // it at 3.
            lastDisplayMode = t.type
            // This uses the same 1-based encoding as repeatText, so it matches an entry whose
            // repeatType is DAILY_REPEAT.
            if (t.repeatType == RepeatType.DAILY_REPEAT.ordinal + 1) {
                offerLoadedEvents.emit(Unit)
            }
        }

        // The state is set before the progress emit, so the derived flows already see this entry.
        offerState.value = t
        
        // A null timestamp counts as 0, so the elapsed time becomes the current clock value.
        val elapsedTime = Clock.currentTimeMillis() - (t.timestamp?.millis ?: 0L)
        // The elapsed time only counts while it lies within the offer's duration (in seconds).
        val currentIndex = if (elapsedTime < 1000L * t.duration) elapsedTime else 0L
        
        // The index is passed in milliseconds and the duration as a seconds count.
        progressUpdates.emit(EanProduct(t.ean, currentIndex, t.duration.toLong()))
    }

    private suspend fun getArticles(t: ScheduleEntry, t1: List<GeoLocation>): Flow<Resource<ScheduleEntry>> {
        val ids = t1.map { it.id }
        val result = getItemsByIdsUseCase(ids)
        val language = this.appStateRepository.getLanguage()
        
        // On failure, the method returns the error flow early and articlesState keeps its previous
        // cards.
        val items = when (result) {
            is Result.Failure -> return errorFlow(translator, result.code)
            is Result.Success -> result.value
        }
        
        // A null item list still returns Success, but it leaves articlesState unchanged. Null
        // items inside the list are skipped.
        if (items != null) {
            val cards = items.filterNotNull().map {
                // Locations are matched to items by id. An item with no matching location gets
                // null coordinates.
                val tempElastic = t1.firstOrNull { t -> t.id == it.id }
                // price and oldPrice both read the first price entry. Each is null when the prices
                // list is empty.
                val price = it.prices.firstOrNull()
                val oldPrice = it.prices.firstOrNull()
                CardEntity(it.id, it.name, tempElastic?.latitude, tempElastic?.longitude, price?.unit,
                    oldPrice?.unitTax, it.availability, it.topMedia)
            }
            articlesState.value = cards
        }
        return flowOf(Resource.Success(t))
    }

    /**
     * The work is delegated to GlobalCountCollector, which receives this view model.
     */
    suspend fun collectGlobalCount() = GlobalCountCollector(this).collect()

    /**
     * GetDataByIdRoutine receives this view model, and viewModelScope is passed to its invocation.
     */
    fun getDataById() = GetDataByIdRoutine(this)(viewModelScope)

    /**
     * The work is delegated to RemainInfoSubscription, which receives this view model.
     */
    suspend fun subscribeRemainInfo() = RemainInfoSubscription(this).subscribe()

    /**
     * SetCouponInitRoutine is invoked with viewModelScope, in the same way as getDataById.
     */
    suspend fun setCouponInit() = SetCouponInitRoutine(this)(viewModelScope)
}
