/*
 * Handles a swipe on a cart row by running DeleteItemFromCartAction for that row's entity id in
 * the view model's scope.
 */
package app.evrevel.overview

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.swipe.SwipeActionCallback
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.launch

class SwipeRightCallback(
    private val fragment: SharedCartOverviewFragment,
    context: Context,
    icon: Int,
    tint: Int
) : SwipeActionCallback(context, icon, tint, 1) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val itemId = fragment.adapter.getEntityId(viewHolder.bindingAdapterPosition)
        fragment.requireViewModel().run {
            // Inside launch, this is the coroutine scope, so this@run is needed to pass the view
            // model to the action.
            viewModelScope.launch { DeleteItemFromCartAction(this@run, itemId)() }
        }
    }
}
