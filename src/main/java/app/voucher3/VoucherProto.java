package app.voucher3;

import app.address.LanguageProto;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;
import app.identity.grpc.TokenProto;
import com.google.protobuf.Parser;
import zennorex.ValueOuterClass;
import zennorex.ValueOuterClass.Value;

import java.io.IOException;
import app.business.MessageMerger;
import app.business.MessageSizes;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import cart.FieldMerger;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the descriptors and field accessor tables for every message in this schema file. The
 * static block fills them by position, so they follow the message order of the file.
 */
public final class VoucherProto {

    public static Descriptors.FileDescriptor fileDescriptor2;
    public static final Descriptors.Descriptor discountTypeDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
    public static final Descriptors.Descriptor voucherDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
    public static final Descriptors.Descriptor itemDiscountDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
    public static final Descriptors.Descriptor redeemDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cartTable;
    public static final Descriptors.Descriptor messageDescriptor4;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable5;
    public static final Descriptors.Descriptor cartDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable basketTable;
    public static final Descriptors.Descriptor discountChoiceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accountFieldTable;
    public static final Descriptors.Descriptor couponDescriptor3;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rewardFieldTable;
    public static final Descriptors.Descriptor couponDescriptor4;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable checkoutTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable campaignFieldTable;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
    public static final Descriptors.Descriptor offerDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable defaultInstance;
    public static final Descriptors.Descriptor PARSER;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable codeFieldAccessorTable;
    public static final Descriptors.Descriptor codeDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable dataOnlyTable;
    public static final Descriptors.Descriptor couponDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable couponTable;
    public static final Descriptors.Descriptor couponDescriptor2;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable couponCodeTable;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable applyRequestAccessorTable;
    public static final Descriptors.Descriptor limitDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountsFieldAccessorTable;
    public static final Descriptors.Descriptor balanceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
    public static final Descriptors.Descriptor limitDescriptor2;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    public static final Descriptors.Descriptor detailDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultTable;
    public static final Descriptors.Descriptor cancelDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable statusErrorFieldTable;
    public static final Descriptors.Descriptor campaignDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;
    public static final Descriptors.Descriptor applicationDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable applicationFieldAccessorTable;
    public static final Descriptors.Descriptor discountRuleDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountRuleFieldTable;
    public static final Descriptors.Descriptor criteriaDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable criteriaFieldAccessorTable;
    public static final Descriptors.Descriptor companyBalanceDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable companyBalanceTable;
    public static final Descriptors.Descriptor dataWrapperDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;
    public static final Descriptors.Descriptor messageDescriptor28;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable29;
    public static final Descriptors.Descriptor collectDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable collectTable;
    public static final Descriptors.Descriptor fileDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable31;
    public static final Descriptors.Descriptor correctionDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable correctionTable;

    /**
     * The constant numbers are the enum's wire values. UNRECOGNIZED stands for a wire number that
     * none of the listed constants carries.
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

        private DiscountType(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number of its own, so asking for one fails instead of
            // returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.number;
        }
    }

    /**
     * The constant numbers are the enum's wire values. UNRECOGNIZED stands for a wire number that
     * none of the listed constants carries.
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

        private RedeemError(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number of its own, so asking for one fails instead of
            // returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.number;
        }
    }

    // Resolves the message descriptors of the file and builds their field accessor tables.
    static {
        // The file's descriptor, from src/main/proto/app/voucher3/voucher.proto.
        String[] descriptorData = {
            "\n\032app/voucher3/voucher.proto\022\020metro.alve" +
            "lia.v1\032\032app/address/language.proto\032\035app/" +
            "identity/grpc/token.proto\032\037google/protob" +
            "uf/timestamp.proto\032\036google/protobuf/wrap" +
            "pers.proto\032\024zennorex/value.proto\"L\n\035GetC" +
            "ompanyCampaignRuleRequest\022+\n\005token\030\001 \001(\013" +
            "2\034.app.identity.grpc.TokenData\"\223\001\n\036GetCo" +
            "mpanyCampaignRuleResponse\0226\n\ttoken_err\030\001" +
            " \001(\0162!.app.identity.grpc.TokenErrorCodeH" +
            "\000\022.\n\004rule\030\002 \001(\0132\036.metro.alvelia.v1.Campa" +
            "ignRuleH\000B\t\n\007payload\"q\n\035GetCampaignDescr" +
            "iptionRequest\022+\n\005token\030\001 \001(\0132\034.app.ident" +
            "ity.grpc.TokenData\022#\n\004lang\030\002 \001(\0162\025.app.a" +
            "ddress.Language\"s\n\036GetCampaignDescriptio" +
            "nResponse\0226\n\ttoken_err\030\001 \001(\0162!.app.ident" +
            "ity.grpc.TokenErrorCodeH\000\022\016\n\004data\030\002 \001(\014H" +
            "\000B\t\n\007payload\"F\n\027GetPointsSummaryRequest\022" +
            "+\n\005token\030\001 \001(\0132\034.app.identity.grpc.Token" +
            "Data\"E\n\rPointsSummary\022\036\n\026total_collected" +
            "_points\030\001 \001(\r\022\024\n\014spent_points\030\002 \001(\r\"\221\001\n\030" +
            "GetPointsSummaryResponse\0226\n\ttoken_err\030\001 " +
            "\001(\0162!.app.identity.grpc.TokenErrorCodeH\000" +
            "\0222\n\007summary\030\002 \001(\0132\037.metro.alvelia.v1.Poi" +
            "ntsSummaryH\000B\t\n\007payload\"e\n\022ApplyCouponRe" +
            "quest\022+\n\005token\030\001 \001(\0132\034.app.identity.grpc" +
            ".TokenData\022\"\n\tcoupon_id\030\002 \001(\0132\017.zennorex" +
            ".Value\"\274\001\n\023ApplyCouponResponse\0226\n\ttoken_" +
            "err\030\001 \001(\0162!.app.identity.grpc.TokenError" +
            "CodeH\000\0222\n\tapply_err\030\002 \001(\0162\035.metro.alveli" +
            "a.v1.RedeemErrorH\000\022.\n\005usage\030\003 \001(\0132\035.metr" +
            "o.alvelia.v1.CouponUsageH\000B\t\n\007payload\"g\n" +
            "\024GetCouponByIdRequest\022+\n\005token\030\001 \001(\0132\034.a" +
            "pp.identity.grpc.TokenData\022\"\n\tcoupon_id\030" +
            "\002 \001(\0132\017.zennorex.Value\"\215\001\n\025GetCouponById" +
            "Response\0226\n\ttoken_err\030\001 \001(\0162!.app.identi" +
            "ty.grpc.TokenErrorCodeH\000\0221\n\004data\030\002 \001(\0132!" +
            ".metro.alvelia.v1.CouponWithUsageH\000B\t\n\007p" +
            "ayload\"@\n\021GetCouponsRequest\022+\n\005token\030\001 \001" +
            "(\0132\034.app.identity.grpc.TokenData\"\205\001\n\022Get" +
            "CouponsResponse\0226\n\ttoken_err\030\001 \001(\0162!.app" +
            ".identity.grpc.TokenErrorCodeH\000\022,\n\004data\030" +
            "\002 \001(\0132\034.metro.alvelia.v1.CouponListH\000B\t\n" +
            "\007payload\"=\n\nCouponList\022/\n\004data\030\001 \003(\0132!.m" +
            "etro.alvelia.v1.CouponWithUsage\"i\n\017Coupo" +
            "nWithUsage\022(\n\006coupon\030\001 \001(\0132\030.metro.alvel" +
            "ia.v1.Coupon\022,\n\005usage\030\002 \001(\0132\035.metro.alve" +
            "lia.v1.CouponUsage\"{\n\013CouponUsage\022.\n\ncre" +
            "ated_at\030\001 \001(\0132\032.google.protobuf.Timestam" +
            "p\022/\n\013valid_until\030\002 \001(\0132\032.google.protobuf" +
            ".Timestamp\022\013\n\003ean\030\003 \001(\t\"\366\002\n\006Coupon\022\033\n\002id" +
            "\030\001 \001(\0132\017.zennorex.Value\022\014\n\004name\030\002 \001(\t\0221\n" +
            "\013picture_url\030\003 \001(\0132\034.google.protobuf.Str" +
            "ingValue\0220\n\016standard_price\030\004 \001(\0132\030.metro" +
            ".alvelia.v1.Amount\022/\n\ralvelia_price\030\005 \001(" +
            "\0132\030.metro.alvelia.v1.Amount\022\031\n\021action_pe" +
            "rcentage\030\006 \001(\r\022\030\n\020star_point_price\030\007 \001(\r" +
            "\022\023\n\013description\030\010 \001(\014\022,\n\010valid_to\030\t \001(\0132" +
            "\032.google.protobuf.Timestamp\0223\n\013applicati" +
            "on\030\n \001(\0162\036.metro.alvelia.v1.DiscountType" +
            "\"*\n\006Amount\022\r\n\005value\030\001 \001(\001\022\021\n\tvalue_tax\030\002" +
            " \001(\001\"G\n\030GetPointMovementsRequest\022+\n\005toke" +
            "n\030\001 \001(\0132\034.app.identity.grpc.TokenData\"\223\001" +
            "\n\031GetPointMovementsResponse\0226\n\ttoken_err" +
            "\030\001 \001(\0162!.app.identity.grpc.TokenErrorCod" +
            "eH\000\0223\n\004data\030\002 \001(\0132#.metro.alvelia.v1.Poi" +
            "ntMovementListH\000B\t\n\007payload\"?\n\020GetStatus" +
            "Request\022+\n\005token\030\001 \001(\0132\034.app.identity.gr" +
            "pc.TokenData\"\362\001\n\021GetStatusResponse\0226\n\tto" +
            "ken_err\030\001 \001(\0162!.app.identity.grpc.TokenE" +
            "rrorCodeH\000\022E\n\nstatus_err\030\002 \001(\0162/.metro.a" +
            "lvelia.v1.GetStatusResponse.StatusErrorH" +
            "\000\022*\n\006status\030\003 \001(\0132\030.metro.alvelia.v1.Sta" +
            "tusH\000\"\'\n\013StatusError\022\030\n\024UNKNOWN_STATUS_E" +
            "RROR\020\000B\t\n\007payload\"i\n\006Status\022,\n\010campaign\030" +
            "\001 \001(\0132\032.metro.alvelia.v1.Campaign\0221\n\007bal" +
            "ance\030\002 \001(\0132 .metro.alvelia.v1.CompanyBal" +
            "ance\"\263\001\n\010Campaign\022\033\n\002id\030\001 \001(\0132\017.zennorex" +
            ".Value\022.\n\005range\030\002 \001(\0132\037.metro.alvelia.v1" +
            ".CampaignRange\022\023\n\013picture_url\030\003 \001(\t\022-\n\005r" +
            "ules\030\004 \003(\0132\036.metro.alvelia.v1.CampaignRu" +
            "le\022\026\n\016full_rules_url\030\005 \001(\t\"P\n\014CampaignRu" +
            "le\022\026\n\016invoice_amount\030\001 \001(\001\022\023\n\013club_point" +
            "s\030\002 \001(\005\022\023\n\013description\030\003 \001(\t\"\315\001\n\rCampaig" +
            "nRange\022)\n\005start\030\001 \001(\0132\032.google.protobuf." +
            "Timestamp\0224\n\020collecting_start\030\002 \001(\0132\032.go" +
            "ogle.protobuf.Timestamp\0222\n\016collecting_en" +
            "d\030\003 \001(\0132\032.google.protobuf.Timestamp\022\'\n\003e" +
            "nd\030\004 \001(\0132\032.google.protobuf.Timestamp\"\233\001\n" +
            "\016CompanyBalance\022\022\n\ncompany_id\030\001 \001(\003\022\026\n\016a" +
            "ctual_balance\030\002 \001(\005\022\027\n\017movements_count\030\005" +
            " \001(\005\022\024\n\014company_name\030\003 \001(\t\022.\n\nupdated_at" +
            "\030\004 \001(\0132\032.google.protobuf.Timestamp\"B\n\021Po" +
            "intMovementList\022-\n\004data\030\001 \003(\0132\037.metro.al" +
            "velia.v1.PointMovement\"\304\004\n\rPointMovement" +
            "\022\033\n\002id\030\001 \001(\0132\017.zennorex.Value\022.\n\ncreated" +
            "_at\030\002 \001(\0132\032.google.protobuf.Timestamp\022:\n" +
            "\007collect\030\003 \001(\0132\'.metro.alvelia.v1.PointM" +
            "ovement.CollectH\000\022<\n\010spending\030\004 \001(\0132(.me" +
            "tro.alvelia.v1.PointMovement.SpendingH\000\022" +
            "@\n\ncorrection\030\005 \001(\0132*.metro.alvelia.v1.P" +
            "ointMovement.CorrectionH\000\032\202\001\n\007Collect\022\030\n" +
            "\020points_collected\030\001 \001(\005\022\022\n\ninvoice_id\030\002 " +
            "\001(\t\022\026\n\016invoice_amount\030\003 \001(\001\0221\n\014invoice_u" +
            "ser\030\004 \001(\0132\033.google.protobuf.Int64Value\032j" +
            "\n\010Spending\022\024\n\014points_spent\030\001 \001(\005\022\"\n\tcoup" +
            "on_id\030\002 \001(\0132\017.zennorex.Value\022\023\n\013coupon_n" +
            "ame\030\003 \001(\t\022\017\n\007user_id\030\004 \001(\003\0321\n\nCorrection" +
            "\022\016\n\006points\030\001 \001(\005\022\023\n\013description\030\002 \001(\tB\006\n" +
            "\004data*q\n\014DiscountType\022\"\n\036UNKNOWN_APPLICA" +
            "TION_IDENTIFIER\020\000\022\013\n\007VOUCHER\020\001\022\021\n\rITEM_D" +
            "ISCOUNT\020\002\022\035\n\031VOUCHER_AND_ITEM_DISCOUNT\020\003" +
            "*E\n\013RedeemError\022\013\n\007UNKNOWN\020\000\022\027\n\023INSUFFIC" +
            "IENT_POINTS\020\001\022\020\n\014USER_BLOCKED\020\002B\034\n\014app.v" +
            "oucher3B\014VoucherProtob\006proto3"
        };
        fileDescriptor2 = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LanguageProto.fileDescriptor, TokenProto.fileDescriptor, TimestampProto.getDescriptor(), WrappersProto.getDescriptor(), ValueOuterClass.fileDescriptor});
        discountTypeDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(0);
        // Each name array lists the message's fields in declaration order, with any oneof name
        // after them. A name that is out of step binds an accessor to the wrong field.
        String[] strArr = {"Token"};
        voucherFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountTypeDescriptor, strArr);
        // Message descriptors are fetched by their position among the file's top-level messages.
        // Inserting or reordering a message in the schema shifts every later index here.
        voucherDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(1);
        String[] strArr2 = {"TokenErr", "Rule", "Payload"};
        itemDiscountFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(voucherDescriptor, strArr2);
        itemDiscountDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(2);
        String[] strArr3 = {"Token", "Lang"};
        redeemRequestFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(itemDiscountDescriptor, strArr3);
        redeemDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(3);
        String[] strArr4 = {"TokenErr", "Data", "Payload"};
        cartTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(redeemDescriptor, strArr4);
        messageDescriptor4 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(4);
        String[] strArr5 = {"Token"};
        fieldAccessorTable5 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor4, strArr5);
        cartDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(5);
        String[] strArr6 = {"TotalCollectedPoints", "SpentPoints"};
        basketTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(cartDescriptor, strArr6);
        discountChoiceDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(6);
        String[] strArr7 = {"TokenErr", "Summary", "Payload"};
        accountFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountChoiceDescriptor, strArr7);
        couponDescriptor3 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(7);
        String[] strArr8 = {"Token", "CouponId"};
        rewardFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor3, strArr8);
        couponDescriptor4 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(8);
        String[] strArr9 = {"TokenErr", "ApplyErr", "Usage", "Payload"};
        checkoutTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor4, strArr9);
        statusDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(9);
        String[] strArr10 = {"Token", "CouponId"};
        campaignFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(statusDescriptor, strArr10);
        resultDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(10);
        String[] strArr11 = {"TokenErr", "Data", "Payload"};
        stateFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(resultDescriptor, strArr11);
        offerDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(11);
        String[] strArr12 = {"Token"};
        defaultInstance = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(offerDescriptor, strArr12);
        PARSER = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(12);
        String[] strArr13 = {"TokenErr", "Data", "Payload"};
        codeFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(PARSER, strArr13);
        codeDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(13);
        String[] strArr14 = {"Data"};
        dataOnlyTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(codeDescriptor, strArr14);
        couponDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(14);
        String[] strArr15 = {"Coupon", "Usage"};
        couponTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor, strArr15);
        couponDescriptor2 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(15);
        String[] strArr16 = {"CreatedAt", "ValidUntil", "Ean"};
        couponCodeTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor2, strArr16);
        responseDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(16);
        // Ten names means this message's accessor table covers ten fields, in this order.
        String[] strArr17 = {"Id", "Name", "PictureUrl", "StandardPrice", "AlveliaPrice", "ActionPercentage", "StarPointPrice", "Description", "ValidTo", "Application"};
        applyRequestAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor, strArr17);
        limitDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(17);
        String[] strArr18 = {"Value", "ValueTax"};
        amountsFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(limitDescriptor, strArr18);
        balanceDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(18);
        String[] strArr19 = {"Token"};
        limitFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(balanceDescriptor, strArr19);
        limitDescriptor2 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(19);
        String[] strArr20 = {"TokenErr", "Data", "Payload"};
        amountFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(limitDescriptor2, strArr20);
        detailDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(20);
        String[] strArr21 = {"Token"};
        claimResultTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(detailDescriptor, strArr21);
        cancelDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(21);
        String[] strArr22 = {"TokenErr", "StatusErr", "Status", "Payload"};
        statusErrorFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(cancelDescriptor, strArr22);
        campaignDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(22);
        String[] strArr23 = {"Campaign", "Balance"};
        summaryFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(campaignDescriptor, strArr23);
        applicationDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(23);
        String[] strArr24 = {"Id", "Range", "PictureUrl", "Rules", "FullRulesUrl"};
        applicationFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(applicationDescriptor, strArr24);
        discountRuleDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(24);
        String[] strArr25 = {"InvoiceAmount", "ClubPoints", "Description"};
        discountRuleFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountRuleDescriptor, strArr25);
        criteriaDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(25);
        String[] strArr26 = {"Start", "CollectingStart", "CollectingEnd", "End"};
        criteriaFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(criteriaDescriptor, strArr26);
        companyBalanceDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(26);
        String[] strArr27 = {"CompanyId", "ActualBalance", "MovementsCount", "CompanyName", "UpdatedAt"};
        companyBalanceTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(companyBalanceDescriptor, strArr27);
        dataWrapperDescriptor = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(27);
        String[] strArr28 = {"Data"};
        batchFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(dataWrapperDescriptor, strArr28);
        messageDescriptor28 = (Descriptors.Descriptor) fileDescriptor2.getMessageTypes().get(28);
        // Five field names followed by the oneof name "Data". This is the table that
        // DiscountApplication uses for reflection.
        String[] strArr29 = {"Id", "CreatedAt", "Collect", "Spending", "Correction", "Data"};
        fieldAccessorTable29 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor28, strArr29);
        // These three are nested types of message 28, so the index counts within that message
        // rather than within the file.
        collectDescriptor = (Descriptors.Descriptor) messageDescriptor28.getNestedTypes().get(0);
        String[] strArr30 = {"PointsCollected", "InvoiceId", "InvoiceAmount", "InvoiceUser"};
        collectTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(collectDescriptor, strArr30);
        fileDescriptor = (Descriptors.Descriptor) messageDescriptor28.getNestedTypes().get(1);
        String[] strArr31 = {"PointsSpent", "CouponId", "CouponName", "UserId"};
        fieldAccessorTable31 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(fileDescriptor, strArr31);
        correctionDescriptor = (Descriptors.Descriptor) messageDescriptor28.getNestedTypes().get(2);
        String[] strArr32 = {"Points", "Description"};
        correctionTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(correctionDescriptor, strArr32);
        // Touches the dependency descriptors so that they are initialized.
        Descriptors.Descriptor unused = TokenProto.dataDescriptor;
        Descriptors.Descriptor unused2 = ValueOuterClass.valueDescriptor;
        Descriptors.FileDescriptor unused3 = LanguageProto.fileDescriptor;
        Descriptors.Descriptor unused4 = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor unused5 = com.google.protobuf.DoubleValue.getDescriptor();
    }

    /**
     * Immutable message with two singular message fields (numbers 1 and 2) and a oneof whose
     * members are fields 3, 4 and 5. Size and hash are cached on first use, so an instance must
     * not change after it is built.
     */
    public static final class DiscountApplication extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final DiscountApplicationBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new DiscountApplicationBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        private static final long serialVersionUID = 0L;
        public static final DiscountApplication defaultInstance = new DiscountApplication();
        public static final EnvelopeParser PARSER = new EnvelopeParser();
        /**
         * Holds the oneof member that discountCase_ names: DiscountDetail for 3, Item2 for 4,
         * ItemDiscount for 5.
         */
        public Object discount_;
        public ValueOuterClass.Value amount_;
        public Timestamp applicationInfo_;
        /**
         * Stores the field number of the oneof member that is set, or 0 when none is set.
         */
        public int discountCase_ = 0;
        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized.
         */
        public byte memoizedIsInitialized = -1;

        public DiscountApplication(com.google.protobuf.GeneratedMessageV3.Builder builder, Object marker) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable29;
            table.ensureFieldAccessorsInitialized(DiscountApplication.class, (Class) DiscountApplicationBuilder.class);
            return table;
        }

        /**
         * When another member, or none, is set, this returns the shared default instance and never
         * null. The same holds for the other oneof getters.
         */
        public final DiscountDetail getCollectPayload() {
            if (this.discountCase_ == 3) {
                return (DiscountDetail) this.discount_;
            }
            return DiscountDetail.DEFAULT_INSTANCE;
        }

        public final ItemDiscount getItemDiscount() {
            if (this.discountCase_ == 5) {
                return (ItemDiscount) this.discount_;
            }
            return ItemDiscount.DEFAULT_INSTANCE;
        }

        /**
         * A null field means unset. Readers get the default instance, so only hasApplicationInfo()
         * tells unset apart from an empty value.
         */
        public final Timestamp getApplicationInfo() {
            Timestamp info = this.applicationInfo_;
            return info == null ? Timestamp.getDefaultInstance() : info;
        }

        public final ValueOuterClass.Value getAmount() {
            ValueOuterClass.Value value = this.amount_;
            return value == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : value;
        }

        public final Item2 getCorrectionPayload() {
            if (this.discountCase_ == 4) {
                return (Item2) this.discount_;
            }
            return Item2.defaultInstance;
        }

        @Override
        public final DiscountApplicationBuilder toBuilder() {
            DiscountApplicationBuilder builder;
            // The default instance has nothing to copy, so its builder skips the merge.
            if (this == defaultInstance) {
                builder = new DiscountApplicationBuilder();
            } else {
                builder = new DiscountApplicationBuilder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * No required fields are checked, so once computed the answer is always true. This method
         * never stores 0.
         */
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiscountApplication)) {
                return super.equals(obj);
            }
            DiscountApplication discountApplication = (DiscountApplication) obj;
            // Presence is compared before value, so an unset field never equals one set to its
            // default.
            if (hasAmount() != discountApplication.hasAmount()) {
                return false;
            }
            if (hasAmount() && !getAmount().equals(discountApplication.getAmount())) {
                return false;
            }
            if (hasApplicationInfo() != discountApplication.hasApplicationInfo()) {
                return false;
            }
            if (hasApplicationInfo() && !getApplicationInfo().equals(discountApplication.getApplicationInfo())) {
                return false;
            }
            // Cases must match before payloads are compared. Only the payload of the active member
            // is compared after that.
            if (!AttributeTypeMapper.areEqual(getDiscountCase(), discountApplication.getDiscountCase())) {
                return false;
            }
            int i = this.discountCase_;
            if (i != 3) {
                if (i != 4) {
                    if (i == 5 && !getItemDiscount().equals(discountApplication.getItemDiscount())) {
                        return false;
                    }
                } else if (!getCorrectionPayload().equals(discountApplication.getCorrectionPayload())) {
                    return false;
                }
            } else if (!getCollectPayload().equals(discountApplication.getCollectPayload())) {
                return false;
            }
            // Unknown fields take part in equality, so two messages that differ only in unparsed
            // data are not equal.
            if (!this.unknownFields.equals(discountApplication.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // p caches the serialized size. -1 means not yet computed.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.amount_ != null) {
                // Only set fields count toward the size, matching what writeTo() writes. If a field is
                // added here, it must be added there in the same way.
                i2 = 0 + CodedOutputStream.computeMessageSize(1, getAmount());
            }
            if (this.applicationInfo_ != null) {
                i2 += CodedOutputStream.computeMessageSize(2, getApplicationInfo());
            }
            if (this.discountCase_ == 3) {
                i2 += CodedOutputStream.computeMessageSize(3, (DiscountDetail) this.discount_);
            }
            if (this.discountCase_ == 4) {
                i2 += CodedOutputStream.computeMessageSize(4, (Item2) this.discount_);
            }
            if (this.discountCase_ == 5) {
                i2 += CodedOutputStream.computeMessageSize(5, (ItemDiscount) this.discount_);
            }
            // Unknown fields are included, because writeTo() writes them back out.
            int g = this.unknownFields.getSerializedSize() + i2;
            this.memoizedSize = g;
            return g;
        }

        @Override
        public final int hashCode() {
            int hashLong;
            // o caches the hash. 0 means not computed, so a hash that really comes to 0 is
            // recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // 779 is 41 * 19. The descriptor's hash is mixed in so that messages of different
            // types with equal contents tend to hash differently.
            int hashCode = VoucherProto.messageDescriptor28.hashCode() + 779;
            if (hasAmount()) {
                hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getAmount().hashCode();
            }
            if (hasApplicationInfo()) {
                hashCode = HashCombiner.combineHash(hashCode, 37, 2, 53) + getApplicationInfo().hashCode();
            }
            int i2 = this.discountCase_;
            // Each member mixes in its own field number before its payload's hash. The same
            // payload therefore hashes differently in slot 3, 4 or 5.
            if (i2 != 3) {
                if (i2 == 4) {
                    hashLong = HashCombiner.combineHash(hashCode, 37, 4, 53);
                    hashCode = hashLong + getCorrectionPayload().hashCode();
                } else if (i2 == 5) {
                    hashLong = HashCombiner.combineHash(hashCode, 37, 5, 53);
                    hashCode = hashLong + getItemDiscount().hashCode();
                }
            } else {
                hashLong = HashCombiner.combineHash(hashCode, 37, 3, 53);
                hashCode = hashLong + getCollectPayload().hashCode();
            }
            // Unknown fields enter the hash just as they enter equals, which keeps equal messages
            // hashing equally.
            int i3 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i3;
            return i3;
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in ascending field number, and a oneof writes only its active
            // member. The bytes written must total exactly what getSerializedSize() reports.
            if (this.amount_ != null) {
                codedOutputStream.writeMessage(1, getAmount());
            }
            if (this.applicationInfo_ != null) {
                codedOutputStream.writeMessage(2, getApplicationInfo());
            }
            if (this.discountCase_ == 3) {
                codedOutputStream.writeMessage(3, (DiscountDetail) this.discount_);
            }
            if (this.discountCase_ == 4) {
                codedOutputStream.writeMessage(4, (Item2) this.discount_);
            }
            if (this.discountCase_ == 5) {
                codedOutputStream.writeMessage(5, (ItemDiscount) this.discount_);
            }
            // Unknown fields go last, after all known fields.
            this.unknownFields.writeTo(codedOutputStream);
        }

        public DiscountApplication() {
        }

        // Maps the stored field number of the oneof to its case ordinal (4 when nothing is set).
        public final int getDiscountCase() {
            int i = this.discountCase_;
            if (i == 0) {
                return 4;
            }
            if (i != 3) {
                if (i != 4) {
                    // Any stored number other than 0, 3, 4 or 5 maps to case 0.
                    return i != 5 ? 0 : 3;
                }
                return 2;
            }
            return 1;
        }

        public final boolean hasApplicationInfo() {
            return this.applicationInfo_ != null;
        }

        public final boolean hasAmount() {
            return this.amount_ != null;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<DiscountApplication> getParserForType() {
            return PARSER;
        }

    public static final class DiscountApplicationBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder
        implements com.google.protobuf.MessageOrBuilder {
      public com.google.protobuf.GeneratedMessageV3 payload;
      public ValueOuterClass.Value amount;
      public Timestamp unknownFields;
      public int kindCase = 0;

      public DiscountApplicationBuilder() {
        super(null);
        DiscountApplication defaultInstance = DiscountApplication.defaultInstance;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable29;
        table.ensureFieldAccessorsInitialized(DiscountApplication.class, (Class) DiscountApplicationBuilder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        super.setUnknownFields(fields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountApplication buildPartial() {
        DiscountApplication result = new DiscountApplication(this, null);
        result.amount_ = amount;
        result.applicationInfo_ = unknownFields;
        // payload is copied only for cases 3, 4 and 5. With any other case the result's payload
        // stays null, while kindCase is still copied.
        int caseNumber = kindCase;
        if (caseNumber == 3) {
          result.discount_ = payload;
        }
        if (caseNumber == 4) {
          result.discount_ = payload;
        }
        if (caseNumber == 5) {
          result.discount_ = payload;
        }
        result.discountCase_ = caseNumber;
        onBuilt();
        return result;
      }

      public final DiscountApplicationBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
          DiscountApplication partialMessage = null;
          DiscountApplication parsedMessage;
          try {
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              parsedMessage = (DiscountApplication) DiscountApplication.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // When parsing fails, the partly read message is merged before the exception
              // propagates, so the builder keeps whatever was read before the error.
              partialMessage = (DiscountApplication) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            }
          } catch (Throwable e) {
            if (partialMessage != null) {
              mergeFrom(partialMessage);
            }
            throw e;
          }
          mergeFrom(parsedMessage);
          return this;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      public final DiscountApplicationBuilder mergeFrom(DiscountApplication other) {
        // Merging the default instance changes nothing, so the method returns early.
        if (other == DiscountApplication.defaultInstance) {
          return this;
        }
        if (other.hasAmount()) {
          ValueOuterClass.Value otherAmount = other.getAmount();
          ValueOuterClass.Value currentAmount = amount;
          // If an amount is already present, other's amount is merged into a copy of it. Otherwise
          // other's value is taken as it is.
          if (currentAmount != null) {
            ValueOuterClass.Value.Builder amountBuilder = ValueOuterClass.Value.newBuilder(currentAmount);
            amountBuilder.mergeFrom(otherAmount);
            amount = amountBuilder.buildPartial();
          } else {
            amount = otherAmount;
          }
          onChanged();
        }
        if (other.hasApplicationInfo()) {
          Timestamp otherInfo = other.getApplicationInfo();
          Timestamp currentInfo = unknownFields;
          if (currentInfo != null) {
            unknownFields = FieldMerger.merge(currentInfo, otherInfo);
          } else {
            unknownFields = otherInfo;
          }
          onChanged();
        }
        // The case ordinal picks the branch: 0 merges the collect payload (kindCase 3), 1 the
        // correction payload (kindCase 4) and 2 the item discount (kindCase 5). Any other ordinal
        // leaves payload and kindCase as they were.
        int caseOrdinal = AttributeTypeMapper.ordinal(other.getDiscountCase());
        if (caseOrdinal != 0) {
          if (caseOrdinal != 1) {
            if (caseOrdinal == 2) {
              ItemDiscount otherDiscount = other.getItemDiscount();
              // Two item discounts are merged field by field only when this builder already holds
              // the same case. A different case is replaced outright, so its old payload is
              // dropped when kindCase switches to 5.
              if (kindCase == 5) {
                com.google.protobuf.GeneratedMessageV3 current = this.payload;
                ItemDiscount defaultDiscount = ItemDiscount.DEFAULT_INSTANCE;
                // A payload that is still the shared default instance has nothing to keep, so the
                // incoming message is taken as it is instead of being rebuilt.
                if (current != defaultDiscount) {
                  ItemDiscount existing = (ItemDiscount) current;
                  ItemDiscount.ItemDiscountBuilder builder = defaultDiscount.toBuilder();
                  // The existing fields go in first so that any field set in other overrides them.
                  builder.mergeFrom(existing);
                  builder.mergeFrom(otherDiscount);
                  this.payload = builder.buildPartial();
                } else {
                  this.payload = otherDiscount;
                }
              } else {
                this.payload = otherDiscount;
              }
              onChanged();
              kindCase = 5;
            }
          } else {
            Item2 otherCorrection = other.getCorrectionPayload();
            // Same rule as for the item discount. A correction payload is merged only onto an
            // existing correction, and any other case is replaced.
            if (kindCase == 4) {
              com.google.protobuf.GeneratedMessageV3 current = this.payload;
              Item2 defaultCorrection = Item2.defaultInstance;
              if (current != defaultCorrection) {
                Item2 existing = (Item2) current;
                Item2.Builder builder = defaultCorrection.toBuilder();
                builder.mergeFrom(existing);
                builder.mergeFrom(otherCorrection);
                this.payload = builder.buildPartial();
              } else {
                this.payload = otherCorrection;
              }
            } else {
              this.payload = otherCorrection;
            }
            onChanged();
            kindCase = 4;
          }
        } else {
          DiscountDetail otherCollect = other.getCollectPayload();
          // Same rule again. A collect payload is merged only onto an existing one, and any other
          // case is replaced.
          if (kindCase == 3) {
            com.google.protobuf.GeneratedMessageV3 current = this.payload;
            DiscountDetail defaultCollect = DiscountDetail.DEFAULT_INSTANCE;
            if (current != defaultCollect) {
              DiscountDetail existing = (DiscountDetail) current;
              DiscountDetail.DiscountDetailBuilder builder = defaultCollect.toBuilder();
              builder.mergeFrom(existing);
              builder.mergeFrom(otherCollect);
              this.payload = builder.buildPartial();
            } else {
              this.payload = otherCollect;
            }
          } else {
            this.payload = otherCollect;
          }
          onChanged();
          kindCase = 3;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.Message build() {
        DiscountApplication result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountApplication) {
          mergeFrom((DiscountApplication) other);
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
      public final DiscountApplicationBuilder clone() {
        return (DiscountApplicationBuilder) super.clone();
      }

      @Override
      public final DiscountApplicationBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DiscountApplicationBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountApplication.defaultInstance;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.messageDescriptor28;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      // Throws a checked exception without declaring it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    /**
     * Message with a count (field 1) and a name (field 2). A count of zero is never written.
     */
    public static final class ItemDiscount extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final ItemDiscountBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new ItemDiscountBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

      private static final long serialVersionUID = 0L;
      public static final ItemDiscount DEFAULT_INSTANCE = new ItemDiscount();
      public static final PairParser PARSER = new PairParser();
      public int count;
      public byte memoizedIsInitialized = -1;
      // Either a String or, until first read, the raw bytes
      public volatile Object name;

      public ItemDiscount(com.google.protobuf.GeneratedMessageV3.Builder builder, Object marker) {
        super(builder);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.correctionTable;
        table.ensureFieldAccessorsInitialized(ItemDiscount.class, (Class) ItemDiscount.ItemDiscountBuilder.class);
        return table;
      }

      /**
       * The first read turns the stored bytes into a String and caches it in name, so later reads,
       * equals and hashCode skip the conversion. Because name is volatile, another thread sees
       * either the bytes or the finished String.
       */
      public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        name = s;
        return s;
      }

      @Override
      public final ItemDiscountBuilder toBuilder() {
        ItemDiscountBuilder builder;
        // The default instance yields an empty builder. Any other message yields a builder already
        // filled with its own fields.
        if (this == DEFAULT_INSTANCE) {
          builder = new ItemDiscountBuilder();
        } else {
          builder = new ItemDiscountBuilder();
          builder.mergeFrom(this);
        }
        return builder;
      }

      @Override
      public final com.google.protobuf.Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public final boolean isInitialized() {
        // 1 and 0 are cached answers and -1 means not yet checked. No field is checked here, so
        // the first call records 1 and returns true.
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
        if (!(obj instanceof ItemDiscount)) {
          return super.equals(obj);
        }
        ItemDiscount other = (ItemDiscount) obj;
        if (count != other.count) {
          return false;
        }
        if (!getName().equals(other.getName())) {
          return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      @Override
      public final int getSerializedSize() {
        // -1 means the size is not yet computed. Because the result is cached, a message must not
        // be changed once its size has been read.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
          return memoizedSize;
        }
        int size = 0;
        int currentCount = count;
        if (currentCount != 0) {
          // count is written as field 1 only when it is nonzero, so a count of 0 adds no bytes.
          // This must stay in step with writeTo(), which writes the same fields in the same order.
          size = 0 + CodedOutputStream.computeInt32Size(1, currentCount);
        }
        int sizeWithName = !com.google.protobuf.GeneratedMessageV3.isStringEmpty(name) ? size + com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name) : size;
        return memoizedSize = unknownFields.getSerializedSize() + sizeWithName;
      }

      @Override
      public final int hashCode() {
        // 0 means the hash is not yet computed, so a message whose hash happens to be 0 is
        // recomputed on every call.
        int memoizedHash = memoizedHashCode;
        if (memoizedHash != 0) {
          return memoizedHash;
        }
        // The constant 2 matches name's field number in getSerializedSize() and writeTo(). The int arithmetic wraps on
        // overflow.
        int hash = ((app.address.HashCombiner.combineHash(VoucherProto.correctionDescriptor, 779, 37, 1, 53) + count) * 37 + 2) * 53;
        int hashWithName = (getName().hashCode() + hash) * 29;
        return memoizedHashCode = unknownFields.hashCode() + hashWithName;
      }

      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
        int currentCount = count;
        if (currentCount != 0) {
          output.writeInt32(1, currentCount);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name);
        }
        unknownFields.writeTo(output);
      }

      public ItemDiscount() {
        name = "";
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public final com.google.protobuf.Parser<ItemDiscount> getParserForType() {
        return PARSER;
      }

      public static final class ItemDiscountBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder
          implements com.google.protobuf.MessageOrBuilder {
        public int count;
        public Object name = "";

        public ItemDiscountBuilder() {
          super(null);
          ItemDiscount defaultInstance = ItemDiscount.DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.correctionTable;
          table.ensureFieldAccessorsInitialized(ItemDiscount.class, (Class) ItemDiscount.ItemDiscountBuilder.class);
          return table;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
          super.setUnknownFields(fields);
          onChanged();
          return this;
        }

        @Override
        public final ItemDiscount buildPartial() {
          ItemDiscount result = new ItemDiscount(this, null);
          result.count = count;
          result.name = name;
          onBuilt();
          return result;
        }

        public final ItemDiscountBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
          try {
            ItemDiscount partialMessage = null;
            ItemDiscount parsedMessage;
            try {
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                parsedMessage = (ItemDiscount) ItemDiscount.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // When parsing fails, the partly read message is still merged before rethrowing,
                // as in DiscountApplicationBuilder.
                partialMessage = (ItemDiscount) e.getUnfinishedMessage();
                throw e.unwrapIOException();
              }
            } catch (Throwable e) {
              if (partialMessage != null) {
                mergeFrom(partialMessage);
              }
              throw e;
            }
            mergeFrom(parsedMessage);
            return this;
          } catch (Throwable undeclared) {
            throw rethrow(undeclared);
          }
        }

        public final ItemDiscountBuilder mergeFrom(ItemDiscount other) {
          // Merging the default instance changes nothing, so the method returns early.
          if (other == ItemDiscount.DEFAULT_INSTANCE) {
            return this;
          }
          int otherCount = other.count;
          // A zero count and an empty name count as unset. A merge can therefore never clear a
          // value already in this builder, and the last non-default value wins.
          if (otherCount != 0) {
            count = otherCount;
            onChanged();
          }
          if (!other.getName().isEmpty()) {
            name = other.name;
            onChanged();
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final com.google.protobuf.Message build() {
          // Builds the message, then throws if the result reports itself as not initialized.
          ItemDiscount result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof ItemDiscount) {
            mergeFrom((ItemDiscount) other);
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
        public final ItemDiscountBuilder clone() {
          return (ItemDiscountBuilder) super.clone();
        }

        @Override
        public final ItemDiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return (ItemDiscountBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
          return ItemDiscount.DEFAULT_INSTANCE;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
          return VoucherProto.correctionDescriptor;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
          mergeFromStream(input, extensionRegistry);
          return this;
        }

        // Throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }
    }

        public static final class Item2 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
            @Override
            protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                return new Builder();
            }

            // Lets the parser, which is not a subclass, set what it read.
            public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            private static final long serialVersionUID = 0L;
            public static final Item2 defaultInstance = new Item2();
            public static final ItemParser parser = new ItemParser();
            public Value amount;
            public long discountCents;
            public volatile Object label;

            public int count;

            public byte memoizedIsInitialized = -1;

            public Item2(com.google.protobuf.GeneratedMessageV3.Builder builder, Object marker) {
                super(builder);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable31;
                table.ensureFieldAccessorsInitialized(Item2.class, (Class) Builder.class);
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
                s = app.address.HashCombiner.combineHash(VoucherProto.fileDescriptor, 779, 37, 1, 53) + count;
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
                    table.ensureFieldAccessorsInitialized(Item2.class, (Class) Builder.class);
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
                    return VoucherProto.fileDescriptor;
                }

                // Rethrows a checked exception without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            }
        }

    public static final class DiscountDetail extends
        com.google.protobuf.GeneratedMessageV3 implements
        com.google.protobuf.MessageOrBuilder {
        @Override
        protected final DiscountDetailBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new DiscountDetailBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

      private static final long serialVersionUID = 0L;
      public static final DiscountDetail DEFAULT_INSTANCE = new DiscountDetail();
      public static final ContentParser PARSER = new ContentParser();
      public int type_;
      public double amount_;
      public com.google.protobuf.Int64Value details_;
      public byte memoizedIsInitialized = -1;
      // Holds either a String or the still undecoded bytes of the name.
      public volatile Object name_;

      public DiscountDetail(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.collectTable;
        table.ensureFieldAccessorsInitialized(DiscountDetail.class, (Class) DiscountDetail.DiscountDetailBuilder.class);
        return table;
      }

      public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decodes the bytes once and stores the String back into the volatile field, so later
        // calls skip decoding.
        String decoded = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        name_ = decoded;
        return decoded;
      }

      public final com.google.protobuf.Int64Value getDetails() {
        com.google.protobuf.Int64Value details = details_;
        // An absent details_ reads as s_2.t. hasDetails() is the only way to tell absent from set.
        return details == null ? com.google.protobuf.Int64Value.getDefaultInstance() : details;
      }

      @Override
      public final DiscountDetail.DiscountDetailBuilder toBuilder() {
        DiscountDetail.DiscountDetailBuilder builder;
        // The default instance yields an empty builder. Any other instance is copied into the new
        // builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
          builder = new DiscountDetail.DiscountDetailBuilder();
        } else {
          builder = new DiscountDetail.DiscountDetailBuilder();
          builder.mergeFrom(this);
        }
        return builder;
      }

      @Override
      public final com.google.protobuf.Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public final boolean isInitialized() {
        // This class only ever stores 1. With no required fields, the first call records success
        // and later calls return it directly.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public final boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof DiscountDetail)) {
          return super.equals(obj);
        }
        DiscountDetail other = (DiscountDetail) obj;
        if (type_ != other.type_) {
          return false;
        }
        if (!getName().equals(other.getName())) {
          return false;
        }
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, in line
        // with hashCode().
        if (Double.doubleToLongBits(amount_) != Double.doubleToLongBits(other.amount_)) {
          return false;
        }
        if (hasDetails() != other.hasDetails()) {
          return false;
        }
        if (hasDetails() && !getDetails().equals(other.getDetails())) {
          return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      @Override
      public final int getSerializedSize() {
        // p caches the computed size, with -1 meaning not yet computed. This relies on the message
        // not changing after it is built.
        int memoized = memoizedSize;
        if (memoized != -1) return memoized;

        int size = 0;
        int type = type_;
        // A type_ of 0 is the default and is neither sized nor written.
        if (type != 0) {
          size = 0 + CodedOutputStream.computeInt32Size(1, type);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name_);
        }
        // Uses the raw bits, so 0.0 is skipped but -0.0 (sign bit set) and NaN are still counted.
        // This must match the write condition in writeTo() exactly.
        if (Double.doubleToRawLongBits(amount_) != 0L) {
          // Only the field number is passed, so the size of field 3 does not depend on the stored
          // double.
          size += CodedOutputStream.computeDoubleSize(3, amount_);
        }
        // Field 4 is sized only when details_ is non-null, the same condition writeTo() uses when
        // writing it.
        int total = details_ != null ? size + CodedOutputStream.computeMessageSize(4, getDetails()) : size;
        return memoizedSize = unknownFields.getSerializedSize() + total;
      }

      @Override
      public final int hashCode() {
        // o caches the hash, with 0 meaning not yet computed. A hash that really comes out as 0 is
        // recomputed on every call.
        int memoized = memoizedHashCode;
        if (memoized != 0) return memoized;

        // Each field is folded in as (hash * 37 + fieldNumber) * 53 followed by its value's hash,
        // in field order 1 to 4. Reordering these steps changes every hash.
        int hash = ((app.address.HashCombiner.combineHash(VoucherProto.collectDescriptor, 779, 37, 1, 53) + type_) * 37 + 2) * 53;
        hash = ((getName().hashCode() + hash) * 37 + 3) * 53;
        // amount_ enters through its doubleToLongBits pattern, the same one equals() compares.
        hash = com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(amount_)) + hash;
        // Field 4 contributes only when set, which matches equals() treating absent and present
        // details as different.
        hash = (hasDetails() ? HashCombiner.combineHash(hash, 37, 4, 53) + getDetails().hashCode() : hash) * 29;
        return memoizedHashCode = unknownFields.hashCode() + hash;
      }

      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
        int type = type_;
        if (type != 0) {
          output.writeInt32(1, type);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name_);
        }
        // Same raw-bit test as getSerializedSize(): -0.0 is written even though it equals 0.0 numerically.
        if (Double.doubleToRawLongBits(amount_) != 0L) {
          output.writeDouble(3, amount_);
        }
        if (details_ != null) {
          output.writeMessage(4, getDetails());
        }
        unknownFields.writeTo(output);
      }

      public DiscountDetail() {
        name_ = "";
      }

      public final boolean hasDetails() {
        return details_ != null;
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public final com.google.protobuf.Parser<DiscountDetail> getParserForType() {
        return PARSER;
      }

      public static final class DiscountDetailBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder implements
          com.google.protobuf.MessageOrBuilder {
        public int type_;
        public double amount_;
        public com.google.protobuf.Int64Value details_;
        public Object name_ = "";

        public DiscountDetailBuilder() {
          super(null);
          // Touches the default instance so the message class is initialized.
          DiscountDetail defaultInstance = DiscountDetail.DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.collectTable;
          table.ensureFieldAccessorsInitialized(DiscountDetail.class, (Class) DiscountDetail.DiscountDetailBuilder.class);
          return table;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          super.setUnknownFields(unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final DiscountDetail buildPartial() {
          // Copies the builder's fields as they are. The builder keeps its own references, so
          // later changes to it must not mutate shared objects.
          DiscountDetail result = new DiscountDetail(this);
          result.type_ = type_;
          result.name_ = name_;
          result.amount_ = amount_;
          result.details_ = details_;
          onBuilt();
          return result;
        }

        public final DiscountDetail.DiscountDetailBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // If parsing fails, the message held by the exception, if any, is still merged in the
          // finally block before the error propagates. The builder then keeps whatever was read
          // before the failure.
          DiscountDetail parsedMessage = null;
          try {
            parsedMessage = (DiscountDetail) DiscountDetail.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DiscountDetail) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public final DiscountDetail.DiscountDetailBuilder mergeFrom(DiscountDetail other) {
          // Merging the default instance changes nothing and skips the onChanged() calls.
          if (other == DiscountDetail.DEFAULT_INSTANCE) return this;
          int otherType = other.type_;
          // Zero, empty and default values in other never overwrite what the builder already has.
          // Only non-default values are copied.
          if (otherType != 0) {
            type_ = otherType;
            onChanged();
          }
          if (!other.getName().isEmpty()) {
            name_ = other.name_;
            onChanged();
          }
          double otherAmount = other.amount_;
          // -0.0 compares equal to 0.0 here, so a negative zero in other is not copied into this
          // builder.
          if (otherAmount != 0.0) {
            amount_ = otherAmount;
            onChanged();
          }
          if (other.hasDetails()) {
            com.google.protobuf.Int64Value otherDetails = other.getDetails();
            com.google.protobuf.Int64Value current = details_;
            // When both sides have details, they are merged field by field. Otherwise other's
            // instance is taken by reference.
            if (current != null) {
              com.google.protobuf.Int64Value.Builder detailsBuilder = com.google.protobuf.Int64Value.newBuilder(current);
              detailsBuilder.mergeFrom(otherDetails);
              details_ = detailsBuilder.buildPartial();
            } else {
              details_ = otherDetails;
            }
            onChanged();
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final com.google.protobuf.Message build() {
          DiscountDetail result = buildPartial();
          // isInitialized() always returns true for this class, so this exception is never thrown here.
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof DiscountDetail) {
            mergeFrom((DiscountDetail) other);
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
        public final DiscountDetail.DiscountDetailBuilder clone() {
          return (DiscountDetail.DiscountDetailBuilder) super.clone();
        }

        @Override
        public final DiscountDetail.DiscountDetailBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return (DiscountDetail.DiscountDetailBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
          return DiscountDetail.DEFAULT_INSTANCE;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
          return VoucherProto.collectDescriptor;
        }

      }
    }
    }

  public static final class DiscountApplicationList extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
      @Override
      protected final DiscountApplicationListBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          return new DiscountApplicationListBuilder();
      }

      // Lets the parser, which is not a subclass, set what it read.
      public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
          this.unknownFields = unknownFields;
      }

    private static final long serialVersionUID = 0L;
    public static final DiscountApplicationList DEFAULT_INSTANCE = new DiscountApplicationList();
    public static final ListParser PARSER = new ListParser();
    public byte memoizedIsInitialized = -1;
    public List<DiscountApplication> applications_;

    public DiscountApplicationList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.batchFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(DiscountApplicationList.class, (Class) DiscountApplicationList.DiscountApplicationListBuilder.class);
      return table;
    }

    @Override
    public final DiscountApplicationList.DiscountApplicationListBuilder toBuilder() {
      DiscountApplicationList.DiscountApplicationListBuilder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new DiscountApplicationList.DiscountApplicationListBuilder();
      } else {
        builder = new DiscountApplicationList.DiscountApplicationListBuilder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      // Same as in DiscountDetail: only 1 is ever stored, so the check always succeeds.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DiscountApplicationList)) {
        return super.equals(obj);
      }
      DiscountApplicationList other = (DiscountApplicationList) obj;
      if (!applications_.equals(other.applications_)) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // Cached in p as in DiscountDetail, with -1 meaning not yet computed.
      int memoized = memoizedSize;
      if (memoized != -1) return memoized;

      int size = 0;
      // Every element is a separate entry tagged with field number 1, so the size grows by one
      // entry per element.
      for (int i = 0; i < applications_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, applications_.get(i));
      }
      return memoizedSize = unknownFields.getSerializedSize() + size;
    }

    @Override
    public final int hashCode() {
      int memoized = memoizedHashCode;
      if (memoized != 0) return memoized;

      // The result must stay consistent with equals(), which compares applications_ and q.
      int hash = VoucherProto.dataWrapperDescriptor.hashCode() + 779;
      // The list contributes only when non-empty, so an empty list hashes like the bare descriptor
      // seed.
      hash = (applications_.size() > 0 ? HashCombiner.combineHash(hash, 37, 1, 53) + applications_.hashCode() : hash) * 29;
      return memoizedHashCode = unknownFields.hashCode() + hash;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < applications_.size(); i++) {
        output.writeMessage(1, applications_.get(i));
      }
      unknownFields.writeTo(output);
    }

    public DiscountApplicationList() {
      // Starts as an empty list, so size, write, equals and hash never see null.
      applications_ = Collections.emptyList();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<DiscountApplicationList> getParserForType() {
      return PARSER;
    }

    public static final class DiscountApplicationListBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      // Bit 1 is set while applications_ is a private mutable copy.
      public int bitField0_;
      public RepeatedFieldBuilderV3<DiscountApplication, DiscountApplication.DiscountApplicationBuilder, MessageOrBuilder> applicationsBuilder_;
      public List<DiscountApplication> applications_ = Collections.emptyList();

      public DiscountApplicationListBuilder() {
        super(null);
        // Touches the default instance so the message class is initialized.
        DiscountApplicationList defaultInstance = DiscountApplicationList.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.batchFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DiscountApplicationList.class, (Class) DiscountApplicationList.DiscountApplicationListBuilder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountApplicationList buildPartial() {
        DiscountApplicationList result = new DiscountApplicationList(this);
        int fromBitField0 = bitField0_;
        RepeatedFieldBuilderV3<DiscountApplication, DiscountApplication.DiscountApplicationBuilder, MessageOrBuilder> fieldBuilder = applicationsBuilder_;
        if (fieldBuilder == null) {
          // Freezes the builder's own copy and clears bit 1. The built message then holds a list
          // that cannot change, and any later merge into this builder copies it first.
          if ((fromBitField0 & 1) != 0) {
            applications_ = Collections.unmodifiableList(applications_);
            bitField0_ &= ~1;
          }
          result.applications_ = applications_;
        } else {
          result.applications_ = fieldBuilder.build();
        }
        onBuilt();
        return result;
      }

      public final DiscountApplicationList.DiscountApplicationListBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Same partial-merge-then-rethrow pattern as in DiscountDetail's builder.
        DiscountApplicationList parsedMessage = null;
        try {
          parsedMessage = (DiscountApplicationList) DiscountApplicationList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DiscountApplicationList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final DiscountApplicationList.DiscountApplicationListBuilder mergeFrom(DiscountApplicationList other) {
        // Merging the default instance is a no-op.
        if (other == DiscountApplicationList.DEFAULT_INSTANCE) return this;
        if (applicationsBuilder_ == null) {
          if (!other.applications_.isEmpty()) {
            if (applications_.isEmpty()) {
              // Adopts other's list without copying it. Clearing bit 1 marks the list as shared.
              // It may be the unmodifiable list of a built message, so it must not be appended to
              // in place.
              applications_ = other.applications_;
              bitField0_ &= ~1;
            } else {
              // A shared list is copied into a fresh ArrayList before the first append. Without
              // this, addAll could hit an unmodifiable list or change other's contents.
              if ((bitField0_ & 1) == 0) {
                applications_ = new ArrayList<>(applications_);
                bitField0_ |= 1;
              }
              applications_.addAll(other.applications_);
            }
            onChanged();
          }
        } else if (!other.applications_.isEmpty()) {
          // When isEmpty() reports true, the field builder is dropped and other's list is adopted as a
          // shared list, the same way as in the branch without a builder.
          if (applicationsBuilder_.isEmpty()) {
            applicationsBuilder_.dispose();
            applicationsBuilder_ = null;
            applications_ = other.applications_;
            bitField0_ &= ~1;
            DiscountApplicationList defaultInstance = DiscountApplicationList.DEFAULT_INSTANCE;
            applicationsBuilder_ = null;
          } else {
            // Otherwise other's elements are handed to the field builder, and buildPartial() takes the list
            // from fieldBuilder.build().
            applicationsBuilder_.addAllMessages(other.applications_);
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.Message build() {
        DiscountApplicationList result = buildPartial();
        // isInitialized() always returns true for this class, so this never throws.
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountApplicationList) {
          mergeFrom((DiscountApplicationList) other);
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
      public final DiscountApplicationList.DiscountApplicationListBuilder clone() {
        return (DiscountApplicationList.DiscountApplicationListBuilder) super.clone();
      }

      @Override
      public final DiscountApplicationList.DiscountApplicationListBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DiscountApplicationList.DiscountApplicationListBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountApplicationList.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.dataWrapperDescriptor;
      }

    }
  }

  /**
   * Message whose two fields share one slot, so at most one is set at a time. valueCase_ records
   * which one: 0 is unset, 1 is the int, 2 is the item discount.
   */
  public static final class DiscountValueHolder extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
      @Override
      protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          return new Builder();
      }

    private static final long serialVersionUID = 0L;
    public static final DiscountValueHolder DEFAULT_INSTANCE = new DiscountValueHolder();
    public static final AbstractParser PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        DiscountValueHolder holder = new DiscountValueHolder();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
          try {
            try {
              int tag = input.readTag();
              if (tag != 0) {
                // Tag 8 is field 1 as a varint. Reading it replaces any item discount already in
                // the slot.
                if (tag == 8) {
                  int intValue = input.readEnum();
                  holder.valueCase_ = 1;
                  holder.value = intValue;
                  continue;
                }
                // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. A repeated field 2 is
                // merged into the existing discount, but one following an int replaces the int.
                if (tag == 18) {
                  DiscountApplicationList.Builder subBuilder = null;
                  if (holder.valueCase_ == 2) {
                    subBuilder = ((DiscountApplicationList) holder.value).toBuilder();
                  }
                  MessageLite parsed = (MessageLite) (holder.value =
                      input.readMessage(DiscountApplicationList.PARSER, extensionRegistry));
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((DiscountApplicationList) parsed);
                    holder.value = subBuilder.buildPartial();
                  }
                  holder.valueCase_ = 2;
                  continue;
                }
                if (unknownFields.mergeFieldFrom(tag, input)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(holder);
              throw e;
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
              wrapped.setUnfinishedMessage(holder);
              throw wrapped;
            }
          } catch (Throwable e) {
            holder.unknownFields = unknownFields.build();
            throw e;
          }
        }
        holder.unknownFields = unknownFields.build();
        return holder;
      }
    };
    /**
     * Holds an Integer when valueCase_ is 1 and an DiscountApplicationList when it is 2. Casts elsewhere rely
     * on that pairing.
     */
    public Object value;
    public int valueCase_ = 0;
    public byte memoizedIsInitialized = -1;

    public DiscountValueHolder(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = VoucherProto.amountFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(DiscountValueHolder.class, (Class) Builder.class);
      return table;
    }

    /**
     * Returns the default discount when the slot holds the int or nothing, so it never returns
     * null.
     */
    public final DiscountApplicationList getItemDiscount() {
      if (valueCase_ == 2) {
         return (DiscountApplicationList) value;
      }
      return DiscountApplicationList.DEFAULT_INSTANCE;
    }

    /**
     * Returns 0 when the int is not the active field, which is the same result as an explicit 0.
     */
    public final int getIntValue() {
      if (valueCase_ == 1) {
        return (Integer) value;
      }
      return 0;
    }

    @Override
    public final Builder toBuilder() {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFromHolder(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DiscountValueHolder)) {
        return super.equals(obj);
      }
      DiscountValueHolder other = (DiscountValueHolder) obj;

      // The active field must match before any values are compared. An int 0 and an unset slot
      // differ.
      if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) return false;
      int valueCase = valueCase_;
      // Only the active field is compared. With nothing set, only the unknown fields decide
      // equality.
      if (valueCase != 1) {
        if (valueCase == 2 && !getItemDiscount().equals(other.getItemDiscount())) return false;
      } else if (getIntValue() != other.getIntValue()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      int fieldsSize = 0;
      if (valueCase_ == 1) {
        fieldsSize = MessageSizes.computeIntegerFieldSize((Integer) value, 1, 0);
      }
      // At most one of the two sizes applies, because valueCase_ selects a single field.
      int total = valueCase_ == 2
          ? fieldsSize + CodedOutputStream.computeMessageSize(2, (DiscountApplicationList) value)
          : fieldsSize;
      return memoizedSize = unknownFields.getSerializedSize() + total;
    }

    @Override
    public final int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      int combined = VoucherProto.limitDescriptor2.hashCode() + 779;
      int valueCase = valueCase_;
      int mixed;
      int fieldHash;
      // Only the active field feeds the hash. An unset slot leaves the base unchanged before
      // scaling.
      if (valueCase != 1) {
        if (valueCase == 2) {
          mixed = HashCombiner.combineHash(combined, 37, 2, 53);
          fieldHash = getItemDiscount().hashCode();
          combined = mixed + fieldHash;
        }
      } else {
        mixed = HashCombiner.combineHash(combined, 37, 1, 53);
        fieldHash = getIntValue();
        combined = mixed + fieldHash;
      }
      int scaled = combined * 29;
      return memoizedHashCode = unknownFields.hashCode() + scaled;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // At most one field is written, so re-parsing restores the same case.
      if (valueCase_ == 1) {
        output.writeInt32(1, (Integer) value);
      }
      if (valueCase_ == 2) {
        output.writeMessage(2, (DiscountApplicationList) value);
      }
      unknownFields.writeTo(output);
    }

    public DiscountValueHolder() {}

    // 1 = int value, 2 = item discount, 3 = no value set, 0 = unknown case.
    public final int getValueCase() {
      int valueCase = valueCase_;
      int result = 2;
      if (valueCase != 0) {
        if (valueCase != 1) {
          if (valueCase != 2) {
            result = 0;
          }
        } else {
          result = 1;
        }
      } else {
        result = 3;
      }
      return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<DiscountValueHolder> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      public Serializable value;
      public int valueCase_ = 0;

      public Builder() {
        super(null);
        // Ensures the default instance is initialized.
        DiscountValueHolder defaultHolder = DiscountValueHolder.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = VoucherProto.amountFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DiscountValueHolder.class, (Class) Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        super.setUnknownFields(fields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountValueHolder buildPartial() {
        DiscountValueHolder result = new DiscountValueHolder(this);
        // The value is copied only for the two known cases. Any other case number is kept while
        // the value stays null.
        int valueCase = valueCase_;
        if (valueCase == 1) {
          result.value = value;
        }
        if (valueCase == 2) {
          result.value = value;
        }
        result.valueCase_ = valueCase;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DiscountValueHolder unfinished = null;
        DiscountValueHolder parsed;
        try {
          try {
            parsed = (DiscountValueHolder) DiscountValueHolder.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (DiscountValueHolder) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            mergeFromHolder(unfinished);
          }
          throw e;
        }
        mergeFromHolder(parsed);
        return this;
      }

      public final Builder mergeFromHolder(DiscountValueHolder other) {
        // Merging the shared default instance adds nothing.
        if (other == DiscountValueHolder.DEFAULT_INSTANCE) return this;
        int caseIndex = AttributeTypeMapper.ordinal(other.getValueCase());
        if (caseIndex != 0) {
          if (caseIndex == 1) {
            DiscountApplicationList incoming = other.getItemDiscount();
            if (valueCase_ == 2) {
              Serializable current = this.value;
              DiscountApplicationList defaultDiscount = DiscountApplicationList.DEFAULT_INSTANCE;
              // Two non-default discounts are merged existing-first, so fields set in the incoming
              // discount win. If the current discount is the default instance, the incoming one is
              // taken as is.
              if (current != defaultDiscount) {
                DiscountApplicationList existing = (DiscountApplicationList) current;
                DiscountApplicationList.Builder merged = defaultDiscount.toBuilder();
                merged.mergeFrom(existing);
                merged.mergeFrom(incoming);
                this.value = (Serializable) merged.buildPartial();
              } else {
                this.value = incoming;
              }
            } else {
              this.value = incoming;
            }
            onChanged();
            valueCase_ = 2;
          }
        } else {
          int intValue = other.getIntValue();
          valueCase_ = 1;
          this.value = intValue;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Message build() {
        DiscountValueHolder result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof DiscountValueHolder) {
          mergeFromHolder((DiscountValueHolder) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (Builder) super.mergeUnknownFields(fields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return DiscountValueHolder.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.limitDescriptor2;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

    /**
     * Message with one optional TokenData field, voucher, numbered 1. Presence is tracked by
     * voucher being non-null.
     */
    public static final class VoucherInfo
            extends com.google.protobuf.GeneratedMessageV3
            implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final VoucherInfoBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new VoucherInfoBuilder();
        }


        private static final long serialVersionUID = 0L;

        public static final VoucherInfo DEFAULT_INSTANCE = new VoucherInfo();

        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VoucherInfo message = new VoucherInfo();
                    // extensionRegistry must not be null. A null fails before any input is read.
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
                                // A tag of 0 ends parsing. So does an unknown-field call that
                                // returns false.
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the
                                    // length-delimited form that carries the voucher message.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = message.voucher;
                                        // If voucher already appeared earlier in the same input,
                                        // the new occurrence is merged into it rather than
                                        // replacing it.
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = message.voucher =
                                                (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeData(parsed);
                                            message.voucher = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message travels on the exception, so
                                // parseVoucherFrom can merge what was read before the failure.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(e);
                                wrapper.setUnfinishedMessage(message);
                                throw wrapper;
                            }
                        } catch (Throwable e) {
                            // The unknown fields gathered so far are attached even on failure, so
                            // the partial message keeps them.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable t) {
                    // sneakyThrow lets the checked InvalidProtocolBufferException leave this
                    // method unwrapped, although the method declares no checked exceptions.
                    throw sneakyThrow(t);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        // voucher = 1;
        public TokenProto.TokenData voucher;

        public byte memoizedIsInitialized = -1;

        public VoucherInfo(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.limitFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(VoucherInfo.class, (Class) VoucherInfo.VoucherInfoBuilder.class);
            return table;
        }

        /**
         * Returns the shared default TokenData when unset. Use hasVoucher() to tell an unset
         * voucher from one set to the default.
         */
        public final TokenProto.TokenData getVoucher() {
            return voucher == null ? TokenProto.TokenData.defaultInstance : voucher;
        }

        @Override
        public final VoucherInfo.VoucherInfoBuilder toBuilder() {
            // The default instance yields an empty builder. Any other message is copied in through
            // mergeVoucher.
            return this == DEFAULT_INSTANCE
                    ? new VoucherInfo.VoucherInfoBuilder() : new VoucherInfo.VoucherInfoBuilder().mergeVoucher(this);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means true and 0 means false. Nothing below can fail, so
            // the first call stores 1 and later calls return it.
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
            if (!(obj instanceof VoucherInfo)) {
                return super.equals(obj);
            }
            VoucherInfo other = (VoucherInfo) obj;

            // Presence is compared first because getVoucher() gives the default for an unset
            // field. An unset voucher and one set to the default are not equal.
            if (hasVoucher() != other.hasVoucher()) {
                return false;
            }
            if (hasVoucher() && !getVoucher().equals(other.getVoucher())) {
                return false;
            }
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unknown data differ.
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // A p of -1 means the size has not been computed yet. The result is stored, so the
            // fields must not change once getSerializedSize() has run, or later calls return a stale size.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Size and write both test voucher != null. Keep the two tests in step, or the size
            // will not match the bytes written.
            if (voucher != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getVoucher());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // Same caching as in Point: only a nonzero cached value is reused.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = VoucherProto.balanceDescriptor.hashCode() + 779;
            if (hasVoucher()) {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getVoucher().hashCode();
            }
            // Unknown fields feed the hash too, matching equals.
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (voucher != null) {
                output.writeMessage(1, getVoucher());
            }
            unknownFields.writeTo(output);
        }

        public VoucherInfo() {
        }

        public final boolean hasVoucher() {
            return voucher != null;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final com.google.protobuf.Parser<VoucherInfo> getParserForType() {
            return PARSER;
        }

        public static final class VoucherInfoBuilder
                extends com.google.protobuf.GeneratedMessageV3.Builder
                implements com.google.protobuf.MessageOrBuilder {

            public TokenProto.TokenData voucher;

            public VoucherInfoBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                VoucherInfo defaultInstance = VoucherInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.limitFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(VoucherInfo.class, (Class) VoucherInfo.VoucherInfoBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final VoucherInfo build() {
                // Builds the message, then rejects it if isInitialized() reports it uninitialized.
                VoucherInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final VoucherInfo buildPartial() {
                // The message takes the builder's current voucher reference. Assigning a new
                // voucher to the builder afterwards does not affect it.
                VoucherInfo result = new VoucherInfo(this);
                result.voucher = voucher;
                onBuilt();
                return result;
            }

            public final VoucherInfo.VoucherInfoBuilder parseVoucherFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VoucherInfo partialMessage = null;
                    VoucherInfo parsedMessage;
                    try {
                        try {
                            // Keeps the checked catch clause below valid.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (VoucherInfo) VoucherInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Whatever the failed parse read is merged into this builder before
                            // the error is rethrown, so the builder keeps every field read up to
                            // the fault.
                            partialMessage = (VoucherInfo) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partialMessage != null) {
                            mergeVoucher(partialMessage);
                        }
                        throw e;
                    }
                    mergeVoucher(parsedMessage);
                    return this;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            public final VoucherInfo.VoucherInfoBuilder mergeVoucher(VoucherInfo other) {
                // Merging the default instance changes nothing, unknown fields included.
                if (other == VoucherInfo.DEFAULT_INSTANCE) return this;
                if (other.hasVoucher()) {
                    TokenProto.TokenData value = other.getVoucher();
                    TokenProto.TokenData current = voucher;
                    // An existing voucher is combined with the incoming one through MessageMerger.
                    // Otherwise the incoming reference is taken as is.
                    if (current != null) {
                        voucher = MessageMerger.mergeMessages(current, value);
                    } else {
                        voucher = value;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof VoucherInfo) {
                    mergeVoucher((VoucherInfo) message);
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
            public final VoucherInfo.VoucherInfoBuilder clone() {
                return (VoucherInfo.VoucherInfoBuilder) super.clone();
            }

            @Override
            public final VoucherInfo.VoucherInfoBuilder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                return (VoucherInfo.VoucherInfoBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return VoucherInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.balanceDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseVoucherFrom(input, extensionRegistry);
                return this;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Holds at most one of points (field 1, an int) or quantity (field 2, an ItemDiscountResponse)
     * in value. discountCase_ is 0 when neither is set.
     */
    public static final class DiscountChoice extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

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
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.accountFieldTable;
            eVar.ensureFieldAccessorsInitialized(DiscountChoice.class, (Class) Builder.class);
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
                size = MessageSizes.computeIntegerFieldSize((Integer) this.value, 1, 0);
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
            if (!AttributeTypeMapper.areEqual(getDiscountCase(), other.getDiscountCase())) {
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
                    hash = HashCombiner.combineHash(hash, 37, 1, 53) + getPoints();
                    break;
                case 2:
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + getQuantity().hashCode();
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
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.accountFieldTable;
                eVar.ensureFieldAccessorsInitialized(DiscountChoice.class, (Class) Builder.class);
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
                int caseIndex = AttributeTypeMapper.toIndex(other.getDiscountCase());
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
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        private static final long serialVersionUID = 0;
        public static final ItemDiscountResponse DEFAULT_INSTANCE = new ItemDiscountResponse();
        public static final RangeParser PARSER = new RangeParser();
        public int points_;
        public int amount_;
        public byte memoizedIsInitialized = -1;

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.basketTable;
            eVar.ensureFieldAccessorsInitialized(ItemDiscountResponse.class, (Class) Builder.class);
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
            hash = ((((app.address.HashCombiner.combineHash(VoucherProto.cartDescriptor, 779, 37, 1, 53)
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
                return VoucherProto.cartDescriptor;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eVar = VoucherProto.basketTable;
                eVar.ensureFieldAccessorsInitialized(ItemDiscountResponse.class, (Class) Builder.class);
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

    public static final class RedeemResult extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final RedeemResultBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RedeemResultBuilder();
        }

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
                                        TokenProto.TokenData parsed = result.redemption_ = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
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
            table.ensureFieldAccessorsInitialized(RedeemResult.class, (Class) RedeemResult.RedeemResultBuilder.class);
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
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getRedemption().hashCode();
            }
            // Status is always mixed in, even when 0, so equal messages keep equal hashes.
            hash = (HashCombiner.combineHash(hash, 37, 2, 53) + status_) * 29;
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
                table.ensureFieldAccessorsInitialized(RedeemResult.class, (Class) RedeemResultBuilder.class);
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
                        redemption_ = MessageMerger.mergeMessages(current, value);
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

    /**
     * This message holds at most one of an int (field 1) or bytes (field 2). valueCase records
     * which one is set, with 0 meaning neither.
     */
    public static final class DiscountValue extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final DiscountValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DiscountValueBuilder();
        }

        private static final long serialVersionUID = 0L;
        public static final DiscountValue defaultInstance = new DiscountValue();
        public static final AbstractParser<DiscountValue> $parser = new AbstractParser<DiscountValue>() {

            @Override
            public DiscountValue parsePartialFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                DiscountValue message = new DiscountValue();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8) and selects
                                // case 1. A field 2 later in the same input overwrites both value
                                // and case, so the last of the two on the wire wins.
                                if (tag == 8) {
                                    int intValue = input.readEnum();
                                    message.valueCase = 1;
                                    message.value = intValue;
                                    continue;
                                }
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18), and
                                // selects case 2.
                                if (tag == 18) {
                                    message.value = input.readBytes();
                                    message.valueCase = 2;
                                    continue;
                                }
                                // Unknown tags are preserved here the same way as in
                                // PayloadWrapper's parser.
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

        /**
         * This holds an Integer when valueCase is 1 and a ByteString when valueCase is 2. The
         * casts in the getters and in writeTo rely on that pairing.
         */
        public Object value;
        public int valueCase = 0;
        public byte memoizedIsInitialized = -1;

        public DiscountValue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflection for this message goes through cartTable, its descriptor's table, bound
            // here to DiscountValue and its builder.
            GeneratedMessageV3.FieldAccessorTable table = VoucherProto.cartTable;
            table.ensureFieldAccessorsInitialized(DiscountValue.class, (Class) DiscountValueBuilder.class);
            return table;
        }

        /**
         * Returns ByteString.EMPTY whenever case 2 is not set, so an empty bytes value and an
         * absent one look alike here. Use getValueCase to tell them apart.
         */
        public final ByteString getBytesValue() {
            if (valueCase == 2) {
                return (ByteString) value;
            }
            return ByteString.EMPTY;
        }

        /**
         * Returns 0 whenever case 1 is not set, so a stored 0 and an absent int look alike.
         * getValueCase distinguishes them.
         */
        public final int getIntValue() {
            if (valueCase == 1) {
                return (Integer) value;
            }
            return 0;
        }

        @Override
        public final DiscountValueBuilder toBuilder() {
            DiscountValueBuilder builder = this == defaultInstance
                    ? new DiscountValueBuilder()
                    : new DiscountValueBuilder().mergeValue(this);
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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
        public final boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiscountValue)) {
                return super.equals(obj);
            }
            final DiscountValue other = (DiscountValue) obj;

            // Messages with different cases are unequal at once. With the same case, only the
            // field of that case is compared, then the unknown fields.
            final boolean result = (!AttributeTypeMapper.areEqual(getValueCase(), other
                    .getValueCase()))
                    ? false
                    : (valueCase == 1
                    ? (getIntValue() == other
                    .getIntValue())
                    : true)
                    && (valueCase == 2
                    ? (getBytesValue()
                    .equals(other
                            .getBytesValue()))
                    : true)
                    && unknownFields
                    .equals(other.unknownFields);

            return result;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // At most one of these branches applies, because valueCase holds a single case. That
            // is why the first one can assign rather than add.
            if (valueCase == 1) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value, 1, 0);
            }
            if (valueCase == 2) {
                size += CodedOutputStream.computeBytesSize(2, (ByteString) value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            int seed;
            int hash2 = memoizedHashCode;
            if (hash2 != 0) {
                return hash2;
            }
            hash2 = redeemDescriptor.hashCode() + 779;
            // Only the field of the current case feeds the hash, mirroring equals.
            switch (valueCase) {
                case 1:
                    seed = 37;
                    hash2 = HashCombiner.combineHash(hash2, seed, 1, 53);
                    hash2 += getIntValue();
                    break;
                case 2:
                    seed = 37;
                    hash2 = HashCombiner.combineHash(hash2, seed, 2, 53);
                    hash2 += getBytesValue()
                            .hashCode();
                    break;
            }
            hash2 = (hash2 * 29) + unknownFields
                    .hashCode();
            memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {

            // Only the current case is written, so at most one of fields 1 and 2 appears in the
            // output.
            if (valueCase == 1) {
                output.writeInt32(1, ((Integer) value)
                        .intValue());
            }
            if (valueCase == 2) {
                output.writeBytes(2, (ByteString) value);
            }
            unknownFields
                    .writeTo(output);
        }

        public DiscountValue() {}

        // 1 = int value, 2 = bytes value, 3 = not set, 0 = any other case
        public final int getValueCase() {
            switch (valueCase) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 0:
                    return 3;
                default:
                    return 0;
            }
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
        public final Parser<DiscountValue> getParserForType() {
            return $parser;
        }

        public static final class DiscountValueBuilder extends GeneratedMessageV3.Builder<DiscountValueBuilder>
                implements MessageOrBuilder {

            public Serializable value;
            public int valueCase = 0;

            public DiscountValueBuilder() {
                super(null);
                // reads the default instance so the message class is initialized
                DiscountValue defaultValue = DiscountValue.defaultInstance;
            }

            @Override
            public final DiscountValueBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = VoucherProto.cartTable;
                table.ensureFieldAccessorsInitialized(DiscountValue.class, (Class) DiscountValueBuilder.class);
                return table;
            }

            @Override
            public final DiscountValue buildPartial() {
                DiscountValue result = new DiscountValue(this);
                // Both cases pass on the same reference. The case number travels with it, so the
                // message's getters cast the value to the right type.
                int currentCase = valueCase;
                if (currentCase == 1) {
                    result.value = value;
                }
                if (currentCase == 2) {
                    result.value = value;
                }
                result.valueCase = currentCase;
                onBuilt();
                return result;
            }

            @Override
            public final DiscountValueBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DiscountValue unfinished = null;
                DiscountValue parsedMessage;
                try {
                    try {
                        parsedMessage = (DiscountValue) DiscountValue.$parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (DiscountValue) e.getUnfinishedMessage();
                        throw e
                                .unwrapIOException();
                    }
                } catch (Throwable ex) {
                    if (unfinished != null) {
                        mergeValue(unfinished);
                    }
                    throw ex;
                }
                mergeValue(parsedMessage);
                return this;
            }

            public final DiscountValueBuilder mergeValue(
                    DiscountValue other) {
                // The default instance carries no case and no unknown fields, so it is skipped.
                if (other == DiscountValue.defaultInstance) {
                    return this;
                }
                // The case reported by getValueCase is passed through AttributeTypeMapper.ordinal.
                // A result of 0 copies the int value, 1 copies the bytes value, and any other
                // result leaves this builder's value and case as they were. Only one case is held
                // at a time, so the merged-in case replaces the builder's case rather than
                // combining with it.
                int caseOrdinal = AttributeTypeMapper.ordinal(other.getValueCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        ByteString bytesValue = other.getBytesValue();
                        // A null bytes value is refused here, before it can be stored as the
                        // value.
                        Objects.requireNonNull(bytesValue);
                        valueCase = 2;
                        value = bytesValue;
                        onChanged();
                    }
                } else {
                    int intValue = other.getIntValue();
                    valueCase = 1;
                    value = intValue;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final DiscountValueBuilder mergeFrom(Message other) {
                if (other instanceof DiscountValue) {
                    mergeValue((DiscountValue) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final Message build() {
                DiscountValue result = buildPartial();
                if (!result
                        .isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final DiscountValueBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final DiscountValueBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final DiscountValueBuilder clone() {
                return (DiscountValueBuilder) super.clone();
            }

            @Override
            public final DiscountValueBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiscountValueBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DiscountValue.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return VoucherProto.redeemDescriptor;
            }
        }
    }
}
