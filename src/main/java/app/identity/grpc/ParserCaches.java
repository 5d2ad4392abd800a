package app.identity.grpc;

import ox.p0_2;

public final class ParserCaches {
    public static volatile p0_2<IdentityProto.Request, IdentityProto.PayloadReply> firstParserCache;
    public static volatile p0_2<IdentityProto.RefreshTokenRequest, IdentityProto.TokenReply> secondParserCache;
}
