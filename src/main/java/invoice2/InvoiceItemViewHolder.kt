/*
 * Shows one invoice item row in a recycler list. The nested factory inflates the layout and builds
 * the holder. Each bind writes the name and manufacturer and pushes the item into a state flow. A
 * pipeline started in init re-formats that item's price whenever the repository's language
 * changes. A translation download fills the total-price label. Both run in the scope given to the
 * factory, so they last as long as that scope, not as long as one binding.
 */
package invoice2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.display.Formats
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.databinding.InvoiceItemViewHolderBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.model5.InvoiceItem

class InvoiceItemViewHolder(
    private val binding: InvoiceItemViewHolderBinding,
    scope: CoroutineScope,
    appStateRepository: AppRepository,
    translatorManager: TranslationSource
) : BindableViewHolder<InvoiceItem>(binding.root) {

    class InvoiceItemViewHolderFactory(
        private val appStateRepository: AppRepository,
        private val translator: TranslationSource
    ) : ViewHolderFactory<InvoiceItem> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (InvoiceItem) -> Unit
        ): BindableViewHolder<InvoiceItem> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.invoice_item_view_holder, parent, false)
            val binding = InvoiceItemViewHolderBinding.bind(view)
            return InvoiceItemViewHolder(
                binding,
                scope, appStateRepository, translator
            )
        }
    }

    /**
     * Starts as null, so the price pipeline stays idle until the first bind; each later bind
     * replaces the item.
     */
    private val totalFlow: MutableStateFlow<InvoiceItem?> = MutableStateFlow(null)

    init {
        // flatMapLatest drops the language subscription of the previous item when a recycled
        // holder gets a new one, so an old price cannot overwrite the new row.
        totalFlow
            .filterNotNull()
            .flatMapLatest { item ->
                appStateRepository.observeLanguage().map {
                    Formats.formatPrice(item.price, it)
                }
            }
            .onEach {
                binding.price.text = it
            }
            .launchIn(scope)

        translatorManager.downloadTranslations(
            "t_total_price",
            scope
        ) {
            // A colon is appended to whatever text the translation delivers.
            binding.totalPrice.text = "$it:"
        }
    }

    /**
     * A null item changes nothing, so the row keeps what an earlier bind showed.
     */
    override fun bind(item: InvoiceItem?, imageScaler: ImageBinder) {
        (item)?.let {
            totalFlow.value = it
            binding.name.text = it.name
            binding.manId.text = it.manufacturer
        }
    }
}
