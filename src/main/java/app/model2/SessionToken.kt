/*
 * Holds access and refresh token strings, an expiry time as Long and a remember-me flag.
 */
package app.model2

class SessionToken(
    val expiresAt: Long,
    val accessToken: String,
    val refreshToken: String,
    val rememberMe: Boolean
)
