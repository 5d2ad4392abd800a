package util;

import n0.e_2;

/**
 * Wraps adding and taking in synchronized blocks.
 */
public final class SynchronizedBuffer<T> extends e_2 {

    /**
     * The lock is public so callers can synchronize on it and group several a and b calls into one
     * atomic step.
     */
    public final Object lock = new Object();

    public SynchronizedBuffer(int size) {
        super(size, 1);
    }

    @Override
    public boolean a(T t) {
        synchronized(lock){
            return super.a(t);
        }
    }

    @Override
    public T b() {
        synchronized(lock){
            return (T) super.b();
        }
    }

}
