/*
 * Apollo response fetcher whose interceptor wraps the caller's callback for a first attempt and
 * reacts only to failure. Responses, fetch events and completion from either attempt reach the
 * caller unchanged. The first failure is swallowed and replaced by a second attempt, while a
 * failure of that second attempt is passed on. dispose sets a flag checked by the failure handler,
 * so a first failure arriving after disposal ends the call there.
 */
package app.interceptor;

import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.util.concurrent.Executor;
import com.apollographql.apollo.api.internal.ApolloLogger;

public final class RetryOnErrorInterceptorFactory implements ResponseFetcher {
    @Override // com.apollographql.apollo.fetcher.ResponseFetcher
    public final ApolloInterceptor provideInterceptor(ApolloLogger logger2) {
        // Each call yields its own interceptor, so the disposed flag belongs to one request chain.
        return new RetryOnErrorInterceptor();
    }

    /**
     * The first attempt goes out with fetchFromCache set (the cache first). On failure, a second attempt is built from
     * the original request.
     */
    public static final class RetryOnErrorInterceptor implements ApolloInterceptor {
        /**
         * Set by dispose and read in onFailure, which may run on another thread; volatile makes
         * the write visible there.
         */
        public volatile boolean disposed;

        @Override // com.apollographql.apollo.interceptor.ApolloInterceptor
        public final void interceptAsync(final ApolloInterceptor.InterceptorRequest request, final ApolloInterceptorChain executionContext, final Executor executor, final ApolloInterceptor.CallBack callBack) {
            ApolloInterceptor.InterceptorRequest.Builder builder = request.toBuilder();
            builder.fetchFromCache(true);
            final ApolloInterceptor.InterceptorRequest build = builder.build();
            // The wrapper forwards everything except onFailure, which it turns into the second
            // attempt.
            executionContext.proceedAsync(build, executor, new ApolloInterceptor.CallBack() {
                @Override // com.apollographql.apollo.interceptor.ApolloInterceptor.CallBack
                public final void onCompleted() {
                    callBack.onCompleted();
                }

                @Override // com.apollographql.apollo.interceptor.ApolloInterceptor.CallBack
                public final void onFailure(ApolloException apolloException) {
                    // After a failure the request is sent once more to the network, unless disposed
                    if (!disposed) {
                        // Only fetchFromCache differs between the two attempts; every other field
                        // is taken from the incoming request.
                        ApolloInterceptor.InterceptorRequest.Builder builder = request.toBuilder();
                        builder.fetchFromCache(false);
                        // callBack is passed directly rather than this wrapper, so a second
                        // failure reaches the caller and no third attempt is made. Example: the
                        // first attempt fails, the second fails too, and the caller sees exactly
                        // one onFailure.
                        executionContext.proceedAsync(builder.build(), executor, callBack);
                    }
                }

                @Override // com.apollographql.apollo.interceptor.ApolloInterceptor.CallBack
                public final void onResponse(ApolloInterceptor.InterceptorResponse response) {
                    callBack.onResponse(response);
                }

                @Override // com.apollographql.apollo.interceptor.ApolloInterceptor.CallBack
                public final void onFetch(ApolloInterceptor.FetchSourceType fetchEvent) {
                    callBack.onFetch(fetchEvent);
                }
            });
        }

        @Override // com.apollographql.apollo.interceptor.ApolloInterceptor
        public final void dispose() {
            // Only prevents a second attempt that has not yet started. An attempt already in
            // flight is not cancelled here.
            this.disposed = true;
        }
    }
}
