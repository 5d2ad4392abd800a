package app.auth

import app.identity.IdentityClient
import app.settings.device.DevicePreferencesDataSource

/**
 * Network-backed [TokenSource] that requests tokens from the identity API and
 * stores the device id it returns in [DevicePreferencesDataSource].
 */
class IdentityNetworkDataSource(
    private val api: IdentityClient,
    private val create: DevicePreferencesDataSource,
) : TokenSource {

    /**
     * Uses the stored email, and overwrites the stored device id with the returned one before
     * handing back the token.
     */
    override suspend fun refresh(): String {
        val email = create.getUserEmail()
        val result = api.refreshToken(email)
        create.setDeviceId(result.deviceId)
        return result.accessToken
    }

    /**
     * Same as refresh, but keyed by the stored country; the returned device id replaces any stored
     * one.
     */
    override suspend fun create(): String {
        val country = create.getCountry()
        val result = api.createIdentity(country)
        create.setDeviceId(result.deviceId)
        return result.accessToken
    }
}
