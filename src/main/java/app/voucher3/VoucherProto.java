package app.voucher3;

import app.address.LanguageProto;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;
import app.identity.grpc.TokenProto;
import com.google.protobuf.Parser;
import zennorex.ValueOuterClass;

import java.io.IOException;

/**
 * Holds the descriptors and field accessor tables for every message in this schema file. The
 * static block fills them by position, so they follow the message order of the file.
 */
public final class VoucherProto {

    public static Descriptors.FileDescriptor fileDescriptor2;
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
        Descriptors.FileDescriptor unused3 = LanguageProto.descriptor;
        Descriptors.Descriptor unused4 = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor unused5 = com.google.protobuf.DoubleValue.getDescriptor();
    }

    /**
     * Immutable message with two singular message fields (numbers 1 and 2) and a oneof whose
     * members are fields 3, 4 and 5. Size and hash are cached on first use, so an instance must
     * not change after it is built.
     */
    public static final class DiscountApplication extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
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

        public DiscountApplication(com.google.protobuf.GeneratedMessageV3.Builder builder, ConstructorMarker marker) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable29;
            table.c(DiscountApplication.class, DiscountApplicationBuilder.class);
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
            return DiscountDetail.discountDetailDefaultInstance;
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
                hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getAmount().hashCode();
            }
            if (hasApplicationInfo()) {
                hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + getApplicationInfo().hashCode();
            }
            int i2 = this.discountCase_;
            // Each member mixes in its own field number before its payload's hash. The same
            // payload therefore hashes differently in slot 3, 4 or 5.
            if (i2 != 3) {
                if (i2 == 4) {
                    hashLong = HashCombiner.combine(hashCode, 37, 4, 53);
                    hashCode = hashLong + getCorrectionPayload().hashCode();
                } else if (i2 == 5) {
                    hashLong = HashCombiner.combine(hashCode, 37, 5, 53);
                    hashCode = hashLong + getItemDiscount().hashCode();
                }
            } else {
                hashLong = HashCombiner.combine(hashCode, 37, 3, 53);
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
    }
}
