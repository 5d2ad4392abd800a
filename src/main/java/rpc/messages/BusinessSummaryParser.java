/*
 * Decodes a BusinessSummary from protobuf wire format tag by tag, writing straight into the public
 * fields of a fresh message. Unrecognized tags go into an unknown-field set, which is attached to
 * the message when input ends and also just before an exception leaves, so even an unfinished
 * result keeps them. IO failures become InvalidProtocolBufferException carrying the unfinished
 * message, which BusinessSummaryBuilder.mergeFromStream merges before rethrowing.
 */
package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class BusinessSummaryParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            CompanyProto.BusinessSummary message = new CompanyProto.BusinessSummary();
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
                        // A tag is the field number shifted left three bits ORed with the wire
                        // type. So 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as
                        // length-delimited values; readTag gives 0 at the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            message.idBusiness = input.readInt64();
                        } else if (tag == 18) {
                            message.name = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // If field 3 occurs again, the new value is merged onto the earlier
                            // one through a builder instead of replacing it, which is the rule for
                            // a repeated singular message field.
                            StringValue.Builder builder = null;
                            if (message.externalId != null) {
                                builder = message.externalId.toBuilder();
                            }
                            StringValue parsed = input.readMessage(StringValue.parser(), extensionRegistry);
                            message.externalId = parsed;
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                message.externalId = builder.buildPartial();
                            }
                        } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                            // mergeFieldFrom returns false on an end-group tag, which ends this
                            // message.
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
