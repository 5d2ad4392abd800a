package app.session;

import io.grpc.MethodDescriptor;

/**
 * The user groups service's (quarirel.userService.groups.v1.UserGroups) method descriptors, built once
 * by UserGroupsCoroutineStub and kept here (the class was missing: written from that caller).
 */
public final class UserGroupsGrpc {
    public static volatile MethodDescriptor<AuthProto.Token, AuthProto.Envelope> tokenUserGroupsMapMethod;
}
