package app.signin.grpc;

import io.grpc.MethodDescriptor;

/**
 * The multiprofile log-in service's method descriptors, built once by MultiProfileLoginStub.
 */
public final class MultiProfileLoginMethods {
    public static volatile MethodDescriptor<AuthProto.FirebaseTokenRequest, AuthProto.FirebaseError> firebaseLoginMethod;
    public static volatile MethodDescriptor<AuthProto.VerificationCodeRequest, AuthProto.VerificationCodeError> loginMethod;
}
