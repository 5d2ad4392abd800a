/*
 * Defines the messages of a translation sync exchange: SyncRequest carries an optional token and
 * modified-since timestamp, and SyncResponse carries at most one of a token error, a permission
 * error or a SyncData list of TranslationEntry records. The static block builds the file
 * descriptor and one field accessor table per message, which messages and builders fetch for
 * reflective access. Each message has a shared default instance, a parser filling a fresh
 * instance, serialization with cached size and hash, and a builder whose mergeFromMessage copies
 * set fields; mergeFromStream parses and merges, even after an error.
 */
package registry;

import cart.FieldMerger;
import cart.HashCombiner;
import app.address.LanguageProto;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class TranslationProto {

    /**
     * Assigned once in the static block below; any message class reading one of these forces this
     * class, and so that block, to initialize first.
     */
    public static final Descriptors.Descriptor internal_static_registry_SyncRequest_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_registry_SyncRequest_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_registry_SyncResponse_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_registry_SyncResponse_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_registry_SyncData_TranslationEntry_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_registry_SyncData_TranslationEntry_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_registry_SyncData_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_registry_SyncData_fieldAccessorTable;
    /**
     * The parsed file descriptor, assigned only in the static block; the four message descriptors
     * are taken from it.
     */
    public static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of the proto file, split across string literals; it is parsed
        // below against the three dependency descriptors and has to agree with the field numbers
        // the parsers and writeTo methods use.
        String[] descriptorData = {"\n\032registry/translation.proto\022\010registry\032\035" +
                "app/identity/grpc/token.proto\032\032app/addre" +
                "ss/language.proto\032\037google/protobuf/times" +
                "tamp.proto\"n\n\013SyncRequest\022+\n\005token\030\001 \001(\013" +
                "2\034.app.identity.grpc.TokenData\0222\n\016modifi" +
                "ed_since\030\002 \001(\0132\032.google.protobuf.Timesta" +
                "mp\"\316\002\n\014SyncResponse\0226\n\ttoken_err\030\001 \001(\0162!" +
                ".app.identity.grpc.TokenErrorCodeH\000\022\022\n\010p" +
                "erm_err\030\002 \001(\005H\000\022/\n\004data\030\003 \001(\0132\037.registry" +
                ".SyncResponse.SyncDataH\000\032k\n\020TranslationE" +
                "ntry\022\026\n\016translation_id\030\001 \001(\003\022\013\n\003key\030\002 \001(" +
                "\t\022\r\n\005value\030\003 \001(\t\022#\n\004lang\030\004 \001(\0162\025.app.add" +
                "ress.Language\032I\n\010SyncData\022=\n\014translation" +
                "s\030\001 \003(\0132\'.registry.SyncResponse.Translat" +
                "ionEntryB\t\n\007payloadB\034\n\010registryB\020Transla" +
                "tionProtob\006proto3"};
        // Descriptors of the imported files: the token types, the language enum and the well-known
        // Timestamp; reading these fields initializes those classes first.
        Descriptors.FileDescriptor[] agile = {
                TokenProto.fileDescriptor,
                LanguageProto.fileDescriptor,
                TimestampProto.getDescriptor()
        };
        // Builds and cross-links the descriptor; if it does not match its dependencies this
        // throws, and initialization of TranslationProto fails.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, agile);
        // Top-level message types come in declaration order; index 0 is the one used for
        // SyncRequest and index 1 for SyncResponse.
        internal_static_registry_SyncRequest_descriptor = descriptor.getMessageTypes().get(0);
        // The name array lists camel-case field names in field order; the table uses them to find
        // the matching accessor methods by reflection when ensureFieldAccessorsInitialized first
        // runs.
        internal_static_registry_SyncRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_registry_SyncRequest_descriptor,
                new String[]{"Token", "ModifiedSince"});
        // SyncResponse's table also names the oneof, Payload, after its three fields.
        internal_static_registry_SyncResponse_descriptor = descriptor.getMessageTypes().get(1);
        internal_static_registry_SyncResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_registry_SyncResponse_descriptor,
                new String[]{"TokenErr", "PermErr", "Data", "Payload"});
        // TranslationEntry and SyncData are nested types of SyncResponse, so they come from its
        // descriptor at nested indexes 0 and 1, not from the file's list.
        internal_static_registry_SyncData_TranslationEntry_descriptor = internal_static_registry_SyncResponse_descriptor.getNestedTypes().get(0);
        internal_static_registry_SyncData_TranslationEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_registry_SyncData_TranslationEntry_descriptor,
                new String[]{"TranslationId", "Key", "Value", "Lang"});
        internal_static_registry_SyncData_descriptor = internal_static_registry_SyncResponse_descriptor.getNestedTypes().get(1);
        internal_static_registry_SyncData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_registry_SyncData_descriptor,
                new String[]{"Translations"});
        // Reads the dependencies' descriptors so that their classes are initialized.
        Descriptors.Descriptor tokenDescriptor = TokenProto.dataDescriptor;
        Descriptors.FileDescriptor languageDescriptor = LanguageProto.fileDescriptor;
        Descriptors.Descriptor protobufDescriptor = com.google.protobuf.Timestamp.getDescriptor();
    }

    /**
     * Holds at most one payload at a time: valueCase_ says which field is set and value holds it,
     * an Integer for the token and permission errors and a SyncData for the data.
     */
    public static final class SyncResponse extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Empty shared instance; builders and merges compare against it by identity to skip work,
         * and getDefaultInstanceForType returns it.
         */
        public static final SyncResponse defaultInstance = new SyncResponse();

        /**
         * Reads tags until end of input (tag 0) or an end-group tag; fields 1 to 3 fill the
         * payload and any other field goes to the unknown-field set, which is attached to the
         * message on success and on failure.
         */
        public static final com.google.protobuf.AbstractParser<SyncResponse> parser = new com.google.protobuf.AbstractParser<SyncResponse>() {
            @Override
            public SyncResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SyncResponse magicCopy = new SyncResponse();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFieldsCodedBuilder = UnknownFieldSet.newBuilder();

                    boolean done = false;

                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // A tag is the field number shifted left by three plus the wire
                                // type: 8 is field 1 and 16 field 2 as varints, 26 field 3
                                // length-delimited. A later payload field replaces an earlier one,
                                // so field 1 with 5 followed by field 2 with 7 yields valueCase_ 2
                                // and value 7.
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8: {
                                        int tokenErr = input.readEnum();
                                        magicCopy.valueCase_ = 1;
                                        magicCopy.value = tokenErr;
                                        break;
                                    }
                                    case 16: {
                                        int permErr = input.readEnum();
                                        magicCopy.valueCase_ = 2;
                                        magicCopy.value = permErr;
                                        break;
                                    }
                                    case 26: {
                                        SyncData.SyncDataBuilder subBuilder = null;
                                        // When field 3 occurred before, the earlier SyncData
                                        // becomes a builder and the new one is merged into it, so
                                        // repeated data fields concatenate their translation
                                        // lists; an error read earlier is dropped.
                                        if (magicCopy.valueCase_ == 3) {
                                            subBuilder = ((SyncData) magicCopy.value).toBuilder();
                                        }

                                        // readMessage limits parsing to the length prefix and uses
                                        // SyncDataParser for the embedded bytes.
                                        magicCopy.value = input.readMessage(SyncResponse.SyncData.parser, extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFromMessage((SyncData) magicCopy.value);
                                            magicCopy.value = subBuilder.buildPartial();
                                        }

                                        // Set only after the read, so if the embedded parse
                                        // throws, valueCase_ still matches whatever value held
                                        // before.
                                        magicCopy.valueCase_ = 3;
                                        break;
                                    }
                                    default:
                                        // Unknown fields are kept for re-serialization;
                                        // mergeFieldFrom returns false for an end-group tag, which
                                        // ends this message like tag 0.
                                        if (!unknownFieldsCodedBuilder.mergeFieldFrom(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException ex) {
                                ex.setUnfinishedMessage(magicCopy);
                                throw ex;
                            } catch (IOException ex) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(magicCopy);
                                throw wrapped;
                            }
                        } catch (Throwable ex) {
                            magicCopy.unknownFields = unknownFieldsCodedBuilder.build();
                            throw ex;
                        }
                    }

                    // Normal end: the collected unknown fields become part of the result.
                    magicCopy.unknownFields = unknownFieldsCodedBuilder.build();
                    return magicCopy;
                } catch (Throwable ex) {
                    // rethrowUnchecked passes checked exceptions through although this override
                    // declares none, so callers still receive the InvalidProtocolBufferException.
                    throw rethrowUnchecked(ex);
                }
            }

            // Throws the given exception without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * 0 none, 1 token error, 2 permission error, 3 data; the getters cast value according to
         * this number, so the two must be changed together.
         */
        public int valueCase_ = 0;
        public Object value;
        /**
         * -1 not yet computed, 1 true, 0 false; read and set by isInitialized.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which then copies the payload in.
         */
        public SyncResponse(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        protected final SyncResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent argument is not used; the builder starts empty with no parent to notify.
            return new SyncResponseBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public SyncResponse() {
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the accessors to these two classes on first
            // use; later calls find them ready.
            GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncResponse_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    SyncResponse.class, SyncResponseBuilder.class);
            return table;
        }

        @Override
        public final Message
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<SyncResponse> getParserForType() {
            return parser;
        }

        // The number of the set field, 4 when no field is set.
        public final int getValueCaseNumber() {
            // equals compares these numbers, so messages with different set fields are unequal
            // before any value is examined, and mergeFromMessage chooses its branch from them.
            switch (this.valueCase_) {
                case 3:
                    return 3;
                case 2:
                    return 2;
                case 1:
                    return 1;
                case 0:
                    return 4;
                default:
                    return 0;
            }
        }

        /**
         * Returns the raw enum number of the token error, or 0 when another field or none is set;
         * getError converts it to the enum.
         */
        public final int getTokenErr() {
            if (this.valueCase_ == 1) {
                return (Integer) this.value;
            }
            return 0;
        }

        /**
         * Permission error as stored, or 0 when field 2 is not the set one, so 0 alone cannot tell
         * unset from a stored 0; getValueCase can.
         */
        public final int getPermErr() {
            if (this.valueCase_ == 2) {
                return (Integer) this.value;
            }
            return 0;
        }

        /**
         * Which of the payload's fields is set: the token error, the server error or the data.
         */
        public enum ValueCase {
            ERROR, SERVER_ERROR, DATA, VALUE_NOT_SET
        }

        /**
         * Maps 1, 2 and 3 to ERROR, SERVER_ERROR and DATA; 0 and any other number give
         * VALUE_NOT_SET.
         */
        public final ValueCase getValueCase() {
            switch (this.valueCase_) {
                case 1:
                    return ValueCase.ERROR;
                case 2:
                    return ValueCase.SERVER_ERROR;
                case 3:
                    return ValueCase.DATA;
                default:
                    return ValueCase.VALUE_NOT_SET;
            }
        }

        public final TokenProto.TokenErrorCode getError() {
            // A null from valueOf, for a number the enum does not list, becomes UNRECOGNIZED, so
            // callers get no null.
            TokenProto.TokenErrorCode code = TokenProto.TokenErrorCode.valueOf(getTokenErr());
            return code == null ? TokenProto.TokenErrorCode.UNRECOGNIZED : code;
        }

        /**
         * Falls back to the default SyncData, whose list is empty, so callers can iterate without
         * first checking the case.
         */
        public final SyncData getData() {
            if (this.valueCase_ == 3) {
                return (SyncData) this.value;
            }
            return SyncData.defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call caches 1 and returns true; a cached 0 would
            // make it return false.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // At most one branch matches; the value goes out under the field number of its case,
            // and an unset payload writes nothing before the unknown fields.
            if (this.valueCase_ == 1) {
                output.writeInt32(1, (Integer) this.value);
            }

            if (this.valueCase_ == 2) {
                output.writeInt32(2, (Integer) this.value);
            }

            if (this.valueCase_ == 3) {
                output.writeMessage(3, (SyncData) this.value);
            }

            // Unknown fields kept from parsing are written last, so they survive a parse-and-write
            // round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize starts at -1 in the base class; the first call computes the size and
            // caches it for later calls and for writing this message inside another.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.valueCase_ == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.value, 1, 0);
                }

                if (this.valueCase_ == 2) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.value, 2, size);
                }

                if (this.valueCase_ == 3) {
                    // computeMessageSize counts the tag, the length prefix and SyncData's own
                    // cached size.
                    size += CodedOutputStream.computeMessageSize(3, (SyncData) this.value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            // Objects that are not SyncResponse go to the base class comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SyncResponse)) {
                return super.equals(obj);
            } else {
                SyncResponse other = (SyncResponse) obj;
                // Different set fields mean unequal; when both are unset the switch matches
                // nothing and the unknown fields decide.
                if (!AttributeTypeMapper.areEqual(this.getValueCaseNumber(), other.getValueCaseNumber())) {
                    return false;
                } else {
                    switch (this.valueCase_) {
                        case 3:
                            if (!this.getData().equals(other.getData())) {
                                return false;
                            }
                            break;
                        case 2:
                            if (this.getPermErr() != other.getPermErr()) {
                                return false;
                            }
                            break;
                        case 1:
                            if (this.getTokenErr() != other.getTokenErr()) {
                                return false;
                            }
                            break;
                    }

                    return !this.unknownFields.equals(other.unknownFields) ? false : !false;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Starts at 779 (41 * 19) plus the descriptor hash and mixes in only the set
                // field, passing HashCombiner the running hash, 37, the field number and 53, then
                // adding that field's value. A result of 0 is recomputed on each call, since 0
                // means not cached.
                hash = 779 + TranslationProto.internal_static_registry_SyncResponse_descriptor.hashCode();
                switch (this.valueCase_) {
                    case 3:
                        hash = HashCombiner.combineHash(hash, 37, 3, 53) + this.getData().hashCode();
                        break;
                    case 2:
                        hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getPermErr();
                        break;
                    case 1:
                        hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getTokenErr();
                }

                // Unknown fields take part in equals, so they are folded into the hash too.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // toBuilder on the default instance returns a fresh empty builder.
            return defaultInstance.toBuilder();
        }

        @Override
        public final SyncResponseBuilder toBuilder() {
            // A non-default message is merged into a new builder, which takes over its set field
            // and unknown fields.
            return this == defaultInstance ? new SyncResponseBuilder() : (new SyncResponseBuilder()).mergeFromMessage(this);
        }

        /**
         * Mutable counterpart using the same valueCase_ and value pairing; buildPartial hands both
         * to a new message without copying the SyncData object.
         */
        public static final class SyncResponseBuilder extends GeneratedMessageV3.Builder<SyncResponseBuilder>
                implements MessageOrBuilder {
            public int valueCase_ = 0;
            public Serializable value;

            /**
             * A null parent means onChanged has no parent builder to notify.
             */
            public SyncResponseBuilder() {
                super(null);
                SyncResponse defaultInstance = SyncResponse.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return TranslationProto.internal_static_registry_SyncResponse_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncResponse_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        SyncResponse.class, SyncResponseBuilder.class);
                return table;
            }

            @Override
            public final SyncResponseBuilder clone() {
                return super.clone();
            }

            @Override
            public final SyncResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final SyncResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final SyncResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }



            @Override
            public final SyncResponse
            getDefaultInstanceForType() {
                return SyncResponse.defaultInstance;
            }

            @Override
            public final SyncResponse
            build() {
                // A new message's cache is -1, so isInitialized returns true and build returns
                // what buildPartial made.
                SyncResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final SyncResponse
            buildPartial() {
                // All three branches copy the same reference; this builder replaces rather than
                // edits a SyncData held in value, so later merges here leave the built message as
                // it is.
                SyncResponse result = new SyncResponse(this);
                if (this.valueCase_ == 1) {
                    result.value = this.value;
                }

                if (this.valueCase_ == 2) {
                    result.value = this.value;
                }

                if (this.valueCase_ == 3) {
                    result.value = this.value;
                }

                // valueCase_ is copied even when 0, leaving value null in the result.
                result.valueCase_ = this.valueCase_;
                // onBuilt marks the builder clean, so the next change reports to a parent again.
                this.onBuilt();
                return result;
            }

            @Override
            public final SyncResponseBuilder mergeFrom(Message other) {
                // Same-type messages take the field-wise merge below; any other Message goes to
                // the base class's reflective merge.
                if (other instanceof SyncResponse) {
                    this.mergeFromMessage((SyncResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final SyncResponseBuilder mergeFromMessage(SyncResponse other) {
                // Merging the default instance returns at once and changes nothing.
                if (other == SyncResponse.defaultInstance) {
                    return this;
                }

                // The branch for 0 copies the token error, 1 the permission error and 2 the data;
                // any other result leaves this builder's payload as it was and only unknown fields
                // are merged.
                switch (AttributeTypeMapper.ordinal(other.getValueCaseNumber())) {
                    case 0:
                        this.valueCase_ = 1;
                        this.value = other.getTokenErr();
                        this.onChanged();
                        break;
                    case 1:
                        this.valueCase_ = 2;
                        this.value = other.getPermErr();
                        this.onChanged();
                        break;
                    case 2:
                        SyncData otherValue = other.getData();
                        // When both sides hold a non-default SyncData they are merged into a new
                        // one listing this builder's entries followed by other's, so 2 entries
                        // plus 3 give 5; otherwise other's data replaces whatever was set.
                        if (this.valueCase_ != 3 || this.value == SyncData.defaultInstance) {
                            this.value = otherValue;
                        } else {
                            // Merging through a fresh builder leaves both source messages
                            // unchanged.
                            this.value = SyncData.defaultInstance.toBuilder().mergeFromMessage((SyncData) this.value).mergeFromMessage(otherValue).buildPartial();
                        }

                        this.valueCase_ = 3;
                        this.onChanged();
                        break;
                }

                // Unknown fields are merged for every non-default message, after the payload.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final SyncResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final SyncResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            public final SyncResponseBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    // If the parser throws, the unfinished message from the exception is still
                    // merged in the finally block, so fields read before the error stay in this
                    // builder; it stays null when the exception carries no message.
                    SyncResponse parsedMessage = null;

                    try {
                        parsedMessage = SyncResponse.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        parsedMessage = (SyncResponse) ex.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying IOException when the failure
                        // came from I/O, otherwise the protobuf exception itself.
                        throw ex.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromMessage(parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable ex) {
                    throw rethrowUnchecked(ex);
                }
            }

            // Throws the given exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Payload with the repeated TranslationEntry list; the constructor starts it as the empty
         * list, the parser stores a read-only list and buildPartial a read-only or shared one, so
         * the list is not changed in place.
         */
        public static final class SyncData
                extends GeneratedMessageV3
                implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final SyncData defaultInstance = new SyncData();

            /**
             * One shared SyncDataParser, also used by SyncResponse's parser for field 3.
             */
            public static final SyncDataParser parser = new SyncDataParser();
            public List<TranslationEntry> translations;
            public byte memoizedIsInitialized = -1;

            public SyncData(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            @Override
            protected final SyncDataBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new SyncDataBuilder();
            }

            // Lets the parser, which is not a subclass, set what it read.
            public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public SyncData() {
                this.translations = Collections.emptyList();
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public final List<TranslationEntry> getTranslationsList() {
                return this.translations;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncData_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        SyncData.class, SyncDataBuilder.class);
                return table;
            }

            @Override
            public final Message
            getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            @Override
            public final Parser<SyncData> getParserForType() {
                return parser;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof SyncData)) {
                    return super.equals(obj);
                } else {
                    SyncData other = (SyncData) obj;
                    // List equality compares entries pairwise in order through
                    // TranslationEntry.equals.
                    if (!this.translations.equals(other.translations)) {
                        return false;
                    }
                    return this.unknownFields.equals(other.unknownFields);
                }
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                // Each entry adds its tag, length prefix and body; with no entries only the
                // unknown fields count.
                for (int i = 0; i < this.translations.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, this.translations.get(i));
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            @Override
            public final int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                hash = 779 + TranslationProto.internal_static_registry_SyncData_descriptor.hashCode();
                // An empty list leaves the hash as is, so a message without entries hashes like
                // the default instance when the unknown fields are equal.
                if (this.translations.size() > 0) {
                    hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.translations.hashCode();
                }
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Entries go out in list order, each as its own field 1 record, which
                // SyncDataParser reads back into a list in the same order.
                for (int i = 0; i < this.translations.size(); i++) {
                    output.writeMessage(1, this.translations.get(i));
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public final Message.Builder newBuilderForType() {
                return defaultInstance.toBuilder();
            }

            @Override
            public final SyncDataBuilder toBuilder() {
                // A non-default message is merged into a new builder, which adopts its list by
                // reference rather than copying it.
                return this == defaultInstance ? new SyncDataBuilder() : (new SyncDataBuilder()).mergeFromMessage(this);
            }

            /**
             * Holds the list in translations or, when translationsBuilder is set, in that
             * repeated-field builder; bit 1 of bitField0_ marks translations as this builder's own
             * mutable ArrayList.
             */
            public static final class SyncDataBuilder
                    extends GeneratedMessageV3.Builder<SyncDataBuilder>
                    implements MessageOrBuilder {
                public int bitField0_;
                /**
                 * When non-null it holds the entries, and buildPartial and mergeFromMessage use it
                 * instead of translations.
                 */
                public RepeatedFieldBuilderV3<TranslationEntry, TranslationEntry.TranslationEntryBuilder, MessageOrBuilder> translationsBuilder;
                /**
                 * Starts as the empty list, which is copied before anything is appended.
                 */
                public List<TranslationEntry> translations = Collections.emptyList();

                public SyncDataBuilder() {
                    super(null);
                    SyncData defaultInstance = SyncData.defaultInstance;
                }

                @Override
                public final Descriptors.Descriptor
                getDescriptorForType() {
                    return TranslationProto.internal_static_registry_SyncData_descriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncData_fieldAccessorTable;
                    table.ensureFieldAccessorsInitialized(
                            SyncData.class, SyncDataBuilder.class);
                    return table;
                }

                @Override
                public final SyncDataBuilder clone() {
                    return super.clone();
                }

                @Override
                public final SyncDataBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final SyncDataBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                @Override
                public final SyncDataBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }



                @Override
                public final SyncResponse.SyncData
                getDefaultInstanceForType() {
                    return defaultInstance;
                }

                @Override
                public final SyncResponse.SyncData
                build() {
                    SyncResponse.SyncData result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public final SyncResponse.SyncData
                buildPartial() {
                    SyncResponse.SyncData result = new SyncData(this);
                    // A private list is wrapped read-only and the bit cleared, so the built
                    // message and this builder share it and the next append copies it first;
                    // building twice in a row returns the same list both times.
                    int from_bitField0_ = this.bitField0_;
                    RepeatedFieldBuilderV3<TranslationEntry, TranslationEntry.TranslationEntryBuilder, MessageOrBuilder> translationsBuilder_ = this.translationsBuilder;
                    if (translationsBuilder_ == null) {
                        if ((from_bitField0_ & 1) != 0) {
                            this.translations = Collections.unmodifiableList(this.translations);
                            this.bitField0_ &= -2;
                        }

                        result.translations = this.translations;
                    } else {
                        // With a field builder, its build produces the list.
                        result.translations = translationsBuilder_.build();
                    }

                    this.onBuilt();
                    return result;
                }

                public final SyncDataBuilder mergeFromMessage(SyncResponse.SyncData other) {
                    if (other == SyncData.defaultInstance) {
                        return this;
                    }

                    // Without a field builder: an empty list here adopts other's list by reference
                    // and clears the bit, as that list may be read-only; otherwise the list is
                    // copied into a private ArrayList once and other's entries appended, so 1
                    // entry plus 2 gives 3.
                    if (this.translationsBuilder == null) {
                        if (!other.translations.isEmpty()) {
                            if (this.translations.isEmpty()) {
                                this.translations = other.translations;
                                this.bitField0_ &= -2;
                            } else {
                                if ((this.bitField0_ & 1) == 0) {
                                    this.translations = new ArrayList<>(this.translations);
                                    this.bitField0_ |= 1;
                                }

                                this.translations.addAll(other.translations);
                            }

                            this.onChanged();
                        }
                    } else if (!other.translations.isEmpty()) {
                        // An empty field builder is disposed and other's list adopted by
                        // reference; a non-empty one receives other's entries as added messages.
                        if (this.translationsBuilder.isEmpty()) {
                            this.translationsBuilder.dispose();
                            this.translationsBuilder = null;
                            this.translations = other.translations;
                            this.bitField0_ &= -2;
                            SyncData defaultInstance = SyncData.defaultInstance;
                            this.translationsBuilder = null;
                        } else {
                            this.translationsBuilder.addAllMessages(other.translations);
                        }
                    }

                    // Unknown fields are merged even when other had no entries.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final SyncDataBuilder mergeFrom(Message other) {
                    if (other instanceof SyncData) {
                        this.mergeFromMessage((SyncData) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public final SyncDataBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final SyncDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    this.mergeFromStream(input, extensionRegistry);
                    return this;
                }

                public final SyncDataBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    try {
                        SyncResponse.SyncData parsedMessage = null;

                        try {
                            // As in SyncResponseBuilder.mergeFromStream, entries parsed before an
                            // error are merged in the finally block before the exception leaves.
                            parsedMessage = SyncData.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            parsedMessage = (SyncResponse.SyncData) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFromMessage(parsedMessage);
                            }

                        }

                        return this;
                    } catch (Throwable ex) {
                        throw rethrowUnchecked(ex);
                    }
                }

                // Throws the given exception without declaring it.
                private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }

        /**
         * One translation record: a 64-bit id, key and value strings, and a language number. key_
         * and value_ hold a String or a ByteString, and the getters turn a ByteString into a
         * String once and store it back.
         */
        public static final class TranslationEntry
                extends GeneratedMessageV3
                implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final TranslationEntry defaultInstance = new TranslationEntry();
            /**
             * Shared TranslationEntryParser, used by SyncDataParser for each list element and by
             * the builder's mergeFromStream.
             */
            public static final TranslationEntryParser parser = new TranslationEntryParser();
            public long translationId_;
            /**
             * volatile makes the String a getter stores in place of a ByteString visible to other
             * threads.
             */
            public volatile Object key_;
            public volatile Object value_;
            /**
             * Raw enum number, kept even when no known language matches; 0 is the default and is
             * not written.
             */
            public int lang_;
            public byte memoizedIsInitialized = -1;

            public TranslationEntry(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            @Override
            protected final TranslationEntryBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new TranslationEntryBuilder();
            }

            // Lets the parser, which is not a subclass, set what it read.
            public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public TranslationEntry() {
                // Empty strings and 0 are the proto3 defaults, which writeTo omits and
                // mergeFromMessage ignores.
                this.key_ = "";
                this.value_ = "";
                this.lang_ = 0;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncData_TranslationEntry_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        TranslationEntry.class, TranslationEntryBuilder.class);
                return table;
            }

            @Override
            public final Message
            getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            @Override
            public final Parser<TranslationEntry> getParserForType() {
                return parser;
            }

            public final long getTranslationId() {
                return this.translationId_;
            }

            public final LanguageProto.Language getLang() {
                // Numbers 0 to 3 map to the four known languages; any other number gives
                // UNRECOGNIZED while lang_ keeps it, so it is written back unchanged.
                switch (this.lang_) {
                    case 0:
                        return LanguageProto.Language.UNKNOWN;
                    case 1:
                        return LanguageProto.Language.CS;
                    case 2:
                        return LanguageProto.Language.SK;
                    case 3:
                        return LanguageProto.Language.EN;
                    default:
                        return LanguageProto.Language.UNRECOGNIZED;
                }
            }

            public final String getKey() {
                Object ref = this.key_;
                // A ByteString is decoded as UTF-8 and stored back, so the next call takes the
                // String branch; getValue does the same for value_.
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.key_ = s;
                    return s;
                }
            }

            public final String getValue() {
                Object ref = this.value_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.value_ = s;
                    return s;
                }
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Proto3 rule: fields at their default (0, empty string, language 0) are skipped,
                // so an entry with only default fields writes just its unknown fields.
                if (this.translationId_ != 0L) {
                    output.writeInt64(1, this.translationId_);
                }

                if (!isStringEmpty(this.key_)) {
                    writeString(output, 2, this.key_);
                }

                if (!isStringEmpty(this.value_)) {
                    writeString(output, 3, this.value_);
                }

                // The enum goes out as int32 on field 4; for non-negative numbers this is the same
                // varint computeEnumSize counts below, so size and bytes agree.
                if (this.lang_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                    output.writeInt32(4, this.lang_);
                }

                this.unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                // Cached in memoizedSize after the first call; -1 means not computed.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.translationId_ != 0L) {
                        size += CodedOutputStream.computeInt64Size(1, this.translationId_);
                    }

                    if (!isStringEmpty(this.key_)) {
                        size += computeStringSize(2, this.key_);
                    }

                    if (!isStringEmpty(this.value_)) {
                        size += computeStringSize(3, this.value_);
                    }

                    if (this.lang_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                        size += CodedOutputStream.computeEnumSize(4, this.lang_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof TranslationEntry)) {
                    return super.equals(obj);
                } else {
                    TranslationEntry other = (TranslationEntry) obj;
                    // Strings are compared through the getters, so a ByteString and an equal
                    // String compare equal; lang_ is compared as a raw number.
                    if (this.translationId_ != other.translationId_) {
                        return false;
                    } else if (!this.getKey().equals(other.getKey())) {
                        return false;
                    } else if (!this.getValue().equals(other.getValue())) {
                        return false;
                    } else if (this.lang_ != other.lang_) {
                        return false;
                    } else {
                        return !this.unknownFields.equals(other.unknownFields) ? false : !false;
                    }
                }
            }

            @Override
            public final int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = app.address.HashCombiner.combineHash(
                            TranslationProto.internal_static_registry_SyncData_TranslationEntry_descriptor, 779, 37, 1, 53);
                    // hashLong folds the 64-bit id into an int by XORing its halves, so id 1 adds
                    // 1. Each later field multiplies the hash by 37, adds its field number,
                    // multiplies by 53 and adds its value's hash, giving (37 * hash + 2) * 53 plus
                    // the key hash for field 2.
                    hash += com.google.protobuf.Internal.hashLong(this.translationId_);
                    hash = (37 * hash + 2) * 53;
                    hash += this.getKey().hashCode();
                    hash = (37 * hash + 3) * 53;
                    hash += this.getValue().hashCode();
                    hash = (37 * hash + 4) * 53;
                    hash += this.lang_;
                    // Unknown fields come last, as in the other messages, and the result is cached
                    // unless it is 0.
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            public final Message.Builder newBuilderForType() {
                return defaultInstance.toBuilder();
            }

            @Override
            public final TranslationEntryBuilder toBuilder() {
                // Merging into a new builder copies only the non-default fields and the unknown
                // fields.
                return this == defaultInstance ? new TranslationEntryBuilder() : (new TranslationEntryBuilder()).mergeFromMessage(this);
            }

            /**
             * Mirrors the message fields as plain values; buildPartial copies them into a new
             * message in one step.
             */
            public static final class TranslationEntryBuilder
                    extends GeneratedMessageV3.Builder<TranslationEntryBuilder>
                    implements MessageOrBuilder {
                public long translationId_;
                public Object key_ = "";
                public Object value_ = "";
                public int lang_ = 0;

                public TranslationEntryBuilder() {
                    super(null);
                    TranslationEntry defaultInstance = TranslationEntry.defaultInstance;
                }

                @Override
                public final Descriptors.Descriptor
                getDescriptorForType() {
                    return TranslationProto.internal_static_registry_SyncData_TranslationEntry_descriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncData_TranslationEntry_fieldAccessorTable;
                    table.ensureFieldAccessorsInitialized(
                            TranslationEntry.class, TranslationEntryBuilder.class);
                    return table;
                }

                @Override
                public final TranslationEntryBuilder clone() {
                    return super.clone();
                }

                @Override
                public final TranslationEntryBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final TranslationEntryBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                @Override
                public final TranslationEntryBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }



                @Override
                public final TranslationEntry
                getDefaultInstanceForType() {
                    return TranslationEntry.defaultInstance;
                }

                @Override
                public final TranslationEntry
                build() {
                    TranslationEntry result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public final TranslationEntry
                buildPartial() {
                    TranslationEntry result = new TranslationEntry(this);
                    result.translationId_ = this.translationId_;
                    // key_ and value_ pass on as they are, String or ByteString, so no decoding
                    // happens here.
                    result.key_ = this.key_;
                    result.value_ = this.value_;
                    result.lang_ = this.lang_;
                    this.onBuilt();
                    return result;
                }

                public final TranslationEntryBuilder mergeFromMessage(TranslationEntry other) {
                    if (other == TranslationEntry.defaultInstance) {
                        return this;
                    }

                    // Only non-default values overwrite: merging an entry with id 0 and key "b"
                    // into one with id 7 and key "a" gives id 7 with key "b".
                    if (other.translationId_ != 0L) {
                        this.translationId_ = other.translationId_;
                        this.onChanged();
                    }

                    // getKey turns a ByteString in other into a String and stores it, so the
                    // reference copied next is that String.
                    if (!other.getKey().isEmpty()) {
                        this.key_ = other.key_;
                        this.onChanged();
                    }

                    if (!other.getValue().isEmpty()) {
                        this.value_ = other.value_;
                        this.onChanged();
                    }

                    // Language 0 leaves the current language, as an id of 0 does above.
                    if (other.lang_ != 0) {
                        this.lang_ = other.lang_;
                        this.onChanged();
                    }

                    // Unknown fields are merged even when no known field changed.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final TranslationEntryBuilder mergeFrom(Message other) {
                    if (other instanceof TranslationEntry) {
                        this.mergeFromMessage((TranslationEntry) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public final TranslationEntryBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final TranslationEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    this.mergeFromStream(input, extensionRegistry);
                    return this;
                }

                public final TranslationEntryBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    try {
                        TranslationEntry parsedMessage = null;

                        try {
                            // As in the other builders, fields read before an error are merged in
                            // the finally block before the exception propagates.
                            parsedMessage = TranslationEntry.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            parsedMessage = (TranslationEntry) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFromMessage(parsedMessage);
                            }

                        }

                        return this;
                    } catch (Throwable ex) {
                        throw rethrowUnchecked(ex);
                    }
                }

                // Throws the given exception without declaring it.
                private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Request with two optional message fields; null means absent, which hasToken and
     * hasModifiedSince report, and the getters then return default instances instead of null.
     */
    public static final class SyncRequest extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final SyncRequest defaultInstance = new SyncRequest();
        /**
         * Reads field 1 (tag 10) as the token and field 2 (tag 18) as the timestamp; a repeated
         * occurrence is merged into the earlier one instead of replacing it, and other fields go
         * to unknown fields.
         */
        public static final com.google.protobuf.AbstractParser<SyncRequest> parser = new com.google.protobuf.AbstractParser<SyncRequest>() {
            @Override
            public SyncRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SyncRequest magicCopy = new SyncRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFieldsCodedBuilder = UnknownFieldSet.newBuilder();

                    boolean done = false;

                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
                                        TokenProto.TokenData currentToken = magicCopy.token;
                                        // With a token already read, a builder made from it merges
                                        // the new one through mergeData and the result replaces
                                        // both.
                                        if (currentToken != null) {
                                            tokenBuilder = currentToken.toBuilder();
                                        }
                                        // The parsed token is stored at once; when there was an
                                        // earlier one the merged result overwrites it below.
                                        TokenProto.TokenData parsedToken = magicCopy.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                                        if (tokenBuilder != null) {
                                            tokenBuilder.mergeData(parsedToken);
                                            magicCopy.token = tokenBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 18: {
                                        Timestamp.Builder modifiedSinceBuilder = null;
                                        Timestamp currentModifiedSince = magicCopy.modifiedSince;
                                        if (currentModifiedSince != null) {
                                            modifiedSinceBuilder = currentModifiedSince.toBuilder();
                                        }
                                        // Timestamp's builder merge copies the later occurrence's
                                        // nonzero seconds and nanos over the earlier ones, so
                                        // seconds 10 with nanos 5 followed by seconds 20 with
                                        // nanos 0 gives seconds 20 and nanos 5.
                                        Timestamp parsedModifiedSince = magicCopy.modifiedSince = input.readMessage(Timestamp.parser(), extensionRegistry);
                                        if (modifiedSinceBuilder != null) {
                                            modifiedSinceBuilder.mergeFrom(parsedModifiedSince);
                                            magicCopy.modifiedSince = modifiedSinceBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    default:
                                        // false from mergeFieldFrom marks an end-group tag and
                                        // ends this message.
                                        if (!unknownFieldsCodedBuilder.mergeFieldFrom(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException ex) {
                                ex.setUnfinishedMessage(magicCopy);
                                throw ex;
                            } catch (IOException ex) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(magicCopy);
                                throw wrapped;
                            }
                        } catch (Throwable ex) {
                            // Unknown fields read so far go onto the unfinished request before the
                            // exception leaves.
                            magicCopy.unknownFields = unknownFieldsCodedBuilder.build();
                            throw ex;
                        }
                    }

                    magicCopy.unknownFields = unknownFieldsCodedBuilder.build();
                    return magicCopy;
                } catch (Throwable ex) {
                    throw rethrowUnchecked(ex);
                }
            }

            // Throws the given exception without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        /**
         * null means absent; the parser, buildPartial and merges assign these fields directly.
         */
        public TokenProto.TokenData token;
        public Timestamp modifiedSince;
        public byte memoizedIsInitialized;

        public SyncRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
            // Both constructors set -1, meaning isInitialized has not run yet.
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected final SyncRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SyncRequestBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public SyncRequest() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncRequest_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    SyncRequest.class, SyncRequestBuilder.class);
            return table;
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
        public final Parser<SyncRequest> getParserForType() {
            return parser;
        }

        public static SyncRequestBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public final boolean hasToken() {
            return token != null;
        }

        public final TokenProto.TokenData getToken() {
            // An unset token reads as the default TokenData, so callers get no null.
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        public final boolean hasModifiedSince() {
            return modifiedSince != null;
        }

        public final Timestamp getModifiedSince() {
            // Likewise an unset timestamp reads as Timestamp's default instance.
            return modifiedSince == null ? Timestamp.getDefaultInstance() : modifiedSince;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the first call caches 1 and returns true.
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
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Presence, not content, decides: a set but empty token is still written as field 1
            // with length 0.
            if (token != null) {
                output.writeMessage(1, this.getToken());
            }

            if (modifiedSince != null) {
                output.writeMessage(2, this.getModifiedSince());
            }

            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Same presence checks as writeTo, so the size matches the bytes written.
                if (this.token != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getToken());
                }

                if (modifiedSince != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getModifiedSince());
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SyncRequest)) {
                return super.equals(obj);
            } else {
                SyncRequest other = (SyncRequest) obj;
                // Presence must match first, so an unset token and a set default token make the
                // messages unequal.
                if (this.hasToken() != other.hasToken()) {
                    return false;
                } else if (this.hasToken() && !this.getToken().equals(other.getToken())) {
                    return false;
                } else if (this.hasModifiedSince() != other.hasModifiedSince()) {
                    return false;
                } else if (this.hasModifiedSince() && !this.getModifiedSince().equals(other.getModifiedSince())) {
                    return false;
                } else {
                    return unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // 779 plus the descriptor hash, then each present field mixed in with its number
                // through HashCombiner, then the unknown fields.
                hash = 779 + TranslationProto.internal_static_registry_SyncRequest_descriptor.hashCode();
                if (hasToken()) {
                    hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getToken().hashCode();
                }

                if (hasModifiedSince()) {
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getModifiedSince().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final SyncRequestBuilder toBuilder() {
            // A non-default request is merged into a new builder, which takes its present fields
            // by reference.
            return this == defaultInstance ? new SyncRequestBuilder() : (new SyncRequestBuilder()).mergeFromMessage(this);
        }

        /**
         * Holds the two fields as plain references; buildPartial copies them into a new request
         * and mergeFromMessage combines them with another request's.
         */
        public static final class SyncRequestBuilder extends GeneratedMessageV3.Builder<SyncRequestBuilder>
                implements MessageOrBuilder {
            public TokenProto.TokenData token;
            public Timestamp modifiedSince;

            public SyncRequestBuilder() {
                super(null);
                SyncRequest defaultInstance = SyncRequest.defaultInstance;
            }

            public final SyncRequestBuilder setToken(TokenProto.TokenData value) {
                // Stores the reference as given; null makes the field absent again.
                this.token = value;
                onChanged();
                return this;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return TranslationProto.internal_static_registry_SyncRequest_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = TranslationProto.internal_static_registry_SyncRequest_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        SyncRequest.class, SyncRequestBuilder.class);
                return table;
            }

            @Override
            public final SyncRequestBuilder clone() {
                return super.clone();
            }

            @Override
            public final SyncRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final SyncRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final SyncRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }



            @Override
            public final Message getDefaultInstanceForType() {
                return SyncRequest.defaultInstance;
            }

            @Override
            public final SyncRequest build() {
                // A new request's cache is -1, so isInitialized returns true and build returns the
                // buildPartial result.
                SyncRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final SyncRequest buildPartial() {
                // References are shared with the new request, not copied.
                SyncRequest result = new SyncRequest(this);
                result.token = token;
                result.modifiedSince = modifiedSince;
                onBuilt();
                return result;
            }

            public final SyncRequestBuilder mergeFromMessage(SyncRequest other) {
                if (other == SyncRequest.defaultInstance) {
                    return this;
                }

                // A token already present here is combined with other's through
                // MessageMerger.mergeMessages; an absent one takes other's reference.
                if (other.hasToken()) {
                    TokenProto.TokenData otherToken = other.getToken();
                    if (token != null) {
                        token = MessageMerger.mergeMessages(token, otherToken);
                    } else {
                        token = otherToken;
                    }

                    onChanged();
                }

                if (other.hasModifiedSince()) {
                    Timestamp otherModifiedSince = other.getModifiedSince();
                    // The timestamp follows the same rule through FieldMerger.merge.
                    if (modifiedSince != null) {
                        modifiedSince = FieldMerger.merge(modifiedSince, otherModifiedSince);
                    } else {
                        modifiedSince = otherModifiedSince;
                    }

                    onChanged();
                }

                // Unknown fields are merged for every non-default request, whether or not a known
                // field was present.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final SyncRequestBuilder mergeFrom(Message other) {
                if (other instanceof SyncRequest) {
                    mergeFromMessage((SyncRequest) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final SyncRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final SyncRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            public final SyncRequestBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SyncRequest parsedMessage = null;

                    try {
                        parsedMessage = SyncRequest.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        // On error the unfinished request is merged in the finally block before
                        // the exception, unwrapped to its IOException when there is one, leaves.
                        parsedMessage = (SyncRequest) ex.getUnfinishedMessage();
                        throw ex.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromMessage(parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable ex) {
                    throw rethrowUnchecked(ex);
                }
            }

            // Throws the given exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
