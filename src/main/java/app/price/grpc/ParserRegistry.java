package app.price.grpc;

import ox.p0_2;

public final class ParserRegistry {
    /**
     * The field is volatile, so a parser assigned on one thread is visible to readers on other
     * threads.
     */
    public static volatile p0_2<DiscountProto.ApiResponse,
            DiscountProto.ValueHolder> parser;
}
