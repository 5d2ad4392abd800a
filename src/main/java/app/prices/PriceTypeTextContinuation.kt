package app.prices

import app.catalog.TaxMode
import app.translation.TranslationSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<String>.priceTypeText(
    type: TaxMode,
    translationSource: TranslationSource,
) {
    // Any mode other than WithTax uses the without-tax key.
    val lockKey = if(type == TaxMode.WithTax) "t_with_tax" else "t_without_tax"
    // Suspends until the translation stream completes.
    emitAll(translationSource.streamTranslation(lockKey))
}
