/*
 * Supplies the image-list adapter for price rows, creating each row holder from an inflated
 * binding and passing it the adapter's shared coroutine scope and translation source, which the
 * holder uses to update its text.
 */
package app.melmenia.bmpl

import android.view.LayoutInflater
import android.view.ViewGroup
import app.translation.TranslationSource
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.databinding.BmplPriceViewHolderBinding
import kotlinx.coroutines.CoroutineScope

class BmplPriceAdapter(private val scope: CoroutineScope,
                       private val translator: TranslationSource) : ImageListAdapter<PriceQuantity>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<PriceQuantity> {
        // attachToRoot is false because the list itself attaches the returned row view to its
        // parent.
        val binding = BmplPriceViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmplPriceViewHolder(binding, scope, translator)
    }
}
