package app.voucher3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import app.address.DescriptorHashes;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the descriptors and accessor tables for this file's messages, along with the
 * DiscountChoice and ItemDiscountResponse message classes.
 */
public final class VoucherProto {
    // Message descriptors and their field accessor tables; assigned when the file descriptor is built.
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor firstDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor itemDiscountResponseDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountResponseAccessorTable;
    public static final Descriptors.Descriptor discountChoiceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountChoiceAccessorTable;
    public static final Descriptors.Descriptor sixthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
    public static final Descriptors.Descriptor seventhDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighthAccessorTable;
    public static final Descriptors.Descriptor eighthDescriptor;
    public static final Descriptors.Descriptor ninthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ninthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable tenthAccessorTable;
    public static final Descriptors.Descriptor tenthDescriptor;
    public static final Descriptors.Descriptor eleventhDescriptor;
    public static final Descriptors.Descriptor twelfthDescriptor;
    public static final Descriptors.Descriptor thirteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eleventhAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twelfthAccessorTable;
    public static final Descriptors.Descriptor fourteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirteenthAccessorTable;
    public static final Descriptors.Descriptor fifteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourteenthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fifteenthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable sixteenthAccessorTable;

    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED carries -1 only as a marker, so asking for its number is an error
            // rather than a value.
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private DiscountType(int value) {
            this.number = value;
        }
    }

    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private RedeemError(int value) {
            this.number = value;
        }
    }

    /**
     * Holds at most one of points (field 1, an int) or quantity (field 2, an ItemDiscountResponse)
     * in value. discountCase_ is 0 when neither is set.
     */
    public static final class DiscountChoice extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0;
        public static final DiscountChoice DEFAULT_INSTANCE = new DiscountChoice();

        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    DiscountChoice result = new DiscountChoice();
                    // A null registry fails here, before any byte is read, and that exception
                    // reaches the caller unchanged.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                // A tag of 0 means the input is exhausted.
                                if (tag != 0) {
                                    // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) |
                                    // 0 = 8. Reading it makes points the active case and drops any
                                    // quantity read earlier, so the last oneof member on the wire
                                    // wins.
                                    if (tag == 8) {
                                        int points = input.readEnum();
                                        result.discountCase_ = 1;
                                        result.value = points;
                                        continue;
                                    }
                                    // Tag 18 is field 2 with wire type 2 (length-delimited), since
                                    // (2 << 3) | 2 = 18.
                                    if (tag == 18) {
                                        ItemDiscountResponse.Builder subBuilder = null;
                                        // A repeated field 2 is merged into the quantity already
                                        // read rather than replacing it. A points value read
                                        // before it is discarded.
                                        if (result.discountCase_ == 2) {
                                            subBuilder = ((ItemDiscountResponse) result.value).toBuilder();
                                        }
                                        com.google.protobuf.MessageLite message = (com.google.protobuf.MessageLite) (result.value =
                                                input.readMessage(ItemDiscountResponse.PARSER, extensionRegistry));
                                        if (subBuilder != null) {
                                            subBuilder.mergeFromMessage((ItemDiscountResponse) message);
                                            result.value = subBuilder.buildPartial();
                                        }
                                        result.discountCase_ = 2;
                                        continue;
                                    }
                                    // When the unknown-field set declines a tag, parsing stops
                                    // just as it does at tag 0.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message travels on the exception, so a builder
                                // can keep the fields read before the failure.
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e2) {
                                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2);
                                exception.setUnfinishedMessage(result);
                                throw exception;
                            }
                        } catch (Throwable th) {
                            // Unknown fields are attached on every exit, failures included, so a
                            // partial result still carries the fields that were skipped.
                            result.unknownFields = unknownFields.build();
                            throw th;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Lets a checked throwable leave a method that does not declare it. The cast to T is
            // erased at runtime, so the original object is thrown unchanged and is never wrapped.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * value holds an Integer when discountCase_ is 1 and an ItemDiscountResponse when it is 2.
         * The getters, writer and hash cast by this rule, so the two fields must always change
         * together.
         */
        public Object value;
        public int discountCase_ = 0;
        public byte memoizedIsInitialized = -1;

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.discountChoiceAccessorTable;
            eVar.ensureFieldAccessorsInitialized(DiscountChoice.class, Builder.class);
            return eVar;
        }

        public DiscountChoice(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public DiscountChoice() {
        }

        // 1 for points, 2 for quantity, 3 when not set, 0 for any other case value.
        public final int getDiscountCase() {
            switch (this.discountCase_) {
                case 0:
                    return 3;
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 0;
            }
        }

        /**
         * Returns 0 both when points is unset and when quantity is active, so a 0 alone does not
         * show whether points was sent.
         */
        public final int getPoints() {
            if (this.discountCase_ == 1) {
                return ((Integer) this.value).intValue();
            }
            return 0;
        }

        /**
         * Never returns null: the shared default instance stands in when quantity is not the
         * active case.
         */
        public final ItemDiscountResponse getQuantity() {
            if (this.discountCase_ == 2) {
                return (ItemDiscountResponse) this.value;
            }
            return ItemDiscountResponse.DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. The check shown here never sets 0, so an unchecked flag
            // becomes 1 and the result is true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.discountCase_ == 1) {
                output.writeInt32(1, ((Integer) this.value).intValue());
            }
            if (this.discountCase_ == 2) {
                output.writeMessage(2, (ItemDiscountResponse) this.value);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // p caches the serialized size, and -1 means it has not been computed yet. A cached
            // size is reused on later calls, so fields must not change after the first call.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Only one of these branches can run, so the plain assignment in the first cannot
            // overwrite a size from the second.
            if (this.discountCase_ == 1) {
                size = MessageSizes.addInt32Size((Integer) this.value, 1, 0);
            }
            if (this.discountCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (ItemDiscountResponse) this.value);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type are handed to the inherited equality.
            if (!(obj instanceof DiscountChoice)) {
                return super.equals(obj);
            }
            DiscountChoice other = (DiscountChoice) obj;
            if (!AttributeTypeMapper.matches(getDiscountCase(), other.getDiscountCase())) {
                return false;
            }
            // Only the member named by this message's case is compared. The unknown fields are
            // compared after it.
            switch (this.discountCase_) {
                case 1:
                    if (getPoints() != other.getPoints()) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getQuantity().equals(other.getQuantity())) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // o caches the hash, and 0 means it has not been computed. A hash that truly works out
            // to 0 is therefore recomputed on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 779 is 41 * 19 and seeds the hash. The active field then adds its number and value
            // through the factors 37 and 53, and the unknown fields are folded in with 29.
            hash = (VoucherProto.discountChoiceDescriptor.hashCode() + 779);
            switch (this.discountCase_) {
                case 1:
                    hash = HashCombiner.combine(hash, 37, 1, 53) + getPoints();
                    break;
                case 2:
                    hash = HashCombiner.combine(hash, 37, 2, 53) + getQuantity().hashCode();
                    break;
                default:
                    break;
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final Builder toBuilder() {
            // The default instance starts an empty builder. Any other message is copied into a
            // fresh builder by merging.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromMessage(this);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Parser<DiscountChoice> getParserForType() {
            return PARSER;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public Serializable value;
            public int discountCase_ = 0;

            public Builder() {
                super(null);
                DiscountChoice defaultInstance = DiscountChoice.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.discountChoiceDescriptor;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.discountChoiceAccessorTable;
                eVar.ensureFieldAccessorsInitialized(DiscountChoice.class, Builder.class);
                return eVar;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiscountChoice) {
                    mergeFromMessage((DiscountChoice) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final Builder mergeFromMessage(DiscountChoice other) {
                if (other == DiscountChoice.DEFAULT_INSTANCE) {
                    return this;
                }
                // Index 0 copies points and index 1 merges quantity. Any other index leaves this
                // builder's oneof as it is, and only the unknown fields are merged.
                int caseIndex = AttributeTypeMapper.indexOf(other.getDiscountCase());
                if (caseIndex != 0) {
                    if (caseIndex == 1) {
                        ItemDiscountResponse quantity = other.getQuantity();
                        // Merging onto an existing non-default quantity combines the two field by
                        // field, and nonzero incoming values win. For example, current {points 3,
                        // amount 0} plus incoming {points 0, amount 7} gives {3, 7}.
                        if (this.discountCase_ == 2) {
                            Serializable current = this.value;
                            ItemDiscountResponse defaultQuantity = ItemDiscountResponse.DEFAULT_INSTANCE;
                            if (current != defaultQuantity) {
                                ItemDiscountResponse currentQuantity = (ItemDiscountResponse) current;
                                ItemDiscountResponse.Builder merged = defaultQuantity.toBuilder();
                                merged.mergeFromMessage(currentQuantity);
                                merged.mergeFromMessage(quantity);
                                this.value = merged.buildPartial();
                            } else {
                                this.value = quantity;
                            }
                        } else {
                            // A points value held before is dropped when the case switches to
                            // quantity.
                            this.value = quantity;
                        }
                        onChanged();
                        this.discountCase_ = 2;
                    }
                } else {
                    int points = other.getPoints();
                    this.discountCase_ = 1;
                    this.value = points;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    DiscountChoice unfinished = null;
                    DiscountChoice parsedMessage;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (DiscountChoice) DiscountChoice.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message carried by the exception is merged before the
                            // error is rethrown, so fields read before the failure stay in this
                            // builder.
                            unfinished = (DiscountChoice) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsedMessage);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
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

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final com.google.protobuf.Message build() {
                // Unlike buildPartial(), this rejects a result that fails isInitialized().
                DiscountChoice result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final DiscountChoice buildPartial() {
                // Both branches pass along the same reference. With case 0 the result's value
                // stays null.
                DiscountChoice result = new DiscountChoice(this);
                int discountCase = this.discountCase_;
                if (discountCase == 1) {
                    result.value = this.value;
                }
                if (discountCase == 2) {
                    result.value = this.value;
                }
                result.discountCase_ = discountCase;
                onBuilt();
                return result;
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return DiscountChoice.DEFAULT_INSTANCE;
            }

            /**
             * Same unchecked rethrow as the parser's helper, used so mergeFrom needs no throws
             * clause.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Carries two int fields, points_ as field 1 and amount_ as field 2.
     */
    public static final class ItemDiscountResponse extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0;
        public static final ItemDiscountResponse DEFAULT_INSTANCE = new ItemDiscountResponse();
        public static final ItemDiscountResponseParser PARSER = new ItemDiscountResponseParser();
        public int points_;
        public int amount_;
        public byte memoizedIsInitialized = -1;

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.itemDiscountResponseAccessorTable;
            eVar.ensureFieldAccessorsInitialized(ItemDiscountResponse.class, Builder.class);
            return eVar;
        }

        public ItemDiscountResponse(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public ItemDiscountResponse() {
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Zero values are left out of the output, and getSerializedSize() skips them the same way so the
            // computed size matches what is written.
            if (this.points_ != 0) {
                output.writeUInt32(1, this.points_);
            }
            if (this.amount_ != 0) {
                output.writeUInt32(2, this.amount_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.points_ != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.points_);
            }
            if (this.amount_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, this.amount_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemDiscountResponse)) {
                return super.equals(obj);
            }
            ItemDiscountResponse other = (ItemDiscountResponse) obj;
            if (this.points_ == other.points_ && this.amount_ == other.amount_) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // After the seed and field 1's number, points_ is added. The result is multiplied by
            // 37 plus field number 2, then by 53 plus amount_, then by 29 plus the unknown-field
            // hash. With h as the value after adding points_ and amount_ = 5, the middle step is
            // (h * 37 + 2) * 53 + 5.
            hash = ((((DescriptorHashes.combineHash(VoucherProto.itemDiscountResponseDescriptor, 779, 37, 1, 53)
                    + this.points_) * 37 + 2) * 53 + this.amount_) * 29) + this.unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromMessage(this);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Parser<ItemDiscountResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public int points_;
            public int amount_;

            public Builder() {
                super(null);
                ItemDiscountResponse defaultInstance = ItemDiscountResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.itemDiscountResponseDescriptor;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.itemDiscountResponseAccessorTable;
                eVar.ensureFieldAccessorsInitialized(ItemDiscountResponse.class, Builder.class);
                return eVar;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof ItemDiscountResponse) {
                    mergeFromMessage((ItemDiscountResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final Builder mergeFromMessage(ItemDiscountResponse other) {
                if (other == ItemDiscountResponse.DEFAULT_INSTANCE) {
                    return this;
                }
                // Zero is never copied, so a merge cannot reset a field to 0. A zero field and an
                // unset one look the same here and on the wire.
                int points = other.points_;
                if (points != 0) {
                    this.points_ = points;
                    onChanged();
                }
                int amount = other.amount_;
                if (amount != 0) {
                    this.amount_ = amount;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ItemDiscountResponse unfinished = null;
                    ItemDiscountResponse parsedMessage;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (ItemDiscountResponse) ItemDiscountResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ItemDiscountResponse) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsedMessage);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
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

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final com.google.protobuf.Message build() {
                ItemDiscountResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ItemDiscountResponse buildPartial() {
                ItemDiscountResponse result = new ItemDiscountResponse(this);
                result.points_ = this.points_;
                result.amount_ = this.amount_;
                onBuilt();
                return result;
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return ItemDiscountResponse.DEFAULT_INSTANCE;
            }

            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
