package app.evrevel.detail

import android.view.ViewGroup
import app.contact.ContactMedia
import app.image.ImageBinder
import app.evrevel.viewholders.SharedViewHolderType
import app.evrevel.viewholders.ViewHolderFactory
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * View holders come from the factory registered for itemViewHolderType. The selection and check
 * flows are optional and passed through unchanged.
 */
class SharedCartItemAdapter(
    private val viewHolderFactories: Map<SharedViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory>>,
    private val itemViewHolderType: SharedViewHolderType,
    private val scope: CoroutineScope,
    imageScaler: ImageBinder,
    private val selectedIdsFlow: Flow<List<String>>? = null,
    private val checkFlowProvider: ((String) -> Flow<Boolean>)? = null,
    private val onItemClick: (String) -> Unit
) : ImageListAdapter<ContactMedia>(imageScaler) {

    /**
     * A factory is fetched from its Provider for every view holder created. A missing map entry
     * fails here, when a view holder is created, not when the adapter is built.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<ContactMedia> =
        viewHolderFactories[itemViewHolderType]?.get()?.create(
            parent,
            scope,
            selectedIdsFlow,
            checkFlowProvider,
            onItemClick
        ) ?: throw NotImplementedError("ViewHolder not found")
}
