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
}
