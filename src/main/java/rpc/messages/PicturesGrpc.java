package rpc.messages;

import io.grpc.MethodDescriptor;

/**
 * The pictures service's (quarirel.userService.pictures.v1.Pictures) method descriptors, built once by
 * PicturesCoroutineStub and kept here (the class was missing: written from that caller).
 */
public final class PicturesGrpc {
    public static volatile MethodDescriptor<TokenProto.TokenMessage, TokenProto.ErrorOrPayload> getUserPictureMethod;
    public static volatile MethodDescriptor<TokenProto.TokenPicture, TokenProto.ErrorProcessing> setUserPictureMethod;
}
