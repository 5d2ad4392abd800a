package app.network

import io.grpc.Channel
import app.network.graphql.NetworkConfiguration
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ForwardingClientCall

/**
 * Interceptor to add a `User-Agent` header to all outgoing requests.
 *
 * @param networkConfiguration The configuration providing the application name, version and build.
 */
class UserAgentInterceptor(networkConfiguration: NetworkConfiguration) : ClientInterceptor {

    /**
     * The `User-Agent` string to be added to requests.
     */
    val userAgent: String = "${networkConfiguration.appName}${'/'}${networkConfiguration.appVersion}(Build ${networkConfiguration.versionName}:platform Android)"

    /**
     * Creates the next call and wraps it so that the `User-Agent` header
     * is merged into the request headers when the call starts.
     */
    override fun <ReqT, RespT> interceptCall(method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel?): ClientCall<ReqT, RespT> {
        // Yields e.g. "Shop/2.1(Build 210:platform Android)" for appName "Shop", appVersion "2.1"
        // and versionName "210".
        val headers = Metadata().apply {
            put(Metadata.Key.of("User-Agent", Metadata.ASCII_STRING_MARSHALLER), userAgent)
        }
        @Suppress("UNCHECKED_CAST")
        return UserAgentCall(headers, next?.newCall(method, callOptions))
    }

    /**
     * Custom implementation of [ForwardingClientCall.SimpleForwardingClientCall] to handle adding
     * the `User-Agent` header.
     *
     * @param headers The headers to be added to the request.
     * @param next    The next call in the interceptor chain.
     */
    class UserAgentCall<ReqT, RespT>(val headers: Metadata, next: ClientCall<ReqT, RespT>?) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next) {
        override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata?) {
            // Headers are merged before the call is passed on, so the delegate starts with
            // User-Agent in place. If headers is null, nothing is merged.
            headers?.merge(this@UserAgentCall.headers)
            delegate().start(responseListener, headers)
        }
    }
}
