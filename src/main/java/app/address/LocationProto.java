package app.address;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.Parser;

public final class LocationProto {

    public static final class LocationMessage extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        public static final LocationMessage DEFAULT_INSTANCE = new LocationMessage();
        public static final LocationParser PARSER
                = new LocationParser();
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized = -1;

        public LocationMessage(
                GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public LocationMessage() {
        }

        public static LocationBuilder newBuilder() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final UnknownFieldSet
        k() {
            return this.q;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        G() {
            var table = app.address.LocationProto.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    LocationMessage.class, LocationBuilder.class);
            return table;
        }

        public double latitude_;

        public double longitude_;

        public static final class LocationParser
                extends AbstractParser {
            @Override
            public final Object a(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                var message = new LocationMessage();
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
                            case 9:
                                message.latitude_ = input.j();
                                break;
                            case 17:
                                message.longitude_ = input.j();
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
            if (!(obj instanceof LocationMessage)) {
                return super.equals(obj);
            }
            var other = (LocationMessage) obj;

            if (Double.doubleToLongBits(
                    this.latitude_)
                    != Double.doubleToLongBits(
                    other.latitude_)) {
                return false;
            }
            if (Double.doubleToLongBits(
                    this.longitude_)
                    != Double.doubleToLongBits(
                    other.longitude_)) {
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
            var hash = MessageHash.seed(app.address.LocationProto.descriptor, 779, 37, 1, 53);
            hash = hash + Internal.hashLong(
                    Double.doubleToLongBits(
                            this.latitude_));

            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(
                            this.longitude_));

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
            if (Double.doubleToRawLongBits(this.latitude_)
                    != 0) {
                output.writeDouble(1,
                        this.latitude_);
            }
            if (Double.doubleToRawLongBits(this.longitude_)
                    != 0) {
                output.writeDouble(2,
                        this.longitude_);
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
            if (Double.doubleToRawLongBits(this.latitude_)
                    != 0) {
                size += CodedOutputStream
                        .R1(1);
            }
            if (Double.doubleToRawLongBits(this.longitude_)
                    != 0) {
                size += CodedOutputStream
                        .R1(2);
            }
            size += this.q.g();
            this.p = size;
            return size;
        }

        @Override
        public final LocationBuilder a() {
            return this == DEFAULT_INSTANCE
                    ? new LocationBuilder() : new LocationBuilder().mergeFromLocation(this);
        }

        @Override
        public final Message.Builder b() {
            return newBuilder();
        }

        @Override
        public final Parser<LocationMessage>
        u() {
            return PARSER;
        }

        @Override
        public final Message h() {
            return DEFAULT_INSTANCE;
        }

        public static final class LocationBuilder extends
                GeneratedMessageV3.Builder
                implements
                MessageOrBuilder {
            public double latitude_;

            public double longitude_;

            public LocationBuilder() {
                super(null);
                // reading the default instance makes sure the message class is initialized
                var defaultInstance = LocationMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final LocationBuilder clone() {
                return (LocationBuilder)
                        super.clone();
            }

            @Override
            public final LocationBuilder z(UnknownFieldSet unknownFields) {
                return (LocationBuilder)
                        super.z(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            E() {
                var table = app.address.LocationProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        LocationMessage.class,
                        LocationBuilder.class);
                return table;
            }

            @Override
            public final Descriptors.Descriptor
            s() {
                return app.address.LocationProto.descriptor;
            }

            @Override
            public final Message h() {
                return LocationMessage.DEFAULT_INSTANCE;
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
            public final LocationMessage e() {
                var result = n();
                if (!result.d()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final LocationMessage n() {
                var result = new LocationMessage(this);
                result.latitude_ = this.latitude_;
                result.longitude_ = this.longitude_;
                I();
                return result;
            }

            public final LocationBuilder mergeFromLocation(
                    LocationMessage other) {
                if (other == LocationMessage.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.latitude_ != 0D) {
                    this.latitude_ = other.latitude_;
                    J();
                }
                if (other.longitude_ != 0D) {
                    this.longitude_ = other.longitude_;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(
                    Message other) {
                if (other instanceof LocationMessage) {
                    mergeFromLocation((LocationMessage) other);
                } else {
                    super
                            .y_4(other);
                }
                return this;
            }

            @Override
            public final AbstractMessage.Builder y_4(
                    Message other) {
                if (other instanceof LocationMessage) {
                    mergeFromLocation((LocationMessage) other);
                } else {
                    super
                            .y_4(other);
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

            public final LocationBuilder parseAndMerge(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                LocationMessage parsedMessage = null;
                try {
                    parsedMessage =
                            (LocationMessage) LocationMessage.PARSER.a(input, extensionRegistry);
                } catch (Exception e) {
                    if (!(e instanceof InvalidProtocolBufferException)) {
                        throw sneakyThrow(e);
                    }
                    var invalid = (InvalidProtocolBufferException) e;
                    parsedMessage =
                            (LocationMessage) invalid.o;
                    throw sneakyThrow(invalid.f());
                } finally {
                    if (parsedMessage != null) {
                        mergeFromLocation(parsedMessage);
                    }
                }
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
                new String[]{"Latitude", "Longitude"});
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
