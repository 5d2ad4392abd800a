package app.notification.api

import app.multiprofile.AuthProto
import app.viewers.ViewerSnapshot

/**
 * Every call takes a token string; logout and logIn also take the profile's id.
 */
interface NotificationApi {
    suspend fun logout(token: String, profileId: Long): AuthProto.ErrorReply
    suspend fun logoutAll(token: String): AuthProto.ErrorReply
    suspend fun getProfilesC(token: String): List<ViewerSnapshot>
    suspend fun logIn(token: String, profileId: Long): AuthProto.AuthResponse
}
