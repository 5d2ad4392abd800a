/*
 * Declares an abstract class that has no fields and no methods.
 */
package barcode;

public abstract class AbstractHolder {
}
