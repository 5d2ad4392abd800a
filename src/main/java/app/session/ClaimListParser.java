/*
 * Parses a ClaimList from a protobuf stream, reading each field-1 entry with Claims.PARSER and
 * keeping any other field as unknown bytes. The claims list starts as the message's immutable
 * empty list and is swapped for an ArrayList on the first entry. Once parsing ends, whether it
 * succeeded or failed, the list is frozen as read-only.
 */
package app.session;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class ClaimListParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            final AuthProto.ClaimList claimList = new AuthProto.ClaimList();
            // A null registry fails here, before any bytes are read.
            Objects.requireNonNull(extensionRegistryLite);
            final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
            boolean booleanValue = false;
            // bit 0 set once the claims list has been replaced by a mutable one
            int n = 0;
            while (!booleanValue) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = input.readTag();
                        // Tag 10 is field 1, length-delimited (1 << 3 | 2); tag 0 is end of input.
                        switch (tag) {
                            default: {
                                // Returns false only for an end-group tag, which ends this
                                // message.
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
                            case 10: {
                                if ((n & 0x1) == 0x0) {
                                    // The first entry replaces the immutable empty list that the
                                    // constructor set.
                                    claimList.claims = new ArrayList<>();
                                    n |= 0x1;
                                }
                                // Entries keep their wire order; every occurrence appends rather
                                // than replaces, so an empty input leaves the list empty.
                                claimList.claims.add((AuthProto.Claims) input.readMessage(AuthProto.Claims.PARSER, extensionRegistryLite));
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // The partly filled list travels with the exception so a builder can merge
                        // what was read.
                        ex.setUnfinishedMessage(claimList);
                        throw ex;
                    }
                    catch (IOException ex) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.setUnfinishedMessage(claimList);
                        throw wrapped;
                    }
                }
                catch (Throwable t) {
                    // The list is frozen on failure too, so the unfinished message cannot be
                    // changed through it.
                    if ((n & 0x1) != 0x0) {
                        claimList.claims = Collections.unmodifiableList(claimList.claims);
                    }
                    claimList.setParsedUnknownFields(unknownBuilder.build());
                    throw t;
                }
            }
            if ((n & 0x1) != 0x0) {
                claimList.claims = Collections.unmodifiableList(claimList.claims);
            }
            claimList.setParsedUnknownFields(unknownBuilder.build());
            return claimList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
