/*
 * Reads a DiscountProto.Discount from protobuf wire data, one tag at a time, until the input runs
 * out or an end-group tag arrives. Each known tag writes straight into a field of a fresh message.
 * A message-typed field that appears again is merged with the value it already holds. Tags with no
 * case go into an unknown-field set, which is attached to the message whether parsing succeeds or
 * fails. Any exception leaves with the partly filled message attached and is rethrown unchanged
 * through sneakyThrow.
 */
package app.price.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Int64Value;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses DiscountProto.Discount. Field numbers 1 and 3 have no case here, so their tags reach
 * the default branch.
 */
public final class ConfigMessageParser extends AbstractParser<DiscountProto.Discount> {
    @Override
    public final DiscountProto.Discount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        // Catches every throwable from the steps below, including a NullPointerException from the
        // registry check, and passes it to sneakyThrow as is.
        try {
            DiscountProto.Discount configMessage =
                    new DiscountProto.Discount();

            // A null registry fails here, before any input byte is consumed.
            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        // never taken; lets the exception handlers below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // readTag gives 0 once the input or the current length limit is exhausted.
                        // Otherwise the tag is the field number shifted left three bits plus the
                        // wire type, so 18 is field 2 with wire type 2 (length-delimited).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 18:
                                // Throws InvalidProtocolBufferException when the bytes are not
                                // valid UTF-8; a repeated tag 18 replaces the earlier string.
                                configMessage.idArticle_ = input.readStringRequireUtf8();
                                break;

                            // Tag 34 is field 4, length-delimited. If the field already holds a
                            // value, the newly read one is merged into a copy of the old one, so
                            // values set in the later occurrence win and the rest keep what was
                            // read first.
                            case 34:
                                Int64Value.Builder groupBuilder = null;
                                if (configMessage.idGroup_ != null) {
                                    groupBuilder = configMessage.idGroup_.toBuilder();
                                }
                                configMessage.idGroup_ = input.readMessage(
                                        Int64Value.parser(),
                                        registry);
                                if (groupBuilder != null) {
                                    groupBuilder.mergeFrom(configMessage.idGroup_);
                                    configMessage.idGroup_ = groupBuilder.buildPartial();
                                }
                                break;

                            // Tag 42 is field 5, merged the same way as tag 34 but as a
                            // StringValue.
                            case 42:
                                StringValue.Builder businessBuilder = null;
                                if (configMessage.idBusiness_ != null) {
                                    businessBuilder = configMessage.idBusiness_.toBuilder();
                                }
                                configMessage.idBusiness_ = input.readMessage(
                                        StringValue.parser(),
                                        registry);
                                if (businessBuilder != null) {
                                    businessBuilder.mergeFrom(configMessage.idBusiness_);
                                    configMessage.idBusiness_ = businessBuilder.buildPartial();
                                }
                                break;

                            // Fields 6 and 7 (tags 50 and 58) read the same Timestamp type. Each keeps
                            // its own earlier value, so the two never mix.
                            case 50:
                                Timestamp.Builder fromBuilder = null;
                                if (configMessage.validityFrom_ != null) {
                                    fromBuilder = configMessage.validityFrom_.toBuilder();
                                }
                                configMessage.validityFrom_ = input.readMessage(
                                        Timestamp.parser(),
                                        registry);
                                if (fromBuilder != null) {
                                    fromBuilder.mergeFrom(configMessage.validityFrom_);
                                    configMessage.validityFrom_ = fromBuilder.buildPartial();
                                }
                                break;

                            case 58:
                                Timestamp.Builder toBuilder = null;
                                if (configMessage.validityTo_ != null) {
                                    toBuilder = configMessage.validityTo_.toBuilder();
                                }
                                configMessage.validityTo_ = input.readMessage(
                                        Timestamp.parser(),
                                        registry);
                                if (toBuilder != null) {
                                    toBuilder.mergeFrom(configMessage.validityTo_);
                                    configMessage.validityTo_ = toBuilder.buildPartial();
                                }
                                break;

                            // Tag 64 is field 8, a varint; readEnum returns the raw number, so
                            // numbers the enum does not define are stored unchanged.
                            case 64:
                                configMessage.conditionType_ = input.readEnum();
                                break;

                            // Tag 73 is field 9 with wire type 1, and readDouble consumes eight
                            // little-endian bytes; tags 80 and 89 repeat this varint/double pair
                            // for fields 10 and 11.
                            case 73:
                                configMessage.conditionValue_ = input.readDouble();
                                break;

                            case 80:
                                configMessage.discountType_ = input.readEnum();
                                break;

                            case 89:
                                configMessage.discountValue_ = input.readDouble();
                                break;

                            // Also catches a known field number sent with an unexpected wire type,
                            // because that gives a different tag value. mergeFieldFrom returns
                            // false only for an end-group tag, which stops the loop.
                            default:
                                if (!builder.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message keeps every field read before the error, so the exception
                        // carries the partial result.
                        e.setUnfinishedMessage(configMessage);
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures from the stream are wrapped, so callers see a single
                        // exception type, again carrying the partial message.
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(configMessage);
                        throw wrapped;
                    }
                }
            } finally {
                // Runs on success and failure alike, so a partial message attached to a thrown
                // exception still holds the unknown fields gathered so far.
                configMessage.setParsedUnknownFields(builder.build());
            }

            return configMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // a checked exception passes through unchanged. The method always throws, and the caller's
        // throw keyword only tells the compiler that the path ends.
        throw (T) thrown;
    }
}
