package app.notification.api

import app.multiprofile.AuthProto
import app.viewers.ViewerSnapshot

/**
 * Every call takes a token string; fetchPage also takes a Long page index.
 */
interface NotificationApi {
    suspend fun updateNotification(token: String, notificationId: Long): AuthProto.ErrorReply
    suspend fun deleteNotification(token: String): AuthProto.ErrorReply
    suspend fun fetchNotifications(token: String): List<ViewerSnapshot>
    suspend fun fetchPage(token: String, page: Long): AuthProto.AuthResponse
}
