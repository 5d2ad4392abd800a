/*
 * Shows a paged notification list through an adapter built in onActivityCreated from the injected
 * view holder factories and the configured view holder type. Clicking an item asks the shared view
 * model to mark it seen. The item action puts the notification's sortKey into a bundle and runs
 * the view model's navigation runnable. The adapter is lateinit, so createAdapter only works after
 * onActivityCreated has run.
 */
package app.notificationhistory.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.evrevel.model.SharedCart as Notification
import app.enums.CategoryType.getCategoryName
import app.notifications.ui.NotificationItemViewType
import app.notifications.ui.ViewHolderFactory
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider

class NotificationHistoryFragment : PagingFragment<Notification>() {

    @Inject lateinit var notificationViewHolders: Map<NotificationItemViewType, Provider<ViewHolderFactory>>
    @Inject lateinit var config: NotificationHistoryConfig

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity and the
     * instance survives fragment recreation.
     */
    private val notificationViewModel: NotificationHistoryViewModel by activityViewModels()

    private lateinit var adapter: NotificationHistoryAdapter

    override fun getViewModel() = notificationViewModel

    override fun createAdapter(): PagingListAdapter<Notification> {
        // Throws UninitializedPropertyAccessException if called before onActivityCreated assigns
        // the adapter.
        return adapter
    }

    init {
        setUniformSpacing(16f, 4f, 32f)
        hasPendingLoad = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = NotificationHistoryAdapter(
            notificationViewHolders,
            viewHolderType = config.viewHolderType,
            onItemClick = { notification ->
                notificationViewModel.onNotificationDisplayed(notification)
            },
            onItemAction = ::handleNotificationClick
        )
        loadingPageCount(R.layout.notification_history_item_viewholder_loading)
    }

    // Passes the item id to the configured navigation task and runs the result, if any.
    private fun handleNotificationClick(notification: Notification) {
        val id = notification.sortKey
        val bundle = Bundle()
        bundle.putString("idItem", id)
        // Nothing runs when the runnable returns null.
        notificationViewModel.config.notificationRunnable?.invoke(
            requireContext(),
            getCategoryName(notification.pageSize),
            bundle
        )?.run()
    }

    companion object {
    }
}
