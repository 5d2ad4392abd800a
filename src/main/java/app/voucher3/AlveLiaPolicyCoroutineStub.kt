/*
 * Makes four unary gRPC calls to one policy service as suspend functions, each sending a
 * protobuf-lite request with caller-supplied headers and returning the decoded response. Each
 * method looks up its method descriptor in the shared holder. On first use it builds and stores
 * the descriptor under a lock on the holder's class, then passes it with the request, this stub's
 * call options and the headers to the unary call helper. The descriptors differ only in method
 * name and message types.
 */
package app.voucher3

import app.identity.grpc.TokenProto as CommonProto
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import voucher.TokenProto

/**
 * Coroutine client stub for the AlveLiaPolicy service. Method descriptors are cached in
 * ServiceExtensions, so every stub instance shares them.
 */
class AlveLiaPolicyCoroutineStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractCoroutineStub<AlveLiaPolicyCoroutineStub>(channel, callOptions) {

    /**
     * The base stub calls this when it derives a copy with changed options, so copies keep this
     * concrete stub type.
     */
    override fun build(channel: Channel, callOptions: CallOptions) = AlveLiaPolicyCoroutineStub(channel, callOptions)

    suspend fun approvePolicy(request: TokenProto.TokenMessage, headers: Metadata) : TokenProto.PermErrUnion {
        // This is double-checked lazy initialization. The unlocked read skips locking once the
        // descriptor exists, and the second read inside the lock stops two threads that both saw
        // null from each building and storing a descriptor.
        return ClientCalls.unaryRpc(channel, ServiceExtensions.approvePolicyMethod ?: synchronized(ServiceExtensions::class.java) {
        ServiceExtensions.approvePolicyMethod ?: MethodDescriptor.newBuilder<TokenProto.TokenMessage, TokenProto.PermErrUnion>().apply {
            setType(MethodDescriptor.MethodType.UNARY)
            // Produces "metro.alvelia.v1.AlveLiaPolicy/ApprovePolicy", which must match the
            // server's registered name exactly.
            setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLiaPolicy", "ApprovePolicy"))
            // Marks calls to this method as eligible for local tracing samples.
            setSampledToLocalTracing(true)
            // The default instances act as prototypes, so the marshallers parse the wire bytes
            // into these exact message types.
            setRequestMarshaller(ProtoLiteUtils.marshaller(TokenProto.TokenMessage.defaultInstance))
            setResponseMarshaller(ProtoLiteUtils.marshaller(TokenProto.PermErrUnion.defaultInstance))
        }.build().also { ServiceExtensions.approvePolicyMethod = it }
    }, request, callOptions, headers) }

    /**
     * Unlike the other calls, this one takes its request type from the identity proto package,
     * imported under the CommonProto alias.
     */
    suspend fun canManagePolicy(request: CommonProto.TokenData, headers: Metadata) : TokenProto.DataUnion {
        return ClientCalls.unaryRpc(channel, ServiceExtensions.canManagePolicyMethod ?: synchronized(ServiceExtensions::class.java) {
        ServiceExtensions.canManagePolicyMethod ?: MethodDescriptor.newBuilder<CommonProto.TokenData, TokenProto.DataUnion>().apply {
            setType(MethodDescriptor.MethodType.UNARY)
            setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLiaPolicy", "CanManagePolicy"))
            setSampledToLocalTracing(true)
            setRequestMarshaller(ProtoLiteUtils.marshaller(CommonProto.TokenData.defaultInstance))
            setResponseMarshaller(ProtoLiteUtils.marshaller(TokenProto.DataUnion.defaultInstance))
        }.build().also { ServiceExtensions.canManagePolicyMethod = it }
    }, request, callOptions, headers) }

    /**
     * Sends a language token and returns a policy union. The descriptor for this method is cached
     * separately from the other three.
     */
    suspend fun getUnapprovedPolicy(request: TokenProto.LangToken, headers: Metadata) : TokenProto.PolicyUnion {
        return ClientCalls.unaryRpc(channel, ServiceExtensions.getUnapprovedPolicyMethod ?: synchronized(ServiceExtensions::class.java) {
        ServiceExtensions.getUnapprovedPolicyMethod ?: MethodDescriptor.newBuilder<TokenProto.LangToken, TokenProto.PolicyUnion>().apply {
            setType(MethodDescriptor.MethodType.UNARY)
            setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLiaPolicy", "GetUnapprovedPolicy"))
            setSampledToLocalTracing(true)
            setRequestMarshaller(ProtoLiteUtils.marshaller(TokenProto.LangToken.defaultInstance))
            setResponseMarshaller(ProtoLiteUtils.marshaller(TokenProto.PolicyUnion.defaultInstance))
        }.build().also { ServiceExtensions.getUnapprovedPolicyMethod = it }
    }, request, callOptions, headers) }

    /**
     * Takes a token holder and returns a pending-policy union, using the same lazy build-and-cache
     * pattern as the methods above.
     */
    suspend fun getUnapprovedPolicyFlag(request: TokenProto.TokenHolder, headers: Metadata) : TokenProto.PendingPolicyUnion {
        return ClientCalls.unaryRpc(channel, ServiceExtensions.getUnapprovedPolicyFlagMethod ?: synchronized(ServiceExtensions::class.java) {
        ServiceExtensions.getUnapprovedPolicyFlagMethod ?: MethodDescriptor.newBuilder<TokenProto.TokenHolder, TokenProto.PendingPolicyUnion>().apply {
            setType(MethodDescriptor.MethodType.UNARY)
            setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLiaPolicy", "GetUnapprovedPolicyFlag"))
            setSampledToLocalTracing(true)
            setRequestMarshaller(ProtoLiteUtils.marshaller(TokenProto.TokenHolder.defaultInstance))
            setResponseMarshaller(ProtoLiteUtils.marshaller(TokenProto.PendingPolicyUnion.defaultInstance))
        }.build().also { ServiceExtensions.getUnapprovedPolicyFlagMethod = it }
    }, request, callOptions, headers) }

}
