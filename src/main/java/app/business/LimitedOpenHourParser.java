/*
 * Decodes a LimitedOpenHour from wire input. Field 1 (tag 10) is a route sub-message, fields 2 and
 * 3 (tags 18 and 26) are UTF-8 strings, and other tags are kept as unknown fields. A repeated
 * route is merged into the earlier one rather than replacing it. The partly filled message is
 * attached to any thrown error, and unknown fields are installed on it however the loop ends.
 */
package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import app.address.RouteProto;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses {@link BusinessProto2.LimitedOpenHour} messages; a partly read message is attached to the thrown error.
 */
public final class LimitedOpenHourParser extends com.google.protobuf.AbstractParser<BusinessProto2.LimitedOpenHour> {
    @Override
    public final BusinessProto2.LimitedOpenHour parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        BusinessProto2.LimitedOpenHour message = new BusinessProto2.LimitedOpenHour();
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
                        // On a second occurrence of field 1 the earlier route becomes a builder
                        // and the new one is merged into it; the first occurrence is stored as
                        // read.
                        RouteProto.Route.RouteBuilder subBuilder = null;
                        if (message.limitRange_ != null) {
                            subBuilder = message.limitRange_.toBuilder();
                        }
                        message.limitRange_ =
                                input.readMessage(
                                        RouteProto.Route.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeRoute(message.limitRange_);
                            message.limitRange_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 10
                    case 18: {
                        // Strings keep their last value; invalid UTF-8 throws.
                        message.openFrom_ = input.readStringRequireUtf8();
                        break;
                    } // case 18
                    case 26: {
                        message.openTo_ = input.readStringRequireUtf8();
                        break;
                    } // case 26
                    default: {
                        // mergeFieldFrom returns false on an end-group tag, ending this message as
                        // tag 0 does.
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
            // Runs on success and on error, so the partial message also carries the unknown fields
            // read so far.
            message.setParsedUnknownFields(unknownFields.build());
        }
        return message;
    }
}
