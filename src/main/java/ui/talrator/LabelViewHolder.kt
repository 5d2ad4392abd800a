/*
 * Shows one PDF document as a card. The card has a translated type name and a translated download
 * label, and a click opens the document's URL. bind only sets the document type in a state flow
 * and the click handler. The init pipeline turns that type into a translation key and writes each
 * translated value into the file-name view.
 */
package ui.talrator

import android.content.Intent
import android.net.Uri
import app.image.ImageBinder
import app.pdf.document.PdfDocument
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import branonex.databinding.StoreTableBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LabelViewHolder(
    private val binding: StoreTableBinding,
    private val scope: CoroutineScope,
    translator: TranslationSource
) : ItemViewHolder<PdfDocument>(binding.cardRoot) {
    /**
     * Starts empty, which falls to the else branch like any unknown type code.
     */
    private val text = MutableStateFlow("")

    /**
     * Both collections run in the shared scope, so their updates keep coming while that scope is
     * active.
     */
    init {
        // Document type codes map to translation keys for the displayed name
        text.flatMapLatest { t ->
            val x = when (t) {
                "BL" -> "product_detail.tab_additional_info.safety_data_sheet"
                "IL" -> "product_detail.tab_additional_info.information_sheet"
                "DOS" -> "product_detail.tab_additional_info.parts_availability"
                "ENS" -> "product_detail.tab_additional_info.energy_label"
                "NAV" -> "product_detail.tab_additional_info.instruction_for_use"
                "ILNAV" -> "product_detail.tab_additional_info.information_and_instruction"
                "NAVIL" -> "product_detail.tab_additional_info.information_and_instruction"
                else -> ""
            }
            // flatMapLatest cancels the previous type's stream, so a recycled card never shows the
            // old row's name.
            translator.streamTranslation(x)
        }.onEach {
            binding.fileName.text = it
        }.launchIn(scope)
        // Requested once per holder at creation, not on each bind, because the label is the same
        // for every row.
        translator.downloadTranslations("general.download", scope) {
            binding.downloadText.text = it
        }
    }

    override fun bind(item: PdfDocument?, position: Int, imageScaler: ImageBinder) {
        item?.let {
            // An equal type string is ignored by the StateFlow, so rebinding a row of the same
            // type requests no new translation.
            text.value = item.type
            itemView.setOnClickWithThrottle(scope) {
                // Passes the URL to whichever app handles ACTION_VIEW for it, such as a browser.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.pdfUrl))
                itemView.context.startActivity(browserIntent)
            }
        }
    }
}
