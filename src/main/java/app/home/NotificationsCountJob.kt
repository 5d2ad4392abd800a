package app.home

import app.result2.Result
import barcode.BarcodeUtils

class NotificationsCountJob(
    private val viewModel: HomeViewModel,
) : suspend (Result<Int>) -> Unit {
    override suspend fun invoke(value: Result<Int>) {
        // When getSuccessValue yields null, the unread count becomes 0.
        viewModel.unreadCount.value = BarcodeUtils.getSuccessValue(value) ?: 0
    }
}
