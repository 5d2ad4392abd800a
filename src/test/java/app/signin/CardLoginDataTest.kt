package app.signin

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Outcome
import app.signin.grpc.AuthProto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The card log-in's calls as its use cases make them (AppComponent's cardLoginRepository and
 * multiProfileCardLoginRepository): the card's users from the data server, a code sent to one of
 * them and the log-in with it, through the sign-in gRPC service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLoginDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun aCardsUserIsSentACodeAndLogsInWithIt() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        val users = component.cardLoginRepository.get().loadContacts(CARD)
        assertEquals(listOf("Jana", "Petr"), users.map { it.name })
        assertEquals("00420600100200", users.first().phoneNumber)

        // A user that the card does not hold is refused.
        assertEquals(Outcome.SpecificError(AuthProto.EmailError.ErrorCode.MOBILE_USER_NOT_FOUND), component.cardLoginRepository.get().verifyEmail(CARD, 7999, "101", false))
        assertEquals(Outcome.Success<Boolean, AuthProto.SmsError.ErrorCode>(true), component.cardLoginRepository.get().verifyPhone(CARD, 7001, false))
        val login = component.multiProfileCardLoginRepository.get()
        assertEquals(Outcome.SpecificError(AuthProto.VerificationCodeError.ErrorCode.INVALID_VERIFICATION_CODE), login.multiProfileLogin(CARD, 7001, "000000"))
        assertEquals(Outcome.Success<Boolean, AuthProto.VerificationCodeError.ErrorCode>(true), login.multiProfileLogin(CARD, 7001, "482915"))
    }

    companion object {
        const val CARD = "2501000070010000000011"

        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
