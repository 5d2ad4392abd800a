package app.prices

import app.catalog.TaxMode
import app.translation.TranslationSource
import kotlinx.coroutines.flow.Flow

/**
 * The translated label of a price type, "with VAT" or "without VAT", as the invoices' prices show it
 * (written from its caller, the order history detail: the class was missing).
 */
class PriceTypeTextContinuation(private val translator: TranslationSource) : suspend (TaxMode) -> Flow<String> {
    override suspend fun invoke(priceType: TaxMode): Flow<String> = translator.streamTranslation(
        when (priceType) {
            TaxMode.WithTax -> "general.with_vat"
            TaxMode.WithOutTax -> "general.without_vat"
        }
    )
}
