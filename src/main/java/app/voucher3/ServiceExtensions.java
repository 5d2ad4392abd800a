package app.voucher3;

import io.grpc.MethodDescriptor;

/**
 * Volatile static fields, null until assigned; writes become visible to other threads.
 */
public final class ServiceExtensions {
    public static volatile MethodDescriptor<app.identity.grpc.TokenProto.TokenData, TokenProto.DataUnion> tokenDataExtension;
    public static volatile MethodDescriptor<TokenProto.TokenHolder, TokenProto.PendingPolicyUnion> tokenHolderExtension;
    public static volatile MethodDescriptor<TokenProto.LangToken, TokenProto.PolicyUnion> langTokenExtension;
    public static volatile MethodDescriptor<TokenProto.TokenMessage, TokenProto.PermErrUnion> tokenMessageExtension;
}
