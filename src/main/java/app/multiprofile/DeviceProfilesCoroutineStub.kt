/*
 * Wraps a gRPC channel in a coroutine client whose suspend methods each make one unary call to the
 * DeviceProfiles service and return its single response. Each method first reads its method
 * descriptor from the shared DeviceProfilesDescriptors holder. If the descriptor is missing, the
 * method builds it under a lock with protobuf-lite marshallers for its request and response types.
 * It then passes channel, descriptor, request, the stub's call options and the caller's headers to
 * ClientCalls.unaryRpc.
 */
package app.multiprofile

import io.grpc.Channel
import app.identity.grpc.TokenProto
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import com.google.protobuf.ExtensionRegistryLite

/**
 * Coroutine client for the three unary calls of quarirel.multiprofile.v1.DeviceProfiles.
 * Descriptors are kept in DeviceProfilesDescriptors, so all instances share them and each is built
 * at most once.
 */
class DeviceProfilesCoroutineStub : io.grpc.kotlin.AbstractCoroutineStub<DeviceProfilesCoroutineStub> {
    /**
     * Starts with default call options, so calls carry no deadline or extra settings until a
     * configured copy of the stub is made.
     */
    constructor(channel: Channel) : super(channel, CallOptions.DEFAULT)
    constructor(channel: Channel, callOptions: CallOptions) : super(channel, callOptions)

    /**
     * AbstractCoroutineStub calls this to produce copies with changed call options; returning this
     * class keeps those copies able to run the calls below on the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions) = DeviceProfilesCoroutineStub(channel, callOptions)

    /**
     * Sends a TokenResult and suspends until one AuthResponse arrives; a non-OK status surfaces as
     * an exception from unaryRpc rather than as a return value.
     */
    suspend fun logIn(
        request: AuthProto.TokenResult,
        headers: Metadata,
    ): AuthProto.AuthResponse {
        // The method descriptor is built once and cached under a lock
        var method = DeviceProfilesDescriptors.logInMethod
        // The unlocked read skips the lock once the descriptor exists; the second read inside the
        // lock stops two callers that both saw null from each building and storing one.
        if (method == null) {
            synchronized(DeviceProfilesDescriptors::class.java) {
                method = DeviceProfilesDescriptors.logInMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.TokenResult, AuthProto.AuthResponse>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // Service and method are joined with a slash, giving
                    // quarirel.multiprofile.v1.DeviceProfiles/LogIn, which must match the name the
                    // server registers.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.multiprofile.v1.DeviceProfiles", "LogIn"))
                    builder.setSampledToLocalTracing(true)
                    val registry: ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    // The default instances only tell each marshaller which message type to write
                    // and parse.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.TokenResult.getDefaultInstance()))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.AuthResponse.getDefaultInstance()))
                    method = builder.build()
                    // Stored only after the build finishes, so later calls take the fast path
                    // above without locking.
                    DeviceProfilesDescriptors.logInMethod = method
                }
            }
        }
        // Passes this stub's current callOptions, so a deadline set on a configured copy applies
        // to calls made through that copy.
        return ClientCalls.unaryRpc(
            channel,
            method,
            request,
            callOptions,
            headers
        )
    }

    /**
     * Sends the selected token and returns an ErrorReply; the descriptor goes through the same
     * lazy, locked build as logIn but is kept in its own field, so building one method's
     * descriptor never builds the others.
     */
    suspend fun logout(
        request: AuthProto.TokenSelection,
        headers: Metadata,
    ): AuthProto.ErrorReply {
        var method = DeviceProfilesDescriptors.logoutMethod
        if (method == null) {
            synchronized(DeviceProfilesDescriptors::class.java) {
                method = DeviceProfilesDescriptors.logoutMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.TokenSelection, AuthProto.ErrorReply>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.multiprofile.v1.DeviceProfiles", "Logout"))
                    builder.setSampledToLocalTracing(true)
                    val registry: ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.TokenSelection.getDefaultInstance()))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.ErrorReply.getDefaultInstance()))
                    method = builder.build()
                    DeviceProfilesDescriptors.logoutMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(
            channel,
            method,
            request,
            callOptions,
            headers
        )
    }

    /**
     * Takes TokenData from the identity proto instead of an AuthProto message, and returns the
     * same ErrorReply type as logout.
     */
    suspend fun logoutAll(
        request: TokenProto.TokenData,
        headers: Metadata,
    ): AuthProto.ErrorReply {
        var method = DeviceProfilesDescriptors.logoutAllMethod
        if (method == null) {
            synchronized(DeviceProfilesDescriptors::class.java) {
                method = DeviceProfilesDescriptors.logoutAllMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<TokenProto.TokenData, AuthProto.ErrorReply>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.multiprofile.v1.DeviceProfiles", "LogoutAll"))
                    builder.setSampledToLocalTracing(true)
                    val registry: ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TokenProto.TokenData.getDefaultInstance()))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.ErrorReply.getDefaultInstance()))
                    method = builder.build()
                    DeviceProfilesDescriptors.logoutAllMethod = method
                }
            }
        }
        return ClientCalls.unaryRpc(
            channel,
            method,
            request,
            callOptions,
            headers
        )
    }
}
