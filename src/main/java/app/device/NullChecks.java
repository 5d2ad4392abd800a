package app.device;

import q3.p_2;

import json.stream.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static int getNonNull(l_2 reader, p_2 field) {
        Integer value = reader.e(field);
        // If value is still null here, unboxing on return throws NullPointerException.
        Intrinsics.checkNotNull(value);
        return value;
    }
}
