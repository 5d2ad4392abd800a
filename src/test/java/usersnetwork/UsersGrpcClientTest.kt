package usersnetwork

import app.network.graphql.NetworkConfiguration
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServers

/** The user service's client against the gRPC stub: the token's user, its groups and picture. */
@RunWith(RobolectricTestRunner::class)
class UsersGrpcClientTest {
    private val client = UsersGrpcClient("prd.users.vendor.example", NetworkConfiguration(RuntimeEnvironment.getApplication(), true))

    @Test
    fun theTokensDeviceGivesItsUser() = runBlocking {
        val user = client.getUser("stub-access-token")!!
        assertEquals(7001L, user.id)
        assertEquals("Nováková", user.surname)
        assertEquals(501L, user.companyId)
        assertEquals(listOf(3L, 5L), client.getUserGroupsMap("stub-access-token").map { it.groupId })
        assertEquals(256, client.getUserPicture("stub-access-token")!!.width)
    }

    @Test
    fun anUnknownTokenIsAnAuthError() = runBlocking {
        val error = runCatching { client.getUser("no-such-token") }.exceptionOrNull() as NetworkException
        assertEquals(ErrorType.ErrorCode.AUTH_ERROR, error.code)
    }

    companion object {
        private var servers: StubServers? = null

        @JvmStatic
        @BeforeClass
        fun startServers() {
            servers = StubServers.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            servers?.stop()
        }
    }
}
