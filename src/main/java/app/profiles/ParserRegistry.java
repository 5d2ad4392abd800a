/*
 * Holds one volatile static gRPC method descriptor from TokenData requests to Response replies.
 */
package app.profiles;

import app.identity.grpc.TokenProto;
import io.grpc.MethodDescriptor;

public final class ParserRegistry {
    public static volatile MethodDescriptor<TokenProto.TokenData, UserProfileProto.Response> method;
}
