/*
 * Protobuf runtime types for three feed messages, Attribute, Price and Media, plus the enums
 * PriceType and MediaDataType. Class initialization parses the serialized file descriptor against
 * the wrapper and timestamp descriptors, takes each message descriptor by index and builds a
 * reflective field accessor table for each. Each message class keeps its values in plain fields
 * and serializes, sizes, compares and hashes them itself; a nested builder collects values and
 * merges them. The separate parser classes write those fields directly and attach unknown fields
 * through setParsedUnknownFields; each builder's stream mergeFrom runs the matching parser and
 * merges its output.
 */
package product.feed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.Int32Value;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.util.Map;

import cart.FieldMerger;
import cart.HashCombiner;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class FeedProto {

    /**
     * Assigned as a side effect of the attributeDescriptor initializer below. Java runs static
     * initializers in textual order, so the static block that reads this field must stay after
     * that initializer, or it would see null.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    /**
     * The descriptor is built once from the serialized text and its two dependency descriptors.
     * getMessageTypes() is indexed in declaration order; this takes index 0, and the static block
     * takes 1 for priceDescriptor and 2 for mediaDescriptor.
     */
    public static final Descriptors.Descriptor attributeDescriptor = (fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\027product/feed/feed.proto\022\014product.feed\032" +
            "\036google/protobuf/wrappers.proto\032\037google/" +
            "protobuf/timestamp.proto\"\245\001\n\tAttribute\022\032" +
            "\n\022id_attribute_value\030\001 \001(\003\022\024\n\014id_attribu" +
            "te\030\002 \001(\003\022\r\n\005value\030\003 \001(\t\022+\n\005color\030\004 \001(\0132\034" +
            ".google.protobuf.StringValue\022*\n\004icon\030\005 \001" +
            "(\0132\034.google.protobuf.StringValue\"\233\002\n\005Pri" +
            "ce\022+\n\nprice_type\030\001 \001(\0162\027.product.feed.Pr" +
            "iceType\022\024\n\014price_amount\030\002 \001(\001\022\014\n\004unit\030\003 " +
            "\001(\001\022\021\n\tmunit_tax\030\004 \001(\001\022\r\n\005munit\030\005 \001(\001\022\030\n" +
            "\020price_amount_tax\030\006 \001(\001\022\014\n\004pack\030\007 \001(\001\0221\n" +
            "\rvalidity_from\030\010 \001(\0132\032.google.protobuf.T" +
            "imestamp\022/\n\013validity_to\030\t \001(\0132\032.google.p" +
            "rotobuf.Timestamp\022\023\n\013id_business\030\n \001(\t\"\255" +
            "\001\n\005Media\022\023\n\013order_index\030\001 \001(\r\022)\n\004type\030\002 " +
            "\001(\0162\033.product.feed.MediaDataType\022\013\n\003url\030" +
            "\003 \001(\t\022+\n\006height\030\004 \001(\0132\033.google.protobuf." +
            "Int32Value\022*\n\005width\030\005 \001(\0132\033.google.proto" +
            "buf.Int32Value*A\n\tPriceType\022\032\n\026PRICE_TYP" +
            "E_UNSPECIFIED\020\000\022\014\n\010STANDARD\020\001\022\n\n\006ACTION\020" +
            "\002*[\n\rMediaDataType\022\037\n\033MEDIA_DATA_TYPE_UN" +
            "SPECIFIED\020\000\022\t\n\005VIDEO\020\001\022\013\n\007PICTURE\020\002\022\021\n\rY" +
            "OUTUBE_VIDEO\020\003B\031\n\014product.feedB\tFeedProt" +
            "ob\006proto3"}, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor(), TimestampProto.getDescriptor()})).getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable attributeFieldAccessorTable;
    public static final Descriptors.Descriptor priceDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable priceFieldAccessorTable;
    public static final Descriptors.Descriptor mediaDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mediaFieldAccessorTable;

    static {
        // Each array pairs by position with its descriptor's fields, so adding or reordering a
        // field means editing the array in step. ensureFieldAccessorsInitialized later resolves
        // these names against the message and builder classes.
        String[] names = {"IdAttributeValue", "IdAttribute", "Value", "Color", "Icon"};
        attributeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(attributeDescriptor, names);
        priceDescriptor = fileDescriptor.getMessageTypes().get(1);
        names = new String[]{"PriceType", "PriceAmount", "Unit", "MunitTax", "Munit", "PriceAmountTax", "Pack", "ValidityFrom", "ValidityTo", "IdBusiness"};
        priceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(priceDescriptor, names);
        mediaDescriptor = fileDescriptor.getMessageTypes().get(2);
        names = new String[]{"OrderIndex", "Type", "Url", "Height", "Width"};
        mediaFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mediaDescriptor, names);
        // Touches the dependencies so their descriptors are initialized first.
        Descriptors.Descriptor firstDependency = com.google.protobuf.DoubleValue.getDescriptor();
        Descriptors.Descriptor secondDependency = com.google.protobuf.Timestamp.getDescriptor();
    }

    /**
     * One attribute: two int64 ids, a string and two optional StringValue wrappers. A wrapper
     * counts as present exactly when its reference is non-null. AttributeParser and
     * AttributeBuilder write these fields directly instead of going through setters.
     */
    public static final class Attribute extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * The parent is ignored, and the builder comes from the default instance with a null
         * parent of its own. Its change notifications therefore reach no enclosing builder.
         */
        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces the unknown fields rather than merging them. Each parser calls it exactly
            // once per parse, on the success path or in its failure handler.
            this.unknownFields = unknownFields;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Field 1. A value of 0 counts as unset: writeTo skips it and mergeFrom does not copy it.
         */
        public long idAttributeValue;

        /**
         * Field 2, with the same zero-means-unset rule as idAttributeValue.
         */
        public long idAttribute;

        /**
         * Holds either a String or a ByteString. getValue converts a ByteString once and stores
         * the String back, and volatile makes the replacement visible to other threads.
         * AttributeParser only ever stores a String.
         */
        volatile Object value;
        public final String getValue() {
            Object obj = this.value;
            if (obj instanceof String) {
                return (String)obj;
            }
            else {
                String s = ((com.google.protobuf.ByteString) obj).toStringUtf8();
                this.value = s;
                return s;
            }
        }

        /**
         * Field 4, where null means absent.
         */
        StringValue color;

        /**
         * Returns the shared empty StringValue when absent, so an absent color and a present empty
         * one look alike here; hasColor tells them apart.
         */
        public final StringValue getColor() {
            StringValue color = this.color;
            return color == null ? StringValue.getDefaultInstance() : color;
        }

        StringValue icon;

        public final StringValue getIcon() {
            StringValue icon = this.icon;
            return icon == null ? StringValue.getDefaultInstance() : icon;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Starts value as the empty string so getValue never meets null on a new instance. The
         * numeric fields default to 0 and the wrappers to null.
         */
        public Attribute() {
            this.value = "";
        }

        /**
         * There are no required fields, so the first call stores 1 and returns true. Only a 0
         * stored into the public cache makes this return false, and then build throws.
         */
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
            // Writes fields in field-number order. A scalar equal to its default (0 or an empty
            // string) is skipped, so a default Attribute writes only its unknown fields. A wrapper
            // is written whenever its reference is non-null, even if it holds an empty string.
            long idAttributeValue = this.idAttributeValue;
            if (idAttributeValue != 0L) {
                output.writeInt64(1, idAttributeValue);
            }

            long idAttribute = this.idAttribute;
            if (idAttribute != 0L) {
                output.writeInt64(2, idAttribute);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.value)) {
                GeneratedMessageV3.writeString(output, 3, this.value);
            }

            if (this.color != null) {
                output.writeMessage(4, this.getColor());
            }
            if (this.icon != null) {
                output.writeMessage(5, this.getIcon());
            }
            // Unknown fields kept by the parser go last, so they survive a parse and re-serialize
            // round trip.
            this.unknownFields.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits, under the same skip rules. The first result is
         * cached in the inherited memoizedSize, where -1 means not computed, and later calls
         * return the cache without reading the fields again.
         */
        @Override
        public final int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            } else {
                int size = 0;

                long idAttributeValue = this.idAttributeValue;
                if (idAttributeValue != 0L) {
                    // computeInt64Size counts the tag byte plus the varint. Example:
                    // idAttributeValue 300 needs two varint bytes, so this adds 3.
                    size += CodedOutputStream.computeInt64Size(1, idAttributeValue);
                }

                long idAttribute = this.idAttribute;
                if (idAttribute != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, idAttribute);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.value)) {
                    size += GeneratedMessageV3.computeStringSize(3, this.value);
                }

                if (this.color != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getColor());
                }
                if (this.icon != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getIcon());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares every field and then the unknown fields. Wrapper presence is compared before
         * content, so an absent color and an explicitly set empty color are unequal even though
         * getColor returns equal values for both.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Attribute)) {
                // Any other type falls back to the inherited comparison instead of returning false
                // at once.
                return super.equals(obj);
            } else {
                Attribute that = (Attribute)obj;
                if (this.idAttributeValue != that.idAttributeValue) {
                    return false;
                } else if (this.idAttribute != that.idAttribute) {
                    return false;
                } else if (!this.getValue().equals(that.getValue())) {
                    return false;
                } else if (this.hasColor() != that.hasColor()) {
                    return false;
                } else if (this.hasColor() && !this.getColor().equals(that.getColor())) {
                    return false;
                } else if (this.hasIcon() != that.hasIcon()) {
                    return false;
                } else if (this.hasIcon() && !this.getIcon().equals(that.getIcon())) {
                    return false;
                } else {
                    return this.unknownFields.equals(that.unknownFields);
                }
            }
        }

        /**
         * The result is cached in the inherited memoizedHashCode, with 0 meaning not computed. A
         * hash that really comes out as 0 is therefore recomputed on every call.
         */
        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seeds the hash from the descriptor through app.address.HashCombiner, then adds
                // one term per field. Fields 2 and 3 are mixed inline as (hash * 37 + fieldNumber)
                // * 53 before their hash is added. Fields 4 and 5 go through the imported
                // HashCombiner and are mixed only when present, matching how equals treats
                // presence.
                int hash = app.address.HashCombiner.combineHash(attributeDescriptor, 779, 37, 1, 53);
                hash += Internal.hashLong(this.idAttributeValue);

                hash = (hash * 37 + 2) * 53;
                hash += Internal.hashLong(this.idAttribute);

                hash = (hash * 37 + 3) * 53;
                hash += this.getValue().hashCode();

                if (this.hasColor()) {
                    hash = HashCombiner.combineHash(hash, 37, 4, 53);
                    hash += this.getColor().hashCode();
                }

                if (this.hasIcon()) {
                    hash = HashCombiner.combineHash(hash, 37, 5, 53);
                    hash += this.getIcon().hashCode();
                }
                // The unknown fields are folded in last, after a multiply by 29.
                hash = hash * 29;
                hash += this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        /**
         * Used by buildPartial. The inherited constructor takes the builder's unknown fields and
         * sets no field of this class, so value stays null until buildPartial assigns it.
         */
        public Attribute(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * The table is shared by the message and the builder. ensureFieldAccessorsInitialized
         * resolves the accessors on first use, and later calls return at once.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = FeedProto.attributeFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Attribute.class, Attribute.AttributeBuilder.class);
            return table;
        }

        /**
         * Presence is only a null check. The default StringValue stored explicitly still counts as
         * present and is written out.
         */
        public final boolean hasColor() {
            return this.color != null;
        }

        public final boolean hasIcon() {
            return this.icon != null;
        }

        /**
         * The default instance has nothing to copy, so it gets a fresh builder. Any other instance
         * is merged in, which copies only its non-default fields and its unknown fields.
         */
        @Override
        public final Attribute.AttributeBuilder toBuilder() {
            return this == Attribute.DEFAULT_INSTANCE ? new Attribute.AttributeBuilder() : (new Attribute.AttributeBuilder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // Always starts from the default instance, so the returned builder is empty.
            return Attribute.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Attribute.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Attribute> getParserForType() {
            return PARSER;
        }

        /**
         * toBuilder and mergeFrom compare against this object with ==. Only this exact instance is
         * skipped, not another one that is merely equal to it.
         */
        public static final Attribute DEFAULT_INSTANCE;
        public static final AttributeParser PARSER;

        static {
            // The parser is created here, so getParserForType returns one instance shared by every
            // Attribute.
            DEFAULT_INSTANCE = new Attribute();
            PARSER = new AttributeParser();
        }

        /**
         * Mutable counterpart of Attribute, with defaults 0, null and the empty string.
         * buildPartial moves the values into a new message; mergeFrom fills them from another
         * message or from a stream.
         */
        public static final class AttributeBuilder extends GeneratedMessageV3.Builder<AttributeBuilder> implements MessageOrBuilder {
            public long idAttributeValue;
            public long idAttribute;
            public StringValue color;
            public StringValue icon;
            /**
             * Like Attribute.value this may hold a String or a ByteString. mergeFrom copies the
             * message's raw field object, not the converted String.
             */
            public Object value = "";

            public AttributeBuilder() {
                super(null);
                // Ensures the message class is initialized.
                Attribute defaultInstance = Attribute.DEFAULT_INSTANCE;
            }

            @Override
            public final Attribute.AttributeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = FeedProto.attributeFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Attribute.class, Attribute.AttributeBuilder.class);
                return table;
            }

            /**
             * Assigns the builder's references, so the new message and the builder hold the same
             * StringValue instances. It skips the isInitialized check that build adds.
             */
            @Override
            public final Attribute buildPartial() {
                Attribute result = new Attribute(this);
                result.idAttributeValue = this.idAttributeValue;
                result.idAttribute = this.idAttribute;
                result.value = this.value;
                result.color = this.color;
                result.icon = this.icon;
                this.onBuilt();
                return result;
            }

            /**
             * Parses with PARSER and merges the result. If parsing fails, the finally block still
             * merges the partial message taken from the exception, so the builder keeps the fields
             * read before the error while the exception propagates.
             */
            @Override
            public final Attribute.AttributeBuilder mergeFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry) {
                try {
                    Attribute parsedMessage = null;
                    try {
                        parsedMessage = Attribute.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Attribute) e.getUnfinishedMessage();
                        // unwrapIOException hands back the underlying IOException when the failure
                        // came from the stream, and the exception itself when the data was
                        // malformed.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable e1) {
                    // The rethrow helper lets the IOException escape even though this override
                    // declares no checked exception.
                    throw rethrow(e1);
                }
            }

            /**
             * Follows proto3 merge rules: a scalar from other overwrites this builder only when it
             * is non-default, so a merge can never reset a field. For example, merging an
             * Attribute with idAttribute 0 into a builder holding 7 leaves 7.
             */
            public final Attribute.AttributeBuilder mergeFrom(Attribute other) {
                if (other == Attribute.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.idAttributeValue != 0L) {
                        this.idAttributeValue = other.idAttributeValue;
                        this.onChanged();
                    }

                    if (other.idAttribute != 0L) {
                        this.idAttribute = other.idAttribute;
                        this.onChanged();
                    }

                    // An empty value in other leaves the current value unchanged, even when the
                    // current one is non-empty.
                    if (!other.getValue().isEmpty()) {
                        this.value = other.value;
                        this.onChanged();
                    }

                    // When both sides hold a color, the two wrappers are merged, and a non-empty
                    // string from other wins. When only other has one, its instance is stored as
                    // is.
                    if (other.hasColor()) {
                        StringValue otherColor = other.getColor();
                        StringValue color = this.color;
                        if (color != null) {
                            StringValue.Builder merged = StringValue.newBuilder(color);
                            merged.mergeFrom(otherColor);
                            this.color = merged.buildPartial();
                        }
                        else {
                            this.color = otherColor;
                        }
                        this.onChanged();
                    }

                    if (other.hasIcon()) {
                        StringValue otherIcon = other.getIcon();
                        StringValue icon = this.icon;
                        if (icon != null) {
                            StringValue.Builder merged = StringValue.newBuilder(icon);
                            merged.mergeFrom(otherIcon);
                            this.icon = merged.buildPartial();
                        }
                        else {
                            this.icon = otherIcon;
                        }
                        this.onChanged();
                    }

                    // Unknown fields from both sides are combined rather than replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Messages of any other type go through the base class's descriptor-driven merge.
             */
            @Override
            public final Attribute.AttributeBuilder mergeFrom(Message other) {
                if (other instanceof Attribute) {
                    this.mergeFrom((Attribute)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Runs buildPartial and then the isInitialized check. On failure it throws the
             * UninitializedMessageException built for the result.
             */
            @Override
            public final Message build() {
                Attribute result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Overridden only so chained calls keep the builder type. The reflective work happens
             * in the base class through the accessor table.
             */
            @Override
            public final AttributeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final AttributeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final Attribute.AttributeBuilder clone() {
                return super.clone();
            }

            @Override
            public final Attribute.AttributeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Attribute.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return attributeDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
                    throws T {
                throw (T) throwable;
            }
        }
    }

    /**
     * One media item: an unsigned order index, a MediaDataType kept as its raw number, a URL, and
     * two optional Int32Value dimensions. It follows the same storage, presence and caching rules
     * as Attribute.
     */
    public static final class Media extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Written and read as uint32, so a negative int here stands for a value above 2^31 - 1 on
         * the wire.
         */
        public int orderIndex;

        /**
         * The raw number read from the wire is kept even when no constant matches, so it survives
         * a round trip unchanged.
         */
        int type;

        // The fields that Kotlin callers read through their getters are package-private, and the
        // enum fields are read as their enums, as generated code gives them.
        public final MediaDataType getType() {
            // Scans the constants in order and never matches UNRECOGNIZED itself. A stored 2
            // returns PICTURE, while 7, or a stored -1, returns UNRECOGNIZED.
            for (MediaDataType each : MediaDataType.values()) {
                if (each.value == type && each != MediaDataType.UNRECOGNIZED) return each;
            }
            return MediaDataType.UNRECOGNIZED;
        }

        /**
         * Uses the same String-or-ByteString caching as Attribute.value.
         */
        volatile Object url;
        public final String getUrl() {
            Object obj = this.url;
            if (obj instanceof String) {
                return (String)obj;
            }
            else {
                String s = ((com.google.protobuf.ByteString) obj).toStringUtf8();
                this.url = s;
                return s;
            }
        }

        /**
         * Field 4, where null means absent. getHeight returns the default Int32Value, whose value
         * is 0, so only hasHeight tells an absent height from a height of 0.
         */
        Int32Value height;

        public final Int32Value getHeight() {
            Int32Value height = this.height;
            return height == null ? Int32Value.getDefaultInstance() : height;
        }

        Int32Value width;

        public final Int32Value getWidth() {
            Int32Value width = this.width;
            return width == null ? Int32Value.getDefaultInstance() : width;
        }

        public byte memoizedIsInitialized = -1;

        /**
         * 0 is the number of MEDIA_DATA_TYPE_UNSPECIFIED, the default that writeTo skips.
         */
        public Media() {
            this.type = 0;
            this.url = "";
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
            int orderIndex = this.orderIndex;
            if (orderIndex != 0) {
                output.writeUInt32(1, orderIndex);
            }

            // writeInt32 gives the same varint as the enum encoding that getSerializedSize counts
            // with computeEnumSize. The value is skipped only when it equals
            // MEDIA_DATA_TYPE_UNSPECIFIED's number.
            if (this.type != MediaDataType.MEDIA_DATA_TYPE_UNSPECIFIED.getNumber()) {
                output.writeInt32(2, this.type);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.url)) {
                GeneratedMessageV3.writeString(output, 3, this.url);
            }

            if (this.height != null) {
                output.writeMessage(4, this.getHeight());
            }
            if (this.width != null) {
                output.writeMessage(5, this.getWidth());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Counts the same fields under the same conditions as writeTo, and caches the total in
         * memoizedSize like Attribute.getSerializedSize.
         */
        @Override
        public final int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            } else {
                int size = 0;

                int orderIndex = this.orderIndex;
                if (orderIndex != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, orderIndex);
                }

                if (this.type != MediaDataType.MEDIA_DATA_TYPE_UNSPECIFIED.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.type);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.url)) {
                    size += GeneratedMessageV3.computeStringSize(3, this.url);
                }

                if (this.height != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getHeight());
                }
                if (this.width != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getWidth());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares raw type numbers, so stored values 7 and 8 are unequal even though getType
         * returns UNRECOGNIZED for both.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Media)) {
                return super.equals(obj);
            } else {
                Media that = (Media)obj;
                if (this.orderIndex != that.orderIndex) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else if (!this.getUrl().equals(that.getUrl())) {
                    return false;
                } else if (this.hasHeight() != that.hasHeight()) {
                    return false;
                } else if (this.hasHeight() && !this.getHeight().equals(that.getHeight())) {
                    return false;
                } else if (this.hasWidth() != that.hasWidth()) {
                    return false;
                } else if (this.hasWidth() && !this.getWidth().equals(that.getWidth())) {
                    return false;
                } else {
                    return this.unknownFields.equals(that.unknownFields);
                }
            }
        }

        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Follows the Attribute scheme. orderIndex and the raw type number are added
                // directly rather than through Internal.hashLong, since they are already ints.
                int hash = app.address.HashCombiner.combineHash(mediaDescriptor, 779, 37, 1, 53);
                hash += this.orderIndex;

                hash = (hash * 37 + 2) * 53;
                hash += this.type;

                hash = (hash * 37 + 3) * 53;
                hash += this.getUrl().hashCode();

                if (this.hasHeight()) {
                    hash = HashCombiner.combineHash(hash, 37, 4, 53);
                    hash += this.getHeight().hashCode();
                }

                if (this.hasWidth()) {
                    hash = HashCombiner.combineHash(hash, 37, 5, 53);
                    hash += this.getWidth().hashCode();
                }
                hash = hash * 29;
                hash += this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        /**
         * url stays null here until buildPartial assigns it.
         */
        public Media(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static final Media DEFAULT_INSTANCE;
        public static final MediaParser PARSER;

        static {
            DEFAULT_INSTANCE = new Media();
            PARSER = new MediaParser();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = FeedProto.mediaFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Media.class, MediaBuilder.class);
            return table;
        }

        public final boolean hasHeight() {
            return this.height != null;
        }

        public final boolean hasWidth() {
            return this.width != null;
        }

        @Override
        public final MediaBuilder toBuilder() {
            // Only the exact default instance skips the merge. Any other Media is merged field by
            // field into a new builder.
            return this == Media.DEFAULT_INSTANCE ? new MediaBuilder() : (new MediaBuilder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Media.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Media.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Media> getParserForType() {
            return PARSER;
        }

        /**
         * Its fields type_ and url_ feed Media.type and Media.url. The other fields share names
         * with the message.
         */
        public static final class MediaBuilder extends GeneratedMessageV3.Builder<MediaBuilder> implements MessageOrBuilder {
            public int orderIndex;
            public Int32Value height;
            public Int32Value width;
            public int type_ = 0;
            public Object url_ = "";

            public MediaBuilder() {
                super(null);
                // Ensures the message class is initialized.
                Media defaultInstance = Media.DEFAULT_INSTANCE;
            }

            @Override
            public final MediaBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = FeedProto.mediaFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Media.class, MediaBuilder.class);
                return table;
            }

            /**
             * Moves type_ and url_ into the message's type and url. The Int32Value references are
             * shared with the builder.
             */
            @Override
            public final Media buildPartial() {
                Media result = new Media(this);
                result.orderIndex = this.orderIndex;
                result.type = this.type_;
                result.url = this.url_;
                result.height = this.height;
                result.width = this.width;
                this.onBuilt();
                return result;
            }

            /**
             * As in AttributeBuilder, a partial message from a failed parse is merged before the
             * exception leaves.
             */
            @Override
            public final MediaBuilder mergeFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) {
                try {
                    Media parsedMessage = null;
                    try {
                        parsedMessage = Media.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Media) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable e1) {
                    throw rethrow(e1);
                }
            }

            /**
             * The default instance is recognized only by identity; any other Media, even one equal
             * to it, goes through the checks below.
             */
            public final MediaBuilder mergeFrom(Media other) {
                if (other == Media.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.orderIndex != 0) {
                        this.orderIndex = other.orderIndex;
                        this.onChanged();
                    }

                    // Any non-zero number is copied, including one without a constant. An
                    // unrecognized 9 in other therefore replaces a known PICTURE here.
                    if (other.type != 0) {
                        this.type_ = other.type;
                        this.onChanged();
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url;
                        this.onChanged();
                    }

                    if (other.hasHeight()) {
                        Int32Value otherHeight = other.getHeight();
                        Int32Value height = this.height;
                        if (height != null) {
                            // When both sides are set, the merge starts from an empty builder,
                            // takes this height and then other's. Under proto3 wrapper rules
                            // other's value wins unless it is 0: current 480 with other 720 gives
                            // 720, but other 0 leaves 480.
                            Int32Value.Builder merged = Int32Value.getDefaultInstance().toBuilder();
                            merged.mergeFrom(height);
                            merged.mergeFrom(otherHeight);
                            this.height = merged.buildPartial();
                        }
                        else {
                            this.height = otherHeight;
                        }
                        this.onChanged();
                    }

                    if (other.hasWidth()) {
                        Int32Value otherWidth = other.getWidth();
                        Int32Value width = this.width;
                        if (width != null) {
                            Int32Value.Builder merged = Int32Value.getDefaultInstance().toBuilder();
                            merged.mergeFrom(width);
                            merged.mergeFrom(otherWidth);
                            this.width = merged.buildPartial();
                        }
                        else {
                            this.width = otherWidth;
                        }
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final MediaBuilder mergeFrom(Message other) {
                // Messages of any other type go through the base class's descriptor-driven merge.
                if (other instanceof Media) {
                    this.mergeFrom((Media)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final Message build() {
                Media result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final MediaBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final MediaBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final MediaBuilder clone() {
                return super.clone();
            }

            @Override
            public final MediaBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Media.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return mediaDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
                    throws T {
                throw (T) throwable;
            }
        }
    }

    /**
     * One price: a PriceType kept as its raw number, six doubles, two optional Timestamp bounds
     * and a string, numbered 1 to 10 in that order. It shares the storage, caching and presence
     * rules of Attribute.
     */
    public static final class Price extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Field 1, the raw enum number. 0 is PRICE_TYPE_UNSPECIFIED, and a number without a
         * constant is kept as read.
         */
        int priceType;

        public final PriceType getPriceType() {
            // A stored 1 returns STANDARD, 2 returns ACTION and 0 returns PRICE_TYPE_UNSPECIFIED.
            // Any other number returns UNRECOGNIZED.
            for (PriceType each : PriceType.values()) {
                if (each.value == priceType && each != PriceType.UNRECOGNIZED) return each;
            }
            return PriceType.UNRECOGNIZED;
        }

        /**
         * The six doubles, fields 2 to 7, count as unset only when every bit is zero: writeTo
         * emits -0.0 and NaN but skips +0.0.
         */
        public double priceAmount;

        public double unit;

        public double munitTax;

        public double munit;

        public double priceAmountTax;

        public double pack;

        /**
         * Field 8, where null means absent. getValidityFrom then returns the default Timestamp, 0
         * seconds and 0 nanos, so only hasValidityFrom tells absent from the epoch itself.
         */
        Timestamp validityFrom;

        public final Timestamp getValidityFrom() {
            Timestamp validityFrom = this.validityFrom;
            return validityFrom == null ? Timestamp.getDefaultInstance() : validityFrom;
        }

        Timestamp validityTo;

        public final Timestamp getValidityTo() {
            Timestamp validityTo = this.validityTo;
            return validityTo == null ? Timestamp.getDefaultInstance() : validityTo;
        }

        /**
         * Field 10, with the same String-or-ByteString caching as the other string fields.
         */
        volatile Object idBusiness;
        public final String getIdBusiness() {
            Object obj = this.idBusiness;
            if (obj instanceof String) {
                return (String)obj;
            }
            else {
                String s = ((com.google.protobuf.ByteString) obj).toStringUtf8();
                this.idBusiness = s;
                return s;
            }
        }

        public byte memoizedIsInitialized = -1;

        public Price() {
            this.priceType = 0;
            this.idBusiness = "";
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
            if (this.priceType != PriceType.PRICE_TYPE_UNSPECIFIED.getNumber()) {
                output.writeInt32(1, this.priceType);
            }

            // doubleToRawLongBits tests the exact bit pattern, so only +0.0 gives 0L; -0.0 has its
            // sign bit set and is written.
            if (Double.doubleToRawLongBits(this.priceAmount) != 0L) {
                output.writeDouble(2, this.priceAmount);
            }

            if (Double.doubleToRawLongBits(this.unit) != 0L) {
                output.writeDouble(3, this.unit);
            }

            if (Double.doubleToRawLongBits(this.munitTax) != 0L) {
                output.writeDouble(4, this.munitTax);
            }

            if (Double.doubleToRawLongBits(this.munit) != 0L) {
                output.writeDouble(5, this.munit);
            }

            if (Double.doubleToRawLongBits(this.priceAmountTax) != 0L) {
                output.writeDouble(6, this.priceAmountTax);
            }

            if (Double.doubleToRawLongBits(this.pack) != 0L) {
                output.writeDouble(7, this.pack);
            }

            if (this.validityFrom != null) {
                output.writeMessage(8, this.getValidityFrom());
            }
            if (this.validityTo != null) {
                output.writeMessage(9, this.getValidityTo());
            }

            // idBusiness is written last, after the Timestamps, keeping field-number order from 1
            // to 10.
            if (!GeneratedMessageV3.isStringEmpty(this.idBusiness)) {
                GeneratedMessageV3.writeString(output, 10, this.idBusiness);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Each double costs a one-byte tag plus 8 bytes. A Price with only priceAmount 9.99 set
         * therefore sizes to 9, plus any unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            } else {
                int size = 0;
                if (this.priceType != PriceType.PRICE_TYPE_UNSPECIFIED.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.priceType);
                }

                if (Double.doubleToRawLongBits(this.priceAmount) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(2, this.priceAmount);
                }

                if (Double.doubleToRawLongBits(this.unit) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(3, this.unit);
                }

                if (Double.doubleToRawLongBits(this.munitTax) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(4, this.munitTax);
                }

                if (Double.doubleToRawLongBits(this.munit) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(5, this.munit);
                }

                if (Double.doubleToRawLongBits(this.priceAmountTax) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(6, this.priceAmountTax);
                }

                if (Double.doubleToRawLongBits(this.pack) != 0L) {
                    size += CodedOutputStream.computeDoubleSize(7, this.pack);
                }

                if (this.validityFrom != null) {
                    size += CodedOutputStream.computeMessageSize(8, this.getValidityFrom());
                }
                if (this.validityTo != null) {
                    size += CodedOutputStream.computeMessageSize(9, this.getValidityTo());
                }

                if (!GeneratedMessageV3.isStringEmpty(this.idBusiness)) {
                    size += GeneratedMessageV3.computeStringSize(10, this.idBusiness);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Doubles are compared with doubleToLongBits, unlike ==: NaN equals NaN, while 0.0 and
         * -0.0 differ.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Price)) {
                return super.equals(obj);
            } else {
                Price that = (Price)obj;
                if (this.priceType != that.priceType) {
                    return false;
                } else if (Double.doubleToLongBits(this.priceAmount) != Double.doubleToLongBits(that.priceAmount)) {
                    return false;
                } else if (Double.doubleToLongBits(this.unit) != Double.doubleToLongBits(that.unit)) {
                    return false;
                } else if (Double.doubleToLongBits(this.munitTax) != Double.doubleToLongBits(that.munitTax)) {
                    return false;
                } else if (Double.doubleToLongBits(this.munit) != Double.doubleToLongBits(that.munit)) {
                    return false;
                } else if (Double.doubleToLongBits(this.priceAmountTax) != Double.doubleToLongBits(that.priceAmountTax)) {
                    return false;
                } else if (Double.doubleToLongBits(this.pack) != Double.doubleToLongBits(that.pack)) {
                    return false;
                } else if (this.hasValidityFrom() != that.hasValidityFrom()) {
                    return false;
                } else if (this.hasValidityFrom() && !this.getValidityFrom().equals(that.getValidityFrom())) {
                    return false;
                } else if (this.hasValidityTo() != that.hasValidityTo()) {
                    return false;
                } else if (this.hasValidityTo() && !this.getValidityTo().equals(that.getValidityTo())) {
                    return false;
                } else if (!this.getIdBusiness().equals(that.getIdBusiness())) {
                    return false;
                } else {
                    return this.unknownFields.equals(that.unknownFields);
                }
            }
        }

        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Every scalar, including each double's bit pattern through Internal.hashLong,
                // adds a term. The Timestamps are mixed only when present, but idBusiness is
                // always mixed in, even when empty.
                int hash = app.address.HashCombiner.combineHash(priceDescriptor, 779, 37, 1, 53);
                hash += this.priceType;

                hash = (hash * 37 + 2) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.priceAmount));

                hash = (hash * 37 + 3) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.unit));

                hash = (hash * 37 + 4) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.munitTax));

                hash = (hash * 37 + 5) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.munit));

                hash = (hash * 37 + 6) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.priceAmountTax));

                hash = (hash * 37 + 7) * 53;
                hash += Internal.hashLong(Double.doubleToLongBits(this.pack));
                if (this.hasValidityFrom()) {
                    hash = HashCombiner.combineHash(hash, 37, 8, 53);
                    hash += this.getValidityFrom().hashCode();
                }

                if (this.hasValidityTo()) {
                    hash = HashCombiner.combineHash(hash, 37, 9, 53);
                    hash += this.getValidityTo().hashCode();
                }

                hash = HashCombiner.combineHash(hash, 37, 10, 53);
                hash += this.getIdBusiness().hashCode();

                hash = hash * 29;
                hash += this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        /**
         * idBusiness stays null here until buildPartial assigns it, so getIdBusiness must not be
         * called before that.
         */
        public Price(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
        public static final Price DEFAULT_INSTANCE;
        public static final PriceParser PARSER;

        static {
            DEFAULT_INSTANCE = new Price();
            PARSER = new PriceParser();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = FeedProto.priceFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Price.class, PriceBuilder.class);
            return table;
        }

        /**
         * Returns the descriptor that the static initialization of FeedProto took at index 1.
         */
        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return FeedProto.priceDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return rpc.messages.RpcMessages.fieldsOf(FeedProto.priceDescriptor, this);
        }

        /**
         * Presence is a null check, so an explicitly stored default Timestamp counts as set and is
         * written.
         */
        public final boolean hasValidityFrom() {
            return this.validityFrom != null;
        }

        public final boolean hasValidityTo() {
            return this.validityTo != null;
        }

        @Override
        public final PriceBuilder toBuilder() {
            return this == Price.DEFAULT_INSTANCE ? new PriceBuilder() : (new PriceBuilder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Price.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Price.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Price> getParserForType() {
            return PARSER;
        }

        /**
         * Mirrors the Price fields one for one. buildPartial copies each into a new Price,
         * including the raw priceType number.
         */
        public static final class PriceBuilder extends GeneratedMessageV3.Builder<PriceBuilder> implements MessageOrBuilder {
            public double priceAmount;
            public double unit;
            public double munitTax;
            public double munit;
            public double priceAmountTax;
            public double pack;
            public Timestamp validityFrom;
            public Timestamp validityTo;
            public int priceType = 0;
            public Object idBusiness = "";

            public PriceBuilder() {
                super(null);
                // Ensures the message class is initialized.
                Price defaultInstance = Price.DEFAULT_INSTANCE;
            }

            @Override
            public final PriceBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = FeedProto.priceFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Price.class, PriceBuilder.class);
                return table;
            }

            /**
             * Assigns every field, and shares the Timestamp references with the builder.
             */
            @Override
            public final Price buildPartial() {
                Price result = new Price(this);
                result.priceType = this.priceType;
                result.priceAmount = this.priceAmount;
                result.unit = this.unit;
                result.munitTax = this.munitTax;
                result.munit = this.munit;
                result.priceAmountTax = this.priceAmountTax;
                result.pack = this.pack;
                result.validityFrom = this.validityFrom;
                result.validityTo = this.validityTo;
                result.idBusiness = this.idBusiness;
                this.onBuilt();
                return result;
            }

            /**
             * A partial Price from a failed parse is merged before the exception leaves, as in the
             * other builders.
             */
            @Override
            public final PriceBuilder mergeFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) {
                try {
                    Price parsedMessage = null;
                    try {
                        parsedMessage = Price.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Price) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable e1) {
                    throw rethrow(e1);
                }
            }

            /**
             * Scalars follow the non-default rule. Doubles are compared with != 0d, and since -0.0
             * == 0d holds, a -0.0 in other is not copied.
             */
            public final PriceBuilder mergeFrom(Price other) {
                if (other == Price.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Any non-zero number is copied, an unrecognized one included.
                    if (other.priceType != 0) {
                        this.priceType = other.priceType;
                        this.onChanged();
                    }

                    if (other.priceAmount != 0d) {
                        this.priceAmount = other.priceAmount;
                        this.onChanged();
                    }

                    if (other.unit != 0d) {
                        this.unit = other.unit;
                        this.onChanged();
                    }
                    if (other.munitTax != 0d) {
                        this.munitTax = other.munitTax;
                        this.onChanged();
                    }

                    if (other.munit != 0d) {
                        this.munit = other.munit;
                        this.onChanged();
                    }

                    if (other.priceAmountTax != 0d) {
                        this.priceAmountTax = other.priceAmountTax;
                        this.onChanged();
                    }

                    if (other.pack != 0d) {
                        this.pack = other.pack;
                        this.onChanged();
                    }

                    // When both sides hold a Timestamp, the pair goes to FieldMerger.merge and its
                    // result is stored. When only other has one, its instance is taken as is.
                    if (other.hasValidityFrom()) {
                        Timestamp otherValidityFrom = other.getValidityFrom();
                        Timestamp validityFrom = this.validityFrom;
                        if (validityFrom != null) {
                            this.validityFrom = FieldMerger.merge(validityFrom, otherValidityFrom);
                        }
                        else {
                            this.validityFrom = otherValidityFrom;
                        }
                        this.onChanged();
                    }

                    if (other.hasValidityTo()) {
                        Timestamp otherValidityTo = other.getValidityTo();
                        Timestamp validityTo = this.validityTo;
                        if (validityTo != null) {
                            this.validityTo = FieldMerger.merge(validityTo, otherValidityTo);
                        }
                        else {
                            this.validityTo = otherValidityTo;
                        }
                        this.onChanged();
                    }

                    // An empty idBusiness in other never clears a value already held here.
                    if (!other.getIdBusiness().isEmpty()) {
                        this.idBusiness = other.idBusiness;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final PriceBuilder mergeFrom(Message other) {
                if (other instanceof Price) {
                    this.mergeFrom((Price)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final Message build() {
                Price result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final PriceBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final PriceBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final PriceBuilder clone() {
                return super.clone();
            }

            @Override
            public final PriceBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Price.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return priceDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
                    throws T {
                throw (T) throwable;
            }
        }

    }


    /**
     * Constant numbers match the wire values. UNRECOGNIZED, given -1, stands for any number
     * without a constant.
     */
    public enum PriceType implements Internal.EnumLite {
        PRICE_TYPE_UNSPECIFIED(0),
        STANDARD(1),
        ACTION(2),
        UNRECOGNIZED(-1);

        /**
         * Public, and read directly by Price.getPriceType, which bypasses the getNumber check.
         */
        public final int value;

        static {
            values();
        }

        PriceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so asking for its number throws
            // IllegalArgumentException. Price.writeTo and getSerializedSize call this on
            // PRICE_TYPE_UNSPECIFIED, which returns 0.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }
    }

    /**
     * Same scheme as PriceType, with the numbers 0 to 3 for the known media kinds.
     */
    public enum MediaDataType implements Internal.EnumLite {
        MEDIA_DATA_TYPE_UNSPECIFIED(0),
        VIDEO(1),
        PICTURE(2),
        YOUTUBE_VIDEO(3),
        UNRECOGNIZED(-1);

        /**
         * Public, and read directly by Media.getType when it matches the stored number.
         */
        public final int value;

        static {
            values();
        }

        MediaDataType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // Throws IllegalArgumentException for UNRECOGNIZED. Media.writeTo and
            // getSerializedSize only ask for MEDIA_DATA_TYPE_UNSPECIFIED, which gives 0.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }
    }
}
