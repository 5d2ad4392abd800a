/*
 * Builds two SpecTables at class initialization, links stage 2 from stage 1 through StageLinker,
 * and passes the second, with a new HashMap, to SpecFinisher.
 */
package app.spec;

import analytics.SpecBuilder;
import java.util.HashMap;
import qv.SpecHandler;
import qv.SpecContext;

public final class TwoStageSpec implements SpecHandler {

    public static final TwoStageSpec INSTANCE = new TwoStageSpec();

    static {
        SpecBuilder step_1_builder = new SpecBuilder(2);
        step_1_builder.stage = 1;
        SpecTable step_1 = step_1_builder.build();
        HashMap lookups_1 = new HashMap<>();
        SpecBuilder link_1_builder = StageLinker.link(step_1, lookups_1, step_1, lookups_1, 2);
        link_1_builder.stage = 2;
        SpecTable link_1 = link_1_builder.build();
        HashMap lookups_2 = new HashMap<>();
        SpecFinisher.finish(link_1, lookups_2, link_1, lookups_2);
    }

    @Override
    public final void apply(Object message, Object ctx) {
        // message must be a StageThreeInputC and ctx a SpecContext, or a ClassCastException is
        // thrown; null passes both casts.
        StageThreeInputC input = (StageThreeInputC) message;
        SpecContext context = (SpecContext) ctx;
        throw null;
    }

}
