package app.viewholders

import app.display.Formats
import app.catalog2.ArticleEntity
import kotlinx.coroutines.flow.FlowCollector

class FormattedWithTaxCollector(
    private val upstream: FlowCollector<String>,
    private val priceItem: ArticleEntity,
    private val currency: String
) : FlowCollector<String> {
    /**
     * Wraps the downstream collector: each translation is emitted after the price formatted from
     * packTax.
     */
    override suspend fun emit(value: String) {
        upstream.emit(
            "%s %s".format(
                Formats.formatPrice(priceItem.packTax, currency), value
            )
        )
    }
}
