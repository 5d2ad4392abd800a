/*
 * Contract for work that runs with no arguments and no result.
 */
package apollo.call;

public interface Dispatchable<T> {
    void run();
}
