/*
 * Resolves a name to its formatted greeting form by sending a GraphQL query through an injected
 * client, which is configured once at construction. The query callback sorts response errors into
 * auth errors, which are only tagged, and other errors, which are also sent to the crash reporter.
 * The callback then throws a NetworkException. If a response with errors still reaches the code
 * after the call, the raw name is returned.
 */
package com.quarirel.greetings.data.network

import com.quarirel.core.data.network.NetworkException
import app.crashreport.CrashReporter
import app.network.graphql.GraphQlClient
import app.network.graphql.GraphQlClientBase
import app.network.graphql.NetworkConfiguration
import greeting.GetFormattedNameQuery
import timber.log.Timber
import core.result.ErrorType
import core.result.GraphQlError
import app.text.TextResolver

class NameServiceClient(
    private val service: GraphQlClientBase,
    serverUrl: String,
    configuration: NetworkConfiguration,
) : TextResolver {

    /**
     * Runs during construction, so every resolve call uses a client already set up with this URL
     * and cache.
     */
    init {
        service.initClient(
            serverUrl = serverUrl,
            cache = configuration.cache,
            appName = configuration.appName,
            appVersion = configuration.appVersion,
            versionName = configuration.versionName,
            debug = !configuration.isRelease,
        )
    }

    override suspend fun resolve(name: String): String {
        val query = GetFormattedNameQuery(name)
        val response = service.sendQuery(query) { response ->
            if (response.hasErrors()) {
                val error = NetworkException()
                val cacheKey = response.operation.name().name()
                try {
                    Timber.i("%s/%s", cacheKey, response.errors.toString())
                    // A null message becomes the text "null" through toString, so it never matches
                    // the auth marker and is handled as an unknown error.
                    val firstErrorMessage = response.errors?.firstOrNull()?.message.toString()
                    if (!firstErrorMessage.contains("AuthExtendedError")) {
                        error.withCode(ErrorType.ErrorCode.UNKNOWN)
                        CrashReporter.recordQueryFailure(error, response.errors?.map {
                            GraphQlError("-1",
                                it.message,
                                it.customAttributes["path"].let { path ->
                                    if (path is List<*>) {
                                        path.map { segment -> segment.toString() }
                                    } else {
                                        emptyList()
                                    }
                                })
                        }, cacheKey)
                    } else {
                        error.withCode(ErrorType.ErrorCode.AUTH_ERROR)
                    }
                } catch (unknownException: Exception) {
                    Timber.i("${response.errors}" + " $unknownException " + (response.errors?.firstOrNull()?.message ?: ""))
                    CrashReporter.recordQueryFailure(unknownException,
                        response.errors?.map { GraphQlError("-1", it.message, null) },
                        cacheKey)
                }
                throw error
            }
            response
        }

        // Falls back to the unformatted name when the response carries errors
        val errorsFound = !response.errors.isNullOrEmpty()
        if (errorsFound) {
            return name
        }

        // Null data or a null field gives an empty string, not the input name.
        return response.data?.getFormattedNameForGreeting.orEmpty()
    }
}
