package app.voucher3;

import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the descriptors and field accessor tables for the voucher messages, together with their
 * enums and DiscountInfo.
 */
public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
    public static final Descriptors.Descriptor voucherDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
    public static final Descriptors.Descriptor itemDiscountDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
    public static final Descriptors.Descriptor redeemDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cartTable;
    public static final Descriptors.Descriptor cartDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable basketTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accountFieldTable;
    public static final Descriptors.Descriptor couponDescriptor3;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rewardFieldTable;
    public static final Descriptors.Descriptor couponDescriptor4;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable checkoutTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable codeFieldAccessorTable;
    public static final Descriptors.Descriptor codeDescriptor;
    public static final Descriptors.Descriptor couponDescriptor2;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final Descriptors.Descriptor limitDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountsFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
    public static final Descriptors.Descriptor limitDescriptor2;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    public static final Descriptors.Descriptor detailDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultTable;
    public static final Descriptors.Descriptor cancelDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountInfoFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;

    /**
     * Constants carry their wire numbers. UNRECOGNIZED stands for any number not listed and has no
     * number of its own.
     */
    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        DiscountType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        RedeemError(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public static final class DiscountInfo extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final DiscountInfo DEFAULT_INSTANCE;
        public static final DiscountInfoParser PARSER;
        /**
         * value holds an Integer for cases 1 and 3 and an ApplyResponse for case 2. valueCase 0
         * means none is set.
         */
        public Object value;
        public int valueCase;
        public byte memoizedIsInitialized;

        public DiscountInfo() {
            valueCase = 0;
            memoizedIsInitialized = -1;
        }

        public DiscountInfo(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
            valueCase = 0;
            memoizedIsInitialized = -1;
        }

        public enum Status implements com.google.protobuf.Internal.EnumLite {
            STATUS_UNKNOWN(0),
            USER_BLOCKED(1),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            Status(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public int valueCase = 0;
            public Serializable value;

            public Builder() {
                super(null);
                DiscountInfo defaultInstance = DiscountInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                // DiscountInfo's descriptor. hashCode mixes in the same one.
                return cancelDescriptor;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = discountInfoFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(DiscountInfo.class, DiscountInfo.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return DiscountInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Message build() {
                DiscountInfo discountInfo = buildPartial();
                // Throws only if isInitialized() reports the message as uninitialized.
                if (!discountInfo.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(discountInfo);
                }
                return discountInfo;
            }

            @Override
            public final DiscountInfo buildPartial() {
                // Only the active case's value is copied. With valueCase 0 the result's value
                // stays null.
                DiscountInfo result = new DiscountInfo(this);
                if (valueCase == 1) {
                    result.value = value;
                }
                if (valueCase == 3) {
                    result.value = value;
                }
                if (valueCase == 2) {
                    result.value = value;
                }
                result.valueCase = valueCase;
                onBuilt();
                return result;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final DiscountInfo.Builder mergeDiscountInfo(DiscountInfo other) {
                // Merging the default instance returns at once, without touching the oneof or the
                // unknown fields.
                if (other == DiscountInfo.DEFAULT_INSTANCE) {
                    return this;
                }
                int caseNumber = other.getValueCase();
                // caseType 0 copies points, 1 copies count and 2 merges detail. Any other result,
                // including the not-set case, leaves this builder's current case untouched.
                int caseType = AttributeTypeMapper.b(caseNumber);
                if (caseType == 0) {
                    int pointsValue = other.getPointsValue();
                    valueCase = 1;
                    value = pointsValue;
                    onChanged();
                } else if (caseType == 1) {
                    int countValue = other.getCountValue();
                    valueCase = 3;
                    value = countValue;
                    onChanged();
                } else if (caseType == 2) {
                    ApplyResponse newDetail = other.getDetail();
                    ApplyResponse existingDetail = ApplyResponse.DEFAULT_INSTANCE;
                    // When this builder already holds a non-default detail, the result starts from
                    // an empty ApplyResponse builder and takes the current detail, then the
                    // incoming one, so fields from other are applied last. Otherwise the incoming
                    // detail is used as is.
                    if (valueCase == 2 && value != existingDetail) {
                        ApplyResponse.Builder merged = existingDetail.toBuilder();
                        merged.mergeFields((ApplyResponse) value);
                        merged.mergeFields(newDetail);
                        value = merged.buildPartial();
                    } else {
                        value = newDetail;
                    }
                    onChanged();
                    valueCase = 2;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final DiscountInfo.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) {
                try {
                    DiscountInfo partial = null;
                    DiscountInfo parsed;
                    try {
                        try {
                            // keeps the checked catch below legal; the parser does not declare its exceptions
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (DiscountInfo) DiscountInfo.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (DiscountInfo) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Fields parsed before the error are merged into this builder before
                        // rethrowing, so a failed parse still leaves them in place.
                        if (partial != null) {
                            mergeDiscountInfo(partial);
                        }
                        throw th;
                    }
                    mergeDiscountInfo(parsed);
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof DiscountInfo) {
                    mergeDiscountInfo((DiscountInfo) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final DiscountInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiscountInfo.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final DiscountInfo.Builder clone() {
                return (DiscountInfo.Builder) super.clone();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Reads one DiscountInfo until tag 0 or until an unknown tag cannot be kept.
         */
        public static final class DiscountInfoParser extends com.google.protobuf.AbstractParser {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) {
                try {
                    DiscountInfo message = new DiscountInfo();
                    // A null registry fails here, before any input is read.
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // keeps the checked catches below legal; the input calls declare no exceptions
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // Tags are the field number shifted left by three plus the wire
                                // type. 8 is field 1 varint, 18 is field 2 length-delimited (2 <<
                                // 3 | 2), 24 is field 3 varint, and 0 marks the end of input.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    int value = input.readEnum();
                                    message.valueCase = 1;
                                    message.value = value;
                                } else if (tag == 18) {
                                    // A repeated field 2 merges into the detail already read
                                    // instead of replacing it. A tag for field 1 or 3 simply
                                    // overwrites whichever case was set, so the last oneof field
                                    // on the wire wins.
                                    ApplyResponse.Builder builder = null;
                                    if (message.valueCase == 2) {
                                        builder = ((ApplyResponse) message.value).toBuilder();
                                    }
                                    message.value = input.readMessage(ApplyResponse.PARSER, registry);
                                    if (builder != null) {
                                        builder.mergeFields((ApplyResponse) message.value);
                                        message.value = builder.buildPartial();
                                    }
                                    message.valueCase = 2;
                                } else if (tag == 24) {
                                    int value = input.readEnum();
                                    message.valueCase = 3;
                                    message.value = value;
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException ex) {
                                // The partly filled message travels on the exception so mergeFrom
                                // can merge what was read before the failure.
                                ex.setUnfinishedMessage(message);
                                throw ex;
                            } catch (IOException ex) {
                                // Plain I/O errors are wrapped so callers see one exception type,
                                // still carrying the partial message.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable ex) {
                            // Unknown fields are attached even on failure, so the partial message
                            // keeps them.
                            message.unknownFields = unknownFields.build();
                            throw ex;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable ex) {
                    throw sneakyThrow(ex);
                }
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // Encoded oneof case: 1 = points, 2 = count, 3 = detail, 4 = not set, 0 = unknown
        public final int getValueCase() {
            int caseNumber = valueCase;
            int encoded = 3;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    if (caseNumber != 2) {
                        encoded = caseNumber != 3 ? 0 : 2;
                    }
                } else {
                    encoded = 1;
                }
            } else {
                encoded = 4;
            }
            return encoded;
        }

        @Override
        public final int getSerializedSize() {
            // p caches the serialized size, and -1 means not yet computed. Nothing here resets it,
            // so the message must not change after the first call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // At most one branch runs because valueCase holds a single case, so the plain
            // assignment in the first branch drops nothing.
            if (valueCase == 1) {
                size = MessageSizes.a((Integer) value, 1, 0);
            }
            if (valueCase == 2) {
                size += CodedOutputStream.computeMessageSize(2, (ApplyResponse) value);
            }
            if (valueCase == 3) {
                size = MessageSizes.a((Integer) value, 3, size);
            }
            // Unknown fields count toward the size, matching what o writes after the active field.
            int totalSize = unknownFields.getSerializedSize() + size;
            memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = discountInfoFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DiscountInfo.class, DiscountInfo.Builder.class);
            return table;
        }

        @Override
        public final DiscountInfo.Builder toBuilder() {
            // The default instance gets an empty builder directly. Any other message is copied in
            // through mergeDiscountInfo.
            if (this == DEFAULT_INSTANCE) {
                return new DiscountInfo.Builder();
            }
            DiscountInfo.Builder builder = new DiscountInfo.Builder();
            builder.mergeDiscountInfo(this);
            return builder;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiscountInfo)) {
                // Objects of other types fall back to the superclass comparison.
                return super.equals(obj);
            }
            DiscountInfo other = (DiscountInfo) obj;
            // Cases are compared in their encoded form first. Only when they match is the active
            // field compared by raw valueCase, and the unknown fields must match as well.
            if (!AttributeTypeMapper.a(getValueCase(), other.getValueCase())) {
                return false;
            }
            switch (valueCase) {
                case 1:
                    if (getPointsValue() != other.getPointsValue()) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getDetail().equals(other.getDetail())) {
                        return false;
                    }
                    break;
                case 3:
                    if (getCountValue() != other.getCountValue()) {
                        return false;
                    }
                    break;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. With nothing here able to fail, the first call stores 1
            // and returns true.
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns 0 whenever another case or none is set, so 0 cannot tell an unset field from a
         * stored 0. Check getValueCase first.
         */
        public final int getCountValue() {
            if (valueCase == 3) {
                return (Integer) value;
            }
            return 0;
        }

        static {
            DEFAULT_INSTANCE = new DiscountInfo();
            PARSER = new DiscountInfoParser();
        }

        @Override
        public final Parser<DiscountInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared ApplyResponse default when field 2 is not the active case.
         */
        public final ApplyResponse getDetail() {
            if (valueCase == 2) {
                return (ApplyResponse) value;
            }
            return ApplyResponse.DEFAULT_INSTANCE;
        }

        @Override
        public final int hashCode() {
            // o caches the hash, and 0 means not computed. A hash that works out to 0 is therefore
            // recomputed on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 779 is 19 * 41, the seed and multiplier the descriptor hash is mixed with.
            int hashCode = cancelDescriptor.hashCode() + 779;
            switch (valueCase) {
                case 1:
                    hash = HashCombiner.b(hashCode, 37, 1, 53);
                    hashCode = hash + getPointsValue();
                    break;
                case 2:
                    hash = HashCombiner.b(hashCode, 37, 2, 53);
                    hashCode = hash + getDetail().hashCode();
                    break;
                case 3:
                    hash = HashCombiner.b(hashCode, 37, 3, 53);
                    hashCode = hash + getCountValue();
                    break;
            }
            // Unknown fields take part in the hash, as they do in equals.
            int result = unknownFields.hashCode() + hashCode * 29;
            memoizedHashCode = result;
            return result;
        }

        public final int getPointsValue() {
            if (valueCase == 1) {
                return (Integer) value;
            }
            return 0;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase == 1) {
                output.writeInt32(1, (Integer) value);
            }
            if (valueCase == 2) {
                output.writeMessage(2, (ApplyResponse) value);
            }
            if (valueCase == 3) {
                output.writeInt32(3, (Integer) value);
            }
            unknownFields.writeTo(output);
        }
    }
}
