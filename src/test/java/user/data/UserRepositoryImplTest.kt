package user.data

import app.account.model.Account
import app.country.Country
import app.data.remote.TokenStore
import app.dependency.DependencyContainer
import app.device2.Language
import app.injection2.AppComponent
import app.media4.MediaInfo
import app.paging2.ContentSource
import client.UserClient
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user repository over the database and the user service, each call asked with the stored token. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val db = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

    private object Tokens : TokenStore {
        override suspend fun onNetworkError(error: NetworkException) = throw error
        override suspend fun readToken() = "token"
        override suspend fun readSessionId() = ""
    }

    private object Auth : ContentSource {
        override suspend fun fetchToken(orderId: String) = ""
        override suspend fun saveSelection(entityType: String, value: Country) {}
        override suspend fun submitOrder(type: String, entityId: String, fulfillment: Language) {}
    }

    /** The user service: knows one user, and his groups, by the token "token". */
    private class Users(val user: User?) : UserClient {
        override suspend fun getCompany(token: String): Account = error("no company")
        override suspend fun getUser(token: String) = user?.takeIf { token == "token" }
        override fun getUserChanges(token: String): Flow<Unit> = emptyFlow()
        override suspend fun getUserGroupsMap(token: String) = if (token == "token") listOf(Group(7)) else emptyList()
        override suspend fun getUserPicture(token: String): MediaInfo? = null
        override suspend fun setUserPicture(token: String, userId: String, fileName: String, data: ByteArray) {}
    }

    private fun user(id: Long) = User(id, emptyList(), "Jana", "Nová", "+421", "jana@example.com", emptyList(), null)

    @Test
    fun aRefreshedUserTakesTheGroupsOfItsOwnRequestAndASavedOneIsTheStoredUser() = runBlocking {
        val repository = UserRepositoryImpl(db, UserDataSource(Tokens, Users(user(5)), Auth))
        val refreshed = repository.refreshUser()!!
        assertEquals(listOf(7L), refreshed.groups.map { it.groupId })

        repository.saveUser(refreshed)
        assertEquals(refreshed, repository.getCurrentUser())
        repository.saveUser(user(6))
        assertEquals(listOf(6L), repository.observeUsers().first().map { it.id })
        assertEquals(6L, repository.observeLastSyncTime().first())
    }

    @Test
    fun noUserFromTheServiceClearsTheStoredOne() = runBlocking {
        val repository = UserRepositoryImpl(db, UserDataSource(Tokens, Users(null), Auth))
        repository.saveUser(user(5))
        assertNull(repository.refreshUser())
        assertNull(repository.getCurrentUser())
    }
}
