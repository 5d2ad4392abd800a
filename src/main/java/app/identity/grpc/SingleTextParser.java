/*
 * Reads protobuf wire data into an IdentityProto.Request.DefaultLoginToken, whose only known
 * field, number 1, sets loginToken. All other fields, field 2 included, are kept as unknown
 * fields. The loop stops at end of input. On any error, the message read so far, with its unknown
 * fields set, travels on the thrown InvalidProtocolBufferException.
 */
package app.identity.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class SingleTextParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        try {
            final IdentityProto.Request.DefaultLoginToken defaultLoginToken = new IdentityProto.Request.DefaultLoginToken();
            // A null registry throws NullPointerException here, before reading starts; the
            // registry is otherwise unused.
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
                            // Tag 10 means field 1 with wire type 2. If it appears twice, the
                            // second string replaces the first.
                            if (tag == 10) {
                                defaultLoginToken.loginToken = input.readStringRequireUtf8();
                                continue;
                            } else if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        // Reached at tag 0 (end of input) or when mergeFieldFrom returns false at
                        // an end-group tag.
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(defaultLoginToken);
                        throw ex;
                    } catch (IOException ioEx) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioEx);
                        wrapped.setUnfinishedMessage(defaultLoginToken);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // Stored before the rethrow, so the message already attached to the exception
                    // carries the unknown fields read so far.
                    defaultLoginToken.unknownFields = unknownFields.build();
                    throw t;
                }
            }
            defaultLoginToken.unknownFields = unknownFields.build();
            return defaultLoginToken;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
