/*
 * Loads the label documents of one article through a GraphQL query and turns each into a
 * PdfDocument holding its URL and type. The client is configured at construction. Each load passes
 * the response through a private handler, which logs and throws a NetworkException on GraphQL or
 * payload errors and otherwise returns the response for mapping.
 */
package data.network

import app.crashreport.CrashReporter
import app.logging.ErrorLogger
import app.meetings.remote.ActivityRemoteSource
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import app.pdf.document.PdfDocument
import article.labels.ArticleLabelsQuery
import article.labels.ArticleLabelsQuery.Data
import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import core.result.GraphQlError
import core.result.ErrorType.ErrorCode

class LabelsClient(token: String, config: NetworkConfiguration) : GraphQlClient(),
	ActivityRemoteSource {

	init {
		initClient(
			token,
			"",
			config.cache,
			config.appName,
			config.appVersion,
			config.versionName,
			emptyList(),
			config.isRelease
		)
	}

	/**
	 * Absent data, payload or label list yields an empty list rather than an error.
	 */
	override suspend fun loadActivities(token: String, articleId: String): List<PdfDocument> {
		return queryC(
			query = ArticleLabelsQuery(token = token, man = articleId),
			checkForErrors = LabelsErrorHandler
		).data?.publicQueries?.payload?.articleLabels?.map {
			with(it.fragments.labelFragment) { PdfDocument(pdfUrl, type) }
		} ?: listOf()
	}

	// Turns GraphQL errors and payload error codes into a thrown NetworkException.
	private object LabelsErrorHandler : (Response<Data>) -> Response<Data> {
		override fun invoke(response: Response<Data>): Response<Data> {
			if (response.hasErrors()) {
				ErrorLogger.log(response.errors.toString())
				val networkError = NetworkException()
				// Only the first error's message is inspected: ServiceDependencyUnavailable means
				// time-out, and anything else means server down.
				if (response.errors?.firstOrNull()?.message?.contains(
						"ServiceDependencyUnavailable"
					) == true
				) {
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
			// A payload code of 0 is treated as no error, so only non-zero codes throw: 1 as an
			// auth error, 2 as unknown, and others with no code set.
			val error = response.data?.publicQueries?.error?.takeIf { it != 0 }
			if (error != null) {
				val networkError = NetworkException()
				when (error) {
					1 -> {
						networkError.withCode(ErrorCode.AUTH_ERROR)
					}
					2 -> {
						networkError.withCode(ErrorCode.UNKNOWN)
					}
					else                    -> {}
				}
				ErrorLogger.logException(networkError)
				throw networkError
			}
			return response
		}
	}
}
