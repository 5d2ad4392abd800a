/*
 * Client stub for one unary gRPC call that sends a Token and gets back an Envelope, suspending the
 * calling coroutine instead of blocking a thread. The AbstractCoroutineStub base calls build to
 * make a copy whenever call options change, so every copy shares the same channel.
 * getTokenUserGroupsMap passes the stub's channel, its current options and the caller's headers to
 * ClientCalls.unaryRpc. The method descriptor it needs is created lazily and shared by all stubs.
 */
package app.session

import app.session.AuthProto.Envelope
import app.session.AuthProto.Token
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

class UserGroupsCoroutineStub @JvmOverloads constructor(
    channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<UserGroupsCoroutineStub>(channel, callOptions) {

    /**
     * Copies made with changed options, such as a deadline, come back through here, so they keep
     * this class and its method.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UserGroupsCoroutineStub =
        UserGroupsCoroutineStub(channel, callOptions)

    /**
     * Suspending unary call: invokes the `GetTokenUserGroupsMap` RPC and
     * suspends until the server returns a response.
     */
    suspend fun getTokenUserGroupsMap(request: Token, headers: Metadata): Envelope {
        // The call uses the options held by this stub instance, so a deadline or other setting
        // applies only to stubs built with it.
        return ClientCalls.unaryRpc(
            channel, getTokenUserGroupsMapMethod(), request, callOptions, headers
        )
    }

    companion object {
        // The descriptor is built once and cached on UserGroupsGrpc
        private fun getTokenUserGroupsMapMethod(): MethodDescriptor<Token, Envelope> {
            var method = UserGroupsGrpc.tokenUserGroupsMapMethod
            if (method == null) {
                synchronized(UserGroupsGrpc::class.java) {
                    // The field is read again inside the lock because another thread may have set
                    // it after the first check, so two racing threads never both build a
                    // descriptor.
                    method = UserGroupsGrpc.tokenUserGroupsMapMethod
                    if (method == null) {
                        method = MethodDescriptor.newBuilder<Token, Envelope>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.userService.groups.v1.UserGroups", "GetTokenUserGroupsMap"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Token.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Envelope.getDefaultInstance()))
                            .build()
                        UserGroupsGrpc.tokenUserGroupsMapMethod = method
                    }
                }
            }
            // Not null here, because either a read found a value or this thread just assigned one.
            return method!!
        }
    }
}
