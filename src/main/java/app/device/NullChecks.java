package app.device;

import q3.p_2;

import json.stream.l_2;

import sy.k_2;

public final class NullChecks {
    public static int getNonNull(l_2 reader, p_2 field) {
        Integer value = reader.e(field);
        // If value is still null here, unboxing on return throws NullPointerException.
        k_2.f(value);
        return value;
    }
}
