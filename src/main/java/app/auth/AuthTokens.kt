package app.auth

/**
 * The token pair that the identity service gives a device (written from its callers: the class was
 * missing): the access token that requests carry, and the refresh token that renews it.
 */
class AuthTokens(val accessToken: String, val refreshToken: String)
