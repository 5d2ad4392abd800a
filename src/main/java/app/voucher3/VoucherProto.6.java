package app.voucher3;

import app.address.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptors and field accessor tables that the messages below use for reflection and
 * hashing.
 */
public final class VoucherProto {

    public static final GeneratedMessageV3.FieldAccessorTable firstFieldAccessorTable;
    public static final Descriptors.Descriptor firstDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable secondFieldAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable thirdFieldAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fourthFieldAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fifthFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable sixthFieldAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable seventhFieldAccessorTable;
    public static final Descriptors.Descriptor sixthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable eighthFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable ninthFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable tenthFieldAccessorTable;
    public static final Descriptors.Descriptor seventhDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable eleventhFieldAccessorTable;
    public static final Descriptors.Descriptor eighthDescriptor;
    public static final Descriptors.Descriptor ninthDescriptor;
    public static final Descriptors.Descriptor tenthDescriptor;
    public static final Descriptors.Descriptor eleventhDescriptor;
    public static final Descriptors.Descriptor twelfthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable twelfthFieldAccessorTable;
    public static final Descriptors.Descriptor thirteenthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable thirteenthFieldAccessorTable;
    public static final Descriptors.Descriptor fourteenthDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fourteenthFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable fifteenthFieldAccessorTable;
    public static final Descriptors.Descriptor discountRuleDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable discountRuleFieldTable;
    public static final GeneratedMessageV3.FieldAccessorTable sixteenthFieldAccessorTable;

    public enum ApplicationIdentifier implements Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        ApplicationIdentifier(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED stands for wire numbers not listed here and has no number of its own,
            // so callers must check for it before asking.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum FailureReason implements Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        FailureReason(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED stands for wire numbers not listed here and has no number of its own,
            // so callers must check for it before asking.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Message with three fields: 1 discountRate (double), 2 pointsCost (int32) and 3 code (UTF-8
     * string). Zero and the empty string mean the field is absent and are never written.
     */
    public static final class DiscountRule extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public double discountRate;
        public int pointsCost;
        public volatile Object code;
        public static final DiscountRule defaultInstance;
        public static final Parser<DiscountRule> PARSER;
        public byte memoizedIsInitialized = -1;

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            // Zero marks "not yet computed", so a message whose hash really is zero recomputes it
            // on every call.
            if (hash != 0) {
                return hash;
            }
            hash = HashCombiner.combineHash
                    (VoucherProto.discountRuleDescriptor, 779, 37, 1, 53);
            hash = hash + Internal.hashLong(
                    Double.doubleToLongBits(getDiscountRate()));
            // Each field mixes in its field number (times 37) and then its value (times 53), so
            // equal values in different fields hash differently.
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPointsCost();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getCode().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public DiscountRule(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final FieldAccessorTable internalGetFieldAccessorTable() {
            FieldAccessorTable fieldTable = VoucherProto.discountRuleFieldTable;
            // Binds the reflective accessors to the message and builder classes on first use.
            // Later calls return the same table.
            return fieldTable.ensureFieldAccessorsInitialized(
                    DiscountRule.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte newInstance = memoizedIsInitialized;
            if (newInstance == 1) {
                return true;
            } else if (newInstance == 0) {
                return false;
            } else {
                // The message has no required fields, so the first check caches 1 and the result
                // is always true. The 0 branch is never reached by this code.
                memoizedIsInitialized = 1;
            }
            return true;
        }

        public final String getCode() {
            // The field holds either a String or the raw ByteString. The first read decodes UTF-8
            // and caches the String back into the volatile field, so later calls skip the decode.
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                code = s;
                return s;
            }
        }

        public DiscountRule() {
            code = "";
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DiscountRule.defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<DiscountRule> getParserForType() {
            return PARSER;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not computed yet. Messages are immutable after building, so the cached size
            // stays valid.
            int result = memoizedSize;
            if (result != -1) {
                return result;
            }
            result = 0;
            // The raw bits are tested, so -0.0 has nonzero bits and is written, while +0.0 is
            // omitted like any default.
            if (Double.doubleToRawLongBits(discountRate) != 0L) {
                result += CodedOutputStream.computeDoubleSize(1, discountRate);
            }
            if (pointsCost != 0) {
                result += CodedOutputStream.computeInt32Size(2, pointsCost);
            }
            if (!GeneratedMessageV3.isStringEmpty(code)) {
                result += GeneratedMessageV3.computeStringSize(3, code);
            }
            result += unknownFields.getSerializedSize();
            memoizedSize = result;
            return result;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // These conditions and the field order must match getSerializedSize exactly. The
            // memoized size is used for length prefixes, and any mismatch corrupts the output.
            if (Double.doubleToRawLongBits(discountRate) != 0L) {
                output.writeDouble(1, discountRate);
            }
            if (pointsCost != 0) {
                output.writeInt32(2, pointsCost);
            }
            if (!GeneratedMessageV3.isStringEmpty(code)) {
                GeneratedMessageV3.writeString(output, 3, code);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final DiscountRule.Builder toBuilder() {
            // The default instance has nothing to merge, so a fresh builder is returned directly.
            return this == defaultInstance ? new DiscountRule.Builder() : (new DiscountRule.Builder()).mergeFromRule(this);
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DiscountRule)) {
                // Non-DiscountRule objects fall back to the descriptor-based comparison in the
                // superclass.
                return super.equals(obj);
            } else {
                DiscountRule other = (DiscountRule)obj;
                // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which
                // keeps equals consistent with hashCode.
                if (Double.doubleToLongBits(this.getDiscountRate()) != Double.doubleToLongBits(other.getDiscountRate())) {
                    return false;
                } else if (this.getPointsCost() != other.getPointsCost()) {
                    return false;
                } else if (!this.getCode().equals(other.getCode())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int getPointsCost() {
            return pointsCost;
        }

        static {
            defaultInstance = new DiscountRule();
            PARSER = new AbstractParser<DiscountRule>() {
                @Override
                public DiscountRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // A null registry is refused up front rather than failing partway through the
                    // parse.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    DiscountRule message = new DiscountRule();
                    UnknownFieldSet.Builder unknownFieldsBuilder
                            = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by three, ORed with the wire
                            // type, so 9 = (1 << 3) | 1 is field 1 as fixed64, 16 = (2 << 3) | 0
                            // is field 2 as varint, and 26 = (3 << 3) | 2 is field 3 as
                            // length-delimited. Tag 0 means the input ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 9:
                                    message.discountRate = input.readDouble();
                                    break;
                                case 16:
                                    message.pointsCost = input.readInt32();
                                    break;
                                case 26:
                                    // Rejects invalid UTF-8 here, so a parsed message always
                                    // stores a String.
                                    message.code = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Returns false on an end-group tag, which ends this message
                                    // just like tag 0.
                                    if (!message.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(message);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(message);
                    } finally {
                        // Runs on failure too, so the unfinished message attached to the thrown
                        // exception still has its unknown fields set.
                        message.unknownFields = unknownFieldsBuilder.build();
                        message.makeExtensionsImmutable();
                    }
                    return message;
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public double discountRate;
            public int pointsCost;
            public Object code;

            public Builder() {
                super(null);
                // Reads the default instance so that the message class is initialized.
                DiscountRule defaultMessage = DiscountRule.defaultInstance;
                code = "";
            }

            @Override
            public final FieldAccessorTable internalGetFieldAccessorTable() {
                FieldAccessorTable table = discountRuleFieldTable;
                return table.ensureFieldAccessorsInitialized(DiscountRule.class, DiscountRule.Builder.class);
            }

            @Override
            public final DiscountRule.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return discountRuleDescriptor;
            }

            @Override
            public final DiscountRule.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message build() {
                DiscountRule result = buildPartial();
                if (!result.isInitialized()) {
                    // Cannot fire while isInitialized always returns true.
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final DiscountRule buildPartial() {
                DiscountRule result = new DiscountRule(this);
                result.discountRate = discountRate;
                result.pointsCost = pointsCost;
                // The code reference is shared as is. Any ByteString is decoded lazily by getCode
                // on the message.
                result.code = code;
                onBuilt();
                return result;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DiscountRule.defaultInstance;
            }

            @Override
            public final DiscountRule.Builder mergeFrom(Message other) {
                if (other instanceof DiscountRule) {
                    mergeFromRule((DiscountRule)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final DiscountRule.Builder mergeFromRule(DiscountRule other) {
                if (other == DiscountRule.defaultInstance) {
                    return this;
                } else {
                    // Scalar fields have no presence bit, so only a nonzero rate or point cost and
                    // a non-empty code overwrite the builder. A zero or empty value in the source
                    // leaves the builder's value unchanged.
                    if (other.getDiscountRate() != 0.0D) {
                        discountRate = other.getDiscountRate();
                        onChanged();
                    }
                    if (other.getPointsCost() != 0) {
                        pointsCost = other.getPointsCost();
                        onChanged();
                    }
                    if (!other.getCode().isEmpty()) {
                        // Copies the raw reference, String or ByteString, without forcing a
                        // decode.
                        code = other.code;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            @Override
            public final DiscountRule.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DiscountRule parsedComp = null;
                DiscountRule parsedMessage;
                try {
                    parsedMessage = DiscountRule.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry
                    );
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are merged into this
                    // builder before the IOException is rethrown, so a partial read is not lost.
                    parsedComp = (DiscountRule) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedComp != null) {
                        mergeFromRule(parsedComp);
                    }
                }
                mergeFromRule(parsedMessage);
                return this;
            }

            @Override
            public final DiscountRule.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final DiscountRule.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final DiscountRule.Builder clone() {
                return super.clone();
            }
        }
    }
}
