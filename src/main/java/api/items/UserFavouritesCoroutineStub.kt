package api.items

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * gRPC coroutine client for the favourites service; every call is unary and takes caller-supplied
 * headers.
 */
class UserFavouritesCoroutineStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : BaseStub(channel, callOptions) {

    /**
     * gRPC calls this to make copies with changed call options, for example with a deadline, so it
     * must return this same stub type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UserFavouritesCoroutineStub =
        UserFavouritesCoroutineStub(channel, callOptions)

    suspend fun getPagedFavourites(request: ItemsProto.ItemPayload, headers: Metadata): ItemsProto.ItemResult {
        // Method descriptors are built lazily once and cached on UserFavouritesGrpc
        var method = UserFavouritesGrpc.getPagedFavouritesMethod
        if (method == null) {
            synchronized(UserFavouritesGrpc::class.java) {
                // Read again under the lock: another thread may have stored the descriptor while
                // this one waited, and the recheck stops a second one being built.
                method = UserFavouritesGrpc.getPagedFavouritesMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemPayload, ItemsProto.ItemResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "GetPagedFavourites"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemPayload.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemResult.getDefaultInstance()))
                        .build()
                    UserFavouritesGrpc.getPagedFavouritesMethod = method
                }
            }
        }
        // Suspends until the single response arrives; a non-OK status is thrown as an exception,
        // not returned.
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun getSelectedFavourites(request: ItemsProto.ItemIds, headers: Metadata): ItemsProto.ItemIdResult {
        var method = UserFavouritesGrpc.getSelectedFavouritesMethod
        if (method == null) {
            synchronized(UserFavouritesGrpc::class.java) {
                // Same double-checked creation as for GetPagedFavourites, cached in its own field.
                method = UserFavouritesGrpc.getSelectedFavouritesMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemIds, ItemsProto.ItemIdResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "GetSelectedFavourites"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemIds.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemIdResult.getDefaultInstance()))
                        .build()
                    UserFavouritesGrpc.getSelectedFavouritesMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun removeFavourite(request: ItemsProto.ItemRecord, headers: Metadata): ItemsProto.TotalCountResult {
        var method = UserFavouritesGrpc.removeFavouriteMethod
        if (method == null) {
            synchronized(UserFavouritesGrpc::class.java) {
                // Same double-checked creation, cached in removeFavouriteMethod.
                method = UserFavouritesGrpc.removeFavouriteMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemRecord, ItemsProto.TotalCountResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "RemoveFavourite"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemRecord.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.TotalCountResult.getDefaultInstance()))
                        .build()
                    UserFavouritesGrpc.removeFavouriteMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun setFavourite(request: ItemsProto.ItemRef, headers: Metadata): ItemsProto.CountResult {
        var method = UserFavouritesGrpc.setFavouriteMethod
        if (method == null) {
            synchronized(UserFavouritesGrpc::class.java) {
                // Same double-checked creation, cached in setFavouriteMethod.
                method = UserFavouritesGrpc.setFavouriteMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemRef, ItemsProto.CountResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "SetFavourite"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemRef.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.CountResult.getDefaultInstance()))
                        .build()
                    UserFavouritesGrpc.setFavouriteMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}

/**
 * Lets the class header name its base type without repeating the generic argument.
 */
private typealias BaseStub = AbstractCoroutineStub<UserFavouritesCoroutineStub>
