package app.address;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.Parser;

public final class FileProto {

    public static final class FileMessage extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        public static final FileMessage DEFAULT_INSTANCE = new FileMessage();
        public static final FileParser PARSER
                = new FileParser();
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized = -1;

        public FileMessage(
                GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public FileMessage() {
            name = "";
            mimeType = "";
            content = com.google.protobuf.ByteString.p;
        }

        @Override
        public final UnknownFieldSet
        k() {
            return this.q;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        G() {
            var table = app.address.FileProto.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    FileMessage.class, FileBuilder.class);
            return table;
        }

        public volatile Object name;

        public final String getName() {
            var ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            var bs =
                    (com.google.protobuf.ByteString) ref;
            var s = bs.v();
            this.name = s;
            return s;
        }

        public static final class FileParser
                extends AbstractParser {
            @Override
            public final Object a(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                var message = new FileMessage();
                Objects.requireNonNull(extensionRegistry);
                var unknownFields = UnknownFieldSet.v();
                try {
                    var done = false;
                    while (!done) {
                        var tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                message.name = input.z();
                                break;
                            case 18:
                                message.mimeType = input.z();
                                break;
                            case 26:
                                message.content = input.i();
                                break;
                            default:
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (e instanceof InvalidProtocolBufferException) {
                        ((InvalidProtocolBufferException) e).o = message;
                        throw sneakyThrow(e);
                    }
                    if (e instanceof IOException) {
                        var wrapped = new InvalidProtocolBufferException((IOException) e);
                        wrapped.o = message;
                        throw sneakyThrow(wrapped);
                    }
                    throw sneakyThrow(e);
                } finally {
                    message.q = unknownFields.e();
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
            if (!this.q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (this.o != 0) {
                return o;
            }
            // hash of the descriptor and the first field number
            var hash = MessageHash.seed(app.address.FileProto.descriptor, 779, 37, 1, 53);
            hash = hash + getName().hashCode();

            hash = (37 * hash) + 2;
            hash = (53 * hash) + getMimeType().hashCode();

            hash = (37 * hash) + 3;
            hash = (53 * hash) + this.content.hashCode();

            hash = (29 * hash) + this.q.hashCode();
            this.o = hash;
            return hash;
        }

        @Override
        public final boolean d() {
            var isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void o(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(output, 1, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(
                    this.mimeType)) {
                GeneratedMessageV3.writeString(output, 2, this.mimeType);
            }
            if (!this.content.isEmpty()) {
                output.j2(3, this.content);
            }
            this.q.o(output);
        }

        @Override
        public final int g() {
            var size = this.p;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(1, this.name);
            }
            if (!GeneratedMessageV3.isStringEmpty(
                    this.mimeType)) {
                size += GeneratedMessageV3.computeStringSize(2, this.mimeType);
            }
            if (!this.content.isEmpty()) {
                size += CodedOutputStream
                        .P1(3, this.content);
            }
            size += this.q.g();
            this.p = size;
            return size;
        }

        @Override
        public final FileBuilder a() {
            return this == DEFAULT_INSTANCE
                    ? new FileBuilder() : new FileBuilder().mergeFromFile(this);
        }

        @Override
        public final Message.Builder b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final Parser<FileMessage>
        u() {
            return PARSER;
        }

        @Override
        public final Message h() {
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
            var s = bs.v();
            this.mimeType = s;
            return s;
        }

        public com.google.protobuf.ByteString content;

        public static final class FileBuilder extends
                GeneratedMessageV3.Builder
                implements
                MessageOrBuilder {
            public Object name = "";

            public Object mimeType = "";

            public com.google.protobuf.ByteString content = com.google.protobuf.ByteString
                    .p;

            public FileBuilder() {
                super(null);
                // reading the default instance makes sure the message class is initialized
                var defaultInstance = FileMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final FileBuilder clone() {
                return (FileBuilder)
                        super.clone();
            }

            @Override
            public final FileBuilder z(UnknownFieldSet unknownFields) {
                return (FileBuilder)
                        super.z(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            E() {
                var table = app.address.FileProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        FileMessage.class,
                        FileBuilder.class);
                return table;
            }

            @Override
            public final Descriptors.Descriptor
            s() {
                return app.address.FileProto.descriptor;
            }

            @Override
            public final Message h() {
                return FileMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder C1(
                    final UnknownFieldSet unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(
                    final UnknownFieldSet unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final FileMessage e() {
                var result = n();
                if (!result.d()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final FileMessage n() {
                var result = new FileMessage(this);
                result.name
                        = this.name;
                result.mimeType
                        = this.mimeType;
                result.content
                        = this.content;
                I();
                return result;
            }

            public final FileBuilder mergeFromFile(
                    FileMessage other) {
                if (other == FileMessage.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getName()
                        .isEmpty()) {
                    this.name = other.name;
                    J();
                }
                if (!other.getMimeType()
                        .isEmpty()) {
                    this.mimeType = other.mimeType;
                    J();
                }
                var otherContent = other.content;
                if (otherContent != com.google.protobuf.ByteString
                        .p) {
                    Objects.requireNonNull(otherContent);
                    this.content = otherContent;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(
                    Message other) {
                if (other instanceof FileMessage) {
                    mergeFromFile((FileMessage) other);
                } else {
                    super
                            .y_4(other);
                }
                return this;
            }

            @Override
            public final AbstractMessage.Builder y_4(
                    Message other) {
                if (other instanceof FileMessage) {
                    mergeFromFile((FileMessage) other);
                } else {
                    super
                            .y_4(other);
                }
                return this;
            }

            public final FileBuilder parseAndMerge(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                FileMessage parsedMessage = null;
                try {
                    parsedMessage =
                            (FileMessage) FileMessage.PARSER.a(input, extensionRegistry);
                } catch (Exception e) {
                    if (!(e instanceof InvalidProtocolBufferException)) {
                        throw sneakyThrow(e);
                    }
                    var invalid = (InvalidProtocolBufferException) e;
                    parsedMessage =
                            (FileMessage) invalid.o;
                    throw sneakyThrow(invalid.f());
                } finally {
                    if (parsedMessage != null) {
                        mergeFromFile(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final MessageLite.Builder W0(
                    final CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public final AbstractMessage.Builder x_3(
                    final CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder B_2(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder K_2(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final Message.Builder l(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final Message.Builder p(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.B_2(field, value);
                return this;
            }
        }
    }

    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    static {
        fileDescriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        new String[]{""}, new Descriptors.FileDescriptor[]{});
        descriptor =
                (Descriptors.Descriptor) fileDescriptor.r().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"Name", "MimeType", "Content"});
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
