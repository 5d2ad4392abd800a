package app.data.base

import app.data.remote.ErrorRemoteSource
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import translation.repository.TranslationDataSourceImpl

class BaseTranslationDataSourceTest {

    /** A public token source that renews an expired token once and rethrows any other error. */
    private class TokenSource : ErrorRemoteSource {
        var token = "expired"
        val reported = mutableListOf<NetworkException>()
        override suspend fun readMessage() = token
        override suspend fun reportNetworkError(error: NetworkException) {
            reported += error
            if (error.code != ErrorType.ErrorCode.INVALID_TOKEN) throw error
            token = "fresh"
        }
    }

    private fun source(tokens: TokenSource, failure: (String) -> NetworkException?) =
        TranslationDataSourceImpl(tokens, object : app.translation2.TranslationApi {
            override suspend fun getAllTranslations(appName: String) =
                failure(appName)?.let { throw it } ?: listOf(com.quarirel.core.domain.model.translation.Translation(1, "t_skip", appName, "CZ"))
        })

    @Test
    fun anExpiredTokenIsRenewedAndTheCallMadeAgainWithTheNewOne() = runBlocking {
        val tokens = TokenSource()
        val translations = source(tokens) { token -> if (token == "expired") NetworkException(ErrorType.ErrorCode.INVALID_TOKEN) else null }
            .getAllTranslations()
        assertEquals("fresh", translations.single().value)
        assertEquals(1, tokens.reported.size)
    }

    @Test
    fun anErrorThatTheTokenSourceRethrowsReachesTheCaller() = runBlocking {
        val tokens = TokenSource()
        val down = NetworkException(ErrorType.ErrorCode.SERVER_DOWN)
        val thrown = runCatching { source(tokens) { down }.getAllTranslations() }.exceptionOrNull()
        assertSame(down, thrown)
        assertEquals(listOf(down), tokens.reported)
    }
}
