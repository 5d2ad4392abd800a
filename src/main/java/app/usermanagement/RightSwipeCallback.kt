/*
 * Swipe handler for the user list that allows its swipe only for blocked users, the mirror of
 * LeftSwipeCallback. It resolves the row's id through the adapter, checks isUserBlocked, and
 * passes the id to onSwipe when a swipe completes.
 */
package app.usermanagement

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseEntityListAdapter

internal class RightSwipeCallback(
    private val source: BaseEntityListAdapter<*>,
    private val fragment: UserManagementFragment,
    private val onSwipe: (String) -> Unit,
    context: Context,
    icon: Int,
    color: Int
) : SwipeActionDecoration(context, icon, color, 0) {
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val id = source.getEntityId(viewHolder.bindingAdapterPosition)

        return when (fragment.viewModel.isUserBlocked(id)) {
            // Only blocked users get the base class's directions. Every other row returns 0, which
            // disables the swipe.
            true -> super.getSwipeDirs(recyclerView, viewHolder)
            else -> 0
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The id is taken from the position at swipe time, so it follows the row as it is when the
        // swipe finishes.
        val id = source.getEntityId(viewHolder.bindingAdapterPosition)

        onSwipe(id)
    }
}
