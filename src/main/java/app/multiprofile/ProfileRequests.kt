package app.multiprofile

import app.identity.grpc.TokenProto

/**
 * The requests of the multiprofile service's LogIn and Logout: the device's token and the profile's id,
 * set in a block as MultiProfileGrpcClient builds them (the builders were missing: written from their caller).
 */
class ProfileRequest {
    var token: TokenProto.TokenData? = null
    var profileId: Long = 0L
}

fun logInRequest(block: ProfileRequest.() -> Unit): AuthProto.TokenResult {
    val request = ProfileRequest().apply(block)
    return AuthProto.TokenResult().apply {
        token = request.token
        selectedProfileId = request.profileId
    }
}

fun logoutRequest(block: ProfileRequest.() -> Unit): AuthProto.TokenSelection {
    val request = ProfileRequest().apply(block)
    return AuthProto.TokenSelection().apply {
        token = request.token
        selectedProfileId = request.profileId
    }
}
