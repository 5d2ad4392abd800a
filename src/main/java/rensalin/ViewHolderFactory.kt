/*
 * Declares how a view holder for catalog entries is built from a parent view group, a coroutine
 * scope, a bundle and a click callback.
 */
package rensalin

import android.os.Bundle
import android.view.ViewGroup
import app.media.model.CatalogEntry
import app.recycler.BindableViewHolder
import kotlinx.coroutines.CoroutineScope

interface ViewHolderFactory {
    fun create(
        parent: ViewGroup?,
        scope: CoroutineScope,
        bundle: Bundle,
        onClicked: (CatalogEntry) -> Unit,
    ): BindableViewHolder<CatalogEntry>
}
