/*
 * Holds one protobuf message type with two double fields, latitude and longitude, with its parser,
 * builder and the descriptor state they share. The parser reads fixed 64-bit values into a fresh
 * message and keeps unrecognised tags as unknown fields. A builder collects values through its
 * setters or by merging and copies them into a new message in buildPartial. writeTo and
 * getSerializedSize skip a field whose bits are all zero, then append unknown fields. The message
 * and builder read the outer class's static descriptor and accessor table, so the first such read
 * runs its static block.
 */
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
        /**
         * All fields zero; toBuilder and mergeFromLocation compare against it by identity to skip
         * work.
         */
        public static final LocationMessage DEFAULT_INSTANCE = new LocationMessage();
        /**
         * Shared by all callers, since parsePartialFrom keeps state only in locals and the message
         * it creates.
         */
        public static final LocationParser PARSER
                = new LocationParser();
        private static final long serialVersionUID = 0;
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which assigns both coordinates right after the superclass takes
         * the builder's unknown fields.
         */
        public LocationMessage(
                GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Both doubles start at 0.0, which writeTo treats as unset.
         */
        public LocationMessage() {
        }

        public static LocationBuilder newBuilder() {
            // Gives a fresh, empty builder, since toBuilder on DEFAULT_INSTANCE skips the merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final LocationBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new LocationBuilder();
        }

        public final double getLatitude() {
            return latitude_;
        }

        public final double getLongitude() {
            return longitude_;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            var table = app.address.LocationProto.fieldAccessorTable;
            // Binds the table to these classes on the first call only; later calls return it as
            // is.
            table.ensureFieldAccessorsInitialized(
                    LocationMessage.class, LocationBuilder.class);
            return table;
        }

        /**
         * Plain doubles with no presence bit, so 0.0 cannot be told apart from a value that was
         * never set.
         */
        public double latitude_;

        public double longitude_;

        public static final class LocationParser
                extends AbstractParser {
            @Override
            public final Object parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // A new message per call keeps the shared PARSER free of state.
                var message = new LocationMessage();
                Objects.requireNonNull(extensionRegistry);
                var unknownFields = UnknownFieldSet.newBuilder();
                try {
                    var done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits ORed with the wire
                        // type; 0 means end of input.
                        var tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 9 is field 1 with wire type 1 (fixed 64-bit): (1 << 3) | 1; 17 is
                            // field 2. Each readDouble takes 8 little-endian bytes, and a repeated
                            // field keeps its last value.
                            case 9:
                                message.latitude_ = input.readDouble();
                                break;
                            case 17:
                                message.longitude_ = input.readDouble();
                                break;
                            default:
                                // Unrecognised tags are stored as unknown fields; false from
                                // mergeFieldFrom means an end-group tag, which ends this message.
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Protobuf errors, and other I/O errors after wrapping, leave with the partly
                    // filled message attached, so parseAndMerge can still merge what was read.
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
                    // Runs on failure too, so the attached partial message also carries the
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
            if (!(obj instanceof LocationMessage)) {
                return super.equals(obj);
            }
            var other = (LocationMessage) obj;

            // doubleToLongBits makes NaN equal to NaN but tells 0.0 from -0.0, unlike ==; hashCode
            // uses the same bits, so equal messages hash alike.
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
            // Unknown fields take part, so matching coordinates alone are not enough.
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 0 means not yet computed, so a hash that comes out as 0 is recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // hash of the descriptor and the first field number
            var hash = (53 * ((37 * ((19 * 41) + app.address.LocationProto.descriptor.hashCode())) + 1)) + Internal.hashLong(
                    Double.doubleToLongBits(
                            this.latitude_));

            // Each later field adds 37 * hash plus its number, then 53 * hash plus its value's
            // hash.
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(
                            this.longitude_));

            // Unknown fields are folded in last with multiplier 29.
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

            // No field is required, so the check passes; this code only ever stores 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Raw bits are tested, so +0.0 is skipped but -0.0, whose sign bit is set, is written;
            // NaN is written too.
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
            // Unknown fields follow the known ones, so a parsed message written back keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks an uncomputed size; the first result is cached and returned on later calls.
            var size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (Double.doubleToRawLongBits(this.latitude_)
                    != 0) {
                // Each present double costs 9 bytes, 1 for the tag and 8 for the value, so a
                // message with both set and no unknown fields is 18 bytes.
                size += CodedOutputStream
                        .computeDoubleSize(1, this.latitude_);
            }
            if (Double.doubleToRawLongBits(this.longitude_)
                    != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, this.longitude_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final LocationBuilder toBuilder() {
            // The default instance needs no merge, so it gets a plain new builder.
            return this == DEFAULT_INSTANCE
                    ? new LocationBuilder() : new LocationBuilder().mergeFromLocation(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final Parser<LocationMessage>
        getParserForType() {
            return PARSER;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Setters and clears here change the fields directly and return nothing, so calls cannot
         * be chained; a clear resets to 0.0, which writeTo then omits.
         */
        public static final class LocationBuilder extends
                GeneratedMessageV3.Builder<LocationBuilder>
                implements
                MessageOrBuilder {
            public double latitude_;

            public double longitude_;

            public final double getLatitude() {
                return latitude_;
            }

            public final void setLatitude(final double value) {
                latitude_ = value;
            }

            public final void clearLatitude() {
                latitude_ = 0D;
            }

            public final double getLongitude() {
                return longitude_;
            }

            public final void setLongitude(final double value) {
                longitude_ = value;
            }

            public final void clearLongitude() {
                longitude_ = 0D;
            }

            public LocationBuilder() {
                super(null);
                // reading the default instance makes sure the message class is initialized
                var defaultInstance = LocationMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final LocationBuilder clone() {
                return super.clone();
            }

            @Override
            public final LocationBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                var table = app.address.LocationProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        LocationMessage.class,
                        LocationBuilder.class);
                return table;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return app.address.LocationProto.descriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return LocationMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final LocationBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final LocationMessage build() {
                var result = buildPartial();
                // isInitialized is always true for a new message here, so build returns what
                // buildPartial made.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final LocationMessage buildPartial() {
                // The superclass constructor takes the builder's unknown fields; the two
                // coordinates are copied as values.
                var result = new LocationMessage(this);
                result.latitude_ = this.latitude_;
                result.longitude_ = this.longitude_;
                onBuilt();
                return result;
            }

            public final LocationBuilder mergeFromLocation(
                    LocationMessage other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == LocationMessage.DEFAULT_INSTANCE) {
                    return this;
                }
                // Only coordinates not equal to 0D overwrite the builder's, and since -0.0 == 0D a
                // negative zero is not copied either; a builder latitude of 10.5 merged with 0.0
                // keeps 10.5.
                if (other.latitude_ != 0D) {
                    this.latitude_ = other.latitude_;
                    onChanged();
                }
                if (other.longitude_ != 0D) {
                    this.longitude_ = other.longitude_;
                    onChanged();
                }
                // Unknown fields are merged rather than replaced, and onChanged runs even if
                // nothing else changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final LocationBuilder mergeFrom(
                    Message other) {
                // Same-type messages take the direct path; others go through the superclass's
                // reflective merge.
                if (other instanceof LocationMessage) {
                    mergeFromLocation((LocationMessage) other);
                } else {
                    super
                            .mergeFrom(other);
                }
                return this;
            }

            @Override
            public final LocationBuilder mergeFrom(
                    final CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                parseAndMerge(input, extensionRegistry);
                return this;
            }

            public final LocationBuilder parseAndMerge(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                // Stays null when the failure is not an InvalidProtocolBufferException, so finally
                // then merges nothing.
                LocationMessage parsedMessage = null;
                try {
                    parsedMessage =
                            (LocationMessage) LocationMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (Exception e) {
                    if (!(e instanceof InvalidProtocolBufferException)) {
                        throw sneakyThrow(e);
                    }
                    var invalid = (InvalidProtocolBufferException) e;
                    // The partial message is merged in finally before the rethrow, so coordinates
                    // read before the error stay in the builder; unwrapIOException rethrows a
                    // wrapped I/O error in its original form.
                    parsedMessage =
                            (LocationMessage) invalid.getUnfinishedMessage();
                    throw sneakyThrow(invalid.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFromLocation(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final LocationBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final LocationBuilder addRepeatedField(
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
                        new String[]{"\n\032app/address/location.proto\022\013app.addres" +
                                "s\"6\n\017LocationMessage\022\020\n\010latitude\030\001 \001(\001\022\021" +
                                "\n\tlongitude\030\002 \001(\001B\034\n\013app.addressB\rLocati" +
                                "onProtob\006proto3"}, new Descriptors.FileDescriptor[]{});
        descriptor =
                fileDescriptor.getMessageTypes().get(0);
        // One name per field, in field order; the table binds them to accessors on its first
        // ensureFieldAccessorsInitialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"Latitude", "Longitude"});
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns RuntimeException so callers can write throw sneakyThrow(e); T is inferred as
        // unchecked there, so any Throwable passes out undeclared.
        throw (T) thrown;
    }
}
