/*
 * Encodes SingleRecord values through SpecHandler. Its static block builds one spec tagged 1 and
 * passes it, with a new map, straight to SpecTerminal.finish, without any SpecChain step.
 */
package barcode;

import java.util.HashMap;

import chain.SpecTerminal;
import encoders.SpecContext;
import encoders.SpecHandler;
import analytics.SpecBuilder;

public final class SingleRecordEncoder implements SpecHandler {
    public static final SingleRecordEncoder INSTANCE = new SingleRecordEncoder();

    static {
        SpecBuilder builder = new SpecBuilder(1);
        builder.tag = 1;
        Spec spec = builder.build();
        HashMap map = new HashMap();
        SpecTerminal.finish(spec, map, spec, map);
    }

    @Override
    public final void encode(Object value, Object target) {
        // A value of another type fails here with ClassCastException.
        SingleRecord record = (SingleRecord) value;
        SpecContext specContext = (SpecContext) target;
        throw null;
    }
}
