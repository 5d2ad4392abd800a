/*
 * Encodes TripleRecord values through SpecHandler. When the class loads, three specs are built
 * with tags 1, 2 and 3. The second and third builders come from SpecChain.chain on the spec before
 * them and a new map. The third spec and its map go to SpecTerminal.finish.
 */
package barcode;

import java.util.HashMap;

import chain.SpecChain;
import chain.SpecTerminal;
import encoders.SpecContext;
import encoders.SpecHandler;
import analytics.SpecBuilder;

public final class TripleRecordEncoder implements SpecHandler {
    public static final TripleRecordEncoder INSTANCE = new TripleRecordEncoder();

    static {
        // Only the first builder is created directly; the other two depend on the spec built just
        // before them.
        SpecBuilder builder = new SpecBuilder(1);
        builder.tag = 1;
        Spec spec = builder.build();
        HashMap map = new HashMap();
        SpecBuilder builder2 = SpecChain.chain(spec, map, spec, map, 1);
        builder2.tag = 2;
        Spec spec2 = builder2.build();
        HashMap map2 = new HashMap();
        SpecBuilder builder3 = SpecChain.chain(spec2, map2, spec2, map2, 1);
        builder3.tag = 3;
        Spec spec3 = builder3.build();
        HashMap map3 = new HashMap();
        SpecTerminal.finish(spec3, map3, spec3, map3);
    }

    @Override
    public final void encode(Object value, Object target) {
        // Arguments of other types fail here with ClassCastException.
        TripleRecord record = (TripleRecord) value;
        SpecContext specContext = (SpecContext) target;
        throw null;
    }
}
