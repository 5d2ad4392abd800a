package app.interceptor;

import app.provider.ExecutionContext;
import app.provider.Interceptor;
import factory.InterceptorFactory;
import java.util.concurrent.Executor;
import json.stream.Logger2;

public final class NoRetryInterceptorFactory implements InterceptorFactory {
    @Override // factory.InterceptorFactory
    public final Interceptor create(Logger2 logger2) {
        return new NoRetryInterceptor();
    }

    /**
     * Every request leaves here with retryEnabled forced to false, whatever it held on arrival.
     */
    public static final class NoRetryInterceptor implements Interceptor {
        @Override // app.provider.Interceptor
        public final void interceptAsync(Interceptor.Request request, ExecutionContext executionContext, Executor executor, Interceptor.CallBack callBack) {
            Interceptor.Request.Builder builder = request.newBuilder();
            builder.retryEnabled = false;
            executionContext.proceedAsync(builder.build(), executor, callBack);
        }

        /**
         * The interceptor keeps no state, so dispose has nothing to release.
         */
        @Override // app.provider.Interceptor
        public final void dispose() {
        }
    }
}
