package app.multiprofile;

import app.identity.grpc.TokenProto;
import io.grpc.MethodDescriptor;

/**
 * The multiprofile service's (quarirel.multiprofile.v1.DeviceProfiles) method descriptors, built once
 * by DeviceProfilesCoroutineStub and kept here (the class was missing: written from that caller).
 */
public final class DeviceProfilesDescriptors {
    public static volatile MethodDescriptor<AuthProto.TokenResult, AuthProto.AuthResponse> logInMethod;
    public static volatile MethodDescriptor<AuthProto.TokenSelection, AuthProto.ErrorReply> logoutMethod;
    public static volatile MethodDescriptor<TokenProto.TokenData, AuthProto.ErrorReply> logoutAllMethod;
}
