package app.category;

import q3.p_2;
import json.stream.l_2;
import sy.k_2;

public final class DoubleExtractor {

    /**
     * Unboxing throws NullPointerException if the read value is null.
     */
    public static double fetchDouble(l_2 reader, p_2 field) {
        Double value = reader.b(field);
        k_2.f(value);
        return value.doubleValue();
    }
}
