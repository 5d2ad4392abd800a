/*
 * Declares an empty final class with no members or state.
 */
package barcode;

public final class BlankHolder {
}
