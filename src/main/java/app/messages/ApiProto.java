/*
 * Serializes, parses, compares and merges three protocol buffer message types on top of protobuf's
 * GeneratedMessageV3 base class: Envelope and Response each carry one payload, either an int in
 * field 1 or a nested product message in field 2, and Token carries a TokenData message in field 1
 * and a string in field 2. The outer static initializer builds the shared file descriptor and
 * per-type accessor tables, and every message and builder reads those tables. Bytes come in
 * through each type's parser, builders merge parsed or existing messages, and buildPartial hands
 * the builder's field references to a new message. Serialized size and hash code are computed
 * lazily and cached on the message.
 */
package app.messages;

import cart.HashCombiner;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;
import app.product.ProductProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holder for the descriptor and accessor-table state shared by the three nested message classes;
 * its static block must finish before any nested message asks for its accessor table.
 */
public final class ApiProto {
    /**
     * Built once in the static block below from the embedded serialized descriptor plus the two
     * dependency files; unlike the fields after it, this one is not final.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each descriptor and accessor-table pair below describes one of the three nested message
     * types and is read by that type's reflection, equality and hashing code.
     */
    public static final Descriptors.Descriptor tokenDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable;
    public static final Descriptors.Descriptor envelopeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    static {
        // Resolving the dependency array reads TokenProto.fileDescriptor and
        // ProductProto.fileDescriptor, so both of those classes are initialized before this file
        // descriptor can be built.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\026app/messages/api.proto\022\014app.messages\032\035" +
                "app/identity/grpc/token.proto\032\031app/produ" +
                "ct/product.proto\"\n\n\010Message0\"\n\n\010Message1" +
                "\"\n\n\010Message2\"C\n\005Token\022+\n\005token\030\001 \001(\0132\034.a" +
                "pp.identity.grpc.TokenData\022\r\n\005value\030\002 \001(" +
                "\t\"w\n\010Envelope\0222\n\005error\030\001 \001(\0162!.app.ident" +
                "ity.grpc.TokenErrorCodeH\000\022,\n\004data\030\002 \001(\0132" +
                "\034.app.product.ProductDataListH\000B\t\n\007paylo" +
                "ad\"o\n\010Response\0222\n\005error\030\001 \001(\0162!.app.iden" +
                "tity.grpc.TokenErrorCodeH\000\022$\n\004data\030\002 \001(\013" +
                "2\024.app.product.ProductH\000B\t\n\007payloadB\030\n\014a" +
                "pp.messagesB\010ApiProtob\006proto3"},
                new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor, ProductProto.fileDescriptor});
        // Message types are looked up by their position in the embedded descriptor, so Token,
        // Envelope and Response must stay at positions 3, 4 and 5 of that list.
        tokenDescriptor = fileDescriptor.getMessageTypes().get(3);
        // The camel-case names must match, in order, the descriptor's fields followed by its
        // oneofs, because the accessor table pairs names with fields by position when it builds
        // reflective getters and setters.
        tokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, new String[]{"Token", "Value"});
        envelopeDescriptor = fileDescriptor.getMessageTypes().get(4);
        envelopeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[]{"Error", "Data", "Payload"});
        responseDescriptor = fileDescriptor.getMessageTypes().get(5);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Error", "Data", "Payload"});
        Descriptors.Descriptor tokenDependency = TokenProto.dataDescriptor;
        Descriptors.Descriptor productDependency = ProductProto.messageDescriptor;
    }

    /**
     * Message whose payload is either an int in field 1 or a ProductDataList in field 2, held
     * together in value and tagged by valueCase; a later payload of either kind replaces the
     * earlier one.
     */
    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final EnvelopeParser PARSER;
        private static final long serialVersionUID = 0L;
        public static final Envelope DEFAULT_INSTANCE;
        /**
         * Holds an Integer when valueCase is 1, a ProductDataList when valueCase is 2, and is not
         * read when valueCase is 0.
         */
        public Object value;
        /**
         * 0 means no payload, 1 the int payload, 2 the message payload; every accessor, size, hash
         * and write path switches on this value.
         */
        public int valueCase;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
         * initialized.
         */
        public byte memoizedIsInitialized;

        /**
         * Used by Builder.buildPartial; the base constructor takes the builder's unknown fields,
         * and value and valueCase are filled in afterwards by the builder.
         */
        public Envelope(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.valueCase = 0;
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and as the empty starting message that the parser fills field
         * by field.
         */
        public Envelope() {
            this.valueCase = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder
            // on first use, so reflective access works only after the outer static block has run.
            GeneratedMessageV3.FieldAccessorTable table = envelopeFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Envelope.class, Envelope.Builder.class);
            return table;
        }

        // 1 = int payload, 2 = message payload, 3 = not set.
        public final int getValueCaseNumber() {
            // Any valueCase outside 0 to 2 maps to 0, a number the mapping in the comment above
            // leaves unused.
            switch (this.valueCase) {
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
         * Returns the shared ProductDataList default instead of null when the payload is not the
         * message, so callers can read it without a case check.
         */
        public final ProductProto.ProductDataList getDataMessage() {
            return this.valueCase == 2 ? (ProductProto.ProductDataList) this.value : ProductProto.ProductDataList.DEFAULT_INSTANCE;
        }

        /**
         * Unboxes the stored Integer only for case 1; otherwise returns 0, which cannot be told
         * apart from a stored zero without checking the case.
         */
        public final int getDataInt() {
            return this.valueCase == 1 ? (Integer) this.value : 0;
        }

        @Override
        public final Envelope.Builder toBuilder() {
            Envelope.Builder builder;
            // Both branches return a fresh builder; the default instance skips the merge because
            // merging it would change nothing.
            if (this == DEFAULT_INSTANCE) {
                builder = new Envelope.Builder();
            } else {
                builder = new Envelope.Builder();
                builder.mergeEnvelope(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // Because the default instance gets an unmerged builder, this always yields an empty
            // builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // This message has no required fields to check, so the first call simply records 1 and
            // returns true; only a cached 0, which nothing here sets, gives false.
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
            } else if (!(obj instanceof Envelope)) {
                // A different message type is left to the base class comparison rather than
                // rejected outright.
                return super.equals(obj);
            } else {
                Envelope other = (Envelope) obj;
                // Messages holding different payload kinds are unequal before their contents are
                // looked at, so an int payload of 0 differs from an empty message payload.
                if (!AttributeTypeMapper.areEqual(this.getValueCaseNumber(), other.getValueCaseNumber())) {
                    return false;
                } else {
                    // Case 0 falls through to the unknown-field check, so two empty envelopes
                    // compare equal when their unknown fields match.
                    switch (this.valueCase) {
                        case 1:
                            if (this.getDataInt() != other.getDataInt()) {
                                return false;
                            }
                            break;
                        case 2:
                            if (!this.getDataMessage().equals(other.getDataMessage())) {
                                return false;
                            }
                    }

                    // Unknown fields kept from parsing take part in equality, so two envelopes
                    // with the same payload but different unread fields are not equal.
                    if (!this.unknownFields.equals(other.unknownFields)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize starts at -1; once computed the size is reused, so it reflects the
            // fields as they were at the first call.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Only the branch for the current case runs, so the size covers at most one
                // payload plus unknown fields; an empty envelope with no unknown fields sizes to
                // 0.
                if (this.valueCase == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.value, 1, 0);
                }

                if (this.valueCase == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (ProductProto.ProductDataList) this.value);
                }

                // Unknown fields are written back out by writeTo, so their bytes must be counted
                // here to keep the size and the output in step.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final int hashCode() {
            // 0 marks an uncomputed hash, so a hash that works out to exactly 0 is recomputed on
            // every call instead of being cached.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seeding with the descriptor's hash keeps messages of different types with the
                // same payload from hashing alike.
                int hash = envelopeDescriptor.hashCode() + 779;
                switch (this.valueCase) {
                    case 1:
                        hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getDataInt();
                        break;
                    case 2:
                        hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getDataMessage().hashCode();
                        break;
                }
                // Unknown fields are folded in last, matching equals, which also compares them.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written as a varint with tag 8, that is field number 1 shifted left by 3
            // with wire type 0; the parser reads the same tag back.
            if (this.valueCase == 1) {
                output.writeInt32(1, (Integer) this.value);
            }

            if (this.valueCase == 2) {
                // Field 2 goes out length-delimited with tag 18, that is 2 shifted left by 3 plus
                // wire type 2, followed by the nested message's size and bytes.
                output.writeMessage(2, (ProductProto.ProductDataList) this.value);
            }

            // Unknown fields go last so bytes this class did not recognise survive a parse and
            // re-serialize round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Envelope> getParserForType() {
            return PARSER;
        }

        static {
            // DEFAULT_INSTANCE is created before PARSER, and builders and merges compare against
            // it by reference to spot the empty message.
            DEFAULT_INSTANCE = new Envelope();
            PARSER = new EnvelopeParser();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is ignored, so builders created this way never report changes to an
            // enclosing builder.
            return new Builder();
        }

        /**
         * Mutable counterpart of Envelope with its own payload and case pair; build and
         * buildPartial copy them into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int valueCase;
            public Serializable value;

            public Builder() {
                // A null parent means onChanged notifies no enclosing builder.
                super(null);
                this.valueCase = 0;
                Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = envelopeFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Envelope.class, Envelope.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Envelope buildPartial() {
                // The result shares the payload object with this builder rather than receiving a
                // copy; for case 0 the result's value stays null, and accessors then rely on the
                // case check.
                Envelope result = new Envelope(this);
                int valueCase = this.valueCase;
                if (valueCase == 1) {
                    result.value = this.value;
                }

                if (valueCase == 2) {
                    result.value = this.value;
                }

                // The case is copied last and always, so a builder with no payload produces a
                // message with valueCase 0.
                result.valueCase = valueCase;
                // Tells the base builder that a message was built from its state.
                this.onBuilt();
                return result;
            }

            /**
             * Parses a whole Envelope from the stream into a new message first and only then
             * merges it into this builder, so the builder is touched once the parse has finished
             * or failed.
             */
            public final Envelope.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Envelope parsed = null;
                    Envelope result;
                    try {
                        try {
                            // Lets the checked exception handler below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Fields repeated in the stream are already combined inside
                            // parsePartialFrom before this builder sees the result.
                            result = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // On a malformed stream the parser attaches whatever it had read; it
                            // is saved here so the outer handler can merge it before rethrowing.
                            parsed = (Envelope) e.getUnfinishedMessage();
                            // unwrapIOException rethrows the underlying IOException when the
                            // failure came from the input itself, so callers see I/O errors as
                            // such.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Fields read before the failure still reach this builder, so after an
                        // exception the builder may hold a partly parsed payload.
                        if (parsed != null) {
                            this.mergeEnvelope(parsed);
                        }
                        throw e;
                    }
                    this.mergeEnvelope(result);
                    return this;
                } catch (Throwable thrown) {
                    // Rethrows checked parse and I/O exceptions unchanged even though this method
                    // declares no throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            public final Envelope.Builder mergeEnvelope(Envelope other) {
                // Reference check against the shared empty message; an equal but distinct empty
                // envelope still goes through the full merge.
                if (other == Envelope.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Case 0 copies the int payload and case 1 merges the message payload; any
                    // other result leaves this builder's payload untouched.
                    switch (AttributeTypeMapper.ordinal(other.getValueCaseNumber())) {
                        case 0:
                            // An int payload overwrites whatever payload this builder held, so the
                            // last merged int wins: merging 5 and then 9 leaves 9.
                            int dataInt = other.getDataInt();
                            this.valueCase = 1;
                            this.value = dataInt;
                            this.onChanged();
                            break;
                        case 1:
                            ProductProto.ProductDataList otherMessage = other.getDataMessage();
                            // Message payloads combine only when this builder already holds a
                            // non-default ProductDataList; otherwise the incoming list replaces
                            // the current payload, including a current int.
                            if (this.valueCase == 2) {
                                Serializable current = this.value;
                                ProductProto.ProductDataList defaultMessage = ProductProto.ProductDataList.DEFAULT_INSTANCE;
                                if (current != defaultMessage) {
                                    // Starts from a builder of the empty list and merges current
                                    // then other, so with current A and other B the result is A
                                    // merged with B under ProductDataList's own merge rules.
                                    ProductProto.ProductDataList.ProductDataListBuilder builder = defaultMessage.toBuilder();
                                    builder.mergeDataList((ProductProto.ProductDataList) current);
                                    builder.mergeDataList(otherMessage);
                                    this.value = builder.buildPartial();
                                } else {
                                    this.value = otherMessage;
                                }
                            } else {
                                this.value = otherMessage;
                            }
                            this.onChanged();
                            // The case is set after the value, so the pair is consistent again by
                            // the time merge returns.
                            this.valueCase = 2;
                            break;
                    }

                    // Unknown fields from the other message are added to this builder's, so they
                    // survive into the next build.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Envelope build() {
                // isInitialized is checked here so build reports an incomplete message, while
                // buildPartial skips that check.
                Envelope result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                // Envelope arguments take the typed merge path; other messages fall back to the
                // base class's descriptor-driven merge.
                if (other instanceof Envelope) {
                    this.mergeEnvelope((Envelope) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // Overridden only to return this builder's own type for chaining; storage is left
                // to the base class.
                super.setField(field, value);
                return this;
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Envelope.Builder clone() {
                // The base clone result is returned as Envelope.Builder so callers keep the
                // concrete type.
                return super.clone();
            }

            @Override
            public final Envelope.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                // Lets base-class reflection find this builder's fields through the shared
                // Envelope descriptor.
                return envelopeDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                // All stream merges go through mergeFromStream so partial results are kept on
                // failure.
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at run time, so the original throwable
                // propagates as is; the RuntimeException return type only lets callers write throw
                // sneakyThrow(...).
                throw (T) thrown;
            }
        }

        /**
         * Reads Envelope wire data tag by tag into a fresh message, keeping unrecognised fields
         * and attaching the partial message to any parse error.
         */
        private static final class EnvelopeParser extends com.google.protobuf.AbstractParser<Envelope> {
            @Override
            public final Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Envelope message = new Envelope();
                    // A null registry fails here with NullPointerException before any input is
                    // read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Lets the checked exception handlers below compile.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // readTag returns 0 at the end of input, which skips every branch
                                // and ends the loop.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 with varint wire type; a later field 1 or
                                    // field 2 replaces this payload, as only one case is kept.
                                    if (tag == 8) {
                                        int dataInt = input.readEnum();
                                        message.valueCase = 1;
                                        message.value = dataInt;
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited; the nested bytes are
                                    // parsed with ProductDataList's own parser.
                                    if (tag == 18) {
                                        ProductProto.ProductDataList.ProductDataListBuilder builder = null;
                                        // When an earlier field 2 was already read, its list is
                                        // merged with the new one rather than replaced, so two
                                        // field-2 records on the wire behave like one combined
                                        // list.
                                        if (message.valueCase == 2) {
                                            builder = ((ProductProto.ProductDataList) message.value).toBuilder();
                                        }

                                        Object member = input.readMessage(ProductProto.ProductDataList.PARSER, extensionRegistry);
                                        message.value = member;
                                        if (builder != null) {
                                            builder.mergeDataList((ProductProto.ProductDataList) member);
                                            message.value = builder.buildPartial();
                                        }
                                        message.valueCase = 2;
                                        continue;
                                    }
                                    // Unrecognised tags are stored for round-tripping;
                                    // mergeFieldFrom returns false on an end-group tag, which ends
                                    // this message.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                // Reached on tag 0 or an end-group tag, and only then does the
                                // loop stop.
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message rides on the exception so
                                // Builder.mergeFromStream can merge what was read.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                // Plain I/O failures are wrapped so callers handle a single parse
                                // exception type that still carries the partial message.
                                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                                ex.setUnfinishedMessage(message);
                                throw ex;
                            }
                        } catch (Throwable e) {
                            // Unknown fields gathered so far are attached before rethrowing, so
                            // the partial message exposes them too.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    // Unknown fields are built once at the end, replacing the default empty set
                    // the new message started with.
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    // Lets checked parse and I/O exceptions leave a method whose signature
                    // declares none.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Same layout and merge rules as Envelope, except that field 2 carries a single Product
     * instead of a ProductDataList.
     */
    public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final ResponseParser PARSER;
        private static final long serialVersionUID = 0L;
        public static final Response DEFAULT_INSTANCE;
        /**
         * Holds an Integer for case 1 or a Product for case 2, tagged by valueCase.
         */
        public Object value;
        public int valueCase;
        public byte memoizedIsInitialized;

        public Response(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.valueCase = 0;
            this.memoizedIsInitialized = -1;
        }

        public Response() {
            this.valueCase = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = responseFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
            return table;
        }

        // 1 = int payload, 2 = message payload, 3 = not set.
        public final int getValueCaseNumber() {
            // valueCase 0, meaning no payload, maps to 3, and any value outside 0 to 2 maps to 0.
            switch (this.valueCase) {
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
         * Returns Product's default instance when the int payload is set or nothing is set.
         */
        public final ProductProto.Product getDataMessage() {
            return this.valueCase == 2 ? (ProductProto.Product) this.value : ProductProto.Product.DEFAULT_INSTANCE;
        }

        public final int getDataInt() {
            return this.valueCase == 1 ? (Integer) this.value : 0;
        }

        @Override
        public final Response.Builder toBuilder() {
            Response.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new Response.Builder();
            } else {
                builder = new Response.Builder();
                // A non-default message is copied into the new builder by the typed merge, so the
                // builder starts with the same payload and unknown fields.
                builder.mergeResponse(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // Three-state cache as in Envelope; with no required fields the first check stores 1
            // and returns true.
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
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                // Payload kinds are compared first, so an int payload and a Product payload are
                // never equal even when both hold defaults.
                if (!AttributeTypeMapper.areEqual(this.getValueCaseNumber(), other.getValueCaseNumber())) {
                    return false;
                } else {
                    switch (this.valueCase) {
                        case 1:
                            if (this.getDataInt() != other.getDataInt()) {
                                return false;
                            }
                            break;
                        case 2:
                            if (!this.getDataMessage().equals(other.getDataMessage())) {
                                return false;
                            }
                    }

                    if (!this.unknownFields.equals(other.unknownFields)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public final int getSerializedSize() {
            // The cached size comes from the first call; -1 marks it as not yet computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.valueCase == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.value, 1, 0);
                }

                if (this.valueCase == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (ProductProto.Product) this.value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seeded from Response's own descriptor hash, so an Envelope and a Response with
                // the same int payload hash differently.
                int hash = responseDescriptor.hashCode() + 779;
                switch (this.valueCase) {
                    case 1:
                        hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getDataInt();
                        break;
                    case 2:
                        hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getDataMessage().hashCode();
                        break;
                }
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Writes at most one payload field, chosen by valueCase, then the unknown fields,
            // mirroring getSerializedSize.
            if (this.valueCase == 1) {
                output.writeInt32(1, (Integer) this.value);
            }

            if (this.valueCase == 2) {
                output.writeMessage(2, (ProductProto.Product) this.value);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Response> getParserForType() {
            return PARSER;
        }

        static {
            // The empty instance must exist before the parser and builders compare against it by
            // reference.
            DEFAULT_INSTANCE = new Response();
            PARSER = new ResponseParser();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Builder for Response; buildPartial shares its payload object with the message it
         * returns.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int valueCase;
            public Serializable value;

            public Builder() {
                super(null);
                this.valueCase = 0;
                Response defaultInstance = Response.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = responseFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Response buildPartial() {
                // Cases 1 and 2 copy the same reference; with no payload set, the result has case
                // 0 and a null value.
                Response result = new Response(this);
                int valueCase = this.valueCase;
                if (valueCase == 1) {
                    result.value = this.value;
                }

                if (valueCase == 2) {
                    result.value = this.value;
                }

                result.valueCase = valueCase;
                this.onBuilt();
                return result;
            }

            /**
             * Parses a complete Response before merging it, and on failure merges the partly read
             * message before rethrowing.
             */
            public final Response.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Response parsed = null;
                    Response result;
                    try {
                        try {
                            // Lets the checked exception handler below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            result = Response.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // getUnfinishedMessage holds the fields read before the error; they
                            // are merged in the outer handler.
                            parsed = (Response) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (parsed != null) {
                            this.mergeResponse(parsed);
                        }
                        throw e;
                    }
                    this.mergeResponse(result);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Merging the shared default instance is a no-op returning this builder unchanged.
             */
            public final Response.Builder mergeResponse(Response other) {
                if (other == Response.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // An int from the other message overwrites this builder's payload; a Product
                    // is combined with an existing non-default Product or else replaces it.
                    switch (AttributeTypeMapper.ordinal(other.getValueCaseNumber())) {
                        case 0:
                            int dataInt = other.getDataInt();
                            this.valueCase = 1;
                            this.value = dataInt;
                            this.onChanged();
                            break;
                        case 1:
                            ProductProto.Product otherMessage = other.getDataMessage();
                            // Two Products merge through a builder started from the default:
                            // current first, then other, so other's set fields take effect on top
                            // of current under Product's merge rules.
                            if (this.valueCase == 2) {
                                Serializable current = this.value;
                                ProductProto.Product defaultMessage = ProductProto.Product.DEFAULT_INSTANCE;
                                if (current != defaultMessage) {
                                    ProductProto.Product.ProductBuilder builder = defaultMessage.toBuilder();
                                    builder.mergeProduct((ProductProto.Product) current);
                                    builder.mergeProduct(otherMessage);
                                    this.value = builder.buildPartial();
                                } else {
                                    this.value = otherMessage;
                                }
                            } else {
                                this.value = otherMessage;
                            }
                            this.onChanged();
                            // The case switches to 2 even if this builder held an int before, as
                            // the value now holds a Product.
                            this.valueCase = 2;
                            break;
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Response build() {
                // Fails with an uninitialized-message exception only when isInitialized reports
                // false.
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                // Typed merge for Response arguments; anything else goes through the base class's
                // reflective merge.
                if (other instanceof Response) {
                    this.mergeResponse((Response) other);
                } else {
                    super.mergeFrom(other);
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
            public final Response.Builder clone() {
                return super.clone();
            }

            @Override
            public final Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Response.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return responseDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Parses Response wire data into a new message, keeping unknown fields and attaching
         * partial results to errors.
         */
        private static final class ResponseParser extends com.google.protobuf.AbstractParser<Response> {
            @Override
            public final Response parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Response message = new Response();
                    // Rejects a null registry before reading any input.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Lets the checked exception handlers below compile.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // A 0 tag means the input is exhausted.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Field 1 is read as a varint into the int payload, replacing
                                    // any payload read before it.
                                    if (tag == 8) {
                                        int dataInt = input.readEnum();
                                        message.valueCase = 1;
                                        message.value = dataInt;
                                        continue;
                                    }
                                    // Field 2 holds a length-delimited Product read with Product's
                                    // own parser.
                                    if (tag == 18) {
                                        ProductProto.Product.ProductBuilder builder = null;
                                        // A repeated field 2 is merged into the Product read
                                        // earlier instead of replacing it.
                                        if (message.valueCase == 2) {
                                            builder = ((ProductProto.Product) message.value).toBuilder();
                                        }

                                        Object member = input.readMessage(ProductProto.Product.PARSER, extensionRegistry);
                                        message.value = member;
                                        if (builder != null) {
                                            builder.mergeProduct((ProductProto.Product) member);
                                            message.value = builder.buildPartial();
                                        }
                                        message.valueCase = 2;
                                        continue;
                                    }
                                    // Unknown tags are kept for re-serialization; a false return
                                    // on an end-group tag stops the loop.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                // Wrapping the IOException keeps a single exception type that
                                // still carries the partial message.
                                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                                ex.setUnfinishedMessage(message);
                                throw ex;
                            }
                        } catch (Throwable e) {
                            // Attaches unknown fields read so far to the partial message before
                            // the exception propagates.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with an optional TokenData in field 1, held in metadata, and a string in field 2,
     * held in value; unlike the other two types both fields can be set at once.
     */
    public static final class Token extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final TokenParser PARSER;
        public static final Token DEFAULT_INSTANCE;
        /**
         * null means field 1 is absent; hasMetadata and the size, hash and write paths all test
         * for null.
         */
        public TokenProto.TokenData metadata;
        public byte memoizedIsInitialized;
        /**
         * Holds a String or a ByteString; getValue turns a ByteString into a String and stores it
         * back, and volatile makes that stored String visible to other threads.
         */
        public volatile Object value;

        public Token(GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * The no-arg constructor starts value at the empty string, which is the unset state for
         * field 2.
         */
        public Token() {
            this.memoizedIsInitialized = -1;
            this.value = "";
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = tokenFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Token.class, Token.Builder.class);
            return table;
        }

        /**
         * Returns the String directly, or decodes a ByteString as UTF-8 and caches the result so
         * later calls skip decoding.
         */
        public final String getValue() {
            Object ref = this.value;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Any other object type in value would fail this cast with ClassCastException.
                String decoded = ((ByteString) ref).toStringUtf8();
                this.value = decoded;
                return decoded;
            }
        }

        /**
         * Absent metadata reads as TokenData's default instance, so callers use hasMetadata to
         * tell unset apart from empty.
         */
        public final TokenProto.TokenData getMetadata() {
            TokenProto.TokenData current = this.metadata;
            return current == null ? TokenProto.TokenData.defaultInstance : current;
        }

        /**
         * Presence test for field 1, which a string-typed field like value does not have.
         */
        public final boolean hasMetadata() {
            return this.metadata != null;
        }

        @Override
        public final Token.Builder toBuilder() {
            Token.Builder builder;
            // Non-default tokens are copied into the fresh builder through the typed mergeFrom.
            if (this == DEFAULT_INSTANCE) {
                builder = new Token.Builder();
            } else {
                builder = new Token.Builder();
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
            // With no required fields the first check caches 1, so build succeeds on any builder
            // state.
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
            } else if (!(obj instanceof Token)) {
                return super.equals(obj);
            } else {
                Token other = (Token) obj;
                // Presence must match first, so a token with an empty TokenData set is not equal
                // to one with no metadata.
                if (this.hasMetadata() != other.hasMetadata()) {
                    return false;
                } else if (this.hasMetadata() && !this.getMetadata().equals(other.getMetadata())) {
                    return false;
                } else if (!this.getValue().equals(other.getValue())) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Field 1 counts only when metadata is present, including when it is an empty
                // TokenData.
                if (this.metadata != null) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.getMetadata());
                }

                // An empty string is left out of the size and the output, so "" and an unset value
                // serialize identically.
                if (!GeneratedMessageV3.isStringEmpty(this.value)) {
                    size += GeneratedMessageV3.computeStringSize(2, this.value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seeded from Token's descriptor hash, then field numbers and contents are mixed
                // in.
                int hash = tokenDescriptor.hashCode() + 779;
                // Metadata contributes only when present, matching equals, which ignores content
                // when both sides lack it.
                if (this.hasMetadata()) {
                    hash = HashCombiner.combineHash(hash, 37, 1, 53);
                    hash += this.getMetadata().hashCode();
                }

                // Field 2 is always mixed in, even when the string is empty, since "" has a fixed
                // hash.
                hash = HashCombiner.combineHash(hash, 37, 2, 53);
                hash += this.getValue().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written first, then field 2, then unknown fields, in field-number order.
            if (this.metadata != null) {
                output.writeMessage(1, this.getMetadata());
            }

            // writeString handles both String and ByteString held in value, so no decoding is
            // needed just to write.
            if (!GeneratedMessageV3.isStringEmpty(this.value)) {
                GeneratedMessageV3.writeString(output, 2, this.value);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Token> getParserForType() {
            return PARSER;
        }

        static {
            // Created before PARSER; toBuilder and mergeFrom identify the empty token by reference
            // to this instance.
            DEFAULT_INSTANCE = new Token();
            PARSER = new TokenParser();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Builder-side metadata; null means field 1 is unset, and buildPartial hands this
             * reference to the message.
             */
            public TokenProto.TokenData metadata;
            /**
             * Starts empty, so a builder that never receives a string builds a token whose field 2
             * is omitted on the wire.
             */
            public Object value = "";

            public Builder() {
                super(null);
                Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = tokenFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Token.class, Token.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Token build() {
                // Builds the token and rejects it if isInitialized is false, which the memoized
                // check here only reports once 0 has been cached.
                Token result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Token buildPartial() {
                // Metadata and value references are handed over as they are, with no copying or
                // decoding.
                Token result = new Token(this);
                result.metadata = this.metadata;
                result.value = this.value;
                this.onBuilt();
                return result;
            }

            /**
             * Parses a whole Token first and then merges it, so repeated fields in the stream are
             * already combined.
             */
            public final Token.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Token parsed = null;
                    Token result;
                    try {
                        try {
                            // Lets the checked exception handler below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            result = Token.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps the fields read before a parse error so they are merged into
                            // this builder before the exception is rethrown.
                            parsed = (Token) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (parsed != null) {
                            this.mergeFrom(parsed);
                        }
                        throw e;
                    }
                    this.mergeFrom(result);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Merging the shared empty token returns immediately without touching this builder.
             */
            public final Token.Builder mergeFrom(Token other) {
                if (other == Token.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Metadata is merged only when the other token has it, so an absent field
                    // never clears this builder's metadata.
                    if (other.hasMetadata()) {
                        TokenProto.TokenData otherMetadata = other.getMetadata();
                        TokenProto.TokenData current = this.metadata;
                        if (current != null) {
                            // When both sides have metadata, MessageMerger.mergeMessages combines
                            // them; otherwise the other token's metadata is taken as is.
                            this.metadata = MessageMerger.mergeMessages(current, otherMetadata);
                        } else {
                            this.metadata = otherMetadata;
                        }
                        this.onChanged();
                    }

                    // Only a non-empty string overwrites, so an empty value never clears one
                    // already set: merging "abc" and then "" leaves "abc".
                    if (!other.getValue().isEmpty()) {
                        this.value = other.value;
                        this.onChanged();
                    }

                    // Unknown fields accumulate across merges instead of being replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Builder mergeFrom(Message other) {
                // Token arguments use the typed merge above; other message types go through the
                // base class.
                if (other instanceof Token) {
                    this.mergeFrom((Token) other);
                } else {
                    super.mergeFrom(other);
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
            public final Token.Builder clone() {
                return super.clone();
            }

            @Override
            public final Token.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return tokenDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                // Stream input always goes through mergeFromStream so a partly parsed token is
                // kept on error.
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Parses Token wire data, merging repeated metadata records and keeping the last string
         * record.
         */
        private static final class TokenParser extends com.google.protobuf.AbstractParser<Token> {
            @Override
            public final Token parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Token message = new Token();
                    // A null registry throws NullPointerException here, before the input is
                    // touched.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Lets the checked exception handlers below compile.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with length-delimited wire type, that is 1
                                    // shifted left by 3 plus 2.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder builder = null;
                                        TokenProto.TokenData current = message.metadata;
                                        // A TokenData read earlier is turned into a builder so the
                                        // next record can be merged into it.
                                        if (current != null) {
                                            builder = current.toBuilder();
                                        }

                                        // The newly read TokenData replaces the field first and is
                                        // then merged over the earlier one when there was one.
                                        message.metadata = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                                        if (builder != null) {
                                            // Earlier metadata is kept as the base and the new
                                            // record is merged over it, matching how repeated
                                            // embedded messages combine.
                                            builder.mergeData(message.metadata);
                                            message.metadata = builder.buildPartial();
                                        }
                                        continue;
                                    }

                                    // Tag 18 is field 2, the string; a later occurrence overwrites
                                    // the earlier one.
                                    if (tag == 18) {
                                        // readStringRequireUtf8 rejects invalid UTF-8 with a parse
                                        // exception, so value always holds a String after parsing.
                                        message.value = input.readStringRequireUtf8();
                                        continue;
                                    }

                                    // Unrecognised fields are kept for round-tripping; an
                                    // end-group tag makes this return false and ends parsing.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                                ex.setUnfinishedMessage(message);
                                throw ex;
                            }
                        } catch (Throwable e) {
                            // Unknown fields read before the failure are attached so the partial
                            // token passed on the exception includes them.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
