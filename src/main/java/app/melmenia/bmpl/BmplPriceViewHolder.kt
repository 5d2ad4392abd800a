/*
 * Keeps the latest bound price in a state flow and turns it into two styled texts: a quantity line
 * and a without-tax line. Both collection chains start in the constructor and run in the given
 * scope, so they last as long as that scope, not the holder. Each newly bound price switches,
 * through flatMapLatest, to fresh translation streams, so results for an earlier price stop
 * reaching the views.
 */
package app.melmenia.bmpl

import android.text.SpannableStringBuilder
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.databinding.BmplPriceViewHolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BmplPriceViewHolder(
    private val binding: BmplPriceViewHolderBinding,
    scope: CoroutineScope,
    translator: TranslationSource
) :  ItemViewHolder<PriceQuantity>(binding.root) {
    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    /**
     * Starts as null; filterNotNull keeps both texts unset until the first bind.
     */
    private val priceState = MutableStateFlow<PriceQuantity?>(null)

    init {
        val textFlow = priceState.filterNotNull().flatMapLatest {
            // Nested flatMapLatest: a new prefix translation cancels and restarts the package-id
            // stream with that prefix.
            translator.streamTranslation("product_detail.bmpl.text").flatMapLatest { prefix ->
                flow<SpannableStringBuilder> { translator.streamTranslation("t_package_id").collect(QuantityTextCollector(this, this@BmplPriceViewHolder, prefix, it))}
            }
        }
        textFlow.onEach {
            with(binding) {
                bmplPriceQuantity.text = it
            }
        }.launchIn(scope)

        val withoutTaxFlow = priceState.filterNotNull().flatMapLatest {
            flow<SpannableStringBuilder> { translator.streamTranslation("t_without_tax").collect(TextBuilderCollector(this, this@BmplPriceViewHolder, it)) }
        }
        withoutTaxFlow.onEach {
            with(binding) {
                bmplPriceWithoutTax.text = it
            }
        }.launchIn(scope)
    }

    /**
     * Binding the same PriceQuantity instance again emits nothing, because StateFlow skips equal
     * values and PriceQuantity compares by identity.
     */
    override fun bind(value: PriceQuantity?, position: Int, imageScaler: ImageBinder) {
        // A null value is ignored, so the row keeps showing the previous price.
        value?.let {
            priceState.value = it
        }
    }



}
