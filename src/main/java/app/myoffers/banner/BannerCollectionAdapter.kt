/*
 * Builds rows for a paged list of catalog entries by finding the view-holder factory for one fixed
 * banner type in an injected map, and passes every row the same bundle and click callback.
 */
package app.myoffers.banner

import android.os.Bundle
import android.view.ViewGroup
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import app.media.model.CatalogEntry
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import rensalin.BannerType
import rensalin.ViewHolderFactory

class BannerCollectionAdapter(
    private val viewHolders: Map<BannerType, javax.inject.Provider<ViewHolderFactory>>,
    private val args: Bundle,
    private val viewHolderType: BannerType,
    imageScaler: ImageBinder,
    private val onBannerClicked: (CatalogEntry) -> Unit
) : PagingListAdapter<CatalogEntry>(imageScaler) {

    override fun createViewHolder(
        parent: ViewGroup,
        vhScope: CoroutineScope
    ): BindableViewHolder<CatalogEntry> {
        // If the map has no entry for the configured type, row creation fails with
        // NotImplementedError and does not fall back to another type.
        return viewHolders[viewHolderType]?.get()?.create(
            parent = parent,
            scope = vhScope,
            bundle = args,
            onClicked = onBannerClicked,
        ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
    }
}
