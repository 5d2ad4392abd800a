package myoffers

import android.app.Application
import androidx.appcompat.widget.l_2
import app.coupons.CouponsUiState
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Result
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import myoffers.usecase.GetMyActionsClickUseCase
import myoffers.usecase.GetMyMainOffersCountUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The my offers' repository (AppComponent's CartApi: MyOffersRepositoryDelegate over
 * MyOffersClient) against the my-offers server, as the main screen's "my actions" click reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOffersRepositoryTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun myActionsOpenTheFirstPromotedCategoryWithSeveralOffers() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
        val state = StateRepository(component.database.get())
        val useCase = GetMyActionsClickUseCase(component.myOffersRepository.get(), state, Dispatchers.IO)
        // Without a selected store there is nothing to open, nor a category's offers to count.
        assertTrue(useCase(Unit) is Result.Failure)
        assertTrue(GetMyMainOffersCountUseCase(component.myOffersRepository.get(), state, Dispatchers.IO)("11") is Result.Failure)
        state.saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
        val event = (useCase(Unit) as Result.Success).value
        assertTrue(event is CouponsUiState.ClickEvent.CategoryClick)
        assertEquals("11", event.id)
    }

    @Test
    fun anOfferReadsItsDetailAndItsVoucherArticles() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
        val repository = component.myOffersRepository.get()
        val offer = (repository.getCartDetails(103) as Result.Success).value!!
        assertEquals(listOf("Olej 1 l za 1 €", "2900000001039"), listOf(offer.name, offer.ean))
        assertEquals(2, offer.type)
        assertEquals(1798675200000L, offer.lastModified)
        assertEquals(50, (repository.getCartSummary(103) as Result.Success).value!!.entitlement!!.quantity)
        assertEquals(listOf("5001", "5002"), repository.getCartItems(102)!!.map { it.id })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
