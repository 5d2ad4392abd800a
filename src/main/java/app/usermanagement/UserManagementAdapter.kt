package app.usermanagement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import databinding.UserViewHolderBinding

class UserManagementAdapter : BaseEntityListAdapter<UserItem>() {
    /**
     * Every row uses UserViewHolder; the view is inflated unattached because RecyclerView attaches
     * it itself.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<UserItem> {
        return UserViewHolder(
            UserViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setData(users: List<UserItem>) = submitList(users)

    /** Redraws the row of a user whose activation the service confirmed, until the list reloads. */
    fun activateUser(userId: String) = notifyUserChanged(userId)

    fun blockUser(userId: String) = notifyUserChanged(userId)

    /** Puts back a row that was swiped away when its change failed or was cancelled. */
    fun undoChanges() = notifyDataSetChanged()

    private fun notifyUserChanged(userId: String) {
        val position = currentList.indexOfFirst { it.getId() == userId }
        if (position >= 0) notifyItemChanged(position)
    }
}
