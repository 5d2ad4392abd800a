/*
 * Builds three SpecTables at class initialization. Stage 1 comes from SpecBuilder(2), and stages 2
 * and 3 are each linked by StageLinker from the previous table with a fresh HashMap. The third
 * table then goes to SpecFinisher.
 */
package app.spec;

import analytics.SpecBuilder;
import java.util.HashMap;
import qv.SpecHandler;
import qv.SpecContext;

public final class ThreeStageSpecA implements SpecHandler {

    public static final ThreeStageSpecA INSTANCE = new ThreeStageSpecA();

    static {
        SpecBuilder step_1_builder = new SpecBuilder(2);
        step_1_builder.stage = 1;
        SpecTable step_1 = step_1_builder.build();
        HashMap lookups_1 = new HashMap<>();
        SpecBuilder link_1_builder = StageLinker.link(step_1, lookups_1, step_1, lookups_1, 2);
        link_1_builder.stage = 2;
        SpecTable link_1 = link_1_builder.build();
        HashMap lookups_2 = new HashMap<>();
        SpecBuilder link_2_builder = StageLinker.link(link_1, lookups_2, link_1, lookups_2, 2);
        link_2_builder.stage = 3;
        SpecTable link_2 = link_2_builder.build();
        HashMap lookups_3 = new HashMap<>();
        SpecFinisher.finish(link_2, lookups_3, link_2, lookups_3);
    }

    @Override
    public final void apply(Object message, Object ctx) {
        // message must be a BonusInfoFragment and ctx a SpecContext, or a ClassCastException is
        // thrown; null passes both.
        BonusInfoFragment input = (BonusInfoFragment) message;
        SpecContext context = (SpecContext) ctx;
        throw null;
    }

}
