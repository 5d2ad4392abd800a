/*
 * Encodes QuadDetails values through SpecHandler. Class loading builds four specs tagged 1 to 4 in
 * order. Each builder after the first comes from SpecChain.chain on the previous spec and its own
 * new map, and the fourth spec goes to SpecTerminal.finish.
 */
package barcode;

import java.util.HashMap;

import chain.SpecChain;
import chain.SpecTerminal;
import encoders.SpecContext;
import encoders.SpecHandler;
import analytics.SpecBuilder;

public final class QuadDetailsEncoder implements SpecHandler {
    public static final QuadDetailsEncoder INSTANCE = new QuadDetailsEncoder();

    static {
        // Each step must wait for the previous build, because the chain call takes that spec;
        // reordering them would change the tag sequence.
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
        SpecTerminal.finish(spec4, map4, spec4, map4);
    }

    @Override
    public final void encode(Object value, Object target) {
        // A value or target of another type fails here with ClassCastException.
        QuadDetails details = (QuadDetails) value;
        SpecContext specContext = (SpecContext) target;
        throw null;
    }
}
