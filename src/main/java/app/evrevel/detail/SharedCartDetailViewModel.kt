package app.evrevel.detail

import account.api.AccountRepository
import app.branonex.ui.LiveDataFactory
import app.result3.Resource
import app.result.Result
import app.evrevel.usecase.CancelShareRightsForUseCase
import app.evrevel.usecase.GetCartDetailUseCase
import app.solvibex.AddSharedCart
import app.solvibex.SharedCart
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import util.errorResourceFlow

class SharedCartDetailViewModel(
    internal val sharedCartService: AccountRepository,
    internal val cancelShareRightsForUseCase: CancelShareRightsForUseCase,
    private val getCartDetailUseCase: GetCartDetailUseCase,
    private val translator: TranslationSource,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val buttonState = LiveDataFactory.createLiveData<ShoppingButtonState>()
    val buttonStateFlow = buttonState

    // Translation keys pushed here are emitted translated on sharedWithNames.
    internal val shoppingChannel = MutableSharedFlow<String>()
    /**
     * No replay, so keys emitted while nothing collects are lost; the translation runs once per
     * collector.
     */
    val sharedWithNames: Flow<String> = shoppingChannel
        .map { translator.fetchTranslation(it) }

    /**
     * replay = 1 re-delivers the last dialog to a collector that subscribes late, for example
     * after a configuration change.
     */
    internal val dialogChannel: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 1)
    /**
     * Stays null until a cart is set; every flow derived from it filters nulls, so none of them
     * emits before then.
     */
    internal val sharedCartState: MutableStateFlow<SharedCart?> = MutableStateFlow(null)
    val shoppingListState: MutableStateFlow<Result<ShoppingButtonState>> =
        MutableStateFlow(Result.Empty())
    val shoppingListFlow: StateFlow<Result<ShoppingButtonState>> =
        shoppingListState

    val sharedWithState: Flow<String> =
        sharedCartState.filterNotNull().flatMapLatest {
            sharedCartService.observeState(it.ownerRight)
        }

    /**
     * flatMapLatest cancels the translation stream of the previous cart when a new one arrives.
     */
    val sharedWithFlow = sharedCartState.filterNotNull().flatMapLatest { sharedCart ->
        translator.streamTranslation("t_shopping_list_shared_with").map { sharedWithTitle ->
            SharedWithListData(
                categories = sharedCart.accessRights.toSharedCategories()
                    .flatMap { category ->
                        if (category.sharedWith.isNotEmpty()) {
                            // A title row is prepended only for categories with entries, so empty
                            // categories add no rows at all.
                            listOf(
                                Title(
                                    sharedWithTitle,
                                    DefaultItemCategory(category.name)
                                )
                            ) + category.sharedWith
                        } else {
                            category.sharedWith
                        }
                    },
                cancelRights = if ((sharedCartService.isAllowed(sharedCart.ownerRight) || sharedCart.accessFlags.isGranted) && sharedCart.accessRights.isNotEmpty()) {
                    // Rights are offered for cancelling only when there are some and the user is
                    // allowed or the access flag is granted.
                    sharedCart.accessRights
                } else {
                    emptyList()
                }
            )
        }
    }

    /**
     * Unlike canStartShare, the granted flag alone does not enable this.
     */
    val canStopShare: Flow<Boolean> = sharedCartState.filterNotNull().map { cart ->
        sharedCartService.isAllowed(cart.ownerRight)
    }

    val canStartShare: Flow<Boolean> = sharedCartState.filterNotNull().map { cart ->
        val isAllowed = sharedCartService.isAllowed(cart.ownerRight)

        isAllowed || cart.accessFlags.isGranted
    }

    // Only while nothing has been shared yet and the user may manage the cart.
    val canShowStop: Flow<Boolean> = sharedCartState.filterNotNull().map { cart ->
        val isAllowed = sharedCartService.isAllowed(cart.ownerRight)

        (cart.accessRights.isEmpty() && (isAllowed || cart.accessFlags.isGranted))
    }

    /**
     * Rendezvous channels: send suspends until a collector receives, and each event reaches only
     * one collector.
     */
    val startShareChannel: Channel<String> = Channel()
    val startShareFlow = startShareChannel.receiveAsFlow()

    val stopShareChannel: Channel<AddSharedCart> = Channel()
    val stopShareFlow = stopShareChannel.receiveAsFlow()

    internal val shareResultChannel: Channel<Pair<AddSharedCart, Boolean>> = Channel()
    val shareResultFlow: Flow<Pair<AddSharedCart, Boolean>> = shareResultChannel.receiveAsFlow()

    val refreshChannel: Channel<Unit> = Channel()
    val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    init {
        // Runs again for every distinct non-null cart, since StateFlow drops equal values.
        sharedCartState.filterNotNull().onEach {
            userRepository.observeUserSyncState()
        }.launchIn(viewModelScope)
    }

    internal suspend fun postShoppingStarted(
        currentUser: String?,
        timestamp: Long
    ) {
        // Both translations are fetched before the state is replaced, so the button never shows
        // half-updated text.
        shoppingListState.value = Result.Data(
            ShoppingButtonState.ShoppingActiveState(
                title = translator.fetchTranslation("t_shopping_list_already_shopping"),
                description = translator.fetchTranslation("t_shopping_list_shopping_started_at"),
                name = currentUser.orEmpty(),
                time = timestamp
            )
        )
    }

    internal suspend fun postStartToShopDialog() {
        shoppingListState.value = Result.Data(
            ShoppingButtonState.StartState(
                buttonTitle = translator.fetchTranslation("t_shopping_list_dialog_button_start_to_shop"),
                description = translator.fetchTranslation("t_shopping_list_dialog_start_to_shop_description")
            )
        )
    }

    internal suspend fun postStopToShopDialog() {
        shoppingListState.value = Result.Data(
            ShoppingButtonState.StopState(
                buttonTitle = translator.fetchTranslation("t_shopping_list_dialog_button_stop_to_shop"),
                description = translator.fetchTranslation("t_shopping_list_dialog_stop_to_shop_description")
            )
        )
    }

    // Written from their callers (the members were missing): the cart that the screen shows, its
    // load and reload after an action, and the pieces of this folder that they run.
    val sharedCart: StateFlow<SharedCart?> = sharedCartState
    val sharedCartsEvents: MutableStateFlow<Resource<SharedCart>> = LiveDataFactory.createLiveData()
    val sharedCartsEventsAlias: Flow<Resource<SharedCart>> = sharedCartsEvents
    val shoppingListStateAlias: Flow<Result<ShoppingButtonState>> = shoppingListFlow
    private var shareId: String? = null
    private var loads = 0
    private var shown = 0

    init {
        dialogChannel.onEach { shareId?.let { getCart(it) } }.launchIn(viewModelScope)
    }

    suspend fun getCart(shareId: String) {
        this.shareId = shareId
        val load = ++loads
        val result = getCartDetailUseCase(shareId)
        // Loads can answer out of order: an answer older than the one shown is dropped.
        if (load < shown) return
        shown = load
        when (result) {
            is app.result2.Result.Success -> {
                sharedCartState.value = result.value
                sharedCartsEvents.value = Resource.Success(result.value)
                ShoppingStateSubscription(this)(result.value)
            }
            is app.result2.Result.Failure -> sharedCartsEvents.value = errorResourceFlow(translator, result.code).first()
        }
    }

    suspend fun onResume() { shareId?.let { getCart(it) } }
    fun setShoppingStarted() { shoppingListState.value = Result.Loading() }
    fun setShoppingNotStarted() { shoppingListState.value = Result.Loading() }
    suspend fun shoppingStateButtonClicked(sharedCart: SharedCart) = ShoppingStateButtonClickedCoroutine(sharedCart, this)(viewModelScope)
    suspend fun editPermissionsButtonClicked(sharedCart: SharedCart) = EditPermissionsButtonClicked(this, sharedCart).run()
    suspend fun cancelShareRightsForAll(sharedCart: SharedCart) = CancelShareRightsForAll(this, sharedCart).run()
    suspend fun editSharedCartButtonClicked(sharedCart: SharedCart) = EditSharedCartButtonClicked(this, sharedCart).run()
    suspend fun viewStateCollector(fragment: SharedCartDetailFragment) = ViewStateCollector(fragment)()
    suspend fun observeDataCollector(fragment: SharedCartDetailFragment) = ObserveDataCollector(fragment)()
    suspend fun observeDataTitle(action: (String) -> Unit) = sharedWithState.collect { action(it) }
    suspend fun observeDataSubtitle(action: (SharedCart) -> Unit) = sharedCartState.filterNotNull().collect { action(it) }
    suspend fun observeDataShareLayout(action: (Boolean) -> Unit) = canShowStop.collect { action(it) }
}
