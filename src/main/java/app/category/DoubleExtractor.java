package app.category;

import q3.p_2;
import json.stream.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleExtractor {

    /**
     * Unboxing throws NullPointerException if the read value is null.
     */
    public static double fetchDouble(l_2 reader, p_2 field) {
        Double value = reader.b(field);
        Intrinsics.checkNotNull(value);
        return value.doubleValue();
    }
}
