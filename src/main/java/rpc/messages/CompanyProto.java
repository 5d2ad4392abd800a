/*
 * Models three protobuf messages, BusinessSummary, CompanyDetails and CompanyRegistration, as
 * GeneratedMessageV3 subclasses with builders, plus the two enums carried by CompanyRegistration.
 * A static block builds the file descriptor from embedded descriptor data and binds each message
 * type to a field accessor table for reflective access. Each message serializes only fields that
 * differ from their defaults, caches its size and hash, and exposes public fields that the
 * separate parser classes fill while decoding. Builders merge field by field; their
 * mergeFromStream methods run the matching parser and then merge its result, keeping partial data
 * when parsing fails. CompanyRegistration nests the other two messages, so its parsing and merging
 * delegate to theirs.
 */
package rpc.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.Map;

/**
 * Holds the file descriptor, the three message descriptors and their accessor tables. A nested
 * message that touches these static fields first triggers this class's static initializer, so they
 * are set before any table is used.
 */
public final class CompanyProto {
    public static final Descriptors.Descriptor businessSummaryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable businessSummaryAccessor;
    public static final Descriptors.Descriptor companyRegistrationDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable companyRegistrationAccessor;
    public static final Descriptors.Descriptor companyDetailsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable companyDetailsAccessor;
    /**
     * Built once in the static block; the three message descriptors above are taken from its list
     * of message types.
     */
    public static Descriptors.FileDescriptor descriptor;

    static {
        // A serialized file descriptor for the messages below, split across string pieces. It
        // refers to types from other files, whose descriptors must be supplied as dependencies
        // when it is built.
        String[] descriptorData = {
            "\n\032rpc/messages/company.proto\022\024rpc.messag" +
            "es.company\032\037google/protobuf/timestamp.pr" +
            "oto\032\036google/protobuf/wrappers.proto\"\n\n\010M" +
            "essage0\"\n\n\010Message1\"\n\n\010Message2\"\n\n\010Messa" +
            "ge3\"\n\n\010Message4\"\n\n\010Message5\"g\n\017BusinessS" +
            "ummary\022\023\n\013id_business\030\001 \001(\003\022\014\n\004name\030\002 \001(" +
            "\t\0221\n\013external_id\030\003 \001(\0132\034.google.protobuf" +
            ".StringValue\"\226\010\n\023CompanyRegistration\022D\n\004" +
            "type\030\001 \001(\01626.rpc.messages.company.Compan" +
            "yRegistration.CustomerTier\022\022\n\nid_company" +
            "\030\002 \001(\003\022\023\n\013id_business\030\003 \001(\003\022\016\n\006active\030\004 " +
            "\001(\010\022\022\n\nproject_id\030\005 \001(\t\022\034\n\024prospect_send" +
            "_active\030\006 \001(\010\022S\n\023bonus_system_status\030\007 \001" +
            "(\01626.rpc.messages.company.CompanyRegistr" +
            "ation.ActiveStatus\022T\n\024credit_system_stat" +
            "us\030\010 \001(\01626.rpc.messages.company.CompanyR" +
            "egistration.ActiveStatus\022)\n\003ico\030\t \001(\0132\034." +
            "google.protobuf.StringValue\022;\n\025prospect_" +
            "send_address\030\n \001(\0132\034.google.protobuf.Str" +
            "ingValue\0221\n\013external_id\030\013 \001(\0132\034.google.p" +
            "rotobuf.StringValue\0228\n\022external_check_di" +
            "g\030\014 \001(\0132\034.google.protobuf.StringValue\0225\n" +
            "\017external_cat_id\030\r \001(\0132\034.google.protobuf" +
            ".StringValue\0220\n\nadvisor_id\030\016 \001(\0132\034.googl" +
            "e.protobuf.StringValue\0225\n\021time_registrat" +
            "ion\030\017 \001(\0132\032.google.protobuf.Timestamp\0227\n" +
            "\010business\030\020 \001(\0132%.rpc.messages.company.B" +
            "usinessSummary\0229\n\013ico_profile\030\021 \001(\0132$.rp" +
            "c.messages.company.CompanyDetails\"m\n\014Cus" +
            "tomerTier\022\020\n\014TYPE_UNKNOWN\020\000\022\010\n\004GOLD\020\001\022\n\n" +
            "\006SILVER\020\002\022\n\n\006NORMAL\020\003\022\014\n\010DELIVERY\020\004\022\007\n\003V" +
            "IP\020\005\022\t\n\005STAFF\020\006\022\007\n\003PEB\020\007\"K\n\014ActiveStatus" +
            "\022\022\n\016STATUS_UNKNOWN\020\000\022\n\n\006ACTIVE\020\001\022\016\n\nNOT_" +
            "ACTIVE\020\002\022\013\n\007BLOCKED\020\003\"d\n\016CompanyDetails\022" +
            "\013\n\003ico\030\001 \001(\t\022\021\n\tsecondary\030\002 \001(\t\022\017\n\007addre" +
            "ss\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022\023\n\013company_ceo\030\005 " +
            "\001(\tB\034\n\014rpc.messagesB\014CompanyProtob\006proto" +
            "3"
        };
        // Parses the data and resolves its references against the Timestamp and wrapper
        // descriptors given here; both dependencies must be listed or those references cannot be
        // resolved.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor(), WrappersProto.getDescriptor() });


        // The argument is the message's position in the file's declaration order. Adding or
        // reordering messages in the descriptor data shifts 6, 7 and 8, and the accessor tables
        // would then bind to the wrong types.
        businessSummaryDescriptor = descriptor.getMessageTypes().get(6);
        // The names follow the descriptor's field order, 1 to 3. The table links them to accessor
        // methods only when ensureFieldAccessorsInitialized is first called with the message and
        // builder classes.
        businessSummaryAccessor = new GeneratedMessageV3.FieldAccessorTable(businessSummaryDescriptor,
                new String[] { "IdBusiness", "Name", "ExternalId" });

        companyRegistrationDescriptor = descriptor.getMessageTypes().get(7);
        // Seventeen names, one per field in order 1 to 17; a name out of place would bind to the
        // wrong field.
        companyRegistrationAccessor = new GeneratedMessageV3.FieldAccessorTable(companyRegistrationDescriptor,
                new String[] { "Type", "IdCompany", "IdBusiness", "Active", "ProjectId", "ProspectSendActive",
                        "BonusSystemStatus", "CreditSystemStatus", "Ico", "ProspectSendAddress", "ExternalId", "ExternalCheckDig",
                        "ExternalCatId", "AdvisorId", "TimeRegistration", "Business", "IcoProfile" });

        companyDetailsDescriptor = descriptor.getMessageTypes().get(8);
        // Five names, for fields 1 to 5 in order.
        companyDetailsAccessor = new GeneratedMessageV3.FieldAccessorTable(companyDetailsDescriptor,
                new String[] { "Ico", "Secondary", "Address", "Name", "CompanyCeo" });

        Descriptors.Descriptor firstImportedMessage = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor secondImportedMessage = com.google.protobuf.DoubleValue.getDescriptor();
    }

    /**
     * Message with idBusiness (field 1), name (field 2) and externalId (field 3, an optional
     * StringValue). Its fields are public so that BusinessSummaryParser and the builder can set
     * them directly. It follows proto3 default rules, leaving zero, empty and absent values off
     * the wire.
     */
    public static final class BusinessSummary extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance. toBuilder and mergeFromSummary detect it by identity and skip
         * work, and CompanyRegistration.getBusiness returns it when no business is set.
         */
        public static final BusinessSummary defaultInstance = new BusinessSummary();
        /**
         * Decoder used by getParserForType, by BusinessSummaryBuilder.mergeFromStream and by
         * CompanyRegistrationParser for nested summaries.
         */
        public static final BusinessSummaryParser parser = new BusinessSummaryParser();
        private static final long serialVersionUID = 0L;
        /**
         * Null means field 3 is absent; getExternalId then returns StringValue's default instance,
         * and hasExternalId tells the two cases apart.
         */
        public StringValue externalId;
        /**
         * Zero is the default and is never written or merged in.
         */
        public long idBusiness;
        /**
         * Holds a String or a ByteString. getName decodes a ByteString once and stores the String
         * back, and volatile lets other threads see that stored value.
         */
        public volatile Object name;
        /**
         * -1 means not yet checked, 1 initialized and 0 not; isInitialized reads and sets it.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The superclass constructor takes the builder's unknown fields, and
         * buildPartial copies the known fields afterwards.
         */
        public BusinessSummary(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Starts every field at its proto3 default: zero id, empty name and no externalId. The
         * parser fills a message created this way.
         */
        public BusinessSummary() {
            this.name = "";
        }

        /**
         * Example: if name holds a ByteString with the bytes of "ab", the first call decodes it
         * and replaces the field with the String "ab". Later calls return that String without
         * decoding.
         */
        public final String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.name = valueString;
            return valueString;
        }

        /**
         * Never returns null: an absent field yields StringValue's default instance, so callers
         * that must tell absent from empty call hasExternalId.
         */
        public final StringValue getExternalId() {
            StringValue value = this.externalId;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final boolean hasExternalId() {
            return this.externalId != null;
        }

        /**
         * The set comes from setParsedUnknownFields after parsing, or from the builder through the
         * superclass constructor.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * A fresh builder already equals the default instance, so merging is skipped for it. Any
         * other message is copied in through mergeFromSummary, which takes its non-default fields
         * and its unknown fields.
         */
        @Override
        public final BusinessSummary.BusinessSummaryBuilder toBuilder() {
            return this == defaultInstance
                    ? new BusinessSummary.BusinessSummaryBuilder()
                    : new BusinessSummary.BusinessSummaryBuilder().mergeFromSummary(this);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed. Example: idBusiness 5 and name "ab"
         * give 2 bytes for field 1 (tag and a one-byte varint) plus 4 for field 2 (tag, length and
         * two bytes), 6 in all before unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            long idBusiness = this.idBusiness;
            // Zero is the default and is not written, which is the same test writeTo uses; a
            // negative id costs the full ten-byte varint plus its tag.
            if (idBusiness != 0L) {
                size = 0 + CodedOutputStream.computeInt64Size(1, idBusiness);
            }
            // isStringEmpty and computeStringSize accept either form, so a ByteString name is
            // sized without being decoded.
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(2, this.name);
            }
            // A present but empty StringValue is still counted, so its presence survives a round
            // trip.
            if (this.externalId != null) {
                size += CodedOutputStream.computeMessageSize(3, getExternalId());
            }
            // Unknown fields are added because writeTo writes them after the known ones; later
            // calls return this cached total unchanged.
            this.memoizedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }

        /**
         * ensureFieldAccessorsInitialized links the table to the message and builder classes on
         * first use, and must run before the table is handed out.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            businessSummaryAccessor.ensureFieldAccessorsInitialized(BusinessSummary.class, BusinessSummaryBuilder.class);
            return businessSummaryAccessor;
        }

        /**
         * defaultInstance.toBuilder() takes the branch that returns a fresh, empty builder.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * No field is checked. An unchecked message stores 1 and returns true, while a stored 0,
         * which no method here writes, would return false.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares field by field through the getters. Presence of externalId is compared first,
         * so an absent externalId differs from one set to an empty StringValue, even though
         * getExternalId returns equal values for both.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BusinessSummary)) {
                // Any other object falls back to the superclass comparison.
                return super.equals(obj);
            }
            BusinessSummary other = (BusinessSummary) obj;
            if (this.idBusiness != other.idBusiness) {
                return false;
            }
            if (!getName().equals(other.getName())) {
                return false;
            }
            if (hasExternalId() != other.hasExternalId()) {
                return false;
            }
            if (hasExternalId() && !getExternalId().equals(other.getExternalId())) {
                return false;
            }
            // Unknown fields take part too, so two messages with equal known fields but different
            // skipped data are not equal.
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final com.google.protobuf.Parser<BusinessSummary> getParserForType() {
            return BusinessSummary.parser;
        }

        /**
         * Cached in memoizedHashCode; since 0 means not computed, a message whose hash works out
         * to 0 is recomputed on each call. Each field mixes in its number times 37 and its value
         * times 53, and externalId does so only when present, matching equals.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + businessSummaryDescriptor.hashCode();
            hash = (hash * 37) + 1;
            hash = (hash * 53) + Internal.hashLong(this.idBusiness);
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getName().hashCode();
            if (hasExternalId()) {
                hash = (hash * 37) + 3;
                hash = (hash * 53) + getExternalId().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields in number order and skips defaults under the same tests as
         * getSerializedSize. Changing one without the other makes the cached size disagree with
         * the bytes written.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.idBusiness != 0L) {
                output.writeInt64(1, this.idBusiness);
            }
            // writeString accepts either the String or the ByteString form, so an undecoded name
            // is written without decoding.
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(output, 2, this.name);
            }
            if (this.externalId != null) {
                output.writeMessage(3, getExternalId());
            }
            // Unknown fields are written last, so data that was read but not recognized is passed
            // on.
            this.unknownFields.writeTo(output);
        }

        /**
         * The parent argument is not used. Like every builder here, the new builder is created
         * with super(null), so it reports changes to no parent.
         */
        @Override
        protected final BusinessSummaryBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new BusinessSummaryBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Mutable counterpart with the same three fields; the merge methods fill it, and
         * buildPartial copies its fields into a new BusinessSummary.
         */
        public static final class BusinessSummaryBuilder extends GeneratedMessageV3.Builder<BusinessSummaryBuilder> implements MessageOrBuilder {
            /**
             * Null means absent, as in the message.
             */
            public StringValue externalId;
            public long idBusiness;
            /**
             * String or ByteString, copied as is by buildPartial.
             */
            public Object name;

            /**
             * Starts at the same defaults as BusinessSummary(): zero id, empty name and no
             * externalId.
             */
            public BusinessSummaryBuilder() {
                super(null);
                this.name = "";
                BusinessSummary unusedDefault = BusinessSummary.defaultInstance;
            }

            /**
             * Merges by proto3 rules. A scalar is taken only when other's value is non-default, so
             * merging a message whose id is 0 into a builder holding 7 keeps 7. externalId is
             * merged recursively when both sides have one. The default instance contributes
             * nothing, and the method returns at once for it.
             */
            public BusinessSummaryBuilder mergeFromSummary(BusinessSummary other) {
                BusinessSummary local = BusinessSummary.defaultInstance;
                if (other == local) {
                    return this;
                }
                long l1 = other.idBusiness;
                if (l1 != 0L) {
                    this.idBusiness = l1;
                    onChanged();
                }
                // getName runs first and stores any decoded String back into other.name, so the
                // value copied below is a String.
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    onChanged();
                }
                if (other.hasExternalId()) {
                    StringValue local2 = other.getExternalId();
                    // With an existing value, other's StringValue is merged on top of a builder
                    // made from it; otherwise other's instance is shared as is.
                    if (this.externalId != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.externalId);
                        merged.mergeFrom(local2);
                        this.externalId = merged.buildPartial();
                    } else {
                        this.externalId = local2;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                // onChanged is called even when no field was copied.
                onChanged();
                return this;
            }

            /**
             * Parses one whole message with BusinessSummary.parser and merges it into this
             * builder. On failure, the parser's unfinished message, if any, is merged first so
             * that fields read before the error are kept, and then the error is rethrown.
             * unwrapIOException hands back the underlying IOException when the parse error wraps
             * one.
             */
            public BusinessSummaryBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    BusinessSummary partial = null;
                    BusinessSummary parsed;
                    try {
                        try {
                            // makes the checked exception catchable below
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // parsePartialFrom returns Object, hence the cast; it does not check
                            // initialization.
                            parsed = (BusinessSummary) BusinessSummary.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException exc) {
                            // This is the message the parser attached with setUnfinishedMessage
                            // before throwing.
                            partial = (BusinessSummary) exc.getUnfinishedMessage();
                            throw exc.unwrapIOException();
                        }
                    } catch (Throwable exc) {
                        // partial stays null when the error came without an unfinished message,
                        // and then nothing is merged.
                        if (partial != null) {
                            mergeFromSummary(partial);
                        }
                        throw exc;
                    }
                    // Reached only after a complete parse.
                    mergeFromSummary(parsed);
                    return this;
                } catch (Throwable exc) {
                    throw sneakyThrow(exc);
                }
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                businessSummaryAccessor.ensureFieldAccessorsInitialized(BusinessSummary.class, BusinessSummaryBuilder.class);
                return businessSummaryAccessor;
            }

            /**
             * Copies the builder's fields by reference into a new message, sharing the
             * StringValue. The builder keeps its values, so it can build again.
             */
            @Override
            public final BusinessSummary buildPartial() {
                BusinessSummary result = new BusinessSummary(this);
                result.idBusiness = this.idBusiness;
                result.name = this.name;
                result.externalId = this.externalId;
                onBuilt();
                return result;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return businessSummaryDescriptor;
            }

            /**
             * A new message has memoizedIsInitialized -1, so isInitialized stores 1 and returns
             * true, and the exception below is not reached for this type.
             */
            @Override
            public final BusinessSummary build() {
                BusinessSummary local = buildPartial();
                if (!local.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(local);
                }
                return local;
            }

            /**
             * Routes stream input through mergeFromStream, so decoding uses
             * BusinessSummary.parser.
             */
            @Override
            public final BusinessSummaryBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Overridden only to return this builder's own type for chaining; the superclass does
             * the work.
             */
            @Override
            public final BusinessSummaryBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final BusinessSummaryBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final BusinessSummaryBuilder clone() {
                return super.clone();
            }

            /**
             * A BusinessSummary takes the field-wise path. Any other message goes to the
             * superclass's reflective merge, which rejects a message of a different type.
             */
            @Override
            public final BusinessSummaryBuilder mergeFrom(Message message) {
                if (message instanceof BusinessSummary) {
                    mergeFromSummary((BusinessSummary) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            /**
             * Overridden to return this builder's type; the superclass combines the sets.
             */
            @Override
            public final BusinessSummaryBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Replaces the unknown fields, unlike mergeUnknownFields, which combines them with
             * those already held.
             */
            @Override
            public final BusinessSummaryBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return BusinessSummary.defaultInstance;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Type erasure means the cast is not checked at run time, so the original
                // Throwable leaves unchanged while callers see a RuntimeException return type.
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with five string fields, ico, secondary, address, name and companyCeo, numbered 1 to
     * 5 in that order. A string field has no absent state: empty is the default and is neither
     * written nor merged.
     */
    public static final class CompanyDetails extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final CompanyDetails defaultInstance = new CompanyDetails();
        /**
         * Decoder used by getParserForType, by CompanyDetailsBuilder.mergeFromStream and by
         * CompanyRegistrationParser for nested details.
         */
        public static final CompanyDetailsParser parser = new CompanyDetailsParser();
        private static final long serialVersionUID = 0L;
        /**
         * Each string field holds a String or a ByteString, and its getter decodes and stores the
         * String on first use; volatile makes that stored value visible to other threads.
         */
        public volatile Object address;
        public volatile Object companyCeo;
        public volatile Object ico;
        public volatile Object name;
        public volatile Object secondary;
        public byte memoizedIsInitialized = -1;

        public CompanyDetails(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * All five fields start as empty strings, the proto3 default.
         */
        public CompanyDetails() {
            this.ico = "";
            this.secondary = "";
            this.address = "";
            this.name = "";
            this.companyCeo = "";
        }

        /**
         * Same lazy pattern as the other four getters: decode a ByteString once, cache the String
         * and return it.
         */
        public final String getIco() {
            Object ref = this.ico;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.ico = valueString;
            return valueString;
        }

        public final String getSecondary() {
            Object ref = this.secondary;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.secondary = valueString;
            return valueString;
        }

        public final String getAddress() {
            Object ref = this.address;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.address = valueString;
            return valueString;
        }

        public final String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.name = valueString;
            return valueString;
        }

        public final String getCompanyCeo() {
            Object ref = this.companyCeo;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.companyCeo = valueString;
            return valueString;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns a fresh builder for the default instance; otherwise mergeFromDetails copies
         * every non-empty field and the unknown fields.
         */
        @Override
        public final CompanyDetails.CompanyDetailsBuilder toBuilder() {
            return this == defaultInstance
                    ? new CompanyDetails.CompanyDetailsBuilder()
                    : new CompanyDetails.CompanyDetailsBuilder().mergeFromDetails(this);
        }

        /**
         * Example: with only ico set to "12345678", computeStringSize gives 1 tag byte + 1 length
         * byte + 8 = 10 bytes, plus unknown fields. The total is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.ico)) {
                size += GeneratedMessageV3.computeStringSize(1, this.ico);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.secondary)) {
                size += GeneratedMessageV3.computeStringSize(2, this.secondary);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.address)) {
                size += GeneratedMessageV3.computeStringSize(3, this.address);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(4, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.companyCeo)) {
                size += GeneratedMessageV3.computeStringSize(5, this.companyCeo);
            }
            this.memoizedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            companyDetailsAccessor.ensureFieldAccessorsInitialized(CompanyDetails.class, CompanyDetailsBuilder.class);
            return companyDetailsAccessor;
        }

        /**
         * Returns the descriptor directly, without going through the accessor table.
         */
        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return CompanyProto.companyDetailsDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(CompanyProto.companyDetailsDescriptor, this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * As in the other messages, no field is checked, so an unchecked instance records 1 and
         * returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares through the getters, so a String and a ByteString with the same text are equal;
         * the getters also cache the decoded Strings in both messages.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompanyDetails)) {
                return super.equals(obj);
            }
            CompanyDetails other = (CompanyDetails) obj;
            if (!getIco().equals(other.getIco())) {
                return false;
            }
            if (!getSecondary().equals(other.getSecondary())) {
                return false;
            }
            if (!getAddress().equals(other.getAddress())) {
                return false;
            }
            if (!getName().equals(other.getName())) {
                return false;
            }
            if (!getCompanyCeo().equals(other.getCompanyCeo())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final com.google.protobuf.Parser<CompanyDetails> getParserForType() {
            return CompanyDetails.parser;
        }

        /**
         * All five fields always contribute, since strings have no presence; an unset field adds
         * the hash of the empty string, which is 0. A computed hash of 0 is stored but treated as
         * not computed, so it is recomputed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + companyDetailsDescriptor.hashCode();
            hash = (hash * 37) + 1;
            hash = (hash * 53) + getIco().hashCode();
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getSecondary().hashCode();
            hash = (hash * 37) + 3;
            hash = (hash * 53) + getAddress().hashCode();
            hash = (hash * 37) + 4;
            hash = (hash * 53) + getName().hashCode();
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getCompanyCeo().hashCode();
            hash = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Uses the same field order and skip tests as getSerializedSize, which must stay in step
         * with this method.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.ico)) {
                GeneratedMessageV3.writeString(output, 1, this.ico);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.secondary)) {
                GeneratedMessageV3.writeString(output, 2, this.secondary);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.address)) {
                GeneratedMessageV3.writeString(output, 3, this.address);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(output, 4, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.companyCeo)) {
                GeneratedMessageV3.writeString(output, 5, this.companyCeo);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        protected final CompanyDetailsBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new CompanyDetailsBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Builder holding the five strings as String or ByteString; buildPartial copies them into
         * a new CompanyDetails.
         */
        public static final class CompanyDetailsBuilder extends GeneratedMessageV3.Builder<CompanyDetailsBuilder> implements MessageOrBuilder {
            public Object address;
            public Object companyCeo;
            public Object ico;
            public Object name;
            public Object secondary;

            public CompanyDetailsBuilder() {
                super(null);
                this.ico = "";
                this.secondary = "";
                this.address = "";
                this.name = "";
                this.companyCeo = "";
                CompanyDetails unusedDefault = CompanyDetails.defaultInstance;
            }

            /**
             * Each non-empty string in other overwrites this builder's value, while an empty one
             * leaves it alone, so a merge cannot clear a field: merging name "" into a builder
             * holding "X" keeps "X".
             */
            public CompanyDetailsBuilder mergeFromDetails(CompanyDetails other) {
                CompanyDetails local = CompanyDetails.defaultInstance;
                if (other == local) {
                    return this;
                }
                if (!other.getIco().isEmpty()) {
                    this.ico = other.ico;
                    onChanged();
                }
                if (!other.getSecondary().isEmpty()) {
                    this.secondary = other.secondary;
                    onChanged();
                }
                if (!other.getAddress().isEmpty()) {
                    this.address = other.address;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    onChanged();
                }
                if (!other.getCompanyCeo().isEmpty()) {
                    this.companyCeo = other.companyCeo;
                    onChanged();
                }
                // Unknown fields are combined, and then onChanged runs whether or not anything
                // changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same flow as BusinessSummaryBuilder.mergeFromStream: parse fully with
             * CompanyDetails.parser and merge the result, or on failure merge the unfinished
             * message before rethrowing.
             */
            public CompanyDetailsBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    CompanyDetails partial = null;
                    CompanyDetails parsed;
                    try {
                        try {
                            // makes the checked exception catchable below
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (CompanyDetails) CompanyDetails.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException exc) {
                            partial = (CompanyDetails) exc.getUnfinishedMessage();
                            throw exc.unwrapIOException();
                        }
                    } catch (Throwable exc) {
                        if (partial != null) {
                            // Fields read before the error are kept in this builder.
                            mergeFromDetails(partial);
                        }
                        throw exc;
                    }
                    mergeFromDetails(parsed);
                    return this;
                } catch (Throwable exc) {
                    throw sneakyThrow(exc);
                }
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                companyDetailsAccessor.ensureFieldAccessorsInitialized(CompanyDetails.class, CompanyDetailsBuilder.class);
                return companyDetailsAccessor;
            }

            /**
             * Copies the string references into a new message and leaves the builder as it was.
             */
            @Override
            public final CompanyDetails buildPartial() {
                CompanyDetails result = new CompanyDetails(this);
                result.ico = this.ico;
                result.secondary = this.secondary;
                result.address = this.address;
                result.name = this.name;
                result.companyCeo = this.companyCeo;
                onBuilt();
                return result;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return companyDetailsDescriptor;
            }

            /**
             * isInitialized never fails for a fresh CompanyDetails, so this returns the
             * buildPartial result.
             */
            @Override
            public final CompanyDetails build() {
                CompanyDetails local = buildPartial();
                if (!local.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(local);
                }
                return local;
            }

            @Override
            public final CompanyDetailsBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // Routes stream input through mergeFromStream and CompanyDetails.parser.
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final CompanyDetailsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // Returns this builder's own type for chaining; the superclass does the work.
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final CompanyDetailsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final CompanyDetailsBuilder clone() {
                return super.clone();
            }

            /**
             * Field-wise merge for a CompanyDetails, and the generic superclass merge for anything
             * else.
             */
            @Override
            public final CompanyDetailsBuilder mergeFrom(Message message) {
                if (message instanceof CompanyDetails) {
                    mergeFromDetails((CompanyDetails) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final CompanyDetailsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final CompanyDetailsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the held unknown fields outright and marks the builder changed.
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return CompanyDetails.defaultInstance;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast lets the original Throwable leave without being declared.
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with seventeen fields: scalars in fields 1 to 8 (type, idCompany, idBusiness,
     * active, projectId, prospectSendActive and two statuses), six StringValue wrappers in fields
     * 9 to 14, a Timestamp in field 15, and a nested BusinessSummary (16) and CompanyDetails (17).
     * The wrapper and message fields are null when absent.
     */
    public static final class CompanyRegistration extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final CompanyRegistration defaultInstance = new CompanyRegistration();
        /**
         * Decoder used by getParserForType and by CompanyRegistrationBuilder.mergeFromStream.
         */
        public static final CompanyRegistrationParser parser = new CompanyRegistrationParser();
        private static final long serialVersionUID = 0L;
        public StringValue advisorId;
        public BusinessSummary business;
        /**
         * Stored as the raw number rather than an ActiveStatus constant, so a number with no
         * constant survives parsing, equals and re-serialization unchanged.
         */
        public int bonusSystemStatus;
        public boolean active;
        public int creditSystemStatus;
        public StringValue externalCatId;
        public StringValue externalCheckDig;
        public StringValue externalId;
        public StringValue ico;
        public long idBusiness;
        public long idCompany;
        public CompanyDetails icoProfile;
        public Timestamp timeRegistration;
        /**
         * Raw CustomerTier number, kept as an int for the same reason as the status fields; 0 is
         * TYPE_UNKNOWN and the default.
         */
        public int type;
        public StringValue prospectSendAddress;
        public byte memoizedIsInitialized = -1;
        /**
         * String or ByteString, decoded and cached by getProjectId.
         */
        public volatile Object projectId;
        public boolean prospectSendActive;

        public CompanyRegistration(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Sets the enum fields to 0 and projectId to empty. The other fields keep the Java
         * defaults of 0, false and null, which are also their proto3 defaults or their absent
         * state.
         */
        public CompanyRegistration() {
            this.type = 0;
            this.projectId = "";
            this.bonusSystemStatus = 0;
            this.creditSystemStatus = 0;
        }

        public final String getProjectId() {
            Object ref = this.projectId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String valueString = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.projectId = valueString;
            return valueString;
        }

        /**
         * Getters for the message fields never return null; each substitutes its type's default
         * instance, so presence must be read from the matching has method.
         */
        public final StringValue getIco() {
            StringValue value = this.ico;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final StringValue getProspectSendAddress() {
            StringValue value = this.prospectSendAddress;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final StringValue getExternalId() {
            StringValue value = this.externalId;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final StringValue getExternalCheckDig() {
            StringValue value = this.externalCheckDig;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final StringValue getExternalCatId() {
            StringValue value = this.externalCatId;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final StringValue getAdvisorId() {
            StringValue value = this.advisorId;
            return value == null ? StringValue.getDefaultInstance() : value;
        }

        public final Timestamp getTimeRegistration() {
            Timestamp value = this.timeRegistration;
            return value == null ? Timestamp.getDefaultInstance() : value;
        }

        /**
         * An unset business yields BusinessSummary.defaultInstance; hasBusiness is the only way to
         * tell that apart from a set but empty summary.
         */
        public final BusinessSummary getBusiness() {
            BusinessSummary value = this.business;
            return value == null ? BusinessSummary.defaultInstance : value;
        }

        public final CompanyDetails getIcoProfile() {
            CompanyDetails value = this.icoProfile;
            return value == null ? CompanyDetails.defaultInstance : value;
        }

        /**
         * Each has method tests its field for null, so a field set to an empty wrapper still
         * counts as present.
         */
        public final boolean hasIco() {
            return this.ico != null;
        }

        public final boolean hasProspectSendAddress() {
            return this.prospectSendAddress != null;
        }

        public final boolean hasExternalId() {
            return this.externalId != null;
        }

        public final boolean hasExternalCheckDig() {
            return this.externalCheckDig != null;
        }

        public final boolean hasExternalCatId() {
            return this.externalCatId != null;
        }

        public final boolean hasAdvisorId() {
            return this.advisorId != null;
        }

        public final boolean hasTimeRegistration() {
            return this.timeRegistration != null;
        }

        public final boolean hasBusiness() {
            return this.business != null;
        }

        public final boolean hasIcoProfile() {
            return this.icoProfile != null;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns a fresh builder for the default instance; otherwise mergeFromRegistration copies
         * every non-default scalar, every present message field and the unknown fields.
         */
        @Override
        public final CompanyRegistration.CompanyRegistrationBuilder toBuilder() {
            return this == defaultInstance
                    ? new CompanyRegistration.CompanyRegistrationBuilder()
                    : new CompanyRegistration.CompanyRegistrationBuilder().mergeFromRegistration(this);
        }

        /**
         * Example: type GOLD (1), active true and nothing else give 2 bytes for field 1 and 2 for
         * field 4, 4 in all. A business adds 2 tag bytes, because field 16 gives tag 16 << 3 | 2 =
         * 130, which is above 127, plus a length and the nested size.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Compared with TYPE_UNKNOWN's number, 0; getNumber cannot throw here, since
            // TYPE_UNKNOWN is not UNRECOGNIZED.
            size += this.type != CustomerTier.TYPE_UNKNOWN.getNumber() ? CodedOutputStream.computeEnumSize(1, this.type) : 0;
            long idCompany = this.idCompany;
            if (idCompany != 0L) {
                size += CodedOutputStream.computeInt64Size(2, idCompany);
            }
            long idBusiness = this.idBusiness;
            if (idBusiness != 0L) {
                size += CodedOutputStream.computeInt64Size(3, idBusiness);
            }
            // A false flag is the default and adds nothing; true costs 2 bytes, the tag and one
            // byte.
            if (this.active) {
                size += CodedOutputStream.computeBoolSize(4, this.active);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.projectId)) {
                size += GeneratedMessageV3.computeStringSize(5, this.projectId);
            }
            if (this.prospectSendActive) {
                size += CodedOutputStream.computeBoolSize(6, this.prospectSendActive);
            }
            // Both statuses are skipped at STATUS_UNKNOWN, number 0.
            if (this.bonusSystemStatus != ActiveStatus.STATUS_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.bonusSystemStatus);
            }
            if (this.creditSystemStatus != ActiveStatus.STATUS_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, this.creditSystemStatus);
            }
            // Message fields count whenever non-null, even when empty: an empty StringValue still
            // costs a tag and a zero length, which keeps its presence on the wire.
            if (this.ico != null) {
                size += CodedOutputStream.computeMessageSize(9, getIco());
            }
            if (this.prospectSendAddress != null) {
                size += CodedOutputStream.computeMessageSize(10, getProspectSendAddress());
            }
            if (this.externalId != null) {
                size += CodedOutputStream.computeMessageSize(11, getExternalId());
            }
            if (this.externalCheckDig != null) {
                size += CodedOutputStream.computeMessageSize(12, getExternalCheckDig());
            }
            if (this.externalCatId != null) {
                size += CodedOutputStream.computeMessageSize(13, getExternalCatId());
            }
            if (this.advisorId != null) {
                size += CodedOutputStream.computeMessageSize(14, getAdvisorId());
            }
            if (this.timeRegistration != null) {
                size += CodedOutputStream.computeMessageSize(15, getTimeRegistration());
            }
            // Nested sizes come from the nested messages' own getSerializedSize, which caches on
            // each of them.
            if (this.business != null) {
                size += CodedOutputStream.computeMessageSize(16, getBusiness());
            }
            if (this.icoProfile != null) {
                size += CodedOutputStream.computeMessageSize(17, getIcoProfile());
            }
            // The cached total includes unknown fields, which writeTo writes last.
            this.memoizedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            companyRegistrationAccessor.ensureFieldAccessorsInitialized(CompanyRegistration.class, CompanyRegistrationBuilder.class);
            return companyRegistrationAccessor;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Checks no field, nested ones included; the first call records 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Scalars are compared by value, enums by raw number and projectId through its getter.
         * Each message field is compared by presence first and then by content, so absent and
         * empty differ.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompanyRegistration)) {
                return super.equals(obj);
            }
            CompanyRegistration other = (CompanyRegistration) obj;
            if (this.type != other.type) {
                return false;
            }
            if (this.idCompany != other.idCompany) {
                return false;
            }
            if (this.idBusiness != other.idBusiness) {
                return false;
            }
            if (this.active != other.active) {
                return false;
            }
            // Going through getProjectId lets String and ByteString forms of the same text match.
            if (!getProjectId().equals(other.getProjectId())) {
                return false;
            }
            if (this.prospectSendActive != other.prospectSendActive) {
                return false;
            }
            if (this.bonusSystemStatus != other.bonusSystemStatus) {
                return false;
            }
            if (this.creditSystemStatus != other.creditSystemStatus) {
                return false;
            }
            if (hasIco() != other.hasIco()) {
                return false;
            }
            if (hasIco() && !getIco().equals(other.getIco())) {
                return false;
            }
            if (hasProspectSendAddress() != other.hasProspectSendAddress()) {
                return false;
            }
            if (hasProspectSendAddress() && !getProspectSendAddress().equals(other.getProspectSendAddress())) {
                return false;
            }
            if (hasExternalId() != other.hasExternalId()) {
                return false;
            }
            if (hasExternalId() && !getExternalId().equals(other.getExternalId())) {
                return false;
            }
            if (hasExternalCheckDig() != other.hasExternalCheckDig()) {
                return false;
            }
            if (hasExternalCheckDig() && !getExternalCheckDig().equals(other.getExternalCheckDig())) {
                return false;
            }
            if (hasExternalCatId() != other.hasExternalCatId()) {
                return false;
            }
            if (hasExternalCatId() && !getExternalCatId().equals(other.getExternalCatId())) {
                return false;
            }
            if (hasAdvisorId() != other.hasAdvisorId()) {
                return false;
            }
            if (hasAdvisorId() && !getAdvisorId().equals(other.getAdvisorId())) {
                return false;
            }
            if (hasTimeRegistration() != other.hasTimeRegistration()) {
                return false;
            }
            if (hasTimeRegistration() && !getTimeRegistration().equals(other.getTimeRegistration())) {
                return false;
            }
            if (hasBusiness() != other.hasBusiness()) {
                return false;
            }
            // Nested messages compare with their own equals, which includes their unknown fields.
            if (hasBusiness() && !getBusiness().equals(other.getBusiness())) {
                return false;
            }
            if (hasIcoProfile() != other.hasIcoProfile()) {
                return false;
            }
            if (hasIcoProfile() && !getIcoProfile().equals(other.getIcoProfile())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final com.google.protobuf.Parser<CompanyRegistration> getParserForType() {
            return CompanyRegistration.parser;
        }

        /**
         * Same mixing scheme as the other messages: each field adds its number times 37 and its
         * value times 53, enums by raw number, and message fields only when present. A result of 0
         * is not cached.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + companyRegistrationDescriptor.hashCode();
            hash = (hash * 37) + 1;
            // Enums hash by their raw int, so an unrecognized number still hashes consistently
            // with equals.
            hash = (hash * 53) + this.type;
            hash = (hash * 37) + 2;
            hash = (hash * 53) + Internal.hashLong(this.idCompany);
            hash = (hash * 37) + 3;
            hash = (hash * 53) + Internal.hashLong(this.idBusiness);
            hash = (hash * 37) + 4;
            hash = (hash * 53) + Internal.hashBoolean(this.active);
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getProjectId().hashCode();
            hash = (hash * 37) + 6;
            hash = (hash * 53) + Internal.hashBoolean(this.prospectSendActive);
            hash = (hash * 37) + 7;
            hash = (hash * 53) + this.bonusSystemStatus;
            hash = (hash * 37) + 8;
            hash = (hash * 53) + this.creditSystemStatus;
            if (hasIco()) {
                hash = (hash * 37) + 9;
                hash = (hash * 53) + getIco().hashCode();
            }
            if (hasProspectSendAddress()) {
                hash = (hash * 37) + 10;
                hash = (hash * 53) + getProspectSendAddress().hashCode();
            }
            if (hasExternalId()) {
                hash = (hash * 37) + 11;
                hash = (hash * 53) + getExternalId().hashCode();
            }
            if (hasExternalCheckDig()) {
                hash = (hash * 37) + 12;
                hash = (hash * 53) + getExternalCheckDig().hashCode();
            }
            if (hasExternalCatId()) {
                hash = (hash * 37) + 13;
                hash = (hash * 53) + getExternalCatId().hashCode();
            }
            if (hasAdvisorId()) {
                hash = (hash * 37) + 14;
                hash = (hash * 53) + getAdvisorId().hashCode();
            }
            if (hasTimeRegistration()) {
                hash = (hash * 37) + 15;
                hash = (hash * 53) + getTimeRegistration().hashCode();
            }
            if (hasBusiness()) {
                hash = (hash * 37) + 16;
                hash = (hash * 53) + getBusiness().hashCode();
            }
            if (hasIcoProfile()) {
                hash = (hash * 37) + 17;
                hash = (hash * 53) + getIcoProfile().hashCode();
            }
            // Unknown fields are mixed in last, as 29 times the running hash plus their hash,
            // matching the final check in equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields 1 to 17 in order under the same skip tests as getSerializedSize; the two
         * methods must change together.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // writeInt32 produces the same varint as writeEnum, so the bytes match what
            // computeEnumSize counted; the status fields below are written the same way.
            if (this.type != CustomerTier.TYPE_UNKNOWN.getNumber()) {
                output.writeInt32(1, this.type);
            }
            if (this.idCompany != 0L) {
                output.writeInt64(2, this.idCompany);
            }
            if (this.idBusiness != 0L) {
                output.writeInt64(3, this.idBusiness);
            }
            if (this.active) {
                output.writeBool(4, this.active);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.projectId)) {
                GeneratedMessageV3.writeString(output, 5, this.projectId);
            }
            if (this.prospectSendActive) {
                output.writeBool(6, this.prospectSendActive);
            }
            if (this.bonusSystemStatus != ActiveStatus.STATUS_UNKNOWN.getNumber()) {
                output.writeInt32(7, this.bonusSystemStatus);
            }
            if (this.creditSystemStatus != ActiveStatus.STATUS_UNKNOWN.getNumber()) {
                output.writeInt32(8, this.creditSystemStatus);
            }
            // writeMessage writes the tag, the nested message's serialized size and then its
            // bytes, so each nested size cached during getSerializedSize is reused here.
            if (this.ico != null) {
                output.writeMessage(9, getIco());
            }
            if (this.prospectSendAddress != null) {
                output.writeMessage(10, getProspectSendAddress());
            }
            if (this.externalId != null) {
                output.writeMessage(11, getExternalId());
            }
            if (this.externalCheckDig != null) {
                output.writeMessage(12, getExternalCheckDig());
            }
            if (this.externalCatId != null) {
                output.writeMessage(13, getExternalCatId());
            }
            if (this.advisorId != null) {
                output.writeMessage(14, getAdvisorId());
            }
            if (this.timeRegistration != null) {
                output.writeMessage(15, getTimeRegistration());
            }
            // Field 16 uses the two-byte tag 130.
            if (this.business != null) {
                output.writeMessage(16, getBusiness());
            }
            if (this.icoProfile != null) {
                output.writeMessage(17, getIcoProfile());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * The parent argument is not used; the builder has none.
         */
        @Override
        protected final CompanyRegistrationBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new CompanyRegistrationBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Builder with the same seventeen fields. mergeFromRegistration and mergeFromStream fill
         * it, and buildPartial copies them into a new CompanyRegistration.
         */
        public static final class CompanyRegistrationBuilder extends GeneratedMessageV3.Builder<CompanyRegistrationBuilder> implements MessageOrBuilder {
            public StringValue advisorId;
            public BusinessSummary business;
            public int bonusSystemStatus;
            public boolean active;
            public int creditSystemStatus;
            public StringValue externalCatId;
            public StringValue externalCheckDig;
            public StringValue externalId;
            public StringValue ico;
            public long idBusiness;
            public long idCompany;
            public CompanyDetails icoProfile;
            public Timestamp timeRegistration;
            public int type;
            public StringValue prospectSendAddress;
            /**
             * String or ByteString, copied as is by buildPartial.
             */
            public Object projectId;
            public boolean prospectSendActive;

            /**
             * Starts at the same defaults as CompanyRegistration(): enums 0, projectId empty,
             * flags false and message fields null.
             */
            public CompanyRegistrationBuilder() {
                super(null);
                this.type = 0;
                this.projectId = "";
                this.bonusSystemStatus = 0;
                this.creditSystemStatus = 0;
                CompanyRegistration unusedDefault = CompanyRegistration.defaultInstance;
            }

            /**
             * Merges by proto3 rules. Each scalar is taken only when other's value is non-default.
             * Each message field present in other is merged into this builder's value, or shared
             * as is if this builder has none. Example: merging idCompany 0 and active false into a
             * builder holding 42 and true keeps 42 and true.
             */
            public CompanyRegistrationBuilder mergeFromRegistration(CompanyRegistration other) {
                CompanyRegistration local = CompanyRegistration.defaultInstance;
                if (other == local) {
                    return this;
                }
                int l1 = other.type;
                if (l1 != 0) {
                    this.type = l1;
                    onChanged();
                }
                long l2 = other.idCompany;
                if (l2 != 0L) {
                    this.idCompany = l2;
                    onChanged();
                }
                long l3 = other.idBusiness;
                if (l3 != 0L) {
                    this.idBusiness = l3;
                    onChanged();
                }
                // A merge can only switch a flag on, never off.
                boolean l4 = other.active;
                if (l4) {
                    this.active = l4;
                    onChanged();
                }
                // getProjectId runs first and leaves a decoded String in other.projectId, which is
                // then copied.
                if (!other.getProjectId().isEmpty()) {
                    this.projectId = other.projectId;
                    onChanged();
                }
                boolean l5 = other.prospectSendActive;
                if (l5) {
                    this.prospectSendActive = l5;
                    onChanged();
                }
                int l6 = other.bonusSystemStatus;
                if (l6 != 0) {
                    this.bonusSystemStatus = l6;
                    onChanged();
                }
                int l7 = other.creditSystemStatus;
                if (l7 != 0) {
                    this.creditSystemStatus = l7;
                    onChanged();
                }
                // Wrapper merge: the existing StringValue is turned into a builder and other's
                // value is merged on top. A new instance replaces the field, so the old instance
                // is not changed.
                if (other.hasIco()) {
                    StringValue local2 = other.getIco();
                    if (this.ico != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.ico);
                        merged.mergeFrom(local2);
                        this.ico = merged.buildPartial();
                    } else {
                        this.ico = local2;
                    }
                    onChanged();
                }
                if (other.hasProspectSendAddress()) {
                    StringValue local3 = other.getProspectSendAddress();
                    if (this.prospectSendAddress != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.prospectSendAddress);
                        merged.mergeFrom(local3);
                        this.prospectSendAddress = merged.buildPartial();
                    } else {
                        this.prospectSendAddress = local3;
                    }
                    onChanged();
                }
                if (other.hasExternalId()) {
                    StringValue local4 = other.getExternalId();
                    if (this.externalId != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.externalId);
                        merged.mergeFrom(local4);
                        this.externalId = merged.buildPartial();
                    } else {
                        this.externalId = local4;
                    }
                    onChanged();
                }
                if (other.hasExternalCheckDig()) {
                    StringValue local5 = other.getExternalCheckDig();
                    if (this.externalCheckDig != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.externalCheckDig);
                        merged.mergeFrom(local5);
                        this.externalCheckDig = merged.buildPartial();
                    } else {
                        this.externalCheckDig = local5;
                    }
                    onChanged();
                }
                if (other.hasExternalCatId()) {
                    StringValue local6 = other.getExternalCatId();
                    if (this.externalCatId != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.externalCatId);
                        merged.mergeFrom(local6);
                        this.externalCatId = merged.buildPartial();
                    } else {
                        this.externalCatId = local6;
                    }
                    onChanged();
                }
                if (other.hasAdvisorId()) {
                    StringValue local7 = other.getAdvisorId();
                    if (this.advisorId != null) {
                        StringValue.Builder merged = StringValue.newBuilder(this.advisorId);
                        merged.mergeFrom(local7);
                        this.advisorId = merged.buildPartial();
                    } else {
                        this.advisorId = local7;
                    }
                    onChanged();
                }
                // Timestamp merges the same way, through toBuilder instead of newBuilder.
                if (other.hasTimeRegistration()) {
                    Timestamp local8 = other.getTimeRegistration();
                    if (this.timeRegistration != null) {
                        Timestamp.Builder merged = this.timeRegistration.toBuilder();
                        merged.mergeFrom(local8);
                        this.timeRegistration = merged.buildPartial();
                    } else {
                        this.timeRegistration = local8;
                    }
                    onChanged();
                }
                // The nested summary is rebuilt: a fresh builder takes the existing summary and
                // then other's, and buildPartial makes a new instance. An existing summary that
                // buildPartial may have shared with built messages is therefore never modified.
                if (other.hasBusiness()) {
                    BusinessSummary local9 = other.getBusiness();
                    if (this.business != null) {
                        this.business = BusinessSummary.defaultInstance
                                .toBuilder()
                                .mergeFromSummary(this.business)
                                .mergeFromSummary(local9)
                                .buildPartial();
                    } else {
                        this.business = local9;
                    }
                    onChanged();
                }
                // Details merge the same way through mergeFromDetails; per field, a non-empty
                // incoming string wins.
                if (other.hasIcoProfile()) {
                    CompanyDetails local10 = other.getIcoProfile();
                    if (this.icoProfile != null) {
                        this.icoProfile = CompanyDetails.defaultInstance
                                .toBuilder()
                                .mergeFromDetails(this.icoProfile)
                                .mergeFromDetails(local10)
                                .buildPartial();
                    } else {
                        this.icoProfile = local10;
                    }
                    onChanged();
                }
                // Unknown fields are combined with those already held, and onChanged runs even if
                // nothing else changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Overridden to return this builder's type; the superclass combines the sets.
             */
            @Override
            public final CompanyRegistrationBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final CompanyRegistrationBuilder clone() {
                return super.clone();
            }

            /**
             * A CompanyRegistration takes the field-wise path; any other message goes to the
             * superclass's reflective merge, which rejects a different message type.
             */
            @Override
            public final CompanyRegistrationBuilder mergeFrom(Message message) {
                if (message instanceof CompanyRegistration) {
                    mergeFromRegistration((CompanyRegistration) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                companyRegistrationAccessor.ensureFieldAccessorsInitialized(CompanyRegistration.class, CompanyRegistrationBuilder.class);
                return companyRegistrationAccessor;
            }

            /**
             * Copies every field by reference, so nested messages are shared with the builder. The
             * merge code here replaces those references rather than changing the objects, so later
             * merges do not affect built results.
             */
            @Override
            public final CompanyRegistration buildPartial() {
                CompanyRegistration result = new CompanyRegistration(this);
                result.type = this.type;
                result.idCompany = this.idCompany;
                result.idBusiness = this.idBusiness;
                result.active = this.active;
                result.projectId = this.projectId;
                result.prospectSendActive = this.prospectSendActive;
                result.bonusSystemStatus = this.bonusSystemStatus;
                result.creditSystemStatus = this.creditSystemStatus;
                result.ico = this.ico;
                result.prospectSendAddress = this.prospectSendAddress;
                result.externalId = this.externalId;
                result.externalCheckDig = this.externalCheckDig;
                result.externalCatId = this.externalCatId;
                result.advisorId = this.advisorId;
                result.timeRegistration = this.timeRegistration;
                result.business = this.business;
                result.icoProfile = this.icoProfile;
                onBuilt();
                return result;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return companyRegistrationDescriptor;
            }

            /**
             * isInitialized always passes for a fresh instance, so this returns the buildPartial
             * result.
             */
            @Override
            public final CompanyRegistration build() {
                CompanyRegistration local = buildPartial();
                if (!local.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(local);
                }
                return local;
            }

            @Override
            public final CompanyRegistrationBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Parses one message with CompanyRegistration.parser, whose nested fields use the
             * BusinessSummary and CompanyDetails parsers, and merges it here. On failure, the
             * unfinished message is merged first and the error rethrown, unwrapped to its
             * IOException when it carries one.
             */
            public CompanyRegistrationBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    CompanyRegistration partial = null;
                    CompanyRegistration parsed;
                    try {
                        try {
                            // makes the checked exception catchable below
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (CompanyRegistration) CompanyRegistration.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException exc) {
                            partial = (CompanyRegistration) exc.getUnfinishedMessage();
                            throw exc.unwrapIOException();
                        }
                    } catch (Throwable exc) {
                        if (partial != null) {
                            mergeFromRegistration(partial);
                        }
                        throw exc;
                    }
                    mergeFromRegistration(parsed);
                    return this;
                } catch (Throwable exc) {
                    throw sneakyThrow(exc);
                }
            }

            /**
             * Returns this builder's own type for chaining; the superclass does the work.
             */
            @Override
            public final CompanyRegistrationBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final CompanyRegistrationBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Replaces the held unknown fields outright and marks the builder changed.
             */
            @Override
            public final CompanyRegistrationBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return CompanyRegistration.defaultInstance;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Status values for bonusSystemStatus and creditSystemStatus, numbered 0 to 3.
         * UNRECOGNIZED stands for a number with no constant and has no number of its own.
         */
        public enum ActiveStatus implements Internal.EnumLite {
            STATUS_UNKNOWN(0),
            ACTIVE(1),
            NOT_ACTIVE(2),
            BLOCKED(3),
            UNRECOGNIZED(-1);

            /**
             * The wire number; it is -1 only for UNRECOGNIZED, which getNumber refuses to return.
             */
            public final int value;

            static {
                values();
            }

            ActiveStatus(int value) {
                this.value = value;
            }

            /**
             * Maps 0 to 3 to their constants and any other number, for example 4, to null. It
             * never returns UNRECOGNIZED, so callers must handle null.
             */
            @Deprecated
            public static ActiveStatus forNumber(int value) {
                switch (value) {
                    case 0:  return STATUS_UNKNOWN;
                    case 1:  return ACTIVE;
                    case 2:  return NOT_ACTIVE;
                    case 3:  return BLOCKED;
                    default: return null;
                }
            }

            /**
             * Throws for UNRECOGNIZED, so -1 is never used as a wire value.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }
        }

        /**
         * Tier values for the type field, numbered 0 to 7, with UNRECOGNIZED in the same role as
         * in ActiveStatus.
         */
        public enum CustomerTier implements Internal.EnumLite {
            TYPE_UNKNOWN(0),
            GOLD(1),
            SILVER(2),
            NORMAL(3),
            DELIVERY(4),
            VIP(5),
            STAFF(6),
            PEB(7),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            CustomerTier(int value) {
                this.value = value;
            }

            /**
             * 0 to 7 map to constants; anything else, such as 8 or -1, gives null.
             */
            @Deprecated
            public static CustomerTier forNumber(int value) {
                switch (value) {
                    case 0:  return TYPE_UNKNOWN;
                    case 1:  return GOLD;
                    case 2:  return SILVER;
                    case 3:  return NORMAL;
                    case 4:  return DELIVERY;
                    case 5:  return VIP;
                    case 6:  return STAFF;
                    case 7:  return PEB;
                    default: return null;
                }
            }

            /**
             * Throws for UNRECOGNIZED; every other constant returns its value.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }
        }
    }
}
