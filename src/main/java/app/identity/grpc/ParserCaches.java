/*
 * Holds two gRPC method descriptors in static volatile fields; both start null, and writes are
 * visible across threads.
 */
package app.identity.grpc;

import io.grpc.MethodDescriptor;

public final class ParserCaches {
    public static volatile MethodDescriptor<AuthProto.Request, AuthProto.PayloadReply> firstParserCache;
    public static volatile MethodDescriptor<AuthProto.RefreshTokenRequest, AuthProto.TokenReply> secondParserCache;
}
