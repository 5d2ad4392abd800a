/*
 * Turns each upstream value, used as the title, into an InfoItem of type 3 with the bonus icon and
 * the selection's weight formatted in the currency as info.
 */
package renteria.ui.collection

import app.display.formatAmount
import app.meetings.model.Selection
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BonusWidgetFlow(
    private val upstream: Flow<Any?>,
    private val item: Selection.RangedSelection,
    private val currency: String
): Flow<WidgetItem.InfoItem> {

    override suspend fun collect(collector: FlowCollector<WidgetItem.InfoItem>) {
        upstream.collect {
            collector.emit(WidgetItem.InfoItem(
                3,
                it as String,
                R.drawable.ic_bonus_widget,
                item.weight.formatAmount(currency)
            ))
        }
    }
}
