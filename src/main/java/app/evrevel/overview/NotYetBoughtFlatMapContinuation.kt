package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.EvreVel

/** Maps the translated "not yet bought" text of the given carts into the collector. */
class NotYetBoughtFlatMapContinuation(
    private val viewModel: EvreVelOverviewViewModel,
) : suspend (FlowCollector<Pair<String, Boolean>>, List<EvreVel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String, Boolean>>, carts: List<EvreVel>) {
        // Each translated text is re-emitted with the not-yet-bought count of these carts, so a
        // new translation also updates the label.
        viewModel.translator.streamTranslation("t_shopping_list_display_not_purchased_items")
            .collect(NotYetBoughtTextMapper<String>(collector, carts))
    }
}
