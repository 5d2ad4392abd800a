package app.voucher3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Protocol buffer message and enum types.
 * Contains {@link ApplyRequest2} and its nested {@link ApplyRequest2.Builder},
 * plus the {@link DiscountType} and {@link RedeemError} enums.
 */
public final class VoucherProto {

    public static final class ApplyRequest2 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final ApplyRequest2 defaultInstance = new ApplyRequest2();

        public static final ConfigParser PARSER = new ConfigParser();

        public common.CommonProto.ApplicationInfo application;
        public StringValue discount;
        public Details voucherInfo;
        public Details itemInfo;
        public int itemCount;
        public int userId;
        public Timestamp extra;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized() reads and caches it.
         */
        public byte memoizedIsInitialized = -1;
        // Holds either a String or the still undecoded bytes.
        public volatile Object code;
        public runtime.ByteData payload;
        /**
         * Stored as a raw int, so numbers with no DiscountType constant are written back
         * unchanged.
         */
        public int applicationType;

        public ApplyRequest2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = applyRequestAccessorTable;
            table.ensureFieldAccessorsInitialized(ApplyRequest2.class, ApplyRequest2.Builder.class);
            return table;
        }

        /**
         * Never returns null. An absent field yields the shared default instance, so use
         * hasApplication() to tell absence from an empty value.
         */
        public final common.CommonProto.ApplicationInfo getApplication() {
            common.CommonProto.ApplicationInfo value = application;
            return value == null ? common.CommonProto.ApplicationInfo.defaultInstance : value;
        }

        public final StringValue getDiscount() {
            StringValue value = discount;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final Details getVoucherInfo() {
            Details value = voucherInfo;
            return value == null ? Details.defaultInstance : value;
        }

        public final Details getItemInfo() {
            Details value = itemInfo;
            return value == null ? Details.defaultInstance : value;
        }

        public final Timestamp getExtra() {
            Timestamp value = extra;
            return value == null ? Timestamp.getDefaultInstance() : value;
        }

        /**
         * Caches the decoded String back into the field, so later calls skip decoding. Two threads
         * may both decode; each stores its own decoded copy, so the cache only saves work. Any
         * value other than a String or a runtime.ByteData fails the cast.
         */
        public final String getCode() {
            Object value = code;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((runtime.ByteData) value).toUtf8String();
            code = decoded;
            return decoded;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.application != null) {
                output.writeMessage(1, getApplication());
            }
            if (!isStringEmpty(this.code)) {
                writeString(output, 2, this.code);
            }
            if (this.discount != null) {
                output.writeMessage(3, getDiscount());
            }
            if (this.voucherInfo != null) {
                output.writeMessage(4, getVoucherInfo());
            }
            if (this.itemInfo != null) {
                output.writeMessage(5, getItemInfo());
            }
            int i = this.itemCount;
            if (i != 0) {
                output.writeUInt32(6, i);
            }
            int i2 = this.userId;
            if (i2 != 0) {
                output.writeUInt32(7, i2);
            }
            if (!this.payload.isEmpty()) {
                output.writeBytes(8, this.payload);
            }
            if (this.extra != null) {
                output.writeMessage(9, getExtra());
            }
            // Compares with 0 through getNumber(); calling getNumber() on UNRECOGNIZED instead would throw.
            if (this.applicationType != DiscountType.UNKNOWN_APPLICATION_IDENTIFIER.getNumber()) {
                output.writeInt32(10, this.applicationType);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Message fields count only when non-null, matching the null checks in writeTo(), not the
            // default-returning getters.
            int computeMessageSize = this.application != null ? CodedOutputStream.computeMessageSize(1, getApplication()) + 0 : 0;
            if (!isStringEmpty(this.code)) {
                computeMessageSize += computeStringSize(2, this.code);
            }
            if (this.discount != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(3, getDiscount());
            }
            if (this.voucherInfo != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(4, getVoucherInfo());
            }
            if (this.itemInfo != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(5, getItemInfo());
            }
            int i2 = this.itemCount;
            if (i2 != 0) {
                computeMessageSize += CodedOutputStream.computeUInt32Size(6, i2);
            }
            int i3 = this.userId;
            if (i3 != 0) {
                computeMessageSize += CodedOutputStream.computeUInt32Size(7, i3);
            }
            if (!this.payload.isEmpty()) {
                computeMessageSize += CodedOutputStream.computeBytesSize(8, this.payload);
            }
            if (this.extra != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(9, getExtra());
            }
            if (this.applicationType != DiscountType.UNKNOWN_APPLICATION_IDENTIFIER.getNumber()) {
                computeMessageSize += CodedOutputStream.computeEnumSize(10, this.applicationType);
            }
            // The size from q is added last, after every known field.
            int serializedSize = this.unknownFields.getSerializedSize() + computeMessageSize;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApplyRequest2)) {
                return super.equals(obj);
            }
            ApplyRequest2 applyRequest2 = (ApplyRequest2) obj;
            if (hasApplication() != applyRequest2.hasApplication()) {
                return false;
            }
            // Compares code through getCode() on both sides, so undecoded bytes and a String with
            // the same text are equal.
            if (!(!hasApplication() || getApplication().equals(applyRequest2.getApplication())) || !getCode().equals(applyRequest2.getCode()) || hasDiscount() != applyRequest2.hasDiscount()) {
                return false;
            }
            if (!(!hasDiscount() || getDiscount().equals(applyRequest2.getDiscount())) || hasVoucherInfo() != applyRequest2.hasVoucherInfo()) {
                return false;
            }
            if (!(!hasVoucherInfo() || getVoucherInfo().equals(applyRequest2.getVoucherInfo())) || hasItemInfo() != applyRequest2.hasItemInfo()) {
                return false;
            }
            if (!(!hasItemInfo() || getItemInfo().equals(applyRequest2.getItemInfo())) || this.itemCount != applyRequest2.itemCount || this.userId != applyRequest2.userId || !this.payload.equals(applyRequest2.payload) || hasExtra() != applyRequest2.hasExtra()) {
                return false;
            }
            if (!(!hasExtra() || getExtra().equals(applyRequest2.getExtra())) || this.applicationType != applyRequest2.applicationType || !this.unknownFields.equals(applyRequest2.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor's hash plus 779, then mixes in each field tagged with its
            // field number.
            int hashCode = responseDescriptor.hashCode() + 779;
            if (hasApplication()) {
                hashCode = util.HashCodes.combine(hashCode, 37, 1, 53) + getApplication().hashCode();
            }
            int b2 = util.HashCodes.combine(hashCode, 37, 2, 53) + getCode().hashCode();
            if (hasDiscount()) {
                b2 = util.HashCodes.combine(b2, 37, 3, 53) + getDiscount().hashCode();
            }
            if (hasVoucherInfo()) {
                b2 = util.HashCodes.combine(b2, 37, 4, 53) + getVoucherInfo().hashCode();
            }
            if (hasItemInfo()) {
                b2 = util.HashCodes.combine(b2, 37, 5, 53) + getItemInfo().hashCode();
            }
            // Fields 6, 7 and 8 are always mixed in, even when zero or empty, using the same 37
            // and 53 multipliers as the combine calls, and in the same order that equals()
            // compares them.
            int b3 = ((((util.HashCodes.combine(b2, 37, 6, 53) + this.itemCount) * 37 + 7) * 53 + this.userId) * 37 + 8) * 53 + this.payload.hashCode();
            if (hasExtra()) {
                b3 = util.HashCodes.combine(b3, 37, 9, 53) + getExtra().hashCode();
            }
            // The value is multiplied by 29 before the hash of q is added.
            int b4 = (util.HashCodes.combine(b3, 37, 10, 53) + this.applicationType) * 29;
            int hashCode2 = this.unknownFields.hashCode() + b4;
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Builder toBuilder() {
            if (this == defaultInstance) {
                return new Builder();
            }
            Builder builder = new Builder();
            builder.mergeApplyRequest(this);
            return builder;
        }

        /**
         * These defaults are the "empty" values that writeTo(), getSerializedSize() and mergeApplyRequest test for;
         * changing one means changing those checks too.
         */
        public ApplyRequest2() {
            code = "";
            payload = runtime.ByteData.EMPTY;
            applicationType = 0;
        }

        public final boolean hasApplication() {
            return application != null;
        }

        public final boolean hasDiscount() {
            return discount != null;
        }

        public final boolean hasVoucherInfo() {
            return voucherInfo != null;
        }

        public final boolean hasItemInfo() {
            return itemInfo != null;
        }

        public final boolean hasExtra() {
            return extra != null;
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
        public final runtime.MessageParser<ApplyRequest2> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public common.CommonProto.ApplicationInfo application;
            public StringValue discount;
            public Details voucherInfo;
            public Details itemInfo;
            public int itemCount;
            public int userId;
            public Timestamp extra;
            /**
             * Defaults must match the message constructor, since buildPartial() copies them unchanged.
             */
            public Object code = "";
            public runtime.ByteData payload = runtime.ByteData.EMPTY;
            public int applicationType = 0;

            public Builder() {
                super(null);
                // Touches the default instance so that the message class is initialized.
                ApplyRequest2 defaults = ApplyRequest2.defaultInstance;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = applyRequestAccessorTable;
                table.ensureFieldAccessorsInitialized(ApplyRequest2.class, ApplyRequest2.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ApplyRequest2 buildPartial() {
                ApplyRequest2 result = new ApplyRequest2(this);
                result.application = application;
                result.code = code;
                result.discount = discount;
                result.voucherInfo = voucherInfo;
                result.itemInfo = itemInfo;
                result.itemCount = itemCount;
                result.userId = userId;
                result.payload = payload;
                result.extra = extra;
                result.applicationType = applicationType;
                onBuilt();
                return result;
            }

            /**
             * Any failure is rethrown unchanged in type through sneakyThrow, so callers can
             * receive the parser's checked exception even though it is not declared.
             */
            public final ApplyRequest2.Builder mergeFromInput(com.google.protobuf.CodedInputStream input, runtime.ExtensionLookup extensions) {
                try {
                    ApplyRequest2 partial = null;
                    ApplyRequest2 parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ApplyRequest2) ApplyRequest2.PARSER.parsePartial(input, extensions);
                        } catch (InvalidProtocolBufferException parseError) {
                            // Keeps the message the exception carries so the outer handler can
                            // merge it before rethrowing.
                            partial = (ApplyRequest2) parseError.getUnfinishedMessage();
                            throw parseError.unwrapIOException();
                        }
                    } catch (Throwable failure) {
                        // Keep whatever was read before the failure.
                        if (partial != null) {
                            mergeApplyRequest(partial);
                        }
                        throw failure;
                    }
                    mergeApplyRequest(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            public final ApplyRequest2.Builder mergeApplyRequest(ApplyRequest2 other) {
                // Merging the default instance changes nothing and skips onChanged().
                if (other == ApplyRequest2.defaultInstance) {
                    return this;
                }
                // When both sides have the sub-message, fields are merged one by one and the
                // incoming side wins where it is set. Otherwise the incoming reference is taken as
                // is.
                if (other.hasApplication()) {
                    common.CommonProto.ApplicationInfo incoming = other.getApplication();
                    common.CommonProto.ApplicationInfo current = application;
                    if (current != null) {
                        common.CommonProto.ApplicationInfo.Builder merged = common.CommonProto.ApplicationInfo.newBuilder(current);
                        merged.mergeFrom(incoming);
                        application = merged.buildPartial();
                    } else {
                        application = incoming;
                    }
                    onChanged();
                }
                // Reads other.code only after getCode() has replaced undecoded bytes with the
                // String, so this copies the String.
                if (!other.getCode().isEmpty()) {
                    code = other.code;
                    onChanged();
                }
                if (other.hasDiscount()) {
                    StringValue incoming = other.getDiscount();
                    StringValue current = discount;
                    if (current != null) {
                        StringValue.Builder merged = StringValue.newBuilder(current);
                        merged.mergeFrom(incoming);
                        discount = merged.buildPartial();
                    } else {
                        discount = incoming;
                    }
                    onChanged();
                }
                if (other.hasVoucherInfo()) {
                    // Builds from a fresh builder, merging current first and incoming second, so
                    // incoming values override.
                    Details incoming = other.getVoucherInfo();
                    Details current = voucherInfo;
                    if (current != null) {
                        Details.Builder merged = Details.defaultInstance.toBuilder();
                        merged.mergeDetails(current);
                        merged.mergeDetails(incoming);
                        voucherInfo = merged.buildPartial();
                    } else {
                        voucherInfo = incoming;
                    }
                    onChanged();
                }
                if (other.hasItemInfo()) {
                    Details incoming = other.getItemInfo();
                    Details current = itemInfo;
                    if (current != null) {
                        Details.Builder merged = Details.defaultInstance.toBuilder();
                        merged.mergeDetails(current);
                        merged.mergeDetails(incoming);
                        itemInfo = merged.buildPartial();
                    } else {
                        itemInfo = incoming;
                    }
                    onChanged();
                }
                // Scalars follow "non-zero wins": 0 cannot overwrite. For example, with current
                // itemCount 5, merging 0 keeps 5 and merging 3 gives 3.
                int otherItemCount = other.itemCount;
                if (otherItemCount != 0) {
                    itemCount = otherItemCount;
                    onChanged();
                }
                int otherUserId = other.userId;
                if (otherUserId != 0) {
                    userId = otherUserId;
                    onChanged();
                }
                runtime.ByteData otherPayload = other.payload;
                // The check is by identity with EMPTY, not isEmpty(), so a different empty
                // instance still replaces the current payload. A null payload gets past this test
                // and throws at requireNonNull.
                if (otherPayload != runtime.ByteData.EMPTY) {
                    Objects.requireNonNull(otherPayload);
                    payload = otherPayload;
                    onChanged();
                }
                if (other.hasExtra()) {
                    Timestamp incoming = other.getExtra();
                    Timestamp current = extra;
                    if (current != null) {
                        extra = util.MessageMerger.merge(current, incoming);
                    } else {
                        extra = incoming;
                    }
                    onChanged();
                }
                int otherApplicationType = other.applicationType;
                if (otherApplicationType != 0) {
                    applicationType = otherApplicationType;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                ApplyRequest2 result = buildPartial();
                // Throws when isInitialized() reports the message is not initialized, passing the built result
                // to the exception.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof ApplyRequest2) {
                    mergeApplyRequest((ApplyRequest2) message);
                } else {
                    super.mergeFrom(message);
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
            public final ApplyRequest2.Builder clone() {
                return (ApplyRequest2.Builder) super.clone();
            }

            @Override
            public final ApplyRequest2.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ApplyRequest2.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return ApplyRequest2.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return responseDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, runtime.ExtensionLookup extensions) {
                mergeFromInput(input, extensions);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast lets a checked Throwable leave a method that does not declare
                // it. Callers write "throw sneakyThrow(...)" so the compiler sees the path end.
                throw (T) thrown;
            }
        }
    }

    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int number;

        // Builds the constant array when the enum is initialized.
        static {
            values();
        }

        private DiscountType(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number; its -1 is reachable only through the number field.
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        // Builds the constant array when the enum is initialized.
        static {
            values();
        }

        private RedeemError(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    // Message descriptors and field accessor tables, in declaration order.
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable1;
    public static final Descriptors.Descriptor messageDescriptor1;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
    public static final Descriptors.Descriptor messageDescriptor2;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable3;
    public static final Descriptors.Descriptor messageDescriptor3;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable4;
    public static final Descriptors.Descriptor messageDescriptor4;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable5;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable6;
    public static final Descriptors.Descriptor messageDescriptor5;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable7;
    public static final Descriptors.Descriptor messageDescriptor6;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable8;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable9;
    public static final Descriptors.Descriptor messageDescriptor7;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable10;
    public static final Descriptors.Descriptor messageDescriptor8;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable11;
    public static final Descriptors.Descriptor messageDescriptor9;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable12;
    public static final Descriptors.Descriptor messageDescriptor10;
    public static final Descriptors.Descriptor messageDescriptor11;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable13;
    public static final Descriptors.Descriptor messageDescriptor12;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable applyRequestAccessorTable;
    public static final Descriptors.Descriptor messageDescriptor13;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable14;
    public static final Descriptors.Descriptor messageDescriptor14;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable15;
    public static final Descriptors.Descriptor messageDescriptor15;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable16;
    public static final Descriptors.Descriptor messageDescriptor16;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable17;
    public static final Descriptors.Descriptor messageDescriptor17;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable18;
    public static final Descriptors.Descriptor messageDescriptor18;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable19;
    public static final Descriptors.Descriptor messageDescriptor19;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable20;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable21;
}
