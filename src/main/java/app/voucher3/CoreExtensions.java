/*
 * Holds three gRPC method descriptors, each typed by an auth request and response message;
 * volatile so a descriptor one thread writes is seen by others.
 */
package app.voucher3;

import io.grpc.MethodDescriptor;

public final class CoreExtensions {
    public static volatile MethodDescriptor<AuthProto.TokenHolder, AuthProto.AuthResult> requestExtension;
    public static volatile MethodDescriptor<AuthProto.Session, AuthProto.ErrorReason> responseExtension;
    public static volatile MethodDescriptor<AuthProto.Login, AuthProto.ErrorStatus> eventExtension;
}
