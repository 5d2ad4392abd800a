/*
 * Defines the descriptors and message classes for a user-profile reply. A Response carries either
 * a token error number or a ProfileList, and each list entry pairs an AuthProto profile with
 * UserDetails, which nests a CompanyInfo with its Name and a repeated list of Identification
 * cards. The static block of UserProfileProto has to run before any message class does real work,
 * because every class reaches its descriptor and field accessor table through those static fields.
 * Each Builder merges in proto3 style: non-default scalars overwrite, nested messages merge
 * recursively and repeated fields append. Reading goes through each class's PARSER by way of
 * mergeFromStream, and writing goes through writeTo, with the size and hash cached on each
 * message.
 */
package app.profiles;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import app.address.HashCombiner;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;
import app.multiprofile.AuthProto;
import rpc.messages.CompanyProto;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static descriptor state; the nested message classes read these fields whenever they
 * need schema metadata or reflective field access.
 */
public final class UserProfileProto {
    /**
     * Each Descriptor and FieldAccessorTable pair is set once by the static block and then read by
     * the matching nested class's getDescriptorForType and internalGetFieldAccessorTable. The pair
     * named profile belongs to the nested UserProfile message, not to AuthProto's.
     */
    public static final Descriptors.Descriptor responseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    public static final Descriptors.Descriptor profileListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable profileListFieldAccessorTable;
    public static final Descriptors.Descriptor profileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable profileFieldAccessorTable;
    public static final Descriptors.Descriptor userDetailsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable userDetailsFieldAccessorTable;
    public static final Descriptors.Descriptor companyInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable companyInfoFieldAccessorTable;
    public static final Descriptors.Descriptor nameDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable nameFieldAccessorTable;
    public static final Descriptors.Descriptor identificationDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable identificationFieldAccessorTable;
    /**
     * Root descriptor of the whole schema; the seven message descriptors below are taken from it
     * by position.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Builds the file descriptor from its serialized form and the files it depends on.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\037app/profiles/user_profile.proto\022\014app.p" +
                "rofiles\032\035app/identity/grpc/token.proto\032\033" +
                "app/multiprofile/auth.proto\"x\n\010Response\022" +
                "6\n\ttoken_err\030\001 \001(\0162!.app.identity.grpc.T" +
                "okenErrorCodeH\000\022)\n\004data\030\002 \001(\0132\031.app.prof" +
                "iles.ProfileListH\000B\t\n\007payload\"6\n\013Profile" +
                "List\022\'\n\004data\030\001 \003(\0132\031.app.profiles.UserPr" +
                "ofile\"f\n\013UserProfile\022.\n\007profile\030\001 \001(\0132\035." +
                "app.multiprofile.UserProfile\022\'\n\004user\030\002 \001" +
                "(\0132\031.app.profiles.UserDetails\"\235\001\n\013UserDe" +
                "tails\022\026\n\016id_mobile_user\030\001 \001(\003\022\014\n\004name\030\002 " +
                "\001(\t\022\017\n\007surname\030\003 \001(\t\022*\n\007company\030\004 \001(\0132\031." +
                "app.profiles.CompanyInfo\022+\n\005cards\030\005 \003(\0132" +
                "\034.app.profiles.Identification\"D\n\013Company" +
                "Info\022\024\n\014company_type\030\001 \001(\005\022\037\n\003ico\030\002 \001(\0132" +
                "\022.app.profiles.Name\"\024\n\004Name\022\014\n\004name\030\001 \001(" +
                "\t\"(\n\016Identification\022\026\n\016identification\030\001 " +
                "\001(\tB \n\014app.profilesB\020UserProfileProtob\006p" +
                "roto3"},
                new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor, AuthProto.fileDescriptor});
        // Indices 0 to 6 follow the order in which the serialized schema lists its messages.
        // Reordering these lookups, or the messages in the schema, would bind a class to the wrong
        // descriptor.
        responseDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The names are camel-cased field and oneof names in declaration order, and the accessor
        // table resolves them to methods when ensureFieldAccessorsInitialized is first called.
        // Payload is the oneof that holds TokenErr and Data.
        String[] responseFields = {"TokenErr", "Data", "Payload"};
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, responseFields);
        profileListDescriptor = fileDescriptor.getMessageTypes().get(1);
        String[] profileListFields = {"Data"};
        profileListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(profileListDescriptor, profileListFields);
        // The descriptor at index 2 is the one the nested UserProfile class uses, under the name
        // profileDescriptor.
        profileDescriptor = fileDescriptor.getMessageTypes().get(2);
        String[] profileFields = {"Profile", "User"};
        profileFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(profileDescriptor, profileFields);
        userDetailsDescriptor = fileDescriptor.getMessageTypes().get(3);
        // Five entries for field numbers 1 to 5 of UserDetails, in the same order in which writeTo
        // emits those fields.
        String[] userDetailsFields = {"IdMobileUser", "Name", "Surname", "Company", "Cards"};
        userDetailsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(userDetailsDescriptor, userDetailsFields);
        companyInfoDescriptor = fileDescriptor.getMessageTypes().get(4);
        // Ico is the accessor name for field 2, which CompanyInfo stores in its name field and
        // returns from getIco.
        String[] companyInfoFields = {"CompanyType", "Ico"};
        companyInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(companyInfoDescriptor, companyInfoFields);
        nameDescriptor = fileDescriptor.getMessageTypes().get(5);
        String[] nameFields = {"Name"};
        nameFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(nameDescriptor, nameFields);
        identificationDescriptor = fileDescriptor.getMessageTypes().get(6);
        String[] identificationFields = {"Identification"};
        identificationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(identificationDescriptor, identificationFields);
        // Touches the dependency descriptors so their classes are initialized.
        Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
        Descriptors.Descriptor authErrorDescriptor = AuthProto.errorDescriptor;
    }

    /**
     * Message with a single string field, number 1, used as an element of the UserDetails cards
     * list. The string is held as an Object so that it can be a String or a ByteString taken
     * straight from the wire, and it is turned into a String on first read.
     */
    public static final class Identification extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance. The merge methods return at once when handed it, and toBuilder
         * answers it with a plain new Builder instead of merging.
         */
        public static final Identification DEFAULT_INSTANCE = new Identification();
        public static final StringMessageParser PARSER = new StringMessageParser();
        private static final long serialVersionUID = 0;
        /**
         * Declared volatile so that the String that getIdentification stores back after decoding
         * is visible to other threads reading the same message.
         */
        volatile Object identification;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true. Both constructors
         * start it at -1.
         */
        public byte memoizedIsInitialized;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Collects one identification value; merging keeps the last non-empty string it sees.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Starts as the empty string, which is also the proto3 default, so a Builder that is
             * never merged builds a message whose content equals DEFAULT_INSTANCE.
             */
            public Object identification = "";

            public Builder() {
                super(null);
                // Makes sure the message class is initialized.
                Identification defaultInstance = Identification.DEFAULT_INSTANCE;
            }

            /**
             * Parses a whole Identification from input and merges it into this builder. If parsing
             * fails with InvalidProtocolBufferException, whatever was read before the failure is
             * still merged. After that, the underlying IOException is thrown on, or the protocol
             * exception itself when it wraps none.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    Identification unfinished = null;
                    Identification parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Identification) Identification.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            // The parser attaches the partly filled message to the exception.
                            // Keeping it here lets the outer catch merge the fields that were read
                            // before the error.
                            unfinished = (Identification) e.getUnfinishedMessage();
                            // unwrapIOException hands back the IOException that the protocol
                            // exception was wrapping, if there was one, so callers see the
                            // original I/O failure.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            // The fields read before the failure go into this builder before the
                            // rethrow, so a caller catching the error still finds them merged.
                            mergeIdentification(unfinished);
                        }
                        throw e;
                    }
                    mergeIdentification(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    // rethrow$ lets the caught Throwable, including a checked IOException, leave
                    // this method even though the method declares no checked exceptions.
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Copies the raw Object, String or ByteString, into a new message without any
             * initialization check; build adds that check. onBuilt lets the base builder record
             * that a message was produced.
             */
            public final Identification buildPartial() {
                Identification identification = new Identification(this);
                identification.identification = this.identification;
                onBuilt();
                return identification;
            }

            /**
             * Sets up the reflective accessors for this message and builder pair on first use and
             * then returns the shared table; the message class has the same method.
             */
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.identificationFieldAccessorTable.ensureFieldAccessorsInitialized(Identification.class, Builder.class);
                return UserProfileProto.identificationFieldAccessorTable;
            }

            /**
             * Reflective setters go through the base class using the accessor table. This
             * override, like addRepeatedField below it, only narrows the return type so that calls
             * can be chained on this Builder.
             */
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * Returns the base-class copy of this builder, typed as Builder.
             */
            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Delegates to mergeFromStream, so both entry points share the behaviour of merging
             * partial data when an error occurs.
             */
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.identificationDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return Identification.DEFAULT_INSTANCE;
            }

            /**
             * Builds by way of buildPartial and throws UninitializedMessageException only if
             * isInitialized reports false.
             */
            public final Identification build() {
                Identification result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Another Identification is merged field by field; any other Message goes to the base
             * class's descriptor-driven merge.
             */
            public final Builder mergeFrom(Message other) {
                Identification identification;
                if (other instanceof Identification) {
                    identification = (Identification) other;
                    return mergeIdentification(identification);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Proto3 merge: a non-empty string replaces the current one and an empty string leaves
             * it alone. So merging "a" and then "" yields "a", while "a" and then "b" yields "b".
             * For any source other than the default instance, the source's unknown fields are
             * appended.
             */
            public final Builder mergeIdentification(Identification identification) {
                if (identification == Identification.DEFAULT_INSTANCE) {
                    return this;
                }
                // getIdentification may turn a ByteString into a String and store it back into the
                // source, so the raw field copied on the next line is a String by then.
                if (!identification.getIdentification().isEmpty()) {
                    this.identification = identification.identification;
                    onChanged();
                }
                mergeUnknownFields(identification.unknownFields);
                // Fires even when only unknown fields changed, so an enclosing builder would be
                // told of any merge of a non-default source.
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * T is inferred as RuntimeException at the call sites, so the unchecked cast and throw
             * pass any Throwable through unchanged. The RuntimeException return type lets callers
             * write throw rethrow$(e).
             */
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Used by buildPartial. The base constructor takes the builder's unknown fields, and the
         * caller then copies the field value itself.
         */
        public Identification(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and as the starting point for a fresh message; the field
         * starts empty.
         */
        public Identification() {
            this.memoizedIsInitialized = (byte) -1;
            this.identification = "";
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.identificationFieldAccessorTable.ensureFieldAccessorsInitialized(Identification.class, Builder.class);
            return UserProfileProto.identificationFieldAccessorTable;
        }

        /**
         * Decodes lazily. A ByteString from parsing becomes a UTF-8 String on the first call and
         * is stored back, so later calls return that same String without decoding again.
         */
        public final String getIdentification() {
            Object obj = this.identification;
            if (obj instanceof String) {
                return (String) obj;
            }
            String str = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.identification = str;
            return str;
        }

        /**
         * The default instance has nothing to copy, so a plain new Builder is returned. Any other
         * message is copied by merging it into an empty builder, which under proto3 rules
         * reproduces it.
         */
        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeIdentification(this);
        }

        public final Message.Builder newBuilderForType() {
            // Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance is just a
            // new Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No fields are required, so the first call stores 1 and returns true, and later calls
         * read the cached byte. A stored 0 would make it report false, but these classes only ever
         * assign -1 and 1 to the cache.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * memoizedSize starts at -1 in the base class and caches the result after the first call.
         * An empty string is not written at all. For example, "ab" costs 1 tag byte, 1 length byte
         * and 2 data bytes, so 4 in all, plus the size of the unknown fields.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.identification)) {
                i = GeneratedMessageV3.computeStringSize(1, this.identification);
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Must stay in step with getSerializedSize: the same empty-string test decides whether
         * field 1 is written. Otherwise the length that an enclosing message records would not
         * match the bytes that follow.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.identification)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.identification);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Compares decoded strings, so a message holding a ByteString equals one holding the same
         * text as a String; the unknown fields must match as well. An argument of another type
         * goes to the base class comparison.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Identification)) {
                return super.equals(obj);
            }
            Identification identification = (Identification) obj;
            if (!getIdentification().equals(identification.getIdentification())) {
                return false;
            }
            return this.unknownFields.equals(identification.unknownFields);
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to come out as 0
         * is recomputed on every call. The string's hash is added to a HashCombiner value, then
         * multiplied by 29 and combined with the unknown fields' hash, matching what equals
         * compares.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (HashCombiner.combineHash(UserProfileProto.identificationDescriptor, 779, 37, 1, 53) + getIdentification().hashCode()) * 29;
            return this.memoizedHashCode = hash + this.unknownFields.hashCode();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns the same PARSER that mergeFromStream uses, so generic parsing and builder
         * merging read the bytes alike.
         */
        public final Parser<Identification> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Message with an integer type in field 1 and a nested Name in field 2, the latter returned by
     * getIco. An absent Name is kept as null, so that hasName can tell it apart from an empty one.
     */
    public static final class CompanyInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final CompanyInfo DEFAULT_INSTANCE = new CompanyInfo();
        public static final WrapperMessageParser PARSER = new WrapperMessageParser();
        private static final long serialVersionUID = 0;
        /**
         * null means field 2 is absent. getIco substitutes Name.DEFAULT_INSTANCE, so readers never
         * see null.
         */
        public Name name;
        public byte memoizedIsInitialized;
        /**
         * Zero is the default, and mergeCompanyInfo treats it as unset.
         */
        public int type;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Holds the pending type, plus the nested Name as a finished message rather than as a
         * nested builder, so each merge of a Name produces a new Name instance.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int type;
            public Name name;

            /**
             * The explicit 0 and null match the message's unset state, so an untouched builder
             * builds an empty CompanyInfo.
             */
            public Builder() {
                super(null);
                // Makes sure the message class is initialized.
                CompanyInfo defaultInstance = CompanyInfo.DEFAULT_INSTANCE;
                this.type = 0;
                this.name = null;
            }

            /**
             * Same partial-merge pattern as in Identification: fields read before a parse error
             * are merged into this builder before the error is rethrown.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    CompanyInfo unfinished = null;
                    CompanyInfo parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (CompanyInfo) CompanyInfo.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (CompanyInfo) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeCompanyInfo(unfinished);
                        }
                        throw e;
                    }
                    mergeCompanyInfo(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * The Name reference is shared with the built message, not copied. This holds up
             * because the merge code replaces this.name with new instances instead of changing the
             * one already held.
             */
            public final CompanyInfo buildPartial() {
                CompanyInfo companyInfo = new CompanyInfo(this);
                companyInfo.type = this.type;
                companyInfo.name = this.name;
                onBuilt();
                return companyInfo;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.companyInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CompanyInfo.class, Builder.class);
                return UserProfileProto.companyInfoFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.companyInfoDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return CompanyInfo.DEFAULT_INSTANCE;
            }

            public final CompanyInfo build() {
                CompanyInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                CompanyInfo companyInfo;
                if (other instanceof CompanyInfo) {
                    companyInfo = (CompanyInfo) other;
                    return mergeCompanyInfo(companyInfo);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A non-zero type overwrites and zero keeps the current type. A present Name is merged
             * into the held one through a fresh Name builder, held first and incoming second, so a
             * non-empty incoming name wins. If none is held yet, the incoming Name is adopted as
             * it is.
             */
            public final Builder mergeCompanyInfo(CompanyInfo companyInfo) {
                if (companyInfo == CompanyInfo.DEFAULT_INSTANCE) {
                    return this;
                }
                if (companyInfo.type != 0) {
                    this.type = companyInfo.type;
                    onChanged();
                }
                if (companyInfo.hasName()) {
                    // getIco returns the source's stored Name here, which hasName has just shown
                    // to be non-null.
                    Name otherName = companyInfo.getIco();
                    Name currentName = this.name;
                    if (currentName != null) {
                        // Starting from the default instance's builder and merging both values
                        // leaves the held Name untouched; buildPartial then skips the
                        // initialization check.
                        Name.Builder builder = Name.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeName(currentName);
                        builder.mergeName(otherName);
                        this.name = builder.buildPartial();
                    } else {
                        this.name = otherName;
                    }
                    onChanged();
                }
                // Unknown fields are appended after the known ones have been merged, even when the
                // source carried no known fields.
                mergeUnknownFields(companyInfo.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public CompanyInfo(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public CompanyInfo() {
            this.memoizedIsInitialized = (byte) -1;
            this.type = 0;
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.companyInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CompanyInfo.class, Builder.class);
            return UserProfileProto.companyInfoFieldAccessorTable;
        }

        public final boolean hasName() {
            // Presence is the null test on the stored Name, so an empty Name that was set still
            // counts as present.
            return this.name != null;
        }

        public final Name getIco() {
            Name name = this.name == null ? Name.DEFAULT_INSTANCE : this.name;
            return name;
        }

        /**
         * The default instance gets a new Builder; any other message is rebuilt by merging it into
         * an empty one.
         */
        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeCompanyInfo(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same cache as in Identification: the first call stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Field 1 is counted only when type differs from the number of CompanyProto's TYPE_UNKNOWN
         * constant. Field 2 is counted whenever a Name is present, even an empty one, which then
         * costs 2 bytes: one tag byte and a zero length.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (this.type != CompanyProto.CompanyRegistration.CustomerTier.TYPE_UNKNOWN.getNumber()) {
                i = CodedOutputStream.computeEnumSize(1, this.type);
            }
            if (this.name != null) {
                i += CodedOutputStream.computeMessageSize(2, getIco());
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Uses the same two presence tests as getSerializedSize, so the bytes counted and the
         * bytes written agree.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.type != CompanyProto.CompanyRegistration.CustomerTier.TYPE_UNKNOWN.getNumber()) {
                codedOutputStream.writeInt32(1, this.type);
            }
            if (this.name != null) {
                codedOutputStream.writeMessage(2, getIco());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Presence of the Name is part of equality. A message with an empty Name set differs from
         * one with no Name, even though getIco returns equal values for both.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompanyInfo)) {
                return super.equals(obj);
            }
            CompanyInfo companyInfo = (CompanyInfo) obj;
            if (this.type != companyInfo.type || hasName() != companyInfo.hasName()) {
                return false;
            }
            if (hasName() && !getIco().equals(companyInfo.getIco())) {
                return false;
            }
            if (!this.unknownFields.equals(companyInfo.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * type always contributes. The Name contributes only when present, mixed with field number
         * 2 through cart.HashCombiner, and the total is multiplied by 29 before the unknown
         * fields' hash is added.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = HashCombiner.combineHash(UserProfileProto.companyInfoDescriptor, 779, 37, 1, 53) + this.type;
            if (hasName()) {
                i = cart.HashCombiner.combineHash(i, 37, 2, 53) + getIco().hashCode();
            }
            return this.memoizedHashCode = this.unknownFields.hashCode() + i * 29;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<CompanyInfo> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Message with one string field, number 1, that serves as CompanyInfo's field 2. It handles
     * the String or ByteString value lazily, the same way Identification does.
     */
    public static final class Name extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Name DEFAULT_INSTANCE = new Name();
        public static final TextMessageParser PARSER = new TextMessageParser();
        private static final long serialVersionUID = 0;
        /**
         * volatile for the same reason as in Identification: the decoded String that getName
         * stores back must be visible across threads.
         */
        volatile Object name;
        public byte memoizedIsInitialized;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Keeps one pending string, raw String or ByteString, starting from the empty default.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object name = "";

            public Builder() {
                super(null);
                // Makes sure the message class is initialized.
                Name defaultInstance = Name.DEFAULT_INSTANCE;
            }

            /**
             * Merges a parsed Name, or the part read before a parse error, and then rethrows any
             * failure.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    Name unfinished = null;
                    Name parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Name) Name.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Name) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeName(unfinished);
                        }
                        throw e;
                    }
                    mergeName(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Hands the raw value over unchanged, so a ByteString that was never read stays
             * undecoded in the built message.
             */
            public final Name buildPartial() {
                Name name = new Name(this);
                name.name = this.name;
                onBuilt();
                return name;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.nameFieldAccessorTable.ensureFieldAccessorsInitialized(Name.class, Builder.class);
                return UserProfileProto.nameFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.nameDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return Name.DEFAULT_INSTANCE;
            }

            /**
             * Adds the initialization check on top of buildPartial.
             */
            public final Name build() {
                Name result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                Name name;
                if (other instanceof Name) {
                    name = (Name) other;
                    return mergeName(name);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Non-empty replaces and empty keeps. CompanyInfo's merge calls this twice on a fresh
             * builder, so for a held "x" and an incoming "" the result keeps "x".
             */
            public final Builder mergeName(Name name) {
                if (name == Name.DEFAULT_INSTANCE) {
                    return this;
                }
                // getName may decode the source's ByteString and store the String back, so the
                // next line copies a String.
                if (!name.getName().isEmpty()) {
                    this.name = name.name;
                    onChanged();
                }
                mergeUnknownFields(name.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public Name(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public Name() {
            this.memoizedIsInitialized = (byte) -1;
            this.name = "";
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.nameFieldAccessorTable.ensureFieldAccessorsInitialized(Name.class, Builder.class);
            return UserProfileProto.nameFieldAccessorTable;
        }

        /**
         * Decodes a ByteString to a String on first call and keeps the String for later calls.
         */
        public final String getName() {
            Object obj = this.name;
            if (obj instanceof String) {
                return (String) obj;
            }
            String str = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.name = str;
            return str;
        }

        /**
         * Copies by merging into an empty builder, except for the default instance, which gets a
         * plain new Builder.
         */
        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeName(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * An empty name adds nothing. For "abc", field 1 costs 1 tag byte, 1 length byte and 3
         * data bytes, so 5 in all, plus the unknown fields.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                i = GeneratedMessageV3.computeStringSize(1, this.name);
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Writes field 1 under the same non-empty test that getSerializedSize used.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Equal when the decoded strings and the unknown fields are equal; other types go to the
         * base comparison.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Name)) {
                return super.equals(obj);
            }
            Name name = (Name) obj;
            if (!getName().equals(name.getName())) {
                return false;
            }
            return this.unknownFields.equals(name.unknownFields);
        }

        /**
         * Cached after the first call unless the result is 0, in which case it is recomputed on
         * each call.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (HashCombiner.combineHash(UserProfileProto.nameDescriptor, 779, 37, 1, 53) + getName().hashCode()) * 29;
            return this.memoizedHashCode = hash + this.unknownFields.hashCode();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<Name> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Message holding a repeated list of UserProfile entries in field 1; it is the data case of
     * Response. A builder wraps its own list as unmodifiable before handing it to a message, and
     * builders share incoming lists until they need to add to them.
     */
    public static final class ProfileList extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final ProfileList DEFAULT_INSTANCE = new ProfileList();
        public static final ListMessageParser PARSER = new ListMessageParser();
        private static final long serialVersionUID = 0;
        /**
         * Always non-null from these constructors: an empty list by default, otherwise the list
         * that a builder passed on.
         */
        public List<UserProfile> profiles;
        public byte memoizedIsInitialized;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Bit 1 set means profiles is an ArrayList that this builder created and may change.
             * Bit 1 clear means the list may be shared with a message and must be copied before
             * anything is added.
             */
            public int bitField0;
            /**
             * When non-null, it holds the entries in place of profiles, and buildPartial takes the
             * list from it instead.
             */
            public RepeatedFieldBuilderV3<UserProfile, UserProfile.Builder, MessageOrBuilder> profilesBuilder_;
            public List<UserProfile> profiles;

            /**
             * The shared empty list is a safe starting point, because the first merge that brings
             * entries either adopts the incoming list or copies before adding.
             */
            public Builder() {
                super(null);
                this.profiles = Collections.emptyList();
                // Makes sure the message class is initialized.
                ProfileList defaultInstance = ProfileList.DEFAULT_INSTANCE;
            }

            /**
             * Merges a parsed list, or the entries read before a parse error, and rethrows any
             * failure.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ProfileList unfinished = null;
                    ProfileList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ProfileList) ProfileList.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ProfileList) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeProfileList(unfinished);
                        }
                        throw e;
                    }
                    mergeProfileList(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * If the builder owns a mutable list, the list is wrapped as unmodifiable and the
             * ownership bit is cleared. The message then gets a list no one can change through it,
             * and a later merge into this builder copies before adding.
             */
            public final ProfileList buildPartial() {
                ProfileList profileList = new ProfileList(this);
                if (this.profilesBuilder_ == null) {
                    if ((this.bitField0 & 1) == 1) {
                        this.profiles = Collections.unmodifiableList(this.profiles);
                        this.bitField0 &= -2;
                    }
                    profileList.profiles = this.profiles;
                } else {
                    // On the nested-builder path, the nested builder produces the list handed to
                    // the message.
                    profileList.profiles = this.profilesBuilder_.build();
                }
                onBuilt();
                return profileList;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.profileListFieldAccessorTable.ensureFieldAccessorsInitialized(ProfileList.class, Builder.class);
                return UserProfileProto.profileListFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.profileListDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return ProfileList.DEFAULT_INSTANCE;
            }

            public final ProfileList build() {
                ProfileList result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                ProfileList profileList;
                if (other instanceof ProfileList) {
                    profileList = (ProfileList) other;
                    return mergeProfileList(profileList);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Entries are appended, never replaced. An empty builder shares the incoming list,
             * while a non-empty one copies its list into an ArrayList once, setting bit 1, and
             * adds to it. For example, merging a 2-entry list into an empty builder shares it;
             * merging a 3-entry list after that copies the 2 entries and appends the 3, giving 5.
             */
            public final Builder mergeProfileList(ProfileList profileList) {
                if (profileList == ProfileList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (this.profilesBuilder_ == null) {
                    if (!profileList.profiles.isEmpty()) {
                        if (this.profiles.isEmpty()) {
                            this.profiles = profileList.profiles;
                            // Clearing bit 1 marks the adopted list as shared, so the next merge
                            // that brings entries copies it instead of adding to another message's
                            // list.
                            this.bitField0 &= -2;
                        } else {
                            if ((this.bitField0 & 1) != 1) {
                                this.profiles = new ArrayList<>(this.profiles);
                                this.bitField0 |= 1;
                            }
                            this.profiles.addAll(profileList.profiles);
                        }
                        onChanged();
                    }
                } else if (!profileList.profiles.isEmpty()) {
                    // If the nested builder holds nothing, it is disposed of and the incoming list
                    // is shared, as on the plain path; otherwise the incoming entries are added to
                    // the nested builder.
                    if (this.profilesBuilder_.isEmpty()) {
                        this.profilesBuilder_.dispose();
                        this.profilesBuilder_ = null;
                        this.profiles = profileList.profiles;
                        this.bitField0 &= -2;
                        ProfileList defaultInstance = ProfileList.DEFAULT_INSTANCE;
                        this.profilesBuilder_ = null;
                    } else {
                        this.profilesBuilder_.addAllMessages(profileList.profiles);
                    }
                }
                mergeUnknownFields(profileList.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public ProfileList(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts with the shared empty list, so equals, writeTo and size work without null checks.
         */
        public ProfileList() {
            this.memoizedIsInitialized = (byte) -1;
            this.profiles = Collections.emptyList();
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.profileListFieldAccessorTable.ensureFieldAccessorsInitialized(ProfileList.class, Builder.class);
            return UserProfileProto.profileListFieldAccessorTable;
        }

        /**
         * The default instance gets a new Builder; any other list is copied by merging it into an
         * empty builder, which shares the list instead of copying entries.
         */
        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeProfileList(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Each entry costs a tag byte, its length as a varint and its own size, so a 10-byte entry
         * adds 12. An empty list adds nothing beyond the unknown fields.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            for (int i2 = 0; i2 < this.profiles.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(1, this.profiles.get(i2));
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Writes the entries in list order, each as a length-delimited field 1, matching the sizes
         * summed in getSerializedSize.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.profiles.size(); i++) {
                codedOutputStream.writeMessage(1, this.profiles.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * List equality is element by element in order, using UserProfile.equals on each pair; the
         * unknown fields must also match.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProfileList)) {
                return super.equals(obj);
            }
            ProfileList profileList = (ProfileList) obj;
            if (!this.profiles.equals(profileList.profiles)) {
                return false;
            }
            return this.unknownFields.equals(profileList.unknownFields);
        }

        /**
         * An empty list adds no term, which fits equals treating any two empty lists as equal. A
         * non-empty list is mixed in with field number 1 through cart.HashCombiner.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = UserProfileProto.profileListDescriptor.hashCode() + 779;
            if (this.profiles.size() > 0) {
                i = cart.HashCombiner.combineHash(i, 37, 1, 53) + this.profiles.hashCode();
            }
            return this.memoizedHashCode = this.unknownFields.hashCode() + i * 29;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<ProfileList> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Top-level reply whose payload is a oneof: field 1 carries a token error number and field 2 a
     * ProfileList. payloadCase records which one is set (0 none, 1 token error, 2 data), and
     * payload holds an Integer or a ProfileList to match.
     */
    public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Response DEFAULT_INSTANCE = new Response();
        /**
         * Reads fields into a fresh Response until the end of input or an end-group tag. The last
         * payload field read decides the case, except that consecutive data fields are merged into
         * one list.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    Response response = new Response();
                    // A null registry is rejected up front with NullPointerException.
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // readTag returns 0 at the end of input, which falls through to
                                // done = 1 and ends the loop.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Field 1: token error.
                                    if (tag == 8) {
                                        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                                        // The raw number is stored as an Integer even if it
                                        // matches no known enum value, and it replaces any profile
                                        // list read earlier.
                                        int tokenErr = input.readEnum();
                                        response.payloadCase = 1;
                                        response.payload = tokenErr;
                                        continue;
                                    }
                                    // Field 2: profile list, merged into an earlier one if present.
                                    if (tag == 18) {
                                        // Tag 18 is field 2 with the length-delimited wire type (2
                                        // << 3 | 2). The earlier list must be captured here,
                                        // because the next statement overwrites payload with the
                                        // newly read list.
                                        ProfileList.Builder builder = null;
                                        if (response.payloadCase == 2) {
                                            builder = ((ProfileList) response.payload).toBuilder();
                                        }
                                        MessageLite message = (MessageLite) (response.payload = input.readMessage(ProfileList.PARSER, registry));
                                        if (builder != null) {
                                            builder.mergeProfileList((ProfileList) message);
                                            // The rebuilt list holds the earlier entries followed
                                            // by the new ones; e.g. 2 earlier plus 3 new gives 5.
                                            response.payload = builder.buildPartial();
                                        }
                                        response.payloadCase = 2;
                                        continue;
                                    }
                                    // Unknown tags are kept in unknownFields. mergeFieldFrom
                                    // returns false for an end-group tag, which also ends parsing.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled Response rides on the exception, so
                                // mergeFromStream can keep what was read.
                                e.setUnfinishedMessage(response);
                                throw e;
                            } catch (IOException e) {
                                // Plain I/O errors are wrapped, so callers only see
                                // InvalidProtocolBufferException from here, still carrying the
                                // partial message.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(response);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // The unknown fields read so far are stored before the rethrow, so the
                            // partial message carries them as well.
                            response.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    // On normal completion the collected unknown fields are attached before the
                    // message is returned.
                    response.unknownFields = unknownFields.build();
                    return response;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized;
        /**
         * An Integer when payloadCase is 1, a ProfileList when it is 2, and left null when no case
         * is set.
         */
        public Object payload;
        public int payloadCase;

        /**
         * Returns the shared empty reply, with no payload case set.
         */
        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Holds the oneof the same way the message does. payload is typed Serializable, which both
         * an Integer and a ProfileList are.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int payloadCase;
            public Serializable payload;

            public Builder() {
                super(null);
                this.payloadCase = 0;
                // Makes sure the message class is initialized.
                Response defaultInstance = Response.DEFAULT_INSTANCE;
            }

            /**
             * Merges a parsed Response, or the part read before a parse error, so a partly read
             * token error or list survives a failure.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    Response unfinished = null;
                    Response parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Response) Response.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Response) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeResponse(unfinished);
                        }
                        throw e;
                    }
                    mergeResponse(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * payload is copied only for cases 1 and 2, so with no case set, the message's payload
             * stays null and its payloadCase becomes 0.
             */
            public final Response buildPartial() {
                Response response = new Response(this);
                int payloadCase = this.payloadCase;
                if (payloadCase == 1) {
                    response.payload = this.payload;
                }
                if (payloadCase == 2) {
                    response.payload = this.payload;
                }
                response.payloadCase = payloadCase;
                onBuilt();
                return response;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
                return UserProfileProto.responseFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.responseDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return Response.DEFAULT_INSTANCE;
            }

            public final Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                Response response;
                if (other instanceof Response) {
                    response = (Response) other;
                    return mergeResponse(response);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The switch runs on AttributeTypeMapper.ordinal of the source's getPayloadCase.
             * Result 0 is handled as the token-error branch and result 1 as the data branch; any
             * other result merges only the unknown fields.
             */
            public final Builder mergeResponse(Response response) {
                if (response == Response.DEFAULT_INSTANCE) {
                    return this;
                }
                switch (AttributeTypeMapper.ordinal(response.getPayloadCase())) {
                    case 0: {
                        // A token error from the source always replaces whatever this builder
                        // held, a profile list included.
                        int tokenErr = response.getTokenErr();
                        this.payloadCase = 1;
                        this.payload = tokenErr;
                        onChanged();
                        break;
                    }
                    case 1: {
                        // Two data payloads merge by concatenating their lists, held entries
                        // first, so 2 held plus 3 incoming gives 5. When this builder held a token
                        // error, nothing, or the shared default list, the incoming list is taken
                        // as it is.
                        ProfileList data = response.getData();
                        if (this.payloadCase == 2) {
                            Serializable current = this.payload;
                            ProfileList defaultData = ProfileList.DEFAULT_INSTANCE;
                            if (current != defaultData) {
                                // The merge runs on a fresh builder from the default list, so
                                // neither the held list nor the incoming one is changed.
                                ProfileList.Builder builder = defaultData.toBuilder();
                                builder.mergeProfileList((ProfileList) current);
                                builder.mergeProfileList(data);
                                this.payload = builder.buildPartial();
                            } else {
                                this.payload = data;
                            }
                        } else {
                            this.payload = data;
                        }
                        onChanged();
                        this.payloadCase = 2;
                        break;
                    }
                    default:
                        break;
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public Response(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.payloadCase = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        public Response() {
            // Starts with no case set and a null payload, which is the state DEFAULT_INSTANCE has.
            this.payloadCase = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            return UserProfileProto.responseFieldAccessorTable;
        }

        // Maps the stored case to 1 (token error), 2 (data), 3 (not set), or 0 otherwise.
        public final int getPayloadCase() {
            switch (this.payloadCase) {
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
         * Returns 0 when the payload is not a token error, so 0 cannot tell an unset payload from
         * an error numbered 0; getPayloadCase tells them apart.
         */
        public final int getTokenErr() {
            return this.payloadCase == 1 ? ((Integer) this.payload).intValue() : 0;
        }

        /**
         * Returns the shared empty list when the payload is not data, so callers never get null,
         * but an empty list and an unset payload look alike here.
         */
        public final ProfileList getData() {
            return this.payloadCase == 2 ? (ProfileList) this.payload : ProfileList.DEFAULT_INSTANCE;
        }

        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeResponse(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Only the active case adds bytes: a token error through
         * MessageSizes.computeIntegerFieldSize, or a list as tag, length and body. An unset
         * payload yields only the size of the unknown fields.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (this.payloadCase == 1) {
                i = MessageSizes.computeIntegerFieldSize((Integer) this.payload, 1, 0);
            }
            if (this.payloadCase == 2) {
                i += CodedOutputStream.computeMessageSize(2, (ProfileList) this.payload);
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Writes the token error as varint field 1 through writeInt32, or the list as
         * length-delimited field 2; at most one of the two is written, since payloadCase holds a
         * single value.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.payloadCase == 1) {
                codedOutputStream.writeInt32(1, ((Integer) this.payload).intValue());
            }
            if (this.payloadCase == 2) {
                codedOutputStream.writeMessage(2, (ProfileList) this.payload);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Payload cases are compared first, through AttributeTypeMapper.areEqual, and then only
         * the active value is compared. Two replies with no payload therefore differ only if their
         * unknown fields differ.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response response = (Response) obj;
            if (!AttributeTypeMapper.areEqual(getPayloadCase(), response.getPayloadCase())) {
                return false;
            }
            switch (this.payloadCase) {
                case 1:
                    if (getTokenErr() != response.getTokenErr()) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getData().equals(response.getData())) {
                        return false;
                    }
                    break;
            }
            return this.unknownFields.equals(response.unknownFields);
        }

        /**
         * Mixes in the field number of the active case and then its value, and adds nothing for an
         * unset payload. The total is multiplied by 29 and combined with the unknown fields' hash.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = UserProfileProto.responseDescriptor.hashCode() + 779;
            switch (this.payloadCase) {
                case 1:
                    i = cart.HashCombiner.combineHash(i, 37, 1, 53) + getTokenErr();
                    break;
                case 2:
                    i = cart.HashCombiner.combineHash(i, 37, 2, 53) + getData().hashCode();
                    break;
                default:
                    break;
            }
            return this.memoizedHashCode = this.unknownFields.hashCode() + i * 29;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<Response> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Message with a 64-bit user number (field 1), name and surname strings (fields 2 and 3), an
     * optional CompanyInfo (field 4) and repeated Identification cards (field 5). The strings are
     * decoded lazily, the company is null when absent, and the card list follows the same sharing
     * and copy rules as ProfileList.
     */
    public static final class UserDetails extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final UserDetails DEFAULT_INSTANCE = new UserDetails();
        public static final ComplexMessageParser PARSER = new ComplexMessageParser();
        private static final long serialVersionUID = 0;
        /**
         * Non-null from these constructors: the shared empty list by default, or the list a
         * builder handed over.
         */
        public List<Identification> cards;
        public CompanyInfo company;
        /**
         * Zero means unset: it is not written, and a merge does not take it over.
         */
        public long idMobileUser;
        volatile Object name;
        public byte memoizedIsInitialized;
        volatile Object surname;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public List<Identification> cards;
            /**
             * Bit 1 marks cards as this builder's own ArrayList, with the same meaning that
             * bitField0 has in ProfileList.Builder.
             */
            public int bitField0;
            public CompanyInfo company;
            public long idMobileUser;
            public Object name;
            public Object surname;
            /**
             * When non-null, it holds the cards in place of the list, and buildPartial takes the
             * cards from it.
             */
            public RepeatedFieldBuilderV3<Identification, Identification.Builder, MessageOrBuilder> cardsBuilder_;

            public Builder() {
                super(null);
                this.name = "";
                this.surname = "";
                this.company = null;
                this.cards = Collections.emptyList();
                // Makes sure the message class is initialized.
                UserDetails defaultInstance = UserDetails.DEFAULT_INSTANCE;
            }

            /**
             * Scalars, strings and the company reference are handed over as they are. The card
             * list is sealed the same way as in ProfileList.Builder.buildPartial, so later merges
             * copy before they add.
             */
            public final UserDetails buildPartial() {
                UserDetails userDetails = new UserDetails(this);
                userDetails.idMobileUser = this.idMobileUser;
                userDetails.name = this.name;
                userDetails.surname = this.surname;
                userDetails.company = this.company;
                if (this.cardsBuilder_ == null) {
                    if ((this.bitField0 & 1) == 1) {
                        this.cards = Collections.unmodifiableList(this.cards);
                        this.bitField0 &= -2;
                    }
                    userDetails.cards = this.cards;
                } else {
                    userDetails.cards = this.cardsBuilder_.build();
                }
                onBuilt();
                return userDetails;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.userDetailsFieldAccessorTable.ensureFieldAccessorsInitialized(UserDetails.class, Builder.class);
                return UserProfileProto.userDetailsFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.userDetailsDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return UserDetails.DEFAULT_INSTANCE;
            }

            public final UserDetails build() {
                UserDetails result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                UserDetails userDetails;
                if (other instanceof UserDetails) {
                    userDetails = (UserDetails) other;
                    return mergeUserDetails(userDetails);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges field by field: a non-zero number and non-empty strings overwrite, a present
             * company merges recursively through CompanyInfo's builder, and cards are appended.
             * For a held name "Ann" with an incoming name "" and surname "Lee", the result keeps
             * "Ann" and takes "Lee".
             */
            public final Builder mergeUserDetails(UserDetails userDetails) {
                if (userDetails == UserDetails.DEFAULT_INSTANCE) {
                    return this;
                }
                long j = userDetails.idMobileUser;
                if (j != 0) {
                    this.idMobileUser = userDetails.idMobileUser;
                    onChanged();
                }
                // The getters may decode the source's ByteStrings and store the Strings back, so
                // the raw fields copied next are Strings.
                if (!userDetails.getName().isEmpty()) {
                    this.name = userDetails.name;
                    onChanged();
                }
                if (!userDetails.getSurname().isEmpty()) {
                    this.surname = userDetails.surname;
                    onChanged();
                }
                if (userDetails.hasCompany()) {
                    // The nested merge runs held then incoming on a fresh builder, so an incoming
                    // non-zero type and a non-empty Name win while the held CompanyInfo is left
                    // unchanged.
                    CompanyInfo otherCompany = userDetails.getCompany();
                    CompanyInfo currentCompany = this.company;
                    if (currentCompany != null) {
                        CompanyInfo.Builder builder = CompanyInfo.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeCompanyInfo(currentCompany);
                        builder.mergeCompanyInfo(otherCompany);
                        this.company = builder.buildPartial();
                    } else {
                        this.company = otherCompany;
                    }
                    onChanged();
                }
                // An empty card list adopts the incoming one; otherwise it is copied once into an
                // ArrayList and appended to. Holding 1 card and merging 2 gives 3.
                if (this.cardsBuilder_ == null) {
                    if (!userDetails.cards.isEmpty()) {
                        if (this.cards.isEmpty()) {
                            this.cards = userDetails.cards;
                            this.bitField0 &= -2;
                        } else {
                            if ((this.bitField0 & 1) != 1) {
                                this.cards = new ArrayList<>(this.cards);
                                this.bitField0 |= 1;
                            }
                            this.cards.addAll(userDetails.cards);
                        }
                        onChanged();
                    }
                } else if (!userDetails.cards.isEmpty()) {
                    // A nested builder that holds no cards is disposed of, and the incoming list
                    // is shared instead.
                    if (this.cardsBuilder_.isEmpty()) {
                        this.cardsBuilder_.dispose();
                        this.cardsBuilder_ = null;
                        this.cards = userDetails.cards;
                        this.bitField0 &= -2;
                        UserDetails defaultInstance = UserDetails.DEFAULT_INSTANCE;
                        this.cardsBuilder_ = null;
                    } else {
                        this.cardsBuilder_.addAllMessages(userDetails.cards);
                    }
                }
                mergeUnknownFields(userDetails.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Merges a parsed UserDetails, or the fields read before a parse error, and then
             * rethrows any failure.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    UserDetails unfinished = null;
                    UserDetails parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (UserDetails) UserDetails.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (UserDetails) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeUserDetails(unfinished);
                        }
                        throw e;
                    }
                    mergeUserDetails(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public UserDetails(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * idMobileUser and company keep the Java defaults, 0 and null, which are their unset
         * values.
         */
        public UserDetails() {
            this.memoizedIsInitialized = (byte) -1;
            this.name = "";
            this.surname = "";
            this.cards = Collections.emptyList();
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.userDetailsFieldAccessorTable.ensureFieldAccessorsInitialized(UserDetails.class, Builder.class);
            return UserProfileProto.userDetailsFieldAccessorTable;
        }

        /**
         * Decodes a ByteString to a String on first call and stores it back; getSurname below
         * works the same way.
         */
        public final String getName() {
            Object obj = this.name;
            if (obj instanceof String) {
                return (String) obj;
            }
            String str = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.name = str;
            return str;
        }

        public final String getSurname() {
            Object obj = this.surname;
            if (obj instanceof String) {
                return (String) obj;
            }
            String str = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.surname = str;
            return str;
        }

        public final boolean hasCompany() {
            return this.company != null;
        }

        /**
         * Returns the shared empty CompanyInfo when none is set; hasCompany tells an absent
         * company from an empty one.
         */
        public final CompanyInfo getCompany() {
            CompanyInfo companyInfo = this.company == null ? CompanyInfo.DEFAULT_INSTANCE : this.company;
            return companyInfo;
        }

        /**
         * Copies by merging into an empty builder, which shares the card list and the company
         * reference instead of duplicating them.
         */
        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeUserDetails(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Each field is counted only when it is not the default. For idMobileUser 300, field 1
         * costs 3 bytes, a tag plus a two-byte varint, while any negative number costs 11, because
         * negative int64 varints take ten bytes. A company that is present costs at least 2 bytes,
         * even when empty.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.idMobileUser != 0) {
                i = CodedOutputStream.computeInt64Size(1, this.idMobileUser) + 0;
            } else {
                i = 0;
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                i += GeneratedMessageV3.computeStringSize(2, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.surname)) {
                i += GeneratedMessageV3.computeStringSize(3, this.surname);
            }
            if (this.company != null) {
                i += CodedOutputStream.computeMessageSize(4, getCompany());
            }
            // The card sizes are summed separately and then added; each card is a tag, a length
            // and a body, so an empty card costs 2 bytes.
            int i3 = 0;
            while (i2 < this.cards.size()) {
                int i4 = i2 + 1;
                i3 += CodedOutputStream.computeMessageSize(5, this.cards.get(i2));
                i2 = i4;
            }
            i += i3;
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Writes the fields in number order, using exactly the presence tests that
         * getSerializedSize used.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.idMobileUser != 0) {
                codedOutputStream.writeInt64(1, this.idMobileUser);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.surname)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.surname);
            }
            if (this.company != null) {
                codedOutputStream.writeMessage(4, getCompany());
            }
            for (int i = 0; i < this.cards.size(); i++) {
                codedOutputStream.writeMessage(5, this.cards.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Strings are compared after decoding; company presence must match before company contents
         * are compared; cards are compared element by element in order.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserDetails)) {
                return super.equals(obj);
            }
            UserDetails userDetails = (UserDetails) obj;
            if (this.idMobileUser != userDetails.idMobileUser || !getName().equals(userDetails.getName()) || !getSurname().equals(userDetails.getSurname()) || hasCompany() != userDetails.hasCompany()) {
                return false;
            }
            if (hasCompany() && !getCompany().equals(userDetails.getCompany())) {
                return false;
            }
            if (!this.cards.equals(userDetails.cards)) {
                return false;
            }
            if (!this.unknownFields.equals(userDetails.unknownFields)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Fields 1 to 3 always contribute, each step multiplying by 37, adding the field
            // number, multiplying by 53 and adding the value's hash. Internal.hashLong folds the
            // long's two 32-bit halves together with XOR. The company and the cards contribute
            // only when present or non-empty.
            i = ((((((((HashCombiner.combineHash(UserProfileProto.userDetailsDescriptor, 779, 37, 1, 53) + Internal.hashLong(this.idMobileUser)) * 37) + 2) * 53) + getName().hashCode()) * 37) + 3) * 53) + getSurname().hashCode();
            if (hasCompany()) {
                i = cart.HashCombiner.combineHash(i, 37, 4, 53) + getCompany().hashCode();
            }
            if (this.cards.size() > 0) {
                i = cart.HashCombiner.combineHash(i, 37, 5, 53) + this.cards.hashCode();
            }
            return this.memoizedHashCode = this.unknownFields.hashCode() + i * 29;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<UserDetails> getParserForType() {
            return PARSER;
        }
    }

    /**
     * One ProfileList entry: an AuthProto.UserProfile in field 1 and a UserDetails in field 2,
     * each kept as null when absent.
     */
    public static final class UserProfile extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final UserProfile DEFAULT_INSTANCE = new UserProfile();
        public static final PairMessageParser PARSER = new PairMessageParser();
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized;
        public UserDetails user;
        public AuthProto.UserProfile profile;

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Holds both nested values as finished messages, so each merge that meets an existing
         * value builds a new one.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public UserDetails user;
            public AuthProto.UserProfile profile;

            public Builder() {
                super(null);
                this.profile = null;
                this.user = null;
                // Makes sure the message class is initialized.
                UserProfile defaultInstance = UserProfile.DEFAULT_INSTANCE;
            }

            /**
             * Both references are shared with the built message, which holds up because merges
             * replace them instead of changing them.
             */
            public final UserProfile buildPartial() {
                UserProfile userProfile = new UserProfile(this);
                userProfile.profile = this.profile;
                userProfile.user = this.user;
                onBuilt();
                return userProfile;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                UserProfileProto.profileFieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, Builder.class);
                return UserProfileProto.profileFieldAccessorTable;
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                mergeFromStream(input, registry);
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return UserProfileProto.profileDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return UserProfile.DEFAULT_INSTANCE;
            }

            public final UserProfile build() {
                UserProfile result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder mergeFrom(Message other) {
                UserProfile userProfile;
                if (other instanceof UserProfile) {
                    userProfile = (UserProfile) other;
                    return mergeUserProfile(userProfile);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Both nested messages merge the same way. When one is already held, a fresh builder
             * merges held then incoming and builds a new value; when none is held, the incoming
             * reference is adopted. The AuthProto profile goes through its builder's generic
             * mergeFrom.
             */
            public final Builder mergeUserProfile(UserProfile userProfile) {
                if (userProfile == UserProfile.DEFAULT_INSTANCE) {
                    return this;
                }
                if (userProfile.hasProfile()) {
                    AuthProto.UserProfile otherProfile = userProfile.getProfile();
                    AuthProto.UserProfile currentProfile = this.profile;
                    if (currentProfile != null) {
                        AuthProto.UserProfile.Builder builder = AuthProto.UserProfile.defaultInstance.toBuilder();
                        builder.mergeFrom(currentProfile);
                        builder.mergeFrom(otherProfile);
                        this.profile = builder.buildPartial();
                    } else {
                        this.profile = otherProfile;
                    }
                    onChanged();
                }
                if (userProfile.hasUser()) {
                    UserDetails otherUser = userProfile.getUser();
                    UserDetails currentUser = this.user;
                    if (currentUser != null) {
                        UserDetails.Builder builder = UserDetails.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeUserDetails(currentUser);
                        builder.mergeUserDetails(otherUser);
                        this.user = builder.buildPartial();
                    } else {
                        this.user = otherUser;
                    }
                    onChanged();
                }
                mergeUnknownFields(userProfile.unknownFields);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Merges a parsed UserProfile, or the part read before a parse error, and then
             * rethrows any failure.
             */
            public final Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    UserProfile unfinished = null;
                    UserProfile parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (UserProfile) UserProfile.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (UserProfile) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeUserProfile(unfinished);
                        }
                        throw e;
                    }
                    mergeUserProfile(parsed);
                    return this;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public UserProfile(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public UserProfile() {
            this.memoizedIsInitialized = (byte) -1;
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            UserProfileProto.profileFieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, Builder.class);
            return UserProfileProto.profileFieldAccessorTable;
        }

        public final boolean hasProfile() {
            return this.profile != null;
        }

        /**
         * Substitutes AuthProto's default instance for an absent profile; hasProfile tells the two
         * cases apart.
         */
        public final AuthProto.UserProfile getProfile() {
            AuthProto.UserProfile userProfile = this.profile == null ? AuthProto.UserProfile.defaultInstance : this.profile;
            return userProfile;
        }

        public final boolean hasUser() {
            return this.user != null;
        }

        /**
         * Returns the shared empty UserDetails when no user is set.
         */
        public final UserDetails getUser() {
            UserDetails userDetails = this.user == null ? UserDetails.DEFAULT_INSTANCE : this.user;
            return userDetails;
        }

        public final Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            // mergeFrom(Message) sees a UserProfile and so ends in mergeUserProfile, giving the
            // same result as calling it directly.
            return new Builder().mergeFrom(this);
        }

        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Each nested message is counted only when present, as tag, length and body; an unset
         * entry costs only its unknown fields.
         */
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (this.profile != null) {
                i = CodedOutputStream.computeMessageSize(1, getProfile());
            }
            if (this.user != null) {
                i += CodedOutputStream.computeMessageSize(2, getUser());
            }
            return this.memoizedSize = i + this.unknownFields.getSerializedSize();
        }

        /**
         * Writes the profile and then the user, under the same null tests that getSerializedSize
         * used.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.profile != null) {
                codedOutputStream.writeMessage(1, getProfile());
            }
            if (this.user != null) {
                codedOutputStream.writeMessage(2, getUser());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Presence must match for each nested message before its contents are compared, so a set
         * but empty UserDetails differs from an absent one.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserProfile)) {
                return super.equals(obj);
            }
            UserProfile userProfile = (UserProfile) obj;
            if (hasProfile() != userProfile.hasProfile()) {
                return false;
            }
            if (hasProfile() && !getProfile().equals(userProfile.getProfile())) {
                return false;
            }
            if (hasUser() != userProfile.hasUser()) {
                return false;
            }
            if (hasUser() && !getUser().equals(userProfile.getUser())) {
                return false;
            }
            if (!this.unknownFields.equals(userProfile.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Each present nested message is mixed in with its field number through cart.HashCombiner;
         * an absent one adds nothing.
         */
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = UserProfileProto.profileDescriptor.hashCode() + 779;
            if (hasProfile()) {
                i = cart.HashCombiner.combineHash(i, 37, 1, 53) + getProfile().hashCode();
            }
            if (hasUser()) {
                i = cart.HashCombiner.combineHash(i, 37, 2, 53) + getUser().hashCode();
            }
            return this.memoizedHashCode = this.unknownFields.hashCode() + i * 29;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final Parser<UserProfile> getParserForType() {
            return PARSER;
        }
    }

}
