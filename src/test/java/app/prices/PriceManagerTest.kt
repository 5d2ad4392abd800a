package app.prices

import android.app.Application
import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.catalog.UnitType
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.mapper.Price
import app.model4.RequestKind
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/** Which of an article's prices a card shows, and how its labels read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceManagerTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val states = StateRepository(component.database.get())
    private val manager = PriceManager(states)
    private val hour = 3_600_000L

    private fun price(kind: RequestKind, withTax: Double, business: String = "101", from: Long? = null, to: Long? = null) =
        Price(withTax, withTax - 1, withTax * 2, withTax * 2 - 1, withTax * 10, withTax * 10 - 1, from, to, kind, business)

    @Test
    fun aPriceHoldsFromItsStartUntilItsEnd() {
        val now = System.currentTimeMillis()
        assertTrue(manager.isActualDateRange(null, null))
        assertTrue(manager.isActualDateRange(now - hour, now + hour))
        assertFalse(manager.isActualDateRange(now + hour, null))
        assertFalse(manager.isActualDateRange(null, now - hour))
    }

    @Test
    fun aDiscountedStandardPriceBeatsACheaperOneOnlyWithoutAnAction() {
        val state = AppState(quantity = UnitType.Piece)
        val cip = price(RequestKind.CIP, 19.0)
        val standard = price(RequestKind.STANDARD, 20.0)
        // 10 % off 20.00 is 18.00, under the CIP's 19.00.
        assertEquals(standard, manager.selectCheapest(listOf(cip, standard), state, null, 10))
        assertEquals(cip, manager.selectCheapest(listOf(cip, standard), state, null, null))
        val action = price(RequestKind.ACTION, 19.0)
        assertEquals(action, manager.selectCheapest(listOf(action, standard), state, null, 10))
    }

    @Test
    fun theCardShowsTheCheapestValidPriceOfTheSelectedStore() = runBlocking {
        states.saveAppState(AppState(stateId = 1, group = l_2(0).apply { p("101") }, priceType = TaxMode.WithTax, quantity = UnitType.Package))
        val now = System.currentTimeMillis()
        val otherStore = price(RequestKind.STANDARD, 1.0, business = "102")
        val ended = price(RequestKind.ACTION, 2.0, to = now - hour)
        val standard = price(RequestKind.STANDARD, 5.0)
        val action = price(RequestKind.ACTION, 4.0, from = now - hour)
        val shown = manager.getAllPrices(listOf(otherStore, ended, standard, action), emptyList(), byWeight = false).first()
        assertEquals(action, shown.product)
        // With tax, by the package: the pack price with tax.
        assertEquals(TaxMode.WithTax to UnitType.Package, shown.taxMode to shown.unitType)
    }

    @Test
    fun aWeighedArticleShowsOnlyItsMeasureUnitPriceAndOnlyAStandardPriceIsDiscounted() {
        val formatter = PriceFormatter().apply { product = price(RequestKind.STANDARD, 10.0); byWeight = true; currencySymbol = "Kč" }
        val labels = formatter.buildPriceLabels(50)
        assertEquals(formatter.formatPrice(null, "Kč"), labels.unit)
        assertEquals(formatter.formatPrice(20.0, "Kč"), labels.munitTax)
        assertEquals(formatter.formatPrice(10.0, "Kč"), labels.munitTaxBonus)
        formatter.product = price(RequestKind.ACTION, 10.0)
        assertEquals("", formatter.buildPriceLabels(50).munitTaxBonus)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
