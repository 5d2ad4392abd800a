/*
 * Swipe handler for the user list that allows its swipe only for users who are not blocked. It
 * looks up the row's entity id from the adapter, asks the view model whether that user is blocked,
 * and hands the id to onSwipe once a swipe completes.
 */
package app.usermanagement

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseEntityListAdapter

internal class LeftSwipeCallback(
    private val source: BaseEntityListAdapter<*>,
    private val fragment: UserManagementFragment,
    private val onSwipe: (String) -> Unit,
    context: Context,
    icon: Int,
    color: Int
) : SwipeActionDecoration(context, icon, color, 1) {
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val id = source.getEntityId(viewHolder.bindingAdapterPosition)

        // Returning 0 disables swiping for this row, so blocked users cannot trigger onSwipe here.
        return when (fragment.viewModel.isUserBlocked(id)) {
            true -> 0
            else -> super.getSwipeDirs(recyclerView, viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The id is read again at swipe time from the current adapter position, not kept from
        // getSwipeDirs.
        val id = source.getEntityId(viewHolder.bindingAdapterPosition)

        onSwipe(id)
    }
}
