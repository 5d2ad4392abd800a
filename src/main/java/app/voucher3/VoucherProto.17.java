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
}
