package app.evrevel.viewholders

import app.cart3.EvreVelHorizontalData
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import app.views.CardBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope

/**
 * The card at the head of the lists' strip that adds a list: a click calls addCartClicked (written
 * from its caller, EvreVelAdapter: the class was missing).
 */
class EvreVelItemViewHolder(
    val binding: CardBinding,
    private val coroutineScope: CoroutineScope,
    private val addCartClicked: () -> Unit
) : ItemViewHolder<EvreVelHorizontalData>(binding.root) {

    override fun bind(item: EvreVelHorizontalData?, position: Int, imageScaler: ImageBinder) {
        binding.root.setOnClickWithThrottle(coroutineScope) { addCartClicked() }
    }
}
