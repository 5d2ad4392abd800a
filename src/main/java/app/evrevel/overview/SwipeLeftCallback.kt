/*
 * Handles a swipe on a cart row by launching MarkItemBoughtContinuation for that row's entity id
 * in the view model's scope.
 */
package app.evrevel.overview

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.swipe.SwipeActionCallback
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.launch

class SwipeLeftCallback(
    private val fragment: SharedCartOverviewFragment,
    context: Context,
    icon: Int,
    tint: Int
) : SwipeActionCallback(context, icon, tint, 0) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // The id is looked up from the holder's adapter position at the moment of the swipe, not
        // from anything stored when the row was bound.
        val itemId = fragment.adapter.getEntityId(viewHolder.bindingAdapterPosition)

        fragment.requireViewModel().run {
            viewModelScope.launch(block = MarkItemBoughtContinuation(this, itemId))
        }
    }
}
