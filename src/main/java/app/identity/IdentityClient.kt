/*
 * Suspending calls that return AuthTokens from a refresh token or device UUID.
 */
package app.identity

import app.auth.AuthTokens

interface IdentityClient {

    suspend fun refresh(refreshToken: String): AuthTokens

    suspend fun create(deviceUuid: String): AuthTokens

}
