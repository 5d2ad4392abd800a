/*
 * Shows one business as a selectable chip whose state follows whether the bound business is in the
 * current id list. bind stores the business in a state flow. The init pipeline restarts collection
 * of that flow for each new id list, because transformLatest cancels the previous collection. Each
 * result maps to ACTIVE or INACTIVE. Collection runs in the scope passed in, so it lasts beyond
 * single binds for as long as that scope is active.
 */
package business.selector

import ui.businesses.databinding.BusinessesSelectorViewHolderBinding
import app.image.ImageBinder
import model.Business
import app.recycler.BindableViewHolder
import cip.status.CipStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class BusinessesSelectorViewHolder(
    private val binding: BusinessesSelectorViewHolderBinding,
    businessIds: Flow<List<String>>,
    private val onBusinessSelected: (Business) -> Unit,
    scope: CoroutineScope
) : BindableViewHolder<Business>(binding.root) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Starts as null, so once the first id list arrives and before any bind, the chip is set to
     * INACTIVE.
     */
    private val selection = MutableStateFlow<Business?>(null)

    init {
        // For the latest id list, emit whether the selected business is one of them
        businessIds.transformLatest<List<String>, Boolean> { ids ->
            selection.collect(BusinessIdFilterFlow(this, ids))
        }
            .onEach {
                if (it) {
                    binding.chip.setState(CipStatus.ACTIVE)
                } else {
                    binding.chip.setState(CipStatus.INACTIVE)
                }
            }
            .launchIn(scope)
    }

    override fun bind(item: Business?, imageScaler: ImageBinder) {
        // A null item leaves the previous selection, text and click listener in place.
        if (item != null) {
            selection.value = item
            binding.chip.setText(item.name)
            // The listener captures this item, and a later bind replaces it.
            binding.root.setOnClickListener { onBusinessSelected(item) }
        }
    }
}
