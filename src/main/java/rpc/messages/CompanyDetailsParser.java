/*
 * Decodes a CompanyDetails from protobuf wire format. Its five known fields are all UTF-8 strings,
 * so each tag just replaces the stored string and a later occurrence of a field wins. Unrecognized
 * tags collect in an unknown-field set, attached to the message on a normal end and before any
 * exception leaves. IO failures are wrapped in InvalidProtocolBufferException holding the
 * unfinished message, which CompanyDetailsBuilder.mergeFromStream merges before rethrowing.
 */
package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class CompanyDetailsParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            CompanyProto.CompanyDetails message = new CompanyProto.CompanyDetails();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // makes the checked exceptions catchable below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2; for
                        // example 34 = 4 << 3 | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            message.ico = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            message.secondary = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            message.address = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            message.name = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            message.companyCeo = input.readStringRequireUtf8();
                        } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException exc) {
                        exc.setUnfinishedMessage(message);
                        throw exc;
                    } catch (IOException exc) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exc);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    }
                } catch (Throwable exc) {
                    // Attaching the set before rethrowing means the unfinished message the caller
                    // recovers also includes the fields skipped up to the failure.
                    message.setParsedUnknownFields(unknownFields.build());
                    throw exc;
                }
            }
            message.setParsedUnknownFields(unknownFields.build());
            return message;
        } catch (Throwable exc) {
            throw sneakyThrow(exc);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
