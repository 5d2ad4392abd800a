package app.evrevel.data

import android.app.Application
import androidx.appcompat.widget.l_2
import app.cart2.AddCartItem
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Outcome
import app.result3.Status
import app.state.StateRepository
import cart.ItemCartError
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The shopping lists' service (AppComponent's sharedCartService over the shared carts' repository and
 * use cases) against the evreVel stub: the signed-in user's selected cart loads with its items and
 * owner, an item is marked bought on the server; an article that the server does not know is
 * refused with its own error and its message key. The first cart's flow waits past the empty list for
 * the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedCartServiceTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    /** Started for each test: the tests write to the carts. */
    @get:Rule
    val servers = StubServersRule()

    @Before
    fun signInAtAStore() = runBlocking {
        val database = component.database.get()
        database.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        StateRepository(database).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
    }

    @Test
    fun theSelectedCartLoadsWithItsItemsAndAnItemIsMarkedBought() = runBlocking {
        val service = component.sharedCartService.get()
        service.clearCache()
        assertTrue(service.isLoggedIn())
        assertEquals(Status.Idle, service.observeSession().value)
        val cart = service.observeGroups().value.single()
        assertEquals("Týdenní nákup", cart.name)
        assertEquals(listOf("A-100" to false, "A-200" to true), cart.items.map { it.id to it.active })
        assertEquals(2, service.observeCount().first())
        assertEquals("Jana Nováková", service.resolveName(cart.ownerRight))
        assertEquals(Outcome.Success<Boolean, ItemCartError>(true), service.syncAccount("A-100"))
        service.clearCache()
        assertEquals(listOf(true, true), service.observeGroups().value.single().items.map { it.active })
    }

    @Test
    fun anArticleTheServerDoesNotKnowIsRefusedWithItsMessage() = runBlocking {
        val service = component.sharedCartService.get()
        service.clearCache()
        val messages = MutableSharedFlow<String>(replay = 1)
        assertFalse(service.checkSelection(AddCartItem("X-1", 1), messages))
        assertEquals("t_shared_shopping_list_item_add_error", messages.first())
    }

    @Test
    fun theFirstCartFlowPassesTheEmptyListByAndGivesTheCartOnceLoaded() = runBlocking {
        val service = component.sharedCartService.get()
        val first = async(start = CoroutineStart.UNDISPATCHED) { FirstCartFlow(service.observeGroups()).first() }
        service.clearCache()
        assertEquals("Týdenní nákup", first.await().name)
    }
}
