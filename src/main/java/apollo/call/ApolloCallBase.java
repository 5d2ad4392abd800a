/*
 * Subtype of ApolloCall that adds no members of its own.
 */
package apollo.call;

public interface ApolloCallBase<T> extends ApolloCall<T> {
}
