package app.voucher3;

import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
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
import common.CommonProto;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the descriptors and reflection accessor tables that the nested message classes look up for
 * their reflection and hashing.
 */
public final class VoucherProto {

    public static final GeneratedMessageV3.FieldAccessorTable message0FieldAccessorTable;
    public static final Descriptors.Descriptor voucherDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
    public static final Descriptors.Descriptor itemDiscountDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
    public static final Descriptors.Descriptor redeemDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
    public static final Descriptors.Descriptor payloadWrapperDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable payloadWrapperFieldAccessorTable;
    public static final Descriptors.Descriptor message5Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message5FieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable message6FieldAccessorTable;
    public static final Descriptors.Descriptor message7Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message7FieldAccessorTable;
    public static final Descriptors.Descriptor message8Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message8FieldAccessorTable;
    public static final Descriptors.Descriptor message9Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message9FieldAccessorTable;
    public static final Descriptors.Descriptor message10Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message10FieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable message12FieldAccessorTable;
    public static final Descriptors.Descriptor message13Descriptor;
    public static final Descriptors.Descriptor message15Descriptor;
    public static final Descriptors.Descriptor message16Descriptor;
    public static final Descriptors.Descriptor message17Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message17FieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable message18FieldAccessorTable;
    public static final Descriptors.Descriptor message19Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message19FieldAccessorTable;
    public static final Descriptors.Descriptor message20Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message20FieldAccessorTable;
    public static final Descriptors.Descriptor message21Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable message22FieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable message27FieldAccessorTable;

    /**
     * Wire numbers run from 0 to 3. UNRECOGNIZED (-1) stands for any number not in this list and
     * has no number of its own, so getNumber throws for it.
     */
    public enum DiscountType implements Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        DiscountType(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED)
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            return number;
        }
    }

    /**
     * Wire numbers run from 0 to 2. UNRECOGNIZED has no number, and asking for it throws.
     */
    public enum RedeemError implements Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        RedeemError(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED)
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            return number;
        }
    }

    /**
     * This message has a single optional message field, payload (field 1). A null payload means
     * the field is absent.
     */
    public static final class PayloadWrapper extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final PayloadWrapper defaultInstance = new PayloadWrapper();
        public static final AbstractParser<PayloadWrapper> $parser = new AbstractParser<PayloadWrapper>() {

            @Override
            public PayloadWrapper parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                PayloadWrapper message = new PayloadWrapper();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of the input.
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited (1 << 3 | 2 = 10). When
                                // field 1 occurs more than once in the input, each later copy is
                                // merged into the payload already read instead of replacing it.
                                if (tag == 10) {
                                    CommonProto.Payload.Builder subBuilder = null;
                                    CommonProto.Payload current = message.payload;
                                    if (current != null) {
                                        subBuilder = current.toBuilder();
                                    }
                                    // The freshly parsed payload is stored first. If an earlier
                                    // copy existed, it is then replaced by the merge of the old
                                    // and new payloads.
                                    CommonProto.Payload read = message.payload =
                                            input.readMessage(CommonProto.Payload.$parser, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(read);
                                        message.payload = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                // Unrecognised tags are kept in unknownFields, which lets them
                                // survive re-serialization. A false return from mergeFieldFrom
                                // falls through and ends the loop.
                                if (unknownFields.mergeFieldFrom(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(message);
                            throw e;
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                            wrapped.setUnfinishedMessage(message);
                            throw wrapped;
                        }
                    } catch (Throwable ex) {
                        message.unknownFields = unknownFields.build();
                        throw ex;
                    }
                }
                message.unknownFields = unknownFields.build();
                return message;
            }
        };

        public CommonProto.Payload payload;
        public byte memoizedIsInitialized = -1;

        public PayloadWrapper(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = VoucherProto.payloadWrapperFieldAccessorTable;
            // Binds the reflection accessors to this message and its builder on first use.
            // Reflective get and set go through this table.
            table.ensureFieldAccessorsInitialized(PayloadWrapper.class, PayloadWrapperBuilder.class);
            return table;
        }

        public final CommonProto.Payload getPayload() {
            CommonProto.Payload current = payload;
            // This never returns null; an absent payload reads as the default instance. Use
            // hasPayload to tell an absent payload from an empty one.
            return current == null ? CommonProto.Payload.defaultInstance : current;
        }

        @Override
        public final PayloadWrapperBuilder toBuilder() {
            PayloadWrapperBuilder builder;
            // The default instance has nothing to copy, so a fresh builder is returned without
            // merging.
            if (this == defaultInstance) {
                builder = new PayloadWrapperBuilder();
            } else {
                builder = new PayloadWrapperBuilder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means initialized and 0 means not initialized. No fields
            // are checked, so the first call always records 1 and returns true.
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PayloadWrapper)) {
                return super.equals(obj);
            }
            PayloadWrapper other = (PayloadWrapper) obj;
            // Presence is compared first. A missing payload and a payload equal to the default
            // instance are unequal, even though getPayload returns the same default for both.
            if (hasPayload() != other.hasPayload()) {
                return false;
            }
            if (hasPayload() && !getPayload().equals(other.getPayload())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed. Once computed, the size is returned from
            // memoizedSize without recounting.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // An absent payload adds nothing to the size. A present payload adds its tag, its
            // length prefix and its body.
            int fieldsSize = payload != null ? 0 + CodedOutputStream.computeMessageSize(1, getPayload()) : 0;
            return memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            // A cached value of 0 means no hash has been stored yet. A message whose hash works
            // out to 0 is therefore recomputed on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int descriptorHash = VoucherProto.payloadWrapperDescriptor.hashCode() + 779;
            int combined = (hasPayload()
                    ? HashCombiner.combine(descriptorHash, 37, 1, 53) + getPayload().hashCode()
                    : descriptorHash) * 29;
            // Unknown fields take part in the hash, matching equals, which also compares them.
            return memoizedHashCode = unknownFields.hashCode() + combined;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written only when present. Unknown fields follow the known ones, so data
            // this class does not read is written back unchanged.
            if (payload != null) {
                output.writeMessage(1, getPayload());
            }
            unknownFields.writeTo(output);
        }

        public PayloadWrapper() {}

        public final boolean hasPayload() {
            return payload != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<PayloadWrapper> getParserForType() {
            return $parser;
        }

        public static final class PayloadWrapperBuilder extends GeneratedMessageV3.Builder<PayloadWrapperBuilder>
                implements MessageOrBuilder {
            public CommonProto.Payload payload;

            public PayloadWrapperBuilder() {
                super(null);
                // reads the default instance so the message class is initialized
                PayloadWrapper defaultValue = PayloadWrapper.defaultInstance;
            }

            @Override
            public final PayloadWrapperBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = VoucherProto.payloadWrapperFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(PayloadWrapper.class, PayloadWrapperBuilder.class);
                return table;
            }

            @Override
            public final PayloadWrapper build() {
                PayloadWrapper result = buildPartial();
                // build rejects a result that reports itself uninitialized, while buildPartial
                // skips that check.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final PayloadWrapper buildPartial() {
                PayloadWrapper result = new PayloadWrapper(this);
                result.payload = payload;
                onBuilt();
                return result;
            }

            @Override
            public final PayloadWrapperBuilder mergeFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PayloadWrapper unfinished = null;
                PayloadWrapper parsedMessage;
                try {
                    try {
                        parsedMessage = (PayloadWrapper) PayloadWrapper.$parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (PayloadWrapper) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable ex) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw ex;
                }
                mergeFrom(parsedMessage);
                return this;
            }

            public final PayloadWrapperBuilder mergeFrom(PayloadWrapper other) {
                // Merging the shared default instance changes nothing, so the method returns early
                // without marking the builder changed.
                if (other == PayloadWrapper.defaultInstance) {
                    return this;
                }
                if (other.hasPayload()) {
                    CommonProto.Payload otherPayload = other.getPayload();
                    CommonProto.Payload current = payload;
                    // When both sides have a payload, MessageMerger.merge combines them, with
                    // current first and otherPayload second. Otherwise the other payload is taken
                    // as is.
                    if (current != null) {
                        payload = MessageMerger.merge(current, otherPayload);
                    } else {
                        payload = otherPayload;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final PayloadWrapperBuilder mergeFrom(Message other) {
                // Any other message type falls back to the descriptor-based merge of the base
                // class.
                if (other instanceof PayloadWrapper) {
                    mergeFrom((PayloadWrapper) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final PayloadWrapperBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final PayloadWrapperBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final PayloadWrapperBuilder clone() {
                return (PayloadWrapperBuilder) super.clone();
            }

            @Override
            public final PayloadWrapperBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PayloadWrapperBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PayloadWrapper.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.payloadWrapperDescriptor;
            }
        }
    }

}
