/*
 * Shows one invoice row for a StoreRecord. bind puts the record into a state flow and fills in the
 * date, ID and store name. A coroutine started at construction watches that flow, the app state
 * and a translated VAT label, and writes a styled price line. Each level uses flatMapLatest, so a
 * new record, app state or label replaces the inner stream before it. Factory inflates the binding
 * and hands each holder the shared scope, repository and translator.
 */
package app.injection

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.catalog.TaxMode
import app.display.Formats
import app.image.ImageBinder
import app.model5.StoreRecord
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.databinding.InvoiceViewHolderBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InvoiceViewHolder(
    private val binding: InvoiceViewHolderBinding,
    private val scope: CoroutineScope,
    appStateRepository: AppRepository,
    translator: TranslationSource,
    private val onClicked: (StoreRecord) -> Unit
) : BindableViewHolder<StoreRecord>(binding.root) {
    /**
     * Starts as null, and filterNotNull keeps the price pipeline idle until the first bind.
     */
    private val selectedItem: MutableStateFlow<StoreRecord?> = MutableStateFlow(null)

    init {
        // The collection lives as long as the given scope, not as long as this holder.
        selectedItem.filterNotNull().flatMapLatest { item ->
            appStateRepository.observeAppState().filterNotNull().flatMapLatest { appState ->
                val key = when (appState.priceType) {
                    TaxMode.WithTax -> "general.with_vat"
                    TaxMode.WithOutTax -> "general.without_vat"
                }
                translator.streamTranslation(key).map { str: String ->
                    val price =
                        if (appState.priceType == TaxMode.WithOutTax) item.latitude else item.longitude
                    val text = Formats.formatPrice(price, appState.currency)
                    // The formatted price comes first and the label second, matching the
                    // destructuring order in onEach.
                    text to str
                }
            }
        }.onEach { (primary, secondary) ->
            // Price in bold and in the theme's secondary color, followed by the VAT label
            val str = SpannableStringBuilder("$primary $secondary")
            // The spans cover only indices 0 until primary.length, so the space and label keep the
            // default style. For example, with a price of "9.99" only characters 0–3 are bold and
            // colored.
            str.setSpan(StyleSpan(Typeface.BOLD), 0, primary.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The theme color is resolved again on every emission. If the attribute is missing,
            // getColor falls back to 0. recycle must come after getColor.
            val attributes = itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
            val color = attributes.getColor(0, 0)
            attributes.recycle()
            str.setSpan(
                ForegroundColorSpan(color),
                0,
                primary.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.frame.setText(str)
        }.launchIn(scope)
    }

    /**
     * A null record changes nothing, so the previous texts, price and click listener stay in
     * place.
     */
    override fun bind(identifiable: StoreRecord?, imageScaler: ImageBinder) {
        identifiable?.let {
            // Assigning a new record restarts the price stream. StateFlow ignores a value equal to
            // the current one.
            selectedItem.value = it
            binding.icon.text = Formats.formatDate(it.timestamp)
            binding.subtitleText.text = "ID ${it.id}"
            binding.titleText.text = it.store
            // Each bind replaces the listener, so a click always reports the record bound last.
            binding.root.setOnClickWithThrottle(scope) {
                onClicked(it)
            }
        }
    }

    class Factory(
        private val appStateRepository: AppRepository,
        private val translator: TranslationSource,
    ) : ViewHolderFactory<StoreRecord> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (StoreRecord) -> Unit
        ): BindableViewHolder<StoreRecord> {
            return InvoiceViewHolder(
                InvoiceViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                scope,
                appStateRepository,
                translator,
                onClicked
            )
        }
    }
}
