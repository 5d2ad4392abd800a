/*
 * Thread factory that names every thread it creates "Apollo Dispatcher" and configures nothing
 * else.
 */
package apollo.call;

import java.util.concurrent.ThreadFactory;

public final class DispatcherThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Apollo Dispatcher");
    }
}
