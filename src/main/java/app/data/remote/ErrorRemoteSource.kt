/*
 * Declares suspending calls to report a network error and to read a message.
 */
package app.data.remote

import com.quarirel.core.data.network.NetworkException

interface ErrorRemoteSource {
    suspend fun reportNetworkError(error: NetworkException)
    suspend fun readMessage(): String
}
