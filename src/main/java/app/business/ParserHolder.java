/*
 * Keeps three shared gRPC method descriptors in static fields, each pairing a request type with a
 * response type.
 */
package app.business;

import io.grpc.MethodDescriptor;

public final class ParserHolder {
    /**
     * Volatile makes a descriptor assigned by one thread visible to readers on other threads; each
     * field is null until assigned.
     */
    public static volatile MethodDescriptor<BusinessProto.TokenRequest, BusinessProto.BusinessResponse> cacheParser;
    public static volatile MethodDescriptor<BusinessProto.SearchRequest, BusinessProto.TokenResponse> entryParser;
    public static volatile MethodDescriptor<BusinessProto.LocatedRequest, BusinessProto.PageResponse> pageParser;
}
