package app.auth

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.settings.DeviceSettings
import core.result.ErrorType.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The device's token as AppComponent builds its store: created by the identity service on first
 * use, then renewed with the refresh token that the creation stored (the stub servers).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTokenProviderTest {

    @Test
    fun theFirstTokenIsCreatedAndTheNextRenewedWithTheStoredRefreshToken() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val settings = component.database.get().deviceSettingsStore
        settings.insert(DeviceSettings(1, "", "device-uuid", "", "SK", "", "", ""))
        val tokens = component.deviceTokenProvider.get()

        val created = tokens.readToken()
        val device = component.authDataSource.get().loadValue()
        val refreshToken = settings.getAppVersion()
        assertEquals(created, tokens.readToken())

        val renewed = tokens.readSessionId()
        assertNotEquals(created, renewed)
        assertNotEquals(refreshToken, settings.getAppVersion())
        assertEquals(renewed, tokens.readToken())
        // The same device, now known by the renewed token.
        assertEquals(device, component.authDataSource.get().loadValue())
    }

    @Test
    fun aUserNoLongerSignedInLeavesNoSessionTokenBehind() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        component.database.get().deviceSettingsStore.insert(DeviceSettings(1, "", "device-uuid", "", "SK", "", "", ""))
        val tokens = component.deviceTokenProvider.get()
        val session = tokens.readToken()

        assertThrows(NetworkException::class.java) {
            runBlocking { tokens.onNetworkError(NetworkException(ErrorCode.USER_NOT_LOGGED)) }
        }
        assertNotEquals(session, tokens.readToken())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
