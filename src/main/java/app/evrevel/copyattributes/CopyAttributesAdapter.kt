/*
 * Adapter whose rows all come from the one ViewHolderFactory registered for the shared-cart view
 * type. Each row receives the coroutine scope and click callback passed in at construction.
 */
package app.evrevel.copyattributes

import android.view.ViewGroup
import app.evrevel.factories.ViewHolderFactory
import app.evrevel.viewholders.SharedCartViewHolderType
import app.solvibex.SharedCartDetails
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider

class CopyAttributesAdapter(
    private val viewHolderFactories: Map<SharedCartViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory>>,
    private val fragmentManager: CoroutineScope,
    private val onItemClick: (String) -> Unit

) : BaseEntityListAdapter<SharedCartDetails>() {
    /**
     * There is only one view type, so every row is built by the same factory.
     */
    private val viewType = SharedCartViewHolderType.SHARED_CART_VIEW_HOLDER

    val selectedAttribute: Flow<String>? = null

    /**
     * Looks up the provider for viewType, gets a factory from it and casts the new holder without
     * a check. Throws NotImplementedError if no provider is registered or the factory returns
     * null.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<SharedCartDetails> {

        (viewHolderFactories[viewType]?.get()
                ?.createViewHolder(parent, fragmentManager, onItemClick))?.let {
                return it as ItemViewHolder<SharedCartDetails>
            }
                ?: throw kotlin.NotImplementedError("ViewHolder not found")
    }

}
