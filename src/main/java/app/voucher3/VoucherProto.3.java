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


    }

}
