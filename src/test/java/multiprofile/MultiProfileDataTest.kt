package multiprofile

import app.cart.ui.MetroUserChanged
import app.dependency.DependencyContainer
import app.domain.usecase.GetProfilesWithCardUseCase
import app.injection2.AppComponent
import app.multiprofile.usecase.MultiProfileLogInUseCase
import app.result2.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/** The device's profiles from the multiprofile service, as AppComponent's repository gives them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class MultiProfileDataTest {

    @Test
    fun theDevicesProfilesAreCardsAndLoggingInToOneMakesItsUserTheTokensUser() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        // The stub's device 1001, on which users 7001 and 7002 signed in; its refresh token stored.
        component.database.get().deviceSettingsStore.insert(
            StubServersRule.signedInDevice("SK")
        )
        val profiles = component.multiProfileRepository.get()

        val cards = (GetProfilesWithCardUseCase(profiles, Dispatchers.IO)(Unit) as Result.Success).value
        assertEquals(listOf(11L, 12L), cards.map { it.itemId })
        assertEquals(listOf(7001L, 7002L), cards.map { it.orderId })
        assertEquals("Petr Svoboda", cards[1].card!!.cardHolder)
        assertEquals("Bistro U Nováků", cards[1].card!!.companyName)
        assertEquals("2501000070020000000012", cards[1].card!!.cardNumber)

        val users = component.userRepository.get()
        assertEquals(7001L, users.refreshUser()!!.id)
        val logIn = MultiProfileLogInUseCase(profiles, users, MetroUserChanged(component.bookProvider.get()), Dispatchers.IO)
        assertEquals(Result.Success(Unit), logIn(12L))
        assertEquals(7002L, users.getCurrentUser()!!.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
