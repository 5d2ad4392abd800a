/*
 * A coroutine-based gRPC client for a favourites service that offers four unary calls: paged
 * favourites, selected favourites, remove and set. Each call gets its MethodDescriptor from a
 * ProtoRegistry field, building and storing it under a lock the first time. It then passes that
 * descriptor, the stub's channel and call options and the caller's headers to
 * ClientCalls.unaryRpc. Copies made through build with new call options read the same
 * ProtoRegistry fields, so they share the cached descriptors.
 */
package api.items

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

class UserFavouritesCoroutineStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : BaseStub(channel, callOptions) {

    /**
     * AbstractCoroutineStub calls this whenever a derived stub with changed call options is
     * needed, such as one with a deadline, and returning this concrete type keeps the suspend
     * methods on it.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UserFavouritesCoroutineStub =
        UserFavouritesCoroutineStub(channel, callOptions)

    /**
     * Suspends until the server sends its single reply; a non-OK status comes back from unaryRpc
     * as a thrown StatusException rather than a value.
     */
    suspend fun getPagedFavourites(request: ItemsProto.ItemPageRequest, headers: Metadata): ItemsProto.ItemConnectionResult {
        // Method descriptors are built lazily once and cached on ProtoRegistry
        var method = ProtoRegistry.getPagedFavouritesMethod
        // Only the first calls take the lock; the second read inside it stops two racing threads
        // from each building and storing their own descriptor.
        if (method == null) {
            synchronized(ProtoRegistry::class.java) {
                method = ProtoRegistry.getPagedFavouritesMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemPageRequest, ItemsProto.ItemConnectionResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "GetPagedFavourites"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemPageRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemConnectionResult.DEFAULT_INSTANCE))
                        .build()
                    ProtoRegistry.getPagedFavouritesMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * The same double-checked pattern as above, keyed on its own ProtoRegistry field; a copied
     * block must change both reads and the write.
     */
    suspend fun getSelectedFavourites(request: ItemsProto.ItemIds, headers: Metadata): ItemsProto.ItemIdsResult {
        var method = ProtoRegistry.getSelectedFavouritesMethod
        if (method == null) {
            synchronized(ProtoRegistry::class.java) {
                method = ProtoRegistry.getSelectedFavouritesMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemIds, ItemsProto.ItemIdsResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "GetSelectedFavourites"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemIds.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemIdsResult.DEFAULT_INSTANCE))
                        .build()
                    ProtoRegistry.getSelectedFavouritesMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * Same lazy descriptor pattern, held in removeFavouriteMethod.
     */
    suspend fun removeFavourite(request: ItemsProto.ItemKey, headers: Metadata): ItemsProto.ItemKeyResult {
        var method = ProtoRegistry.removeFavouriteMethod
        if (method == null) {
            synchronized(ProtoRegistry::class.java) {
                method = ProtoRegistry.removeFavouriteMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemKey, ItemsProto.ItemKeyResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "RemoveFavourite"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemKey.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemKeyResult.DEFAULT_INSTANCE))
                        .build()
                    ProtoRegistry.removeFavouriteMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * Same lazy descriptor pattern, held in setFavouriteMethod.
     */
    suspend fun setFavourite(request: ItemsProto.ItemRef, headers: Metadata): ItemsProto.ItemRefResult {
        var method = ProtoRegistry.setFavouriteMethod
        if (method == null) {
            synchronized(ProtoRegistry::class.java) {
                method = ProtoRegistry.setFavouriteMethod
                if (method == null) {
                    method = MethodDescriptor.newBuilder<ItemsProto.ItemRef, ItemsProto.ItemRefResult>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.favourites.v1.UserFavourites", "SetFavourite"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemRef.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsProto.ItemRefResult.DEFAULT_INSTANCE))
                        .build()
                    ProtoRegistry.setFavouriteMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}

/**
 * The self-type argument is what lets the base class return this stub type from its copy methods.
 */
private typealias BaseStub = AbstractCoroutineStub<UserFavouritesCoroutineStub>
