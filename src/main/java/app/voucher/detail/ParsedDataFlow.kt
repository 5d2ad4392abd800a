/*
 * Turns one location record into voucher display state, emitting a new success for every tag the
 * tag flow produces. Each tag serves as the currency abbreviation for three formatted amounts, and
 * the raw values set the progress bar maximum and progress.
 */
package app.voucher.detail

import app.display.Formats
import app.result3.Resource
import app.evrevel.model2.GeoLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParsedDataFlow(
    private val localizedTag: Flow<String>,
    private val voucher: GeoLocation
) : Flow<Resource<VoucherState>> {
    override suspend fun collect(collector: FlowCollector<Resource<VoucherState>>) {
        localizedTag.collect { abbreviation ->
            with(voucher) {
                VoucherState.Data(
                    Formats.formatCurrency(maxValue, abbreviation),
                    Formats.formatCurrency(maxValue - movementAmount, abbreviation),
                    Formats.formatCurrency(movementAmount, abbreviation),
                    maxValue.toFloat(),
                    // A non-zero amount is shown as at least one percent of the maximum.
                    when {
                        // For example, a max of 200 and an amount of 1 give progress 2, since 1 is
                        // below 200/100; an amount of 0 stays 0.
                        movementAmount != 0.0 && movementAmount.toFloat() < (maxValue.toFloat() / 100) -> maxValue.toFloat() / 100
                        else -> movementAmount.toFloat()
                    }
                )
            }.let {
                collector.emit(Resource.Success(it))
            }
        }
    }
}
