package app.voucher3;

import app.business.MessageMerger;
import app.business.MessageSizes;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import util.EnumOrdinals;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the descriptors and field accessor tables for the messages declared here, plus the Voucher
 * and Redemption messages and their two enums.
 */
public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message0FieldAccessorTable;
    public static final Descriptors.Descriptor message1Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message1FieldAccessorTable;
    public static final Descriptors.Descriptor message2Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message2FieldAccessorTable;
    public static final Descriptors.Descriptor message3Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message3FieldAccessorTable;
    public static final Descriptors.Descriptor message5Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message5FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message6FieldAccessorTable;
    public static final Descriptors.Descriptor message7Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message7FieldAccessorTable;
    public static final Descriptors.Descriptor message8Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message8FieldAccessorTable;
    public static final Descriptors.Descriptor message9Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message9FieldAccessorTable;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
    public static final Descriptors.Descriptor offerDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable offerFieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message12FieldAccessorTable;
    public static final Descriptors.Descriptor message13Descriptor;
    public static final Descriptors.Descriptor message15Descriptor;
    public static final Descriptors.Descriptor message16Descriptor;
    public static final Descriptors.Descriptor message17Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message17FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message18FieldAccessorTable;
    public static final Descriptors.Descriptor message19Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message19FieldAccessorTable;
    public static final Descriptors.Descriptor message20Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message20FieldAccessorTable;
    public static final Descriptors.Descriptor message21Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message22FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message27FieldAccessorTable;

    /**
     * Wire numbers run from 0 to 3. UNRECOGNIZED holds -1, which getNumber() refuses to report.
     */
    public enum ApplicationIdentifier implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        ApplicationIdentifier(final int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // -1 is never a wire number, so asking for UNRECOGNIZED's number throws instead of
            // returning it.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }

    /**
     * Wire numbers run from 0 to 2. UNRECOGNIZED holds -1, which getNumber() refuses to report.
     */
    public enum RedemptionError implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        RedemptionError(final int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }

    /**
     * Message with one optional field: field 1, itemDiscount, of type TokenProto.TokenData.
     */
    public static final class Voucher extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder
    {
        private static final long serialVersionUID = 0L;

        public static final Voucher defaultInstance = new Voucher();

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
                                                codedInputStream.readMessage(TokenProto.TokenData.parser, extensionRegistryLite);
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
            table.ensureFieldAccessorsInitialized(Voucher.class, VoucherBuilder.class);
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
            if (this == Voucher.defaultInstance) {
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
            return Voucher.defaultInstance.toBuilder();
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
                combine = HashCombiner.combine(combine, 37, 1, 53) + this.getItemDiscount().hashCode();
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
            return Voucher.defaultInstance;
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
                final Voucher defaultVoucher = Voucher.defaultInstance;
            }

            /**
             * C1 and L_2 have the same body: both replace the builder's unknown fields wholesale.
             */

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.offerFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Voucher.class, VoucherBuilder.class);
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
                if (voucher == Voucher.defaultInstance) {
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
                return Voucher.defaultInstance;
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
        private static final long serialVersionUID = 0L;
        public static final Redemption defaultInstance = new Redemption();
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
                                        Item2.VoucherRedemptionBuilder voucherRedemptionBuilder = null;
                                        if (redemption.valueCase == 2) {
                                            voucherRedemptionBuilder = ((Item2)redemption.value).toBuilder();
                                        }
                                        redemption.value = codedInputStream.readMessage(Item2.PARSER, extensionRegistryLite);
                                        if (voucherRedemptionBuilder != null) {
                                            voucherRedemptionBuilder.mergeVoucher((Item2)redemption.value);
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
         * value holds an Integer when valueCase is 1 and an Item2 when it is 2; valueCase 0 means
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
            table.ensureFieldAccessorsInitialized(Redemption.class, RedemptionBuilder.class);
            return table;
        }

        public final Item2 getVoucher() {
            if (this.valueCase == 2) {
                return (Item2)this.value;
            }
            // Never returns null: an unset oneof, or one holding points, yields
            // Item2.defaultInstance.
            return Item2.defaultInstance;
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
            if (this == Redemption.defaultInstance) {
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
            return Redemption.defaultInstance.toBuilder();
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
            if (!EnumOrdinals.areEqual(this.getValueCase(), redemption.getValueCase())) {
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
                n += CodedOutputStream.computeMessageSize(2, (Item2)this.value);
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
                    hash = HashCombiner.combine(hash, 37, 1, 53) + this.getPoints();
                    break;
                }
                case 2: {
                    hash = HashCombiner.combine(hash, 37, 2, 53) + this.getVoucher().hashCode();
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
                codedOutputStream.writeMessage(2, (Item2)this.value);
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
            return Redemption.defaultInstance;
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
                final Redemption defaultRedemption = Redemption.defaultInstance;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.stateFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Redemption.class, RedemptionBuilder.class);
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
                if (redemption == Redemption.defaultInstance) {
                    return this;
                }
                // Ordinal 0 copies points, 1 merges the voucher, and any other ordinal leaves this
                // builder's value untouched; unknown fields are merged in every case.
                final int ordinal = EnumOrdinals.ordinal(redemption.getValueCase());
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        final Item2 voucher = redemption.getVoucher();
                        // An existing non-default voucher is merged with the incoming one, current
                        // first, then incoming; otherwise the incoming instance is stored as is.
                        if (this.valueCase == 2) {
                            final Serializable current = this.value;
                            final Item2 defaultItem = Item2.defaultInstance;
                            if (current != defaultItem) {
                                final Item2 currentItem = (Item2)current;
                                final Item2.VoucherRedemptionBuilder voucherRedemptionBuilder = defaultItem.toBuilder();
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
                return Redemption.defaultInstance;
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
}
