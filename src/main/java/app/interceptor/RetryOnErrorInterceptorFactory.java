package app.interceptor;

import app.provider.ExecutionContext;
import app.provider.Interceptor;
import com.apollographql.apollo.exception.ApolloException;
import factory.InterceptorFactory;
import java.util.concurrent.Executor;
import json.stream.Logger2;

/**
 * Each call to create builds a new interceptor with its own disposed flag. The logger argument is
 * not used.
 */
public final class RetryOnErrorInterceptorFactory implements InterceptorFactory {
    @Override // factory.InterceptorFactory
    public final Interceptor create(Logger2 logger2) {
        return new RetryOnErrorInterceptor();
    }

    /**
     * The first attempt goes out with retryEnabled set. On failure, a second attempt is built from
     * the original request.
     */
    public static final class RetryOnErrorInterceptor implements Interceptor {
        /**
         * This is volatile because dispose may run on another thread than the one delivering
         * onFailure, which reads it.
         */
        public volatile boolean disposed;

        @Override // app.provider.Interceptor
        public final void interceptAsync(final Interceptor.Request request, final ExecutionContext executionContext, final Executor executor, final Interceptor.CallBack callBack) {
            Interceptor.Request.Builder builder = request.newBuilder();
            builder.retryEnabled = true;
            final Interceptor.Request build = builder.build();
            // Completion, responses and fetch events pass unchanged to the caller's callback.
            executionContext.proceedAsync(build, executor, new Interceptor.CallBack() {
                @Override // app.provider.Interceptor.CallBack
                public final void onCompleted() {
                    callBack.onCompleted();
                }

                @Override // app.provider.Interceptor.CallBack
                public final void onFailure(ApolloException apolloException) {
                    // After a failure the request is sent once more without the flag, unless disposed
                    if (!disposed) {
                        // This builds from the original request rather than from build, so the
                        // second attempt differs only in the flag.
                        Interceptor.Request.Builder builder = request.newBuilder();
                        builder.retryEnabled = false;
                        // The second attempt reports straight to the caller's callback, so its
                        // failure does not trigger a third attempt.
                        executionContext.proceedAsync(builder.build(), executor, callBack);
                    }
                }

                @Override // app.provider.Interceptor.CallBack
                public final void onResponse(Interceptor.Response response) {
                    callBack.onResponse(response);
                }

                @Override // app.provider.Interceptor.CallBack
                public final void onFetch(Interceptor.FetchEvent fetchEvent) {
                    callBack.onFetch(fetchEvent);
                }
            });
        }

        @Override // app.provider.Interceptor
        public final void dispose() {
            this.disposed = true;
        }
    }
}
