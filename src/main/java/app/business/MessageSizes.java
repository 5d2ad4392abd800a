/*
 * Adds a field's encoded size, computed as an enum field, to a running base size.
 */
package app.business;

import com.google.protobuf.CodedOutputStream;

public final class MessageSizes {
    public static int computeIntegerFieldSize(Integer value, int fieldNumber, int baseSize) {
        // The Integer is unboxed for the call, so a null value throws NullPointerException.
        return baseSize + CodedOutputStream.computeEnumSize(fieldNumber, value);
    }
}
