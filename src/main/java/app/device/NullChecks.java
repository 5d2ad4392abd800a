/*
 * Reads a required integer from an Apollo response, throwing instead of returning when the reader
 * yields null.
 */
package app.device;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;


import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static int getNonNull(ResponseReader reader, ResponseField field) {
        Integer value = reader.readInt(field);
        Intrinsics.checkNotNull(value);
        return value;
    }
}
