/*
 * Feeds notification pages to the paging UI and marks notifications as seen. The init block sets
 * the empty-state text key and image, then sets a Unit parameter. loadPage ignores its argument
 * and returns the use case's flow.
 */
package app.notificationhistory.ui

import androidx.lifecycle.viewModelScope
import app.loading.LoadingConfig
import app.evrevel.model.SharedCart as Notification
import app.notifications.usecase.NotificationHistoryUseCase
import app.notifications.usecase.SetNotificationSeenUseCase
import app.paging.PagingViewModel
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.paging.PagingData

class NotificationHistoryViewModel(
    private val getNotificationsUseCase: NotificationHistoryUseCase,
    private val setNotificationSeenUseCase: SetNotificationSeenUseCase,
    val config: LoadingConfig,
    translator: TranslationSource
) : PagingViewModel<Notification, Unit>(translator) {

    init {
        setEmptyState(
            "t_empty_notifications",
            emptyImageRes = R.drawable.img_message_sent
        )
        setParams(Unit)
    }

    // Marks the displayed notification as seen.
    fun onNotificationDisplayed(notification: Notification) {
        // Launched in viewModelScope, so the call returns at once and the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            setNotificationSeenUseCase(notification.status)
        }
    }

    override suspend fun loadPage(page: Unit): Flow<PagingData<Notification>> = getNotificationsUseCase(Unit, viewModelScope)
}
