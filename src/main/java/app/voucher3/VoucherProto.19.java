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

}
