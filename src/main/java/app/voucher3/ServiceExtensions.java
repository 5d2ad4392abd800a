package app.voucher3;

import ox.p0_2;

/**
 * Volatile static fields, null until assigned; writes become visible to other threads.
 */
public final class ServiceExtensions {
    public static volatile p0_2<app.identity.grpc.TokenProto.TokenData, TokenProto.DataUnion> tokenDataExtension;
    public static volatile p0_2<TokenProto.TokenHolder, TokenProto.PendingPolicyUnion> tokenHolderExtension;
    public static volatile p0_2<TokenProto.LangToken, TokenProto.PolicyUnion> langTokenExtension;
    public static volatile p0_2<TokenProto.TokenMessage, TokenProto.PermErrUnion> tokenMessageExtension;
}
