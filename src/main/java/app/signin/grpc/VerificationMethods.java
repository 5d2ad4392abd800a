package app.signin.grpc;

import io.grpc.MethodDescriptor;

/**
 * The verification service's method descriptors, built once by VerificationStub.
 */
public final class VerificationMethods {
    public static volatile MethodDescriptor<AuthProto.BusinessRequest, AuthProto.EmailError> emailVerifyMethod;
    public static volatile MethodDescriptor<AuthProto.Content, AuthProto.SmsError> phoneVerifyMethod;
}
