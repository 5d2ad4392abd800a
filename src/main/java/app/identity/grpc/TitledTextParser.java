/*
 * Parses protobuf wire data into an IdentityProto.Request.UsernameLogin, reading username from
 * field 1 and pass from field 2 and keeping other fields as unknown. The loop runs until end of
 * input. When reading fails, the message as far as it was filled, with its unknown fields set, is
 * attached to the thrown InvalidProtocolBufferException for the caller to recover.
 */
package app.identity.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class TitledTextParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        try {
            final IdentityProto.Request.UsernameLogin usernameLogin = new IdentityProto.Request.UsernameLogin();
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
                        // A tag of 0 means end of input and ends the loop through done.
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 and 18 is field 2, both wire type 2
                            // (length-delimited). Malformed UTF-8 throws
                            // InvalidProtocolBufferException, and a repeated field keeps its last
                            // value.
                            if (tag == 10) {
                                usernameLogin.username = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                usernameLogin.pass = input.readStringRequireUtf8();
                                continue;
                            } else if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(usernameLogin);
                        throw ex;
                    } catch (IOException ioEx) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioEx);
                        wrapped.setUnfinishedMessage(usernameLogin);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    usernameLogin.unknownFields = unknownFields.build();
                    throw t;
                }
            }
            usernameLogin.unknownFields = unknownFields.build();
            return usernameLogin;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes as it is. The RuntimeException
        // return type lets callers write throw sneakyThrow(t), so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
