/*
 * Registers the device and runs a public JWT query over GraphQL. Both calls go through
 * fetchAndHandleErrors with two attempts. Each response is first passed through
 * GraphQlResponseHandler. Failures go to ErrorType.handleError, except that an unknown device
 * restarts registration. Registration returns only the device id as text, while the JWT query
 * returns the whole response.
 */
package app.auth2

import app.device.JwtPublicQuery
import app.device.RegisterDeviceMutation
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import app.paging2.SearchSource
import com.apollographql.apollo.api.Response
import core.result.ErrorType
import core.result.GraphQlResponseHandler
import core.result.fetchAndHandleErrors
import logging.ErrorLogger

class AuthTokenClient(url: String, config: NetworkConfiguration) :
    GraphQlClient(
        url, "",
        config.cache,
        config.appName,
        config.appVersion,
        config.versionName,
        isRelease = config.isRelease
    ),
    SearchSource {

    override suspend fun fetchSearchToken(appKey: String, uniqId: String?): String? {
        val response =
            fetchAndHandleErrors(attempts = 2, {
                // A null uniqId is sent as an empty string, and the checker hands the response to
                // GraphQlResponseHandler and then returns it unchanged.
                mutationC(
                    RegisterDeviceMutation(appKey, uniqId.orEmpty()),
                    checkForErrors = {
                        GraphQlResponseHandler.handleResponse(it)
                        it
                    }
                )
            }, { exception ->
                when (exception.code) {
                    ErrorType.ErrorCode.MOBILE_DEVICE_NOT_FOUND -> {
                        ErrorLogger.logError("Mobile device not found")
                        // The server does not know this device, so register it again
                        fetchSearchToken(appKey, uniqId)
                    }

                    else -> ErrorType.handleError(exception)
                }
            })
        // Any missing level gives null, and an id of 42 comes back as "42".
        return response.data?.registerDevice?.id_mobile_device?.toString()
    }

    override suspend fun searchResults(appKey: String): Response<JwtPublicQuery.Data> {
        val response =
            fetchAndHandleErrors(attempts = 2, {
                queryC(
                    JwtPublicQuery(appKey),
                    checkForErrors = {
                        GraphQlResponseHandler.handleResponse(it)
                        it
                    }
                )
            }, { exception ->
                ErrorType.handleError(exception)
            })
        // Unlike fetchSearchToken, the full response is handed back rather than a single field.
        return response
    }
}
