package app.voucher3;

import address.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass.Value;

import java.io.IOException;

public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable13;
    public static final Descriptors.Descriptor descriptor14;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable14;
    public static final Descriptors.Descriptor descriptor15;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable15;
    public static final Descriptors.Descriptor descriptor16;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable16;
    public static final Descriptors.Descriptor descriptor17;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable17;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable18;
    public static final Descriptors.Descriptor descriptor18;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable19;
    public static final Descriptors.Descriptor descriptor19;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable20;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable21;
    public static final Descriptors.Descriptor descriptor20;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable22;
    public static final Descriptors.Descriptor descriptor21;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable23;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable24;
    public static final Descriptors.Descriptor descriptor22;
    public static final Descriptors.Descriptor descriptor23;
    public static final Descriptors.Descriptor descriptor24;
    public static final Descriptors.Descriptor descriptor25;
    public static final Descriptors.Descriptor descriptor26;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable25;
    public static final Descriptors.Descriptor descriptor27;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable26;
    public static final Descriptors.Descriptor descriptor28;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable27;
    public static final Descriptors.Descriptor descriptor29;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable28;
    public static final Descriptors.Descriptor descriptor30;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable29;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable30;
    public static final Descriptors.Descriptor descriptor31;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable31;

    /**
     * The numbers 0 to 3 are the values used on the wire. The value 0 is the default, so it is
     * never written for a field.
     */
    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int number;

        // Builds the value array once when the enum is loaded.
        static {
            values();
        }

        DiscountType(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED holds -1, which is not a real wire value, so asking for its number
            // throws instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    /**
     * The numbers 0 to 2 are the values used on the wire. UNKNOWN, at 0, is the default.
     */
    public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        // Builds the value array once when the enum is loaded.
        static {
            values();
        }

        RedeemError(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED holds -1, which is not a real wire value, so asking for its number
            // throws instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }


    public static final class DiscountApplication extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        public static final DiscountApplication defaultInstance = new DiscountApplication();
        public static final EnvelopeParser PARSER = new EnvelopeParser();

        public int kindCase = 0;
        public Value amount;
        public Timestamp unknownFields;

        public byte memoizedIsInitialized = -1;

        public static final class Item2 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final Item2 defaultInstance = new Item2();
            public static final ItemParser parser = new ItemParser();
            public Value amount;
            public long discountCents;
            public volatile Object label;

            public int count;

            public byte memoizedIsInitialized = -1;

            public Item2(com.google.protobuf.GeneratedMessageV3.Builder builder, ConstructorMarker marker) {
                super(builder);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable31;
                table.ensureFieldAccessorsInitialized(Item2.class, Builder.class);
                return table;
            }

            /**
             * The label starts empty, so a fresh instance reads back "" and compares equal to
             * others with no label set.
             */
            public Item2() {
                label = "";
            }

            public final boolean hasAmount() {
                return amount != null;
            }

            public final Value getAmount() {
                return amount == null ? Value.DEFAULT_INSTANCE : amount;
            }

            /**
             * The label is held either as a String or as a com.google.protobuf.ByteString value. The first read of the
             * second form converts it and stores the String back, so later reads return without
             * converting again.
             */
            public final String getLabel() {
                Object ref = label;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    label = s;
                    return s;
                }
            }

            @Override
            public final Builder toBuilder() {
                // A builder from the default instance skips the merge, since that would copy
                // nothing.
                if (this == defaultInstance) {
                    return new Builder();
                }
                Builder b = new Builder();
                b.mergeFrom(this);
                return b;
            }

            @Override
            public final com.google.protobuf.Message.Builder newBuilderForType() {
                return defaultInstance.toBuilder();
            }

            @Override
            public final boolean isInitialized() {
                // The memo holds 1 for true, 0 for false and -1 for not yet checked. Once checked,
                // this type returns true.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order, 1 to 4. A field left at its default
                // (count 0, no amount, discountCents 0) is not written at all. getSerializedSize() must skip
                // exactly the same fields, or the computed size will not match the bytes written.
                if (count != 0) {
                    output.writeInt32(1, count);
                }
                if (amount != null) {
                    output.writeMessage(2, getAmount());
                }
                if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(label)) {
                    com.google.protobuf.GeneratedMessageV3.writeString(output, 3, label);
                }
                if (discountCents != 0L) {
                    output.writeInt64(4, discountCents);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                // The total is cached in p, where -1 means not yet computed. Any change to what
                // writeTo() writes must also be made here, or the cached size goes stale.
                int i = memoizedSize;
                if (i != -1) return i;

                i = 0;
                if (count != 0) {
                    i += CodedOutputStream.computeInt32Size(1, count);
                }
                if (amount != null) {
                    i += CodedOutputStream.computeMessageSize(2, getAmount());
                }
                if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(label)) {
                    i += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, label);
                }
                if (discountCents != 0L) {
                    i += CodedOutputStream.computeInt64Size(4, discountCents);
                }
                i += unknownFields.getSerializedSize();
                memoizedSize = i;
                return i;
            }

            /**
             * The label is compared through getLabel(), so a String and its unconverted form
             * compare by content. Amount presence is checked before its value, so an unset amount
             * never equals a set one, even one holding default values.
             */
            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Item2)) {
                    return super.equals(obj);
                }
                Item2 other = (Item2) obj;

                if (count != other.count) return false;
                if (hasAmount() != other.hasAmount()) return false;
                if (hasAmount()) {
                    if (!getAmount().equals(other.getAmount())) return false;
                }
                if (!getLabel().equals(other.getLabel())) return false;
                if (discountCents != other.discountCents) return false;
                if (!this.unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is cached in o, with 0 meaning not yet computed. A hash that really
                // comes out as 0 is therefore recomputed on every call.
                int s = memoizedHashCode;
                if (s != 0) return s;

                // Each field mixes its field number in with the multipliers 37 and 53. The fields
                // covered here must match the ones equals() compares, so equal messages hash
                // equally.
                s = HashCombiner.combineHash(VoucherProto.descriptor31, 779, 37, 1, 53) + count;
                // Amount is mixed in only when present, which matches how equals() handles it.
                if (hasAmount()) {
                    s = cart.HashCombiner.combineHash(s, 37, 2, 53) + getAmount().hashCode();
                }
                s = cart.HashCombiner.combineHash(s, 37, 3, 53) + getLabel().hashCode();
                // The 64-bit discount is folded to an int before it is mixed in.
                s = (s * 37 + 4) * 53
                        + com.google.protobuf.Internal.hashLong(
                        discountCents);
                s = s * 29 + unknownFields.hashCode();
                memoizedHashCode = s;
                return s;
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
            public final com.google.protobuf.Parser<Item2> getParserForType() {
                return parser;
            }


            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
                public int count;

                public Value amount;

                public Object label = "";

                public long discountCents;


                @Override
                public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable31;
                    table.ensureFieldAccessorsInitialized(Item2.class, Builder.class);
                    return table;
                }

                public Builder() {
                    super(null);
                    Item2 defaultItem = Item2.defaultInstance;
                }

                /**
                 * Scalar fields are overwritten only when the other message holds a non-default
                 * value. A merge can never reset a field to 0 or to an empty label. For example, a
                 * count of 5 merged with a count of 0 stays 5.
                 */
                public final Builder mergeFrom(Item2 other) {
                    // Merging the shared default instance changes nothing, so it returns at once.
                    if (other == Item2.defaultInstance) return this;
                    if (other.count != 0) {
                        count = other.count;
                        onChanged();
                    }
                    if (other.hasAmount()) {
                        Value otherAmount = other.getAmount();
                        // When both sides hold an amount, the two are merged field by field
                        // instead of replaced. The other message's amount wins only when this
                        // builder has none.
                        if (amount != null) {
                            Value.Builder merged = Value.newBuilder(amount);
                            merged.mergeFrom(otherAmount);
                            amount = merged.buildPartial();
                        } else {
                            amount = otherAmount;
                        }
                        onChanged();
                    }
                    if (!other.getLabel().isEmpty()) {
                        // The raw field is copied rather than the getter's result, so the label
                        // keeps whichever form the other message held.
                        label = other.label;
                        onChanged();
                    }
                    if (other.discountCents != 0L) {
                        discountCents = other.discountCents;
                        onChanged();
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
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
                public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof Item2) {
                        return mergeFrom((Item2) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                    return this.mergeFromStream(input, extensionRegistry);
                }

                /**
                 * If parsing fails partway, the partly parsed message is taken from the exception.
                 * The finally block still merges it in before the error is rethrown, so the
                 * builder keeps every field read before the failure.
                 */
                public final Builder mergeFromStream(
                        com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                    try {
                        Item2 parsedMessage = null;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (Item2) Item2.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Item2) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    } catch (Throwable thrown) {
                        // This rethrows whatever was caught, IOException included, without a
                        // throws clause.
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Unlike buildPartial(), this checks isInitialized() and throws when the result reports itself as not
                 * initialized.
                 */
                @Override
                public final com.google.protobuf.Message build() {
                    Item2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Builder fields are assigned straight into the new message. The amount Value is
                 * therefore the same reference in both objects.
                 */
                @Override
                public final Item2 buildPartial() {
                    Item2 result = new Item2(this, null);
                    result.count = count;
                    result.amount = amount;
                    result.label = label;
                    result.discountCents = discountCents;

                    onBuilt();
                    return result;
                }

                @Override
                public final Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public final com.google.protobuf.Message getDefaultInstanceForType() {
                    return Item2.defaultInstance;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return VoucherProto.descriptor31;
                }

                // Rethrows a checked exception without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            }
        }


    }

}
