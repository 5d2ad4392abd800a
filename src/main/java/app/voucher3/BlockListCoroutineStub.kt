package app.voucher3

import ox.o0_2
import ox.p0_2

class BlockListCoroutineStub(channel: android.support.v4.media.d_2) : rx.a_2<BlockListCoroutineStub>(channel, ox.c_2.k) {

    suspend fun addUserToBlockList(request: AuthProto.Login, headers: o0_2): AuthProto.ErrorStatus {
        // Builds the method descriptor once and caches it on BlockListGrpc.
        var method = BlockListGrpc.addUserToBlockListMethod
        // Fast path: after the first call, the cached descriptor is reused without taking the
        // lock.
        if (method == null) {
            // All three methods lock the same class object, so their first calls briefly serialize
            // with one another.
            synchronized(BlockListGrpc::class.java) {
                method = BlockListGrpc.addUserToBlockListMethod
                // Re-checked under the lock because another thread may have built and stored the
                // descriptor while this one waited.
                if (method == null) {
                    val builder = p0_2.b<AuthProto.Login, AuthProto.ErrorStatus>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("metro.alvelia.v1.BlockList", "AddUserToBlockList")
                    builder.e = true
                    val requestDefault = AuthProto.Login.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(requestDefault)
                    val responseDefault = AuthProto.ErrorStatus.DEFAULT_INSTANCE
                    builder.b = vx.b_2.a_2(responseDefault)
                    method = builder.a()
                    // Stored only after builder.a() returns, so the cache never holds a partly
                    // built descriptor.
                    BlockListGrpc.addUserToBlockListMethod = method
                }
            }
        }
        // Only the descriptor is cached; the request and headers are passed through on every call.
        return rx.b_2.b(a, method, request, b, headers)
    }

    suspend fun getCompanyBlockList(request: AuthProto.TokenHolder, headers: o0_2): AuthProto.AuthResult {
        // Builds the method descriptor once and caches it on BlockListGrpc.
        var method = BlockListGrpc.getCompanyBlockListMethod
        // Same once-only build as addUserToBlockList, keyed on its own cached field.
        if (method == null) {
            synchronized(BlockListGrpc::class.java) {
                method = BlockListGrpc.getCompanyBlockListMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.TokenHolder, AuthProto.AuthResult>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("metro.alvelia.v1.BlockList", "GetCompanyBlockList")
                    builder.e = true
                    val requestDefault = AuthProto.TokenHolder.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(requestDefault)
                    val responseDefault = AuthProto.AuthResult.DEFAULT_INSTANCE
                    builder.b = vx.b_2.a_2(responseDefault)
                    method = builder.a()
                    BlockListGrpc.getCompanyBlockListMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }

    suspend fun removeUserFromBlockList(request: AuthProto.Session, headers: o0_2): AuthProto.ErrorReason {
        // Builds the method descriptor once and caches it on BlockListGrpc.
        var method = BlockListGrpc.removeUserFromBlockListMethod
        // Each method caches its descriptor separately, so building one never fills the others.
        if (method == null) {
            synchronized(BlockListGrpc::class.java) {
                method = BlockListGrpc.removeUserFromBlockListMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.Session, AuthProto.ErrorReason>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("metro.alvelia.v1.BlockList", "RemoveUserFromBlockList")
                    builder.e = true
                    val requestDefault = AuthProto.Session.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(requestDefault)
                    val responseDefault = AuthProto.ErrorReason.DEFAULT_INSTANCE
                    builder.b = vx.b_2.a_2(responseDefault)
                    method = builder.a()
                    BlockListGrpc.removeUserFromBlockListMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }
}
