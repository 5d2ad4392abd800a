/*
 * Represents an Optional that holds a value: get and orNull return it, and equality, the hash and
 * the text form are all derived from it.
 */
package json.stream;

import functions.FlatMapper;

import mapping.Mappers.ValueMapper;

public final class Present<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final Optional<T> transform(Function<T> function) {
        T object = reference;
        object = function.apply(object);
        // The result goes through Preconditions.requireNotNull with this message before it is
        // wrapped; map has no such step.
        Preconditions.INSTANCE.requireNotNull(object, "the Function passed to Optional.map() must not return null.");
        return new Present<>(object);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Present)) {
            return false;
        }
        Present<?> other = (Present<?>) obj;
        return reference.equals(other.reference);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Optional.of(").append(reference).append(")").toString();
    }

    @Override
    public final <V> Optional<V> flatMap(ValueFunction<? super T, Optional<V>> function) {
        T object = reference;
        // The function's own Optional is returned unwrapped, so the result may be absent; a
        // function that is not a FlatMapper fails the cast.
        return (Optional<V>) ((FlatMapper) function).apply(object);
    }

    @Override
    public final T get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final <V> Optional<V> map(ValueFunction<? super T, V> function) {
        T object = reference;
        // The result is wrapped as is in a new Present; the function must be a ValueMapper or the
        // cast throws.
        return new Present<V>((V) ((ValueMapper) function).apply(object));
    }

    @Override
    public final T orNull() {
        return reference;
    }

    @Override
    public final int hashCode() {
        // For example, a held value whose hash is 5 gives 1502476572 + 5.
        return 1502476572 + reference.hashCode();
    }
}
