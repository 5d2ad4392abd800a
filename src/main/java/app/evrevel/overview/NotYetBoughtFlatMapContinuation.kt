package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.SharedCart

/** Maps the translated "not yet bought" text of the given carts into the collector. */
class NotYetBoughtFlatMapContinuation(
    private val viewModel: SharedCartOverviewViewModel,
) : suspend (FlowCollector<Pair<String, Boolean>>, List<SharedCart>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String, Boolean>>, carts: List<SharedCart>) {
        // Each translated text is re-emitted with the not-yet-bought count of these carts, so a
        // new translation also updates the label.
        viewModel.translator.streamTranslation("t_shopping_list_display_not_purchased_items")
            .collect(NotYetBoughtTextMapper<String>(collector, carts))
    }
}
