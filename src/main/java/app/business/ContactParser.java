/*
 * Decodes a Contact from protobuf wire input. Tags 10, 18, 26, 34 and 42 are fields 1 to 5 (number
 * × 8 + 2), each a UTF-8 string that overwrites any earlier value, and any other tag is kept as an
 * unknown field. The loop ends at tag 0 or an end-group tag. On error the partly filled message is
 * attached to the exception, and in every outcome the unknown fields are installed on it.
 */
package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses {@link BusinessProto2.Contact} messages; a partly read message is attached to the thrown error.
 */
public final class ContactParser extends com.google.protobuf.AbstractParser<BusinessProto2.Contact> {
    @Override
    public final BusinessProto2.Contact parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        BusinessProto2.Contact message = new BusinessProto2.Contact();
        // A null registry throws here, outside the try, so no partial message is attached.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // A repeated label keeps the last value; invalid UTF-8 throws
                        // InvalidProtocolBufferException.
                        message.label_ = input.readStringRequireUtf8();
                        break;
                    } // case 10
                    case 18: {
                        message.name_ = input.readStringRequireUtf8();
                        break;
                    } // case 18
                    case 26: {
                        message.key_ = input.readStringRequireUtf8();
                        break;
                    } // case 26
                    case 34: {
                        message.email_ = input.readStringRequireUtf8();
                        break;
                    } // case 34
                    case 42: {
                        message.phone_ = input.readStringRequireUtf8();
                        break;
                    } // case 42
                    default: {
                        // mergeFieldFrom returns false on an end-group tag, which ends this
                        // message.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(message);
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped to fit the declared exception type, with the partial
            // message attached.
            InvalidProtocolBufferException
                    e2 = new InvalidProtocolBufferException(e);
            e2.setUnfinishedMessage(message);
            throw e2;
        } finally {
            // Runs on success or error, before the exception leaves, so the attached partial
            // message carries the unknown fields read so far.
            message.setParsedUnknownFields(unknownFields.build());
        }
        return message;
    }
}
