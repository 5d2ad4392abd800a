package rpc.messages;

import io.grpc.MethodDescriptor;

/**
 * The user service's (quarirel.userService.users.v1.MobileUsersPublic) method descriptors, built once
 * by MobileUsersPublicCoroutineStub and kept here (the class was missing: written from that caller).
 */
public final class MobileUsersPublicGrpc {
    public static volatile MethodDescriptor<RpcMessages.Session, RpcMessages.Response> getTokenUserMethod;
}
