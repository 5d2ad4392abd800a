package app.evrevel.data

import account.api.AccountApi
import account.api.AccountRepository
import cart.CartError
import cart.CartIdAccessError
import cart.CartIdError
import cart.CartShoppingError
import cart.ItemCartError
import cart.ShoppingCartError
import media.MediaItemMapper.createMediaItem
import app.outcome.getValueOrNull
import app.outcome.hasValue
import app.contact.ContactMedia
import app.di.providers.GetMobileDeviceIdUseCase
import core.result.ErrorType
import extensions.throttleFirst
import app.cart2.AddCartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger
import app.solvibex.AccessRight
import app.solvibex.SharedCart
import app.repository2.AppRepository
import app.result2.Outcome
import app.result2.Result
import app.result3.Status
import app.translation.TranslationSource
import app.evrevel.usecase.AddItemToCartUseCase
import app.evrevel.usecase.AddItemsToCartUseCase
import app.evrevel.usecase.CreateCartUseCase
import app.evrevel.usecase.DeleteCartUseCase
import app.evrevel.usecase.DeleteItemsFromCartUseCase
import app.evrevel.usecase.GetCartByIdUseCase
import app.evrevel.usecase.GetCartUseCase
import app.evrevel.usecase.GetCartsUseCase
import app.evrevel.usecase.GetSelectedCartIdUseCase
import app.evrevel.usecase.StartShoppingUseCase
import app.evrevel.usecase.UpdateSelectedCartUseCase
import app.subscription.UserRepository
import app.domain.result.getSuccessValue

class SharedCartService(
    internal val cartRepository: AccountApi,
    private val selectedCartStore: AppRepository,
    private val userRepository: UserRepository,
    private val strings: TranslationSource,

    private val accountFetcher: GetMobileDeviceIdUseCase,
    private val cartIdResolver: GetCartUseCase,
    private val cartFetcher: GetCartsUseCase,
    private val cartCreator: CreateCartUseCase,
    private val itemAdder: AddItemsToCartUseCase,
    private val itemEditor: AddItemToCartUseCase,
    private val cartDeleter: DeleteCartUseCase,
    private val itemRemover: DeleteItemsFromCartUseCase,
    private val shoppingStarter: StartShoppingUseCase,
    private val shoppingEnder: GetCartByIdUseCase,
    private val cartIdFetcher: GetSelectedCartIdUseCase,
    private val cartSelector: UpdateSelectedCartUseCase
) : AccountRepository {
    companion object {
        suspend fun getNameForAccessRight(
            accessRight: AccessRight, strings: TranslationSource
        ): String {
            // The anonymous label stays for types 1 and 2 and for type 0 without a user; any other
            // ordinal throws.
            var name = strings.fetchTranslation("t_shopping_list_owner_anonym")

            // only the first access type carries the owner's personal name
            when (accessRight.accessType - 1) {
                0 -> accessRight.user?.let { user ->
                    name = "${user.name} ${user.surname}"
                }

                1, 2 -> {}

                else -> throw NoWhenBranchMatchedException()
            }

            return name
        }

        fun toAccessRightModel(accessRight: AccessRight): ContactMedia {
            val id = accessRight.id
            // A missing user gives an empty name and number and no media item.
            val name =
                accessRight.user?.let { "${it.name} ${it.surname}" }
                    ?: ""
            val number = accessRight.user?.mobileNumber ?: ""

            return ContactMedia(id, name, number, accessRight.user?.extra?.let {
                createMediaItem(it, 1L, 1L)
            })
        }
    }

    internal var initialized = false
    internal val refreshSignal = MutableSharedFlow<Unit>()
    private val sharedCarts: MutableStateFlow<List<SharedCart>> = MutableStateFlow(emptyList())
    private val loadState = MutableStateFlow<Status>(Status.Loading)
    private var cart: SharedCart? = null

    override fun isLoggedIn(): Boolean {
        return initialized
    }

    override fun observeSession(): StateFlow<Status> {
        return loadState
    }

    override fun observeGroups(): StateFlow<List<SharedCart>> {
        return sharedCarts
    }

    override suspend fun resolveName(accessRight: AccessRight): String {
        return getNameForAccessRight(accessRight, strings)
    }

    override suspend fun clearCache() {
        loadState.value = Status.Loading
        // True only when a selected cart was resolved or downloaded and selected.
        initialized = getSelectedCartId()
        ErrorLogger.log("Initialized with value $initialized")
    }

    override suspend fun checkSelection(item: AddCartItem, pipe: MutableSharedFlow<String>): Boolean {
        val response = addItemToCart(item, pipe)

        // Null is returned when no cart is selected; both that case and errors give false.
        return response?.getValueOrNull() ?: false
    }

    override suspend fun isAllowed(accessRight: AccessRight): Boolean {
        // access type 0 is bound to the user account, 1 to this device
        return when (accessRight.accessType - 1) {
            0 -> {
                val user = userRepository.getCurrentUser()
                // Type 0 never matches when no user is signed in.
                user != null && accessRight.id == user.userId.toString()
            }

            1 -> {
                val response = accountFetcher.invoke(Unit)
                accessRight.id == response.getSuccessValue()
            }

            // Type 2 never counts as the user's right.
            2 -> false

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun hasPermission(id: String): Boolean {
        // False when no cart is selected.
        return cart?.items?.any {
            it.id == id
        } ?: false
    }

    override suspend fun getBalance(cartId: String): Outcome<Boolean, CartIdError> {
        // Reselecting the current cart succeeds at once, with no selector call and no refresh.
        if (cart?.id == cartId) {
            return Outcome.Success(true)
        } else {
            // The state is kept before switching to Loading so a failed selection can restore it.
            val state = loadState.value
            loadState.value = Status.Loading
            return cartSelector.invoke(cartId).apply {
                if (hasValue()) {
                    refreshSignal.emit(Unit)
                } else {
                    // restore the previous state when the selection failed
                    loadState.value = state
                }
            }
        }
    }

    override suspend fun getNotifications(): Outcome<Boolean, ShoppingCartError>? {
        // Null when no cart is selected; the list is refreshed only on success.
        return cart?.run {
            shoppingEnder.invoke(id).apply {
                if (hasValue())
                    refreshSignal.emit(Unit)
            }
        }
    }

    override suspend fun getUpdates(): Outcome<Boolean, CartIdAccessError>? {
        return cart?.run {
            cartDeleter.invoke(id).apply {
                if (hasValue())
                    refreshSignal.emit(Unit)
            }
        }
    }

    /**
     * True only when a cart is selected and it has no access rights; false with no cart.
     */
    override fun isReady(): Boolean {
        return cart?.accessRights?.isEmpty() ?: false
    }

    override suspend fun getLocale(): Outcome<Boolean, CartShoppingError>? {
        return cart?.run {
            shoppingStarter.invoke(id).apply {
                if (hasValue()) {
                    refreshSignal.emit(Unit)
                }
            }
        }
    }

    override suspend fun updateProfiles(actions: List<String>): Outcome<Boolean, ItemCartError> {
        // Without a selected cart this returns an error outcome instead of calling the remover.
        val id = cart?.id ?: return Outcome.Error(
            ErrorType.ErrorCode.BAD_VALUE_ERROR, "Shared cart ID is null"
        )
        return itemRemover.invoke(DeleteItemsFromCartUseCase.DeleteItemsParams(id, actions))
            .apply {
                if (hasValue()) {
                    refreshSignal.emit(Unit)
                }
            }
    }

    override fun getUserId(): String {
        return cart?.name ?: ""
    }

    override fun observeCount(): Flow<Int> {
        return ItemCountFlow(sharedCarts)
    }

    override fun observeState(accessRight: AccessRight): Flow<String> {
        return AccessRightNameFlow(
            upstream = strings.streamTranslation("t_shopping_list_owner_anonym"),
            accessRight = accessRight,
        )
    }

    override suspend fun saveSettings(settings: List<AddCartItem>): Outcome<Boolean, CartError>? {
        // Unlike the item removal methods, this returns null, not an error outcome, when no cart
        // is selected.
        val id = cart?.id ?: return null
        return itemAdder.invoke(AddItemsToCartUseCase.AddItemsToCartParams(id, settings)).apply {
            if (hasValue()) {
                refreshSignal.emit(Unit)
            }
        }
    }

    override suspend fun syncAccount(query: String): Outcome<Boolean, ItemCartError> {
        val id = cart?.id ?: return Outcome.Error(
            ErrorType.ErrorCode.BAD_VALUE_ERROR, "Shared cart ID is null"
        )
        val item = cart?.items?.find { it.id == query }
        // toggles the bought state of the item, keeping its quantity
        val dummyCartItem = AddCartItem(
            idItem = query, quantity = item?.quantity ?: 1, checked = !(item?.active ?: false)
        )
        return itemEditor.invoke(AddItemToCartUseCase.AddItemToCartParams(id, dummyCartItem))
            .apply {
                if (hasValue()) {
                    refreshSignal.emit(Unit)
                }
            }
    }

    override suspend fun refreshToken(): Outcome<Boolean, ItemCartError>? {
        return cart?.run {
            // An empty cart succeeds without a remover call or a refresh.
            if (items.isEmpty()) {
                Outcome.Success(true)
            } else {
                itemRemover.invoke(
                    DeleteItemsFromCartUseCase.DeleteItemsParams(id,
                        items.map { it.id }
                    )
                ).apply {
                    if (hasValue()) {
                        refreshSignal.emit(Unit)
                    }
                }
            }
        }
    }

    override fun setLogger(cohortScope: CoroutineScope) {
        // throttleFirst drops refresh signals arriving within 500 ms of the last accepted one, and
        // flatMapLatest cancels a reload still running when a newer signal gets through.
        refreshSignal.throttleFirst(500L).flatMapLatest {
            flow {
                emit(getSelectedCartId())
            }
        }.launchIn(cohortScope)

        // The list starts empty, so this runs once at startup and again each time the list turns
        // empty after holding carts.
        sharedCarts.map { it.isEmpty() }
            .filter { it }
            .flatMapLatest {
                getSelectedCartIdFlow()
            }
            .launchIn(cohortScope)

        // Each sync time emission repeats the selected cart lookup and updates initialized.
        userRepository.observeLastSyncTime().onEach {
            initialized = getSelectedCartId()
        }.launchIn(cohortScope)
    }

    internal suspend fun getSelectedCartIdFlow(): Flow<Boolean> {
        return cartIdFetcher.invoke(Unit).run {
            when (this) {
                is Result.Failure -> {
                    loadState.value = Status.Failure(code)

                    // Failure is recorded in loadState and the flow emits a single false.
                    flowOf(false)
                }

                is Result.Success -> {
                    value?.let {
                        ErrorLogger.log("Got selected cart ID")
                        SelectedCartIdFlow(
                            selectedCartStore.observeDeviceId(), this@SharedCartService, this
                        )
                    } ?: run {
                        ErrorLogger.log("Don't have selected cart ID")
                        // With no selected id, the carts are downloaded for the stored value, or
                        // false is emitted when that value is absent.
                        selectedCartStore.getLanguage()
                            ?.let { flowOf(downloadCart(it)) } ?: flowOf(false)
                    }
                }
            }
        }
    }

    private suspend fun getSharedCartsWhereIAmOwner(carts: List<SharedCart>): List<SharedCart> {
        val myAccountId = accountFetcher.invoke(Unit)
        val curUser = userRepository.getCurrentUser()

        // A cart counts as owned when its owner right is type 0 matching the current user id, or
        // type 1 matching this device's id.
        return carts.filter {
            // owner is either the current user account (type 0) or this device (type 1)
            (it.ownerRight.accessType - 1 == 0 &&
                it.ownerRight.id == curUser?.userId?.toString()) ||
                (it.ownerRight.accessType - 1 == 1 &&
                    it.ownerRight.id == myAccountId.getSuccessValue())
        }
    }

    private fun setSelectedCart(sharedCart: SharedCart) {
        // The cart is set before the list is published, so collectors of the list already see the
        // new selection, and Idle is set last.
        cart = sharedCart
        sharedCarts.value = listOf(sharedCart)
        loadState.value = Status.Idle
    }

    private suspend fun addItemToCart(
        item: AddCartItem, pipe: MutableSharedFlow<String>
    ): Outcome<Boolean, ItemCartError>? {
        val id = cart?.id ?: return null
        val response = itemEditor.invoke(
            AddItemToCartUseCase.AddItemToCartParams(
                id, item
            )
        )

        when (response) {
            is Outcome.Error -> {
                val ordinal = response.code.ordinal
                val text =
                    if (ordinal == 25 || ordinal == 26) {
                        "error.timeout.snackbar"
                    } else {
                        "t_connection_universal_title"
                    }

                pipe.emit(text)
            }

            is Outcome.SpecificError -> {
                val value = when (response.specificError.ordinal) {
                    // Ordinals 0 and 4 share the generic text; any ordinal above 4 throws.
                    0, 4 -> "t_connection_universal_title"
                    1 -> "t_shopping_list_not_found"
                    2 -> "t_shared_shopping_list_item_add_error"
                    3 -> "t_shopping_list_error_unauthorized"
                    else -> throw NoWhenBranchMatchedException()
                }

                pipe.emit(value)
            }

            is Outcome.Success -> {
                // Only success triggers a refresh; errors just pass a text key to pipe.
                refreshSignal.emit(Unit)
            }
        }

        return response
    }

    private suspend fun createSharedCart(): Result<SharedCart> {
        val name = strings.fetchTranslation("t_default_shopping_list_name")
        val description = strings.fetchTranslation("t_default_shopping_list_description")
        return cartCreator.invoke(
            CreateCartUseCase.CreateCartUseCaseParams(
                name,
                description
            )
        )
    }

    private suspend fun downloadCart(businessId: String): Boolean {
        val value = cartFetcher.invoke(businessId)

        return when (value) {
            is Result.Failure -> {
                loadState.value = Status.Failure(value.code)

                false
            }

            is Result.Success -> {
                val carts = value.value ?: emptyList()
                ErrorLogger.log("Got carts: ${carts.size}")
                // With no owned carts, a new default cart is created instead; if that fails, no
                // cart is selected and the result is false.
                val sharedCart = getSharedCartsWhereIAmOwner(carts).let { it1 ->
                    if (it1.isNotEmpty()) {
                        // the owned cart with the lowest version wins
                        it1.minByOrNull { c -> c.version }
                    } else {
                        when (val response = createSharedCart()) {
                            is Result.Failure -> {
                                ErrorLogger.logError("${response.code} ${response.message}")

                                null
                            }

                            is Result.Success -> response.getSuccessValue()
                        }
                    }
                }

                sharedCart?.run {
                    ErrorLogger.log("Got new shared cart")
                    // At this point cart still holds the previous selection, so the selector is
                    // skipped only when that one already has this id.
                    val state = getBalance(id)
                    // This sets Idle even when the selection failed; the branches below then
                    // overwrite it with Failure.
                    setSelectedCart(this)

                    when (state) {
                        is Outcome.Error -> {
                            loadState.value = Status.Failure(state.code)
                            false
                        }

                        is Outcome.SpecificError -> {
                            // These are the three known ordinals of this error; any other ordinal
                            // throws.
                            val code = when (state.specificError.ordinal) {
                                0 -> ErrorType.ErrorCode.DATA_NOT_FOUND
                                1 -> ErrorType.ErrorCode.BAD_VALUE_ERROR
                                2 -> ErrorType.ErrorCode.UNKNOWN
                                else -> throw NoWhenBranchMatchedException()
                            }

                            loadState.value = Status.Failure(code)
                            false
                        }

                        is Outcome.Success -> {
                            true
                        }
                    }
                } ?: run {
                    false
                }
            }
        }
    }

    private suspend fun getCurrentCartId(cartId: String, businessId: String): Boolean {
        val result = cartIdResolver.invoke(GetCartUseCase.GetCartUseCaseParams(cartId, businessId))

        return when (result) {
            is Outcome.Error -> {
                loadState.value = Status.Failure(result.code)

                false
            }

            is Outcome.SpecificError -> {
                // A specific error falls back to downloading the carts instead of failing.
                downloadCart(businessId)
            }

            is Outcome.Success -> {
                result.data?.let {
                    ErrorLogger.log("Got selected cart")
                    setSelectedCart(it)

                    true
                } ?: run {
                    // A success with no cart also falls back to downloading.
                    ErrorLogger.log("Didn't got selected cart, download new")
                    downloadCart(businessId)
                }
            }
        }
    }

    private suspend fun getSelectedCartId(): Boolean {
        return cartIdFetcher.invoke(Unit).run {
            when (this) {
                is Result.Failure -> {
                    loadState.value = Status.Failure(code)

                    false
                }

                is Result.Success -> {
                    // With no stored value here, the result is false and loadState is left as it
                    // was, Loading after init.
                    selectedCartStore.getLanguage()?.let { businessId ->
                        value?.let { cartId ->
                            ErrorLogger.log("Got selected cart ID")

                            getCurrentCartId(cartId, businessId)
                        } ?: run {
                            ErrorLogger.log("Don't have selected cart ID")
                            downloadCart(businessId)
                        }
                    } ?: false
                }
            }
        }
    }

    class ItemCountFlow(
        private val upstream: Flow<List<SharedCart>>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(ItemCountCollector(collector))
        }

        private class ItemCountCollector(
            private val clusterLevel: FlowCollector<Int>
        ) : FlowCollector<List<SharedCart>> {
            override suspend fun emit(value: List<SharedCart>) {
                // Only the first cart in the list is counted; an empty list gives 0.
                val first = value.firstOrNull()
                val size = first?.items?.size ?: 0
                clusterLevel.emit(size)
            }
        }
    }

    class AccessRightNameFlow(
        private val upstream: Flow<String>,
        private val accessRight: AccessRight
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(AccessRightNameCollector(collector, accessRight))
        }

        private class AccessRightNameCollector(
            private val flowCollector: FlowCollector<String>,
            private val accessRight: AccessRight,
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // The same rule as getNameForAccessRight, applied to every translation the
                // upstream emits.
                var name = value

                when (accessRight.accessType - 1) {
                    0 -> accessRight.user?.let { user ->
                        name = "${user.name} ${user.surname}"
                    }

                    1, 2 -> {}

                    else -> throw NoWhenBranchMatchedException()
                }

                flowCollector.emit(name)
            }
        }
    }

    class SelectedCartIdFlow(
        private val upstream: Flow<String>,
        private val sharedCartService: SharedCartService,
        private val result: Result<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(SelectedCartIdCollector(collector, sharedCartService, result))
        }

        private class SelectedCartIdCollector(
            private val downstream: FlowCollector<Boolean>,
            private val sharedCartService: SharedCartService,
            private val result: Result<String?>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // The cast and the non-null assertion hold because this flow is only built from a
                // Result.Success whose value is not null.
                val cartId = (result as Result.Success<String?>).value!!
                // Every value the upstream emits is passed as the second argument, so the same
                // selected cart is resolved again each time it changes.
                downstream.emit(sharedCartService.getCurrentCartId(cartId, value))
            }
        }
    }
}
