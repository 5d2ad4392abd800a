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

    /**
     * Returns the device id as a string, or null when the response has no id.
     */
    override suspend fun fetchSearchToken(appKey: String, uniqId: String?): String? {
        val response =
            fetchAndHandleErrors(retries = 2, {
                // The handler passes the response on unchanged after GraphQlResponseHandler has
                // inspected it.
                executeMutation(
                    RegisterDeviceMutation(appKey, uniqId),
                    responseHandler = {
                        GraphQlResponseHandler.handleResponse(it)
                        it
                    }
                )
            }, { exception ->
                when (exception.code) {
                    ErrorType.ExceptionCode.MOBILE_DEVICE_NOT_FOUND -> {
                        ErrorLogger.logError("Mobile device not found")
                        // The server does not know this device, so register it again
                        registerDevice(appKey, uniqId)
                    }

                    else -> ErrorType.handleError(exception)
                }
            })
        // Any missing link in this chain gives null rather than an error.
        return response.data?.registerDevice?.idMobileDevice?.toString()
    }

    /**
     * Returns the whole response, so callers read data and errors themselves. Every exception code
     * goes to the generic handler here.
     */
    override suspend fun searchResults(appKey: String): Response<JwtPublicQuery.JwtPublicData> {
        val response =
            fetchAndHandleErrors(retries = 2, {
                executeQuery(
                    JwtPublicQuery(appKey),
                    responseHandler = {
                        GraphQlResponseHandler.handleResponse(it)
                        it
                    }
                )
            }, { exception ->
                ErrorType.handleError(exception)
            })
        return response
    }
}
