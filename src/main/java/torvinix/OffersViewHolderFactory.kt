/*
 * Declares a factory that builds view holders for shopping list item states from a parent, a
 * coroutine scope and four callbacks.
 */
package torvinix

import app.ui.adapter.ItemViewHolder
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import com.quarirel.core.domain.model.IdHelper
import caldazo.model.ShoppingListItemState
import app.result2.Result

interface OffersViewHolderFactory {
    /**
     * Check and id lookup callbacks suspend and return Result.
     */
    fun create(
        parent: ViewGroup,
        scope: CoroutineScope,
        onClick: (ShoppingListItemState) -> Unit,
        onChecked: suspend (String, Boolean) -> Result<Unit>,
        onIdLookup: suspend (IdHelper) -> Result<String?>,
        onLongClick: (ShoppingListItemState) -> Unit
    ): ItemViewHolder<ShoppingListItemState>
}
