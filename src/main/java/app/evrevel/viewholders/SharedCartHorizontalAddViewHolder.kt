package app.evrevel.viewholders

import app.cart3.SharedCartHorizontalData
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import app.views.CardBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope

/**
 * The card at the head of the lists' strip that adds a list: a click calls addCartClicked (written
 * from its caller, SharedCartAdapter: the class was missing).
 */
class SharedCartHorizontalAddViewHolder(
    val binding: CardBinding,
    private val coroutineScope: CoroutineScope,
    private val addCartClicked: () -> Unit
) : ItemViewHolder<SharedCartHorizontalData>(binding.root) {

    override fun bind(item: SharedCartHorizontalData?, position: Int, imageScaler: ImageBinder) {
        binding.root.setOnClickWithThrottle(coroutineScope) { addCartClicked() }
    }
}
