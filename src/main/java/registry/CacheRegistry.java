/*
 * One shared gRPC method descriptor slot, volatile so a write is seen by every thread, null until
 * assigned.
 */
package registry;

import io.grpc.MethodDescriptor;

public final class CacheRegistry {

    public static volatile MethodDescriptor<TranslationProto.SyncRequest, TranslationProto.SyncResponse> mapping;
}
