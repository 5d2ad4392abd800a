package app.dao

import app.catalog.TaxMode
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.domain.model.appLock.Pin
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as the application's component builds it: what the loading screen reads on a
 * first run and after the user set a pin.
 */
@RunWith(RobolectricTestRunner::class)
class StartDatabaseTest {
    private val db = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

    @Test
    fun theAppStateIsMissingOnAFirstRunAndReadsBackOnceSaved() = runBlocking {
        val state = StateRepository(db)
        assertNull(state.getAppState())

        state.saveAppState(AppState(stateId = 1, priceType = TaxMode.WithTax, currency = "EUR"))
        assertEquals("EUR", state.getAppState()?.currency)
        assertEquals(TaxMode.WithTax, state.observeTaxMode().first())
    }

    @Test
    fun thePinStatesFollowThePinThatIsStored() = runBlocking {
        val pins = db.pinStore
        assertEquals(emptyList<Boolean>(), pins.observePinStates().first())

        pins.setPin(Pin().apply { pinId = 1; pinCode = "1234"; pinEnabled = true })
        assertEquals(listOf(true), pins.observePinStates().first())
        pins.setBiometricEnabled(false)
        assertEquals(listOf(false), pins.observePinStates().first())
        assertEquals("1234", pins.getPinHash())

        pins.clearPin()
        assertNull(pins.getPinHash())
        assertFalse(pins.isPinEnabled())
    }
}
