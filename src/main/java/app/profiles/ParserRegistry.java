package app.profiles;

import app.identity.grpc.TokenProto;
import rpc.RpcMethod;

public final class ParserRegistry {
    /**
     * volatile so a descriptor stored by one thread is visible to every other thread.
     */
    public static volatile RpcMethod<TokenProto.TokenData, UserProfileProto.Response> method;
}
