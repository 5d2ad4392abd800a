/*
 * Shows one search result row for an EntityKey. bind stores the key in a state flow. A pipeline
 * set up in init turns each key into a subheading text and a type text, chosen by the key's kind,
 * and also shows or hides the header. Both texts are rendered as HTML. The header text comes from
 * the "t_categories" translation. The nested factory inflates the row layout, looks up its three
 * text views by id, and throws an error naming the first one that is missing.
 */
package searchresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.search.EntityKey
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import databinding.SearchResultViewHolderBinding
import entity.AttributeType
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import util.StringUtils

class SearchResultViewHolder(
    private val binding: SearchResultViewHolderBinding,
    private val coroutineScope: CoroutineScope,
    translator: TranslationSource,
    private val itemClicked: (EntityKey) -> Unit
) : ItemViewHolder<EntityKey>(binding.root) {

    /**
     * Starts as null so nothing renders before the first bind. StateFlow skips a key equal to the
     * current one, so rebinding the same key does not re-render.
     */
    private val state: MutableStateFlow<EntityKey?> = MutableStateFlow(null)

    /**
     * flatMapLatest cancels the previous key's inner flow when a new key arrives, so a stale
     * entrance translation cannot overwrite a newer row.
     */
    init {
        // Maps the bound key to the (subheading, type) texts shown by this holder
        val nameCodeStream = state.filterNotNull().flatMapLatest { key ->
            when (key.kind) {
                AttributeType.CATEGORY -> {
                    binding.header.visibility = View.GONE
                    flowOf(Pair(key.name, key.code))
                }
                // Only station rows show the header. For example, code "A" and name "Main" give
                // the type text "A > Main" and an empty subheading.
                AttributeType.STATION -> {
                    binding.header.visibility = View.VISIBLE
                    flowOf(Pair("", key.code + " > " + key.name))
                }
                // Re-emits whenever the "t_in" translation changes. The subheading becomes the
                // title, an HTML line break, the translation, and the name.
                AttributeType.ENTRANCE -> {
                    binding.header.visibility = View.GONE
                    translator.streamTranslation("t_in").map { tin ->
                        Pair(key.title + "<br/>" + tin + " " + key.name, key.code)
                    }
                }
                else -> {
                    binding.header.visibility = View.GONE
                    flowOf(Pair(key.name, key.code))
                }
            }
        }
        // Collection runs for as long as the given coroutineScope lives, not per bind.
        nameCodeStream.onEach {
            binding.subheading.text = StringUtils.fromHtml(it.first)
            binding.type.text = StringUtils.fromHtml(it.second)
        }.launchIn(coroutineScope)

        // Loaded once per holder, whatever the kind; station rows are the only ones that show it.
        translator.downloadTranslations("t_categories", coroutineScope) {
            binding.header.text = it
        }
    }

    /**
     * A null item is ignored, so the row keeps showing its previous key and click handler.
     */
    override fun bind(item: EntityKey?, position: Int, imageScaler: ImageBinder) {
        @Suppress("UNCHECKED_CAST")
        val key = item
        if (key != null) {
            state.value = key
            // The listener captures this key, and rebinding replaces it; clicks are throttled
            // within coroutineScope.
            itemView.setOnClickWithThrottle(coroutineScope) {
                itemClicked(key)
            }
        }
    }

    class ViewHolderFactory(private val translator: TranslationSource) : app.holder.ViewHolderFactory {
        override fun createViewHolder(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            itemClicked: (key: EntityKey) -> Unit
        ): ItemViewHolder<EntityKey> {
            val root = LayoutInflater.from(parent.context).inflate(
                R.layout.search_result_view_holder,
                parent,
                false
            )
            // id always holds the last id looked up, so the error below names the first view that
            // is missing.
            var id = R.id.search_result_header
            val header = ViewBindings.findChildViewById<TextView>(root, id)
            if (header != null) {
                id = R.id.search_result_subheading
                val subheading = ViewBindings.findChildViewById<TextView>(root, id)
                if (subheading != null) {
                    id = R.id.search_result_type
                    val type = ViewBindings.findChildViewById<TextView>(root, id)
                    if (type != null) {
                        // The layout's root view must be a ConstraintLayout, or this cast fails.
                        return SearchResultViewHolder(
                            SearchResultViewHolderBinding(root as ConstraintLayout, header, subheading, type),
                            coroutineScope,
                            translator,
                            itemClicked
                        )
                    }
                }
            }
            // Reports the first required child view that could not be found
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
