package app.multiprofile

import android.support.v4.media.d_2
import app.identity.grpc.TokenProto
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.b_2
import com.google.protobuf.ExtensionRegistryLite

/**
 * Coroutine client for the three unary calls of quarirel.multiprofile.v1.DeviceProfiles.
 * Descriptors are kept in DeviceProfilesDescriptors, so all instances share them and each is built
 * at most once.
 */
class DeviceProfilesCoroutineStub : rx.a_2<DeviceProfilesCoroutineStub> {
    constructor(channel: d_2) : super(channel, c_2.k)

    suspend fun logIn(
        request: MultiprofileProto.TokenResult,
        headers: o0_2,
    ): MultiprofileProto.AuthResponse {
        // The method descriptor is built once and cached under a lock
        var method = DeviceProfilesDescriptors.logInMethod
        // The unlocked check keeps later calls off the lock once a descriptor exists.
        if (method == null) {
            // One lock on DeviceProfilesDescriptors guards all three descriptors, so first calls
            // to different methods wait for each other.
            synchronized(DeviceProfilesDescriptors::class.java) {
                // Re-read under the lock so a thread that waited here reuses the descriptor
                // another thread just built instead of building a second one.
                method = DeviceProfilesDescriptors.logInMethod
                if (method == null) {
                    val builder = p0_2.b<MultiprofileProto.TokenResult, MultiprofileProto.AuthResponse>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.multiprofile.v1.DeviceProfiles", "LogIn")
                    builder.e = true
                    val registry: ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(MultiprofileProto.TokenResult.getDefaultInstance())
                    builder.b = vx.b_2.a_2(MultiprofileProto.AuthResponse.getDefaultInstance())
                    method = builder.a()
                    DeviceProfilesDescriptors.logInMethod = method
                }
            }
        }
        return b_2.b(
            a,
            method,
            request,
            b,
            headers
        )
    }

    /**
     * Same caching as logIn but under logoutMethod. Each call needs its own field, or it would
     * reuse another call's descriptor and method name.
     */
    suspend fun logout(
        request: MultiprofileProto.TokenSelection,
        headers: o0_2,
    ): MultiprofileProto.ErrorReply {
        var method = DeviceProfilesDescriptors.logoutMethod
        if (method == null) {
            synchronized(DeviceProfilesDescriptors::class.java) {
                method = DeviceProfilesDescriptors.logoutMethod
                if (method == null) {
                    val builder = p0_2.b<MultiprofileProto.TokenSelection, MultiprofileProto.ErrorReply>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.multiprofile.v1.DeviceProfiles", "Logout")
                    builder.e = true
                    val registry: ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(MultiprofileProto.TokenSelection.getDefaultInstance())
                    builder.b = vx.b_2.a_2(MultiprofileProto.ErrorReply.getDefaultInstance())
                    method = builder.a()
                    DeviceProfilesDescriptors.logoutMethod = method
                }
            }
        }
        return b_2.b(
            a,
            method,
            request,
            b,
            headers
        )
    }

    /**
     * Takes TokenProto.TokenData rather than a multiprofile type, and caches under
     * logoutAllMethod.
     */
    suspend fun logoutAll(
        request: TokenProto.TokenData,
        headers: o0_2,
    ): MultiprofileProto.ErrorReply {
        var method = DeviceProfilesDescriptors.logoutAllMethod
        if (method == null) {
            synchronized(DeviceProfilesDescriptors::class.java) {
                method = DeviceProfilesDescriptors.logoutAllMethod
                if (method == null) {
                    val builder = p0_2.b<TokenProto.TokenData, MultiprofileProto.ErrorReply>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.multiprofile.v1.DeviceProfiles", "LogoutAll")
                    builder.e = true
                    val registry: ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(TokenProto.TokenData.getDefaultInstance())
                    builder.b = vx.b_2.a_2(MultiprofileProto.ErrorReply.getDefaultInstance())
                    method = builder.a()
                    DeviceProfilesDescriptors.logoutAllMethod = method
                }
            }
        }
        return b_2.b(
            a,
            method,
            request,
            b,
            headers
        )
    }
}
