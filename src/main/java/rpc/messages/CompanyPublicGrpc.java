package rpc.messages;

import io.grpc.MethodDescriptor;

/**
 * The user service's (quarirel.userService.companies.v1.CompanyPublic) method descriptors, built once
 * by CompanyPublicCoroutineStub and kept here (the class was missing: written from that caller).
 */
public final class CompanyPublicGrpc {
    public static volatile MethodDescriptor<ApiProto.Request, ApiProto.Envelope> getTokenCompanyMethod;
}
