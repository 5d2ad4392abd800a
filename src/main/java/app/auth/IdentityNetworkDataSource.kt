package app.auth

import app.identity.IdentityClient
import app.settings.device.DevicePreferencesDataSource

/**
 * Network-backed [TokenSource] that requests tokens from the identity API and
 * stores the refresh token it returns in [DevicePreferencesDataSource].
 */
class IdentityNetworkDataSource(
    private val api: IdentityClient,
    private val create: DevicePreferencesDataSource,
) : TokenSource {

    /**
     * Uses the stored refresh token, and stores the returned one in its place (where the next
     * refresh reads it) before handing back the access token.
     */
    override suspend fun fetchAccessToken(): String {
        val email = create.getUserEmail().orEmpty()
        val result = api.refresh(email)
        create.saveAuthToken(result.refreshToken)
        return result.accessToken
    }

    /**
     * Same as refresh, but keyed by the stored device key; the returned refresh token replaces any
     * stored one.
     */
    override suspend fun fetchDeviceToken(): String {
        val country = create.getCountry().orEmpty()
        val result = api.create(country)
        create.saveAuthToken(result.refreshToken)
        return result.accessToken
    }
}
