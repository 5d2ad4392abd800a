/*
 * Reads one double from a GraphQL response reader and returns it as a primitive.
 */
package app.category;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleExtractor {

    public static double fetchDouble(ResponseReader reader, ResponseField field) {
        Double value = reader.readDouble(field);
        // A null reading throws NullPointerException here, before the unboxing below.
        Intrinsics.checkNotNull(value);
        return value.doubleValue();
    }
}
