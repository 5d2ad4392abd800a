/*
 * Builds the view holders for a list of Country items shown as languages. Each row is inflated
 * from language_viewholder, and its name and check views are looked up by id and wrapped in a
 * StoreTableBinding. Every holder receives the same selected-language flow, coroutine scope,
 * translator and selection callback, so one selection updates all rows.
 */
package app.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.translation.TranslationSource
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import branonex.databinding.StoreTableBinding
import com.quarirel.mojemetrosk.R
import app.country.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LanguageAdapter(
    private val selectedLanguage: Flow<Country?>,
    private val coroutineScope: CoroutineScope,
    private val translator: TranslationSource,
    private val onLanguageSelected: (Country) -> Unit
) : ImageListAdapter<Country>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<Country> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_viewholder, parent, false)
        // Tracks the id being looked up, so the exception names the first view that was not found.
        var missingId = R.id.language_name
        val languageName = ViewBindings.findChildViewById<TextView>(view, R.id.language_name)
        if (languageName != null) {
            // Reached only once the name view exists, so a failure past this point blames the
            // check view.
            missingId = R.id.language_view_holder_check
            val languageCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.language_view_holder_check)
            if (languageCheck != null) {
                // The root must be a FrameLayout, or this cast throws ClassCastException.
                val binding = StoreTableBinding(view as FrameLayout, languageName, languageCheck, 3)
                return LanguageViewHolder(binding, selectedLanguage, coroutineScope, translator, onLanguageSelected)
            }
        }
        // For example, a layout that has language_name but no check view reports
        // language_view_holder_check.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
