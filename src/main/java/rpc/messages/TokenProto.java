/*
 * Parses, builds, compares and serializes four protobuf messages through the library's
 * GeneratedMessageV3 machinery. The four messages are a token-only message, a message pairing a
 * token with a file, and two either-or messages that carry an integer error or, respectively, an
 * Image2 or a text error. Loading the class builds one file descriptor from the embedded
 * serialized descriptor and three imported descriptors, takes message types 0 to 3 from it, and
 * pairs each with a reflection accessor table. Each message class owns a parser that reads wire
 * tags into a fresh instance and a builder that merges instances and builds new ones through
 * buildPartial. Each also memoizes its serialized size and hash. When a parse fails, the partially
 * read message is merged into the builder before the error is rethrown.
 */
package rpc.messages;

import app.address.FileProto;
import app.address.ImageProto;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto.TokenData;
import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the shared descriptors and accessor tables in static fields; every nested message class
 * reads its descriptor and table from here.
 */
public final class TokenProto {
    /**
     * Left non-final because it is assigned as a side effect inside the initializer of
     * tokenDescriptor. Static initializers run in textual order, so it is set before the static
     * block below reads it.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Builds the file descriptor from the serialized descriptor text and the three dependency
     * descriptors, stores it in fileDescriptor, and keeps message type 0 as the TokenMessage
     * descriptor. Reading each dependency's fileDescriptor field initializes that class first, so
     * the dependencies must be loadable before this class finishes loading.
     */
    public static final Descriptors.Descriptor tokenDescriptor = (TokenProto.fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\030rpc/messages/token.proto\022\014rpc.messages" +
            "\032\035app/identity/grpc/token.proto\032\027app/add" +
            "ress/image.proto\032\026app/address/file.proto" +
            "\";\n\014TokenMessage\022+\n\005token\030\001 \001(\0132\034.app.id" +
            "entity.grpc.TokenData\"Q\n\016ErrorOrPayload\022" +
            "\r\n\003err\030\001 \001(\005H\000\022%\n\007picture\030\002 \001(\0132\022.app.ad" +
            "dress.ImageH\000B\t\n\007payload\"_\n\014TokenPicture" +
            "\022+\n\005token\030\001 \001(\0132\034.app.identity.grpc.Toke" +
            "nData\022\"\n\007picture\030\002 \001(\0132\021.app.address.Fil" +
            "e\"G\n\017ErrorProcessing\022\r\n\003err\030\001 \001(\005H\000\022\032\n\020p" +
            "rocessing_error\030\002 \001(\tH\000B\t\n\007payloadB\032\n\014rp" +
            "c.messagesB\nTokenProtob\006proto3"}, new Descriptors.FileDescriptor[]{app.identity.grpc.TokenProto.fileDescriptor, ImageProto.fileDescriptor, FileProto.fileDescriptor})).getMessageTypes().get(0);
    /**
     * Each accessor table maps descriptor fields to getter and setter methods found by name; the
     * tables are filled lazily by ensureFieldAccessorsInitialized, not here.
     */
    public static final GeneratedMessageV3.FieldAccessorTable tokenAccessorTable;
    public static final Descriptors.Descriptor errorOrPayloadDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable errorOrPayloadAccessorTable;
    public static final Descriptors.Descriptor tokenPictureDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenPictureAccessorTable;
    public static final Descriptors.Descriptor errorProcessingDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable errorProcessingAccessorTable;

    static {
        // The library derives accessor method names such as getToken and hasToken from these
        // camel-case field names.
        tokenAccessorTable = new GeneratedMessageV3.FieldAccessorTable(TokenProto.tokenDescriptor, new String[]{"Token"});
        // The index into getMessageTypes selects the message by declaration order: 1 backs
        // ErrorOrPayload, 2 TokenPicture and 3 ErrorProcessing, matching the classes that read
        // these fields.
        errorOrPayloadDescriptor = TokenProto.fileDescriptor.getMessageTypes().get(1);
        // The two field names come first, then the oneof name Payload, which the library uses to
        // find the case accessor for the either-or member.
        errorOrPayloadAccessorTable = new GeneratedMessageV3.FieldAccessorTable(TokenProto.errorOrPayloadDescriptor, new String[]{"Err", "Picture", "Payload"});
        tokenPictureDescriptor = TokenProto.fileDescriptor.getMessageTypes().get(2);
        tokenPictureAccessorTable = new GeneratedMessageV3.FieldAccessorTable(TokenProto.tokenPictureDescriptor, new String[]{"Token", "Picture"});
        errorProcessingDescriptor = TokenProto.fileDescriptor.getMessageTypes().get(3);
        // Same layout as the ErrorOrPayload table: two field names followed by the oneof name.
        errorProcessingAccessorTable = new GeneratedMessageV3.FieldAccessorTable(TokenProto.errorProcessingDescriptor, new String[]{"Err", "ProcessingError", "Payload"});
        Descriptors.Descriptor descriptor = app.identity.grpc.TokenProto.dataDescriptor;
        Descriptors.Descriptor descriptor2 = ImageProto.internal_static_address_Image_descriptor;
        Descriptors.Descriptor descriptor3 = FileProto.descriptor;
    }

    /**
     * Message holding at most one member of a oneof: an int32 error at field 1 or an Image2 at
     * field 2. The valueCase and value pair records which member is set, and setting either member
     * displaces the other.
     */
    public static final class ErrorOrPayload extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Stored case: 0 means nothing is set, 1 means value is an Integer error, and 2 means
         * value is an Image2. Callers see it through getValueCase, which renumbers it.
         */
        public int valueCase;
        /**
         * Holds an Integer when valueCase is 1 and an Image2 when it is 2. Readers cast by the
         * case, so the two fields must always change together.
         */
        public Object value;
        /**
         * Shared empty instance with valueCase 0; toBuilder and the builder's mergeFromMessage
         * compare against it by identity to skip work.
         */
        public static final ErrorOrPayload defaultInstance = new ErrorOrPayload();
        /**
         * Decodes one ErrorOrPayload from a CodedInputStream; mergeFromStream in the builder uses
         * it to fill builders.
         */
        public static final AbstractParser parser = new AbstractParser() {
            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call site and the cast is erased, so
                // the original throwable leaves unchanged and keeps its real type.
                throw (T) thrown;
            }

            // Reads tags until the end of input, which readTag reports as 0, or until an end-group
            // tag that mergeFieldFrom refuses. A tag packs the field number times 8 plus the wire
            // type: 8 is field 1 as a varint, and 18 is field 2 length-delimited. Tags it does not
            // know are kept in unknownBuilder, so they survive re-serialization.
            @Override
            public final Object parsePartialFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ErrorOrPayload instance = new ErrorOrPayload();
                    // A null registry fails here, before any byte is read; otherwise the registry
                    // is only passed on to the nested Image2 parse.
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = cis.readTag();
                                if (tag != 0) {
                                    // Reading an error displaces any image read earlier: for input
                                    // with field 2 followed by field 1, the result has case 1 and
                                    // holds only the integer.
                                    if (tag == 8) {
                                        int err = cis.readInt32();
                                        instance.valueCase = 1;
                                        instance.value = err;
                                    } else if (tag == 18) {
                                        // A second field-2 occurrence while case 2 is active is
                                        // merged into the first image rather than replacing it. If
                                        // the active member was the error, the new image simply
                                        // replaces it.
                                        ImageProto.Image2.ImageBuilder builder = null;
                                        if (instance.valueCase == 2) {
                                            builder = ((ImageProto.Image2) instance.value).toBuilder();
                                        }
                                        instance.value = cis.readMessage(ImageProto.Image2.PARSER, registry);
                                        if (builder != null) {
                                            builder.mergeImage((ImageProto.Image2) instance.value);
                                            instance.value = builder.buildPartial();
                                        }
                                        instance.valueCase = 2;
                                    } else if (!unknownBuilder.mergeFieldFrom(tag, cis)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partially filled instance, so a caller can recover
                                // what was read before the failure.
                                e.setUnfinishedMessage(instance);
                                throw e;
                            } catch (IOException e) {
                                // Other I/O failures are wrapped, so callers see one exception
                                // type that still carries the partial instance.
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                                invalidProtocolBufferException.setUnfinishedMessage(instance);
                                throw invalidProtocolBufferException;
                            }
                        } catch (Throwable e) {
                            // Runs on any failure inside the loop, so the partial instance carries
                            // the unknown fields gathered so far before the exception escapes.
                            instance.unknownFields = unknownBuilder.build();
                            throw e;
                        }
                    }
                    // On success the collected unknown fields are attached in one set after the
                    // loop, not tag by tag.
                    instance.unknownFields = unknownBuilder.build();
                    return instance;
                } catch (Throwable undeclared) {
                    // Lets the checked parse exception escape even though this override declares
                    // no checked exceptions.
                    throw rethrowUnchecked(undeclared);
                }
            }
        };
        /**
         * Memo for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
         * initialized.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The builder's unknown fields reach the message through the
         * superclass constructor, and case and value are copied in afterwards.
         */
        public ErrorOrPayload(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.valueCase = 0;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.errorOrPayloadAccessorTable;
            // The reflection setup happens on the first call for this table; later calls find it
            // ready.
            accessorTable.ensureFieldAccessorsInitialized(ErrorOrPayload.class, Builder.class);
            return accessorTable;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return TokenProto.errorOrPayloadDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(TokenProto.errorOrPayloadDescriptor, this);
        }

        /**
         * Returns 0 whenever the error is not the active member, so a stored error of 0 and an
         * absent error look alike here; getValueCase tells them apart.
         */
        public final int getErr() {
            if (valueCase == 1) {
                return ((Integer) value).intValue();
            }
            return 0;
        }

        /**
         * Falls back to the Image2 default instance rather than null when the image is not the
         * active member.
         */
        public final ImageProto.Image2 getPayload() {
            if (valueCase == 2) {
                return (ImageProto.Image2) value;
            }
            return ImageProto.Image2.DEFAULT_INSTANCE;
        }

        /**
         * The default instance yields an empty builder directly. Any other message is merged into
         * a new builder, so later builder changes alter the builder's own fields, not this
         * message.
         */
        @Override
        public final Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        /**
         * Goes through the default instance, so the result is an empty builder.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Checks no fields. The first call records 1 and returns true, and later calls read the
         * memo, so only a memo of 0 makes it report false.
         */
        @Override
        public final boolean isInitialized() {
            byte result = memoizedIsInitialized;
            if (result == 1) {
                return true;
            } else if (result == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Two ErrorOrPayload messages are equal when their cases match, their active members match
         * and their unknown fields match. Objects of other types are handed to the library's
         * descriptor-based comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ErrorOrPayload)) {
                return super.equals(obj);
            }
            ErrorOrPayload other = (ErrorOrPayload) obj;
            // Compares the renumbered cases from getValueCase through AttributeTypeMapper.areEqual
            // before any value is looked at.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            int valueCase = this.valueCase;
            // For case 0 no member is compared, so two messages with nothing set differ only
            // through their unknown fields.
            if (valueCase != 1) {
                if (valueCase != 2 || getPayload().equals(other.getPayload())) {
                    return unknownFields.equals(other.unknownFields);
                }
                return false;
            } else if (getErr() == other.getErr()) {
                return unknownFields.equals(other.unknownFields);
            } else {
                return false;
            }
        }

        @Override
        public final com.google.protobuf.Parser<ErrorOrPayload> getParserForType() {
            return parser;
        }

        /**
         * The result is cached in memoizedSize, where -1 means not yet computed. It must equal the
         * number of bytes writeTo emits, because an enclosing message writes this size as a length
         * prefix.
         */
        @Override
        public final int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            // At most one of these two branches runs, since valueCase holds a single number.
            if (valueCase == 1) {
                serializedSize2 = MessageSizes.computeIntegerFieldSize(((Integer) value).intValue(), 1, 0);
            }
            if (valueCase == 2) {
                // computeMessageSize counts the tag, the length varint and the body: an image of
                // 10 bytes at field 2 costs 1 + 1 + 10 = 12 bytes.
                serializedSize2 += CodedOutputStream.computeMessageSize(2, (ImageProto.Image2) value);
            }
            int serializedSize3 = serializedSize2 + unknownFields.getSerializedSize();
            memoizedSize = serializedSize3;
            return serializedSize3;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really comes out
         * as 0 is recomputed on every call.
         */
        @Override
        public final int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor's hash so the message type takes part in the result. The
            // active member's field number and value are then mixed in through
            // HashCombiner.combineHash, and the unknown fields come last with a factor of 29.
            int hashCode = TokenProto.errorOrPayloadDescriptor.hashCode() + 779;
            int valueCase2 = valueCase;
            // For case 0 only the seed and the unknown fields contribute. Messages that equals
            // treats as equal share their case and member, so they hash alike.
            if (valueCase2 != 1) {
                if (valueCase2 == 2) {
                    hashCode = HashCombiner.combineHash(hashCode, 37, 2, 53) + getPayload().hashCode();
                }
                int hashCode2 = (hashCode * 29) + unknownFields.hashCode();
                memoizedHashCode = hashCode2;
                return hashCode2;
            }
            hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getErr();
            int hashCode22 = (hashCode * 29) + unknownFields.hashCode();
            memoizedHashCode = hashCode22;
            return hashCode22;
        }

        /**
         * Writes the active member and then the unknown fields, and emits nothing for case 0. Any
         * change here must be mirrored in getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase == 1) {
                output.writeInt32(1, ((Integer) value).intValue());
            }
            if (valueCase == 2) {
                output.writeMessage(2, (ImageProto.Image2) value);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The parent is ignored, so builders created here never report changes to an enclosing
         * builder.
         */
        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static ErrorOrPayload getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts empty with valueCase 0; unknownFields keeps the superclass default until a parse
         * or a builder sets it.
         */
        public ErrorOrPayload() {
            valueCase = 0;
        }

        /**
         * Renumbers the stored case for callers: a stored 0 becomes 3, 1 stays 1, 2 stays 2, and
         * any other stored number becomes 0. A fresh message therefore reports 3, and a message
         * holding an image reports 2.
         */
        public final int getValueCase() {
            int valueCase2 = valueCase;
            if (valueCase2 == 0) {
                return 3;
            }
            if (valueCase2 != 1) {
                return valueCase2 != 2 ? 0 : 2;
            }
            return 1;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Mutable counterpart of ErrorOrPayload, with its own case and value pair that
         * buildPartial copies into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Uses the same numbering as the message: 0 means unset, 1 an Integer error and 2 an
             * Image2.
             */
            public int valueCase;
            public Serializable value;

            /**
             * No parent is passed, so onChanged and onBuilt have no enclosing builder to notify.
             */
            public Builder() {
                super((GeneratedMessageV3.BuilderParent) null);
                valueCase = 0;
                ErrorOrPayload errorOrPayload = defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.errorOrPayloadAccessorTable;
                accessorTable.ensureFieldAccessorsInitialized(ErrorOrPayload.class, Builder.class);
                return accessorTable;
            }

            /**
             * Marks the builder changed after replacing the unknown fields, as the other mutators
             * here do.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet builder) {
                super.setUnknownFields(builder);
                onChanged();
                return this;
            }

            /**
             * Copies the case and value without any check, so the built message shares the value
             * object with the builder. For case 0 the message keeps a null value, which its
             * getters answer with defaults.
             */
            @Override
            public final ErrorOrPayload buildPartial() {
                ErrorOrPayload payload = new ErrorOrPayload(this);
                if (valueCase == 1) {
                    payload.value = value;
                }
                if (valueCase == 2) {
                    payload.value = value;
                }
                payload.valueCase = valueCase;
                onBuilt();
                return payload;
            }

            /**
             * The default instance adds nothing and returns early. Otherwise the index that
             * AttributeTypeMapper.toIndex gives for the incoming case picks the branch: 0 takes
             * the incoming error, 1 merges or takes the incoming image, and any other index leaves
             * case and value untouched. In every case past the early return, the incoming unknown
             * fields are merged.
             */
            public final Builder mergeFromMessage(ErrorOrPayload errorOrPayload) {
                if (errorOrPayload == ErrorOrPayload.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.toIndex(errorOrPayload.getValueCase()) != 0) {
                    if (AttributeTypeMapper.toIndex(errorOrPayload.getValueCase()) == 1) {
                        ImageProto.Image2 payload = errorOrPayload.getPayload();
                        // A held image other than the default one is combined with the incoming
                        // image through an Image2 builder. Otherwise the incoming image is taken
                        // as it is, which also displaces a held error.
                        if (valueCase == 2 && value != ImageProto.Image2.DEFAULT_INSTANCE) {
                            ImageProto.Image2.ImageBuilder newBuilder = ImageProto.Image2.newBuilder((ImageProto.Image2) value);
                            newBuilder.mergeImage(payload);
                            value = newBuilder.buildPartial();
                        } else {
                            value = payload;
                        }
                        onChanged();
                        valueCase = 2;
                    }
                } else {
                    // The incoming error overwrites whichever member this builder held, including
                    // an image.
                    int err = errorOrPayload.getErr();
                    valueCase = 1;
                    value = err;
                    onChanged();
                }
                mergeUnknownFields(errorOrPayload.unknownFields);
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. If parsing
             * fails after some fields were read, the partial message is merged first and the
             * failure is rethrown, so the builder keeps every field read before the error.
             */
            public final Builder mergeFromStream(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    ErrorOrPayload errorOrPayload = null;
                    ErrorOrPayload parsed;
                    try {
                        try {
                            parsed = (ErrorOrPayload) ErrorOrPayload.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            // The unfinished message is the instance the parser attached before
                            // throwing; it may be null, which the check below handles.
                            errorOrPayload = (ErrorOrPayload) invalidProtocolBufferException.getUnfinishedMessage();
                            // unwrapIOException returns the underlying IOException when the parse
                            // error wrapped one, and otherwise returns the parse exception itself.
                            throw invalidProtocolBufferException.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // The merge of the partial data happens before the rethrow, so the
                        // builder's state already reflects the fields read when the caller sees
                        // the exception.
                        if (errorOrPayload != null) {
                            mergeFromMessage(errorOrPayload);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    // Passes checked I/O and parse exceptions through even though this method
                    // declares none.
                    throw rethrowUnchecked(undeclared);
                }
            }

            /**
             * Does what buildPartial does and adds the isInitialized check; a message reported as
             * uninitialized is turned into an UninitializedMessageException.
             */
            @Override
            public final Message build() {
                ErrorOrPayload payload = buildPartial();
                if (payload.isInitialized()) {
                    return payload;
                }
                throw Builder.newUninitializedMessageException(payload);
            }

            /**
             * A message of the same type takes the direct merge; any other message goes through
             * the library's descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message message) {
                if (message instanceof ErrorOrPayload) {
                    mergeFromMessage((ErrorOrPayload) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            /**
             * This override and the ones that follow only narrow the return type to this Builder,
             * so calls can be chained.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ErrorOrPayload.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TokenProto.errorOrPayloadDescriptor;
            }

            /**
             * Stream merges requested through the library's Builder API arrive here and use the
             * same recovery as mergeFromStream.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                return mergeFromStream(cis, registry);
            }
        }
    }

    /**
     * Either-or message shaped like ErrorOrPayload, except that field 2 carries a text processing
     * error instead of an image: case 1 holds an Integer, and case 2 holds the text.
     */
    public static final class ErrorProcessing extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Stored case numbering matches ErrorOrPayload: 0 means unset, 1 means error and 2 means
         * text.
         */
        public int valueCase;
        public Object value;
        public static final ErrorProcessing defaultInstance = new ErrorProcessing();
        public static final AbstractParser parser = new AbstractParser() {
            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public final Object parsePartialFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ErrorProcessing instance = new ErrorProcessing();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = cis.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 as a varint, and tag 18 is field 2
                                    // length-delimited. A later occurrence of either member
                                    // replaces the earlier one, because text, unlike an image, is
                                    // not merged.
                                    if (tag == 8) {
                                        int err = cis.readInt32();
                                        instance.valueCase = 1;
                                        instance.value = err;
                                    } else if (tag == 18) {
                                        // readString decodes UTF-8 at read time, so after parsing,
                                        // value holds a String.
                                        String processingError = cis.readString();
                                        instance.valueCase = 2;
                                        instance.value = processingError;
                                    } else if (!unknownBuilder.mergeFieldFrom(tag, cis)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partial instance travels with the exception so the builder
                                // can merge what was read.
                                e.setUnfinishedMessage(instance);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                                invalidProtocolBufferException.setUnfinishedMessage(instance);
                                throw invalidProtocolBufferException;
                            }
                        } catch (Throwable e) {
                            // Keeps the unknown fields read so far on the partial instance before
                            // the failure propagates.
                            instance.unknownFields = unknownBuilder.build();
                            throw e;
                        }
                    }
                    instance.unknownFields = unknownBuilder.build();
                    return instance;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }
        };
        /**
         * Same memo convention as ErrorOrPayload: -1 means unchecked, 1 means initialized and 0
         * means not initialized.
         */
        public byte memoizedIsInitialized = -1;

        public ErrorProcessing(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.valueCase = 0;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.errorProcessingAccessorTable;
            accessorTable.ensureFieldAccessorsInitialized(ErrorProcessing.class, Builder.class);
            return accessorTable;
        }

        /**
         * Returns 0 when the text or nothing is set; use getValueCase to tell a real 0 apart.
         */
        public final int getErr() {
            if (valueCase == 1) {
                return ((Integer) value).intValue();
            }
            return 0;
        }

        /**
         * Returns "" when the text is not the active member.
         */
        public final String getProcessingError() {
            Object obj = valueCase == 2 ? value : "";
            if (obj instanceof String) {
                return (String) obj;
            }
            // A stored ByteString is decoded as UTF-8. While case 2 is active, the decoded String
            // replaces it, so later calls skip the decoding.
            String stringUtf8 = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            if (valueCase == 2) {
                value = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Merges this message into a new builder unless it is the shared default instance, which
         * yields an empty builder.
         */
        @Override
        public final Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Checks no fields; the first call records 1, and later calls read the memo.
         */
        @Override
        public final boolean isInitialized() {
            byte result = memoizedIsInitialized;
            if (result == 1) {
                return true;
            } else if (result == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Equality requires matching cases, then a matching active member, then matching unknown
         * fields; objects of other types fall back to the library comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ErrorProcessing)) {
                return super.equals(obj);
            }
            ErrorProcessing other = (ErrorProcessing) obj;
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            int valueCase = this.valueCase;
            if (valueCase != 1) {
                // Text members are compared by String content through getProcessingError, which
                // decodes a stored ByteString first.
                if (valueCase != 2 || getProcessingError().equals(other.getProcessingError())) {
                    return unknownFields.equals(other.unknownFields);
                }
                return false;
            } else if (getErr() == other.getErr()) {
                return unknownFields.equals(other.unknownFields);
            } else {
                return false;
            }
        }

        @Override
        public final com.google.protobuf.Parser<ErrorProcessing> getParserForType() {
            return parser;
        }

        /**
         * Cached in memoizedSize with -1 meaning not computed, and kept in step with writeTo.
         */
        @Override
        public final int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            if (valueCase == 1) {
                serializedSize2 = MessageSizes.computeIntegerFieldSize(((Integer) value).intValue(), 1, 0);
            }
            if (valueCase == 2) {
                // computeStringSize accepts either a String or a ByteString: the text "bad" at
                // field 2 costs 1 tag byte + 1 length byte + 3 = 5 bytes.
                serializedSize2 += GeneratedMessageV3.computeStringSize(2, value);
            }
            int serializedSize3 = serializedSize2 + unknownFields.getSerializedSize();
            memoizedSize = serializedSize3;
            return serializedSize3;
        }

        /**
         * Cached with 0 meaning not computed, and built as in ErrorOrPayload from the descriptor
         * hash, the active member and the unknown fields.
         */
        @Override
        public final int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = TokenProto.errorProcessingDescriptor.hashCode() + 779;
            int valueCase2 = valueCase;
            if (valueCase2 != 1) {
                if (valueCase2 == 2) {
                    // The hash is taken over the decoded String, so text stored as a String and
                    // the same text stored as bytes hash alike.
                    hashCode = HashCombiner.combineHash(hashCode, 37, 2, 53) + getProcessingError().hashCode();
                }
                int hashCode2 = (hashCode * 29) + unknownFields.hashCode();
                memoizedHashCode = hashCode2;
                return hashCode2;
            }
            hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getErr();
            int hashCode22 = (hashCode * 29) + unknownFields.hashCode();
            memoizedHashCode = hashCode22;
            return hashCode22;
        }

        /**
         * Emits only the active member, then the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase == 1) {
                output.writeInt32(1, ((Integer) value).intValue());
            }
            if (valueCase == 2) {
                // writeString writes the stored text as field 2 whether it is held as a String or
                // a ByteString.
                GeneratedMessageV3.writeString(output, 2, value);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static ErrorProcessing getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public ErrorProcessing() {
            valueCase = 0;
        }

        /**
         * Same renumbering as ErrorOrPayload: a stored 0 becomes 3, 1 and 2 stay, and anything
         * else becomes 0.
         */
        public final int getValueCase() {
            int valueCase2 = valueCase;
            if (valueCase2 == 0) {
                return 3;
            }
            if (valueCase2 != 1) {
                return valueCase2 != 2 ? 0 : 2;
            }
            return 1;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Mutable counterpart of ErrorProcessing; buildPartial hands its case and value to a new
         * message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int valueCase;
            /**
             * Holds an Integer for case 1, and for case 2 the text object exactly as it was stored
             * in the source message.
             */
            public Object value;

            public Builder() {
                super((GeneratedMessageV3.BuilderParent) null);
                valueCase = 0;
                ErrorProcessing errorProcessing = defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.errorProcessingAccessorTable;
                accessorTable.ensureFieldAccessorsInitialized(ErrorProcessing.class, Builder.class);
                return accessorTable;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies case and value by reference; for case 0 the message is left with a null
             * value, which its getters answer with 0 and "".
             */
            @Override
            public final ErrorProcessing buildPartial() {
                ErrorProcessing errorProcessing = new ErrorProcessing(this);
                if (valueCase == 1) {
                    errorProcessing.value = value;
                }
                if (valueCase == 2) {
                    errorProcessing.value = value;
                }
                errorProcessing.valueCase = valueCase;
                onBuilt();
                return errorProcessing;
            }

            /**
             * Skips the default instance. Otherwise the index from AttributeTypeMapper.toIndex
             * picks the branch: 0 copies the error, 1 copies the text, and any other index changes
             * nothing. Text is never combined, so the incoming member replaces whatever was held;
             * unknown fields are merged in every case past the early return.
             */
            public final Builder mergeFromMessage(ErrorProcessing errorProcessing) {
                if (errorProcessing == ErrorProcessing.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.toIndex(errorProcessing.getValueCase()) != 0) {
                    if (AttributeTypeMapper.toIndex(errorProcessing.getValueCase()) == 1) {
                        valueCase = 2;
                        // Reads the field directly rather than through getProcessingError, so a
                        // ByteString stays undecoded until a getter asks for it.
                        value = errorProcessing.value;
                        onChanged();
                    }
                } else {
                    int err = errorProcessing.getErr();
                    valueCase = 1;
                    value = err;
                    onChanged();
                }
                mergeUnknownFields(errorProcessing.unknownFields);
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Same recovery as the other builders: a partial ErrorProcessing is merged before the
             * failure is rethrown, and a full parse is merged on success.
             */
            public final Builder mergeFromStream(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    ErrorProcessing errorProcessing = null;
                    ErrorProcessing parsed;
                    try {
                        try {
                            parsed = (ErrorProcessing) ErrorProcessing.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            // May be null when no instance was attached; the null check below then
                            // skips the partial merge.
                            errorProcessing = (ErrorProcessing) invalidProtocolBufferException.getUnfinishedMessage();
                            throw invalidProtocolBufferException.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (errorProcessing != null) {
                            mergeFromMessage(errorProcessing);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            /**
             * Builds without the check first, then rejects a message that isInitialized reports as
             * uninitialized.
             */
            @Override
            public final Message build() {
                ErrorProcessing errorProcessing = buildPartial();
                if (errorProcessing.isInitialized()) {
                    return errorProcessing;
                }
                throw Builder.newUninitializedMessageException(errorProcessing);
            }

            /**
             * Only an ErrorProcessing takes the direct merge; any other message uses the library's
             * descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message message) {
                if (message instanceof ErrorProcessing) {
                    mergeFromMessage((ErrorProcessing) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            /**
             * These overrides exist only so chained calls keep this Builder type.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TokenProto.errorProcessingDescriptor;
            }

            /**
             * Route for stream merges through the library's Builder API.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                return mergeFromStream(cis, registry);
            }
        }
    }

    /**
     * Message with one optional nested TokenData at field 1, whose presence is tracked by token
     * being non-null.
     */
    public static final class TokenMessage extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * null means the token is absent; getToken then supplies the TokenData default instance
         * instead.
         */
        public TokenData token;
        /**
         * Shared empty instance with no token, compared by identity in toBuilder and
         * mergeFromMessage.
         */
        public static final TokenMessage defaultInstance = new TokenMessage();
        public static final AbstractParser parser = new AbstractParser() {
            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Reads tags until the end of input or an end-group tag. Only tag 10, which is field 1
            // length-delimited, is decoded; every other tag is kept as an unknown field.
            @Override
            public final Object parsePartialFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenMessage tokenMessage = new TokenMessage();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = cis.readTag();
                                if (tag != 0) {
                                    if (tag != 10) {
                                        if (!unknownBuilder.mergeFieldFrom(tag, cis)) {
                                            done = true;
                                        }
                                    } else {
                                        // A repeated token field is merged into the token read
                                        // before, through TokenData's builder and mergeData,
                                        // instead of replacing it.
                                        TokenData.TokenDataBuilder builder = null;
                                        TokenData token = tokenMessage.token;
                                        if (token != null) {
                                            builder = token.toBuilder();
                                        }
                                        // The registry is passed on, so extensions inside
                                        // TokenData can still be resolved.
                                        tokenMessage.token = (TokenData) cis.readMessage(TokenData.parser, registry);
                                        if (builder != null) {
                                            builder.mergeData(tokenMessage.token);
                                            tokenMessage.token = builder.buildPartial();
                                        }
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partial message so that mergeFromStream can keep
                                // what was read.
                                e.setUnfinishedMessage(tokenMessage);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                                invalidProtocolBufferException.setUnfinishedMessage(tokenMessage);
                                throw invalidProtocolBufferException;
                            }
                        } catch (Throwable e) {
                            tokenMessage.unknownFields = unknownBuilder.build();
                            throw e;
                        }
                    }
                    tokenMessage.unknownFields = unknownBuilder.build();
                    return tokenMessage;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }
        };
        /**
         * Memo for isInitialized: -1 means unchecked, 1 means initialized and 0 means not
         * initialized.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the token is assigned afterwards by the builder.
         */
        public TokenMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.tokenAccessorTable;
            accessorTable.ensureFieldAccessorsInitialized(TokenMessage.class, Builder.class);
            return accessorTable;
        }

        /**
         * Never returns null; use hasToken to tell an absent token from a present but empty one.
         */
        public final TokenData getToken() {
            TokenData tokenData = token;
            return tokenData == null ? TokenData.defaultInstance : tokenData;
        }

        /**
         * An empty builder for the default instance; for any other message, a builder merged from
         * it.
         */
        @Override
        public final Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Checks no fields; the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte result = memoizedIsInitialized;
            if (result == 1) {
                return true;
            } else if (result == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Equal when token presence matches, a present token matches, and the unknown fields
         * match; objects of other types go to the library comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenMessage)) {
                return super.equals(obj);
            }
            TokenMessage other = (TokenMessage) obj;
            // Presence must match before contents are compared, so an absent token and an explicit
            // empty token make the messages unequal.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final com.google.protobuf.Parser<TokenMessage> getParserForType() {
            return parser;
        }

        /**
         * Cached in memoizedSize, where -1 means not computed, and must agree with writeTo.
         */
        @Override
        public final int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            if (token != null) {
                // A token of 20 bytes costs 1 tag byte + 1 length byte + 20 = 22. At 200 bytes the
                // length varint needs 2 bytes, giving 203.
                serializedSize2 = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            int serializedSize3 = serializedSize2 + unknownFields.getSerializedSize();
            memoizedSize = serializedSize3;
            return serializedSize3;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed.
         */
        @Override
        public final int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = TokenProto.tokenDescriptor.hashCode() + 779;
            // Only a present token mixes field number 1 and its own hash into the result.
            if (hasToken()) {
                hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getToken().hashCode();
            }
            int hashCode2 = (hashCode * 29) + unknownFields.hashCode();
            memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * Writes nothing for an absent token, so a message with only unknown fields serializes to
         * just those.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (token != null) {
                output.writeMessage(1, getToken());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Ignores the parent; the builder returned here never notifies an enclosing builder.
         */
        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static TokenMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public TokenMessage() {
        }

        /**
         * Presence test for field 1, used by equals, hashCode and the builder merge.
         */
        public final boolean hasToken() {
            return token != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Builder for TokenMessage that holds the pending token reference.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public TokenData token;

            /**
             * Passes no parent, so change notifications go nowhere.
             */
            public Builder() {
                super((GeneratedMessageV3.BuilderParent) null);
                TokenMessage build = TokenMessage.defaultInstance;
            }

            /**
             * Stores the reference as given, so passing null clears the token and the built
             * message reports hasToken as false.
             */
            public final Builder setToken(TokenData value) {
                token = value;
                onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.tokenAccessorTable;
                accessorTable.ensureFieldAccessorsInitialized(TokenMessage.class, Builder.class);
                return accessorTable;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * The built message shares the TokenData reference with this builder.
             */
            @Override
            public final TokenMessage buildPartial() {
                TokenMessage tokenMessage = new TokenMessage(this);
                tokenMessage.token = token;
                onBuilt();
                return tokenMessage;
            }

            /**
             * Skips the default instance. An incoming token is combined with a held one through
             * MessageMerger.mergeMessages, held first and incoming second, or taken as it is when
             * none is held. Unknown fields are then merged.
             */
            public final Builder mergeFromMessage(TokenMessage tokenMessage) {
                if (tokenMessage == TokenMessage.defaultInstance) {
                    return this;
                }
                if (tokenMessage.hasToken()) {
                    TokenData value = tokenMessage.getToken();
                    TokenData data = token;
                    if (data != null) {
                        token = MessageMerger.mergeMessages(data, value);
                    } else {
                        token = value;
                    }
                    onChanged();
                }
                mergeUnknownFields(tokenMessage.unknownFields);
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Parses a TokenMessage and merges it; on failure, the partial message is merged
             * before the exception is rethrown.
             */
            public final Builder mergeFromStream(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    TokenMessage tokenMessage = null;
                    TokenMessage parsed;
                    try {
                        try {
                            parsed = (TokenMessage) TokenMessage.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            // May be null when the parser attached no instance; the null check
                            // below covers that.
                            tokenMessage = (TokenMessage) invalidProtocolBufferException.getUnfinishedMessage();
                            throw invalidProtocolBufferException.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (tokenMessage != null) {
                            mergeFromMessage(tokenMessage);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            /**
             * Narrows the return type to TokenMessage and otherwise applies the same
             * initialization check as the other builders.
             */
            @Override
            public final TokenMessage build() {
                TokenMessage tokenMessage = buildPartial();
                if (tokenMessage.isInitialized()) {
                    return tokenMessage;
                }
                throw Builder.newUninitializedMessageException(tokenMessage);
            }

            /**
             * Only a TokenMessage takes the direct merge; any other message takes the library
             * path.
             */
            @Override
            public final Builder mergeFrom(Message message) {
                if (message instanceof TokenMessage) {
                    mergeFromMessage((TokenMessage) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenMessage.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TokenProto.tokenDescriptor;
            }

            @Override
            public final Builder mergeFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                return mergeFromStream(cis, registry);
            }
        }
    }

    /**
     * Message with two optional nested members, TokenData at field 1 and FileMessage at field 2,
     * each present when its field is non-null.
     */
    public static final class TokenPicture extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * null means no picture; getPicture then returns the FileMessage default instance.
         */
        public FileProto.FileMessage picture;
        public TokenData token;
        /**
         * Shared empty instance with both members absent, compared by identity to skip merges.
         */
        public static final TokenPicture defaultInstance = new TokenPicture();
        public static final AbstractParser parser = new AbstractParser() {
            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Reads tags until the end of input or an end-group tag. Tag 10 is field 1 and tag 18
            // is field 2, both length-delimited; any other tag is kept as an unknown field.
            @Override
            public final Object parsePartialFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenPicture tokenPicture = new TokenPicture();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = cis.readTag();
                                if (tag != 0) {
                                    // A repeated token is merged into the token read before,
                                    // through TokenData's builder, rather than replacing it.
                                    if (tag == 10) {
                                        TokenData.TokenDataBuilder builder = null;
                                        TokenData token = tokenPicture.token;
                                        if (token != null) {
                                            builder = token.toBuilder();
                                        }
                                        tokenPicture.token = (TokenData) cis.readMessage(TokenData.parser, registry);
                                        if (builder != null) {
                                            builder.mergeData(tokenPicture.token);
                                            tokenPicture.token = builder.buildPartial();
                                        }
                                    } else if (tag == 18) {
                                        // A repeated picture is likewise merged into the earlier
                                        // one, through FileMessage's builder and mergeFromFile.
                                        FileProto.FileMessage.FileBuilder builder2 = null;
                                        FileProto.FileMessage picture = tokenPicture.picture;
                                        if (picture != null) {
                                            builder2 = picture.toBuilder();
                                        }
                                        tokenPicture.picture = (FileProto.FileMessage) cis.readMessage(FileProto.FileMessage.PARSER, registry);
                                        if (builder2 != null) {
                                            builder2.mergeFromFile(tokenPicture.picture);
                                            tokenPicture.picture = builder2.buildPartial();
                                        }
                                    } else if (!unknownBuilder.mergeFieldFrom(tag, cis)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partial message goes with the exception so the builder can
                                // recover it.
                                e.setUnfinishedMessage(tokenPicture);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                                invalidProtocolBufferException.setUnfinishedMessage(tokenPicture);
                                throw invalidProtocolBufferException;
                            }
                        } catch (Throwable e) {
                            // The unknown fields read so far stay on the partial message when
                            // parsing fails.
                            tokenPicture.unknownFields = unknownBuilder.build();
                            throw e;
                        }
                    }
                    tokenPicture.unknownFields = unknownBuilder.build();
                    return tokenPicture;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }
        };
        /**
         * Memo for isInitialized: -1 means unchecked, 1 means initialized and 0 means not
         * initialized.
         */
        public byte memoizedIsInitialized = -1;

        public TokenPicture(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.tokenPictureAccessorTable;
            accessorTable.ensureFieldAccessorsInitialized(TokenPicture.class, Builder.class);
            return accessorTable;
        }

        /**
         * Falls back to the FileMessage default instance; hasPicture tells absence apart.
         */
        public final FileProto.FileMessage getPicture() {
            FileProto.FileMessage fileMessage = picture;
            return fileMessage == null ? FileProto.FileMessage.DEFAULT_INSTANCE : fileMessage;
        }

        /**
         * Falls back to the TokenData default instance; hasToken tells absence apart.
         */
        public final TokenData getToken() {
            TokenData tokenData = token;
            return tokenData == null ? TokenData.defaultInstance : tokenData;
        }

        /**
         * An empty builder for the default instance; otherwise a builder merged from this message.
         */
        @Override
        public final Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Checks no fields; the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte result = memoizedIsInitialized;
            if (result == 1) {
                return true;
            } else if (result == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Compares token presence and content, then picture presence and content, then unknown
         * fields; a difference in any one makes the messages unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenPicture)) {
                return super.equals(obj);
            }
            TokenPicture other = (TokenPicture) obj;
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (hasPicture() != other.hasPicture()) {
                return false;
            }
            if (hasPicture() && !getPicture().equals(other.getPicture())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public final com.google.protobuf.Parser<TokenPicture> getParserForType() {
            return parser;
        }

        /**
         * Cached in memoizedSize, where -1 means not computed.
         */
        @Override
        public final int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            // A token of 20 bytes and a picture of 5 bytes give (1 + 1 + 20) + (1 + 1 + 5) = 29
            // bytes, before unknown fields are added.
            if (token != null) {
                serializedSize2 = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            if (picture != null) {
                serializedSize2 += CodedOutputStream.computeMessageSize(2, getPicture());
            }
            int serializedSize3 = serializedSize2 + unknownFields.getSerializedSize();
            memoizedSize = serializedSize3;
            return serializedSize3;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed.
         */
        @Override
        public final int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each present member mixes its field number, 1 or 2, and its own hash into the
            // result; absent members add nothing.
            int hashCode = TokenProto.tokenPictureDescriptor.hashCode() + 779;
            if (hasToken()) {
                hashCode = HashCombiner.combineHash(hashCode, 37, 1, 53) + getToken().hashCode();
            }
            if (hasPicture()) {
                hashCode = HashCombiner.combineHash(hashCode, 37, 2, 53) + getPicture().hashCode();
            }
            int hashCode2 = (hashCode * 29) + unknownFields.hashCode();
            memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * Writes field 1 and then field 2, skipping absent members, in the same order
         * getSerializedSize counts them.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (token != null) {
                output.writeMessage(1, getToken());
            }
            if (picture != null) {
                output.writeMessage(2, getPicture());
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static TokenPicture getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public TokenPicture() {
        }

        /**
         * Presence tests for the picture and the token, used by equals, hashCode and the builder
         * merge.
         */
        public final boolean hasPicture() {
            return picture != null;
        }

        public final boolean hasToken() {
            return token != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Builder for TokenPicture holding the pending picture and token references.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public FileProto.FileMessage picture;
            public TokenData token;

            public Builder() {
                super((GeneratedMessageV3.BuilderParent) null);
                TokenPicture build = TokenPicture.defaultInstance;
            }

            /**
             * Setters store the reference as given; null clears that member.
             */
            public final Builder setToken(TokenData value) {
                token = value;
                onChanged();
                return this;
            }

            public final Builder setPicture(FileProto.FileMessage value) {
                picture = value;
                onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessorTable = TokenProto.tokenPictureAccessorTable;
                accessorTable.ensureFieldAccessorsInitialized(TokenPicture.class, Builder.class);
                return accessorTable;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds first, then rejects a message that isInitialized reports as uninitialized.
             */
            @Override
            public final TokenPicture build() {
                TokenPicture tokenPicture = buildPartial();
                if (tokenPicture.isInitialized()) {
                    return tokenPicture;
                }
                throw Builder.newUninitializedMessageException(tokenPicture);
            }

            /**
             * The built message shares both references with this builder.
             */
            @Override
            public final TokenPicture buildPartial() {
                TokenPicture tokenPicture = new TokenPicture(this);
                tokenPicture.token = token;
                tokenPicture.picture = picture;
                onBuilt();
                return tokenPicture;
            }

            /**
             * Skips the default instance. Each present incoming member is combined with the held
             * one, or taken as it is when nothing is held, and the incoming unknown fields are
             * merged afterwards.
             */
            public final Builder mergeFromMessage(TokenPicture tokenPicture) {
                if (tokenPicture == TokenPicture.defaultInstance) {
                    return this;
                }
                if (tokenPicture.hasToken()) {
                    TokenData value = tokenPicture.getToken();
                    TokenData data = token;
                    if (data != null) {
                        // Tokens are combined through MessageMerger.mergeMessages with the held
                        // token first and the incoming token second.
                        token = MessageMerger.mergeMessages(data, value);
                    } else {
                        token = value;
                    }
                    onChanged();
                }
                if (tokenPicture.hasPicture()) {
                    FileProto.FileMessage value2 = tokenPicture.getPicture();
                    FileProto.FileMessage fileMessage = picture;
                    if (fileMessage != null) {
                        // A held picture and the incoming one are combined on a fresh builder
                        // started from the default FileMessage: the held picture is merged first
                        // and the incoming one second, so the incoming one is applied last.
                        FileProto.FileMessage.FileBuilder newBuilder = FileProto.FileMessage.DEFAULT_INSTANCE.toBuilder();
                        newBuilder.mergeFromFile(fileMessage);
                        newBuilder.mergeFromFile(value2);
                        picture = newBuilder.buildPartial();
                    } else {
                        picture = value2;
                    }
                    onChanged();
                }
                mergeUnknownFields(tokenPicture.unknownFields);
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Parses a TokenPicture and merges it; on failure, the partial message is merged
             * before the exception is rethrown.
             */
            public final Builder mergeFromStream(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    TokenPicture tokenPicture = null;
                    TokenPicture parsed;
                    try {
                        try {
                            parsed = (TokenPicture) TokenPicture.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            tokenPicture = (TokenPicture) invalidProtocolBufferException.getUnfinishedMessage();
                            throw invalidProtocolBufferException.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Merging the partial message before rethrowing keeps every member read
                        // before the failure.
                        if (tokenPicture != null) {
                            mergeFromMessage(tokenPicture);
                        }
                        throw th;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            /**
             * Only a TokenPicture takes the direct merge; any other message takes the library's
             * descriptor-driven path.
             */
            @Override
            public final Builder mergeFrom(Message message) {
                if (message instanceof TokenPicture) {
                    mergeFromMessage((TokenPicture) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            /**
             * These overrides only narrow the return type to this Builder.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenPicture.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TokenProto.tokenPictureDescriptor;
            }

            /**
             * Route for stream merges through the library's Builder API, with the same
             * partial-merge recovery as mergeFromStream.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream cis, com.google.protobuf.ExtensionRegistryLite registry) {
                return mergeFromStream(cis, registry);
            }
        }
    }
}
