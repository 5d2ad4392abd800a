/*
 * Declares a final class whose equals and hashCode both throw NullPointerException when called.
 */
package barcode;

public final class NoEqualityHolder {
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
