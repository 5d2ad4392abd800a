/*
 * Defines the MobileUser protobuf message, its static descriptor and its builder. The static block
 * builds the file descriptor from a serialized form and three dependency descriptors; the message
 * descriptor and reflective accessor table are then derived from it, so that order is required.
 * MobileUser keeps scalars as primitives, strings as String or ByteString decoded on first access,
 * and wrapper or timestamp fields as references where null means absent. writeTo and
 * getSerializedSize skip default values and must stay in step with each other. MobileUserBuilder
 * collects values and merges other messages or parsed streams, going through the shared
 * MobileUserParser. buildPartial then hands its state to a new message.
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
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import cart.FieldMerger;

import java.io.IOException;

public final class MobileUserProto {
    /**
     * Assigned once in the static block; descriptor and fieldAccessorTable are derived from it
     * below.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Serialized descriptor data, split across literals and joined by
        // internalBuildGeneratedFileFrom.
        String[] desc = new String[] {
            "\n\036rpc/messages/mobile_user.proto\022\014rpc.me" +
            "ssages\032\037google/protobuf/timestamp.proto\032" +
            "\036google/protobuf/wrappers.proto\032\033google/" +
            "protobuf/empty.proto\"\306\002\n\nMobileUser\022\026\n\016i" +
            "d_mobile_user\030\001 \001(\003\022\014\n\004name\030\002 \001(\t\022\017\n\007sur" +
            "name\030\003 \001(\t\022\r\n\005email\030\004 \001(\t\0221\n\013external_id" +
            "\030\005 \001(\0132\034.google.protobuf.StringValue\022/\n\013" +
            "time_create\030\006 \001(\0132\032.google.protobuf.Time" +
            "stamp\0222\n\014card_version\030\007 \001(\0132\034.google.pro" +
            "tobuf.StringValue\022/\n\nid_company\030\010 \001(\0132\033." +
            "google.protobuf.Int64Value\022\022\n\nuser_types" +
            "\030\t \003(\t\022\025\n\rmobile_number\030\n \001(\tB\037\n\014rpc.mes" +
            "sagesB\017MobileUserProtob\006proto3" };
        // Type references in the serialized descriptor are resolved against these already-built
        // descriptors.
        Descriptors.FileDescriptor[] descriptors = new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor(), WrappersProto.getDescriptor(), com.google.protobuf.EmptyProto.getDescriptor() };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(desc, descriptors);
        // Index 0 is the message type that MobileUser represents.
        descriptor =
            fileDescriptor.getMessageTypes().get(0);

        // Field names of the MobileUser message for the accessor table.
        String[] fieldNames = { "IdMobileUser", "Name", "Surname", "Email", "ExternalId", "TimeCreate",
            "CardVersion", "IdCompany", "UserTypes", "MobileNumber" };
        // The names must follow the descriptor's field order; the reflective accessors are bound
        // later, in ensureFieldAccessorsInitialized, once both classes exist.
        fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
        Descriptors.Descriptor dependencyMessage0 = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor dependencyMessage1 = com.google.protobuf.DoubleValue.getDescriptor();
        Descriptors.FileDescriptor dependencyFile = com.google.protobuf.EmptyProto.getDescriptor();
    }
    /**
     * Treated as immutable once built or parsed; the string fields hold a String or a ByteString,
     * and message fields use null to mean not set.
     */
    public static final class MobileUser extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Strings start empty and userTypes starts as the shared EMPTY list; numbers default to 0
         * and wrapper fields to null, all of which count as unset.
         */
        public MobileUser() {
            this.name = "";
            this.surname = "";
            this.email = "";
            this.userTypes = com.google.protobuf.LazyStringArrayList.EMPTY;
            this.mobileNumber = "";
        }

        /**
         * Presence is a null check, so a field explicitly set to a default-valued wrapper still
         * reports true.
         */
        public final boolean hasCardVersion() {
            return (this.cardVersion != null);
        }

        public final StringValue getCardVersion() {
            // Returns the default instance instead of null, so callers never need a null check.
            return (this.cardVersion == null) ? StringValue.getDefaultInstance() : this.cardVersion;
        }


        /**
         * The builder constructor lets buildPartial pass its state to the superclass; buildPartial
         * copies the field values afterwards.
         */
        public static final MobileUser defaultInstance = new MobileUser(); public MobileUser(GeneratedMessageV3.Builder builder) { super(builder); }

        public static MobileUser getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The parent argument is ignored; the result is a fresh, unattached builder.
         */
        @Override
        protected final MobileUserBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MobileUserBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = fieldAccessorTable;
            // Runs on each call; only the first call binds the accessors.
            table.ensureFieldAccessorsInitialized(MobileUser.class, MobileUserBuilder.class);
            return table;
        }

        public final boolean hasExternalId() {
            return (this.externalId != null);
        }

        public final StringValue getExternalId() {
            return (this.externalId == null) ? StringValue.getDefaultInstance() : this.externalId;
        }

        public final boolean hasTimeCreate() {
            return (this.timeCreate != null);
        }

        public final Timestamp getTimeCreate() {
            return (this.timeCreate == null) ? Timestamp.getDefaultInstance() : this.timeCreate;
        }

        /**
         * Volatile so that the decoded String cached by getName is visible to other threads.
         */
        public volatile Object name;

        public volatile Object surname;

        public volatile Object email;

        public StringValue externalId;

        public Timestamp timeCreate;

        public StringValue cardVersion;

        /**
         * -1 means not yet computed and 1 means initialized; see isInitialized.
         */
        public byte memoizedIsInitialized = -1;

        public long idMobileUser;

        public Int64Value idCompany;

        /**
         * Either the shared EMPTY list or a read-only view left by the parser or buildPartial.
         */
        public com.google.protobuf.LazyStringList userTypes;

        public volatile Object mobileNumber;

        @Override
        public final com.google.protobuf.Parser<MobileUser> getParserForType() {
            return parser;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean equals(Object obj) {
            // Objects of other types go to the superclass comparison.
            if (obj == this)
                return true;
            if (!(obj instanceof MobileUser))
                return super.equals(obj);
            MobileUser other = (MobileUser)obj;
            if (this.idMobileUser != other.idMobileUser)
                return false;
            // Compares through the getters, so a String and a ByteString holding the same text are
            // equal.
            if (!getName().equals(other.getName()))
                return false;
            if (!getSurname().equals(other.getSurname()))
                return false;
            if (!getEmail().equals(other.getEmail()))
                return false;
            // Presence is compared first, so an unset wrapper differs from one set to its default
            // value.
            if (hasExternalId() != other.hasExternalId())
                return false;
            if (hasExternalId() && !
                getExternalId().equals(other.getExternalId()))
                return false;
            if (hasTimeCreate() != other.hasTimeCreate())
                return false;
            if (hasTimeCreate() && !
                getTimeCreate().equals(other.getTimeCreate()))
                return false;
            if (hasCardVersion() != other.hasCardVersion())
                return false;
            if (hasCardVersion() && !
                getCardVersion().equals(other.getCardVersion()))
                return false;
            if (hasIdCompany() != other.hasIdCompany())
                return false;
            if (hasIdCompany() && !
                getIdCompany().equals(other.getIdCompany()))
                return false;
            if (!this.userTypes.equals(other.userTypes))
                return false;
            if (!getMobileNumber().equals(other.getMobileNumber()))
                return false;
            // Two messages with the same fields but different unknown fields are not equal.
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every
            // call.
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = app.address.HashCombiner.combineHash(MobileUserProto.descriptor, 779, 37, 1, 53);
            // Internal.hashLong folds the 64-bit id into an int.
            hash = Internal.hashLong(this.idMobileUser) + hash;
            // Mixes in the field number, then the value's hash, so equal values in different
            // fields contribute differently.
            hash = 37 * hash + 2;
            hash = 53 * hash + getName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getSurname().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + getEmail().hashCode();
            // Only fields that are set contribute, which matches equals treating presence as
            // significant.
            if (hasExternalId()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 5, 53) + getExternalId().hashCode();
            }
            if (hasTimeCreate()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 6, 53) + getTimeCreate().hashCode();
            }
            if (hasCardVersion()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 7, 53) + getCardVersion().hashCode();
            }
            if (hasIdCompany()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 8, 53) + getIdCompany().hashCode();
            }
            // An empty list adds nothing, the same as an unset field.
            if (this.userTypes.size() > 0) {
                hash = cart.HashCombiner.combineHash(hash, 37, 9, 53) + this.userTypes.hashCode();
            }
            hash = cart.HashCombiner.combineHash(hash, 37, 10, 53) + getMobileNumber().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable collector for MobileUser; bit 0 of bitField0_ marks that userTypes is a private
         * copy it may add to.
         */
        public static final class MobileUserBuilder extends GeneratedMessageV3.Builder<MobileUserBuilder> implements MessageOrBuilder {
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public final MobileUserBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                // Marks the builder as changed after the unknown fields are replaced.
                onChanged();
                return this;
            }

            @Override
            public final MobileUserBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Does not call onChanged itself; mergeFrom(MobileUser) calls it afterwards.
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Same String or ByteString convention as the message fields.
             */
            public Object name = "";

            public Object surname = "";

            public Object email = "";

            public StringValue externalId;

            public Timestamp timeCreate;

            public StringValue cardVersion;

            public Int64Value idCompany;

            /**
             * Starts shared with bit 0 clear, so it must be copied before any element is added.
             */
            public com.google.protobuf.LazyStringList userTypes = com.google.protobuf.LazyStringArrayList.EMPTY;

            public Object mobileNumber = "";

            public MobileUserBuilder() {
                // No builder parent, so onChanged has no parent to notify.
                super(null);
                // Touches the default instance so the message class is initialized.
                MobileUser defaultMessage = MobileUser.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = MobileUserProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(MobileUser.class, MobileUserBuilder.class);
                return table;
            }

            @Override
            public final MobileUserBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final MobileUserBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final MobileUserBuilder mergeFrom(Message other) {
                // Messages of this exact type take the field-by-field path; any other message is
                // merged reflectively by the superclass.
                if (other instanceof MobileUser)
                    return mergeFrom((MobileUser)other);
                super.mergeFrom(other);
                return this;
            }

            public final MobileUserBuilder mergeFrom(MobileUser other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == MobileUser.defaultInstance)
                    return this;
                long idMobileUser = other.idMobileUser;
                // Zero, like an empty string below, counts as unset: merging can overwrite a value
                // but never clear it. For example, name "Ann" merged with other name "" stays
                // "Ann".
                if (idMobileUser != 0L) {
                    this.idMobileUser = idMobileUser;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    // Copies the raw object, so a ByteString stays undecoded; the getter was only
                    // used to test for emptiness.
                    this.name = other.name;
                    onChanged();
                }
                if (!other.getSurname().isEmpty()) {
                    this.surname = other.surname;
                    onChanged();
                }
                if (!other.getEmail().isEmpty()) {
                    this.email = other.email;
                    onChanged();
                }
                if (other.hasExternalId()) {
                    StringValue value = other.getExternalId();
                    StringValue current = this.externalId;
                    // A value already held is merged with the incoming one, not replaced by it.
                    if (current != null) {
                        StringValue.Builder merged = StringValue.newBuilder(current);
                        merged.mergeFrom(value);
                        this.externalId = merged.buildPartial();
                    } else {
                        this.externalId = value;
                    }
                    onChanged();
                }
                if (other.hasTimeCreate()) {
                    Timestamp value = other.getTimeCreate();
                    Timestamp current = this.timeCreate;
                    if (current != null) {
                        this.timeCreate = FieldMerger.merge(current, value);
                    } else {
                        this.timeCreate = value;
                    }
                    onChanged();
                }
                if (other.hasCardVersion()) {
                    StringValue value = other.getCardVersion();
                    StringValue current = this.cardVersion;
                    if (current != null) {
                        StringValue.Builder merged = StringValue.newBuilder(current);
                        merged.mergeFrom(value);
                        this.cardVersion = merged.buildPartial();
                    } else {
                        this.cardVersion = value;
                    }
                    onChanged();
                }
                if (other.hasIdCompany()) {
                    Int64Value value = other.getIdCompany();
                    Int64Value current = this.idCompany;
                    if (current != null) {
                        Int64Value.Builder merged = Int64Value.newBuilder(current);
                        merged.mergeFrom(value);
                        this.idCompany = merged.buildPartial();
                    } else {
                        this.idCompany = value;
                    }
                    onChanged();
                }
                // Appends: [a] merged with [b, c] gives [a, b, c].
                if (!other.userTypes.isEmpty()) {
                    if (this.userTypes.isEmpty()) {
                        // Shares the other message's list; clearing bit 0 marks it as not owned,
                        // so a later append copies it first.
                        this.userTypes = other.userTypes;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        if ((this.bitField0_ & 0x1) == 0) {
                            // Takes a private copy before the first append, so the shared or
                            // frozen list is never modified.
                            this.userTypes = new com.google.protobuf.LazyStringArrayList(this.userTypes);
                            this.bitField0_ |= 0x1;
                        }
                        this.userTypes.addAll(other.userTypes);
                    }
                    onChanged();
                }
                if (!other.getMobileNumber().isEmpty()) {
                    this.mobileNumber = other.mobileNumber;
                    onChanged();
                }
                // Unknown fields are merged as well, not replaced.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a complete message with the shared parser and merges it in. On a parse error,
             * the finally block still merges the partial message carried by the exception, so
             * fields read before the error are kept.
             */
            public final MobileUserBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    MobileUser parsedMessage = null;
                    try {
                        // Keeps the checked exception catch clause below valid.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // The cast is needed because the parser's declared return type is Object.
                        parsedMessage = (MobileUser)MobileUser.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MobileUser)e.getUnfinishedMessage();
                        // Rethrows the underlying IOException when the parse error wrapped one;
                        // otherwise it rethrows the parse error itself.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return MobileUser.defaultInstance;
            }

            @Override
            public final Message build() {
                MobileUser result = buildPartial();
                // Throws an uninitialized-message exception whenever isInitialized reports false.
                if (!result.isInitialized())
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public final MobileUser buildPartial() {
                // Copies references without deep-copying them; wrapper and timestamp values are
                // shared with the new message.
                MobileUser result = new MobileUser(this);
                result.idMobileUser = this.idMobileUser;
                result.name = this.name;
                result.surname = this.surname;
                result.email = this.email;
                result.externalId = this.externalId;
                result.timeCreate = this.timeCreate;
                result.cardVersion = this.cardVersion;
                result.idCompany = this.idCompany;
                // A private list is frozen and bit 0 cleared, so a later add on this builder
                // copies first instead of changing the list now held by the message.
                if ((this.bitField0_ & 0x1) != 0) {
                    this.userTypes = this.userTypes.getUnmodifiableView();
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.userTypes = this.userTypes;
                result.mobileNumber = this.mobileNumber;
                onBuilt();
                return result;
            }

            /**
             * Only bit 0, for userTypes ownership, is used in this class.
             */
            public int bitField0_;

            public long idMobileUser;

            @Override
            public final MobileUserBuilder clone() {
                return super.clone();
            }

            @Override
            public final MobileUserBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // All parsing goes through mergeFromStream, so partial data is merged the same way
                // there.
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public final String getName() {
            // If the field holds a ByteString, it is decoded as UTF-8 once and the String stored
            // back, so later calls take the instanceof fast path.
            Object ref = this.name;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            this.name = s;
            return s;
        }

        public final String getSurname() {
            Object ref = this.surname;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            this.surname = s;
            return s;
        }

        public final String getEmail() {
            Object ref = this.email;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            this.email = s;
            return s;
        }

        public final boolean hasIdCompany() {
            return (this.idCompany != null);
        }

        public final Int64Value getIdCompany() {
            return (this.idCompany == null) ? Int64Value.getDefaultInstance() : this.idCompany;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // toBuilder on the default instance returns a fresh, empty builder.
            return defaultInstance.toBuilder();
        }
        public final String getMobileNumber() {
            Object ref = this.mobileNumber;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            this.mobileNumber = s;
            return s;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is validated: the first call stores 1 and returns true, and false comes only
            // from a stored 0.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in ascending number order and skips zero, empty and null values; every
            // userTypes element is written, including empty ones, and unknown fields come last.
            if (this.idMobileUser != 0L)
                output.writeInt64(1, this.idMobileUser);
            if (!GeneratedMessageV3.isStringEmpty(this.name))
                GeneratedMessageV3.writeString(output, 2, this.name);
            if (!GeneratedMessageV3.isStringEmpty(this.surname))
                GeneratedMessageV3.writeString(output, 3, this.surname);
            if (!GeneratedMessageV3.isStringEmpty(this.email))
                GeneratedMessageV3.writeString(output, 4, this.email);
            if (this.externalId != null)
                output.writeMessage(5, getExternalId());
            if (this.timeCreate != null)
                output.writeMessage(6, getTimeCreate());
            if (this.cardVersion != null)
                output.writeMessage(7, getCardVersion());
            if (this.idCompany != null)
                output.writeMessage(8, getIdCompany());
            for (int i = 0; i < this.userTypes.size(); i++)
                GeneratedMessageV3.writeString(output, 9, this.userTypes.getRaw(i));
            if (!GeneratedMessageV3.isStringEmpty(this.mobileNumber))
                GeneratedMessageV3.writeString(output, 10, this.mobileNumber);
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed; the value is cached after the first call.
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            // Each check must match writeTo, or the reported size will disagree with the bytes
            // written.
            if (this.idMobileUser != 0L)
                size += CodedOutputStream.computeInt64Size(1, this.idMobileUser);
            if (!GeneratedMessageV3.isStringEmpty(this.name))
                size += GeneratedMessageV3.computeStringSize(2, this.name);
            if (!GeneratedMessageV3.isStringEmpty(this.surname))
                size += GeneratedMessageV3.computeStringSize(3, this.surname);
            if (!GeneratedMessageV3.isStringEmpty(this.email))
                size += GeneratedMessageV3.computeStringSize(4, this.email);
            if (this.externalId != null)
                size += CodedOutputStream.computeMessageSize(5, getExternalId());
            if (this.timeCreate != null)
                size += CodedOutputStream.computeMessageSize(6, getTimeCreate());
            if (this.cardVersion != null)
                size += CodedOutputStream.computeMessageSize(7, getCardVersion());
            if (this.idCompany != null)
                size += CodedOutputStream.computeMessageSize(8, getIdCompany());
            int dataSize = 0;
            for (int j = 0; j < this.userTypes.size(); j++)
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.userTypes.getRaw(j));
            size += dataSize;
            // Adds one tag byte per element: field 9 with wire type 2 gives tag 74, which fits in
            // a single varint byte. For example, ["ab","c"] needs 3 + 2 data bytes and 2 tag
            // bytes, so 7 in total.
            size += 1 * this.userTypes.size();
            if (!GeneratedMessageV3.isStringEmpty(this.mobileNumber))
                size += GeneratedMessageV3.computeStringSize(10, this.mobileNumber);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final MobileUserBuilder toBuilder() {
            // Skips the merge for the default instance because a new builder already holds its
            // values.
            return (this == defaultInstance) ? new MobileUserBuilder() : (new MobileUserBuilder()).mergeFrom(this);
        }

        /**
         * Shared by getParserForType and MobileUserBuilder.mergeFromStream.
         */
        public static final MobileUserParser parser = new MobileUserParser();
    }
}
