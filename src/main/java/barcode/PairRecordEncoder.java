/*
 * Encodes PairRecord values through SpecHandler. Its static block builds a spec tagged 1, gets a
 * second builder from SpecChain.chain on that spec and a fresh map, tags it 2, and passes the
 * result to SpecTerminal.finish.
 */
package barcode;

import java.util.HashMap;

import chain.SpecChain;
import chain.SpecTerminal;
import encoders.SpecContext;
import encoders.SpecHandler;
import analytics.SpecBuilder;

public final class PairRecordEncoder implements SpecHandler {
    public static final PairRecordEncoder INSTANCE = new PairRecordEncoder();

    static {
        SpecBuilder builder = new SpecBuilder(1);
        builder.tag = 1;
        Spec spec = builder.build();
        HashMap map = new HashMap();
        SpecBuilder builder2 = SpecChain.chain(spec, map, spec, map, 1);
        builder2.tag = 2;
        Spec spec2 = builder2.build();
        HashMap map2 = new HashMap();
        SpecTerminal.finish(spec2, map2, spec2, map2);
    }

    @Override
    public final void encode(Object value, Object target) {
        // Arguments of the wrong type fail here with ClassCastException.
        PairRecord record = (PairRecord) value;
        SpecContext specContext = (SpecContext) target;
        throw null;
    }
}
