/*
 * A pair whose two fields can be changed; equality, hashing and text form all use both fields. Any
 * MutablePair can equal another one whatever its type parameters are, and a null field equals only
 * null.
 */
package util;

import java.util.Objects;

public final class MutablePair<F, S> {

    public F first;
    public S second;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair<?, ?> p = (MutablePair<?, ?>) obj;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public String toString() {
        return new StringBuilder("Pair{")
                .append(first).append(" ").append(second)
                .append("}")
                .toString();
    }

    @Override
    public int hashCode() {
        // XOR makes equal pairs hash alike, but it also gives (a, b) and (b, a) the same hash, and
        // any pair whose two fields are equal hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }


}
