/*
 * Declares a final class with no body.
 */
package barcode;

public final class StubHolder {
}
