package usersnetwork

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.network.graphql.NetworkConfiguration
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/** The user service over gRPC, as the app's UserRepository asks it, against the stub. */
@RunWith(RobolectricTestRunner::class)
class UsersGrpcClientTest {

    @Test
    fun theAppsUserRepositoryFetchesTheUserOfTheSignedInDevice() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        // A device that a user signed in on: the stub's device 1001, its refresh token stored.
        component.database.get().deviceSettingsStore.insert(
            StubServersRule.signedInDevice("SK")
        )
        val repository = component.userRepository.get()

        val user = repository.refreshUser()!!
        assertEquals(7001L, user.id)
        assertEquals("Nováková", user.surname)
        assertEquals(501L, user.companyId)
        assertEquals(listOf(3L, 5L), user.groups.map { it.groupId })
        val picture = repository.getSubscription()!!
        assertEquals("https://img.exampleco-app.example/users/7001.png", picture.url)
        assertEquals(320, picture.width)
    }

    @Test
    fun aTokenOfNoDeviceIsAnAuthError() = runBlocking {
        val client = UsersGrpcClient(AppComponent.IDENTITY_HOST, NetworkConfiguration(RuntimeEnvironment.getApplication(), true))
        val error = runCatching { client.getUser("no-such-token") }.exceptionOrNull() as NetworkException
        assertEquals(ErrorType.ErrorCode.AUTH_ERROR, error.code)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
