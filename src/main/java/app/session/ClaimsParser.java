/*
 * Parses a Claims message from a protobuf stream, storing each recognised varint field straight
 * into the new message's public fields and keeping any other field as unknown bytes. Parsing stops
 * at end of input or at an end-group tag. On failure, the unfinished message with its unknown
 * fields travels in the thrown exception.
 */
package app.session;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class ClaimsParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            final AuthProto.Claims claims = new AuthProto.Claims();
            // A null registry fails here, before any bytes are read.
            Objects.requireNonNull(extensionRegistryLite);
            final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
            boolean booleanValue = false;
            while (!booleanValue) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = input.readTag();
                        // tags 8, 16 and 24 are the varint fields 1, 2 and 3
                        switch (tag) {
                            default: {
                                // Returns false only for an end-group tag, which ends the message.
                                if (unknownBuilder.mergeFieldFrom(tag, input)) {
                                    continue;
                                }
                                booleanValue = true;
                                continue;
                            }
                            case 0: {
                                booleanValue = true;
                                continue;
                            }
                            case 8: {
                                // A later occurrence of the same field overwrites the earlier one,
                                // so the last value read wins; zero is stored like any other
                                // value.
                                claims.userId = input.readInt64();
                                continue;
                            }
                            case 16: {
                                claims.groupId = input.readInt64();
                                continue;
                            }
                            case 24: {
                                claims.expiry = input.readInt64();
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // The message filled so far is attached so a builder can still merge it.
                        ex.setUnfinishedMessage(claims);
                        throw ex;
                    }
                    catch (IOException ex) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.setUnfinishedMessage(claims);
                        throw wrapped;
                    }
                }
                catch (Throwable t) {
                    // Unknown fields are attached before rethrowing so the unfinished message
                    // keeps them.
                    claims.setParsedUnknownFields(unknownBuilder.build());
                    throw t;
                }
            }
            claims.setParsedUnknownFields(unknownBuilder.build());
            return claims;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
