/*
 * Decodes the wire bytes of one PageRequest into a new instance, reading tags in a loop until the
 * input ends or an end-group tag closes the message. Field 1 is read as a nested StringValue and
 * field 2 as an int32. Any other field is kept in an unknown-field set, which is attached to the
 * message before it is returned. On failure, the partial message and the unknown fields read so
 * far travel inside the thrown exception.
 */
package app.address;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class PageRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        PaginationProto.PageRequest message = new PaginationProto.PageRequest();
        // A null registry fails here, before any byte of the input is consumed.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input. Otherwise a tag is the field number times
                    // 8 plus the wire type, so field 2 as a varint gives 2 * 8 + 0 = 16.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10: field 1 (After), length-delimited.
                        if (tag == 10) {
                            // If field 1 appears more than once in the input, the new StringValue
                            // is merged into the earlier one instead of replacing it, as the wire
                            // format requires for embedded messages.
                            StringValue.Builder afterBuilder = null;
                            StringValue after = message.after;
                            if (after != null) {
                                afterBuilder = after.toBuilder();
                            }
                            StringValue value = message.after = input.readMessage(StringValue.parser(), extensionRegistry);
                            if (afterBuilder != null) {
                                afterBuilder.mergeFrom(value);
                                message.after = afterBuilder.buildPartial();
                            }
                            continue;
                        }
                        // Tag 16: field 2 (First), varint.
                        if (tag == 16) {
                            message.first = input.readInt32();
                            continue;
                        }
                        // mergeFieldFrom keeps the bytes of a field this parser does not know, so
                        // they are written back on serialization. It returns false only for an
                        // end-group tag, which ends the loop.
                        if (unknownFields.mergeFieldFrom(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so callers see one exception type that still
                    // carries the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Unknown fields read so far are attached before rethrowing, so the unfinished
                // message held by the exception reflects everything consumed up to the failure.
                message.setParsedUnknownFields(unknownFields.build());
                throw e;
            }
        }
        message.setParsedUnknownFields(unknownFields.build());
        return message;
    }
}
