package app.banner3;

import gy.a_2;

public final class ParserProvider implements a_2 {

    @Override
    public Object get() {
        // Every call returns a new factory. Only the provider itself is shared.
        return new Parser.Factory();
    }

    public static final class InstanceHolder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }
}
