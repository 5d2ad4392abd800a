/*
 * Checks through a GraphQL query whether a single article is blacklisted. Construction configures
 * the client from the token and network settings. Each check routes the response through a private
 * handler, which either returns it unchanged or logs and throws a NetworkException.
 */
package data.network

import app.blacklist.AreBlackListedQuery
import app.crashreport.CrashReporter
import app.logging.ErrorLogger
import app.meetings.remote.AvailabilityChecker
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import core.result.GraphQlError
import core.result.ErrorType.ErrorCode

class ArticleBlacklistClient(
	token: String,
	config: NetworkConfiguration
) : GraphQlClient(), AvailabilityChecker {

	init {
		initClient(
			token,
			"",
			config.cache,
			config.appName,
			config.appVersion,
			config.versionName,
			emptyList(),
			config.isRelease,
		)
	}

	/**
	 * Returns the blackListed flag of the first result for the single requested id. Missing data,
	 * a missing payload or an empty result list yields false.
	 */
	override suspend fun checkAvailable(token: String, articleId: String): Boolean {
		return queryC(
			query = AreBlackListedQuery(
				token,
				listOf(articleId)
			),
			checkForErrors = BlacklistErrorHandler
		).data?.publicQueries?.payload?.areBlackListed?.firstOrNull()?.blackListed ?: false
	}

	// Turns GraphQL errors and payload error codes into a thrown NetworkException.
	private object BlacklistErrorHandler : (Response<AreBlackListedQuery.Data>) -> Response<AreBlackListedQuery.Data> {
		override operator fun invoke(response: Response<AreBlackListedQuery.Data>): Response<AreBlackListedQuery.Data> {
			if (response.hasErrors()) {
				ErrorLogger.log(response.errors.toString())
				val networkError = NetworkException()
				// A first error message mentioning ServiceDependencyUnavailable maps to a time-out
				// code; any other GraphQL error maps to server down.
				if (response.errors?.firstOrNull()?.message?.contains("ServiceDependencyUnavailable") == true) {
					networkError.withCode(ErrorCode.COMMAND_TIME_OUT)
				} else {
					networkError.withCode(ErrorCode.SERVER_DOWN)
				}

				val graphQlErrors =
					response.errors?.map { GraphQlError("-1", it.message, null) }
				CrashReporter.recordQueryFailure(
					networkError,
					graphQlErrors,
					response.operation.name().name()
				)
				throw networkError
			}
			// For payload-level error codes, 1 maps to an auth error and 2 to unknown. Any other
			// non-null code, including 0, still throws, with no code set.
			val error = response.data?.publicQueries?.error
			if (error != null) {
				val networkError = NetworkException()
				when (error) {
					1 -> {
						networkError.withCode(ErrorCode.AUTH_ERROR)
					}
					2 -> {
						networkError.withCode(ErrorCode.UNKNOWN)
					}
					else -> {}
				}
				ErrorLogger.logException(networkError)
				throw networkError
			}
			return response
		}
	}
}
