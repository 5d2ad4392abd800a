package app.evrevel.data.remote

import app.cart.AccessRightFragment
import app.cart.EvreVelFragment
import app.cart.graphql.AddItemToCartMutation
import app.cart.graphql.AddItemsToCartMutation
import app.cart.graphql.AddRightsToEvreVelMutation
import app.cart.graphql.CancelShareRightsForMutation
import app.cart.graphql.ChangeOwnershipMutation
import app.cart.graphql.CopyAccessMutation
import app.cart.graphql.CreateCartMutation
import app.cart.graphql.DeleteCartMutation
import app.cart.graphql.DeleteItemsFromCartMutation
import app.cart.graphql.DownloadCsvQuery
import app.cart.graphql.DownloadPdfQuery
import app.cart.graphql.EndShoppingMutation
import app.cart.graphql.GetCartByQrQuery
import app.cart.graphql.GetCartDetailQuery
import app.cart.graphql.GetCartQuery
import app.cart.graphql.GetCartSubscriptionQuery
import app.cart.graphql.GetCartsQuery
import app.cart.graphql.GetDeviceSubscriptionQuery
import app.cart.graphql.GetSelectedCartQuery
import app.cart.graphql.SetSelectedEvreVelMutation
import app.cart.graphql.StartShoppingMutation
import app.cart.graphql.UpdateCartInfoMutation
import app.cart2.AddCartItem
import app.evrevel.network.BundleSelector
import app.evrevel.network.CartCountSelector
import app.evrevel.network.CartErrorThrower
import app.evrevel.network.CartSubscriptionFlow
import app.evrevel.network.CartTotalSelector
import app.evrevel.network.CartsFlowMapper
import app.evrevel.network.CouponSelector
import app.evrevel.network.CurrencySelector
import app.evrevel.network.DiscountSelector
import app.evrevel.network.ImageSelector
import app.evrevel.network.ItemCountSelector
import app.evrevel.network.LabelSelector
import app.evrevel.network.PriceSelector
import app.evrevel.network.QuantitySelector
import app.evrevel.network.RatingSelector
import app.evrevel.network.ReviewSelector
import app.evrevel.network.ShippingSelector
import app.evrevel.network.SkuSelector
import app.evrevel.network.StockSelector
import app.evrevel.network.TaxSelector
import app.evrevel.network.VariantSelector
import app.evrevel.network.WeightSelector
import app.network.graphql.GraphQlClientBase
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import app.solvibex.AccessFlags
import app.solvibex.AccessRight
import app.solvibex.AccessRightRef
import app.solvibex.AddSharedCart
import app.solvibex.CartItem
import app.solvibex.SharedCart
import app.solvibex.SharedCartQRPreview
import app.solvibex.MobileUser
import cart.AccessRightInput
import cart.AccessRightType
import cart.CartItemInput
import cart.CartLookupError
import cart.CartRightsError
import cart.CreateCartInput
import cart.UpdateCartInfoInput
import cart.UserCartError
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow

/**
 * The shared carts' server (written from its callers, `SharedCartDeviceDataSourceImpl` and
 * `SharedCartPublicDataSourceImpl`: the class was missing). Each call sends its operation of
 * app/cart/graphql with the token it is given, checks the answer with the operation's selector of
 * app/evrevel/network (a GraphQL or device error throws), and gives the shared carts' models, or the
 * operation's own error as the outcome's specific error.
 */
class SharedCartRemoteDataSource(
    private val client: GraphQlClientBase,
    serverUrl: String,
    subscriptionUrl: String,
    configuration: NetworkConfiguration,
) {
    init {
        client.initClient(
            serverUrl = serverUrl,
            subscriptionUrl = subscriptionUrl,
            cache = configuration.cache,
            appName = configuration.appName,
            appVersion = configuration.appVersion,
            versionName = configuration.versionName,
            debug = !configuration.isRelease,
        )
    }

    private fun <T> checked(selector: (Response<*>) -> Response<*>): (Response<T>) -> Response<T> = { selector(it); it }

    private fun <E> outcome(error: E?): Outcome<Boolean, E> = error?.let { Outcome.SpecificError(it) } ?: Outcome.Success(true)

    private fun notFound(): Nothing = throw NetworkException().apply { withCode(ErrorType.ErrorCode.DATA_NOT_FOUND) }

    suspend fun getCarts(token: String, businessId: String): List<SharedCart> =
        client.sendQuery(GetCartsQuery(token, businessId), HttpCachePolicy.NETWORK_ONLY, checked(DiscountSelector)).data!!
            .deviceQuery.fragments.getCartsFragment.deviceQuery?.getDeviceCarts.orEmpty()
            .map { toSharedCart(it.fragments.evreVelFragment) }

    suspend fun getCart(token: String, cartId: String, businessId: String?): Outcome<SharedCart, CartRightsError> {
        val getCart = client.sendQuery(GetCartQuery(token, cartId, businessId.orEmpty()), HttpCachePolicy.NETWORK_ONLY, checked(CurrencySelector))
            .data!!.deviceQuery.deviceQuery?.getCart ?: notFound()
        return getCart.cart?.let { Outcome.Success(toSharedCart(it.fragments.evreVelFragment)) }
            ?: Outcome.SpecificError(getCart.errors ?: CartRightsError.UNKNOWN__)
    }

    suspend fun getCartDetail(token: String, cartId: String, businessId: String?): SharedCart =
        client.sendQuery(GetCartDetailQuery(token, cartId, businessId.orEmpty()), HttpCachePolicy.NETWORK_ONLY, checked(CartErrorThrower))
            .data!!.deviceQuery.deviceQuery?.getCart?.cart?.let { toSharedCart(it.fragments.evreVelFragment) } ?: notFound()

    suspend fun getCartByQR(token: String, qr: String): Outcome<SharedCartQRPreview, CartLookupError> {
        val preview = client.sendQuery(GetCartByQrQuery(token, qr), HttpCachePolicy.NETWORK_ONLY, checked(CartTotalSelector))
            .data!!.publicQuery.publicQuery?.getCartPreview ?: notFound()
        return preview.cart?.let {
            Outcome.Success(SharedCartQRPreview(it.id, it.name, toAccessRight(it.owner.fragments.accessRightFragment), it.description))
        } ?: Outcome.SpecificError(preview.errors ?: CartLookupError.UNKNOWN__)
    }

    suspend fun getSelectedCartId(token: String): String =
        client.sendQuery(GetSelectedCartQuery(token), HttpCachePolicy.NETWORK_ONLY, checked(ShippingSelector))
            .data!!.deviceQuery.deviceQuery?.getSelectedEvreVel.orEmpty()

    suspend fun updateSelectedCartId(token: String, cartId: String) = outcome(
        client.sendMutation(SetSelectedEvreVelMutation(token, cartId), checked(VariantSelector))
            .data!!.deviceMutation.deviceMutation?.setSelectedEvreVel
    )

    suspend fun createCart(token: String, name: String, description: String?): SharedCart {
        val cart = client.sendMutation(CreateCartMutation(token, CreateCartInput(name, description.orEmpty())), checked(BundleSelector))
            .data!!.deviceMutation.deviceMutation?.createCart?.fragments?.baseCartFragment ?: notFound()
        return SharedCart(
            cart.id, cart.name, cart.description, version(cart.createdAt),
            toAccessRight(cart.owner.fragments.accessRightFragment),
            cart.accessRights.map { toAccessRight(it.fragments.accessRightFragment) },
            AccessFlags(cart.accessFlags.add, cart.accessFlags.delete, cart.accessFlags.share), null, emptyList()
        )
    }

    suspend fun deleteCart(token: String, cartId: String) = outcome(
        client.sendMutation(DeleteCartMutation(token, cartId), checked(ImageSelector)).data!!.deviceMutation.deviceMutation?.deleteCart
    )

    suspend fun updateCartInfo(token: String, cart: AddSharedCart) = outcome(
        client.sendMutation(
            UpdateCartInfoMutation(token, cart.id, UpdateCartInfoInput(cart.name, cart.description, cart.accessFlags.canAdd, cart.accessFlags.canDelete, cart.accessFlags.canShare)),
            checked(StockSelector)
        ).data!!.deviceMutation.DeviceMutation?.updateCartInfo?.errors
    )

    suspend fun addItemToCart(token: String, cartId: String, item: AddCartItem) = outcome(
        client.sendMutation(AddItemToCartMutation(token, cartId, CartItemInput(item.idItem, item.quantity, item.checked)), checked(CartCountSelector))
            .data!!.deviceMutation.DeviceMutation?.addOrUpdateCartItem
    )

    suspend fun addItemsToCart(token: String, cartId: String, items: List<AddCartItem>) = outcome(
        client.sendMutation(AddItemsToCartMutation(token, cartId, items.map { CartItemInput(it.idItem, it.quantity, it.checked) }), checked(ItemCountSelector))
            .data!!.deviceMutation.deviceMutation?.addOrUpdateCartItems
    )

    suspend fun deleteItemsFromCart(token: String, cartId: String, itemIds: List<String>) = outcome(
        client.sendMutation(DeleteItemsFromCartMutation(token, cartId, itemIds), checked(LabelSelector)).data!!.deviceMutation.deviceMutation?.deleteCartItem
    )

    /** The server names the errors of adding a right as it names those of cancelling one; the callers read them as a user's. */
    suspend fun addRightsToSharedCart(token: String, cartId: String, rights: List<AccessRight>): Outcome<Boolean, UserCartError> = outcome(
        client.sendMutation(AddRightsToEvreVelMutation(token, cartId, rights.map(::toInput)), checked(PriceSelector))
            .data!!.deviceMutation.deviceMutation?.addRightsToEvreVel
            ?.let { error -> UserCartError.values().find { it.name == error.name } ?: UserCartError.UNKNOWN__ }
    )

    suspend fun cancelShareRightsFor(token: String, cartId: String, rights: List<AccessRight>) = outcome(
        client.sendMutation(CancelShareRightsForMutation(token, cartId, rights.map(::toInput)), checked(QuantitySelector))
            .data!!.deviceMutation.deviceMutation?.cancelShareRightsFor
    )

    suspend fun changeOwnership(token: String) = outcome(
        client.sendMutation(ChangeOwnershipMutation(token), checked(TaxSelector)).data!!.deviceMutation.deviceMutation?.changeOwnerShip
    )

    suspend fun copyAccess(token: String, fromCartId: String, toCartId: String?) = outcome(
        client.sendMutation(CopyAccessMutation(token, toCartId.orEmpty(), fromCartId), checked(WeightSelector)).data!!.deviceMutation.deviceMutation?.copyAccess
    )

    suspend fun startShopping(token: String, cartId: String, startDate: Long) = outcome(
        client.sendMutation(StartShoppingMutation(token, cartId, startDate), checked(CouponSelector)).data!!.deviceMutation.deviceMutation?.startShopping
    )

    suspend fun endShopping(token: String, cartId: String) = outcome(
        client.sendMutation(EndShoppingMutation(token, cartId), checked(SkuSelector)).data!!.deviceMutation.deviceMutation?.endShopping
    )

    suspend fun downloadCsv(token: String, cartId: String): Outcome<String, CartRightsError> {
        val getCart = client.sendQuery(DownloadCsvQuery(token, cartId), HttpCachePolicy.NETWORK_ONLY, checked(ReviewSelector))
            .data!!.deviceQuery.deviceQuery?.getCart ?: notFound()
        return getCart.cart?.let { Outcome.Success(it.export.csv.toString()) } ?: Outcome.SpecificError(getCart.errors ?: CartRightsError.UNKNOWN__)
    }

    suspend fun downloadPdf(token: String, cartId: String, businessId: String): Outcome<String, CartRightsError> {
        val getCart = client.sendQuery(DownloadPdfQuery(token, cartId, businessId), HttpCachePolicy.NETWORK_ONLY, checked(RatingSelector))
            .data!!.deviceQuery.deviceQuery?.getCart ?: notFound()
        return getCart.cart?.let { Outcome.Success(it.export.pdf.toString()) } ?: Outcome.SpecificError(getCart.errors ?: CartRightsError.UNKNOWN__)
    }

    /** Each answer of the device's subscription (a cart of his changed) as true. */
    suspend fun getCartsSubscription(token: String): Flow<Boolean> = CartsFlowMapper(client.subscriptionFlow(GetDeviceSubscriptionQuery(token)))

    /** Each answer of the cart's subscription: true while it carries no error. */
    suspend fun getCartSubscription(id: String): Flow<Boolean> = CartSubscriptionFlow(client.subscriptionFlow(GetCartSubscriptionQuery(id)))

    private fun version(time: Any?) = (time as? Number)?.toLong() ?: time?.toString()?.toLongOrNull() ?: 0L

    private fun toInput(right: AccessRight) = AccessRightInput(AccessRightType.values()[right.accessType - 1], right.id)

    private fun toAccessRight(right: AccessRightFragment) = AccessRight(
        right.id, right.type, right.user?.let { MobileUser(it.idMobileUser, it.name, it.surname, it.mobileNumber, it.pictureUrl) }
    )

    private fun toSharedCart(cart: EvreVelFragment) = SharedCart(
        cart.id, cart.name, cart.description, version(cart.createdAt),
        toAccessRight(cart.owner.fragments.accessRightFragment),
        cart.accessRights.map { toAccessRight(it.fragments.accessRightFragment) },
        AccessFlags(cart.accessFlags.add, cart.accessFlags.delete, cart.accessFlags.share),
        cart.nowShopping?.let { AccessRightRef(toAccessRight(it.entity.fragments.accessRightFragment), version(it.startedAt)) },
        cart.cartData.cartItems.map {
            val item = it.fragments.cartItemFragment
            CartItem(item.id, item.name, item.pictureUrl, item.quantity, item.bought, item.priceType, item.priceTax, item.price, null, null)
        }
    )
}
