package app.evrevel.overview

import account.api.AccountRepository
import androidx.lifecycle.viewModelScope
import app.cart2.AddCartItem
import app.di.providers.GetMobileDeviceIdUseCase
import app.domain.favorites.AddFavoriteUseCase
import app.domain.favorites.RemoveFavoriteUseCase
import app.result2.Outcome
import app.result3.Resource
import app.result3.Status
import app.evrevel.usecase.ChangeOwnershipUseCase
import app.evrevel.usecase.DownloadCsvUseCase
import app.evrevel.usecase.DownloadPdfUseCase
import app.subscription.UserManager
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.solvibex.CartItem
import app.viewmodel.BaseViewModel
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.user.User
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import dialog.BasicDialogModel
import errorstate.ErrorStateData
import errorstate.errorState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import util.errorResourceFlow

class SharedCartOverviewViewModel(
    val sharedCartService: AccountRepository,
    val translator: TranslationSource,
    val userRepository: UserRepository,
    val userManager: UserManager,
    val addFavoriteUseCase: AddFavoriteUseCase,
    val removeFavoriteUseCase: RemoveFavoriteUseCase,
    val db: DB,
    val getMobileDeviceIdUseCase: GetMobileDeviceIdUseCase,
    val changeOwnershipUseCase: ChangeOwnershipUseCase,
    val downloadPdfUseCase: DownloadPdfUseCase,
    val downloadCsvUseCase: DownloadCsvUseCase,
) : BaseViewModel() {
    /**
     * Navigation events carry translation keys, and the title is the translated text for the
     * latest key.
     */
    val navigationEvents = MutableSharedFlow<String>()
    val titleFlow = navigationEvents
        .map(translator::fetchTranslation)

    /**
     * Items are re-subscribed whenever the session status or the purchased-items toggle changes,
     * and the older item stream is cancelled. showPurchasedItems is only read when this flow is
     * collected, so declaring it further down is fine.
     */
    val currentCartFlow: Flow<Resource<List<CartItem>>> = sharedCartService.observeSession()
        .flatMapLatest { status ->
            showPurchasedItems
                .transformLatest(SharedCartItemsFlatMapContinuation(this@SharedCartOverviewViewModel))
                .flatMapLatest { items -> status.viewStateFor(items as List<CartItem>) }
        }

    /**
     * Each event is delivered to one collector only, and send suspends until a collector receives
     * it.
     */
    val sharedCartEvents = Channel<String>()
    val sharedCartEventsFlow: Flow<String> = sharedCartEvents.receiveAsFlow()

    val showPurchasedItems = MutableStateFlow(false)
    val hasItemsFlow = userRepository.observeUsers()
        .map(List<User>::isNotEmpty)

    val removeItemsRequests = Channel<Pair<*, String>>()
    val removeItemsFlow = removeItemsRequests.receiveAsFlow()

    val deleteListRequests = Channel<String>()
    val deleteListFlow = deleteListRequests.receiveAsFlow()

    val isDeleteInProgress = MutableStateFlow<Boolean>(false)

    val listStateChannel = MutableSharedFlow<Unit>()
    val listStateEvents: SharedFlow<Unit> = listStateChannel

    val itemsDialogChannel = MutableSharedFlow<Boolean>()
    val itemsDialogEvents: SharedFlow<Boolean> = itemsDialogChannel

    val selectedItems = MutableStateFlow<List<String>>(emptyList())

    val migrationChannel = MutableSharedFlow<Boolean>()
    private val isSynchronizing = MutableStateFlow<Boolean>(false)
    val isMigrating: MutableStateFlow<Boolean> = isSynchronizing
    val dialogChannel = MutableSharedFlow<Unit>()
    val dialogEvents: SharedFlow<Unit> = dialogChannel

    // Title and message keys of the synchronization error dialog
    private val dialogEventsFlow = MutableSharedFlow<Pair<String, String>>()
    /**
     * Each emitted pair of keys becomes a dialog whose confirm button retries and whose dismiss
     * button cancels.
     */
    val syncErrorDialogFlow: Flow<BasicDialogModel> = dialogEventsFlow
        .map { (titleKey, contentKey) ->
            // Translate texts for the dialog
            val title = translator.fetchTranslation(titleKey)
            val content = translator.fetchTranslation(contentKey)
            val confirm = translator.fetchTranslation("generic.try_again")
            val dismiss = translator.fetchTranslation("shopping_list.synchronization.cancel")

            BasicDialogModel(
                title,
                content,
                confirm,
                dismiss
            )
        }

    /**
     * A new count re-subscribes to the users stream. Visibility pairs the item count with whether
     * any user exists.
     */
    val shareVisibilityFlow = sharedCartService.observeCount().flatMapLatest { count ->
        userRepository.observeUsers().map { users ->
            Pair(count, users.isNotEmpty())
        }
    }

    val deleteItemsChannel = MutableSharedFlow<Unit>()
    val deleteItemsDialogFlow = deleteItemsChannel
        .map {
            val title = translator.fetchTranslation("shopping_list.delete_items_dialog.title")
            val content = translator.fetchTranslation("shopping_list.delete_items_dialog.message")
            val confirm = translator.fetchTranslation("t_app_delete")
            val dismiss = translator.fetchTranslation("t_cancel")
            return@map BasicDialogModel(
                title,
                content,
                confirm,
                dismiss
            )
        }

    val deleteListChannel = MutableSharedFlow<Unit>()
    val deleteListDialogFlow = deleteListChannel
        .map {
            val title = translator.fetchTranslation("shopping_list.delete_list_dialog.title")
            val content = translator.fetchTranslation("shopping_list.delete_list_dialog.message")
            val confirm = translator.fetchTranslation("t_app_delete")
            val dismiss = translator.fetchTranslation("t_cancel")
            return@map BasicDialogModel(
                title,
                content,
                confirm,
                dismiss
            )
        }

    init {
        // The service is only initialised when there is no logged-in session.
        if (sharedCartService.isLoggedIn().not()) {
            viewModelScope.launch { initService() }
        }

        shoppingListMigrationHandling()
        viewModelScope.launch { onUserActionEvent() }
        viewModelScope.launch { onFavoriteActionEvent() }
    }

    private fun shoppingListMigrationHandling() {
        // Every non-empty groups emission starts a migration. Because onEach runs them one after
        // another, two migrations never overlap in this collector.
        sharedCartService.observeGroups().filter { it.isNotEmpty() }
            .onEach { migrateShoppingList() }
            .launchIn(viewModelScope)
    }

    private suspend fun migrateShoppingList() {
        // Get all shopping list items
        val dao = db.shoppingListStore
        val items = dao.getAllItems()

        if (items.isEmpty()) {
            return
        }

        // Set before the network call so isMigrating shows progress while saveSettings runs. An
        // empty local list returns before this, so the flag stays false and no dialog appears.
        isSynchronizing.value = true

        // Convert to CartItems
        val cartItems = items.map { item ->
            AddCartItem(
                idItem = item.itemId,
                quantity = item.quantity,
                checked = item.checked
            )
        }

        val response = sharedCartService.saveSettings(cartItems)

        // Process response
        when (response) {
            is Outcome.Success<*, *> -> {
                // After a success the flag is not reset here. synchronizationFinished runs in its
                // own coroutine, so this function returns without waiting for it.
                viewModelScope.launch { synchronizationFinished() }
            }

            is Outcome.Error -> {
                // Reset before emitting, because emit on a shared flow with no buffer suspends
                // until every collector has received the dialog keys. If nothing is collecting
                // syncErrorDialogFlow, the dialog is dropped.
                isSynchronizing.value = false
                val code = response.code
                // Only a connection timeout or a missing connection gets the no-connection dialog.
                // Every other code gets the general one.
                if (code != ErrorType.ErrorCode.CONNECTION_TIMEOUT
                    && code != ErrorType.ErrorCode.ERROR_CODE_NETWORK_ERROR
                ) {
                    // Show general error dialog
                    dialogEventsFlow.emit(
                        Pair(
                            "error.shopping_list_synchronization.general.title",
                            "error.shopping_list_synchronization.general.message",
                        )
                    )
                } else {
                    // Show connection error dialog
                    dialogEventsFlow.emit(
                        Pair(
                            "error.shopping_list_synchronization.no_connection.title",
                            "error.shopping_list_synchronization.no_connection.message",
                        )
                    )
                }
            }

            is Outcome.SpecificError<*>, null -> {
                // A handled error always shows the general dialog, whatever its cause.
                isSynchronizing.value = false
                // Show general error dialog
                dialogEventsFlow.emit(
                    Pair(
                        "error.shopping_list_synchronization.general.title",
                        "error.shopping_list_synchronization.general.message",
                    )
                )
            }
        }
    }

    /**
     * Idle with no items shows the empty-cart state, and Idle with items is a success.
     * UNAUTHORIZED shows the access-denied state, any other failure goes to errorState, and
     * Loading is pending.
     */
    private fun Status.viewStateFor(items: List<CartItem>) = when (this) {
        Status.Idle -> {
            if (items.isEmpty()) {
                val data = ErrorStateData(
                    imageId = R.attr.imgCartEmpty,
                    title = "t_empty_shopping_list",
                    description = "t_products_inserted_descr",
                    buttonText = ""
                )
                // The translated title is only a trigger. The error state is rebuilt each time it
                // emits, and the emitted value is ignored.
                translator.streamTranslation(data.title).flatMapLatest {
                    translator.errorState(data)
                }
            } else {
                flowOf(Resource.Success(items))
            }
        }

        is Status.Failure -> if (payload == ErrorType.ErrorCode.UNAUTHORIZED) {
            val data = ErrorStateData(
                imageId = R.drawable.ic_shared_cart_error,
                title = "t_shopping_list_access_denied_header",
                description = "t_shopping_list_access_denied_description",
                buttonText = ""
            )
            translator.streamTranslation(data.title).flatMapLatest {
                translator.errorState(data)
            }
        } else {
            errorResourceFlow(translator, payload)
        }

        Status.Loading -> flowOf(Resource.Pending())
    }

    /** The share (export) item shows while the list holds items (written from its caller: the member was missing). */
    val cartItemsFlow = shareVisibilityFlow.map { it.first > 0 }

    // Written from their callers (the members were missing): each runs its piece of this folder.
    private suspend fun initService() = InitServiceContinuation(this).invoke(viewModelScope)
    private suspend fun onUserActionEvent() = OwnershipTransferJob(this)()
    private suspend fun onFavoriteActionEvent() = FavoritesSubscriptionJob(this)()
    private suspend fun synchronizationFinished() = MigrationDoneJob(this).invoke(viewModelScope)
    fun handleShoppingListMigration() { viewModelScope.launch { migrateShoppingList() } }
    fun setShowNotYetBoughtItems(show: Boolean) { showPurchasedItems.value = show }
    suspend fun onDeleteClicked() = DeleteIconClickedAction(this)()
    suspend fun refresh() = DeleteSharedCartAction(this)()
    suspend fun reload() = ShowDetailJob(this).invoke(viewModelScope)
}
