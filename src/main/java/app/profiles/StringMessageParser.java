/*
 * Decodes protobuf wire data into an Identification message with a single string field: tag 10,
 * field 1, is read as UTF-8, and a repeat of the tag overwrites the earlier value. All other tags
 * are kept as unknown fields. Reading stops at tag 0 or at an end-group tag. Unknown fields are
 * attached both on success and before any exception leaves.
 */
package app.profiles;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;

public final class StringMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.Identification identification = new UserProfileProto.Identification();
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            // readStringRequireUtf8 rejects invalid UTF-8 with
                            // InvalidProtocolBufferException, which then carries this message as
                            // unfinished.
                            identification.identification = input.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                } catch (Throwable throwable) {
                    identification.setParsedUnknownFields(unknownFieldsBuilder.build());
                    throw throwable;
                }
            } catch (InvalidProtocolBufferException e) {
                // Callers can recover the fields read so far from the exception.
                e.setUnfinishedMessage(identification);
                throw e;
            } catch (IOException ioException) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                invalidProtocolBufferException.setUnfinishedMessage(identification);
                throw invalidProtocolBufferException;
            }
        }
        identification.setParsedUnknownFields(unknownFieldsBuilder.build());
        return identification;
    }
}
