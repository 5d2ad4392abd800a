/*
 * Groups a listener interface that reports a call's start, each response, completion, an error or
 * cancellation.
 */
package apollo.call;

import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.api.Response;

public interface ApolloCallbacks<T> {
    interface Listener<T> {
        void onStarted();

        void onResponse(Response<T> response);

        void onCompleted();

        void onError(ApolloException e);

        void onCanceled();
    }
}
