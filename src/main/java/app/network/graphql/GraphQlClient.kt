/*
 * Wraps one Apollo GraphQL client that subclasses use for queries, mutations and subscriptions.
 * Either the full constructor or initClient must run first, because it builds the client, the
 * User-Agent string and, when a subscription URL is given, the shared connection params. Every
 * operation sends the User-Agent header and, if a token is passed, a bearer authorization header.
 * Failures surface to callers only as NetworkException with an ErrorType code. Subscription flows
 * can be wrapped with handleRetrySubscription to restart with a growing delay.
 */
package app.network.graphql

import app.config.LocalServers
import app.crashreport.CrashReporter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.exception.ApolloCanceledException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.request.RequestHeaders
import com.apollographql.apollo.subscription.SubscriptionConnectionParams
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import app.network2.LoggingInterceptor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import logging.ErrorLogger
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * client and agent are lateinit, so calling buildHeaders, queryC or mutationC before initClient
 * throws UninitializedPropertyAccessException.
 */
abstract class GraphQlClient {
    private var debug: Boolean = false
    private lateinit var client: ApolloClient
    private lateinit var agent: String
    /**
     * Set only when initClient gets a non-blank subscriptionUrl; the same map object is handed to
     * the client, so later puts in createSubscription change what the socket connection sends.
     */
    private lateinit var subscriptionConnectionParams: SubscriptionConnectionParams

    /**
     * Leaves the client unbuilt; a subclass using this constructor must call initClient itself
     * before any request.
     */
    constructor()

    /**
     * Builds the client at once; a release build is one without debugging.
     */
    constructor(
        serverUrl: String,
        subscriptionUrl: String,
        cache: HttpCacheStore,
        appName: String,
        appVersion: Int,
        versionName: String,
        customTypeAdapters: List<Pair<ScalarType, CustomTypeAdapter<Any>>> = emptyList(),
        isRelease: Boolean
    ) {
        // Debug is the inverse of isRelease, so isRelease = true builds with debug = false.
        initClient(serverUrl, subscriptionUrl, cache, appName, appVersion, versionName, customTypeAdapters, !isRelease)
    }
    
    fun initClient(
        serverUrl: String, 
        subscriptionUrl: String = "", 
        cache: HttpCacheStore, 
        appName: String, 
        appVersion: Int, 
        versionName: String,
        customTypeAdapters: List<Pair<ScalarType, CustomTypeAdapter<Any>>> = emptyList(),
        debug: Boolean
    ) {
        // For example appName "App", appVersion 12 and versionName "1.2" give "App/12(Build
        // 1.2:platform Android)".
        this.agent = "${appName}/$appVersion(Build $versionName:platform Android)"
        this.debug = debug
        // A blank subscriptionUrl builds a query-and-mutation client with no HTTP cache and no
        // subscription transport; the cache argument is then unused.
        if (subscriptionUrl.isBlank()) {
            val okHttpClient = OkHttpClient.Builder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                // The LoggingInterceptor is attached only when debug is false, which through the
                // full constructor means release builds.
                if (!debug) {
                    LoggingInterceptor().let {
                        networkInterceptors().add(it)
                    }
                }
            }.build()
            client = ApolloClient.builder().apply {
                serverUrl(LocalServers.url(serverUrl))
                okHttpClient(okHttpClient)
                customTypeAdapters.forEach {
                    addCustomTypeAdapter(it.first, it.second)
                }
            }.build()
        } else {
            // Starts with an authorization entry that createSubscription overwrites when given a
            // token; the User-Agent matches the HTTP header.
            subscriptionConnectionParams = SubscriptionConnectionParams(mapOf("authorization" to "", "User-Agent" to agent))

            val okHttpClient = OkHttpClient.Builder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                if (!debug) {
                    LoggingInterceptor().let {
                        networkInterceptors().add(it)
                    }
                }
            }.build()

            client = ApolloClient.builder().apply {
                serverUrl(LocalServers.url(serverUrl))
                okHttpClient(okHttpClient)
                // The HTTP cache is wired in only on this branch, so the httpCachePolicy set in
                // queryC acts on this store.
                httpCache(ApolloHttpCache(cache))
                // The WebSocket transport gets its own default OkHttpClient, so it does not share
                // the 30-second connect timeout or the interceptor set above.
                subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory(LocalServers.url(subscriptionUrl), OkHttpClient()))
                subscriptionConnectionParams(subscriptionConnectionParams)
                customTypeAdapters.forEach {
                    addCustomTypeAdapter(it.first, it.second)
                }
            }.build()
        }
    }

    /**
     * Returns the builder rather than built headers so callers can add more; a null token leaves
     * out the authorization header entirely.
     */
    protected fun buildHeaders(authToken: String?): RequestHeaders.Builder {
        return RequestHeaders.builder().apply {
            addHeader("User-Agent", agent)
            authToken?.let {
                addHeader("authorization", "bearer $it")
            }
        }
    }

    protected suspend fun <D : Operation.Data, T, V : Operation.Variables> mutationC(
        mutation: Mutation<D, T, V>,
        authToken: String? = null,
        checkForErrors: (Response<T>) -> Response<T>
    ): Response<T> {
        val headers = buildHeaders(authToken)
        // toBuilder makes a copy of the call that carries the headers, leaving client.mutate's
        // result as built.
        val call = client.mutate(mutation).toBuilder()
            .requestHeaders(headers.build())
            .build()
        return try {
            // checkForErrors runs inside the try, so a NetworkException it throws reaches
            // handleError and is rethrown unchanged.
            checkForErrors(call.await())
        } catch (exception: Exception) {
            handleError(exception, mutation.name().name())
        }
    }

    protected suspend fun <D : Operation.Data, T, V : Operation.Variables> queryC(
        query: Query<D, T, V>,
        authToken: String? = null,
        fetcher: HttpCachePolicy.Policy = HttpCachePolicy.CACHE_FIRST,
        checkForErrors: (Response<T>) -> Response<T>
    ): Response<T> {
        val headers = buildHeaders(authToken)
        val call = client.query(query).toBuilder()
            .requestHeaders(headers.build())
            .httpCachePolicy(fetcher)
            .build()
        return try {
            checkForErrors(call.await())
        } catch (exception: Exception) {
            handleError(exception, query.name().name())
        }
    }

    /**
     * Never returns normally; the generic return type lets it stand as the catch branch's value in
     * queryC and mutationC.
     */
    private fun <T> handleError(exception: Exception, operationName: String): T {
        when (exception) {
            is NetworkException -> throw exception
            is ApolloNetworkException -> {
                ErrorLogger.logMessage(operationName)
                // Network-level failures are logged by operation name and reported as
                // CONNECTION_TIMEOUT.
                throw NetworkException().apply { withCode(ErrorType.ErrorCode.CONNECTION_TIMEOUT) }
            }
            is ApolloHttpException -> throw NetworkException().apply { withCode(ErrorType.ErrorCode.SERVER_DOWN) }
            else -> {
                ErrorLogger.logException(exception)
                ErrorLogger.logMessage(operationName)
                CrashReporter.recordException(exception, null)
                // Any other exception is logged, sent to CrashReporter, and wrapped as UNKNOWN
                // with its message.
                throw NetworkException().apply { withCode(ErrorType.ErrorCode.UNKNOWN, exception.message) }
            }
        }
    }

    protected fun <D : Operation.Data, T, V : Operation.Variables> createSubscription(
        subscription: Subscription<D, T, V>,
        authToken: String?,
        checkForErrors: (Response<T>) -> Response<T>
    ): Flow<Response<T>> {
        // A null token leaves whatever authorization value the shared params already hold, such as
        // one from an earlier subscription.
        authToken?.let { token ->
            subscriptionConnectionParams.put("authorization", "bearer $token")
        }
        // The catch turns every upstream failure, including from checkForErrors, into a
        // NetworkException, so downstream operators only ever see that type.
        return client.subscribe(subscription).toFlow()
            .map { checkForErrors(it) }
            .catch { exception ->
                val operationName = subscription.name().name()
                when (exception) {
                    is NetworkException -> {
                        throw exception
                    }
                    is ApolloNetworkException -> {
                        // Unlike handleError, socket failures here are not logged and map to
                        // SUBSCRIPTION_FAILED.
                        throw NetworkException().apply { withCode(ErrorType.ErrorCode.SUBSCRIPTION_FAILED) }
                    }
                    is ApolloCanceledException -> {
                        // Cancelled subscription calls get their own CANCELLED_CALL code.
                        throw NetworkException().apply { withCode(ErrorType.ErrorCode.CANCELLED_CALL) }
                    }
                    else -> {
                        ErrorLogger.logException(exception)
                        ErrorLogger.logMessage(operationName)
                        CrashReporter.recordException(exception, null)
                        throw NetworkException().apply { withCode(ErrorType.ErrorCode.UNKNOWN, exception.message) }
                    }
                }
            }
    }

    protected fun <T> Flow<Response<T>>.handleRetrySubscription(
        onRetry: suspend (cause: NetworkException) -> Unit
    ): Flow<Response<T>> {
        // retryWhen collects the upstream flow again, which resubscribes through the client;
        // onRetry runs only for NetworkException causes.
        return retryWhen { cause, attempt ->
            if (cause is NetworkException) {
                // failures of onRetry are ignored
                try {
                    onRetry(cause)
                } catch (ignored: Throwable) {
                }
            }
            // waits one more second for every further attempt
            delay(attempt * 1000)
            // Returning true for every cause means the flow retries without limit and never
            // completes with an error.
            return@retryWhen true
        }
    }
}
