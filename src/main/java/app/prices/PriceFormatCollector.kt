/*
 * Turns each emitted text into a PriceItem. Its name is the state's product price, picked by tax
 * mode and unit type and formatted with the currency symbol, and the other fields come from the
 * constructor values.
 */
package app.prices

import app.articles.ArticleCollectionConfig
import app.catalog.TaxMode
import app.catalog.UnitType
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

@Suppress("IfThenToSafeAccess")
internal class PriceFormatCollector(
    val upstream: FlowCollector<PriceItem>,
    val priceState: PriceFormatter,
    val symbol: String,
    val label: String,
    val unit: String,
    val amount: Ref.ObjectRef<Long?>,
    val config: ArticleCollectionConfig
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        upstream.emit(PriceItem().apply {
            name = priceState.formatPrice(
                if (priceState.product == null) null else {
                    // WithOutTax reads unit, pack or munit and WithTax reads their Tax
                    // counterparts, matched to the unit type.
                    when (priceState.taxMode) {
                        TaxMode.WithOutTax -> when (priceState.unitType) {
                            UnitType.Piece -> priceState.product!!.unit
                            UnitType.Package -> priceState.product!!.pack
                            UnitType.Unit -> priceState.product!!.munit
                        }
                        TaxMode.WithTax -> when (priceState.unitType) {
                            UnitType.Piece -> priceState.product!!.unitTax
                            UnitType.Package -> priceState.product!!.packTax
                            UnitType.Unit -> priceState.product!!.munitTax
                        }
                    }
                }, priceState.currencySymbol
            )
            type = symbol
            subtitle = label
            price = PriceData().apply {
                label = unit
                // A null amount stays null; otherwise its absolute value is used, so -5000 becomes
                // 5000.
                durationMillis = if (amount.element == null) null else abs(
                    amount.element!!
                )
                // The emitted text is lower-cased with the default locale, so the output depends
                // on the device language.
                text = value.lowercase(Locale.getDefault())
                useShortFormat = config.useShortFormat
            }
        })
    }

}
