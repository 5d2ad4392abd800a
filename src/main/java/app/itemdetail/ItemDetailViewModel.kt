package app.itemdetail

import androidx.lifecycle.viewModelScope
import app.domain.favorites.AddFavoriteUseCase
import app.domain.favorites.RemoveFavoriteUseCase
import app.fragment.FragmentActionHolder
import app.jalvelix.articles.GetArticleUseCase
import app.mapper.ArticleDetail
import app.mapper.EnterpriseAvailability
import app.mapper.VariantAttribute
import app.prices.PriceManager
import app.prices.PriceTable
import app.repository2.AppRepository
import app.result.Result
import app.result3.Resource
import app.subscription.UserRepository
import app.sync.SelectionChecker
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import app.watchdog.AddOrRemoveStockWatchdogUseCase
import app.watchdog.GetWatchdogUseCase
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * The item detail screen's state (written from its callers in this package: ItemDetailEmitter sets
 * the article's state, the fragment's jobs read and write it). Activity-scoped.
 */
class ItemDetailViewModel(
    val getArticleUseCase: GetArticleUseCase,
    val addFavoriteUseCase: AddFavoriteUseCase,
    val removeFavoriteUseCase: RemoveFavoriteUseCase,
    val addOrRemoveWatchdogUseCase: GetWatchdogUseCase,
    val addOrRemoveStockWatchdogUseCase: AddOrRemoveStockWatchdogUseCase,
    val userRepository: UserRepository,
    val appStateRepository: AppRepository,
    val shoppingListRepository: SelectionChecker,
    val priceManager: PriceManager,
    val translator: TranslationSource,
    val productConfig: FragmentActionHolder,
) : BaseViewModel() {

    /** The article's id, its favourite flag, its watchdog's id and its stock watchdog's id. */
    var pendingAction: String? = null
    var blacklistedFlag: Boolean = false
    var pendingText: String? = null
    var pendingTitle: String? = null
    var priceList: List<EnterpriseAvailability> = emptyList()

    val itemId: String? get() = pendingAction
    val isFavorite: Boolean get() = blacklistedFlag
    val availabilityCollections: List<EnterpriseAvailability> get() = priceList

    val priceVisibilityState = MutableStateFlow<Resource<ItemDetailData>>(Resource.Pending())
    val viewState: Flow<Resource<ItemDetailData>> = priceVisibilityState
    val reloadTrigger: MutableStateFlow<Resource<ItemDetailData>> get() = priceVisibilityState

    /** A load of the article for each event; the first one is replayed to the loader. */
    val replayEvents = MutableSharedFlow<Unit>(replay = 1)
    val retryEvents: MutableSharedFlow<Unit> get() = replayEvents

    /** The watchdog's icon (favoriteState) and the favourite's icon (watchdogActiveState). */
    val favoriteState = MutableStateFlow(false)
    val favoriteFlow: Flow<Boolean> = favoriteState
    val watchdogActiveState = MutableStateFlow(false)
    val watchdogActiveFlow: Flow<Boolean> = watchdogActiveState

    /** The stock watchdog's button: null hides it, else whether the article is watched. */
    val registerPriceState = MutableStateFlow<Boolean?>(null)
    val registerPriceText: Flow<Result<Pair<String, Boolean>>> = registerPriceState.transformLatest { watched ->
        if (watched == null) {
            emit(Result.Empty())
        } else {
            translator.streamTranslation(if (watched) "product_detail.stock_watchdog.active" else "product_detail.stock_watchdog")
                .collect { emit(Result.Data(it to watched)) }
        }
    }

    /** Clicks: the favourite, the watchdog and the stock watchdog. */
    val favoriteChangedEvents = MutableSharedFlow<Unit>()
    val stockWatchEvents: Flow<Unit> = favoriteChangedEvents
    val watchEvents = MutableSharedFlow<Unit>()
    val watchdogEvents: Flow<Unit> = watchEvents
    val clickEvents = MutableSharedFlow<Unit>()

    val loginPromptEvents = MutableSharedFlow<Unit>()
    val loginRequiredEvents: MutableSharedFlow<Unit> get() = loginPromptEvents
    val loginPromptFlow: Flow<Pair<String, String?>> = loginPromptEvents.map {
        translator.fetchTranslation("t_login_required") to translator.fetchTranslation("login.button")
    }

    /** Translation keys of the messages, shown translated. */
    val sharedEvents = MutableSharedFlow<String>()
    val addItemEvents: MutableSharedFlow<String> get() = sharedEvents
    val translatedTexts: Flow<String> = sharedEvents.map { translator.fetchTranslation(it) }

    /** A text that stands for the prices where they are not shown. */
    val userLists = MutableSharedFlow<String>()

    val selectedEvents = Channel<String>(Channel.CONFLATED)
    val selectedTextFlow: Flow<String> = selectedEvents.receiveAsFlow()

    val availabilityChannel = Channel<List<EnterpriseAvailability>>(Channel.CONFLATED)
    val priceAlertFlow: Flow<List<EnterpriseAvailability>> = availabilityChannel.receiveAsFlow()

    val selectedOption = MutableStateFlow<List<VariantAttribute>>(emptyList())

    /** The quantity prices' validity, shown as "valid to" and the date. */
    val bmplSortOrderState = MutableStateFlow<Long?>(null)
    val watchlistFlow: Flow<String> = bmplSortOrderState.filterNotNull().transformLatest { validTo ->
        translator.streamTranslation("product_detail.bmpl.valid_to").collect(BmplValidToCollector(this, validTo))
    }

    val appStateFlow: Flow<AppState> = appStateRepository.observeAppState().filterNotNull()
    val appStateStrings: Flow<String> = appStateFlow.mapNotNull { it.group?.q as? String }

    /** The in-app prices (without and with tax) that the screen was opened with. */
    val priceHistoryState = MutableStateFlow<Pair<Double, Double>?>(null)
    val priceHistoryFlow: Flow<Pair<String, String>> = priceHistoryState.filterNotNull().transformLatest<Pair<Double, Double>, Pair<String?, String?>> { prices ->
        appStateFlow.map { it.currency }.collect(InAppPricesEmitter<String>(this, prices))
    }.map { (withoutTax, withTax) -> (withoutTax ?: "") to (withTax ?: "") }

    suspend fun addToShoppingList(quantity: Int) = AddToShoppingListCoroutine(this, quantity).invoke(viewModelScope)

    companion object {
        /** The article's price table, its bonus prices by the user's bonus percentage. */
        fun checkPriceVisibility(viewModel: ItemDetailViewModel, item: ArticleDetail, actualBonusPercentage: Int?): Flow<PriceTable> =
            ContainerPriceFlow(
                viewModel.priceManager.getAllPrices(item.prices, item.cipPrices, item.weightIndicator),
                actualBonusPercentage, viewModel, false
            )
    }
}
