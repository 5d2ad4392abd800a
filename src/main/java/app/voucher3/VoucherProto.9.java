package app.voucher3;

import address.HashCombiner;
import app.business.MessageMerger;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import hashing.DescriptorHash;
import app.identity.grpc.TokenProto;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds the descriptors and accessor tables for the voucher messages, the DiscountType and
 * RedeemError enums, and the VoucherInfo and Point message classes.
 */
public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable firstAccessorTable;
    public static final Descriptors.Descriptor firstDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
    public static final Descriptors.Descriptor secondDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
    public static final Descriptors.Descriptor thirdDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourthAccessorTable;
    public static final Descriptors.Descriptor fourthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fifthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
    public static final Descriptors.Descriptor fifthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
    public static final Descriptors.Descriptor sixthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ninthAccessorTable;
    public static final Descriptors.Descriptor seventhDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable tenthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eleventhAccessorTable;
    public static final Descriptors.Descriptor eighthDescriptor;
    public static final Descriptors.Descriptor ninthDescriptor;
    public static final Descriptors.Descriptor tenthDescriptor;
    /**
     * pointDescriptor and pointFieldAccessorTable belong to Point, as its internalGetFieldAccessorTable() and getDescriptorForType() show.
     */
    public static final Descriptors.Descriptor pointDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable pointFieldAccessorTable;
    /**
     * balanceDescriptor and limitFieldAccessorTable belong to VoucherInfo, as its internalGetFieldAccessorTable() and getDescriptorForType()
     * show.
     */
    public static final Descriptors.Descriptor balanceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
    public static final Descriptors.Descriptor eleventhDescriptor;
    public static final Descriptors.Descriptor twelfthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twelfthAccessorTable;
    public static final Descriptors.Descriptor thirteenthDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirteenthAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourteenthAccessorTable;

    public enum DiscountType
            implements com.google.protobuf.Internal.EnumLite {

        /**
         * UNKNOWN_APPLICATION_IDENTIFIER = 0;
         */
        UNKNOWN_APPLICATION_IDENTIFIER(0),

        /**
         * VOUCHER = 1;
         */
        VOUCHER(1),

        /**
         * ITEM_DISCOUNT = 2;
         */
        ITEM_DISCOUNT(2),

        /**
         * VOUCHER_AND_ITEM_DISCOUNT = 3;
         */
        VOUCHER_AND_ITEM_DISCOUNT(3),
        /**
         * Its -1 is only a marker: getNumber() throws for this constant instead of returning it, so
         * callers must check for it before asking for a number.
         */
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
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    public enum RedeemError
            implements com.google.protobuf.Internal.EnumLite {

        /**
         * UNKNOWN = 0;
         */
        UNKNOWN(0),

        /**
         * INSUFFICIENT_POINTS = 1;
         */
        INSUFFICIENT_POINTS(1),

        /**
         * USER_BLOCKED = 2;
         */
        USER_BLOCKED(2),
        /**
         * Same rule as DiscountType.UNRECOGNIZED: getNumber() throws rather than returning -1.
         */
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
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    /**
     * Message with two double fields, x numbered 1 and y numbered 2. A coordinate whose bits are
     * all zero is not written.
     */
    public static final class Point
            extends com.google.protobuf.GeneratedMessageV3
            implements com.google.protobuf.MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final Point DEFAULT_INSTANCE = new Point();

        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Point message = new Point();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Keeps the checked catch clauses below valid.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 9 is field 1 with wire type 1 (1 << 3 | 1 = 9), a fixed
                                    // 64-bit value.
                                    if (tag == 9) {
                                        message.x = input.readDouble();
                                        continue;
                                    }
                                    // Tag 17 is field 2 with wire type 1 (2 << 3 | 1 = 17).
                                    if (tag == 17) {
                                        message.y = input.readDouble();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(e);
                                wrapper.setUnfinishedMessage(message);
                                throw wrapper;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        public double x;
        public double y;
        public byte memoizedIsInitialized = -1;

        public Point(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.pointFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Point.class, Point.PointBuilder.class);
            return table;
        }

        @Override
        public final Point.PointBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Point.PointBuilder() : new Point.PointBuilder().mergePoint(this);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte i = memoizedIsInitialized;
            if (i == 1) return true;
            if (i == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Point)) {
                return super.equals(obj);
            }
            Point other = (Point) obj;

            // doubleToLongBits makes NaN equal NaN and keeps 0.0 apart from -0.0, unlike ==.
            // hashCode folds in the same bits, so equal points hash alike.
            if (Double.doubleToLongBits(x) != Double.doubleToLongBits(other.x)) {
                return false;
            }
            if (Double.doubleToLongBits(y) != Double.doubleToLongBits(other.y)) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // Same caching as in VoucherInfo.getSerializedSize(): -1 means not yet computed, and the stored size
            // goes stale if x or y change afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Raw bits are tested, so -0.0, whose sign bit is set, counts as present and is sized
            // and written, while 0.0 is left off the wire. This test must stay identical in writeTo()
            // below, or the cached size will not match the bytes written.
            if (Double.doubleToRawLongBits(x) != 0L) {
                size += CodedOutputStream.computeDoubleSize(1, x);
            }
            if (Double.doubleToRawLongBits(y) != 0L) {
                size += CodedOutputStream.computeDoubleSize(2, y);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // A nonzero o is reused as the cached hash; a hash that comes out as 0 is recomputed
            // on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = DescriptorHash.start(VoucherProto.pointDescriptor, 779, 37, 1, 53);
            // The order of these steps and their constants is part of the value; reordering them
            // changes every hash.
            hash = ((com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(x)) + hash) * 37 + 2) * 53;
            hash = (com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(y)) + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Same presence rule as getSerializedSize(): only a coordinate with nonzero raw bits is written, x as
            // field 1 and y as field 2.
            if (Double.doubleToRawLongBits(x) != 0L) {
                output.writeDouble(1, x);
            }
            if (Double.doubleToRawLongBits(y) != 0L) {
                output.writeDouble(2, y);
            }
            unknownFields.writeTo(output);
        }

        public Point() {
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final com.google.protobuf.Parser<Point> getParserForType() {
            return PARSER;
        }

        public static final class PointBuilder
                extends com.google.protobuf.GeneratedMessageV3.Builder
                implements com.google.protobuf.MessageOrBuilder {

            /**
             * The builder keeps its own x and y, which reach a message only through buildPartial().
             */
            public double x;
            public double y;

            public PointBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                Point defaultInstance = Point.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.pointFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Point.class, Point.PointBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Point buildPartial() {
                Point result = new Point(this);
                result.x = x;
                result.y = y;
                onBuilt();
                return result;
            }

            public final Point.PointBuilder parsePointFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Point partialMessage = null;
                    Point parsedMessage;
                    try {
                        try {
                            // Keeps the checked catch clause below valid.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (Point) Point.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Same recovery as in VoucherInfo: the partial Point is merged before
                            // the error is rethrown.
                            partialMessage = (Point) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partialMessage != null) {
                            mergePoint(partialMessage);
                        }
                        throw e;
                    }
                    mergePoint(parsedMessage);
                    return this;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            public final Point.PointBuilder mergePoint(Point other) {
                if (other == Point.DEFAULT_INSTANCE) return this;
                double otherX = other.x;
                // A zero coordinate in other leaves this builder's value as it is, so merging
                // never resets x or y to zero.
                if (otherX != 0.0) {
                    x = otherX;
                    onChanged();
                }
                double otherY = other.y;
                if (otherY != 0.0) {
                    y = otherY;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                Point result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof Point) {
                    mergePoint((Point) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field,
                                                         final Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
                                                         final Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Point.PointBuilder clone() {
                return (Point.PointBuilder) super.clone();
            }

            @Override
            public final Point.PointBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (Point.PointBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Point.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.pointDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parsePointFrom(input, extensionRegistry);
                return this;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
