package app.device;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;


import sy.k_2;

public final class NullChecks {
    public static int getNonNull(ResponseReader reader, ResponseField field) {
        Integer value = reader.readInt(field);
        // If value is still null here, unboxing on return throws NullPointerException.
        k_2.f(value);
        return value;
    }
}
