/*
 * Apollo response fetcher whose interceptor makes a single pass down the chain, handing the
 * caller's callback along unchanged so that nothing is retried.
 */
package app.interceptor;

import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.util.concurrent.Executor;
import com.apollographql.apollo.api.internal.ApolloLogger;

public final class NoRetryInterceptorFactory implements ResponseFetcher {
    @Override // com.apollographql.apollo.fetcher.ResponseFetcher
    public final ApolloInterceptor provideInterceptor(ApolloLogger logger2) {
        // Returns a fresh interceptor on every call. The interceptor holds no state.
        return new NoRetryInterceptor();
    }

    /**
     * Every request leaves here with fetchFromCache forced to false (the network only), whatever it held on arrival.
     */
    public static final class NoRetryInterceptor implements ApolloInterceptor {
        @Override // com.apollographql.apollo.interceptor.ApolloInterceptor
        public final void interceptAsync(ApolloInterceptor.InterceptorRequest request, ApolloInterceptorChain executionContext, Executor executor, ApolloInterceptor.CallBack callBack) {
            // The change is made on a builder taken from the incoming request, and the newly built
            // request is what moves down the chain.
            ApolloInterceptor.InterceptorRequest.Builder builder = request.toBuilder();
            builder.fetchFromCache(false);
            // callBack goes down unwrapped, so every response, fetch event, completion or failure
            // reaches the caller as it is.
            executionContext.proceedAsync(builder.build(), executor, callBack);
        }

        @Override // com.apollographql.apollo.interceptor.ApolloInterceptor
        public final void dispose() {
        }
    }
}
