package app.cart.graphql

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.network.graphql.DeviceGraphQlClient
import cart.AccessRightError
import cart.AccessRightInput
import cart.AccessRightType
import cart.CartIdAccessError
import cart.CartRightsError
import cart.CartItemInput
import cart.CreateCartInput
import cart.ItemCartError
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The shared cart's operations, sent with the app's device client to the evreVel server as the
 * shopping lists call them, answered by the stub for the signed-in device's user (7001): the carts
 * shared with him and their items, a created cart listed and deleted, an article added to a cart
 * and marked bought, a cart shared and its right cancelled, the shopping started on a cart, a cart's subscription over the websocket; and the errors they rest on: an unknown token's device error (a number, 1 for the first),
 * a cart that is not there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartOperationsTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val tokens get() = component.deviceTokenProvider.get()
    private val client by lazy {
        val config = component.networkConfiguration.get()
        DeviceGraphQlClient(tokens).apply {
            initClient(SHARED_CART_URL, SHARED_CART_SUBSCRIPTION_URL, config.cache, config.appName, config.appVersion, config.versionName, debug = false)
        }
    }

    /** Started for each test: a refresh renews the device's tokens, and the tests write to the carts. */
    @get:Rule
    val servers = StubServersRule()

    @Before
    fun signIn() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
    }

    private suspend fun carts(token: Any) =
        client.sendQuery(GetCartsQuery(token, "101"), HttpCachePolicy.NETWORK_ONLY) { it }.data!!.deviceQuery.fragments.getCartsFragment

    private suspend fun cart(token: Any, id: String) =
        client.sendQuery(GetCartQuery(token, id, "101"), HttpCachePolicy.NETWORK_ONLY) { it }
            .data!!.deviceQuery.deviceQuery!!.getCart.cart!!.fragments.evreVelFragment

    @Test
    fun theCartsSharedWithTheUserComeWithTheirItems() = runBlocking {
        val carts = carts(tokens.readToken()).deviceQuery!!.getDeviceCarts.map { it.fragments.evreVelFragment }
        assertEquals(listOf("Týdenní nákup"), carts.map { it.name })
        val cart = carts[0]
        assertEquals("Jana", cart.owner.fragments.accessRightFragment.user!!.name)
        assertEquals(listOf("7002"), cart.accessRights.map { it.fragments.accessRightFragment.user!!.idMobileUser })
        val items = cart.cartData.cartItems.map { it.fragments.cartItemFragment }
        assertEquals(listOf("A-100" to 2, "A-200" to 1), items.map { it.id to it.quantity })
        // The price types are kept as their numbers: Unit is 1, Pack 3.
        assertEquals(listOf(1, 3), items.map { it.priceType })
        assertEquals(listOf(false, true), items.map { it.bought })
        assertNull(cart.nowShopping)
    }

    @Test
    fun aCreatedCartIsListedUntilItIsDeleted() = runBlocking {
        val token = tokens.readToken()
        val created = client.sendMutation(CreateCartMutation(token, CreateCartInput("Večírek", "Chlebíčky"))) { it }
            .data!!.deviceMutation.deviceMutation!!.createCart.fragments.baseCartFragment
        assertEquals("7001", created.owner.fragments.accessRightFragment.user!!.idMobileUser)
        assertEquals(listOf("Týdenní nákup", "Večírek"), carts(token).deviceQuery!!.getDeviceCarts.map { it.fragments.evreVelFragment.name })
        val deleted = client.sendMutation(DeleteCartMutation(token, created.id)) { it }.data!!.deviceMutation
        assertEquals(null to null, deleted.error to deleted.deviceMutation!!.deleteCart)
        assertEquals(listOf("Týdenní nákup"), carts(token).deviceQuery!!.getDeviceCarts.map { it.fragments.evreVelFragment.name })
    }

    @Test
    fun aCartSharedWithTheUserIsHisUntilTheRightIsCancelled() = runBlocking {
        val token = tokens.readToken()
        val rights = listOf(AccessRightInput(AccessRightType.MOBILEUSER, "7001"))
        val shared = client.sendMutation(AddRightsToEvreVelMutation(token, "602", rights)) { it }.data!!.deviceMutation
        assertEquals(null to null, shared.error to shared.deviceMutation!!.addRightsToEvreVel)
        assertEquals(listOf("Týdenní nákup", "Drogerie"), carts(token).deviceQuery!!.getDeviceCarts.map { it.fragments.evreVelFragment.name })
        client.sendMutation(CancelShareRightsForMutation(token, "602", rights)) { it }
        assertEquals(listOf("Týdenní nákup"), carts(token).deviceQuery!!.getDeviceCarts.map { it.fragments.evreVelFragment.name })
        // A cart that is not there cannot be shared.
        val missing = client.sendMutation(AddRightsToEvreVelMutation(token, "999", rights)) { it }.data!!.deviceMutation
        assertEquals(AccessRightError.CARTNOTFOUND, missing.deviceMutation!!.addRightsToEvreVel)
    }

    @Test
    fun theShoppingStartedOnACartShowsWhoShopsAndEnds() = runBlocking {
        val token = tokens.readToken()
        val started = client.sendMutation(StartShoppingMutation(token, "601", 1765800000000L)) { it }.data!!.deviceMutation
        assertNull(started.error)
        val cart = cart(token, "601")
        assertEquals("Nováková", cart.nowShopping!!.entity.fragments.accessRightFragment.user!!.surname)
        assertEquals(1765800000000L, (cart.nowShopping!!.startedAt as Number).toLong())
        client.sendMutation(EndShoppingMutation(token, "601")) { it }
        assertNull(cart(token, "601").nowShopping)
    }

    @Test
    fun anArticleIsAddedToACartAndMarkedBoughtThere() = runBlocking {
        val token = tokens.readToken()
        val added = client.sendMutation(AddItemToCartMutation(token, "601", CartItemInput("A-400", 2, false))) { it }.data!!.deviceMutation
        assertEquals(0 to null, added.error to added.DeviceMutation!!.addOrUpdateCartItem)
        client.sendMutation(AddItemToCartMutation(token, "601", CartItemInput("A-100", 2, true))) { it }
        val items = cart(token, "601").cartData.cartItems.map { it.fragments.cartItemFragment }
        assertEquals(listOf("A-100" to true, "A-200" to true, "A-400" to false), items.map { it.id to it.bought })
        assertEquals("Cukr 5 kg", items.last().name)
        // An article that the server does not know is not added.
        val unknown = client.sendMutation(AddItemToCartMutation(token, "601", CartItemInput("X-1", 1, false))) { it }.data!!.deviceMutation
        assertEquals(ItemCartError.ITEMNOTFOUND, unknown.DeviceMutation!!.addOrUpdateCartItem)
    }

    @Test
    fun theCartsSubscriptionAnswersAfterEveryWriteUntilTheCartIsGone() = runBlocking {
        val token = tokens.readToken()
        val statuses = Channel<CartIdAccessError?>(Channel.UNLIMITED)
        val subscription = launch(Dispatchers.IO) {
            client.subscriptionFlow(GetCartSubscriptionQuery("601")).collect {
                statuses.send((it.data as GetCartSubscriptionQuery.GetCartSubscriptionData).cartSubscription)
            }
        }
        // At once, and after a change of the cart: no error, the cart is to be read again.
        assertNull(withTimeout(10_000) { statuses.receive() })
        client.sendMutation(StartShoppingMutation(token, "601", 1765800000000L)) { it }
        assertNull(withTimeout(10_000) { statuses.receive() })
        client.sendMutation(DeleteCartMutation(token, "601")) { it }
        assertEquals(CartIdAccessError.NOTFOUND, withTimeout(10_000) { statuses.receive() })
        subscription.cancel()
    }

    @Test
    fun anUnknownTokenGetsTheDeviceErrorAndAMissingCartItsOwn() = runBlocking {
        val unknown = carts("nobody")
        // InvalidToken, the device error's first value, read as its number.
        assertEquals(1, unknown.error)
        assertNull(unknown.deviceQuery)
        val missing = client.sendQuery(GetCartQuery(tokens.readToken(), "999", "101"), HttpCachePolicy.NETWORK_ONLY) { it }
            .data!!.deviceQuery.deviceQuery!!.getCart
        assertEquals(CartRightsError.NOTFOUND, missing.errors)
        assertNull(missing.cart)
    }

    companion object {
        /** The shared carts' server, as quarirel.factory.ServiceProvider's kind 28 names it. */
        const val SHARED_CART_URL = "https://shop.vendor-app.example/api/v1/evreVel/graphql"

        /** Its subscriptions, beside it as the data server's are beside that (no provider names them). */
        const val SHARED_CART_SUBSCRIPTION_URL = "wss://shop.vendor-app.example/api/v1/evreVel/subscriptions"
    }
}
