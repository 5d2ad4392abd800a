package app.data.base

import app.data.remote.ErrorRemoteSource
import com.quarirel.core.data.network.NetworkException

/**
 * Base of the data sources that call a server with the public token: a network error goes to the
 * token source (which renews an expired token or rethrows), and the call is then made once more.
 */
abstract class BaseTranslationDataSource(private val errorSource: ErrorRemoteSource) {

    protected suspend fun <T> execute(call: suspend () -> T): T {
        return try {
            call()
        } catch (exception: NetworkException) {
            errorSource.reportNetworkError(exception)
            call()
        }
    }
}
