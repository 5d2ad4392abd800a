package app.auth

import app.base.BaseRepository
import app.data.remote.AccountRemoteSource
import app.data.remote.TokenStore
import app.device2.Language
import app.country.Country
import app.paging2.ContentSource

/**
 * Handles account-remote operations.
 */
class AuthDataSourceImpl(
    private val tokenProvider: TokenStore,
    private val localSource: ContentSource,
) : BaseRepository(tokenProvider), AccountRemoteSource {

    /**
     * Send the selected language together with the stored token.
     */
    override suspend fun fetchAccount(identifier: Country) {
        execute {
            // Reading the token inside execute means a failure while reading it goes through the
            // same path as the call that uses it.
            val token = tokenProvider.readToken()
            localSource.saveSelection(token, identifier)
        }
    }

    /**
     * Send the notification token together with the stored token.
     */
    override suspend fun submitForm(code: String, session: Language) {
        execute {
            val token = tokenProvider.readToken()
            // The token is read again on every call rather than cached.
            localSource.submitOrder(token, code, session)
        }
    }

    /**
     * Look up the device by the stored token.
     * @return the resulting string.
     */
    override suspend fun loadValue(): String? {
        return execute {
            val token = tokenProvider.readToken()
            // This last expression is the value execute returns.
            localSource.fetchToken(token)
        }
    }
}
