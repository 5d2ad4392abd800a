package app.voucher3;

import app.address.LanguageProto;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.StringValue;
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
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable offerFieldAccessorTable;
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
            "pc.TokenData\"\376\001\n\021GetStatusResponse\0226\n\tto" +
            "ken_err\030\001 \001(\0162!.app.identity.grpc.TokenE" +
            "rrorCodeH\000\022E\n\nstatus_err\030\003 \001(\0162/.metro.a" +
            "lvelia.v1.GetStatusResponse.StatusErrorH" +
            "\000\022*\n\006status\030\002 \001(\0132\030.metro.alvelia.v1.Sta" +
            "tusH\000\"3\n\013StatusError\022\022\n\016STATUS_UNKNOWN\020\000" +
            "\022\020\n\014USER_BLOCKED\020\001B\t\n\007payload\"i\n\006Status\022" +
            ",\n\010campaign\030\001 \001(\0132\032.metro.alvelia.v1.Cam" +
            "paign\0221\n\007balance\030\002 \001(\0132 .metro.alvelia.v" +
            "1.CompanyBalance\"\263\001\n\010Campaign\022\033\n\002id\030\001 \001(" +
            "\0132\017.zennorex.Value\022.\n\005range\030\002 \001(\0132\037.metr" +
            "o.alvelia.v1.CampaignRange\022\023\n\013picture_ur" +
            "l\030\003 \001(\t\022-\n\005rules\030\004 \003(\0132\036.metro.alvelia.v" +
            "1.CampaignRule\022\026\n\016full_rules_url\030\005 \001(\t\"P" +
            "\n\014CampaignRule\022\026\n\016invoice_amount\030\001 \001(\001\022\023" +
            "\n\013club_points\030\002 \001(\005\022\023\n\013description\030\003 \001(\t" +
            "\"\315\001\n\rCampaignRange\022)\n\005start\030\001 \001(\0132\032.goog" +
            "le.protobuf.Timestamp\0224\n\020collecting_star" +
            "t\030\002 \001(\0132\032.google.protobuf.Timestamp\0222\n\016c" +
            "ollecting_end\030\003 \001(\0132\032.google.protobuf.Ti" +
            "mestamp\022\'\n\003end\030\004 \001(\0132\032.google.protobuf.T" +
            "imestamp\"\233\001\n\016CompanyBalance\022\022\n\ncompany_i" +
            "d\030\001 \001(\003\022\026\n\016actual_balance\030\002 \001(\005\022\027\n\017movem" +
            "ents_count\030\005 \001(\005\022\024\n\014company_name\030\003 \001(\t\022." +
            "\n\nupdated_at\030\004 \001(\0132\032.google.protobuf.Tim" +
            "estamp\"B\n\021PointMovementList\022-\n\004data\030\001 \003(" +
            "\0132\037.metro.alvelia.v1.PointMovement\"\304\004\n\rP" +
            "ointMovement\022\033\n\002id\030\001 \001(\0132\017.zennorex.Valu" +
            "e\022.\n\ncreated_at\030\002 \001(\0132\032.google.protobuf." +
            "Timestamp\022:\n\007collect\030\003 \001(\0132\'.metro.alvel" +
            "ia.v1.PointMovement.CollectH\000\022<\n\010spendin" +
            "g\030\004 \001(\0132(.metro.alvelia.v1.PointMovement" +
            ".SpendingH\000\022@\n\ncorrection\030\005 \001(\0132*.metro." +
            "alvelia.v1.PointMovement.CorrectionH\000\032\202\001" +
            "\n\007Collect\022\030\n\020points_collected\030\001 \001(\005\022\022\n\ni" +
            "nvoice_id\030\002 \001(\t\022\026\n\016invoice_amount\030\003 \001(\001\022" +
            "1\n\014invoice_user\030\004 \001(\0132\033.google.protobuf." +
            "Int64Value\032j\n\010Spending\022\024\n\014points_spent\030\001" +
            " \001(\005\022\"\n\tcoupon_id\030\002 \001(\0132\017.zennorex.Value" +
            "\022\023\n\013coupon_name\030\003 \001(\t\022\017\n\007user_id\030\004 \001(\003\0321" +
            "\n\nCorrection\022\016\n\006points\030\001 \001(\005\022\023\n\013descript" +
            "ion\030\002 \001(\tB\006\n\004data*q\n\014DiscountType\022\"\n\036UNK" +
            "NOWN_APPLICATION_IDENTIFIER\020\000\022\013\n\007VOUCHER" +
            "\020\001\022\021\n\rITEM_DISCOUNT\020\002\022\035\n\031VOUCHER_AND_ITE" +
            "M_DISCOUNT\020\003*E\n\013RedeemError\022\013\n\007UNKNOWN\020\000" +
            "\022\027\n\023INSUFFICIENT_POINTS\020\001\022\020\n\014USER_BLOCKE" +
            "D\020\002B\034\n\014app.voucher3B\014VoucherProtob\006proto" +
            "3"
        };
        fileDescriptor2 = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LanguageProto.fileDescriptor, TokenProto.fileDescriptor, TimestampProto.getDescriptor(), WrappersProto.getDescriptor(), ValueOuterClass.fileDescriptor});
        discountTypeDescriptor = fileDescriptor2.getMessageTypes().get(0);
        // Each name array lists the message's fields in declaration order, with any oneof name
        // after them. A name that is out of step binds an accessor to the wrong field.
        String[] strArr = {"Token"};
        voucherFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountTypeDescriptor, strArr);
        // Message descriptors are fetched by their position among the file's top-level messages.
        // Inserting or reordering a message in the schema shifts every later index here.
        voucherDescriptor = fileDescriptor2.getMessageTypes().get(1);
        String[] strArr2 = {"TokenErr", "Rule", "Payload"};
        itemDiscountFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(voucherDescriptor, strArr2);
        itemDiscountDescriptor = fileDescriptor2.getMessageTypes().get(2);
        String[] strArr3 = {"Token", "Lang"};
        redeemRequestFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(itemDiscountDescriptor, strArr3);
        redeemDescriptor = fileDescriptor2.getMessageTypes().get(3);
        String[] strArr4 = {"TokenErr", "Data", "Payload"};
        cartTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(redeemDescriptor, strArr4);
        messageDescriptor4 = fileDescriptor2.getMessageTypes().get(4);
        String[] strArr5 = {"Token"};
        fieldAccessorTable5 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor4, strArr5);
        cartDescriptor = fileDescriptor2.getMessageTypes().get(5);
        String[] strArr6 = {"TotalCollectedPoints", "SpentPoints"};
        basketTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(cartDescriptor, strArr6);
        discountChoiceDescriptor = fileDescriptor2.getMessageTypes().get(6);
        String[] strArr7 = {"TokenErr", "Summary", "Payload"};
        accountFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountChoiceDescriptor, strArr7);
        couponDescriptor3 = fileDescriptor2.getMessageTypes().get(7);
        String[] strArr8 = {"Token", "CouponId"};
        rewardFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor3, strArr8);
        couponDescriptor4 = fileDescriptor2.getMessageTypes().get(8);
        String[] strArr9 = {"TokenErr", "ApplyErr", "Usage", "Payload"};
        checkoutTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor4, strArr9);
        statusDescriptor = fileDescriptor2.getMessageTypes().get(9);
        String[] strArr10 = {"Token", "CouponId"};
        campaignFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(statusDescriptor, strArr10);
        resultDescriptor = fileDescriptor2.getMessageTypes().get(10);
        String[] strArr11 = {"TokenErr", "Data", "Payload"};
        stateFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(resultDescriptor, strArr11);
        offerDescriptor = fileDescriptor2.getMessageTypes().get(11);
        String[] strArr12 = {"Token"};
        offerFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(offerDescriptor, strArr12);
        PARSER = fileDescriptor2.getMessageTypes().get(12);
        String[] strArr13 = {"TokenErr", "Data", "Payload"};
        codeFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(PARSER, strArr13);
        codeDescriptor = fileDescriptor2.getMessageTypes().get(13);
        String[] strArr14 = {"Data"};
        dataOnlyTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(codeDescriptor, strArr14);
        couponDescriptor = fileDescriptor2.getMessageTypes().get(14);
        String[] strArr15 = {"Coupon", "Usage"};
        couponTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor, strArr15);
        couponDescriptor2 = fileDescriptor2.getMessageTypes().get(15);
        String[] strArr16 = {"CreatedAt", "ValidUntil", "Ean"};
        couponCodeTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(couponDescriptor2, strArr16);
        responseDescriptor = fileDescriptor2.getMessageTypes().get(16);
        // Ten names means this message's accessor table covers ten fields, in this order.
        String[] strArr17 = {"Id", "Name", "PictureUrl", "StandardPrice", "AlveliaPrice", "ActionPercentage", "StarPointPrice", "Description", "ValidTo", "Application"};
        applyRequestAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor, strArr17);
        limitDescriptor = fileDescriptor2.getMessageTypes().get(17);
        String[] strArr18 = {"Value", "ValueTax"};
        amountsFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(limitDescriptor, strArr18);
        balanceDescriptor = fileDescriptor2.getMessageTypes().get(18);
        String[] strArr19 = {"Token"};
        limitFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(balanceDescriptor, strArr19);
        limitDescriptor2 = fileDescriptor2.getMessageTypes().get(19);
        String[] strArr20 = {"TokenErr", "Data", "Payload"};
        amountFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(limitDescriptor2, strArr20);
        detailDescriptor = fileDescriptor2.getMessageTypes().get(20);
        String[] strArr21 = {"Token"};
        claimResultTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(detailDescriptor, strArr21);
        cancelDescriptor = fileDescriptor2.getMessageTypes().get(21);
        String[] strArr22 = {"TokenErr", "StatusErr", "Status", "Payload"};
        statusErrorFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(cancelDescriptor, strArr22);
        campaignDescriptor = fileDescriptor2.getMessageTypes().get(22);
        String[] strArr23 = {"Campaign", "Balance"};
        summaryFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(campaignDescriptor, strArr23);
        applicationDescriptor = fileDescriptor2.getMessageTypes().get(23);
        String[] strArr24 = {"Id", "Range", "PictureUrl", "Rules", "FullRulesUrl"};
        applicationFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(applicationDescriptor, strArr24);
        discountRuleDescriptor = fileDescriptor2.getMessageTypes().get(24);
        String[] strArr25 = {"InvoiceAmount", "ClubPoints", "Description"};
        discountRuleFieldTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(discountRuleDescriptor, strArr25);
        criteriaDescriptor = fileDescriptor2.getMessageTypes().get(25);
        String[] strArr26 = {"Start", "CollectingStart", "CollectingEnd", "End"};
        criteriaFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(criteriaDescriptor, strArr26);
        companyBalanceDescriptor = fileDescriptor2.getMessageTypes().get(26);
        String[] strArr27 = {"CompanyId", "ActualBalance", "MovementsCount", "CompanyName", "UpdatedAt"};
        companyBalanceTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(companyBalanceDescriptor, strArr27);
        dataWrapperDescriptor = fileDescriptor2.getMessageTypes().get(27);
        String[] strArr28 = {"Data"};
        batchFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(dataWrapperDescriptor, strArr28);
        messageDescriptor28 = fileDescriptor2.getMessageTypes().get(28);
        // Five field names followed by the oneof name "Data". This is the table that
        // DiscountApplication uses for reflection.
        String[] strArr29 = {"Id", "CreatedAt", "Collect", "Spending", "Correction", "Data"};
        fieldAccessorTable29 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor28, strArr29);
        // These three are nested types of message 28, so the index counts within that message
        // rather than within the file.
        collectDescriptor = messageDescriptor28.getNestedTypes().get(0);
        String[] strArr30 = {"PointsCollected", "InvoiceId", "InvoiceAmount", "InvoiceUser"};
        collectTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(collectDescriptor, strArr30);
        fileDescriptor = messageDescriptor28.getNestedTypes().get(1);
        String[] strArr31 = {"PointsSpent", "CouponId", "CouponName", "UserId"};
        fieldAccessorTable31 = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(fileDescriptor, strArr31);
        correctionDescriptor = messageDescriptor28.getNestedTypes().get(2);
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
                        parsedMessage = DiscountValue.$parser.parsePartialFrom(input, extensionRegistry);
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
                return super.clone();
            }

            @Override
            public final DiscountValueBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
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

    /**
      * A message with five fields numbered 1 to 5, described by companyBalanceDescriptor and
      * companyBalanceTable.
      */
    public static final class Discount2 extends com.google.protobuf.GeneratedMessageV3
            implements MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;
        public static final Discount2 DEFAULT_INSTANCE = new Discount2();
        public static final RecordParser PARSER = new RecordParser();
        public long amount;
        public int count;
        public int limit;
        public Timestamp metadata;
        public byte memoizedIsInitialized = -1;
        /**
          * Holds either a String or a raw com.google.protobuf.ByteString value. code() swaps the latter for its decoded String
          * on first read; volatile publishes the swapped value to other threads.
          */
        public volatile Object code;

        public Discount2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.companyBalanceTable;
            table.ensureFieldAccessorsInitialized(Discount2.class, (Class) Discount2.Builder.class);
            return table;
        }

        /**
          * Returns the code as a String, whichever form it is currently stored in.
          */
        public final String code() {
            Object ref = code;
            if (ref instanceof String) return (String) ref;

            // Decode the raw bytes once and cache the resulting string.
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            code = s;
            return s;
        }

        public final Timestamp metadata() {
            // Never returns null: unset metadata reads as Timestamp.getDefaultInstance(), so hasMetadata() is the only way to
            // test presence.
            return metadata == null ? Timestamp.getDefaultInstance() : metadata;
        }

        @Override
        public final Builder toBuilder() {
            // The default instance starts an empty builder; any other instance is copied into a new one
            // through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
          * No field is checked here, so the result is memoized as 1 and later calls return true from
          * the cache.
          */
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
            if (!(obj instanceof Discount2)) {
                return super.equals(obj);
            }
            Discount2 other = (Discount2) obj;

            if (amount != other.amount) return false;
            if (count != other.count) return false;
            if (limit != other.limit) return false;
            if (!code().equals(other.code())) return false;
            // Presence is compared before content, so absent metadata and present metadata equal to
            // Timestamp.getDefaultInstance() are not equal.
            if (hasMetadata() != other.hasMetadata()) return false;
            if (hasMetadata()) {
                if (!metadata().equals(other.metadata())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (amount != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, amount);
            }
            if (count != 0) {
                size += CodedOutputStream
                    .computeInt32Size(2, count);
            }
            if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(code)) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, code);
            }
            if (metadata != null) {
                size += CodedOutputStream
                    .computeMessageSize(4, metadata());
            }
            if (limit != 0) {
                size += CodedOutputStream
                    .computeInt32Size(5, limit);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) return hash;

            hash = app.address.HashCombiner.combineHash(VoucherProto.companyBalanceDescriptor, 779, 37, 1, 53);
            // Each step multiplies by 37, adds the field number, multiplies by 53 and adds the value.
            // For count 3 on a running value h this gives (h*37 + 2)*53 + 3. The order amount, count,
            // limit, code differs from the wire order but must stay fixed.
            hash = ((((((Internal.hashLong(amount) + hash) * 37 + 2) * 53 + count) * 37 + 5) * 53 + limit) * 37 + 3) * 53;
            hash = code().hashCode() + hash;
            if (hasMetadata()) {
                hash = HashCombiner.combineHash(hash, 37, 4, 53) + metadata().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
          * Fields are written in ascending number order 1 to 5, although the Java fields are declared
          * in a different order. Any change here must be mirrored in getSerializedSize(), or the cached size will not
          * match the bytes written.
          */
        @Override
        public final void writeTo(CodedOutputStream output)
                                                throws IOException {
            if (amount != 0L) {
                output.writeInt64(1, amount);
            }
            if (count != 0) {
                output.writeInt32(2, count);
            }
            if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(code)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, code);
            }
            if (metadata != null) {
                output.writeMessage(4, metadata());
            }
            if (limit != 0) {
                output.writeInt32(5, limit);
            }
            unknownFields.writeTo(output);
        }

        public Discount2() {
            code = "";
        }

        public final boolean hasMetadata() {
            return metadata != null;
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
        public final com.google.protobuf.Parser<Discount2> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder
                implements MessageOrBuilder {
            public long amount;
            public int count;
            public int limit;
            public Timestamp metadata;
            public Object code = "";

            public Builder() {
                super(null);
                // Ensures the message class is initialized.
                Discount2 defaultInstance = Discount2.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.companyBalanceTable;
                table.ensureFieldAccessorsInitialized(Discount2.class, (Class) Discount2.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
              * Copies every field into the new message. metadata and code are passed by reference, not
              * duplicated.
              */
            @Override
            public final Discount2 buildPartial() {
                Discount2 result = new Discount2(this);
                result.amount = amount;
                result.count = count;
                result.limit = limit;
                result.code = code;
                result.metadata = metadata;
                onBuilt();
                return result;
            }

            /**
              * Parses one Discount2 from input and merges it into this builder, keeping partial data on
              * failure.
              */
            public final Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Discount2 parsedMessage = null;
                try {
                    parsedMessage = Discount2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Discount2) e.getUnfinishedMessage();
                    // The finally block merges the partly parsed message before this exception leaves, so
                    // any fields read before the error stay in the builder.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final Builder mergeFrom(Discount2 other) {
                if (other == Discount2.DEFAULT_INSTANCE) return this;
                // Scalar fields are taken from other only when non-zero, so a merge can never reset
                // amount, count or limit to zero. Likewise, an empty code never overwrites one already
                // set.
                if (other.amount != 0L) {
                    amount = other.amount;
                    onChanged();
                }
                if (other.count != 0) {
                    count = other.count;
                    onChanged();
                }
                if (other.limit != 0) {
                    limit = other.limit;
                    onChanged();
                }
                if (!other.code().isEmpty()) {
                    // By this point other.code() on the line above has replaced other.code with its decoded
                    // String, so a String is copied here, not the raw com.google.protobuf.ByteString value.
                    code = other.code;
                    onChanged();
                }
                // When both sides carry metadata, the two are combined through FieldMerger. When only
                // other has it, its instance is taken by reference.
                if (other.hasMetadata()) {
                    Timestamp value = other.metadata();
                    if (metadata != null) {
                        metadata = FieldMerger.merge(metadata, value);
                    } else {
                        metadata = value;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
              * Builds the message and throws if isInitialized() reports it incomplete; buildPartial() on its own skips that
              * check.
              */
            @Override
            public final Message build() {
                Discount2 result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof Discount2) {
                    mergeFrom((Discount2) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Discount2.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.companyBalanceDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
      * A message of four optional rule messages, each counted as present only while its field is
      * non-null.
      */
    public static final class Criteria extends com.google.protobuf.GeneratedMessageV3
            implements MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;
        public static final Criteria DEFAULT_INSTANCE = new Criteria();
        public static final SessionParser PARSER = new SessionParser();
        public Timestamp voucherRule;
        public Timestamp userRule;
        public Timestamp storeRule;
        public Timestamp timeRule;
        public byte memoizedIsInitialized = -1;

        public Criteria(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.criteriaFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Criteria.class, (Class) Criteria.Builder.class);
            return table;
        }

        /**
          * The rule getters never return null; use the has methods to test presence.
          */
        public final Timestamp storeRule() {
            return storeRule == null ? Timestamp.getDefaultInstance() : storeRule;
        }

        public final Timestamp userRule() {
            return userRule == null ? Timestamp.getDefaultInstance() : userRule;
        }

        public final Timestamp timeRule() {
            return timeRule == null ? Timestamp.getDefaultInstance() : timeRule;
        }

        public final Timestamp voucherRule() {
            return voucherRule == null ? Timestamp.getDefaultInstance() : voucherRule;
        }

        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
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
            if (!(obj instanceof Criteria)) {
                return super.equals(obj);
            }
            Criteria other = (Criteria) obj;

            // Each rule is checked for presence before content, so an absent rule never equals a present
            // one, even if that one holds the default value.
            if (hasVoucherRule() != other.hasVoucherRule()) return false;
            if (hasVoucherRule()) {
                if (!voucherRule().equals(other.voucherRule())) return false;
            }
            if (hasUserRule() != other.hasUserRule()) return false;
            if (hasUserRule()) {
                if (!userRule().equals(other.userRule())) return false;
            }
            if (hasStoreRule() != other.hasStoreRule()) return false;
            if (hasStoreRule()) {
                if (!storeRule().equals(other.storeRule())) return false;
            }
            if (hasTimeRule() != other.hasTimeRule()) return false;
            if (hasTimeRule()) {
                if (!timeRule().equals(other.timeRule())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The wire order is voucherRule 1, storeRule 2, timeRule 3, userRule 4, which differs from
            // the declaration order. getSerializedSize() and writeTo() must list the fields in the same order and under the
            // same null checks.
            if (voucherRule != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, voucherRule());
            }
            if (storeRule != null) {
                size += CodedOutputStream
                    .computeMessageSize(2, storeRule());
            }
            if (timeRule != null) {
                size += CodedOutputStream
                    .computeMessageSize(3, timeRule());
            }
            if (userRule != null) {
                size += CodedOutputStream
                    .computeMessageSize(4, userRule());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) return hash;

            // Rules are mixed in the order 1, 4, 2, 3, unlike the wire order. This only has to stay
            // consistent with equals, which checks the same four presences.
            hash = VoucherProto.criteriaDescriptor.hashCode() + 779;
            if (hasVoucherRule()) {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + voucherRule().hashCode();
            }
            if (hasUserRule()) {
                hash = HashCombiner.combineHash(hash, 37, 4, 53) + userRule().hashCode();
            }
            if (hasStoreRule()) {
                hash = HashCombiner.combineHash(hash, 37, 2, 53) + storeRule().hashCode();
            }
            if (hasTimeRule()) {
                hash = HashCombiner.combineHash(hash, 37, 3, 53) + timeRule().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                                                throws IOException {
            if (voucherRule != null) {
                output.writeMessage(1, voucherRule());
            }
            if (storeRule != null) {
                output.writeMessage(2, storeRule());
            }
            if (timeRule != null) {
                output.writeMessage(3, timeRule());
            }
            if (userRule != null) {
                output.writeMessage(4, userRule());
            }
            unknownFields.writeTo(output);
        }

        public Criteria() {
        }

        public final boolean hasStoreRule() {
            return storeRule != null;
        }

        public final boolean hasUserRule() {
            return userRule != null;
        }

        public final boolean hasTimeRule() {
            return timeRule != null;
        }

        public final boolean hasVoucherRule() {
            return voucherRule != null;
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
        public final com.google.protobuf.Parser<Criteria> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder
                implements MessageOrBuilder {
            public Timestamp voucherRule;
            public Timestamp userRule;
            public Timestamp storeRule;
            public Timestamp timeRule;

            public Builder() {
                super(null);
                // Ensures the message class is initialized.
                Criteria defaultInstance = Criteria.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.criteriaFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Criteria.class, (Class) Criteria.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Criteria buildPartial() {
                Criteria result = new Criteria(this);
                result.voucherRule = voucherRule;
                result.userRule = userRule;
                result.storeRule = storeRule;
                result.timeRule = timeRule;
                onBuilt();
                return result;
            }

            public final Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Criteria parsedMessage = null;
                try {
                    // keeps the checked catch below legal; the parser does not declare its exceptions
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (Criteria) Criteria.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Criteria) e.getUnfinishedMessage();
                    // As in Discount2, the finally block merges the partly parsed message before the
                    // exception propagates, so fields read before the error are kept.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final Builder mergeFrom(Criteria other) {
                if (other == Criteria.DEFAULT_INSTANCE) return this;
                // Each rule is combined with the existing one when both are set; otherwise other's
                // instance is taken as is. A rule unset in other leaves this builder's rule untouched.
                if (other.hasVoucherRule()) {
                    Timestamp value = other.voucherRule();
                    if (voucherRule != null) {
                        voucherRule = FieldMerger.merge(voucherRule, value);
                    } else {
                        voucherRule = value;
                    }
                    onChanged();
                }
                if (other.hasUserRule()) {
                    Timestamp value = other.userRule();
                    if (userRule != null) {
                        userRule = FieldMerger.merge(userRule, value);
                    } else {
                        userRule = value;
                    }
                    onChanged();
                }
                if (other.hasStoreRule()) {
                    Timestamp value = other.storeRule();
                    if (storeRule != null) {
                        storeRule = FieldMerger.merge(storeRule, value);
                    } else {
                        storeRule = value;
                    }
                    onChanged();
                }
                if (other.hasTimeRule()) {
                    Timestamp value = other.timeRule();
                    if (timeRule != null) {
                        timeRule = FieldMerger.merge(timeRule, value);
                    } else {
                        timeRule = value;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                Criteria result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof Criteria) {
                    mergeFrom((Criteria) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Criteria.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.criteriaDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }


    public static final class DiscountRule extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;
        public double discountRate;
        public int pointsCost;
        public volatile Object code;
        public static final DiscountRule defaultInstance;
        public static final Parser<DiscountRule> PARSER;
        public byte memoizedIsInitialized = -1;

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            // Zero marks "not yet computed", so a message whose hash really is zero recomputes it
            // on every call.
            if (hash != 0) {
                return hash;
            }
            hash = app.address.HashCombiner.combineHash
                    (VoucherProto.discountRuleDescriptor, 779, 37, 1, 53);
            hash = hash + Internal.hashLong(
                    Double.doubleToLongBits(getDiscountRate()));
            // Each field mixes in its field number (times 37) and then its value (times 53), so
            // equal values in different fields hash differently.
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPointsCost();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getCode().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public DiscountRule(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final FieldAccessorTable internalGetFieldAccessorTable() {
            FieldAccessorTable fieldTable = VoucherProto.discountRuleFieldTable;
            // Binds the reflective accessors to the message and builder classes on first use.
            // Later calls return the same table.
            return fieldTable.ensureFieldAccessorsInitialized(
                    DiscountRule.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte newInstance = memoizedIsInitialized;
            if (newInstance == 1) {
                return true;
            } else if (newInstance == 0) {
                return false;
            } else {
                // The message has no required fields, so the first check caches 1 and the result
                // is always true. The 0 branch is never reached by this code.
                memoizedIsInitialized = 1;
            }
            return true;
        }

        public final String getCode() {
            // The field holds either a String or the raw ByteString. The first read decodes UTF-8
            // and caches the String back into the volatile field, so later calls skip the decode.
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                code = s;
                return s;
            }
        }

        public DiscountRule() {
            code = "";
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DiscountRule.defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<DiscountRule> getParserForType() {
            return PARSER;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not computed yet. Messages are immutable after building, so the cached size
            // stays valid.
            int result = memoizedSize;
            if (result != -1) {
                return result;
            }
            result = 0;
            // The raw bits are tested, so -0.0 has nonzero bits and is written, while +0.0 is
            // omitted like any default.
            if (Double.doubleToRawLongBits(discountRate) != 0L) {
                result += CodedOutputStream.computeDoubleSize(1, discountRate);
            }
            if (pointsCost != 0) {
                result += CodedOutputStream.computeInt32Size(2, pointsCost);
            }
            if (!GeneratedMessageV3.isStringEmpty(code)) {
                result += GeneratedMessageV3.computeStringSize(3, code);
            }
            result += unknownFields.getSerializedSize();
            memoizedSize = result;
            return result;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // These conditions and the field order must match getSerializedSize exactly. The
            // memoized size is used for length prefixes, and any mismatch corrupts the output.
            if (Double.doubleToRawLongBits(discountRate) != 0L) {
                output.writeDouble(1, discountRate);
            }
            if (pointsCost != 0) {
                output.writeInt32(2, pointsCost);
            }
            if (!GeneratedMessageV3.isStringEmpty(code)) {
                GeneratedMessageV3.writeString(output, 3, code);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final DiscountRule.Builder toBuilder() {
            // The default instance has nothing to merge, so a fresh builder is returned directly.
            return this == defaultInstance ? new DiscountRule.Builder() : (new DiscountRule.Builder()).mergeFromRule(this);
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DiscountRule)) {
                // Non-DiscountRule objects fall back to the descriptor-based comparison in the
                // superclass.
                return super.equals(obj);
            } else {
                DiscountRule other = (DiscountRule)obj;
                // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which
                // keeps equals consistent with hashCode.
                if (Double.doubleToLongBits(this.getDiscountRate()) != Double.doubleToLongBits(other.getDiscountRate())) {
                    return false;
                } else if (this.getPointsCost() != other.getPointsCost()) {
                    return false;
                } else if (!this.getCode().equals(other.getCode())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int getPointsCost() {
            return pointsCost;
        }

        static {
            defaultInstance = new DiscountRule();
            PARSER = new AbstractParser<DiscountRule>() {
                @Override
                public DiscountRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // A null registry is refused up front rather than failing partway through the
                    // parse.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    DiscountRule message = new DiscountRule();
                    UnknownFieldSet.Builder unknownFieldsBuilder
                            = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by three, ORed with the wire
                            // type, so 9 = (1 << 3) | 1 is field 1 as fixed64, 16 = (2 << 3) | 0
                            // is field 2 as varint, and 26 = (3 << 3) | 2 is field 3 as
                            // length-delimited. Tag 0 means the input ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 9:
                                    message.discountRate = input.readDouble();
                                    break;
                                case 16:
                                    message.pointsCost = input.readInt32();
                                    break;
                                case 26:
                                    // Rejects invalid UTF-8 here, so a parsed message always
                                    // stores a String.
                                    message.code = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Returns false on an end-group tag, which ends this message
                                    // just like tag 0.
                                    if (!message.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(message);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(message);
                    } finally {
                        // Runs on failure too, so the unfinished message attached to the thrown
                        // exception still has its unknown fields set.
                        message.unknownFields = unknownFieldsBuilder.build();
                        message.makeExtensionsImmutable();
                    }
                    return message;
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public double discountRate;
            public int pointsCost;
            public Object code;

            public Builder() {
                super(null);
                // Reads the default instance so that the message class is initialized.
                DiscountRule defaultMessage = DiscountRule.defaultInstance;
                code = "";
            }

            @Override
            public final FieldAccessorTable internalGetFieldAccessorTable() {
                FieldAccessorTable table = discountRuleFieldTable;
                return table.ensureFieldAccessorsInitialized(DiscountRule.class, DiscountRule.Builder.class);
            }

            @Override
            public final DiscountRule.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return discountRuleDescriptor;
            }

            @Override
            public final DiscountRule.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message build() {
                DiscountRule result = buildPartial();
                if (!result.isInitialized()) {
                    // Cannot fire while isInitialized always returns true.
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final DiscountRule buildPartial() {
                DiscountRule result = new DiscountRule(this);
                result.discountRate = discountRate;
                result.pointsCost = pointsCost;
                // The code reference is shared as is. Any ByteString is decoded lazily by getCode
                // on the message.
                result.code = code;
                onBuilt();
                return result;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DiscountRule.defaultInstance;
            }

            @Override
            public final DiscountRule.Builder mergeFrom(Message other) {
                if (other instanceof DiscountRule) {
                    mergeFromRule((DiscountRule)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final DiscountRule.Builder mergeFromRule(DiscountRule other) {
                if (other == DiscountRule.defaultInstance) {
                    return this;
                } else {
                    // Scalar fields have no presence bit, so only a nonzero rate or point cost and
                    // a non-empty code overwrite the builder. A zero or empty value in the source
                    // leaves the builder's value unchanged.
                    if (other.getDiscountRate() != 0.0D) {
                        discountRate = other.getDiscountRate();
                        onChanged();
                    }
                    if (other.getPointsCost() != 0) {
                        pointsCost = other.getPointsCost();
                        onChanged();
                    }
                    if (!other.getCode().isEmpty()) {
                        // Copies the raw reference, String or ByteString, without forcing a
                        // decode.
                        code = other.code;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            @Override
            public final DiscountRule.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DiscountRule parsedComp = null;
                DiscountRule parsedMessage;
                try {
                    parsedMessage = DiscountRule.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry
                    );
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are merged into this
                    // builder before the IOException is rethrown, so a partial read is not lost.
                    parsedComp = (DiscountRule) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedComp != null) {
                        mergeFromRule(parsedComp);
                    }
                }
                mergeFromRule(parsedMessage);
                return this;
            }

            @Override
            public final DiscountRule.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final DiscountRule.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final DiscountRule.Builder clone() {
                return super.clone();
            }
        }
    }

    public static final class DiscountInfo extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;
        public static final DiscountInfo DEFAULT_INSTANCE;
        public static final DiscountInfoParser PARSER;
        /**
         * value holds an Integer for cases 1 and 3 and an ApplyResponse for case 2. valueCase 0
         * means none is set.
         */
        public Object value;
        public int valueCase;
        public byte memoizedIsInitialized;

        public DiscountInfo() {
            valueCase = 0;
            memoizedIsInitialized = -1;
        }

        public DiscountInfo(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
            valueCase = 0;
            memoizedIsInitialized = -1;
        }

        public enum Status implements com.google.protobuf.Internal.EnumLite {
            STATUS_UNKNOWN(0),
            USER_BLOCKED(1),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            Status(int value) {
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

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public int valueCase = 0;
            public Serializable value;

            public Builder() {
                super(null);
                DiscountInfo defaultInstance = DiscountInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                // DiscountInfo's descriptor. hashCode mixes in the same one.
                return cancelDescriptor;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = statusErrorFieldTable;
                table.ensureFieldAccessorsInitialized(DiscountInfo.class, (Class) DiscountInfo.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return DiscountInfo.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Message build() {
                DiscountInfo discountInfo = buildPartial();
                // Throws only if isInitialized() reports the message as uninitialized.
                if (!discountInfo.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(discountInfo);
                }
                return discountInfo;
            }

            @Override
            public final DiscountInfo buildPartial() {
                // Only the active case's value is copied. With valueCase 0 the result's value
                // stays null.
                DiscountInfo result = new DiscountInfo(this);
                if (valueCase == 1) {
                    result.value = value;
                }
                if (valueCase == 3) {
                    result.value = value;
                }
                if (valueCase == 2) {
                    result.value = value;
                }
                result.valueCase = valueCase;
                onBuilt();
                return result;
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

            public final DiscountInfo.Builder mergeDiscountInfo(DiscountInfo other) {
                // Merging the default instance returns at once, without touching the oneof or the
                // unknown fields.
                if (other == DiscountInfo.DEFAULT_INSTANCE) {
                    return this;
                }
                int caseNumber = other.getValueCase();
                // caseType 0 copies points, 1 copies count and 2 merges detail. Any other result,
                // including the not-set case, leaves this builder's current case untouched.
                int caseType = AttributeTypeMapper.ordinal(caseNumber);
                if (caseType == 0) {
                    int pointsValue = other.getPointsValue();
                    valueCase = 1;
                    value = pointsValue;
                    onChanged();
                } else if (caseType == 1) {
                    int countValue = other.getCountValue();
                    valueCase = 3;
                    value = countValue;
                    onChanged();
                } else if (caseType == 2) {
                    ApplyResponse newDetail = other.getDetail();
                    ApplyResponse existingDetail = ApplyResponse.DEFAULT_INSTANCE;
                    // When this builder already holds a non-default detail, the result starts from
                    // an empty ApplyResponse builder and takes the current detail, then the
                    // incoming one, so fields from other are applied last. Otherwise the incoming
                    // detail is used as is.
                    if (valueCase == 2 && value != existingDetail) {
                        ApplyResponse.Builder merged = existingDetail.toBuilder();
                        merged.mergeFields((ApplyResponse) value);
                        merged.mergeFields(newDetail);
                        value = merged.buildPartial();
                    } else {
                        value = newDetail;
                    }
                    onChanged();
                    valueCase = 2;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final DiscountInfo.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) {
                try {
                    DiscountInfo partial = null;
                    DiscountInfo parsed;
                    try {
                        try {
                            // keeps the checked catch below legal; the parser does not declare its exceptions
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (DiscountInfo) DiscountInfo.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (DiscountInfo) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Fields parsed before the error are merged into this builder before
                        // rethrowing, so a failed parse still leaves them in place.
                        if (partial != null) {
                            mergeDiscountInfo(partial);
                        }
                        throw th;
                    }
                    mergeDiscountInfo(parsed);
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof DiscountInfo) {
                    mergeDiscountInfo((DiscountInfo) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final DiscountInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiscountInfo.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final DiscountInfo.Builder clone() {
                return (DiscountInfo.Builder) super.clone();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Reads one DiscountInfo until tag 0 or until an unknown tag cannot be kept.
         */
        public static final class DiscountInfoParser extends com.google.protobuf.AbstractParser {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) {
                try {
                    DiscountInfo message = new DiscountInfo();
                    // A null registry fails here, before any input is read.
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // keeps the checked catches below legal; the input calls declare no exceptions
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // Tags are the field number shifted left by three plus the wire
                                // type. 8 is field 1 varint, 18 is field 2 length-delimited (2 <<
                                // 3 | 2), 24 is field 3 varint, and 0 marks the end of input.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    int value = input.readEnum();
                                    message.valueCase = 1;
                                    message.value = value;
                                } else if (tag == 18) {
                                    // A repeated field 2 merges into the detail already read
                                    // instead of replacing it. A tag for field 1 or 3 simply
                                    // overwrites whichever case was set, so the last oneof field
                                    // on the wire wins.
                                    ApplyResponse.Builder builder = null;
                                    if (message.valueCase == 2) {
                                        builder = ((ApplyResponse) message.value).toBuilder();
                                    }
                                    message.value = input.readMessage(ApplyResponse.PARSER, registry);
                                    if (builder != null) {
                                        builder.mergeFields((ApplyResponse) message.value);
                                        message.value = builder.buildPartial();
                                    }
                                    message.valueCase = 2;
                                } else if (tag == 24) {
                                    int value = input.readEnum();
                                    message.valueCase = 3;
                                    message.value = value;
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException ex) {
                                // The partly filled message travels on the exception so mergeFrom
                                // can merge what was read before the failure.
                                ex.setUnfinishedMessage(message);
                                throw ex;
                            } catch (IOException ex) {
                                // Plain I/O errors are wrapped so callers see one exception type,
                                // still carrying the partial message.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable ex) {
                            // Unknown fields are attached even on failure, so the partial message
                            // keeps them.
                            message.unknownFields = unknownFields.build();
                            throw ex;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable ex) {
                    throw sneakyThrow(ex);
                }
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // Encoded oneof case: 1 = points, 2 = count, 3 = detail, 4 = not set, 0 = unknown
        public final int getValueCase() {
            int caseNumber = valueCase;
            int encoded = 3;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    if (caseNumber != 2) {
                        encoded = caseNumber != 3 ? 0 : 2;
                    }
                } else {
                    encoded = 1;
                }
            } else {
                encoded = 4;
            }
            return encoded;
        }

        @Override
        public final int getSerializedSize() {
            // p caches the serialized size, and -1 means not yet computed. Nothing here resets it,
            // so the message must not change after the first call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // At most one branch runs because valueCase holds a single case, so the plain
            // assignment in the first branch drops nothing.
            if (valueCase == 1) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value, 1, 0);
            }
            if (valueCase == 2) {
                size += CodedOutputStream.computeMessageSize(2, (ApplyResponse) value);
            }
            if (valueCase == 3) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value, 3, size);
            }
            // Unknown fields count toward the size, matching what o writes after the active field.
            int totalSize = unknownFields.getSerializedSize() + size;
            memoizedSize = totalSize;
            return totalSize;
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
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = statusErrorFieldTable;
            table.ensureFieldAccessorsInitialized(DiscountInfo.class, (Class) DiscountInfo.Builder.class);
            return table;
        }

        @Override
        public final DiscountInfo.Builder toBuilder() {
            // The default instance gets an empty builder directly. Any other message is copied in
            // through mergeDiscountInfo.
            if (this == DEFAULT_INSTANCE) {
                return new DiscountInfo.Builder();
            }
            DiscountInfo.Builder builder = new DiscountInfo.Builder();
            builder.mergeDiscountInfo(this);
            return builder;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiscountInfo)) {
                // Objects of other types fall back to the superclass comparison.
                return super.equals(obj);
            }
            DiscountInfo other = (DiscountInfo) obj;
            // Cases are compared in their encoded form first. Only when they match is the active
            // field compared by raw valueCase, and the unknown fields must match as well.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            switch (valueCase) {
                case 1:
                    if (getPointsValue() != other.getPointsValue()) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getDetail().equals(other.getDetail())) {
                        return false;
                    }
                    break;
                case 3:
                    if (getCountValue() != other.getCountValue()) {
                        return false;
                    }
                    break;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. With nothing here able to fail, the first call stores 1
            // and returns true.
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns 0 whenever another case or none is set, so 0 cannot tell an unset field from a
         * stored 0. Check getValueCase first.
         */
        public final int getCountValue() {
            if (valueCase == 3) {
                return (Integer) value;
            }
            return 0;
        }

        static {
            DEFAULT_INSTANCE = new DiscountInfo();
            PARSER = new DiscountInfoParser();
        }

        @Override
        public final Parser<DiscountInfo> getParserForType() {
            return PARSER;
        }

        /**
         * The status error of field 3; a number that no constant has is UNRECOGNIZED.
         */
        public final Status getStatusError() {
            for (Status status : Status.values()) {
                if (status != Status.UNRECOGNIZED && status.value == getCountValue()) {
                    return status;
                }
            }
            return Status.UNRECOGNIZED;
        }

        /**
         * Returns the shared ApplyResponse default when field 2 is not the active case.
         */
        public final ApplyResponse getDetail() {
            if (valueCase == 2) {
                return (ApplyResponse) value;
            }
            return ApplyResponse.DEFAULT_INSTANCE;
        }

        @Override
        public final int hashCode() {
            // o caches the hash, and 0 means not computed. A hash that works out to 0 is therefore
            // recomputed on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 779 is 19 * 41, the seed and multiplier the descriptor hash is mixed with.
            int hashCode = cancelDescriptor.hashCode() + 779;
            switch (valueCase) {
                case 1:
                    hash = HashCombiner.combineHash(hashCode, 37, 1, 53);
                    hashCode = hash + getPointsValue();
                    break;
                case 2:
                    hash = HashCombiner.combineHash(hashCode, 37, 2, 53);
                    hashCode = hash + getDetail().hashCode();
                    break;
                case 3:
                    hash = HashCombiner.combineHash(hashCode, 37, 3, 53);
                    hashCode = hash + getCountValue();
                    break;
            }
            // Unknown fields take part in the hash, as they do in equals.
            int result = unknownFields.hashCode() + hashCode * 29;
            memoizedHashCode = result;
            return result;
        }

        public final int getPointsValue() {
            if (valueCase == 1) {
                return (Integer) value;
            }
            return 0;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase == 1) {
                output.writeInt32(1, (Integer) value);
            }
            if (valueCase == 2) {
                output.writeMessage(2, (ApplyResponse) value);
            }
            if (valueCase == 3) {
                output.writeInt32(3, (Integer) value);
            }
            unknownFields.writeTo(output);
        }
    }

    /**
     * The member's status in the club (GetStatus's reply, field 2): the campaign (field 1) and the
     * company's balance (field 2). Written from its callers, StatusParser and the client's getStatus:
     * no piece held it.
     */
    public static final class ApplyResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final ApplyResponse DEFAULT_INSTANCE = new ApplyResponse();
        public static final StatusParser PARSER = new StatusParser();
        public ApplyRequest request;
        public Discount2 response;

        public ApplyResponse() {
        }

        public ApplyResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public final ApplyRequest getCampaign() {
            return request == null ? ApplyRequest.DEFAULT_INSTANCE : request;
        }

        public final boolean hasBalance() {
            return response != null;
        }

        public final Discount2 getBalance() {
            return response == null ? Discount2.DEFAULT_INSTANCE : response;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (request != null) {
                output.writeMessage(1, request);
            }
            if (response != null) {
                output.writeMessage(2, response);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = unknownFields.getSerializedSize();
            if (request != null) {
                size += CodedOutputStream.computeMessageSize(1, request);
            }
            if (response != null) {
                size += CodedOutputStream.computeMessageSize(2, response);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return summaryFieldAccessorTable.ensureFieldAccessorsInitialized(ApplyResponse.class, Builder.class);
        }

        @Override
        public final Parser<ApplyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public final ApplyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        @Override
        public final Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public final Builder toBuilder() {
            return new Builder().mergeFields(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private ApplyRequest request;
            private Discount2 response;

            public final Builder mergeFields(ApplyResponse other) {
                if (other.request != null) {
                    request = request == null ? other.request : request.toBuilder().mergeFields(other.request).buildPartial();
                }
                if (other.response != null) {
                    response = response == null ? other.response : response.toBuilder().mergeFrom(other.response).buildPartial();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            protected final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return summaryFieldAccessorTable.ensureFieldAccessorsInitialized(ApplyResponse.class, Builder.class);
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return campaignDescriptor;
            }

            @Override
            public final ApplyResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final ApplyResponse build() {
                return buildPartial();
            }

            @Override
            public final ApplyResponse buildPartial() {
                ApplyResponse result = new ApplyResponse(this);
                result.request = request;
                result.response = response;
                onBuilt();
                return result;
            }
        }
    }

    /**
     * The club's campaign (field 1 of the status): its id (field 1, header), its date range (2,
     * options), its picture's url (3, id), its rules (4, items) and its full rules' url (5, code).
     * Written from its callers, CampaignParser and the client's getStatus: no piece held it.
     */
    public static final class ApplyRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final ApplyRequest DEFAULT_INSTANCE = new ApplyRequest();
        public static final Parser<ApplyRequest> PARSER = (Parser) new CampaignParser();
        public Value header;
        public Criteria options;
        public String id = "";
        public List<DiscountRule> items = Collections.emptyList();
        public String code = "";

        public ApplyRequest() {
        }

        public ApplyRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public final Value getHeader() {
            return header == null ? Value.DEFAULT_INSTANCE : header;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (header != null) {
                output.writeMessage(1, header);
            }
            if (options != null) {
                output.writeMessage(2, options);
            }
            if (!id.isEmpty()) {
                output.writeString(3, id);
            }
            for (DiscountRule item : items) {
                output.writeMessage(4, item);
            }
            if (!code.isEmpty()) {
                output.writeString(5, code);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = unknownFields.getSerializedSize();
            if (header != null) {
                size += CodedOutputStream.computeMessageSize(1, header);
            }
            if (options != null) {
                size += CodedOutputStream.computeMessageSize(2, options);
            }
            if (!id.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, id);
            }
            for (DiscountRule item : items) {
                size += CodedOutputStream.computeMessageSize(4, item);
            }
            if (!code.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, code);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return applicationFieldAccessorTable.ensureFieldAccessorsInitialized(ApplyRequest.class, Builder.class);
        }

        @Override
        public final Parser<ApplyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public final ApplyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        @Override
        public final Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public final Builder toBuilder() {
            return new Builder().mergeFields(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Value header;
            private Criteria options;
            private String id = "";
            private final List<DiscountRule> items = new ArrayList<>();
            private String code = "";

            public final Builder mergeFields(ApplyRequest other) {
                if (other.header != null) {
                    header = header == null ? other.header : header.toBuilder().mergeFrom(other.header).buildPartial();
                }
                if (other.options != null) {
                    options = options == null ? other.options : options.toBuilder().mergeFrom(other.options).buildPartial();
                }
                if (!other.id.isEmpty()) {
                    id = other.id;
                }
                items.addAll(other.items);
                if (!other.code.isEmpty()) {
                    code = other.code;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            protected final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return applicationFieldAccessorTable.ensureFieldAccessorsInitialized(ApplyRequest.class, Builder.class);
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return applicationDescriptor;
            }

            @Override
            public final ApplyRequest getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final ApplyRequest build() {
                return buildPartial();
            }

            @Override
            public final ApplyRequest buildPartial() {
                ApplyRequest result = new ApplyRequest(this);
                result.header = header;
                result.options = options;
                result.id = id;
                result.items = Collections.unmodifiableList(new ArrayList<>(items));
                result.code = code;
                onBuilt();
                return result;
            }
        }
    }

    public static final class ApplyRequest2 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final ApplyRequest2.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new ApplyRequest2.Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }


        private static final long serialVersionUID = 0L;

        public static final ApplyRequest2 defaultInstance = new ApplyRequest2();

        public static final ConfigParser PARSER = new ConfigParser();

        public ValueOuterClass.Value application;
        public StringValue discount;
        public Amounts voucherInfo;
        public Amounts itemInfo;
        public int itemCount;
        public int userId;
        public Timestamp extra;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized() reads and caches it.
         */
        public byte memoizedIsInitialized = -1;
        // Holds either a String or the still undecoded bytes.
        public volatile Object code;
        public ByteString payload;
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
            table.ensureFieldAccessorsInitialized(ApplyRequest2.class, (Class) ApplyRequest2.Builder.class);
            return table;
        }

        /**
         * Never returns null. An absent field yields the shared default instance, so use
         * hasApplication() to tell absence from an empty value.
         */
        public final ValueOuterClass.Value getApplication() {
            ValueOuterClass.Value value = application;
            return value == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : value;
        }

        public final StringValue getDiscount() {
            StringValue value = discount;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final Amounts getVoucherInfo() {
            Amounts value = voucherInfo;
            return value == null ? Amounts.defaultInstance : value;
        }

        public final Amounts getItemInfo() {
            Amounts value = itemInfo;
            return value == null ? Amounts.defaultInstance : value;
        }

        public final Timestamp getExtra() {
            Timestamp value = extra;
            return value == null ? Timestamp.getDefaultInstance() : value;
        }

        /**
         * Caches the decoded String back into the field, so later calls skip decoding. Two threads
         * may both decode; each stores its own decoded copy, so the cache only saves work. Any
         * value other than a String or a ByteString fails the cast.
         */
        public final String getCode() {
            Object value = code;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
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
                hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getApplication().hashCode();
            }
            int b2 = HashCombiner.combineHash(hashCode, 37, 2, 53) + getCode().hashCode();
            if (hasDiscount()) {
                b2 = HashCombiner.combineHash(b2, 37, 3, 53) + getDiscount().hashCode();
            }
            if (hasVoucherInfo()) {
                b2 = HashCombiner.combineHash(b2, 37, 4, 53) + getVoucherInfo().hashCode();
            }
            if (hasItemInfo()) {
                b2 = HashCombiner.combineHash(b2, 37, 5, 53) + getItemInfo().hashCode();
            }
            // Fields 6, 7 and 8 are always mixed in, even when zero or empty, using the same 37
            // and 53 multipliers as the combine calls, and in the same order that equals()
            // compares them.
            int b3 = ((((HashCombiner.combineHash(b2, 37, 6, 53) + this.itemCount) * 37 + 7) * 53 + this.userId) * 37 + 8) * 53 + this.payload.hashCode();
            if (hasExtra()) {
                b3 = HashCombiner.combineHash(b3, 37, 9, 53) + getExtra().hashCode();
            }
            // The value is multiplied by 29 before the hash of q is added.
            int b4 = (HashCombiner.combineHash(b3, 37, 10, 53) + this.applicationType) * 29;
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
            payload = ByteString.EMPTY;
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
        public final Parser<ApplyRequest2> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public ValueOuterClass.Value application;
            public StringValue discount;
            public Amounts voucherInfo;
            public Amounts itemInfo;
            public int itemCount;
            public int userId;
            public Timestamp extra;
            /**
             * Defaults must match the message constructor, since buildPartial() copies them unchanged.
             */
            public Object code = "";
            public ByteString payload = ByteString.EMPTY;
            public int applicationType = 0;

            public Builder() {
                super(null);
                // Touches the default instance so that the message class is initialized.
                ApplyRequest2 defaults = ApplyRequest2.defaultInstance;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = applyRequestAccessorTable;
                table.ensureFieldAccessorsInitialized(ApplyRequest2.class, (Class) ApplyRequest2.Builder.class);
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
            public final ApplyRequest2.Builder mergeFromInput(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensions) {
                try {
                    ApplyRequest2 partial = null;
                    ApplyRequest2 parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = ApplyRequest2.PARSER.parsePartialFrom(input, extensions);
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
                    ValueOuterClass.Value incoming = other.getApplication();
                    ValueOuterClass.Value current = application;
                    if (current != null) {
                        ValueOuterClass.Value.Builder merged = ValueOuterClass.Value.newBuilder(current);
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
                    Amounts incoming = other.getVoucherInfo();
                    Amounts current = voucherInfo;
                    if (current != null) {
                        Amounts.AmountsBuilder merged = Amounts.defaultInstance.toBuilder();
                        merged.mergeAmounts(current);
                        merged.mergeAmounts(incoming);
                        voucherInfo = merged.buildPartial();
                    } else {
                        voucherInfo = incoming;
                    }
                    onChanged();
                }
                if (other.hasItemInfo()) {
                    Amounts incoming = other.getItemInfo();
                    Amounts current = itemInfo;
                    if (current != null) {
                        Amounts.AmountsBuilder merged = Amounts.defaultInstance.toBuilder();
                        merged.mergeAmounts(current);
                        merged.mergeAmounts(incoming);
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
                ByteString otherPayload = other.payload;
                // The check is by identity with EMPTY, not isEmpty(), so a different empty
                // instance still replaces the current payload. A null payload gets past this test
                // and throws at requireNonNull.
                if (otherPayload != ByteString.EMPTY) {
                    Objects.requireNonNull(otherPayload);
                    payload = otherPayload;
                    onChanged();
                }
                if (other.hasExtra()) {
                    Timestamp incoming = other.getExtra();
                    Timestamp current = extra;
                    if (current != null) {
                        extra = FieldMerger.merge(current, incoming);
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
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensions) {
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

    /**
     * This message has two optional sub-messages in fields 1 and 2 and a string label in field 3.
     * Sub-message presence is tracked by null, while the label has no presence and empty counts as
     * unset.
     */
    public static final class CouponUsage extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final CouponUsage.CouponUsageBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new CouponUsage.CouponUsageBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public CouponUsage() { label_ = ""; }
        public CouponUsage(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          // This message pairs with couponCodeTable and couponDescriptor2, while CouponWithUsage uses
          // couponTable and couponDescriptor. Swapping them would bind the accessors to the wrong
          // message.
          GeneratedMessageV3.FieldAccessorTable table = couponCodeTable; table.ensureFieldAccessorsInitialized(CouponUsage.class, (Class) CouponUsage.CouponUsageBuilder.class); return table; }
        public static final CouponUsage defaultInstance = new CouponUsage();
        @Override
        public final Message getDefaultInstanceForType() { return defaultInstance; }
        private static final long serialVersionUID = 0;
        public byte memoizedInitialized = -1;
        public final boolean hasPrimaryAmount() { return primaryAmount_ != null; }
        /**
         * This never returns null. An unset amount reads as Timestamp.getDefaultInstance(), so use hasPrimaryAmount to
         * tell unset from a value equal to it.
         */
        public final Timestamp getPrimaryAmount() { return primaryAmount_ == null ? Timestamp.getDefaultInstance() : primaryAmount_; }
        public final boolean hasSecondaryAmount() { return secondaryAmount_ != null; }
        public final Timestamp getSecondaryAmount() { return secondaryAmount_ == null ? Timestamp.getDefaultInstance() : secondaryAmount_; }
        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }
    /**
     * -1 means not yet checked, 0 false and 1 true. This method only ever stores 1, so unless
     * something else writes the public field it returns true and build never throws.
     */
    @Override
    public final boolean isInitialized() { byte isInitialized = memoizedInitialized; if (isInitialized == 1) return true; if (isInitialized == 0) return false; memoizedInitialized = 1; return true; }
        // Holds either a String or the raw bytes of field 3.
        public volatile Object label_;
        
        /**
         * Returns field 3, decoding and caching it as a String on first access.
         */
        public final String getLabel() {
          // label_ is read once into a local so that a replacement between the type check and the
          // cast cannot mix the two forms.
          Object ref = label_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            // Any non-String value is taken as com.google.protobuf.ByteString and converted through toStringUtf8(). The result
            // replaces label_, so later calls skip the conversion. Two threads may both convert
            // and both store.
            com.google.protobuf.ByteString bs = 
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            label_ = s;
            return s;
          }
        }
    public static final class CouponUsageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
          public Timestamp primaryAmount_;
          public Timestamp secondaryAmount_;
          /**
           * The label starts empty, which the message also treats as no label.
           */
          public Object label_ = "";

          public CouponUsageBuilder() { super(null); CouponUsage initialized = CouponUsage.defaultInstance; }
      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { GeneratedMessageV3.FieldAccessorTable table = couponCodeTable; table.ensureFieldAccessorsInitialized(CouponUsage.class, (Class) CouponUsageBuilder.class); return table; }
          @Override
          public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) { super.setUnknownFields(unknownFields); onChanged(); return this; }
          @Override
          public final CouponUsage buildPartial() {
          // The result takes the builder's references directly, so the sub-messages and label are
          // shared rather than copied.
          CouponUsage result = new CouponUsage(this);
          result.primaryAmount_ = primaryAmount_;
          result.secondaryAmount_ = secondaryAmount_;result.label_ = label_;
          onBuilt();
          return result;
        }
      // Whatever was parsed before a failure is still merged into this builder.
      public final CouponUsageBuilder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite r) throws IOException {
        // The finally merge also runs on success, after the parsed message is chosen, so the
        // caller still receives this builder with the merge applied. On failure the partly parsed
        // message is merged first, and then the underlying IOException is rethrown.
        CouponUsage m = null; try { if (false) { throw (InvalidProtocolBufferException) null; } m = (CouponUsage) CouponUsage.parser.parsePartialFrom(input, r); return this; }
        catch (InvalidProtocolBufferException e) { m = (CouponUsage) e.getUnfinishedMessage(); throw e.unwrapIOException(); }
        finally { if (m != null) mergeDiscount(m); }
      }
      public final CouponUsageBuilder mergeDiscount(CouponUsage other) {
        // This is an identity check, because merging the shared default instance would change
        // nothing.
        if (other == CouponUsage.defaultInstance) return this;
        // When both sides hold an amount they are combined by FieldMerger.merge. Otherwise the
        // incoming object is stored as is and shared with other.
        if (other.hasPrimaryAmount()) { Timestamp value = other.getPrimaryAmount(); Timestamp current = primaryAmount_; if (current != null) { primaryAmount_ = FieldMerger.merge(current, value); } else primaryAmount_ = value; onChanged(); }
if (other.hasSecondaryAmount()) { Timestamp value = other.getSecondaryAmount(); Timestamp current = secondaryAmount_; if (current != null) { secondaryAmount_ = FieldMerger.merge(current, value); } else secondaryAmount_ = value; onChanged(); }
// An empty label never clears an existing one. getLabel runs first, so other.label_ is already a
// String when it is copied.
if (!other.getLabel().isEmpty()) { label_ = other.label_; onChanged(); } 
        mergeUnknownFields(other.unknownFields);
        // The builder is marked changed even when other contributed nothing but unknown fields.
        onChanged();
        return this;
      }
          @Override
          public final Message build() { CouponUsage result = buildPartial(); if (!result.isInitialized()) throw newUninitializedMessageException(result); return result; }
          @Override
          public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof CouponUsage) return mergeDiscount((CouponUsage) other); else super.mergeFrom(other); return this; }
          @Override
          public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) { super.setField(field, value); return this; }
          @Override
          public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { super.addRepeatedField(field, value); return this; }
          @Override
          public final CouponUsageBuilder clone() { return (CouponUsageBuilder) super.clone(); }
          @Override
          public final CouponUsageBuilder mergeUnknownFields(UnknownFieldSet fields) { return (CouponUsageBuilder) super.mergeUnknownFields(fields); }
          @Override
          public final Message getDefaultInstanceForType() { return CouponUsage.defaultInstance; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType(){return couponDescriptor2;}
    }
    @Override
    public final CouponUsageBuilder toBuilder() { return this == defaultInstance ? new CouponUsageBuilder() : new CouponUsageBuilder().mergeDiscount(this); }
    public static final HeaderParser parser = new HeaderParser();
    @Override
    public final Message.Builder newBuilderForType() { return defaultInstance.toBuilder(); }
    @Override
    public final com.google.protobuf.Parser<CouponUsage> getParserForType() { return parser; }
    public Timestamp primaryAmount_;
        public Timestamp secondaryAmount_;
@Override
    public final boolean equals(Object obj) { if (obj == this) { return true; } if (!(obj instanceof CouponUsage)) { return super.equals(obj); } CouponUsage other = (CouponUsage) obj; if (hasPrimaryAmount() != other.hasPrimaryAmount()) return false; if (hasPrimaryAmount()) if (!getPrimaryAmount().equals(other.getPrimaryAmount())) return false;    if (hasSecondaryAmount() != other.hasSecondaryAmount()) return false; if (hasSecondaryAmount()) if (!getSecondaryAmount().equals(other.getSecondaryAmount())) return false;    if (!getLabel().equals(other.getLabel())) return false; if (!unknownFields.equals(other.unknownFields)) return false; return true; }
@Override
    public final int hashCode() {
      // 0 marks a hash not yet computed, so a hash that comes out as 0 is recomputed on every
      // call. The public fields must not change after the first call, or the cached value goes
      // stale.
      if (memoizedHashCode != 0) { return memoizedHashCode; }
      // Fields are mixed in under their field numbers 1, 2 and 3, and sub-messages only when
      // present, which matches what equals compares. The label is mixed in even when empty,
      // because equals compares it unconditionally.
      int hash = couponDescriptor2.hashCode() + 779;
      if (hasPrimaryAmount()) { hash = HashCombiner.combineHash(hash, 37, 1, 53) + getPrimaryAmount().hashCode(); }
      if (hasSecondaryAmount()) { hash = HashCombiner.combineHash(hash, 37, 2, 53) + getSecondaryAmount().hashCode(); }
      hash = HashCombiner.combineHash(hash, 37, 3, 53) + getLabel().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return memoizedHashCode;
    }
@Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in number order 1, 2, 3, then the unknown fields. getSerializedSize
      // must test the same conditions, or the computed length will not match the bytes written.
      if (primaryAmount_ != null) { output.writeMessage(1, getPrimaryAmount()); }
      if (secondaryAmount_ != null) { output.writeMessage(2, getSecondaryAmount()); }
      // An empty label is skipped, so it round-trips as unset.
      if (!GeneratedMessageV3.isStringEmpty(label_)) { GeneratedMessageV3.writeString(output, 3, label_); }
      unknownFields.writeTo(output);
    }
@Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. Once the size is cached, later writes to the public
      // fields are not reflected in it.
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (primaryAmount_ != null) { size += CodedOutputStream.computeMessageSize(1, getPrimaryAmount()); }
      if (secondaryAmount_ != null) { size += CodedOutputStream.computeMessageSize(2, getSecondaryAmount()); }
      if (!GeneratedMessageV3.isStringEmpty(label_)) { size += GeneratedMessageV3.computeStringSize(3, label_); }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
}
    /**
     * This wrapper holds an optional ApplyRequest2 in field 1 and an optional CouponUsage in
     * field 2, both tracked by null. It has no scalar fields, so equals, hashCode and
     * serialization cover only these two and the unknown fields.
     */
    public static final class CouponWithUsage extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final CouponWithUsage.VoucherRedemptionBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new CouponWithUsage.VoucherRedemptionBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public CouponWithUsage() { }
        public CouponWithUsage(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          GeneratedMessageV3.FieldAccessorTable table = couponTable; table.ensureFieldAccessorsInitialized(CouponWithUsage.class, (Class) CouponWithUsage.VoucherRedemptionBuilder.class); return table; }
        public static final CouponWithUsage defaultInstance = new CouponWithUsage();
        @Override
        public final Message getDefaultInstanceForType() { return defaultInstance; }
        private static final long serialVersionUID = 0;
        public byte memoizedInitialized = -1;
        public final boolean hasVoucher() { return voucher_ != null; }
        /**
         * An unset voucher reads as the shared default instance, not null, so hasVoucher is the
         * only presence test.
         */
        public final ApplyRequest2 getVoucher() { return voucher_ == null ? ApplyRequest2.defaultInstance : voucher_; }
        public final boolean hasItemDiscount() { return itemDiscount_ != null; }
        public final CouponUsage getItemDiscount() { return itemDiscount_ == null ? CouponUsage.defaultInstance : itemDiscount_; }
        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }
    @Override
    public final boolean isInitialized() { byte isInitialized = memoizedInitialized; if (isInitialized == 1) return true; if (isInitialized == 0) return false; memoizedInitialized = 1; return true; }
    public static final class VoucherRedemptionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
          public ApplyRequest2 voucher_;
          public CouponUsage itemDiscount_;

          public VoucherRedemptionBuilder() { super(null); CouponWithUsage initialized = CouponWithUsage.defaultInstance; }
      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { GeneratedMessageV3.FieldAccessorTable table = couponTable; table.ensureFieldAccessorsInitialized(CouponWithUsage.class, (Class) VoucherRedemptionBuilder.class); return table; }
          @Override
          public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) { super.setUnknownFields(unknownFields); onChanged(); return this; }
          @Override
          public final CouponWithUsage buildPartial() {
          CouponWithUsage result = new CouponWithUsage(this);
          result.voucher_ = voucher_;
          result.itemDiscount_ = itemDiscount_;
          onBuilt();
          return result;
        }
      // Whatever was parsed before a failure is still merged into this builder.
      public final VoucherRedemptionBuilder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite r) throws IOException {
        CouponWithUsage m = null; try { m = CouponWithUsage.parser.parsePartialFrom(input, r); return this; }
        catch (InvalidProtocolBufferException e) { m = (CouponWithUsage) e.getUnfinishedMessage(); throw e.unwrapIOException(); }
        finally { if (m != null) mergeVoucher(m); }
      }
      public final VoucherRedemptionBuilder mergeVoucher(CouponWithUsage other) {
        if (other == CouponWithUsage.defaultInstance) return this;
        // When both sides are set, a new message is built from the default instance by merging
        // current first and then value, so value is applied on top of current. When only value is
        // set, it is stored as is and shared.
        if (other.hasVoucher()) { ApplyRequest2 value = other.getVoucher(); ApplyRequest2 current = voucher_; if (current != null) { ApplyRequest2.Builder builder = ApplyRequest2.defaultInstance.toBuilder(); builder.mergeApplyRequest(current); builder.mergeApplyRequest(value); voucher_ = builder.buildPartial(); } else voucher_ = value; onChanged(); }
// This uses the same pattern for CouponUsage. Here the nested merge runs through mergeDiscount,
// so a non-empty label in value replaces the current one and amounts set on both sides go through
// FieldMerger.merge.
if (other.hasItemDiscount()) { CouponUsage value = other.getItemDiscount(); CouponUsage current = itemDiscount_; if (current != null) { CouponUsage.CouponUsageBuilder builder = CouponUsage.defaultInstance.toBuilder(); builder.mergeDiscount(current); builder.mergeDiscount(value); itemDiscount_ = builder.buildPartial(); } else itemDiscount_ = value; onChanged(); }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
          @Override
          public final Message build() { CouponWithUsage result = buildPartial(); if (!result.isInitialized()) throw newUninitializedMessageException(result); return result; }
          @Override
          public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof CouponWithUsage) return mergeVoucher((CouponWithUsage) other); else super.mergeFrom(other); return this; }
          @Override
          public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) { super.setField(field, value); return this; }
          @Override
          public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { super.addRepeatedField(field, value); return this; }
          @Override
          public final VoucherRedemptionBuilder clone() { return (VoucherRedemptionBuilder) super.clone(); }
          @Override
          public final VoucherRedemptionBuilder mergeUnknownFields(UnknownFieldSet fields) { return (VoucherRedemptionBuilder) super.mergeUnknownFields(fields); }
          @Override
          public final Message getDefaultInstanceForType() { return CouponWithUsage.defaultInstance; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType(){return couponDescriptor;}
    }
    @Override
    public final VoucherRedemptionBuilder toBuilder() { return this == defaultInstance ? new VoucherRedemptionBuilder() : new VoucherRedemptionBuilder().mergeVoucher(this); }
    public static final WrapperParser parser = new WrapperParser();
    @Override
    public final Message.Builder newBuilderForType() { return defaultInstance.toBuilder(); }
    @Override
    public final com.google.protobuf.Parser<CouponWithUsage> getParserForType() { return parser; }
    public ApplyRequest2 voucher_;
        public CouponUsage itemDiscount_;
@Override
    public final boolean equals(Object obj) { if (obj == this) { return true; } if (!(obj instanceof CouponWithUsage)) { return super.equals(obj); } CouponWithUsage other = (CouponWithUsage) obj; if (hasVoucher() != other.hasVoucher()) return false; if (hasVoucher()) if (!getVoucher().equals(other.getVoucher())) return false;    if (hasItemDiscount() != other.hasItemDiscount()) return false; if (hasItemDiscount()) if (!getItemDiscount().equals(other.getItemDiscount())) return false;     if (!unknownFields.equals(other.unknownFields)) return false; return true; }
@Override
    public final int hashCode() {
      if (memoizedHashCode != 0) { return memoizedHashCode; }
      // This follows the same scheme as CouponUsage.hashCode with field numbers 1 and 2, and 0
      // still means not computed.
      int hash = couponDescriptor.hashCode() + 779;
      if (hasVoucher()) { hash = HashCombiner.combineHash(hash, 37, 1, 53) + getVoucher().hashCode(); }
      if (hasItemDiscount()) { hash = HashCombiner.combineHash(hash, 37, 2, 53) + getItemDiscount().hashCode(); }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return memoizedHashCode;
    }
@Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // The order and conditions here must stay in step with getSerializedSize below.
      if (voucher_ != null) { output.writeMessage(1, getVoucher()); }
      if (itemDiscount_ != null) { output.writeMessage(2, getItemDiscount()); }
      unknownFields.writeTo(output);
    }
@Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (voucher_ != null) { size += CodedOutputStream.computeMessageSize(1, getVoucher()); }
      if (itemDiscount_ != null) { size += CodedOutputStream.computeMessageSize(2, getItemDiscount()); }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
}


    /**
     * Message with one repeated field, field 1, holding CouponWithUsage messages in wire order.
     */
    public static final class EntryList extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final EntryList.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new EntryList.Builder();
        }

        private static final long serialVersionUID = 0L;
        public static final EntryList DEFAULT_INSTANCE = new EntryList();
        public static final AbstractParser PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryList entryList = new EntryList();
                    // A null extension registry fails here with a NullPointerException, before any
                    // byte is read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean mutableEntries = false;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                // A tag of 0 ends the loop, the same as any tag that neither
                                // branch nor the unknown-field set takes.
                                if (tag != 0) {
                                    // field 1: repeated entry message
                                    if (tag == 10) {
                                        // The list is allocated only when the first entry arrives.
                                        // A message with no entries keeps the shared empty list
                                        // from the constructor.
                                        if (!mutableEntries) {
                                            entryList.entries = new ArrayList<>();
                                            mutableEntries = true;
                                        }
                                        entryList.entries.add(input.readMessage(new CouponWithUsage().getParserForType(), extensionRegistry));
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The half-built message travels with the exception, so
                                // Builder.mergeFrom can keep what was read before the bad bytes.
                                e.setUnfinishedMessage(entryList);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(entryList);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // A failed parse still freezes the list and attaches unknown fields.
                            // The message carried by the exception is finished the same way as a
                            // successful one.
                            if (mutableEntries) {
                                entryList.entries = Collections.unmodifiableList(entryList.entries);
                            }
                            entryList.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    // Freezing the list keeps every holder of the parsed message from adding to
                    // its entries.
                    if (mutableEntries) {
                        entryList.entries = Collections.unmodifiableList(entryList.entries);
                    }
                    entryList.unknownFields = unknownFields.build();
                    return entryList;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable, checked ones included, without a throws clause. The cast to
            // T is unchecked under erasure.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * -1 means not yet checked, 1 true, 0 false. Nothing in this class stores 0.
         */
        public byte memoizedIsInitialized = -1;

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        public List<CouponWithUsage> entries;

        public EntryList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.dataOnlyTable;
            table.ensureFieldAccessorsInitialized(EntryList.class, (Class) EntryList.Builder.class);
            return table;
        }

        @Override
        public final EntryList.Builder toBuilder() {
            EntryList.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new EntryList.Builder();
            } else {
                builder = new EntryList.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The message has no required fields, so the first call caches 1 and every later call
         * returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof EntryList)) {
                return super.equals(other);
            }
            EntryList otherList = (EntryList) other;
            if (!entries.equals(otherList.entries)) {
                return false;
            }
            if (!unknownFields.equals(otherList.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed. The first result is kept for later calls.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int i = 0; i < entries.size(); i++) {
                total += CodedOutputStream.computeMessageSize(1, entries.get(i));
            }
            return memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            // A cached 0 counts as not yet computed, so a message whose hash works out to 0
            // recomputes it on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 779 is 41 * 19. Adding the descriptor's hash keeps equal field values in different
            // message types from hashing alike.
            int result = VoucherProto.codeDescriptor.hashCode() + 779;
            // An empty list adds nothing. It hashes the same as the shared empty list, which
            // matches equals, where two empty lists compare equal.
            int combined = (entries.size() > 0 ? HashCombiner.combineHash(result, 37, 1, 53) + entries.hashCode() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + combined;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Entries are written in list order, each as field 1, with unknown fields last. This
            // is the same order getSerializedSize() sizes them in.
            for (int i = 0; i < entries.size(); i++) {
                stream.writeMessage(1, entries.get(i));
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starting with the shared empty list means entries is never null, even on the default
         * instance.
         */
        public EntryList() {
            entries = Collections.emptyList();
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
        public final com.google.protobuf.Parser<EntryList> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 1 of bitField set means entries is this builder's own ArrayList and may be added
             * to. When clear, the list may be shared with a built or merged message and must be
             * copied before any change.
             */
            public int bitField;
            public RepeatedFieldBuilderV3<CouponWithUsage, CouponWithUsage.VoucherRedemptionBuilder, MessageOrBuilder> entriesBuilder;
            public List<CouponWithUsage> entries = Collections.emptyList();

            public Builder() {
                super(null);
                EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.dataOnlyTable;
                table.ensureFieldAccessorsInitialized(EntryList.class, (Class) EntryList.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final EntryList buildPartial() {
                EntryList entryList = new EntryList(this);
                int bits = bitField;
                RepeatedFieldBuilderV3<CouponWithUsage, CouponWithUsage.VoucherRedemptionBuilder, MessageOrBuilder> builder = entriesBuilder;
                if (builder == null) {
                    // Freezing the list and clearing bit 1 hand it to the built message. A later
                    // merge then copies the list instead of changing a message already built.
                    if ((bits & 1) != 0) {
                        entries = Collections.unmodifiableList(entries);
                        bitField &= ~1;
                    }
                    entryList.entries = entries;
                } else {
                    entryList.entries = builder.build();
                }
                onBuilt();
                return entryList;
            }

            public final EntryList.Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryList partial = null;
                    EntryList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (EntryList) EntryList.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (EntryList) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Fields read before a parse failure are merged into this builder before
                        // the exception propagates, so a caller that catches it still sees them.
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final EntryList.Builder mergeFrom(EntryList other) {
                // Merging the default instance changes nothing, unknown fields included.
                if (other == EntryList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (entriesBuilder == null) {
                    if (!other.entries.isEmpty()) {
                        // With no entries of its own, the builder shares other's list instead of
                        // copying it. Bit 1 stays clear, so the next addAll copies first.
                        if (entries.isEmpty()) {
                            entries = other.entries;
                            bitField &= ~1;
                        } else {
                            // Copy-on-write: a shared list is copied once, before the first add.
                            if ((bitField & 1) == 0) {
                                entries = new ArrayList<>(entries);
                                bitField |= 1;
                            }
                            entries.addAll(other.entries);
                        }
                        onChanged();
                    }
                } else if (!other.entries.isEmpty()) {
                    // With entriesBuilder in use, the entries go through it. Depending on
                    // entriesBuilder.isEmpty(), it is either dropped so the list can be shared, or given
                    // other's entries.
                    if (entriesBuilder.isEmpty()) {
                        entriesBuilder.dispose();
                        entriesBuilder = null;
                        entries = other.entries;
                        bitField &= ~1;
                        EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
                        entriesBuilder = null;
                    } else {
                        entriesBuilder.addAllMessages(other.entries);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                EntryList entryList = buildPartial();
                if (!entryList.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(entryList);
                }
                return entryList;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof EntryList) {
                    mergeFrom((EntryList) other);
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
            public final EntryList.Builder clone() {
                return (EntryList.Builder) super.clone();
            }

            @Override
            public final EntryList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (EntryList.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return EntryList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.codeDescriptor;
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message whose result is a oneof: an int code in field 1 or an EntryList in field 2. At most
     * one is set at a time.
     */
    public static final class EntryListResult extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final EntryListResult.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new EntryListResult.Builder();
        }

        private static final long serialVersionUID = 0L;
        public static final EntryListResult DEFAULT_INSTANCE = new EntryListResult();
        public static final AbstractParser PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryListResult parsed = new EntryListResult();
                    // A null extension registry fails here with a NullPointerException, before any
                    // byte is read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // field 1: int value
                                    if (tag == 8) {
                                        int code = input.readEnum();
                                        parsed.resultCase = 1;
                                        parsed.result = code;
                                        continue;
                                    }
                                    // field 2: entry list message
                                    if (tag == 18) {
                                        EntryList.Builder existing = null;
                                        if (parsed.resultCase == 2) {
                                            existing = ((EntryList) parsed.result).toBuilder();
                                        }
                                        MessageLite message = (MessageLite) (parsed.result = input.readMessage(EntryList.PARSER,
                                                extensionRegistry));
                                        if (existing != null) {
                                            existing.mergeFrom((EntryList) message);
                                            parsed.result = existing.buildPartial();
                                        }
                                        parsed.resultCase = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(parsed);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(parsed);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            parsed.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    parsed.unknownFields = unknownFields.build();
                    return parsed;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Holds an Integer in case 1 and an EntryList in case 2. In case 0 nothing is set and
         * result is not read.
         */
        public Object result;
        public int resultCase = 0;
        public byte memoizedIsInitialized = -1;

        public EntryListResult(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.codeFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(EntryListResult.class, (Class) EntryListResult.Builder.class);
            return table;
        }

        /**
         * Returns the default list, never null, when the result holds a code or nothing.
         */
        public final EntryList getEntryList() {
            if (resultCase == 2) {
                return (EntryList) result;
            }
            return EntryList.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 both when no code is set and when the code is 0. Only getResultCase tells the
         * two apart.
         */
        public final int getCode() {
            if (resultCase == 1) {
                return (Integer) result;
            }
            return 0;
        }

        @Override
        public final EntryListResult.Builder toBuilder() {
            EntryListResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new EntryListResult.Builder();
            } else {
                builder = new EntryListResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof EntryListResult)) {
                return super.equals(other);
            }
            EntryListResult otherResult = (EntryListResult) other;
            // The cases are compared first. Payloads are compared only for case 1 or 2, and two
            // unset results differ only by unknown fields.
            if (!AttributeTypeMapper.areEqual(getResultCase(), otherResult.getResultCase())) {
                return false;
            }
            int current = resultCase;
            if (current != 1) {
                if (current == 2 && !getEntryList().equals(otherResult.getEntryList())) {
                    return false;
                }
            } else if (getCode() != otherResult.getCode()) {
                return false;
            }
            if (!unknownFields.equals(otherResult.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // A code is sized whenever case 1 is set, even at 0. A set zero therefore survives a
            // round trip, while an unset result writes nothing.
            if (resultCase == 1) {
                total = MessageSizes.computeIntegerFieldSize((Integer) result, 1, 0);
            }
            int withList = resultCase == 2 ? total + CodedOutputStream.computeMessageSize(2, (EntryList) result) : total;
            return memoizedSize = unknownFields.getSerializedSize() + withList;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = VoucherProto.PARSER.hashCode() + 779;
            int current = resultCase;
            int prefix;
            int fieldHash;
            // Only the set member contributes. An unset result hashes as descriptor and unknown
            // fields alone.
            if (current != 1) {
                if (current == 2) {
                    prefix = HashCombiner.combineHash(result, 37, 2, 53);
                    fieldHash = getEntryList().hashCode();
                    result = prefix + fieldHash;
                }
            } else {
                prefix = HashCombiner.combineHash(result, 37, 1, 53);
                fieldHash = getCode();
                result = prefix + fieldHash;
            }
            int combined = result * 29;
            return memoizedHashCode = unknownFields.hashCode() + combined;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Written whenever case 1 is set, 0 included. It must agree with getSerializedSize(), which sizes the
            // same fields.
            if (resultCase == 1) {
                stream.writeInt32(1, (Integer) result);
            }
            if (resultCase == 2) {
                stream.writeMessage(2, (EntryList) result);
            }
            unknownFields.writeTo(stream);
        }

        public EntryListResult() {}

        /** Returns 1 when the int value is set, 2 for the entry list, 3 when nothing is set. */
        public final int getResultCase() {
            int current = resultCase;
            int caseValue = 2;
            // A resultCase other than 0, 1 or 2 maps to 0.
            if (current != 0) {
                if (current != 1) {
                    if (current != 2) {
                        caseValue = 0;
                    }
                } else {
                    caseValue = 1;
                }
            } else {
                caseValue = 3;
            }
            return caseValue;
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
        public final com.google.protobuf.Parser<EntryListResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Holds an Integer when resultCase is 1 and an EntryList when it is 2.
             */
            public Serializable result;
            public int resultCase = 0;

            public Builder() {
                super(null);
                EntryListResult defaultInstance = EntryListResult.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.codeFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(EntryListResult.class, (Class) EntryListResult.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final EntryListResult buildPartial() {
                EntryListResult built = new EntryListResult(this);
                int current = resultCase;
                // The payload is passed on by reference. For case 0 the built message's result
                // stays null, and its getters fall back to 0 and the default list.
                if (current == 1) {
                    built.result = result;
                }
                if (current == 2) {
                    built.result = result;
                }
                built.resultCase = current;
                onBuilt();
                return built;
            }

            public final EntryListResult.Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryListResult partial = null;
                    EntryListResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (EntryListResult) EntryListResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (EntryListResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final EntryListResult.Builder mergeFrom(EntryListResult other) {
                // Merging the default instance changes nothing, unknown fields included.
                if (other == EntryListResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // Index 0 takes other's code and index 1 its entry list. Any other index merges
                // only unknown fields and leaves this builder's result as it was.
                int caseIndex = AttributeTypeMapper.ordinal(other.getResultCase());
                if (caseIndex != 0) {
                    if (caseIndex == 1) {
                        EntryList entryList = other.getEntryList();
                        // When both sides hold lists, a fresh EntryList builder concatenates them,
                        // this builder's entries first. A current default list is simply replaced.
                        if (resultCase == 2) {
                            Serializable current = this.result;
                            EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
                            if (current != defaultInstance) {
                                EntryList currentList = (EntryList) current;
                                EntryList.Builder merged = defaultInstance.toBuilder();
                                merged.mergeFrom(currentList);
                                merged.mergeFrom(entryList);
                                this.result = merged.buildPartial();
                            } else {
                                this.result = entryList;
                            }
                        } else {
                            this.result = entryList;
                        }
                        onChanged();
                        resultCase = 2;
                    }
                } else {
                    // A code always replaces the current member, an entry list included.
                    int code = other.getCode();
                    resultCase = 1;
                    this.result = code;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                EntryListResult built = buildPartial();
                if (!built.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(built);
                }
                return built;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof EntryListResult) {
                    mergeFrom((EntryListResult) other);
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
            public final EntryListResult.Builder clone() {
                return (EntryListResult.Builder) super.clone();
            }

            @Override
            public final EntryListResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (EntryListResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return EntryListResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.PARSER;
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }


    /**
     * Message with one optional TokenData in field 1. A null voucher means the field is unset.
     */
    public static final class VoucherWrapper extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;

        public TokenProto.TokenData voucher;

        public VoucherWrapper(com.google.protobuf.GeneratedMessageV3.Builder builder) { super(builder); }
        public VoucherWrapper() { voucher = null; }

        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.voucherFieldAccessorTable;
            ref.ensureFieldAccessorsInitialized(VoucherWrapper.class, (Class) Builder.class);
            return ref;
        }

        public final boolean hasVoucher() { return voucher != null; }
        public final TokenProto.TokenData getVoucher() {
            // Never returns null. An unset voucher reads as the default TokenData, so use
            // hasVoucher to tell them apart.
            return voucher == null ? TokenProto.TokenData.defaultInstance : voucher;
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
            if (hasVoucher()) { hash = HashCombiner.combineHash(hash, 37, 1, 53) + getVoucher().hashCode(); }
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
                                    TokenProto.TokenData parsed = m.voucher = (TokenProto.TokenData) in.readMessage(TokenProto.TokenData.parser, reg);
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
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.voucherFieldAccessorTable; ref.ensureFieldAccessorsInitialized(VoucherWrapper.class, (Class) Builder.class); return ref; }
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

    /**
     * Message with one oneof: a numeric value as field 1 or a DiscountRule as field 2. At most
     * one is set, and the last one read wins.
     */
    public static final class Discount3 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        private static final long serialVersionUID = 0L;

        public static final Discount3 DEFAULT_INSTANCE = new Discount3();

        /**
         * Reads fields until tag 0, the end of input. Fields this message does not know are kept
         * in the unknown set rather than dropped.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream in, com.google.protobuf.ExtensionRegistryLite reg) throws InvalidProtocolBufferException {
                Discount3 m = new Discount3();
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
                                    DiscountRule.Builder sub = null;
                                    if (m.valueCase == 2) {
                                        sub = ((DiscountRule) m.value).toBuilder();
                                    }
                                    com.google.protobuf.MessageLite parsed = (com.google.protobuf.MessageLite) (m.value = in.readMessage(DiscountRule.PARSER, reg));
                                    if (sub != null) {
                                        sub.mergeFrom((DiscountRule) parsed);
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

        // Integer for case 1, DiscountRule for case 2
        public Object value;
        // 0 = not set, 1 = numeric value, 2 = details
        public int valueCase = 0;
        /**
         * -1 means not yet checked, 1 means initialized, 0 means not.
         */
        public byte memoizedIsInitialized = -1;

        public Discount3(com.google.protobuf.GeneratedMessageV3.Builder builder) { super(builder); }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.itemDiscountFieldAccessorTable;
            ref.ensureFieldAccessorsInitialized(Discount3.class, (Class) Builder.class);
            return ref;
        }

        /**
         * Returns the default details, never null, when the case is not 2.
         */
        public final DiscountRule getDetails() {
            if (valueCase == 2) {
                return (DiscountRule) value;
            }
            return DiscountRule.defaultInstance;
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
            if (!(obj instanceof Discount3)) return super.equals(obj);
            Discount3 other = (Discount3) obj;
            // Cases must match before values are compared. Only the active member is compared,
            // then the unknown fields.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) return false;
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
            if (valueCase == 1) size = MessageSizes.computeIntegerFieldSize((Integer) value, 1, 0);
            if (valueCase == 2) size += CodedOutputStream.computeMessageSize(2, (DiscountRule) value);
            size = unknownFields.getSerializedSize() + size;
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in o. A hash that comes out as 0 is recomputed on every call.
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash = 779 + voucherDescriptor.hashCode();
            if (valueCase == 1) {
                // The field number (1 or 2) is mixed in, so a numeric value and details of the
                // same hash still give different results.
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getNumericValue();
            } else if (valueCase == 2) {
                hash = HashCombiner.combineHash(hash, 37, 2, 53) + getDetails().hashCode();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream cos) throws IOException {
            // Only the active member is written. The unknown fields follow the known ones.
            if (valueCase == 1) cos.writeInt32(1, (Integer) value);
            if (valueCase == 2) cos.writeMessage(2, (DiscountRule) value);
            unknownFields.writeTo(cos);
        }

        public Discount3() { }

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
        public final com.google.protobuf.Parser<Discount3> getParserForType() { return PARSER; }

        /**
         * Builder holding the oneof in the same way: valueCase 0 is unset, 1 is an Integer, 2 is a
         * DiscountRule.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public Serializable value;
            public int valueCase = 0;

            public Builder() {
                super(null);
                Discount3 defaultInstance = Discount3.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ref = VoucherProto.itemDiscountFieldAccessorTable; ref.ensureFieldAccessorsInitialized(Discount3.class, (Class) Builder.class); return ref; }
            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet us) { super.setUnknownFields(us); onChanged(); return this; }

            @Override
            public final Discount3 buildPartial() {
                // The value reference is handed over as is, and an unset case leaves value null.
                // onBuilt() is called after the copy.
                Discount3 m = new Discount3(this);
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
                Discount3 parsed = null;
                try {
                    parsed = (Discount3) Discount3.PARSER.parsePartialFrom(in, reg);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsed = (Discount3) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) { mergeFrom(parsed); }
                }
            }

            public final Builder mergeFrom(Discount3 other) {
                // Merging the default instance changes nothing, not even the unknown fields.
                if (other == Discount3.DEFAULT_INSTANCE) return this;
                int kind = AttributeTypeMapper.ordinal(other.getValueCase());
                // Kind 0 takes the numeric value and kind 1 the details. Any other kind, meaning
                // unset, leaves this builder's oneof as it is.
                if (kind == 0) {
                    int number = other.getNumericValue();
                    valueCase = 1;
                    this.value = number;
                    onChanged();
                } else if (kind == 1) {
                    DiscountRule details = other.getDetails();
                    // Details already held in this builder are merged field by field with the
                    // incoming ones. Otherwise the incoming details replace whatever was there,
                    // including a numeric value.
                    if (valueCase == 2 && this.value != DiscountRule.defaultInstance) {
                        DiscountRule.Builder merged = DiscountRule.defaultInstance.toBuilder();
                        merged.mergeFrom((DiscountRule) this.value);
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
                Discount3 r = buildPartial();
                // Fails with the built message when it does not report itself initialized. buildPartial()
                // skips this check.
                if (!r.isInitialized()) throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(r);
                return r;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Discount3) mergeFrom((Discount3) other); else super.mergeFrom(other);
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
            public final com.google.protobuf.Message getDefaultInstanceForType() { return Discount3.DEFAULT_INSTANCE; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType() { return voucherDescriptor; }

        }
    }

    /**
     * This message has a single optional message field, payload (field 1). A null payload means
     * the field is absent.
     */
    public static final class PromotionDetail extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final PromotionDetailBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new PromotionDetailBuilder();
        }

        private static final long serialVersionUID = 0L;
        public static final PromotionDetail DEFAULT_INSTANCE = new PromotionDetail();
        public static final AbstractParser<PromotionDetail> $parser = new AbstractParser<PromotionDetail>() {

            @Override
            public PromotionDetail parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                PromotionDetail message = new PromotionDetail();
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
                                    TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                    TokenProto.TokenData current = message.payload;
                                    if (current != null) {
                                        subBuilder = current.toBuilder();
                                    }
                                    // The freshly parsed payload is stored first. If an earlier
                                    // copy existed, it is then replaced by the merge of the old
                                    // and new payloads.
                                    TokenProto.TokenData read = message.payload =
                                            (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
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

        public TokenProto.TokenData payload;
        public byte memoizedIsInitialized = -1;

        public PromotionDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable5;
            // Binds the reflection accessors to this message and its builder on first use.
            // Reflective get and set go through this table.
            table.ensureFieldAccessorsInitialized(PromotionDetail.class, (Class) PromotionDetailBuilder.class);
            return table;
        }

        public final TokenProto.TokenData getPayload() {
            TokenProto.TokenData current = payload;
            // This never returns null; an absent payload reads as the default instance. Use
            // hasPayload to tell an absent payload from an empty one.
            return current == null ? TokenProto.TokenData.defaultInstance : current;
        }

        @Override
        public final PromotionDetailBuilder toBuilder() {
            PromotionDetailBuilder builder;
            // The default instance has nothing to copy, so a fresh builder is returned without
            // merging.
            if (this == DEFAULT_INSTANCE) {
                builder = new PromotionDetailBuilder();
            } else {
                builder = new PromotionDetailBuilder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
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
            if (!(obj instanceof PromotionDetail)) {
                return super.equals(obj);
            }
            PromotionDetail other = (PromotionDetail) obj;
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
            int descriptorHash = VoucherProto.messageDescriptor4.hashCode() + 779;
            int combined = (hasPayload()
                    ? HashCombiner.combineHash(descriptorHash, 37, 1, 53) + getPayload().hashCode()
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

        public PromotionDetail() {}

        public final boolean hasPayload() {
            return payload != null;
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
        public final Parser<PromotionDetail> getParserForType() {
            return $parser;
        }

        public static final class PromotionDetailBuilder extends GeneratedMessageV3.Builder<PromotionDetailBuilder>
                implements MessageOrBuilder {
            public TokenProto.TokenData payload;

            public PromotionDetailBuilder() {
                super(null);
                // reads the default instance so the message class is initialized
                PromotionDetail defaultValue = PromotionDetail.DEFAULT_INSTANCE;
            }

            @Override
            public final PromotionDetailBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable5;
                table.ensureFieldAccessorsInitialized(PromotionDetail.class, (Class) PromotionDetailBuilder.class);
                return table;
            }

            @Override
            public final PromotionDetail build() {
                PromotionDetail result = buildPartial();
                // build rejects a result that reports itself uninitialized, while buildPartial
                // skips that check.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final PromotionDetail buildPartial() {
                PromotionDetail result = new PromotionDetail(this);
                result.payload = payload;
                onBuilt();
                return result;
            }

            @Override
            public final PromotionDetailBuilder mergeFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PromotionDetail unfinished = null;
                PromotionDetail parsedMessage;
                try {
                    try {
                        parsedMessage = PromotionDetail.$parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (PromotionDetail) e.getUnfinishedMessage();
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

            public final PromotionDetailBuilder mergeFrom(PromotionDetail other) {
                // Merging the shared default instance changes nothing, so the method returns early
                // without marking the builder changed.
                if (other == PromotionDetail.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasPayload()) {
                    TokenProto.TokenData otherPayload = other.getPayload();
                    TokenProto.TokenData current = payload;
                    // When both sides have a payload, MessageMerger.merge combines them, with
                    // current first and otherPayload second. Otherwise the other payload is taken
                    // as is.
                    if (current != null) {
                        payload = MessageMerger.mergeMessages(current, otherPayload);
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
            public final PromotionDetailBuilder mergeFrom(Message other) {
                // Any other message type falls back to the descriptor-based merge of the base
                // class.
                if (other instanceof PromotionDetail) {
                    mergeFrom((PromotionDetail) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final PromotionDetailBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final PromotionDetailBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final PromotionDetailBuilder clone() {
                return super.clone();
            }

            @Override
            public final PromotionDetailBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PromotionDetail.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.messageDescriptor4;
            }
        }
    }

  /**
   * Message with two optional submessage fields: voucher (field 1) and itemDiscount (field 2). A
   * null field means "not set", and the getters return the default instance.
   */
  public static final class CartDiscount extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
      @Override
      protected final CartDiscountBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          return new CartDiscountBuilder();
      }

    private static final long serialVersionUID = 0L;
    public static final CartDiscount DEFAULT_INSTANCE = new CartDiscount();
    public static final com.google.protobuf.AbstractParser
        PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          CartDiscount message = new CartDiscount();
          // A null registry is rejected before any input is read.
          if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
          }
          UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              // Makes the checked exception catchable below.
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!unknownFields.mergeFieldFrom(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If field 1 appears
                // more than once, the later copy is merged into the earlier one rather than
                // replacing it.
                case 10: {
                  TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                  if (message.voucher != null) {
                    subBuilder = message.voucher.toBuilder();
                  }
                  message.voucher = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeData(message.voucher);
                    message.voucher = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. It merges on repeat
                // in the same way as field 1.
                case 18: {
                  ValueOuterClass.Value.Builder subBuilder = null;
                  if (message.itemDiscount != null) {
                    subBuilder = message.itemDiscount.toBuilder();
                  }
                  message.itemDiscount = (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(message.itemDiscount);
                    message.itemDiscount = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so callers can still use what was
            // parsed before the failure.
            e.setUnfinishedMessage(message);
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(message);
            throw wrapped;
          } finally {
            // Runs on success and on failure, so a partial message also keeps the unknown fields
            // read so far.
            message.unknownFields = unknownFields.build();
          }
          return message;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    };

    public TokenProto.TokenData voucher;
    public ValueOuterClass.Value itemDiscount;
    /**
     * 1 means known initialized, 0 means known not, and -1 means not yet checked.
     */
    public byte memoizedIsInitialized = -1;

    public CartDiscount(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      rewardFieldTable
          .ensureFieldAccessorsInitialized(
              CartDiscount.class, (Class) CartDiscount.CartDiscountBuilder.class);
      return rewardFieldTable;
    }

    public final ValueOuterClass.Value getItemDiscount() {
      return itemDiscount == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : itemDiscount;
    }

    public final TokenProto.TokenData getVoucher() {
      return voucher == null ? TokenProto.TokenData.defaultInstance : voucher;
    }

    @Override
    public final CartDiscountBuilder toBuilder() {
      // The default instance has nothing to merge, so it gets an empty builder.
      return this == DEFAULT_INSTANCE
          ? new CartDiscountBuilder() : new CartDiscountBuilder().mergeFrom(this);
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * No field is required, so the check settles on true unless memoizedIsInitialized was already
     * set to 0.
     */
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
      if (!(obj instanceof CartDiscount)) {
        return super.equals(obj);
      }
      CartDiscount other = (CartDiscount) obj;

      boolean result = true;
      result = result && (hasVoucher() == other.hasVoucher());
      if (hasVoucher()) {
        result = result && getVoucher()
            .equals(other.getVoucher());
      }
      result = result && (hasItemDiscount() == other.hasItemDiscount());
      if (hasItemDiscount()) {
        result = result && getItemDiscount()
            .equals(other.getItemDiscount());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public final int getSerializedSize() {
      // The size is cached in p, with -1 meaning not computed. The cache is only correct if the
      // fields do not change after the first call.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (voucher != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getVoucher());
      }
      if (itemDiscount != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getItemDiscount());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // The hash is cached in o, with 0 meaning not computed. A hash that really is 0 is therefore
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor is mixed in, and each set field adds its field number (1 or 2), following
      // the same presence checks as equals.
      hash = (19 * hash) + couponDescriptor3.hashCode();
      if (hasVoucher()) {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + getVoucher().hashCode();
      }
      if (hasItemDiscount()) {
        hash = HashCombiner.combineHash(hash, 37, 2, 53) + getItemDiscount().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (voucher != null) {
        output.writeMessage(1, getVoucher());
      }
      if (itemDiscount != null) {
        output.writeMessage(2, getItemDiscount());
      }
      unknownFields.writeTo(output);
    }

    public CartDiscount() {
    }

    public final boolean hasItemDiscount() {
      return itemDiscount != null;
    }

    public final boolean hasVoucher() {
      return voucher != null;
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
    public final Parser<CartDiscount> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of CartDiscount. buildPartial() hands over the current field references without a
     * deep copy.
     */
    public static final class CartDiscountBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      public TokenProto.TokenData voucher;
      public ValueOuterClass.Value itemDiscount;

      public CartDiscountBuilder() {
        super(null);
        CartDiscount defaultInstance = CartDiscount.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        rewardFieldTable
            .ensureFieldAccessorsInitialized(
                CartDiscount.class, (Class) CartDiscount.CartDiscountBuilder.class);
        return rewardFieldTable;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final CartDiscount build() {
        CartDiscount result = buildPartial();
        // Throws only when isInitialized() reports the message as not initialized.
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final CartDiscount buildPartial() {
        CartDiscount result = new CartDiscount(this);
        result.voucher = voucher;
        result.itemDiscount = itemDiscount;
        onBuilt();
        return result;
      }

      public final CartDiscountBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          CartDiscount parsedMessage = null;
          try {
            // Makes the checked exception catchable below.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // If parsing fails, the partial message carried by the exception is still merged in
            // the finally block before the error is rethrown.
            parsedMessage = (CartDiscount) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CartDiscount) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      public final CartDiscountBuilder mergeFrom(CartDiscount other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == CartDiscount.DEFAULT_INSTANCE) return this;
        // A set submessage is merged into an existing value rather than overwriting it. An unset
        // field in other leaves this builder's value untouched.
        if (other.hasVoucher()) {
          TokenProto.TokenData value = other.getVoucher();
          if (voucher != null) {
            voucher = MessageMerger.mergeMessages(voucher, value);
          } else {
            voucher = value;
          }
          onChanged();
        }
        if (other.hasItemDiscount()) {
          ValueOuterClass.Value value = other.getItemDiscount();
          if (itemDiscount != null) {
            ValueOuterClass.Value.Builder subBuilder = ValueOuterClass.Value.newBuilder(itemDiscount);
            subBuilder.mergeFrom(value);
            itemDiscount = subBuilder.buildPartial();
          } else {
            itemDiscount = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof CartDiscount) {
          mergeFrom((CartDiscount) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final CartDiscountBuilder clone() {
        return (CartDiscountBuilder) super.clone();
      }

      @Override
      public final CartDiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CartDiscountBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return CartDiscount.DEFAULT_INSTANCE;
      }

      /**
       * l delegates to K_2 and p delegates to B_2, the same targets as the two methods above.
       */

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return couponDescriptor3;
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }

    public static final class Discount extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final DiscountBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new DiscountBuilder();
        }

        private static final long serialVersionUID = 0L;
        public static final Discount DEFAULT_INSTANCE = new Discount();
        // Reads the oneof fields 1..3 and keeps everything else as unknown fields.
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Discount parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Discount discount = new Discount();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 ends the loop, so reading stops at the end of the input.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, plus the wire type:
                            // field 1 as a varint gives (1 << 3) | 0 = 8.
                            case 8: {
                                int number = input.readEnum();
                                discount.valueCase = 1;
                                discount.value = number;
                                break;
                            }
                            // Field 2 as a varint gives (2 << 3) | 0 = 16. Reading field 1 or 2
                            // overwrites whatever the oneof held before, so the last one in the
                            // input wins.
                            case 16: {
                                int number = input.readEnum();
                                discount.valueCase = 2;
                                discount.value = number;
                                break;
                            }
                            // Field 3 is length-delimited, so (3 << 3) | 2 = 26. When field 3 has
                            // already been read, the new voucher is merged into the earlier one
                            // rather than replacing it. This is the protobuf rule for a message
                            // field that appears more than once.
                            case 26: {
                                CouponUsage.CouponUsageBuilder builder = null;
                                if (discount.valueCase == 3) {
                                    builder = ((CouponUsage) discount.value).toBuilder();
                                }
                                discount.value = input.readMessage(CouponUsage.parser, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom((CouponUsage) discount.value);
                                    discount.value = builder.buildPartial();
                                }
                                discount.valueCase = 3;
                                break;
                            }
                            default:
                                // Fields 1..3 are the only known fields, so any other tag is kept
                                // as an unknown field. Parsing stops as soon as z returns false.
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, so a caller can still
                    // merge the fields read before the failure.
                    e.setUnfinishedMessage(discount);
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped, so callers only have to handle
                    // InvalidProtocolBufferException.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(discount);
                    throw wrapped;
                } finally {
                    // Runs on success and on failure, so unknown fields read so far are always
                    // attached.
                    discount.unknownFields = unknownFields.build();
                }
                return discount;
            }
        };
        /**
         * Holds an Integer for case 1 or 2, or a CouponUsage for case 3. valueCase says which one, and
         * 0 means none is set.
         */
        public Object value;
        public int valueCase = 0;
        /**
         * -1 means not yet computed, 0 means false and 1 means true.
         */
        public byte memoizedIsInitialized = -1;

        public Discount(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public Discount() {
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = checkoutTable;
            table.ensureFieldAccessorsInitialized(Discount.class, (Class) DiscountBuilder.class);
            return table;
        }

        /**
         * Returns 0 when another case is set. A 0 result does not show whether field 2 is present.
         */
        public final int getItemDiscount() {
            if (valueCase == 2) {
                return (int) value;
            }
            return 0;
        }

        public final int getVoucher() {
            if (valueCase == 1) {
                return (int) value;
            }
            return 0;
        }

        /**
         * Returns the default voucher rather than null when field 3 is not set.
         */
        public final CouponUsage getNestedDiscount() {
            if (valueCase == 3) {
                return (CouponUsage) value;
            }
            return CouponUsage.defaultInstance;
        }

        @Override
        public final DiscountBuilder toBuilder() {
            DiscountBuilder builder;
            // The default instance has nothing to merge, so it gets a fresh builder straight away.
            if (this == DEFAULT_INSTANCE) {
                builder = new DiscountBuilder();
            } else {
                builder = new DiscountBuilder();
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
            // This message has no required fields, so the check settles on true and stores it for
            // later calls.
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
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Discount)) {
                return super.equals(obj);
            }
            Discount other = (Discount) obj;

            // The cases must match before the values are compared. After that, only the value of
            // the active case is compared, followed by the unknown fields.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            switch (valueCase) {
                case 1:
                    if (getVoucher()
                            != other.getVoucher()) return false;
                    break;
                case 2:
                    if (getItemDiscount()
                            != other.getItemDiscount()) return false;
                    break;
                case 3:
                    if (!getNestedDiscount()
                            .equals(other.getNestedDiscount())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // The size is cached in p, where -1 means not yet computed. This works because the
            // message does not change after it is built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // valueCase holds a single number, so at most one of these three branches adds to the
            // size.
            if (valueCase == 1) {
                size = MessageSizes.computeIntegerFieldSize(
                        (Integer) value, 1, 0);
            }
            if (valueCase == 2) {
                size = MessageSizes.computeIntegerFieldSize(
                        (Integer) value, 2, size);
            }
            if (valueCase == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (CouponUsage) value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in o, and 0 means not yet computed. A hash that really comes out
            // as 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The start value is the descriptor's hash plus 779. The field number of the active
            // case and then its value are folded in.
            int hash = couponDescriptor4.hashCode() + 779;
            switch (valueCase) {
                case 1:
                    hash = HashCombiner.combineHash(hash, 37, 1, 53);
                    hash = hash + getVoucher();
                    break;
                case 2:
                    hash = HashCombiner.combineHash(hash, 37, 2, 53);
                    hash = hash + getItemDiscount();
                    break;
                case 3:
                    hash = HashCombiner.combineHash(hash, 37, 3, 53);
                    hash = hash + getNestedDiscount().hashCode();
                    break;
                case 0:
                default:
            }
            // Unknown fields are part of the hash, which keeps it consistent with equals.
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only the active case, then the unknown fields. The bytes written must add up
            // to what g reports.
            if (valueCase == 1) {
                output.writeInt32(
                        1, (int) value);
            }
            if (valueCase == 2) {
                output.writeInt32(
                        2, (int) value);
            }
            if (valueCase == 3) {
                output.writeMessage(3, (CouponUsage) value);
            }
            unknownFields.writeTo(output);
        }

        // 1..3 for the field that is set, 4 when none is set, 0 for any other case.
        public final int getValueCase() {
            switch (valueCase) {
                case 0:
                    return 4;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                default:
                    return 0;
            }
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
        public final com.google.protobuf.Parser<Discount> getParserForType() {
            return PARSER;
        }

        public static final class DiscountBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
            public Serializable value;
            public int valueCase = 0;

            public DiscountBuilder() {
                super(null);
                Discount defaultInstance = Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = checkoutTable;
                table.ensureFieldAccessorsInitialized(Discount.class, (Class) DiscountBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Discount buildPartial() {
                // The three branches copy the same field. Only the case number tells the built
                // message how to read value.
                Discount result = new Discount(this);
                int currentCase = valueCase;
                if (currentCase == 1) {
                    result.value = value;
                }
                if (currentCase == 2) {
                    result.value = value;
                }
                if (currentCase == 3) {
                    result.value = value;
                }
                result.valueCase = currentCase;
                onBuilt();
                return result;
            }

            public final DiscountBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Discount parsed = null;
                try {
                    parsed = (Discount) Discount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, whatever was parsed before the error is merged in the finally
                    // block, and then the error is rethrown.
                    parsed = (Discount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            public final DiscountBuilder mergeFrom(Discount other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == Discount.DEFAULT_INSTANCE) {
                    return this;
                }
                // Cases 0 and 1 set a scalar case, which replaces any case already set. Case 2
                // merges the voucher.
                switch (AttributeTypeMapper.ordinal(other.getValueCase())) {
                    case 0: {
                        int number = other.getVoucher();
                        valueCase = 1;
                        value = number;
                        onChanged();
                        break;
                    }
                    case 1: {
                        int number = other.getItemDiscount();
                        valueCase = 2;
                        value = number;
                        onChanged();
                        break;
                    }
                    case 2: {
                        CouponUsage nested = other.getNestedDiscount();
                        // A voucher that is already set and is not the default is merged field by
                        // field with the incoming one. Otherwise the incoming voucher is taken as
                        // it is.
                        if (valueCase == 3) {
                            Serializable current = value;
                            CouponUsage defaultVoucher = CouponUsage.defaultInstance;
                            if (current != defaultVoucher) {
                                CouponUsage.CouponUsageBuilder builder = defaultVoucher.toBuilder();
                                builder.mergeFrom((CouponUsage) current);
                                builder.mergeFrom(nested);
                                value = builder.buildPartial();
                            } else {
                                value = nested;
                            }
                        } else {
                            value = nested;
                        }
                        onChanged();
                        valueCase = 3;
                        break;
                    }
                    default:
                        break;
                }
                // Unknown fields from other are merged in whichever case was applied.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                Discount result = buildPartial();
                // Building fails when d reports the result as not initialized. The unchecked n
                // skips this check.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof Discount) {
                    mergeFrom((Discount) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
                super.setField(field, fieldValue);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
                super.addRepeatedField(field, fieldValue);
                return this;
            }

            @Override
            public final DiscountBuilder clone() {
                return (DiscountBuilder) super.clone();
            }

            @Override
            public final DiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DiscountBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return couponDescriptor4;
            }

        }
    }

  /**
   * Message with an optional primary detail (field 1) and an optional secondary detail (field 2).
   */
  public static final class DiscountInfo2 extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
      @Override
      protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          return new Builder();
      }

    private static final long serialVersionUID = 0L;

    public static final DiscountInfo2 DEFAULT_INSTANCE = new DiscountInfo2();

    public static final com.google.protobuf.AbstractParser
        parser = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        DiscountInfo2 message = new DiscountInfo2();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              TokenProto.TokenData.TokenDataBuilder subBuilder = null;
              // If field 1 occurs more than once in the input, the earlier value is merged with
              // the later one instead of being replaced, as protobuf requires for singular
              // embedded messages.
              if (message.primaryDetail != null) {
                subBuilder = message.primaryDetail.toBuilder();
              }
              message.primaryDetail = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeData(message.primaryDetail);
                message.primaryDetail = subBuilder.buildPartial();
              }
            } else if (tag == 18) {
              ValueOuterClass.Value.Builder subBuilder = null;
              if (message.secondaryDetail != null) {
                subBuilder = message.secondaryDetail.toBuilder();
              }
              message.secondaryDetail = (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(message.secondaryDetail);
                message.secondaryDetail = subBuilder.buildPartial();
              }
            } else if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(message);
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.setUnfinishedMessage(message);
          throw wrapped;
        } finally {
          // This runs on both success and failure, so a partly parsed message still holds the
          // unknown data read so far.
          message.unknownFields = unknownFields.build();
        }
        return message;
      }
    };

    public TokenProto.TokenData primaryDetail;
    public ValueOuterClass.Value secondaryDetail;
    public byte memoizedIsInitialized = -1;

    public DiscountInfo2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public DiscountInfo2() {
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = campaignFieldTable;
      table.ensureFieldAccessorsInitialized(DiscountInfo2.class, (Class) Builder.class);
      return table;
    }

    /**
     * The getters never return null. An unset field reads as the default instance, so use the has
     * methods to tell unset from default.
     */
    public final ValueOuterClass.Value getSecondaryDetail() {
      return secondaryDetail == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : secondaryDetail;
    }

    public final TokenProto.TokenData getPrimaryDetail() {
      return primaryDetail == null ? TokenProto.TokenData.defaultInstance : primaryDetail;
    }

    @Override
    public final Builder toBuilder() {
      Builder builder;
      // The default instance has nothing to merge, so it gets an empty builder.
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * No field here is required, so the check always ends in true. The result is cached after the
     * first call.
     */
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
      if (!(obj instanceof DiscountInfo2)) {
        return super.equals(obj);
      }
      DiscountInfo2 other = (DiscountInfo2) obj;

      // Presence is compared first. A field set to its default value is not equal to an unset
      // field, even though both getters return the same value.
      if (hasPrimaryDetail() != other.hasPrimaryDetail()) return false;
      if (hasPrimaryDetail()) {
        if (!getPrimaryDetail()
            .equals(other.getPrimaryDetail())) return false;
      }
      if (hasSecondaryDetail() != other.hasSecondaryDetail()) return false;
      if (hasSecondaryDetail()) {
        if (!getSecondaryDetail()
            .equals(other.getSecondaryDetail())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // A value other than -1 is a size already computed and stored, so it is returned without
      // walking the fields again.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Only set fields are counted, matching exactly what writeTo() writes. The two methods must change
      // together, or the size will not match the bytes written.
      if (primaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSecondaryDetail());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // The hash is cached. A value of 0 means it has not been computed yet, so a message whose
      // hash really is 0 recomputes it on every call.
      if (memoizedHashCode != 0) return memoizedHashCode;
      // The seed depends on the descriptor, so equal field values under a different message type
      // give a different hash.
      int hash = statusDescriptor.hashCode() + 779;
      if (hasPrimaryDetail()) {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + getPrimaryDetail().hashCode();
      }
      if (hasSecondaryDetail()) {
        hash = HashCombiner.combineHash(hash, 37, 2, 53) + getSecondaryDetail().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order, followed by the unknown fields kept from
      // parsing.
      if (primaryDetail != null) {
        output.writeMessage(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        output.writeMessage(2, getSecondaryDetail());
      }
      unknownFields.writeTo(output);
    }

    public final boolean hasSecondaryDetail() {
      return secondaryDetail != null;
    }

    public final boolean hasPrimaryDetail() {
      return primaryDetail != null;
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
    public final com.google.protobuf.Parser<DiscountInfo2> getParserForType() {
      return parser;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      public TokenProto.TokenData primaryDetail;
      public ValueOuterClass.Value secondaryDetail;

      public Builder() {
        super(null);
        // Reads the default instance so the message class is initialized first.
        DiscountInfo2 defaults = DiscountInfo2.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = campaignFieldTable;
        table.ensureFieldAccessorsInitialized(DiscountInfo2.class, (Class) Builder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountInfo2 build() {
        // Unlike buildPartial(), this checks isInitialized() and throws when the result reports itself uninitialized.
        DiscountInfo2 result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final DiscountInfo2 buildPartial() {
        // The sub-messages are shared by reference between the builder and the result, not copied
        // here.
        DiscountInfo2 result = new DiscountInfo2(this);
        result.primaryDetail = primaryDetail;
        result.secondaryDetail = secondaryDetail;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DiscountInfo2 parsedMessage = null;
        try {
          // On a parse error the partial message is taken from the exception and merged in the
          // finally block before the error is rethrown. Fields read before the error stay in this
          // builder.
          parsedMessage = (DiscountInfo2) DiscountInfo2.parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (DiscountInfo2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder mergeFrom(DiscountInfo2 other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == DiscountInfo2.DEFAULT_INSTANCE) return this;
        if (other.hasPrimaryDetail()) {
          TokenProto.TokenData value = other.getPrimaryDetail();
          TokenProto.TokenData current = primaryDetail;
          // When both sides have the field, the two messages are merged field by field. Otherwise
          // the incoming value is used as it is.
          if (current != null) {
            primaryDetail = MessageMerger.mergeMessages(current, value);
          } else {
            primaryDetail = value;
          }
          onChanged();
        }
        if (other.hasSecondaryDetail()) {
          ValueOuterClass.Value value = other.getSecondaryDetail();
          ValueOuterClass.Value current = secondaryDetail;
          if (current != null) {
            ValueOuterClass.Value.Builder merged = ValueOuterClass.Value.newBuilder(current);
            merged.mergeFrom(value);
            secondaryDetail = merged.buildPartial();
          } else {
            secondaryDetail = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountInfo2) {
          mergeFrom((DiscountInfo2) other);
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
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountInfo2.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        // This is the same descriptor that hashCode uses as its seed.
        return statusDescriptor;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

    /**
     * Message with one optional field: field 1, itemDiscount, of type TokenProto.TokenData.
     */
    public static final class Voucher extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder
    {
        @Override
        protected final VoucherBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new VoucherBuilder();
        }

        private static final long serialVersionUID = 0L;

        public static final Voucher DEFAULT_INSTANCE = new Voucher();

        public static final com.google.protobuf.AbstractParser<Voucher> PARSER = new com.google.protobuf.AbstractParser<Voucher>() {
            @Override
            public final Voucher parsePartialFrom(final com.google.protobuf.CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Voucher voucher = new Voucher();
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // The unreachable throw keeps the catch clause for the checked
                                // exception below legal Java, whatever the calls in this block
                                // declare.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                final int tag = codedInputStream.readTag();
                                // Tag 0 ends parsing, as does a false result when the tag is
                                // handed to the unknown-field set.
                                if (tag != 0) {
                                    // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10. When
                                    // field 1 appears more than once, each later copy is merged
                                    // into the one already read instead of replacing it.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder toBuilder = null;
                                        final TokenProto.TokenData existing = voucher.itemDiscount;
                                        if (existing != null) {
                                            toBuilder = existing.toBuilder();
                                        }
                                        final TokenProto.TokenData parsed = voucher.itemDiscount =
                                                (TokenProto.TokenData) codedInputStream.readMessage(TokenProto.TokenData.parser, extensionRegistryLite);
                                        if (toBuilder != null) {
                                            toBuilder.mergeData(parsed);
                                            voucher.itemDiscount = toBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, codedInputStream)) {
                                        continue;
                                    }
                                }
                                done = true;
                            }
                            catch (InvalidProtocolBufferException ex) {
                                // The partly parsed message travels on the exception so mergeFrom
                                // can still keep what was read before the failure.
                                ex.setUnfinishedMessage(voucher);
                                throw ex;
                            }
                            catch (IOException ex) {
                                // Other I/O failures are wrapped so callers see one exception
                                // type, which also carries the partial message.
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(voucher);
                                throw wrapped;
                            }
                        }
                        catch (Throwable ex) {
                            // Unknown fields read so far are attached even on failure, so the
                            // partial message holds everything up to the error.
                            voucher.unknownFields = unknownFields.build();
                            throw ex;
                        }
                    }
                    voucher.unknownFields = unknownFields.build();
                    return voucher;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * A null value means field 1 is unset; getItemDiscount hides this behind the default
         * instance.
         */
        public TokenProto.TokenData itemDiscount;
        /**
         * -1 means not yet checked, 1 means initialized.
         */
        public byte memoizedIsInitialized = -1;

        public Voucher(final com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.offerFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Voucher.class, (Class) VoucherBuilder.class);
            return table;
        }

        public final TokenProto.TokenData getItemDiscount() {
            final TokenProto.TokenData itemDiscount = this.itemDiscount;
            if (itemDiscount == null) {
                return TokenProto.TokenData.defaultInstance;
            }
            return itemDiscount;
        }

        @Override
        public final VoucherBuilder toBuilder() {
            VoucherBuilder voucherBuilder;
            // The default instance needs no merge, since a fresh builder already matches it.
            if (this == Voucher.DEFAULT_INSTANCE) {
                voucherBuilder = new VoucherBuilder();
            }
            else {
                voucherBuilder = new VoucherBuilder();
                voucherBuilder.mergeVoucher(this);
            }
            return voucherBuilder;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return Voucher.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Memoized as 1 true, 0 false, -1 not yet checked. Nothing here sets 0, so the first call
         * stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Voucher)) {
                return super.equals(o);
            }
            final Voucher voucher = (Voucher)o;
            // Presence is compared before content because getItemDiscount returns the default for
            // an absent field; without this, an absent discount and a set-but-default one would
            // compare equal.
            if (this.hasItemDiscount() != voucher.hasItemDiscount()) {
                return false;
            }
            if (this.hasItemDiscount() && !this.getItemDiscount().equals(voucher.getItemDiscount())) {
                return false;
            }
            // Unknown fields take part in equality, so two vouchers with the same discount but
            // different unknown fields are not equal.
            return this.unknownFields.equals(voucher.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // The size is computed once and stored in p, with -1 meaning not yet computed. It must
            // count exactly the fields that o writes.
            int n = this.memoizedSize;
            if (n != -1) {
                return n;
            }
            int x1 = 0;
            if (this.itemDiscount != null) {
                x1 = 0 + CodedOutputStream.computeMessageSize(1, this.getItemDiscount());
            }
            return this.memoizedSize = x1 + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            // A stored 0 means not computed, so a hash that really works out to 0 is recomputed on
            // every call.
            final int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            // Mixes in offerDescriptor, the same descriptor the builder reports from getDescriptorForType(), so equal
            // content in a different message type hashes differently.
            int combine = 779 + VoucherProto.offerDescriptor.hashCode();
            if (this.hasItemDiscount()) {
                combine = HashCombiner.combineHash(combine, 37, 1, 53) + this.getItemDiscount().hashCode();
            }
            // Unknown fields count toward the hash, matching equals.
            return this.memoizedHashCode = 29 * combine + this.unknownFields.hashCode();
        }

        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Field 1 is written only when set, the same condition getSerializedSize() uses for its size.
            if (this.itemDiscount != null) {
                codedOutputStream.writeMessage(1, this.getItemDiscount());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public Voucher() {
        }

        public final boolean hasItemDiscount() {
            return this.itemDiscount != null;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return Voucher.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Voucher> getParserForType() {
            return Voucher.PARSER;
        }

        /**
         * Mutable counterpart of Voucher; buildPartial() hands its item discount straight to the built
         * message.
         */
        public static final class VoucherBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder
        {
            public TokenProto.TokenData itemDiscount;

            public VoucherBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                final Voucher defaultVoucher = Voucher.DEFAULT_INSTANCE;
            }

            /**
             * C1 and L_2 have the same body: both replace the builder's unknown fields wholesale.
             */

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.offerFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Voucher.class, (Class) VoucherBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Voucher build() {
                // Throws when isInitialized() reports the built message incomplete; buildPartial() builds without that
                // check.
                final Voucher voucher = this.buildPartial();
                if (!voucher.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(voucher);
                }
                return voucher;
            }

            @Override
            public final Voucher buildPartial() {
                // The message takes the builder's item discount reference as is.
                final Voucher voucher = new Voucher(this);
                voucher.itemDiscount = this.itemDiscount;
                this.onBuilt();
                return voucher;
            }

            public final VoucherBuilder mergeFrom(final com.google.protobuf.CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Voucher partial = null;
                    Voucher voucher;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            voucher = Voucher.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        }
                        catch (InvalidProtocolBufferException ex) {
                            // On a parse failure the partial message is merged into this builder
                            // before the error propagates, so fields read before the bad input are
                            // kept.
                            partial = (Voucher)ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    }
                    catch (Throwable ex) {
                        if (partial != null) {
                            this.mergeVoucher(partial);
                        }
                        throw ex;
                    }
                    this.mergeVoucher(voucher);
                    return this;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public final VoucherBuilder mergeVoucher(final Voucher voucher) {
                // Returns early, because the default holds no item discount.
                if (voucher == Voucher.DEFAULT_INSTANCE) {
                    return this;
                }
                if (voucher.hasItemDiscount()) {
                    final TokenProto.TokenData data = voucher.getItemDiscount();
                    final TokenProto.TokenData current = this.itemDiscount;
                    if (current != null) {
                        // An existing discount is merged with the incoming one; with none present,
                        // the incoming instance is stored directly.
                        this.itemDiscount = MessageMerger.mergeMessages(current, data);
                    }
                    else {
                        this.itemDiscount = data;
                    }
                    this.onChanged();
                }
                this.mergeUnknownFields(voucher.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof Voucher) {
                    this.mergeVoucher((Voucher)message);
                }
                else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object o) {
                super.setField(field, o);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object o) {
                super.addRepeatedField(field, o);
                return this;
            }

            @Override
            public final VoucherBuilder clone() {
                return (VoucherBuilder)super.clone();
            }

            @Override
            public final VoucherBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (VoucherBuilder)super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Voucher.DEFAULT_INSTANCE;
            }

            /**
             * l forwards to K_2 and p forwards to B_2; keep this pairing if either one changes.
             */

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.offerDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message whose value is a oneof: points as field 1, an int, or voucher as field 2, an Item2.
     */
    public static final class Redemption extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder
    {
        @Override
        protected final RedemptionBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new RedemptionBuilder();
        }

        private static final long serialVersionUID = 0L;
        public static final Redemption DEFAULT_INSTANCE = new Redemption();
        public static final com.google.protobuf.AbstractParser<Redemption> PARSER = new com.google.protobuf.AbstractParser<Redemption>() {
            @Override
            public final Redemption parsePartialFrom(final com.google.protobuf.CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Redemption redemption = new Redemption();
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                final int tag = codedInputStream.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0 =
                                    // 8. Reading it switches the oneof to points and drops any
                                    // voucher read earlier, so whichever of fields 1 and 2 comes
                                    // last on the wire wins.
                                    if (tag == 8) {
                                        final int points = codedInputStream.readEnum();
                                        redemption.valueCase = 1;
                                        redemption.value = points;
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. A
                                    // repeated field 2 is merged into the voucher already held,
                                    // but only while the oneof still holds a voucher; after points
                                    // it starts from the new value alone.
                                    if (tag == 18) {
                                        CouponWithUsage.VoucherRedemptionBuilder voucherRedemptionBuilder = null;
                                        if (redemption.valueCase == 2) {
                                            voucherRedemptionBuilder = ((CouponWithUsage)redemption.value).toBuilder();
                                        }
                                        redemption.value = codedInputStream.readMessage(CouponWithUsage.parser, extensionRegistryLite);
                                        if (voucherRedemptionBuilder != null) {
                                            voucherRedemptionBuilder.mergeVoucher((CouponWithUsage)redemption.value);
                                            redemption.value = voucherRedemptionBuilder.buildPartial();
                                        }
                                        redemption.valueCase = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, codedInputStream)) {
                                        continue;
                                    }
                                }
                                done = true;
                            }
                            catch (InvalidProtocolBufferException ex) {
                                ex.setUnfinishedMessage(redemption);
                                throw ex;
                            }
                            catch (IOException ex) {
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(redemption);
                                throw wrapped;
                            }
                        }
                        catch (Throwable ex) {
                            redemption.unknownFields = unknownFields.build();
                            throw ex;
                        }
                    }
                    redemption.unknownFields = unknownFields.build();
                    return redemption;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * value holds an Integer when valueCase is 1 and an CouponWithUsage when it is 2; valueCase 0 means
         * nothing is set.
         */
        public Object value;
        public int valueCase = 0;
        public byte memoizedIsInitialized = -1;

        public Redemption(final com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Redemption pairs stateFieldAccessorTable with resultDescriptor; hashCode, internalGetFieldAccessorTable() and getDescriptorForType()
         * must stay on that same pair.
         */
        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.stateFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Redemption.class, (Class) RedemptionBuilder.class);
            return table;
        }

        public final CouponWithUsage getVoucher() {
            if (this.valueCase == 2) {
                return (CouponWithUsage)this.value;
            }
            // Never returns null: an unset oneof, or one holding points, yields
            // CouponWithUsage.defaultInstance.
            return CouponWithUsage.defaultInstance;
        }

        public final int getPoints() {
            if (this.valueCase == 1) {
                // Unboxes the Integer stored for case 1.
                return (int)this.value;
            }
            return 0;
        }

        @Override
        public final RedemptionBuilder toBuilder() {
            RedemptionBuilder redemptionBuilder;
            // A fresh builder already matches the default instance, so the merge is skipped.
            if (this == Redemption.DEFAULT_INSTANCE) {
                redemptionBuilder = new RedemptionBuilder();
            }
            else {
                redemptionBuilder = new RedemptionBuilder();
                redemptionBuilder.mergeRedemption(this);
            }
            return redemptionBuilder;
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return Redemption.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same memoization as Voucher.isInitialized(): the first call stores 1.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Redemption)) {
                return super.equals(o);
            }
            final Redemption redemption = (Redemption)o;
            // Cases are compared first: points of 0 and an unset value both read 0 from getPoints,
            // and only the case tells them apart.
            if (!AttributeTypeMapper.areEqual(this.getValueCase(), redemption.getValueCase())) {
                return false;
            }
            switch (this.valueCase) {
                case 1: {
                    if (this.getPoints() != redemption.getPoints()) {
                        return false;
                    }
                    break;
                }
                case 2: {
                    if (!this.getVoucher().equals(redemption.getVoucher())) {
                        return false;
                    }
                    break;
                }
            }
            return this.unknownFields.equals(redemption.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            final int p = this.memoizedSize;
            if (p != -1) {
                return p;
            }
            int n = 0;
            // At most one branch applies, since valueCase names a single case; with valueCase 0
            // only the unknown fields are counted.
            if (this.valueCase == 1) {
                n = MessageSizes.computeIntegerFieldSize((Integer)this.value, 1, 0);
            }
            if (this.valueCase == 2) {
                n += CodedOutputStream.computeMessageSize(2, (CouponWithUsage)this.value);
            }
            return this.memoizedSize = n + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            final int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            int hash = 779 + VoucherProto.resultDescriptor.hashCode();
            switch (this.valueCase) {
                case 1: {
                    hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getPoints();
                    break;
                }
                case 2: {
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getVoucher().hashCode();
                    break;
                }
            }
            final int n = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = n;
            return n;
        }

        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Only the field named by valueCase is written; with valueCase 0 the output holds just
            // the unknown fields.
            if (this.valueCase == 1) {
                codedOutputStream.writeInt32(1, (int)this.value);
            }
            if (this.valueCase == 2) {
                codedOutputStream.writeMessage(2, (CouponWithUsage)this.value);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public Redemption() {
        }

        // Encoded case: 1 points, 2 voucher, 3 not set, 0 for any other case number.
        public final int getValueCase() {
            final int valueCase = this.valueCase;
            int result = 2;
            if (valueCase != 0) {
                if (valueCase != 1) {
                    if (valueCase != 2) {
                        result = 0;
                    }
                }
                else {
                    result = 1;
                }
            }
            else {
                result = 3;
            }
            return result;
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return Redemption.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Redemption> getParserForType() {
            return Redemption.PARSER;
        }

        /**
         * Mutable counterpart of Redemption; value and valueCase follow the same case numbering as
         * the message.
         */
        public static final class RedemptionBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder
        {
            public Serializable value;
            public int valueCase = 0;

            public RedemptionBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                final Redemption defaultRedemption = Redemption.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.stateFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Redemption.class, (Class) RedemptionBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Redemption buildPartial() {
                final Redemption redemption = new Redemption(this);
                // value is copied only for cases 1 and 2; for any other case the message keeps a
                // null value, although valueCase is still copied.
                final int valueCase = this.valueCase;
                if (valueCase == 1) {
                    redemption.value = this.value;
                }
                if (valueCase == 2) {
                    redemption.value = this.value;
                }
                redemption.valueCase = valueCase;
                this.onBuilt();
                return redemption;
            }

            public final RedemptionBuilder mergeFrom(final com.google.protobuf.CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Redemption partial = null;
                    Redemption redemption;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            redemption = Redemption.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        }
                        catch (InvalidProtocolBufferException ex) {
                            // As in VoucherBuilder, a partial Redemption is merged before the
                            // error is rethrown.
                            partial = (Redemption)ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    }
                    catch (Throwable ex) {
                        if (partial != null) {
                            this.mergeRedemption(partial);
                        }
                        throw ex;
                    }
                    this.mergeRedemption(redemption);
                    return this;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public final RedemptionBuilder mergeRedemption(final Redemption redemption) {
                // Merging the default instance is a no-op: its valueCase is 0.
                if (redemption == Redemption.DEFAULT_INSTANCE) {
                    return this;
                }
                // Ordinal 0 copies points, 1 merges the voucher, and any other ordinal leaves this
                // builder's value untouched; unknown fields are merged in every case.
                final int ordinal = AttributeTypeMapper.ordinal(redemption.getValueCase());
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        final CouponWithUsage voucher = redemption.getVoucher();
                        // An existing non-default voucher is merged with the incoming one, current
                        // first, then incoming; otherwise the incoming instance is stored as is.
                        if (this.valueCase == 2) {
                            final Serializable current = this.value;
                            final CouponWithUsage defaultItem = CouponWithUsage.defaultInstance;
                            if (current != defaultItem) {
                                final CouponWithUsage currentItem = (CouponWithUsage)current;
                                final CouponWithUsage.VoucherRedemptionBuilder voucherRedemptionBuilder = defaultItem.toBuilder();
                                voucherRedemptionBuilder.mergeVoucher(currentItem);
                                // The order matters, because the incoming voucher is merged over
                                // the current one.
                                voucherRedemptionBuilder.mergeVoucher(voucher);
                                this.value = voucherRedemptionBuilder.buildPartial();
                            }
                            else {
                                this.value = voucher;
                            }
                        }
                        else {
                            this.value = voucher;
                        }
                        // The case is set after the value, so the builder never names case 2 while
                        // holding points.
                        this.onChanged();
                        this.valueCase = 2;
                    }
                }
                else {
                    // Points replace whatever the oneof held, a voucher included.
                    final int points = redemption.getPoints();
                    this.valueCase = 1;
                    this.value = points;
                    this.onChanged();
                }
                this.mergeUnknownFields(redemption.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                final Redemption redemption = this.buildPartial();
                if (!redemption.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(redemption);
                }
                return redemption;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof Redemption) {
                    this.mergeRedemption((Redemption)message);
                }
                else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object o) {
                super.setField(field, o);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object o) {
                super.addRepeatedField(field, o);
                return this;
            }

            @Override
            public final RedemptionBuilder clone() {
                return (RedemptionBuilder)super.clone();
            }

            @Override
            public final RedemptionBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (RedemptionBuilder)super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Redemption.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.resultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

  /**
   * Message with one optional nested token in field 1. A null token means the field is absent,
   * which is different from a token that is present with default contents.
   */
  public static final class VoucherRequest extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
      @Override
      protected final Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          return new Builder();
      }

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Several methods compare against it by reference to skip work.
     */
    public static final VoucherRequest DEFAULT_INSTANCE = new VoucherRequest();
    public static final AbstractParser PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Fills a fresh holder field by field until the end of input, keeping any tags it does not
        // know.
        VoucherRequest holder = new VoucherRequest();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
          try {
            try {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              if (tag != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                if (tag == 10) {
                  TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                  TokenProto.TokenData current = holder.token;
                  // If field 1 occurs more than once, the later occurrence is merged into the
                  // earlier one instead of replacing it.
                  if (current != null) {
                    subBuilder = current.toBuilder();
                  }
                  TokenProto.TokenData parsed = holder.token = (TokenProto.TokenData) input.readMessage(
                      TokenProto.TokenData.parser, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeData(parsed);
                    holder.token = subBuilder.buildPartial();
                  }
                  continue;
                }
                // Unknown fields are kept so they survive a parse and re-serialize round trip. A
                // false result, such as an end-group tag, stops the loop.
                if (unknownFields.mergeFieldFrom(tag, input)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // The partly filled holder travels with the exception so the caller can merge
              // whatever was read before the failure.
              e.setUnfinishedMessage(holder);
              throw e;
            } catch (IOException e) {
              // Plain I/O errors are rethrown as the protobuf exception type, with the same
              // partial holder attached.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
              wrapped.setUnfinishedMessage(holder);
              throw wrapped;
            }
          } catch (Throwable e) {
            // The unknown fields read so far are stored even on failure, so the partial holder
            // attached above includes them.
            holder.unknownFields = unknownFields.build();
            throw e;
          }
        }
        holder.unknownFields = unknownFields.build();
        return holder;
      }
    };
    public TokenProto.TokenData token;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true. The code shown only ever
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;

    public VoucherRequest(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = VoucherProto.claimResultTable;
      table.ensureFieldAccessorsInitialized(
          VoucherRequest.class, (Class) Builder.class);
      return table;
    }

    /**
     * Never returns null. Use hasToken to tell an absent field from a default one.
     */
    public final TokenProto.TokenData getToken() {
      TokenProto.TokenData current = token;
      return current == null ? TokenProto.TokenData.defaultInstance : current;
    }

    @Override
    public final Builder toBuilder() {
      Builder builder;
      // The default instance has nothing to merge, so it gets an empty builder directly.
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

      // This message has no required fields, so it is always initialized.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof VoucherRequest)) {
        return super.equals(obj);
      }
      VoucherRequest other = (VoucherRequest) obj;

      // Presence is compared first. An absent token and a default-valued token are not equal.
      if (hasToken() != other.hasToken()) return false;
      if (hasToken() && !getToken().equals(other.getToken())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // -1 means the size has not been computed yet. The result is cached because the message is
      // not changed after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      // computeMessageSize counts the tag, the length prefix and the body. For example, a 5-byte
      // token gives 1 + 1 + 5 = 7.
      int fieldsSize = token != null ? 0 + CodedOutputStream.computeMessageSize(1, getToken()) : 0;
      return memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      int hash = memoizedHashCode;
      // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every call.
      if (hash != 0) {
        return hash;
      }
      // This must use the same descriptor as getDescriptorForType, or equal messages of different
      // types could hash alike.
      int base = VoucherProto.detailDescriptor.hashCode() + 779;
      // Only a present token is mixed in, so an absent token and a default token hash differently.
      int combined = (hasToken() ? HashCombiner.combineHash(base, 37, 1, 53) + getToken().hashCode() : base) * 29;
      return memoizedHashCode = unknownFields.hashCode() + combined;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // An absent token writes nothing, which keeps it absent after re-parsing.
      if (token != null) {
        output.writeMessage(1, getToken());
      }
      unknownFields.writeTo(output);
    }

    public VoucherRequest() {}

    public final boolean hasToken() {
      return token != null;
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
    public final com.google.protobuf.Parser<VoucherRequest> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      public TokenProto.TokenData token;

      public Builder() {
        super(null);
        // Ensures the default instance is initialized.
        VoucherRequest defaultHolder = VoucherRequest.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = VoucherProto.claimResultTable;
        table.ensureFieldAccessorsInitialized(
            VoucherRequest.class, (Class) Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        super.setUnknownFields(fields);
        onChanged();
        return this;
      }

      @Override
      public final VoucherRequest build() {
        VoucherRequest result = buildPartial();
        // Runs the initialization check that buildPartial skips.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final VoucherRequest buildPartial() {
        // The token is passed by reference. Later builder changes replace the field rather than
        // altering the built message.
        VoucherRequest result = new VoucherRequest(this);
        result.token = token;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a new holder, then merges the result into this builder.
        VoucherRequest unfinished = null;
        VoucherRequest parsed;
        try {
          try {
            parsed = (VoucherRequest) VoucherRequest.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (VoucherRequest) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            // On failure, whatever was parsed is still merged in before the exception is rethrown.
            mergeFromHolder(unfinished);
          }
          throw e;
        }
        mergeFromHolder(parsed);
        return this;
      }

      public final Builder mergeFromHolder(VoucherRequest other) {
        // Merging the shared default instance adds nothing.
        if (other == VoucherRequest.DEFAULT_INSTANCE) return this;
        if (other.hasToken()) {
          TokenProto.TokenData incoming = other.getToken();
          TokenProto.TokenData current = token;
          // If a token is already present, the incoming one is combined with it. Otherwise the
          // incoming token is stored by reference.
          if (current != null) {
            token = MessageMerger.mergeMessages(current, incoming);
          } else {
            token = incoming;
          }
          onChanged();
        }
        // Unknown fields from the other holder are always appended, even when it has no token.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof VoucherRequest) {
          mergeFromHolder((VoucherRequest) other);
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
        return VoucherRequest.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.detailDescriptor;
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
     * Message with two double fields, x numbered 1 and y numbered 2. A coordinate whose bits are
     * all zero is not written.
     */
    public static final class Amounts
            extends com.google.protobuf.GeneratedMessageV3
            implements com.google.protobuf.MessageOrBuilder {
        @Override
        protected final AmountsBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new AmountsBuilder();
        }

        private static final long serialVersionUID = 0L;

        public static final Amounts defaultInstance = new Amounts();

        public static final com.google.protobuf.Parser<Amounts> PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Amounts message = new Amounts();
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
                                        message.min = input.readDouble();
                                        continue;
                                    }
                                    // Tag 17 is field 2 with wire type 1 (2 << 3 | 1 = 17).
                                    if (tag == 17) {
                                        message.max = input.readDouble();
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

        public double min;
        public double max;

        // Lets CoordinateParser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        public byte memoizedIsInitialized = -1;

        public Amounts(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.amountsFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Amounts.class, (Class) Amounts.AmountsBuilder.class);
            return table;
        }

        @Override
        public final Amounts.AmountsBuilder toBuilder() {
            return this == defaultInstance
                    ? new Amounts.AmountsBuilder() : new Amounts.AmountsBuilder().mergeAmounts(this);
        }

        @Override
        public final com.google.protobuf.Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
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
            if (!(obj instanceof Amounts)) {
                return super.equals(obj);
            }
            Amounts other = (Amounts) obj;

            // doubleToLongBits makes NaN equal NaN and keeps 0.0 apart from -0.0, unlike ==.
            // hashCode folds in the same bits, so equal points hash alike.
            if (Double.doubleToLongBits(min) != Double.doubleToLongBits(other.min)) {
                return false;
            }
            if (Double.doubleToLongBits(max) != Double.doubleToLongBits(other.max)) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // Same caching as in VoucherInfo.getSerializedSize(): -1 means not yet computed, and the stored size
            // goes stale if min or max change afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Raw bits are tested, so -0.0, whose sign bit is set, counts as present and is sized
            // and written, while 0.0 is left off the wire. This test must stay identical in writeTo()
            // below, or the cached size will not match the bytes written.
            if (Double.doubleToRawLongBits(min) != 0L) {
                size += CodedOutputStream.computeDoubleSize(1, min);
            }
            if (Double.doubleToRawLongBits(max) != 0L) {
                size += CodedOutputStream.computeDoubleSize(2, max);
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
            hash = app.address.HashCombiner.combineHash(VoucherProto.limitDescriptor, 779, 37, 1, 53);
            // The order of these steps and their constants is part of the value; reordering them
            // changes every hash.
            hash = ((com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(min)) + hash) * 37 + 2) * 53;
            hash = (com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(max)) + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Same presence rule as getSerializedSize(): only a coordinate with nonzero raw bits is written, min as
            // field 1 and max as field 2.
            if (Double.doubleToRawLongBits(min) != 0L) {
                output.writeDouble(1, min);
            }
            if (Double.doubleToRawLongBits(max) != 0L) {
                output.writeDouble(2, max);
            }
            unknownFields.writeTo(output);
        }

        public Amounts() {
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
        public final com.google.protobuf.Parser<Amounts> getParserForType() {
            return PARSER;
        }

        public static final class AmountsBuilder
                extends com.google.protobuf.GeneratedMessageV3.Builder
                implements com.google.protobuf.MessageOrBuilder {

            /**
             * The builder keeps its own min and max, which reach a message only through buildPartial().
             */
            public double min;
            public double max;

            public AmountsBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                Amounts defaultInstance = Amounts.defaultInstance;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.amountsFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Amounts.class, (Class) Amounts.AmountsBuilder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Amounts buildPartial() {
                Amounts result = new Amounts(this);
                result.min = min;
                result.max = max;
                onBuilt();
                return result;
            }

            public final Amounts.AmountsBuilder parseAmountsFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Amounts partialMessage = null;
                    Amounts parsedMessage;
                    try {
                        try {
                            // Keeps the checked catch clause below valid.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = Amounts.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Same recovery as in VoucherInfo: the partial Amounts is merged before
                            // the error is rethrown.
                            partialMessage = (Amounts) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partialMessage != null) {
                            mergeAmounts(partialMessage);
                        }
                        throw e;
                    }
                    mergeAmounts(parsedMessage);
                    return this;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            public final Amounts.AmountsBuilder mergeAmounts(Amounts other) {
                if (other == Amounts.defaultInstance) return this;
                double otherX = other.min;
                // A zero coordinate in other leaves this builder's value as it is, so merging
                // never resets min or max to zero.
                if (otherX != 0.0) {
                    min = otherX;
                    onChanged();
                }
                double otherY = other.max;
                if (otherY != 0.0) {
                    max = otherY;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.Message build() {
                Amounts result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof Amounts) {
                    mergeAmounts((Amounts) message);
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
            public final Amounts.AmountsBuilder clone() {
                return (Amounts.AmountsBuilder) super.clone();
            }

            @Override
            public final Amounts.AmountsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (Amounts.AmountsBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final com.google.protobuf.Message getDefaultInstanceForType() {
                return Amounts.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.limitDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseAmountsFrom(input, extensionRegistry);
                return this;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
