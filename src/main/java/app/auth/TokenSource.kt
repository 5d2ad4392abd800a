/*
 * Fetches either a user access token or a device token.
 */
package app.auth

interface TokenSource {
    suspend fun fetchAccessToken(): String
    suspend fun fetchDeviceToken(): String
}
