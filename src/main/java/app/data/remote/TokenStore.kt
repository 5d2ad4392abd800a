/*
 * Declares suspending calls to handle a network error and to read token and session strings.
 */
package app.data.remote

import com.quarirel.core.data.network.NetworkException

interface TokenStore {
    suspend fun onNetworkError(error: NetworkException)
    suspend fun readToken(): String
    suspend fun readSessionId(): String
}
