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
 * Parses DiscountProto.ConfigMessage. Field numbers 1 and 3 have no case here, so their tags reach
 * the default branch.
 */
public final class ConfigMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            DiscountProto.ConfigMessage configMessage =
                    new DiscountProto.ConfigMessage();

            // A null registry fails here with NullPointerException, before any input is read.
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
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 can never encode a field, so it marks the end of input.
                            case 0:
                                done = true;
                                break;

                            // Field 2, length-delimited: 18 = (2 << 3) | 2. If it repeats, the
                            // last value wins.
                            case 18:
                                configMessage.idArticle = input.readStringRequireUtf8();
                                break;

                            // Field 4, length-delimited: 34 = (4 << 3) | 2. When idGroup is
                            // already set, the new value goes through groupBuilder along with the
                            // old one, not a plain replacement.
                            case 34:
                                Int64Value.Builder groupBuilder = null;
                                if (configMessage.idGroup != null) {
                                    groupBuilder = configMessage.idGroup.toBuilder();
                                }
                                configMessage.idGroup = input.readMessage(
                                        Int64Value.parser(),
                                        registry);
                                if (groupBuilder != null) {
                                    groupBuilder.mergeFrom(configMessage.idGroup);
                                    configMessage.idGroup = groupBuilder.buildPartial();
                                }
                                break;

                            // Field 5, length-delimited: 42 = (5 << 3) | 2. A repeated idBusiness
                            // is handled the same way through businessBuilder.
                            case 42:
                                StringValue.Builder businessBuilder = null;
                                if (configMessage.idBusiness != null) {
                                    businessBuilder = configMessage.idBusiness.toBuilder();
                                }
                                configMessage.idBusiness = input.readMessage(
                                        StringValue.parser(),
                                        registry);
                                if (businessBuilder != null) {
                                    businessBuilder.Q(configMessage.idBusiness);
                                    configMessage.idBusiness = businessBuilder.buildPartial();
                                }
                                break;

                            // Fields 6 and 7 (tags 50 and 58) read the same Timestamp type. Each keeps
                            // its own earlier value, so the two never mix.
                            case 50:
                                Timestamp.Builder fromBuilder = null;
                                if (configMessage.validityFrom != null) {
                                    fromBuilder = configMessage.validityFrom.toBuilder();
                                }
                                configMessage.validityFrom = input.readMessage(
                                        Timestamp.parser(),
                                        registry);
                                if (fromBuilder != null) {
                                    fromBuilder.mergeFrom(configMessage.validityFrom);
                                    configMessage.validityFrom = fromBuilder.buildPartial();
                                }
                                break;

                            case 58:
                                Timestamp.Builder toBuilder = null;
                                if (configMessage.validityTo != null) {
                                    toBuilder = configMessage.validityTo.toBuilder();
                                }
                                configMessage.validityTo = input.readMessage(
                                        Timestamp.parser(),
                                        registry);
                                if (toBuilder != null) {
                                    toBuilder.mergeFrom(configMessage.validityTo);
                                    configMessage.validityTo = toBuilder.buildPartial();
                                }
                                break;

                            // Field 8 as a varint: 64 = (8 << 3) | 0.
                            case 64:
                                configMessage.discountType = input.readEnum();
                                break;

                            // Field 9 with wire type 1, a fixed 64-bit value: 73 = (9 << 3) | 1.
                            case 73:
                                configMessage.discountValue = input.readDouble();
                                break;

                            // Field 10 as a varint: 80 = (10 << 3) | 0.
                            case 80:
                                configMessage.conditionType = input.readEnum();
                                break;

                            // Field 11 with wire type 1, a fixed 64-bit value: 89 = (11 << 3) | 1.
                            case 89:
                                configMessage.conditionValue = input.readDouble();
                                break;

                            default:
                                // A false result ends the loop, just as tag 0 does.
                                if (!builder.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(configMessage);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(configMessage);
                        throw wrapped;
                    }
                }
            } finally {
                // This is set whether parsing finishes or throws.
                configMessage.unknownFields = builder.build();
            }

            return configMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
