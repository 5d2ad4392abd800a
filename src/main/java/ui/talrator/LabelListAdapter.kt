/*
 * Builds label rows for PDF documents. It inflates the row layout by hand, checks that both text
 * views exist, wraps them in a binding and hands it to a LabelViewHolder. The holder shares the
 * adapter's scope and translator.
 */
package ui.talrator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.pdf.document.PdfDocument
import app.translation.TranslationSource
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import branonex.databinding.StoreTableBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope

class LabelListAdapter(private val scope: CoroutineScope, private val translator: TranslationSource) :
    ImageListAdapter<PdfDocument>() {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<PdfDocument> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.label_view_holder, parent, false)
        // Holds the id of the lookup being tried, so the exception names the first view that is
        // absent.
        var missingId = R.id.download_text
        val downloadText = ViewBindings.findChildViewById(view, R.id.download_text) as TextView?
        if (downloadText != null) {
            missingId = R.id.file_name
            val fileName = ViewBindings.findChildViewById(view, R.id.file_name) as TextView?
            if (fileName != null) {
                // The root is cast to CardView, so the layout's root must be one.
                val binding = StoreTableBinding(
                    view as CardView,
                    downloadText,
                    fileName, 2
                )
                return LabelViewHolder(binding, scope, translator)
            }
        }
        // This is reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
