package app.voucher3;

import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
    public static final Descriptors.Descriptor itemDiscountDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
    public static final Descriptors.Descriptor codeDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable codeFieldAccessorTable;
    public static final Descriptors.Descriptor redeemDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
    public static final Descriptors.Descriptor limitDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
    public static final Descriptors.Descriptor cartDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cartTable;
    public static final Descriptors.Descriptor discountDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountFieldAccessorTable;
    public static final Descriptors.Descriptor offerDescriptor;
    public static final Descriptors.Descriptor basketDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable basketTable;
    public static final Descriptors.Descriptor customerDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable couponFieldAccessorTable;
    public static final Descriptors.Descriptor checkoutDescriptor;
    public static final Descriptors.Descriptor accountDescriptor;
    public static final Descriptors.Descriptor rewardDescriptor;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;
    public static final Descriptors.Descriptor pointsDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable pointsFieldAccessorTable;
    public static final Descriptors.Descriptor walletDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable walletFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redemptionFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eligibilityFieldAccessorTable;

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
            // UNRECOGNIZED stands for a wire number this enum does not define, so it has no number
            // of its own to return.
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

    public static final class Discount extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Discount DEFAULT_INSTANCE = new Discount();
        // Reads the oneof fields 1..3 and keeps everything else as unknown fields.
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Discount parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Discount discount = new Discount();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 ends the loop, so reading stops at the end of the input.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, plus the wire type:
                            // field 1 as a varint gives (1 << 3) | 0 = 8.
                            case 8: {
                                int number = input.readEnum();
                                discount.valueCase = 1;
                                discount.value = number;
                                break;
                            }
                            // Field 2 as a varint gives (2 << 3) | 0 = 16. Reading field 1 or 2
                            // overwrites whatever the oneof held before, so the last one in the
                            // input wins.
                            case 16: {
                                int number = input.readEnum();
                                discount.valueCase = 2;
                                discount.value = number;
                                break;
                            }
                            // Field 3 is length-delimited, so (3 << 3) | 2 = 26. When field 3 has
                            // already been read, the new voucher is merged into the earlier one
                            // rather than replacing it. This is the protobuf rule for a message
                            // field that appears more than once.
                            case 26: {
                                Voucher.VoucherBuilder builder = null;
                                if (discount.valueCase == 3) {
                                    builder = ((Voucher) discount.value).toBuilder();
                                }
                                discount.value = input.readMessage(Voucher.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom((Voucher) discount.value);
                                    discount.value = builder.buildPartial();
                                }
                                discount.valueCase = 3;
                                break;
                            }
                            default:
                                // Fields 1..3 are the only known fields, so any other tag is kept
                                // as an unknown field. Parsing stops as soon as z returns false.
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, so a caller can still
                    // merge the fields read before the failure.
                    e.setUnfinishedMessage(discount);
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped, so callers only have to handle
                    // InvalidProtocolBufferException.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(discount);
                    throw wrapped;
                } finally {
                    // Runs on success and on failure, so unknown fields read so far are always
                    // attached.
                    discount.unknownFields = unknownFields.build();
                }
                return discount;
            }
        };
        /**
         * Holds an Integer for case 1 or 2, or a Voucher for case 3. valueCase says which one, and
         * 0 means none is set.
         */
        public Object value;
        public int valueCase = 0;
        /**
         * -1 means not yet computed, 0 means false and 1 means true.
         */
        public byte memoizedIsInitialized = -1;

        public Discount(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public Discount() {
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = discountFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Discount.class, DiscountBuilder.class);
            return table;
        }

        /**
         * Returns 0 when another case is set. A 0 result does not show whether field 2 is present.
         */
        public final int getItemDiscount() {
            if (valueCase == 2) {
                return (int) value;
            }
            return 0;
        }

        public final int getVoucher() {
            if (valueCase == 1) {
                return (int) value;
            }
            return 0;
        }

        /**
         * Returns the default voucher rather than null when field 3 is not set.
         */
        public final Voucher getNestedDiscount() {
            if (valueCase == 3) {
                return (Voucher) value;
            }
            return Voucher.DEFAULT_INSTANCE;
        }

        @Override
        public final DiscountBuilder toBuilder() {
            DiscountBuilder builder;
            // The default instance has nothing to merge, so it gets a fresh builder straight away.
            if (this == DEFAULT_INSTANCE) {
                builder = new DiscountBuilder();
            } else {
                builder = new DiscountBuilder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // This message has no required fields, so the check settles on true and stores it for
            // later calls.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Discount)) {
                return super.equals(obj);
            }
            Discount other = (Discount) obj;

            // The cases must match before the values are compared. After that, only the value of
            // the active case is compared, followed by the unknown fields.
            if (!AttributeTypeMapper.equalsCase(getValueCase(), other.getValueCase())) {
                return false;
            }
            switch (valueCase) {
                case 1:
                    if (getVoucher()
                            != other.getVoucher()) return false;
                    break;
                case 2:
                    if (getItemDiscount()
                            != other.getItemDiscount()) return false;
                    break;
                case 3:
                    if (!getNestedDiscount()
                            .equals(other.getNestedDiscount())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // The size is cached in p, where -1 means not yet computed. This works because the
            // message does not change after it is built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // valueCase holds a single number, so at most one of these three branches adds to the
            // size.
            if (valueCase == 1) {
                size = MessageSizes.computeIntegerFieldSize(
                        (Integer) value, 1, 0);
            }
            if (valueCase == 2) {
                size = MessageSizes.computeIntegerFieldSize(
                        (Integer) value, 2, size);
            }
            if (valueCase == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (Voucher) value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in o, and 0 means not yet computed. A hash that really comes out
            // as 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The start value is the descriptor's hash plus 779. The field number of the active
            // case and then its value are folded in.
            int hash = discountDescriptor.hashCode() + 779;
            switch (valueCase) {
                case 1:
                    hash = HashCombiner.combine(hash, 37, 1, 53);
                    hash = hash + getVoucher();
                    break;
                case 2:
                    hash = HashCombiner.combine(hash, 37, 2, 53);
                    hash = hash + getItemDiscount();
                    break;
                case 3:
                    hash = HashCombiner.combine(hash, 37, 3, 53);
                    hash = hash + getNestedDiscount().hashCode();
                    break;
                case 0:
                default:
            }
            // Unknown fields are part of the hash, which keeps it consistent with equals.
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only the active case, then the unknown fields. The bytes written must add up
            // to what g reports.
            if (valueCase == 1) {
                output.writeInt32(
                        1, (int) ((int) value));
            }
            if (valueCase == 2) {
                output.writeInt32(
                        2, (int) ((int) value));
            }
            if (valueCase == 3) {
                output.writeMessage(3, (Voucher) value);
            }
            unknownFields.writeTo(output);
        }

        // 1..3 for the field that is set, 4 when none is set, 0 for any other case.
        public final int getValueCase() {
            switch (valueCase) {
                case 0:
                    return 4;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                default:
                    return 0;
            }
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
        public final com.google.protobuf.Parser<Discount> getParserForType() {
            return PARSER;
        }

        public static final class DiscountBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public Serializable value;
            public int valueCase = 0;

            public DiscountBuilder() {
                super(null);
                Discount defaultInstance = Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = discountFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Discount.class, DiscountBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Discount buildPartial() {
                // The three branches copy the same field. Only the case number tells the built
                // message how to read value.
                Discount result = new Discount(this);
                int currentCase = valueCase;
                if (currentCase == 1) {
                    result.value = value;
                }
                if (currentCase == 2) {
                    result.value = value;
                }
                if (currentCase == 3) {
                    result.value = value;
                }
                result.valueCase = currentCase;
                onBuilt();
                return result;
            }

            public final DiscountBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Discount parsed = null;
                try {
                    parsed = (Discount) Discount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, whatever was parsed before the error is merged in the finally
                    // block, and then the error is rethrown.
                    parsed = (Discount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            public final DiscountBuilder mergeFrom(Discount other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == Discount.DEFAULT_INSTANCE) {
                    return this;
                }
                // Cases 0 and 1 set a scalar case, which replaces any case already set. Case 2
                // merges the voucher.
                switch (AttributeTypeMapper.ordinal(other.getValueCase())) {
                    case 0: {
                        int number = other.getVoucher();
                        valueCase = 1;
                        value = number;
                        onChanged();
                        break;
                    }
                    case 1: {
                        int number = other.getItemDiscount();
                        valueCase = 2;
                        value = number;
                        onChanged();
                        break;
                    }
                    case 2: {
                        Voucher nested = other.getNestedDiscount();
                        // A voucher that is already set and is not the default is merged field by
                        // field with the incoming one. Otherwise the incoming voucher is taken as
                        // it is.
                        if (valueCase == 3) {
                            Serializable current = value;
                            Voucher defaultVoucher = Voucher.DEFAULT_INSTANCE;
                            if (current != defaultVoucher) {
                                Voucher.VoucherBuilder builder = defaultVoucher.toBuilder();
                                builder.mergeFrom((Voucher) current);
                                builder.mergeFrom(nested);
                                value = builder.buildPartial();
                            } else {
                                value = nested;
                            }
                        } else {
                            value = nested;
                        }
                        onChanged();
                        valueCase = 3;
                        break;
                    }
                    default:
                        break;
                }
                // Unknown fields from other are merged in whichever case was applied.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                Discount result = buildPartial();
                // Building fails when d reports the result as not initialized. The unchecked n
                // skips this check.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof Discount) {
                    mergeFrom((Discount) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
                super.setField(field, fieldValue);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
                super.addRepeatedField(field, fieldValue);
                return this;
            }

            @Override
            public final DiscountBuilder clone() {
                return (DiscountBuilder) super.clone();
            }

            @Override
            public final DiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiscountBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return discountDescriptor;
            }

        }
    }
}
