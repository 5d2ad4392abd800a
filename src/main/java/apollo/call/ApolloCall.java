/*
 * Declares a generic call that exposes its operation and can be cancelled, with an abstract
 * callback that receives either a response or an ApolloException.
 */
package apollo.call;

import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;

public interface ApolloCall<T> {
    Operation getRequest();

    void cancel();

    public abstract static class Callback<D> {
        public abstract void onResponse(Response<D> response);

        public abstract void onFailure(ApolloException e);
    }
}
