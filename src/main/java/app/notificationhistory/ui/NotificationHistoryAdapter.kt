package app.notificationhistory.ui

import android.view.ViewGroup
import app.evrevel.model.SharedCart as Notification
import app.notifications.ui.NotificationItemViewType
import app.notifications.ui.ViewHolderFactory
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.NotImplementedError
import javax.inject.Provider

class NotificationHistoryAdapter(
    private val viewHolderFactories: Map<NotificationItemViewType, Provider<ViewHolderFactory>>,
    private val viewHolderType: NotificationItemViewType,
    private val onItemClick: (Notification) -> Unit,
    private val onItemAction: (Notification) -> Unit
) : PagingListAdapter<Notification>() {

    override fun createViewHolder(
        parent: ViewGroup,
        scope: CoroutineScope
    ): BindableViewHolder<Notification> {
        // Builds a new view holder on every call through the factory for the configured type; a
        // missing map entry or null factory throws NotImplementedError.
        return viewHolderFactories[viewHolderType]?.get()?.createViewHolder(
            parent, scope, onItemClick, onItemAction
        ) ?: throw NotImplementedError("ViewHolder not found")
    }
}
