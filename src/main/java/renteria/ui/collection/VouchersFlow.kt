/*
 * Turns each title from the upstream flow into a voucher info item showing the voucher weight
 * formatted in the given currency.
 */
package renteria.ui.collection

import app.display.Formats
import app.meetings.model.Selection
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VouchersFlow(
    private val upstream: Flow<String>,
    private val voucher: Selection.RangedSelection,
    private val currencyCode: String
) : Flow<WidgetItem.InfoItem> {

    override suspend fun collect(collector: FlowCollector<WidgetItem.InfoItem>) {
        // The flow is cold: each collector re-collects upstream and receives one item per title,
        // with type fixed at 4.
        upstream.collect { title ->
            collector.emit(
                WidgetItem.InfoItem(
                    type = 4,
                    info = Formats.formatCurrency(voucher.weight, currencyCode),
                    iconRes = R.drawable.ic_voucher_widget,
                    title = title
                )
            )
        }
    }
}
