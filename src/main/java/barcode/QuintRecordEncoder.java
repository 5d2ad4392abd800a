/*
 * Encodes QuintRecord values through SpecHandler. When the class loads, five specs are built in
 * sequence with tags 1 to 5. Each later builder comes from SpecChain.chain on the preceding spec
 * and a newly created map. The fifth spec and its map are passed to SpecTerminal.finish.
 */
package barcode;

import java.util.HashMap;

import chain.SpecChain;
import chain.SpecTerminal;
import encoders.SpecContext;
import encoders.SpecHandler;
import analytics.SpecBuilder;

public final class QuintRecordEncoder implements SpecHandler {
    public static final QuintRecordEncoder INSTANCE = new QuintRecordEncoder();

    static {
        // Only this first builder is constructed directly; tags then increase by one at each chain
        // step.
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
        SpecBuilder builder4 = SpecChain.chain(spec3, map3, spec3, map3, 1);
        builder4.tag = 4;
        Spec spec4 = builder4.build();
        HashMap map4 = new HashMap();
        SpecBuilder builder5 = SpecChain.chain(spec4, map4, spec4, map4, 1);
        builder5.tag = 5;
        Spec spec5 = builder5.build();
        HashMap map5 = new HashMap();
        SpecTerminal.finish(spec5, map5, spec5, map5);
    }

    @Override
    public final void encode(Object value, Object target) {
        // A value that is not a QuintRecord fails this cast with ClassCastException.
        QuintRecord record = (QuintRecord) value;
        SpecContext specContext = (SpecContext) target;
        throw null;
    }
}
