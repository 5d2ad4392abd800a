package app.viewholders

import app.display.Formats
import app.catalog2.ArticleEntity
import kotlinx.coroutines.flow.FlowCollector

class FormattedWithoutTaxCollector(
    private val upstream: FlowCollector<String>,
    private val priceItem: ArticleEntity,
    private val currency: String
) : FlowCollector<String> {
    /**
     * Same as the with-tax collector, but the price comes from pack, not packTax.
     */
    override suspend fun emit(value: String) {
        upstream.emit(
            "%s %s".format(
                Formats.formatPrice(priceItem.pack, currency), value
            )
        )
    }
}
