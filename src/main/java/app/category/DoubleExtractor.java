package app.category;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import sy.k_2;

public final class DoubleExtractor {

    /**
     * Unboxing throws NullPointerException if the read value is null.
     */
    public static double fetchDouble(ResponseReader reader, ResponseField field) {
        Double value = reader.readDouble(field);
        k_2.f(value);
        return value.doubleValue();
    }
}
