package app.auth

import app.country.Country
import app.data.remote.TokenStore
import app.device2.Language
import app.paging2.ContentSource
import com.quarirel.core.data.network.NetworkException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The account's remote source: each call carries the stored token; a network error renews it once. */
class AuthDataSourceImplTest {

    private class Tokens(var token: String) : TokenStore {
        val errors = mutableListOf<NetworkException>()
        override suspend fun onNetworkError(error: NetworkException) {
            errors += error
            token = "renewed"
        }
        override suspend fun readToken() = token
        override suspend fun readSessionId() = ""
    }

    /** The auth server: refuses an expired token. */
    private class Server(val refused: String) : ContentSource {
        val languages = mutableListOf<Pair<String, Country>>()
        override suspend fun fetchToken(orderId: String) = if (orderId == refused) throw NetworkException("expired") else "device-$orderId"
        override suspend fun saveSelection(entityType: String, value: Country) {
            if (entityType == refused) throw NetworkException("expired")
            languages += entityType to value
        }
        override suspend fun submitOrder(type: String, entityId: String, fulfillment: Language) {}
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallMadeAgain() = runBlocking {
        val tokens = Tokens("old")
        val server = Server(refused = "old")
        AuthDataSourceImpl(tokens, server).fetchAccount(Country.SK)
        assertEquals(1, tokens.errors.size)
        assertEquals(listOf("renewed" to Country.SK), server.languages)
        assertEquals("device-renewed", AuthDataSourceImpl(tokens, server).loadValue())
    }

    @Test
    fun aTokenThatStaysRefusedReachesTheCaller() {
        val tokens = object : TokenStore by Tokens("old") {
            override suspend fun onNetworkError(error: NetworkException) {}
        }
        assertThrows(NetworkException::class.java) {
            runBlocking { AuthDataSourceImpl(tokens, Server(refused = "old")).fetchAccount(Country.CZ) }
        }
    }
}
