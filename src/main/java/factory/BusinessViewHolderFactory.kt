package factory

import android.view.ViewGroup
import app.recycler.BindableViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.Business

/**
 * Makes the rows of a business list (written from BusinessAdapter, which calls it, and the view
 * holders' factories: the interface was missing). selectedFlow carries the businesses picked on the
 * screen (id and name), markedFlow the id of the app's selected business.
 */
interface BusinessViewHolderFactory {
    fun create(
        parent: ViewGroup,
        scope: CoroutineScope,
        selectedFlow: Flow<List<Pair<String, String>>>?,
        markedFlow: Flow<String>,
        onItemClick: (Business) -> Unit,
    ): BindableViewHolder<Business>
}
