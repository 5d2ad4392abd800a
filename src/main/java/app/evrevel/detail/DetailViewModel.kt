package app.evrevel.detail

import account.api.AccountRepository
import app.branonex.ui.LiveDataFactory
import app.result.Result
import app.evrevel.usecase.CancelShareRightsForUseCase
import app.evrevel.usecase.GetCartDetailUseCase
import app.solvibex.EvreVel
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class DetailViewModel(
    private val evreVelService: AccountRepository,
    private val cancelShareRightsForUseCase: CancelShareRightsForUseCase,
    private val getCartDetailUseCase: GetCartDetailUseCase,
    private val translator: TranslationSource,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val buttonState = LiveDataFactory.createLiveData<ShoppingButtonState>()
    val buttonStateFlow = buttonState

    // Translation keys pushed here are emitted translated on sharedWithNames.
    private val shoppingChannel = MutableSharedFlow<String>()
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
    internal val dialogChannel: MutableSharedFlow<DialogArgs> =
        MutableSharedFlow(replay = 1)
    /**
     * Stays null until a cart is set; every flow derived from it filters nulls, so none of them
     * emits before then.
     */
    internal val evreVelState: MutableStateFlow<EvreVel?> = MutableStateFlow(null)
    val shoppingListState: MutableStateFlow<Result<ShoppingButtonState, Result.Error<*>>> =
        MutableStateFlow(Result.Empty())
    val shoppingListFlow: StateFlow<Result<ShoppingButtonState, Result.Error<*>>> =
        shoppingListState

    val sharedWithState: Flow<String> =
        evreVelState.filterNotNull().flatMapLatest {
            evreVelService.observeState(it.ownerRight)
        }

    /**
     * flatMapLatest cancels the translation stream of the previous cart when a new one arrives.
     */
    val sharedWithFlow = evreVelState.filterNotNull().flatMapLatest { evreVel ->
        translator.streamTranslation("t_shopping_list_shared_with").map { sharedWithTitle ->
            SharedWithListData(
                categories = evreVel.accessRights.toSharedCategories()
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
                cancelRights = if ((evreVelService.isAllowed(evreVel.ownerRight) || evreVel.accessFlags.isGranted) && evreVel.accessRights.isNotEmpty()) {
                    // Rights are offered for cancelling only when there are some and the user is
                    // allowed or the access flag is granted.
                    evreVel.accessRights
                } else {
                    emptyList()
                }
            )
        }
    }

    /**
     * Unlike canStartShare, the granted flag alone does not enable this.
     */
    val canStopShare: Flow<Boolean> = evreVelState.filterNotNull().map { cart ->
        evreVelService.isAllowed(cart.ownerRight)
    }

    val canStartShare: Flow<Boolean> = evreVelState.filterNotNull().map { cart ->
        val isAllowed = evreVelService.isAllowed(cart.ownerRight)

        isAllowed || cart.accessFlags.isGranted
    }

    // Only while nothing has been shared yet and the user may manage the cart.
    val canShowStop: Flow<Boolean> = evreVelState.filterNotNull().map { cart ->
        val isAllowed = evreVelService.isAllowed(cart.ownerRight)

        (cart.accessRights.isEmpty() && (isAllowed || cart.accessFlags.isGranted))
    }

    /**
     * Rendezvous channels: send suspends until a collector receives, and each event reaches only
     * one collector.
     */
    val startShareChannel: Channel<Unit> = Channel()
    val startShareFlow = startShareChannel.receiveAsFlow()

    val stopShareChannel: Channel<Unit> = Channel()
    val stopShareFlow = stopShareChannel.receiveAsFlow()

    private val shareResultChannel: Channel<Unit> = Channel()
    val shareResultFlow: Flow<Unit> = shareResultChannel.receiveAsFlow()

    val refreshChannel: Channel<Unit> = Channel()
    val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    init {
        // Runs again for every distinct non-null cart, since StateFlow drops equal values.
        evreVelState.filterNotNull().onEach {
            userRepository.subscribeToState()
        }.launchIn(viewModelScope)
    }

    private suspend fun postShoppingStarted(
        currentUser: String,
        timestamp: Long
    ) {
        // Both translations are fetched before the state is replaced, so the button never shows
        // half-updated text.
        shoppingListState.value = Result.Data(
            ShoppingButtonState.ShoppingActiveState(
                title = translator.fetchTranslation("t_shopping_list_already_shopping"),
                description = translator.fetchTranslation("t_shopping_list_shopping_started_at"),
                currentUser = currentUser,
                timestamp = timestamp
            )
        )
    }

    private suspend fun postStartToShopDialog() {
        shoppingListState.value = Result.Data(
            ShoppingButtonState.StartState(
                title = translator.fetchTranslation("t_shopping_list_dialog_button_start_to_shop"),
                description = translator.fetchTranslation("t_shopping_list_dialog_start_to_shop_description")
            )
        )
    }

    private suspend fun postStopToShopDialog() {
        shoppingListState.value = Result.Data(
            ShoppingButtonState.StopState(
                title = translator.fetchTranslation("t_shopping_list_dialog_button_stop_to_shop"),
                description = translator.fetchTranslation("t_shopping_list_dialog_stop_to_shop_description")
            )
        )
    }
}
