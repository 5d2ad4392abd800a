package app.network

import android.support.v4.media.d_2
import app.network.graphql.NetworkConfiguration
import ox.c_2
import ox.e_2
import ox.f_2
import ox.o0_2
import ox.p0_2
import ox.x_2

/**
 * Interceptor to add a `User-Agent` header to all outgoing requests.
 *
 * @param networkConfiguration The configuration providing the application name, version and build.
 */
class UserAgentInterceptor(networkConfiguration: NetworkConfiguration) : f_2 {

    /**
     * The `User-Agent` string to be added to requests.
     */
    val userAgent: String = "${networkConfiguration.appName}${'/'}${networkConfiguration.appVersion}(Build ${networkConfiguration.versionName}:platform Android)"

    /**
     * Creates the next call and wraps it so that the `User-Agent` header
     * is merged into the request headers when the call starts.
     */
    override fun <ReqT, RespT> a(method: p0_2<ReqT, RespT>, callOptions: c_2, next: d_2?): e_2<ReqT, RespT> {
        // Yields e.g. "Shop/2.1(Build 210:platform Android)" for appName "Shop", appVersion "2.1"
        // and versionName "210".
        val headers = o0_2().apply {
            h(o0_2.c_2("User-Agent", o0_2.d), userAgent)
        }
        @Suppress("UNCHECKED_CAST")
        return UserAgentCall(headers, next?.l1(method, callOptions)) as e_2<ReqT, RespT>
    }

    /**
     * Custom implementation of [x_2.a_2] to handle adding
     * the `User-Agent` header.
     *
     * @param headers The headers to be added to the request.
     * @param next    The next call in the interceptor chain.
     */
    class UserAgentCall<ReqT, RespT>(val headers: o0_2, next: e_2<ReqT, RespT>?) : x_2.a_2<ReqT, RespT>(next) {
        override fun f(responseListener: e_2.a_2<RespT>, headers: o0_2?) {
            // Headers are merged before the call is passed on, so the delegate starts with
            // User-Agent in place. If headers is null, nothing is merged.
            headers?.f(this@UserAgentCall.headers)
            g().f(responseListener, headers)
        }
    }
}
