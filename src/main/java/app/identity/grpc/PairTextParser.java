/*
 * Turns protobuf wire bytes into an IdentityProto.TokenPair, taking refreshToken from field 1 and
 * accessToken from field 2 and keeping all other fields as unknown fields. Tags are read one by
 * one until the stream ends. Any error leaves the message, filled as far as it got and with its
 * unknown fields set, on the thrown InvalidProtocolBufferException.
 */
package app.identity.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class PairTextParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        try {
            final IdentityProto.TokenPair tokenPair = new IdentityProto.TokenPair();
            // A null registry throws NullPointerException before reading starts; the registry
            // plays no other part.
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited), and 18 is
                            // field 2 with the same type. readStringRequireUtf8 rejects bytes that
                            // are not valid UTF-8.
                            if (tag == 10) {
                                tokenPair.refreshToken = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                tokenPair.accessToken = input.readStringRequireUtf8();
                                continue;
                            } else if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        // Reached on tag 0, which means end of input, or when mergeFieldFrom
                        // returns false at an end-group tag.
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(tokenPair);
                        throw ex;
                    } catch (IOException ioEx) {
                        // Stream IOExceptions are wrapped so that every failure leaves as one
                        // exception type carrying the partial message.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioEx);
                        wrapped.setUnfinishedMessage(tokenPair);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    tokenPair.unknownFields = unknownFields.build();
                    throw t;
                }
            }
            tokenPair.unknownFields = unknownFields.build();
            return tokenPair;
        } catch (Throwable t) {
            // Passes the throwable on unchanged, checked or not, even though this override
            // declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
