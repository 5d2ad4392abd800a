package util;

import androidx.core.util.Pools;

/**
 * Wraps adding and taking in synchronized blocks.
 */
public final class SynchronizedBuffer<T> extends Pools.SimplePool<T> {

    /**
     * The lock is public so callers can synchronize on it and group several calls into one
     * atomic step.
     */
    public final Object lock = new Object();

    public SynchronizedBuffer(int size) {
        super(size);
    }

    @Override
    public boolean release(T t) {
        synchronized(lock){
            return super.release(t);
        }
    }

    @Override
    public T acquire() {
        synchronized(lock){
            return super.acquire();
        }
    }

}
