/*
 * Holds four gRPC method descriptors for policy management calls, typed by request and response
 * messages. The first request type comes from the identity package and is written out in full
 * because the imported TokenProto names the voucher one.
 */
package app.voucher3;

import io.grpc.MethodDescriptor;
import voucher.TokenProto;

public final class ServiceExtensions {
    public static volatile MethodDescriptor<app.identity.grpc.TokenProto.TokenData, TokenProto.DataUnion> canManagePolicyMethod;
    public static volatile MethodDescriptor<TokenProto.TokenHolder, TokenProto.PendingPolicyUnion> getUnapprovedPolicyFlagMethod;
    public static volatile MethodDescriptor<TokenProto.LangToken, TokenProto.PolicyUnion> getUnapprovedPolicyMethod;
    public static volatile MethodDescriptor<TokenProto.TokenMessage, TokenProto.PermErrUnion> approvePolicyMethod;
}
