/*
 * Holds one protobuf message type with three fields, name and mimeType as UTF-8 strings and
 * content as raw bytes, with its parser, its builder and the descriptor state they share. The
 * parser walks tags from a CodedInputStream into a fresh message and keeps tags it does not know
 * as unknown fields. A builder gathers values by merging and copies them into a new message in
 * buildPartial. writeTo and getSerializedSize emit only non-empty fields, then the unknown fields.
 * The message and builder read the outer class's static descriptor and accessor table, so the
 * first such read runs its static block.
 */
package app.address;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.google.protobuf.Parser;

public final class FileProto {

    public static final class FileMessage extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        /**
         * Shared instance with every field empty; toBuilder and mergeFromFile compare against it
         * by identity to skip work.
         */
        public static final FileMessage DEFAULT_INSTANCE = new FileMessage();
        /**
         * One parser serves all callers, since parsePartialFrom keeps its state in locals and a
         * new message per call.
         */
        public static final FileParser PARSER
                = new FileParser();
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the superclass takes the builder's unknown fields, and the three
         * known fields stay null until buildPartial assigns them.
         */
        public FileMessage(
                GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        protected final FileBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new FileBuilder();
        }

        /**
         * Starts every field at its empty value, so the getters, equals and writeTo find no nulls
         * in a message made here or by the parser.
         */
        public FileMessage() {
            name = "";
            mimeType = "";
            content = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The first call binds the table to these classes; later calls find it bound and
            // return it as is.
            var table = app.address.FileProto.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    FileMessage.class, FileBuilder.class);
            return table;
        }

        @Override
        public final Descriptors.Descriptor
        getDescriptorForType() {
            return app.address.FileProto.descriptor;
        }

        // The set fields, read back from the message's own bytes by its descriptor, so printing and
        // listing them need no accessor reflection (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            try {
                // Each call serializes the whole message and parses it back, so the cost grows
                // with the content size; empty fields are not written and so are not listed.
                return DynamicMessage.parseFrom(app.address.FileProto.descriptor, toByteString()).getAllFields();
            } catch (InvalidProtocolBufferException e) {
                // The unchecked wrapper lets the override keep the inherited signature, which
                // declares no checked exception.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Holds either a String or a ByteString; volatile so the String that getName swaps in is
         * seen by other threads.
         */
        public volatile Object name;

        public final String getName() {
            var ref = this.name;
            // A String is returned as stored; a ByteString is decoded once as UTF-8 and written
            // back, so later reads skip the decoding.
            if (ref instanceof String) {
                return (String) ref;
            }
            var bs =
                    (com.google.protobuf.ByteString) ref;
            var s = bs.toStringUtf8();
            this.name = s;
            return s;
        }

        public static final class FileParser
                extends AbstractParser {
            @Override
            public final Object parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // A fresh message per call keeps the shared PARSER free of state; it is filled in
                // place and returned even when an end-group tag stops the loop early.
                var message = new FileMessage();
                Objects.requireNonNull(extensionRegistry);
                var unknownFields = UnknownFieldSet.newBuilder();
                try {
                    var done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits ORed with the wire
                        // type; readTag returns 0 at the end of input.
                        var tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2;
                            // likewise 18 is field 2 and 26 field 3. A field repeated in the input
                            // is overwritten, so its last value wins.
                            case 10:
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // so a parsed name is stored as a decoded String.
                                message.name = input.readStringRequireUtf8();
                                break;
                            case 18:
                                message.mimeType = input.readStringRequireUtf8();
                                break;
                            case 26:
                                message.content = input.readBytes();
                                break;
                            default:
                                // Other tags are kept as unknown fields; mergeFieldFrom returns
                                // false on an end-group tag, which ends this message.
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Protobuf errors, and other I/O errors after wrapping, leave with the partly
                    // filled message attached, so parseAndMerge can keep what was read.
                    if (e instanceof InvalidProtocolBufferException) {
                        ((InvalidProtocolBufferException) e).setUnfinishedMessage(message);
                        throw sneakyThrow(e);
                    }
                    if (e instanceof IOException) {
                        var wrapped = new InvalidProtocolBufferException((IOException) e);
                        wrapped.setUnfinishedMessage(message);
                        throw sneakyThrow(wrapped);
                    }
                    throw sneakyThrow(e);
                } finally {
                    // Runs on failure too, so the partial message attached above also carries the
                    // unknown fields read so far.
                    message.unknownFields = unknownFields.build();
                }
                return message;
            }
        }

        @Override
        public final boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FileMessage)) {
                return super.equals(obj);
            }
            var other = (FileMessage) obj;

            // Compared through the getters, so a field stored as a ByteString and one stored as a
            // String with the same text are equal.
            if (!getName()
                    .equals(other.getName())) {
                return false;
            }
            if (!getMimeType()
                    .equals(
                            other.getMimeType())) {
                return false;
            }
            if (!this.content
                    .equals(other.content)) {
                return false;
            }
            // Unknown fields count too: the same known fields with different unknown tags make the
            // messages unequal.
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 0 marks the hash as not yet computed; a hash that happens to be 0 is recomputed on
            // each call.
            if (this.memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // hash of the descriptor and the first field number
            var hash = HashCombiner.combineHash(app.address.FileProto.descriptor, 779, 37, 1, 53);
            hash = hash + getName().hashCode();

            // Each further field mixes in 37 * hash plus its field number, then 53 * hash plus its
            // value's hash.
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getMimeType().hashCode();

            hash = (37 * hash) + 3;
            hash = (53 * hash) + this.content.hashCode();

            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            var isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is required, so the check passes at once; this code only ever stores 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings and bytes are not written: with name "" and mimeType "text/plain",
            // only field 2 appears, plus content if non-empty.
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(output, 1, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(
                    this.mimeType)) {
                GeneratedMessageV3.writeString(output, 2, this.mimeType);
            }
            if (!this.content.isEmpty()) {
                output.writeBytes(3, this.content);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; the first result is cached and returned
            // unchanged on later calls.
            var size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                // For name "a.txt" this adds 7 bytes: 1 tag byte, 1 length byte and 5 bytes of
                // text.
                size += GeneratedMessageV3.computeStringSize(1, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(
                    this.mimeType)) {
                size += GeneratedMessageV3.computeStringSize(2, this.mimeType);
            }
            if (!this.content.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, this.content);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final FileBuilder toBuilder() {
            // The default instance needs no merge, so it gets a plain new builder, which
            // newBuilderForType also relies on.
            return this == DEFAULT_INSTANCE
                    ? new FileBuilder() : new FileBuilder().mergeFromFile(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Parser<FileMessage>
        getParserForType() {
            return PARSER;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public volatile Object mimeType;

        public final String getMimeType() {
            var ref = this.mimeType;
            if (ref instanceof String) {
                return (String) ref;
            }
            var bs =
                    (com.google.protobuf.ByteString) ref;
            var s = bs.toStringUtf8();
            this.mimeType = s;
            return s;
        }

        public com.google.protobuf.ByteString content;

        /**
         * Holds values to build from; name and mimeType keep whatever String or ByteString form
         * they are given, and fields change only by merging, parsing or setField.
         */
        public static final class FileBuilder extends
                GeneratedMessageV3.Builder<FileBuilder>
                implements
                MessageOrBuilder {
            public Object name = "";

            public Object mimeType = "";

            public com.google.protobuf.ByteString content = com.google.protobuf.ByteString
                    .EMPTY;

            public FileBuilder() {
                super(null);
                // reading the default instance makes sure the message class is initialized
                var defaultInstance = FileMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final FileBuilder clone() {
                return super.clone();
            }

            @Override
            public final FileBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                var table = app.address.FileProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        FileMessage.class,
                        FileBuilder.class);
                return table;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return app.address.FileProto.descriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return FileMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final FileBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final FileMessage build() {
                var result = buildPartial();
                // FileMessage.isInitialized returns true on a new message, so this returns
                // whatever buildPartial made.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final FileMessage buildPartial() {
                // The constructor takes the unknown fields; the three known fields are then
                // assigned by reference, in whatever form the builder holds them.
                var result = new FileMessage(this);
                result.name
                        = this.name;
                result.mimeType
                        = this.mimeType;
                result.content
                        = this.content;
                onBuilt();
                return result;
            }

            public final FileBuilder mergeFromFile(
                    FileMessage other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == FileMessage.DEFAULT_INSTANCE) {
                    return this;
                }
                // Only non-empty values overwrite: a builder with name "a" merged with a message
                // whose name is "" and mimeType "text/plain" keeps "a" and takes "text/plain".
                if (!other.getName()
                        .isEmpty()) {
                    this.name = other.name;
                    onChanged();
                }
                if (!other.getMimeType()
                        .isEmpty()) {
                    this.mimeType = other.mimeType;
                    onChanged();
                }
                var otherContent = other.content;
                if (otherContent != com.google.protobuf.ByteString
                        .EMPTY) {
                    Objects.requireNonNull(otherContent);
                    this.content = otherContent;
                    onChanged();
                }
                // Unknown fields are merged, not replaced; onChanged then runs even when nothing
                // above changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final FileBuilder mergeFrom(
                    Message other) {
                // Same-type messages take the field-by-field path above; other messages go through
                // the superclass's reflective merge.
                if (other instanceof FileMessage) {
                    mergeFromFile((FileMessage) other);
                } else {
                    super
                            .mergeFrom(other);
                }
                return this;
            }

            public final FileBuilder parseAndMerge(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // Stays null if the parse fails with anything but InvalidProtocolBufferException,
                // so finally then merges nothing.
                FileMessage parsedMessage = null;
                try {
                    parsedMessage =
                            (FileMessage) FileMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (Exception e) {
                    if (!(e instanceof InvalidProtocolBufferException)) {
                        throw sneakyThrow(e);
                    }
                    var invalid = (InvalidProtocolBufferException) e;
                    // The partly read message is merged in finally before the rethrow, so fields
                    // read before the failure reach the builder; unwrapIOException rethrows a
                    // wrapped I/O error in its original form.
                    parsedMessage =
                            (FileMessage) invalid.getUnfinishedMessage();
                    throw sneakyThrow(invalid.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFromFile(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final FileBuilder mergeFrom(
                    final CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public final FileBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final FileBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

        }
    }

    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    static {
        // Builds the file descriptor from its embedded serialized form, with no dependency files.
        fileDescriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        new String[]{
                                "\n\026app/address/file.proto\022\013app.address\"8\n" +
                                "\004File\022\014\n\004name\030\001 \001(\t\022\021\n\tmime_type\030\002 \001(\t\022\017" +
                                "\n\007content\030\003 \001(\014B\030\n\013app.addressB\tFileProt" +
                                "ob\006proto3"}, new Descriptors.FileDescriptor[]{});
        descriptor =
                fileDescriptor.getMessageTypes().get(0);
        // One name per field, in field order; the table binds them to accessor methods when
        // ensureFieldAccessorsInitialized first runs.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"Name", "MimeType", "Content"});
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e) and the
        // compiler sees the path end; T is inferred as unchecked there, so any Throwable passes
        // out undeclared.
        throw (T) thrown;
    }
}
