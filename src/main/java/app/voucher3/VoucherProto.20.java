package app.voucher3;

import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("all")
public final class VoucherProto {

    /**
     * Wire numbers 0 to 3 map to named values; UNRECOGNIZED (-1) has no wire number.
     */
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

        DiscountType(int value) { number = value; }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED stands for a number this enum does not know, so it has no number of its
            // own to write back.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    /**
     * Message with one oneof: a numeric value as field 1 or a ChoiceDetails as field 2. At most
     * one is set, and the last one read wins.
     */
    public static final class ValueChoice extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final ValueChoice DEFAULT_INSTANCE = new ValueChoice();

        /**
         * Reads fields until tag 0, the end of input. Fields this message does not know are kept
         * in the unknown set rather than dropped.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream in, com.google.protobuf.ExtensionRegistryLite reg) throws InvalidProtocolBufferException {
                ValueChoice m = new ValueChoice();
                Objects.requireNonNull(reg);
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = in.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Setting it
                                // replaces any details read earlier.
                                if (tag == 8) {
                                    int number = in.readEnum();
                                    m.valueCase = 1;
                                    m.value = number;
                                    continue;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). A second
                                // occurrence merges into the details already held instead of
                                // replacing them. Details follow this rule only while the case is
                                // still 2.
                                if (tag == 18) {
                                    ChoiceDetails.Builder sub = null;
                                    if (m.valueCase == 2) {
                                        sub = ((ChoiceDetails) m.value).toBuilder();
                                    }
                                    com.google.protobuf.MessageLite parsed = (com.google.protobuf.MessageLite) (m.value = in.readMessage(ChoiceDetails.PARSER, reg));
                                    if (sub != null) {
                                        sub.mergeFrom((ChoiceDetails) parsed);
                                        m.value = sub.buildPartial();
                                    }
                                    m.valueCase = 2;
                                    continue;
                                }
                                // Unknown tags are stored and reading goes on. If the unknown set
                                // refuses a tag, the loop ends as at end of input.
                                if (unknown.mergeFieldFrom(tag, in)) continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message rides on the exception so callers can still
                            // merge what was read before the failure.
                            e.setUnfinishedMessage(m);
                            throw e;
                        } catch (IOException ex) {
                            InvalidProtocolBufferException e = new InvalidProtocolBufferException(ex);
                            e.setUnfinishedMessage(m);
                            throw e;
                        }
                    } catch (Throwable t) {
                        // The unknown fields are attached on every exit, failure included, so the
                        // partial message carried by the exception holds them too.
                        m.unknownFields = unknown.build();
                        throw t;
                    }
                }
                m.unknownFields = unknown.build();
                return m;
            }
        };

        // Integer for case 1, ChoiceDetails for case 2
        public Object value;
        // 0 = not set, 1 = numeric value, 2 = details
        public int valueCase = 0;
        /**
         * -1 means not yet checked, 1 means initialized, 0 means not.
         */
        public byte memoizedIsInitialized = -1;

        public ValueChoice(com.google.protobuf.GeneratedMessageV3.Builder builder) { super(builder); }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.valueChoiceFieldAccessorTable;
            ref.ensureFieldAccessorsInitialized(ValueChoice.class, Builder.class);
            return ref;
        }

        /**
         * Returns the default details, never null, when the case is not 2.
         */
        public final ChoiceDetails getDetails() {
            if (valueCase == 2) {
                return (ChoiceDetails) value;
            }
            return ChoiceDetails.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 when the case is not 1, so 0 cannot tell an unset value from a set 0. Use
         * getValueCase for that.
         */
        public final int getNumericValue() {
            if (valueCase == 1) {
                return (Integer) value;
            }
            return 0;
        }

        @Override
        public final Builder toBuilder() {
            Builder builder;
            // The default instance has nothing to copy, so it gets an empty builder without a
            // merge.
            if (this == DEFAULT_INSTANCE) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            // Nothing here is required, so any state other than 0 becomes 1 and reports true.
            if (b != 1) { if (b != 0) { memoizedIsInitialized = (byte) 1; return true; } return false; }
            return true;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof ValueChoice)) return super.equals(obj);
            ValueChoice other = (ValueChoice) obj;
            // Cases must match before values are compared. Only the active member is compared,
            // then the unknown fields.
            if (!AttributeTypeMapper.isSame(getValueCase(), other.getValueCase())) return false;
            if (valueCase == 1) {
                if (getNumericValue() != other.getNumericValue()) return false;
            } else if (valueCase == 2 && !getDetails().equals(other.getDetails())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // The serialized size is cached in p, and -1 means not yet computed. The message must
            // not change after the first call.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            // Only the active member of the oneof adds to the size. The size of the unknown fields
            // is always added.
            if (valueCase == 1) size = MessageSizes.addIntFieldSize((Integer) value, 1, 0);
            if (valueCase == 2) size += CodedOutputStream.computeMessageSize(2, (ChoiceDetails) value);
            size = unknownFields.getSerializedSize() + size;
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in o. A hash that comes out as 0 is recomputed on every call.
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash = 779 + valueChoiceDescriptor.hashCode();
            if (valueCase == 1) {
                // The field number (1 or 2) is mixed in, so a numeric value and details of the
                // same hash still give different results.
                hash = HashCombiner.combine(hash, 37, 1, 53) + getNumericValue();
            } else if (valueCase == 2) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + getDetails().hashCode();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream cos) throws IOException {
            // Only the active member is written. The unknown fields follow the known ones.
            if (valueCase == 1) cos.writeInt32(1, (Integer) value);
            if (valueCase == 2) cos.writeMessage(2, (ChoiceDetails) value);
            unknownFields.writeTo(cos);
        }

        public ValueChoice() { }

        // Maps the stored case to the oneof case: 1 = numeric value, 2 = details, 3 = not set
        public final int getValueCase() {
            switch (valueCase) {
                case 0: return 3;
                case 1: return 1;
                case 2: return 2;
                default: return 0;
            }
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }

        @Override
        public final com.google.protobuf.Parser<ValueChoice> getParserForType() { return PARSER; }

        /**
         * Builder holding the oneof in the same way: valueCase 0 is unset, 1 is an Integer, 2 is a
         * ChoiceDetails.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public Serializable value;
            public int valueCase = 0;

            public Builder() {
                super(null);
                ValueChoice defaultInstance = ValueChoice.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.valueChoiceFieldAccessorTable; ref.ensureFieldAccessorsInitialized(ValueChoice.class, Builder.class); return ref; }
            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet us) { super.setUnknownFields(us); onChanged(); return this; }

            @Override
            public final ValueChoice buildPartial() {
                // The value reference is handed over as is, and an unset case leaves value null.
                // onBuilt() is called after the copy.
                ValueChoice m = new ValueChoice(this);
                int kind = valueCase;
                if (kind == 1) m.value = value;
                if (kind == 2) m.value = value;
                m.valueCase = kind;
                onBuilt();
                return m;
            }

            /**
             * The merge sits in finally, so it runs after a good parse and also after a failed
             * one. On failure the partial message is merged before the exception leaves.
             */
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream in, com.google.protobuf.ExtensionRegistryLite reg) throws IOException {
                ValueChoice parsed = null;
                try {
                    parsed = (ValueChoice) ValueChoice.PARSER.parsePartialFrom(in, reg);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ValueChoice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) { mergeFrom(parsed); }
                }
            }

            public final Builder mergeFrom(ValueChoice other) {
                // Merging the default instance changes nothing, not even the unknown fields.
                if (other == ValueChoice.DEFAULT_INSTANCE) return this;
                int kind = AttributeTypeMapper.ordinal(other.getValueCase());
                // Kind 0 takes the numeric value and kind 1 the details. Any other kind, meaning
                // unset, leaves this builder's oneof as it is.
                if (kind == 0) {
                    int number = other.getNumericValue();
                    valueCase = 1;
                    this.value = number;
                    onChanged();
                } else if (kind == 1) {
                    ChoiceDetails details = other.getDetails();
                    // Details already held in this builder are merged field by field with the
                    // incoming ones. Otherwise the incoming details replace whatever was there,
                    // including a numeric value.
                    if (valueCase == 2 && this.value != ChoiceDetails.DEFAULT_INSTANCE) {
                        ChoiceDetails.Builder merged = ChoiceDetails.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom((ChoiceDetails) this.value);
                        merged.mergeFrom(details);
                        this.value = merged.buildPartial();
                    } else {
                        this.value = details;
                    }
                    onChanged();
                    valueCase = 2;
                }
                // Unknown fields are merged whichever case was taken.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                ValueChoice r = buildPartial();
                // Fails with the built message when it does not report itself initialized. buildPartial()
                // skips this check.
                if (!r.isInitialized()) throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(r);
                return r;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof ValueChoice) mergeFrom((ValueChoice) other); else super.mergeFrom(other);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fd, Object val) { super.setField(fd, val); return this; }
            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fd, Object val) { super.addRepeatedField(fd, val); return this; }
            @Override
            public final Builder clone() { return (Builder) super.clone(); }
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet us) { return (Builder) super.mergeUnknownFields(us); }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() { return ValueChoice.DEFAULT_INSTANCE; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType() { return valueChoiceDescriptor; }

        }
    }

    /**
     * Message with one optional TokenData in field 1. A null voucher means the field is unset.
     */
    public static final class VoucherWrapper extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public TokenProto.TokenData voucher;

        public VoucherWrapper(com.google.protobuf.GeneratedMessageV3.Builder builder) { super(builder); }
        public VoucherWrapper() { voucher = null; }

        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.voucherFieldAccessorTable;
            ref.ensureFieldAccessorsInitialized(VoucherWrapper.class, Builder.class);
            return ref;
        }

        public final boolean hasVoucher() { return voucher != null; }
        public final TokenProto.TokenData getVoucher() {
            // Never returns null. An unset voucher reads as the default TokenData, so use
            // hasVoucher to tell them apart.
            return voucher == null ? TokenProto.TokenData.DEFAULT_INSTANCE : voucher;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }
        @Override
        public final Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

        @Override
        public final void writeTo(CodedOutputStream cos) throws IOException {
            // An unset voucher is not written at all. A set one is written even when it equals the
            // default.
            if (voucher != null) cos.writeMessage(1, getVoucher());
            unknownFields.writeTo(cos);
        }

        public byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b != 1) { if (b != 0) { memoizedIsInitialized = (byte) 1; return true; } return false; }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (voucher != null) size += CodedOutputStream.computeMessageSize(1, getVoucher());
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof VoucherWrapper)) return super.equals(obj);
            VoucherWrapper other = (VoucherWrapper) obj;
            // Presence must match first. The vouchers are compared only when both are set.
            boolean result = hasVoucher() == other.hasVoucher();
            if (result && hasVoucher()) result = getVoucher().equals(other.getVoucher());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash = 779 + discountTypeDescriptor.hashCode();
            if (hasVoucher()) { hash = HashCombiner.combine(hash, 37, 1, 53) + getVoucher().hashCode(); }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final com.google.protobuf.Parser<VoucherWrapper> getParserForType() { return PARSER; }
        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        public static final VoucherWrapper DEFAULT_INSTANCE = new VoucherWrapper();

        /**
         * Reads fields until tag 0, keeping unknown ones. Tag 10 is field 1 with wire type 2 (1 <<
         * 3 | 2).
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream in, com.google.protobuf.ExtensionRegistryLite reg) throws InvalidProtocolBufferException {
                VoucherWrapper m = new VoucherWrapper();
                Objects.requireNonNull(reg);
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = in.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // A repeated field 1 merges into the voucher read earlier
                                    // rather than replacing it.
                                    TokenProto.TokenData.TokenDataBuilder sub = m.voucher != null ? m.voucher.toBuilder() : null;
                                    TokenProto.TokenData parsed = m.voucher = in.readMessage(TokenProto.TokenData.PARSER, reg);
                                    if (sub != null) { sub.mergeData(parsed); m.voucher = sub.buildPartial(); }
                                    continue;
                                }
                                if (unknown.mergeFieldFrom(tag, in)) continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message is attached so callers can keep what was
                            // read before the failure.
                            e.setUnfinishedMessage(m);
                            throw e;
                        } catch (IOException ex) {
                            InvalidProtocolBufferException e = new InvalidProtocolBufferException(ex);
                            e.setUnfinishedMessage(m);
                            throw e;
                        }
                    } catch (Throwable t) {
                        // The unknown fields are attached on the failure path too, before the
                        // exception leaves.
                        m.unknownFields = unknown.build();
                        throw t;
                    }
                }
                m.unknownFields = unknown.build();
                return m;
            }
        };

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public TokenProto.TokenData voucher;

            public Builder() {
                super(null);
                VoucherWrapper defaultInstance = VoucherWrapper.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.voucherFieldAccessorTable; ref.ensureFieldAccessorsInitialized(VoucherWrapper.class, Builder.class); return ref; }
            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet us) { super.setUnknownFields(us); onChanged(); return this; }
            @Override
            public final Builder clone() { return (Builder) super.clone(); }

            @Override
            public final VoucherWrapper build() {
                VoucherWrapper r = buildPartial();
                if (!r.isInitialized()) throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(r);
                return r;
            }

            @Override
            public final VoucherWrapper buildPartial() {
                VoucherWrapper m = new VoucherWrapper(this);
                // The voucher reference is shared with the builder, not copied.
                m.voucher = voucher;
                onBuilt();
                return m;
            }

            /**
             * The merge sits in finally, so a partial message from a failed parse is merged into
             * this builder before the exception leaves.
             */
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream in, com.google.protobuf.ExtensionRegistryLite reg) throws IOException {
                VoucherWrapper parsed = null;
                try {
                    parsed = (VoucherWrapper) VoucherWrapper.PARSER.parsePartialFrom(in, reg);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsed = (VoucherWrapper) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) { mergeFrom(parsed); }
                }
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof VoucherWrapper) mergeFrom((VoucherWrapper) other); else super.mergeFrom(other);
                return this;
            }

            public final Builder mergeFrom(VoucherWrapper other) {
                if (other == VoucherWrapper.DEFAULT_INSTANCE) return this;
                if (other.hasVoucher()) {
                    TokenProto.TokenData incoming = other.getVoucher();
                    // A voucher already held is merged with the incoming one. If none is held, the
                    // incoming one is taken as is.
                    if (this.voucher != null) this.voucher = MessageMerger.mergeMessages(this.voucher, incoming);
                    else this.voucher = incoming;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fd, Object val) { super.setField(fd, val); return this; }
            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fd, Object val) { super.addRepeatedField(fd, val); return this; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType() { return discountTypeDescriptor; }
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet us) { return (Builder) super.mergeUnknownFields(us); }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() { return VoucherWrapper.DEFAULT_INSTANCE; }
        }
    }

    // Descriptors and field accessor tables of the messages in this proto file
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
    public static final Descriptors.Descriptor valueChoiceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable valueChoiceFieldAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirdFieldAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourthFieldAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fifthFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable sixthFieldAccessorTable;
    public static final Descriptors.Descriptor seventhDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventhFieldAccessorTable;
    public static final Descriptors.Descriptor eighthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighthFieldAccessorTable;
    public static final Descriptors.Descriptor ninthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ninthFieldAccessorTable;
    public static final Descriptors.Descriptor tenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable tenthFieldAccessorTable;
    public static final Descriptors.Descriptor eleventhDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eleventhFieldAccessorTable;
    public static final Descriptors.Descriptor twelfthDescriptor;
    public static final Descriptors.Descriptor thirteenthDescriptor;
    public static final Descriptors.Descriptor fourteenthDescriptor;
    public static final Descriptors.Descriptor fifteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fifteenthFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable sixteenthFieldAccessorTable;
    public static final Descriptors.Descriptor seventeenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventeenthFieldAccessorTable;
    public static final Descriptors.Descriptor eighteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighteenthFieldAccessorTable;
    public static final Descriptors.Descriptor nineteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable nineteenthFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twentiethFieldAccessorTable;

    /**
     * Wire numbers 0 to 2 are named values. UNRECOGNIZED (-1) has no number and getNumber() refuses it.
     */
    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        RedeemError(int i) { this.number = i; }
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            return number;
        }
    }
}
