package app.base

import app.data.remote.TokenStore
import com.quarirel.core.data.network.NetworkException

/**
 * Base of the data sources that call a server with the device's token (written from its callers:
 * the class was missing): a network error goes to the token store (which renews the token or
 * rethrows), and the call is then made once more.
 */
abstract class BaseRepository(private val tokenStore: TokenStore) {

    protected suspend fun <T> execute(call: suspend () -> T): T {
        return try {
            call()
        } catch (exception: NetworkException) {
            tokenStore.onNetworkError(exception)
            call()
        }
    }
}
