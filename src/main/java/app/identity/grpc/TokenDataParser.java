/*
 * Reads protobuf wire data into a TokenProto.TokenData, setting data from field 1 and keeping
 * every other field as unknown. Tags are consumed until the input ends. On failure, the message
 * read so far, with unknown fields already set through setParsedUnknownFields, is attached to the
 * thrown InvalidProtocolBufferException; TokenDataBuilder.parseAndMergeFrom merges it before
 * rethrowing.
 */
package app.identity.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class TokenDataParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        try {
            final TokenProto.TokenData tokenData = new TokenProto.TokenData();
            // A null registry throws NullPointerException here, before reading; the registry is
            // otherwise unused.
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
                            // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 yields a
                            // String, so getData later returns it without decoding. A repeat
                            // overwrites the earlier value.
                            if (tag == 10) {
                                tokenData.data = input.readStringRequireUtf8();
                                continue;
                            }
                            // mergeFieldFrom returns false at an end-group tag, which ends the
                            // loop just as tag 0 does at end of input.
                            if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(tokenData);
                        throw ex;
                    } catch (IOException ioEx) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioEx);
                        wrapped.setUnfinishedMessage(tokenData);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // Set on the failure path too, so the unfinished message carries the unknown
                    // fields read before the error.
                    tokenData.setParsedUnknownFields(unknownFields.build());
                    throw t;
                }
            }
            tokenData.setParsedUnknownFields(unknownFields.build());
            return tokenData;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
