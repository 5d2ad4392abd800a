/*
 * Defines the proto3 Address message, which has five string fields and an optional nested
 * LocationMessage, along with its Builder and the static descriptor and accessor table they share.
 * A Builder gathers values, and buildPartial copies them into a new Address. The separate Parser
 * fills an Address straight from wire bytes and hands leftover fields in through
 * setParsedUnknownFields. Serialization, size, equality and hashing all skip empty strings, and
 * serialization and size also skip an unset location, so an empty string is never written. The
 * static block sets the descriptor that getDescriptorForType, getAllFields and the accessor table
 * read.
 */
package app.address;

import app.address.LocationProto.LocationMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Map;

/**
 * Outer holder that nests Address and owns the descriptors built once when the class loads.
 */
public final class AddressProto {

    /**
     * Protobuf message {@code Address}
     */
    public static final class Address extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Holds either a String or a ByteString, and the same holds for the other four string
         * fields. The getter turns a ByteString into a String on first read and stores it back,
         * and volatile makes that store visible to other threads.
         */
        public volatile Object address;

        public volatile Object address2;

        public volatile Object city;

        public volatile Object zipCode;

        public volatile Object country;

        /**
         * Null means the field is unset: getLocation then returns the LocationMessage default
         * instance, and writeTo skips field 6.
         */
        public LocationMessage location;
        /**
         * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which copies the field values in right after this call; the
         * builder goes only to the superclass.
         */
        public Address(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            // The parent argument is not used, so the returned builder has no parent to notify of
            // changes.
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Starts every string field empty, which is the proto3 default, and leaves location null;
         * DEFAULT_INSTANCE and the Parser both begin from here.
         */
        public Address() {
            address = "";
            address2 = "";
            city = "";
            zipCode = "";
            country = "";
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AddressProto.fieldAccessorTable;
            // Binds the shared table's accessors to Address and Builder on the first call; later
            // calls find them already bound.
            table.ensureFieldAccessorsInitialized(Address.class, Builder.class);
            return table;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return AddressProto.addressDescriptor;
        }

        // The set fields, read back from the message's own bytes by its descriptor, so printing and
        // listing them need no accessor reflection (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            try {
                // Encodes this message and decodes it again as a DynamicMessage, so each call
                // costs a full round trip.
                return DynamicMessage.parseFrom(AddressProto.addressDescriptor, toByteString()).getAllFields();
            } catch (InvalidProtocolBufferException e) {
                // Bytes from this message's own toByteString are expected to parse back; if they
                // don't, the failure surfaces as an unchecked IllegalStateException.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public final boolean isInitialized() {
            // Address declares no required fields, so the first call caches 1 and returns true;
            // false comes back only if 0 has been written into the public field.
            byte state = this.memoizedIsInitialized;
            if (state == 1)
                return true;
            if (state == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         *
         * @return The address.
         */
        public final String getAddress() {
            // On a field still holding a ByteString, the first call decodes it as UTF-8 and
            // replaces the field with the String, so later calls take the instanceof branch.
            Object object = this.address;
            if (object instanceof String)
                return (String) object;

            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) object;
            String s = bytes.toStringUtf8();
            this.address = s;
            return s;
        }

        /**
         *
         * @return The address2.
         */
        public final String getAddress2() {
            Object object = this.address2;
            if (object instanceof String)
                return (String) object;

            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) object;
            String s = bytes.toStringUtf8();
            this.address2 = s;
            return s;
        }

        /**
         *
         * @return The city.
         */
        public final String getCity() {
            Object object = this.city;
            if (object instanceof String)
                return (String) object;

            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) object;
            String s = bytes.toStringUtf8();
            this.city = s;
            return s;
        }

        /**
         *
         * @return The zipCode.
         */
        public final String getZipCode() {
            Object object = this.zipCode;
            if (object instanceof String)
                return (String) object;

            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) object;
            String s = bytes.toStringUtf8();
            this.zipCode = s;
            return s;
        }

        /**
         *
         * @return The country.
         */
        public final String getCountry() {
            Object object = this.country;
            if (object instanceof String)
                return (String) object;

            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) object;
            String s = bytes.toStringUtf8();
            this.country = s;
            return s;
        }

        /**
         * @return Whether the location field is set.
         */
        public final boolean hasLocation() {
            return this.location != null;
        }

        /**
         * @return The location.
         */
        public final LocationMessage getLocation() {
            // An unset location reads as LocationMessage.DEFAULT_INSTANCE, so callers need
            // hasLocation to tell an unset location from a set one.
            return this.location == null ? LocationMessage.DEFAULT_INSTANCE : this.location;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order from 1 to 6, and empty strings are skipped. These
            // conditions must match the ones in getSerializedSize, or the cached size and the
            // written bytes disagree.
            if (!GeneratedMessageV3.isStringEmpty(this.address))
                GeneratedMessageV3.writeString(output, 1, address);

            if (!GeneratedMessageV3.isStringEmpty(this.address2))
                GeneratedMessageV3.writeString(output, 2, address2);

            if (!GeneratedMessageV3.isStringEmpty(this.city))
                GeneratedMessageV3.writeString(output, 3, city);

            if (!GeneratedMessageV3.isStringEmpty(this.zipCode))
                GeneratedMessageV3.writeString(output, 4, zipCode);
            if (!GeneratedMessageV3.isStringEmpty(this.country))
                GeneratedMessageV3.writeString(output, 5, country);

            // A set location is written even if it holds only defaults, since only null is
            // skipped.
            if (this.location != null)
                output.writeMessage(6, this.getLocation());

            // Unknown fields collected by the Parser are written back after the known ones, so
            // they survive a read and write round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // A value of -1 marks a size that has not been computed yet; otherwise the cached
            // memoizedSize is returned.
            int i = this.memoizedSize;
            if (i != -1)
                return i;

            // Example: with only address set to "Main St", the size is 1 tag byte + 1 length byte
            // + 7 bytes = 9, and the unknown fields' size is added at the end.
            int size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.address))
                size += GeneratedMessageV3.computeStringSize(1, address);

            if (!GeneratedMessageV3.isStringEmpty(this.address2))
                size += GeneratedMessageV3.computeStringSize(2, address2);

            if (!GeneratedMessageV3.isStringEmpty(this.city))
                size += GeneratedMessageV3.computeStringSize(3, city);

            if (!GeneratedMessageV3.isStringEmpty(this.zipCode))
                size += GeneratedMessageV3.computeStringSize(4, zipCode);
            if (!GeneratedMessageV3.isStringEmpty(this.country))
                size += GeneratedMessageV3.computeStringSize(5, country);

            if (this.location != null)
                size += CodedOutputStream.computeMessageSize(6, this.getLocation());

            // Adds the unknown fields' size, then caches the total for later calls.
            this.memoizedSize = size += this.unknownFields.getSerializedSize();
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this)
                return true;

            // Objects of any other type fall through to the superclass comparison.
            if (!(obj instanceof Address))
                return super.equals(obj);

            Address address = (Address) obj;
            // Compares through the getters, so a field still holding a ByteString and one holding
            // a String compare by decoded text.
            if (!this.getAddress().equals(address.getAddress()))
                return false;

            if (!this.getAddress2().equals(address.getAddress2()))
                return false;

            if (!this.getCity().equals(address.getCity()))
                return false;

            if (!this.getZipCode().equals(address.getZipCode()))
                return false;

            if (!this.getCountry().equals(address.getCountry()))
                return false;

            // Presence must match, so an unset location and one set to a default message count as
            // different.
            if (this.hasLocation() != address.hasLocation())
                return false;

            if (this.hasLocation() && !this.getLocation().equals(address.getLocation()))
                return false;

            if (!this.unknownFields.equals(address.unknownFields))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Zero marks a hash not yet computed, so a hash that truly comes out as 0 is
            // recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;

            // Each field mixes in its number, then its value
            int hash = HashCombiner.combineHash(AddressProto.addressDescriptor, 779, 37, 1, 53);
            // The start value is ((descriptor hash + 779) * 37 + 1) * 53. Each step then adds a
            // field's hash, multiplies by 37, adds the next field's number and multiplies by 53.
            // For example, after field 1 the value is ((addressHash + start) * 37 + 2) * 53.
            hash = ((getAddress().hashCode() + hash) * 37 + 2) * 53;
            hash = ((getAddress2().hashCode() + hash) * 37 + 3) * 53;
            hash = ((getCity().hashCode() + hash) * 37 + 4) * 53;
            hash = ((getZipCode().hashCode() + hash) * 37 + 5) * 53;
            hash = getCountry().hashCode() + hash;
            // Location contributes only when set, which matches equals requiring hasLocation to
            // agree.
            if (this.hasLocation()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 6, 53);
                hash = getLocation().hashCode() + hash;
            }

            // Unknown fields are mixed in last, just as equals compares them last.
            hash = hash * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final Builder toBuilder() {
            // The default instance gets a fresh empty builder. Any other message is copied in
            // through mergeFrom(Message), which routes it to mergeFrom(Address).
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // Goes through DEFAULT_INSTANCE.toBuilder, which yields a fresh empty Builder.
            return Address.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Shared by getParserForType and Builder.mergeFrom(CodedInputStream); this is the
         * app.address.Parser class, not the protobuf Parser interface imported above.
         */
        public static final app.address.Parser PARSER = new app.address.Parser();

        @Override
        public final Parser<Address> getParserForType() {
            return PARSER;
        }

        /**
         * Declared after PARSER, so PARSER is already set when this instance is created; it has
         * empty strings and no location.
         */
        public static final Address DEFAULT_INSTANCE = new Address();

        /**
         * Builder for {@code Address}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {

            /**
             * Builder fields hold a String or a ByteString just as Address's do, and buildPartial
             * copies them over unchanged.
             */
            public Object address;

            public Object address2;

            public Object city;

            public Object zipCode;

            public Object country;

            public LocationMessage location;

            public Builder() {
                // A null parent means onChanged has no owner to notify.
                super(null);
                address = "";
                address2 = "";
                city = "";
                zipCode = "";
                country = "";
                Address defaultInstance = Address.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AddressProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Address.class, Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Calls onChanged after the superclass stores the new set.
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Message build() {
                // buildPartial does the copying; build adds only the isInitialized check and
                // throws the library's uninitialized-message exception if that check fails.
                Address result = this.buildPartial();

                if (result.isInitialized())
                    return result;

                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public final Address buildPartial() {
                // Each call creates a new Address, so the builder can keep being changed and built
                // again. The location reference is shared with the built message.
                var result = new AddressProto.Address(this);
                result.address = this.address;
                result.address2 = this.address2;
                result.city = this.city;
                result.zipCode = this.zipCode;
                result.country = this.country;
                result.location = this.location;
                this.onBuilt();
                return result;
            }

            @Override
            public final Builder clone() {
                return super.clone();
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
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeFrom(Message what) {
                // Sends an Address to the typed merge below; any other message goes to the
                // superclass's descriptor-driven merge.
                if (what instanceof AddressProto.Address)
                    this.mergeFrom((Address) what);
                else
                    super.mergeFrom(what);
                return this;
            }

            public final Builder mergeFrom(AddressProto.Address other) {
                // Merging the default instance would change nothing, so the method returns early
                // and leaves even the unknown fields untouched.
                if (other == AddressProto.Address.DEFAULT_INSTANCE)
                    return this;

                // Proto3 merge: a non-empty string in other overwrites this builder's value, and
                // an empty one leaves it alone. For example, city "Oslo" stays when other's city
                // is "", and becomes "Bergen" when other's is "Bergen". Because the getter runs
                // first, other's field already holds a String when it is copied.
                if (!other.getAddress().isEmpty()) {
                    this.address = other.address;
                    this.onChanged();
                }
                if (!other.getAddress2().isEmpty()) {
                    this.address2 = other.address2;
                    this.onChanged();
                }
                if (!other.getCity().isEmpty()) {
                    this.city = other.city;
                    this.onChanged();
                }
                if (!other.getZipCode().isEmpty()) {
                    this.zipCode = other.zipCode;
                    this.onChanged();
                }
                if (!other.getCountry().isEmpty()) {
                    this.country = other.country;
                    this.onChanged();
                }

                if (other.hasLocation()) {
                    LocationMessage otherLocation = other.getLocation();
                    // When both sides are set, their fields are merged into a fresh
                    // LocationMessage, this builder's first and other's second. When only other is
                    // set, its location is taken by reference.
                    if (this.location != null) {
                        LocationMessage.LocationBuilder locationBuilder = LocationMessage.DEFAULT_INSTANCE.toBuilder();
                        locationBuilder.mergeFromLocation(this.location);
                        locationBuilder.mergeFromLocation(otherLocation);
                        this.location = locationBuilder.buildPartial();
                    } else
                        this.location = otherLocation;

                    this.onChanged();
                }

                // Unknown fields from other are added to this builder's own.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Address.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AddressProto.addressDescriptor;
            }

            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                Address parsed = null;

                try {
                    // Parses a complete Address from the stream; the finally block then merges it
                    // into this builder.
                    parsed = (Address) AddressProto.Address.PARSER.parsePartialFrom(input, registry);
                } catch (Throwable e) {
                    // On a parse error, the partly read message is kept and the underlying
                    // IOException is rethrown without being declared, and the finally block still
                    // merges what was read. Any other throwable leaves parsed null, so nothing is
                    // merged.
                    if (e instanceof InvalidProtocolBufferException) {
                        parsed = (Address) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
                        // Writing throw here satisfies the compiler's flow checks; sneakyThrow
                        // itself throws and never returns.
                        throw sneakyThrow(((InvalidProtocolBufferException) e).unwrapIOException());
                    }
                    throw e;
                } finally {
                    if (parsed != null)
                        this.mergeFrom(parsed);
                }

                return this;
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Set once by the static block, which passes LocationProto.fileDescriptor in as the file's one
     * dependency.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    /**
     * The Address message type, taken as index 0 of the file's message types; getDescriptorForType
     * and getAllFields read it.
     */
    public static final Descriptors.Descriptor addressDescriptor;

    /**
     * Shared by Address and Builder; its accessors are bound on the first
     * internalGetFieldAccessorTable call.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The encoded proto file, split across string literals, which the library parses into
        // fileDescriptor.
        var descriptorData = new String[]{
                "\n\031app/address/address.proto\022\013app.address" +
                "\032\032app/address/location.proto\"\215\001\n\007Address" +
                "\022\017\n\007address\030\001 \001(\t\022\020\n\010address2\030\002 \001(\t\022\014\n\004c" +
                "ity\030\003 \001(\t\022\020\n\010zip_code\030\004 \001(\t\022\017\n\007country\030\005" +
                " \001(\t\022.\n\010location\030\006 \001(\0132\034.app.address.Loc" +
                "ationMessageB\033\n\013app.addressB\014AddressProt" +
                "ob\006proto3"};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LocationProto.fileDescriptor});

        addressDescriptor = fileDescriptor.getMessageTypes().get(0);
        // Accessor names in field-number order, one for each field from 1 to 6; the table pairs
        // them with the descriptor's fields by position.
        var data = new String[]{"Address", "Address2", "City", "ZipCode", "Country", "Location"};

        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(addressDescriptor, data);
        Descriptors.Descriptor locationDescriptor = LocationProto.descriptor;
    }
}
