/*
 * Hands out a compiled Statement for cacheKey(). The caller that claims inUse gets the cached
 * Statement, compiled on first need, while callers that find it claimed get a newly compiled one.
 * release frees the claim only for the cached one.
 */
package app.lazy;

import database.Statement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyKeyedHolder {
    public final SplashViewModel loader;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile Statement cachedValue;

    public LazyKeyedHolder(SplashViewModel loader) {
        this.loader = loader;
    }

    public abstract String cacheKey();

    public final Statement acquire() {
        loader.checkAccess();
        if (inUse.compareAndSet(false, true)) {
            if (cachedValue == null) {
                cachedValue = loader.compileStatement(cacheKey());
            }
            return cachedValue;
        }
        // Fallback: create a temporary instance
        return loader.compileStatement(cacheKey());
    }

    public final void release(Statement statement) {
        if (statement == cachedValue) {
            inUse.set(false);
        }
    }
}
