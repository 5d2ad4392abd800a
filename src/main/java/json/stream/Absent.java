/*
 * Represents the empty Optional: map, flatMap and transform return INSTANCE without calling the
 * function, get throws, and orNull returns null.
 */
package json.stream;

public final class Absent<T> extends Optional<T> {
    private static final long serialVersionUID = 0L;
    public static final Absent<Object> INSTANCE = new Absent<>();

    /**
     * Deserialization hands back INSTANCE, which keeps the identity check in equals working.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Optional<T> transform(Function<T> function) {
        return (Optional<T>) INSTANCE;
    }

    @Override
    public final <V> Optional<V> flatMap(ValueFunction<? super T, Optional<V>> function) {
        return (Optional<V>) INSTANCE;
    }

    @Override
    public final T get() {
        // Callers check isPresent or use orNull to avoid this exception.
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final <V> Optional<V> map(ValueFunction<? super T, V> valueFunction) {
        return (Optional<V>) INSTANCE;
    }

    @Override
    public final T orNull() {
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant, since an absent value carries nothing to hash.
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
