/*
 * Decodes the wire bytes of one PageResponse into a new instance, reading tags until the input
 * ends or an end-group tag closes the message. Field 1 is read as a bool and field 2 as an int64.
 * Other fields are collected as unknown fields and attached before returning. On failure, the
 * partial message travels in the exception.
 */
package app.address;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class PageResponseParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        PaginationProto.PageResponse message = new PaginationProto.PageResponse();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8: field 1 (HasNext), varint.
                        if (tag == 8) {
                            // readBool treats any nonzero varint as true, so a value of 2 on the
                            // wire also reads as true.
                            message.hasNext = input.readBool();
                            continue;
                        }
                        // Tag 16: field 2 (TotalCount), varint.
                        if (tag == 16) {
                            // A negative int64 occupies a ten-byte varint, so totalCount = -1
                            // takes 11 bytes including the tag.
                            message.totalCount = input.readInt64();
                            continue;
                        }
                        if (unknownFields.mergeFieldFrom(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Attaching unknown fields before rethrowing keeps the unfinished message
                // consistent with what was read.
                message.setParsedUnknownFields(unknownFields.build());
                throw e;
            }
        }
        message.setParsedUnknownFields(unknownFields.build());
        return message;
    }
}
