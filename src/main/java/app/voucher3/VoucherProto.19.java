package app.voucher3;

import app.address.LanguageProto;
import app.business.MessageMerger;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import app.identity.grpc.TokenProto;

import java.io.IOException;
import java.util.Objects;

public final class VoucherProto {

    // -------------------------------------------------------------------------
    // Shared descriptor fields
    // -------------------------------------------------------------------------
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
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable campaignFieldTable;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable balanceFieldAccessorTable;
    public static final Descriptors.Descriptor balanceDescriptor;
    public static final Descriptors.Descriptor campaignDescriptor;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final Descriptors.Descriptor limitDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountsFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
    public static final Descriptors.Descriptor limitDescriptor2;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultTable;
    public static final Descriptors.Descriptor cancelDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable errorFieldAccessorTable;

    // -------------------------------------------------------------------------
    // Enums
    // -------------------------------------------------------------------------

    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        /** {@code UNKNOWN_APPLICATION_IDENTIFIER = 0;} */
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        /** {@code VOUCHER = 1;} */
        VOUCHER(1),
        /** {@code ITEM_DISCOUNT = 2;} */
        ITEM_DISCOUNT(2),
        /** {@code VOUCHER_AND_ITEM_DISCOUNT = 3;} */
        VOUCHER_AND_ITEM_DISCOUNT(3),
        /**
         * This stands for any wire number not listed above and has no number of its own.
         */
        UNRECOGNIZED(-1),
        ;

        public final int value;

        // Builds the values array as soon as the enum is loaded.
        static {
            values();
        }

        private DiscountType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number to return, so asking for one throws.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        /** {@code UNKNOWN = 0;} */
        UNKNOWN(0),
        /** {@code INSUFFICIENT_POINTS = 1;} */
        INSUFFICIENT_POINTS(1),
        /** {@code USER_BLOCKED = 2;} */
        USER_BLOCKED(2),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        // Builds the values array as soon as the enum is loaded.
        static {
            values();
        }

        private RedeemError(int value) {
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

    public static final class RedeemResult extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The shared default has no redemption and status 0. Builders and equality checks compare
         * against this instance by reference.
         */
        public static final RedeemResult defaultInstance = new RedeemResult();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    RedeemResult result = new RedeemResult();
                    // A null registry fails here. The resulting exception leaves through
                    // sneakyThrow like any other.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Lets the checked parse exception be caught below.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                // A tag of 0 means the input ended, which finishes the message
                                // normally.
                                if (tag != 0) {
                                    // Field 1: the redemption message, merged into any value read before.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder redemptionBuilder = null;
                                        TokenProto.TokenData current = result.redemption_;
                                        if (current != null) {
                                            redemptionBuilder = current.toBuilder();
                                        }
                                        // The new value is stored first. If field 1 was already
                                        // read, the earlier value is merged with the new one, so a
                                        // repeated field 1 combines rather than replaces.
                                        TokenProto.TokenData parsed = result.redemption_ = input.readMessage(TokenProto.TokenData.PARSER, extensionRegistry);
                                        if (redemptionBuilder != null) {
                                            redemptionBuilder.mergeFrom(parsed);
                                            result.redemption_ = redemptionBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Field 2: the status enum number.
                                    if (tag == 16) {
                                        // This is kept as the raw number, so numbers not listed in
                                        // an enum survive a parse and re-serialize.
                                        result.status_ = input.readEnum();
                                        continue;
                                    }
                                    // Fields with other tags are kept as unknown fields. If z
                                    // returns false, the loop stops as if the input ended.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message rides on the exception, so
                                // mergeFromInput can keep what was read before the failure.
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Unknown fields gathered so far are attached even on failure, so the
                            // partial result still carries them.
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    // This lets IOException subclasses leave a method whose signature declares
                    // none.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked parse exceptions without declaring them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public TokenProto.TokenData redemption_;
        /**
         * Cached initialization check: -1 not yet checked, 0 false, 1 true.
         */
        public byte memoizedIsInitialized = -1;
        public int status_;

        public RedeemResult(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Status starts at 0, the same value that writeTo() skips writing.
         */
        public RedeemResult() {
            status_ = 0;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.redeemRequestFieldTable;
            table.ensureFieldAccessorsInitialized(RedeemResult.class, RedeemResult.RedeemResultBuilder.class);
            return table;
        }

        public final TokenProto.TokenData getRedemption() {
            TokenProto.TokenData redemption = redemption_;
            return redemption == null ? TokenProto.TokenData.defaultInstance : redemption;
        }

        public final boolean hasRedemption() {
            return redemption_ != null;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever a value is set, even one equal to the default TokenData.
            if (redemption_ != null) {
                output.writeMessage(1, getRedemption());
            }
            // Status is written only when it differs from this default number. The size
            // computation below must test the same condition, or the computed size won't match the
            // written bytes.
            if (status_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                output.writeInt32(2, status_);
            }
            // Unknown fields are written after the known fields and counted in the size the same
            // way.
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // The serialized size is cached in p, with -1 meaning not yet computed. Later calls
            // return the cached value without recounting.
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (redemption_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getRedemption());
            }
            // This must mirror the write condition in writeTo(), field by field.
            if (status_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, status_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RedeemResult)) {
                // Objects of other types are left to the superclass comparison instead of
                // returning false here.
                return super.equals(obj);
            }
            RedeemResult other = (RedeemResult) obj;

            // Presence is compared before content, so an unset redemption is not equal to one set
            // to the default TokenData.
            if (hasRedemption() != other.hasRedemption())
                return false;
            if (hasRedemption()) {
                if (!getRedemption()
                        .equals(other.getRedemption()))
                    return false;
            }
            if (status_ != other.status_)
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in o, with 0 meaning not yet computed. A hash that works out to
            // exactly 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = VoucherProto.itemDiscountDescriptor.hashCode() + 779;
            // The redemption affects the hash only when it is set, matching equals, which compares
            // it only when both sides have it.
            if (hasRedemption()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + getRedemption().hashCode();
            }
            // Status is always mixed in, even when 0, so equal messages keep equal hashes.
            hash = (HashCombiner.combine(hash, 37, 2, 53) + status_) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final RedeemResultBuilder toBuilder() {
            // The default instance gets an empty builder, which skips a merge that would copy
            // nothing.
            return this == defaultInstance
                    ? new RedeemResultBuilder() : new RedeemResultBuilder().mergeFrom(this);
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final com.google.protobuf.Parser<RedeemResult> getParserForType() {
            return PARSER;
        }

        public static final class RedeemResultBuilder extends
                com.google.protobuf.GeneratedMessageV3.Builder implements
                com.google.protobuf.MessageOrBuilder {
            public TokenProto.TokenData redemption_;
            public int status_ = 0;

            public RedeemResultBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                RedeemResult defaultMessage = RedeemResult.defaultInstance;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.redeemRequestFieldTable;
                table.ensureFieldAccessorsInitialized(RedeemResult.class, RedeemResultBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final RedeemResult build() {
                RedeemResult result = buildPartial();
                // Unlike buildPartial(), this rejects a result whose initialization check fails.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final RedeemResult buildPartial() {
                // A new message receives the builder's current field values.
                RedeemResult result = new RedeemResult(this);
                result.redemption_ = redemption_;
                result.status_ = status_;
                onBuilt();
                return result;
            }

            public final RedeemResultBuilder mergeFromInput(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    RedeemResult partial = null;
                    RedeemResult parsed;
                    try {
                        try {
                            // Lets the checked parse exception be caught below.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (RedeemResult) RedeemResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // This recovers the partial message attached by the parser. It is
                            // merged into this builder before the error is rethrown.
                            partial = (RedeemResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    // The full result is merged only when parsing succeeded. The failure path
                    // merges just the partial message.
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final RedeemResultBuilder mergeFrom(RedeemResult other) {
                // Merging the default instance is a no-op, including its unknown fields.
                if (other == RedeemResult.defaultInstance) return this;
                if (other.hasRedemption()) {
                    TokenProto.TokenData value = other.getRedemption();
                    TokenProto.TokenData current = redemption_;
                    if (current != null) {
                        // An existing redemption is merged field by field with the incoming one
                        // rather than replaced.
                        redemption_ = MessageMerger.merge(current, value);
                    } else {
                        redemption_ = value;
                    }
                    onChanged();
                }
                int status = other.status_;
                // A status of 0 is treated as unset and never copied, so merging cannot reset a
                // nonzero status back to 0.
                if (status != 0) {
                    status_ = status;
                    onChanged();
                }
                // Unknown fields are merged on every call, even when no known field changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RedeemResult) {
                    mergeFrom((RedeemResult) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final RedeemResultBuilder clone() {
                return (RedeemResultBuilder) super.clone();
            }

            @Override
            public final RedeemResultBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (RedeemResultBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return RedeemResult.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.itemDiscountDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromInput(input, extensionRegistry);
                return this;
            }

            // Rethrows checked parse exceptions without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
