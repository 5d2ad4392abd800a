package app.identity.grpc;

import io.grpc.MethodDescriptor;

public final class ParserCaches {
    public static volatile MethodDescriptor<IdentityProto.Request, IdentityProto.PayloadReply> firstParserCache;
    public static volatile MethodDescriptor<IdentityProto.RefreshTokenRequest, IdentityProto.TokenReply> secondParserCache;
}
