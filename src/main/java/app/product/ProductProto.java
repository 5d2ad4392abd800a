/*
 * Holds the protobuf message classes Product, ProductSummary and ProductDataList, each with its
 * own builder, together with the file descriptor and reflection tables that the static initializer
 * builds once. The separate parser classes fill a fresh message's fields directly. The builders
 * merge such messages field by field, copying a repeated list only when they must append to it,
 * and buildPartial hands those lists to the message as unmodifiable views. Serialization writes
 * fields in field-number order and skips proto3 defaults, and getSerializedSize counts the same
 * bytes and caches the total. A ProductDataList carries ProductSummary entries as its repeated
 * field 1.
 */
package app.product;

import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import product.feed.FeedProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductProto {
    /**
     * Built in the static block from embedded descriptor data, with the wrappers and feed
     * descriptors as its dependencies. The three message descriptors below are taken from it by
     * index.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Message type at index 0 of the file, used by ProductSummary for getDescriptorForType and as
     * the seed of its hash.
     */
    public static final Descriptors.Descriptor messageDescriptor;
    /**
     * Reflection table for ProductSummary, built over messageDescriptor.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Message type at index 2, used by Product.
     */
    public static final Descriptors.Descriptor product_messageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable product_fieldAccessorTable;
    /**
     * Message type at index 1, used by ProductDataList.
     */
    public static final Descriptors.Descriptor product_messageDescriptor2;
    public static final GeneratedMessageV3.FieldAccessorTable product_fieldAccessorTable2;

    /**
     * One product record with eleven proto fields, numbered 1 to 11 in the order writeTo emits
     * them. String fields are held as Object so they can carry either a String or a ByteString.
     * Repeated fields start as shared immutable empty lists, and the parser and buildPartial
     * replace them as a whole rather than adding to the shared list.
     */
    public static final class Product extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * The given parent is not used; the builder that comes back was constructed with a null
         * parent.
         */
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
         * Shared all-default instance. toBuilder and mergeProduct compare against it by identity
         * to skip merging.
         */
        public static final Product DEFAULT_INSTANCE = new Product();
        /**
         * Parser that fills a new Product field by field and attaches the unknown fields at the
         * end.
         */
        public static final ProductParser PARSER = new ProductParser();
        public List<FeedProto.Attribute> attributes_;
        /**
         * Holds a String or a ByteString. getDescription decodes a ByteString and writes the
         * String back into this field, and volatile makes that write visible to other threads
         * reading the same message.
         */
        public volatile Object description_;
        public boolean isAvailable_;
        public boolean isFood_;
        /**
         * Either the shared LazyStringArrayList.EMPTY or a list that the parser or buildPartial
         * has made unmodifiable.
         */
        public LazyStringList eANs_;
        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized; see
         * isInitialized.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Null means absent. getName substitutes the StringValue default, while hasName, equals,
         * hashCode and serialization all treat null differently from an empty StringValue.
         */
        public StringValue name_;
        public List<FeedProto.Media> mediaList_;
        public volatile Object externalId_;
        public List<FeedProto.Price> prices_;
        public volatile Object label_;
        /**
         * Field 5, written as an unsigned 32-bit varint and skipped when zero.
         */
        public int weightIndicator_;

        /**
         * Used by buildPartial. None of this class's own fields are set here, so they keep Java
         * defaults (null, zero, false) until buildPartial assigns every one of them.
         */
        public Product(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to the message and builder classes on
         * first use. The table itself is created in the static block, so that block must already
         * have run.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            product_fieldAccessorTable.ensureFieldAccessorsInitialized(Product.class, ProductBuilder.class);
            return product_fieldAccessorTable;
        }

        /**
         * Strings are compared through their getters, so a String and a ByteString holding the
         * same text compare equal. Repeated fields compare with List.equals, so order matters, and
         * unknown fields must match as well.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return super.equals(obj);
            }
            Product product = (Product) obj;
            if (!getExternalId().equals(product.getExternalId())) {
                return false;
            }
            // Presence is compared before value, so an absent name and a present empty StringValue
            // make two products unequal.
            if (hasName() != product.hasName()) {
                return false;
            }
            if ((!hasName() || getName().equals(product.getName())) && getDescription().equals(product.getDescription()) && getLabel().equals(product.getLabel()) && this.weightIndicator_ == product.weightIndicator_ && this.isFood_ == product.isFood_ && this.isAvailable_ == product.isAvailable_ && this.eANs_.equals(product.eANs_) && this.attributes_.equals(product.attributes_) && this.prices_.equals(product.prices_) && this.mediaList_.equals(product.mediaList_) && this.unknownFields.equals(product.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * When the field holds a String, it is returned as is.
         */
        public final String getDescription() {
            Object obj = this.description_;
            if (obj instanceof String) {
                return (String) obj;
            }
            // A ByteString is decoded as UTF-8 and cached back into the field, so later calls take
            // the String branch without decoding again.
            String value = ((ByteString) obj).toStringUtf8();
            this.description_ = value;
            return value;
        }

        /**
         * Same String-or-ByteString caching as getDescription.
         */
        public final String getExternalId() {
            Object obj = this.externalId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.externalId_ = value;
            return value;
        }

        /**
         * Same String-or-ByteString caching as getDescription.
         */
        public final String getLabel() {
            Object obj = this.label_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.label_ = value;
            return value;
        }

        /**
         * Never returns null: an absent name yields StringValue's default instance, so use hasName
         * to tell an absent name from an empty one.
         */
        public final StringValue getName() {
            StringValue name = this.name_;
            return name == null ? StringValue.getDefaultInstance() : name;
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize stays -1 until the first call and is reused afterwards, so a field
            // changed after this call is not reflected in the size.
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Each singular field is counted only when it differs from its proto3 default, the
            // same skips writeTo makes. Example: external id "abc" costs one tag byte, one length
            // byte and three data bytes, 5 in all.
            int size = !GeneratedMessageV3.isStringEmpty(this.externalId_) ? GeneratedMessageV3.computeStringSize(1, this.externalId_) + 0 : 0;
            if (this.name_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getName());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.description_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.label_)) {
                size += GeneratedMessageV3.computeStringSize(4, this.label_);
            }
            int weightIndicator = this.weightIndicator_;
            if (weightIndicator != 0) {
                size += CodedOutputStream.computeUInt32Size(5, weightIndicator);
            }
            if (this.isFood_) {
                size += CodedOutputStream.computeBoolSize(6, this.isFood_);
            }
            if (this.isAvailable_) {
                size += CodedOutputStream.computeBoolSize(7, this.isAvailable_);
            }
            // Entries are measured without tags through getRaw, which returns each entry as
            // stored. Example: EANs "123" and "4567" give (1 + 3) + (1 + 4) = 9 bytes here, and
            // the next line adds 2 tag bytes for 11.
            int eansSize = 0;
            for (int i = 0; i < this.eANs_.size(); i++) {
                eansSize += GeneratedMessageV3.computeStringSizeNoTag(this.eANs_.getRaw(i));
            }
            // one tag byte per EAN entry
            int total = this.eANs_.size() * 1 + size + eansSize;
            // Each message entry costs its tag, its length varint and its own serialized size.
            for (int i = 0; i < this.attributes_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(9, this.attributes_.get(i));
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(10, this.prices_.get(i));
            }
            for (int i = 0; i < this.mediaList_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(11, this.mediaList_.get(i));
            }
            // Unknown fields are counted last, matching writeTo, which writes them after all known
            // fields.
            int serializedSize = this.unknownFields.getSerializedSize() + total;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasName() {
            return this.name_ != null;
        }

        @Override
        public final int hashCode() {
            // memoizedHashCode is 0 until computed, so a hash that happens to be 0 is recomputed
            // on every call.
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // The seed passes the Product descriptor and 779 to the combiner. Each later step
            // passes a field number with the multipliers 37 and 53 and then adds that field's
            // value hash, in field order. The name is included only when present, while
            // description, label, weight and both flags always contribute.
            int hash = getExternalId().hashCode() + app.address.HashCombiner.combineHash(ProductProto.product_messageDescriptor, 779, 37, 1, 53);
            if (hasName()) {
                hash = getName().hashCode() + HashCombiner.combineHash(hash, 37, 2, 53);
            }
            // From label onward the fold is written inline as (h * 37 + n) * 53 instead of going
            // through the combiner. Here n is 4 for label, 5 for weight, 6 for isFood and 7 for
            // isAvailable; each value is added after its prefix.
            int descriptionHash = ((getDescription().hashCode() + HashCombiner.combineHash(hash, 37, 3, 53)) * 37 + 4) * 53;
            int labelHash = ((((getLabel().hashCode() + descriptionHash) * 37 + 5) * 53 + this.weightIndicator_) * 37 + 6) * 53;
            int isFoodHash = ((Internal.hashBoolean(this.isFood_) + labelHash) * 37 + 7) * 53;
            int result = Internal.hashBoolean(this.isAvailable_) + isFoodHash;
            // Each repeated field contributes only when non-empty, so an empty list leaves the
            // hash unchanged.
            if (this.eANs_.size() > 0) {
                result = HashCombiner.combineHash(result, 37, 8, 53) + this.eANs_.hashCode();
            }
            if (this.attributes_.size() > 0) {
                result = HashCombiner.combineHash(result, 37, 9, 53) + this.attributes_.hashCode();
            }
            if (this.prices_.size() > 0) {
                result = HashCombiner.combineHash(result, 37, 10, 53) + this.prices_.hashCode();
            }
            // Media, field 11, is folded in the same way when non-empty. The whole result is then
            // multiplied by 29 before the unknown fields' hash is added.
            int withMedia = (this.mediaList_.size() > 0 ? HashCombiner.combineHash(result, 37, 11, 53) + this.mediaList_.hashCode() : result) * 29;
            int hashCode = this.unknownFields.hashCode() + withMedia;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * No field is checked. A first call with the byte at -1 stores 1 and returns true, and
         * build depends on this result.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Parser<Product> getParserForType() {
            return PARSER;
        }

        /**
         * Must emit exactly the bytes getSerializedSize counts, with the same field order and
         * default-value skips, because an enclosing message writes this one's length from that
         * count before calling this method.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.externalId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.externalId_);
            }
            if (this.name_ != null) {
                codedOutputStream.writeMessage(2, getName());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.description_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.label_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.label_);
            }
            int weightIndicator = this.weightIndicator_;
            if (weightIndicator != 0) {
                codedOutputStream.writeUInt32(5, weightIndicator);
            }
            boolean isFood = this.isFood_;
            if (isFood) {
                codedOutputStream.writeBool(6, isFood);
            }
            boolean isAvailable = this.isAvailable_;
            if (isAvailable) {
                codedOutputStream.writeBool(7, isAvailable);
            }
            // getRaw passes each entry as stored, String or ByteString, and writeString encodes
            // either form under field 8.
            for (int i = 0; i < this.eANs_.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 8, this.eANs_.getRaw(i));
            }
            for (int i = 0; i < this.attributes_.size(); i++) {
                codedOutputStream.writeMessage(9, this.attributes_.get(i));
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                codedOutputStream.writeMessage(10, this.prices_.get(i));
            }
            for (int i = 0; i < this.mediaList_.size(); i++) {
                codedOutputStream.writeMessage(11, this.mediaList_.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Every field starts at its proto3 default, and the repeated fields share immutable empty
         * lists until the parser or buildPartial replaces them.
         */
        public Product() {
            this.externalId_ = "";
            this.description_ = "";
            this.label_ = "";
            this.eANs_ = LazyStringArrayList.EMPTY;
            this.attributes_ = Collections.emptyList();
            this.prices_ = Collections.emptyList();
            this.mediaList_ = Collections.emptyList();
        }

        /**
         * The default instance gets a plain new builder. Any other instance is merged into a fresh
         * builder, which shares the instance's unmodifiable lists until an append forces a copy.
         */
        @Override
        public final ProductBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new ProductBuilder();
            }
            ProductBuilder builder = new ProductBuilder();
            builder.mergeProduct(this);
            return builder;
        }

        /**
         * Always starts from the default instance, so the builder returned is empty.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Mutable counterpart of Product. Singular fields are set by mergeProduct; repeated fields
         * are copy-on-write lists flagged in bitField. When one of the *Builder_ fields is
         * non-null, that nested list builder replaces the plain list as the source buildPartial
         * uses.
         */
        public static final class ProductBuilder extends GeneratedMessageV3.Builder<ProductBuilder> implements MessageOrBuilder {
            public RepeatedFieldBuilderV3<FeedProto.Attribute, FeedProto.Attribute.AttributeBuilder, MessageOrBuilder> attributesBuilder_;
            public List<FeedProto.Attribute> attributes_;
            // bit 1: eANs_, bit 2: attributes_, bit 4: prices_, bit 8: mediaList_ are private mutable copies
            public int bitField;
            public boolean isAvailable_;
            public boolean isFood_;
            public LazyStringList eANs_;
            public RepeatedFieldBuilderV3<FeedProto.Media, FeedProto.Media.MediaBuilder, MessageOrBuilder> mediaListBuilder_;
            public List<FeedProto.Media> mediaList_;
            public StringValue name_;
            public RepeatedFieldBuilderV3<FeedProto.Price, FeedProto.Price.PriceBuilder, MessageOrBuilder> pricesBuilder_;
            public List<FeedProto.Price> prices_;
            public int weightIndicator_;
            public Object description_;
            public Object externalId_;
            public Object label_;

            public ProductBuilder() {
                super(null);
                this.externalId_ = "";
                this.description_ = "";
                this.label_ = "";
                this.eANs_ = LazyStringArrayList.EMPTY;
                this.attributes_ = Collections.emptyList();
                this.prices_ = Collections.emptyList();
                this.mediaList_ = Collections.emptyList();
                // reads the default instance so the message class is initialized
                Product defaultInstance = Product.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                ProductProto.product_fieldAccessorTable.ensureFieldAccessorsInitialized(Product.class, ProductBuilder.class);
                return ProductProto.product_fieldAccessorTable;
            }

            @Override
            public final ProductBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                onChanged();
                return this;
            }

            /**
             * Copies every field into a new Product without checking initialization. A list this
             * builder owns is wrapped as unmodifiable and its bit cleared before it is shared, so
             * the next append in mergeProduct copies it again. Example: after EANs are appended,
             * bit 1 is set; buildPartial wraps the list and clears the bit, and a later merge
             * copies it into a fresh LazyStringArrayList, leaving the built message unchanged.
             */
            @Override
            public final Product buildPartial() {
                List<FeedProto.Attribute> list;
                List<FeedProto.Price> list2;
                List<FeedProto.Media> list3;
                Product product = new Product(this);
                product.externalId_ = this.externalId_;
                product.name_ = this.name_;
                product.description_ = this.description_;
                product.label_ = this.label_;
                product.weightIndicator_ = this.weightIndicator_;
                product.isFood_ = this.isFood_;
                product.isAvailable_ = this.isAvailable_;
                // Clearing bit 1 with -2 (all bits except 1) hands ownership of the wrapped list
                // to the product.
                if ((this.bitField & 1) != 0) {
                    this.eANs_ = this.eANs_.getUnmodifiableView();
                    this.bitField &= -2;
                }
                product.eANs_ = this.eANs_;
                // When a nested attribute builder exists, its build result is used and attributes_
                // is ignored.
                if (this.attributesBuilder_ == null) {
                    if ((this.bitField & 2) != 0) {
                        this.attributes_ = Collections.unmodifiableList(this.attributes_);
                        this.bitField &= -3;
                    }
                    list = this.attributes_;
                } else {
                    list = this.attributesBuilder_.build();
                }
                product.attributes_ = list;
                if (this.pricesBuilder_ == null) {
                    if ((this.bitField & 4) != 0) {
                        this.prices_ = Collections.unmodifiableList(this.prices_);
                        this.bitField &= -5;
                    }
                    list2 = this.prices_;
                } else {
                    list2 = this.pricesBuilder_.build();
                }
                product.prices_ = list2;
                if (this.mediaListBuilder_ == null) {
                    if ((this.bitField & 8) != 0) {
                        this.mediaList_ = Collections.unmodifiableList(this.mediaList_);
                        this.bitField &= -9;
                    }
                    list3 = this.mediaList_;
                } else {
                    list3 = this.mediaListBuilder_.build();
                }
                product.mediaList_ = list3;
                onBuilt();
                return product;
            }

            /**
             * Parses a whole Product and merges it into this builder. If the parse fails, whatever
             * was read before the error is still merged, and then the exception is rethrown;
             * unwrapIOException gives back the underlying IOException when there is one, otherwise
             * the parse exception itself.
             */
            public final ProductBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Product partial = null;
                Product parsed;
                try {
                    try {
                        parsed = Product.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // This is the partial Product the parser attached, with its lists already
                        // sealed.
                        partial = (Product) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeProduct(partial);
                    }
                    throw t;
                }
                mergeProduct(parsed);
                return this;
            }

            /**
             * Proto3 merge. A singular field is copied only when the source holds a non-default
             * value, so merging can set a string, number or flag but never clear it; for example,
             * merging a product with isFood false into a builder with isFood true leaves true.
             * Name is merged as a message, repeated fields are appended, and unknown fields are
             * merged.
             */
            public final ProductBuilder mergeProduct(Product product) {
                if (product == Product.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!product.getExternalId().isEmpty()) {
                    this.externalId_ = product.externalId_;
                    onChanged();
                }
                if (product.hasName()) {
                    StringValue name = product.getName();
                    StringValue currentName = this.name_;
                    if (currentName != null) {
                        // StringValue.newBuilder(currentName) starts a new builder from the
                        // current name, so the merge produces a new message instead of altering
                        // the one already held.
                        StringValue.Builder nameBuilder = StringValue.newBuilder(currentName);
                        nameBuilder.mergeFrom(name);
                        this.name_ = nameBuilder.buildPartial();
                    } else {
                        this.name_ = name;
                    }
                    onChanged();
                }
                if (!product.getDescription().isEmpty()) {
                    this.description_ = product.description_;
                    onChanged();
                }
                if (!product.getLabel().isEmpty()) {
                    this.label_ = product.label_;
                    onChanged();
                }
                // Zero is the default, so a zero weight in the source leaves the builder's weight
                // as it was.
                if (product.weightIndicator_ != 0) {
                    this.weightIndicator_ = product.weightIndicator_;
                    onChanged();
                }
                if (product.isFood_) {
                    this.isFood_ = product.isFood_;
                    onChanged();
                }
                if (product.isAvailable_) {
                    this.isAvailable_ = product.isAvailable_;
                    onChanged();
                }
                // Copy-on-write append. An empty builder list simply adopts the source's immutable
                // list and clears bit 1. Otherwise the list is copied once into a private
                // LazyStringArrayList, bit 1 is set, and the source entries are appended. Example:
                // merging 3 EANs into a builder holding 2 gives a private list of 5; a further
                // merge appends without another copy.
                if (!product.eANs_.isEmpty()) {
                    if (this.eANs_.isEmpty()) {
                        this.eANs_ = product.eANs_;
                        this.bitField &= -2;
                    } else {
                        if ((this.bitField & 1) == 0) {
                            this.eANs_ = new LazyStringArrayList(this.eANs_);
                            this.bitField |= 1;
                        }
                        this.eANs_.addAll(product.eANs_);
                    }
                    onChanged();
                }
                // With no nested attribute builder, the plain list follows the same adopt-or-copy
                // rule as EANs, using bit 2.
                if (this.attributesBuilder_ == null) {
                    if (!product.attributes_.isEmpty()) {
                        if (this.attributes_.isEmpty()) {
                            this.attributes_ = product.attributes_;
                            this.bitField &= -3;
                        } else {
                            if ((this.bitField & 2) == 0) {
                                this.attributes_ = new ArrayList<>(this.attributes_);
                                this.bitField |= 2;
                            }
                            this.attributes_.addAll(product.attributes_);
                        }
                        onChanged();
                    }
                } else if (!product.attributes_.isEmpty()) {
                    // An empty nested builder is discarded and the source list adopted directly; a
                    // non-empty one receives the messages through addAllMessages.
                    if (this.attributesBuilder_.isEmpty()) {
                        this.attributesBuilder_.dispose();
                        this.attributesBuilder_ = null;
                        this.attributes_ = product.attributes_;
                        this.bitField &= -3;
                        Product defaultInstance = Product.DEFAULT_INSTANCE;
                        this.attributesBuilder_ = null;
                    } else {
                        this.attributesBuilder_.addAllMessages(product.attributes_);
                    }
                }
                // Prices follow the attribute rules, using bit 4.
                if (this.pricesBuilder_ == null) {
                    if (!product.prices_.isEmpty()) {
                        if (this.prices_.isEmpty()) {
                            this.prices_ = product.prices_;
                            this.bitField &= -5;
                        } else {
                            if ((this.bitField & 4) == 0) {
                                this.prices_ = new ArrayList<>(this.prices_);
                                this.bitField |= 4;
                            }
                            this.prices_.addAll(product.prices_);
                        }
                        onChanged();
                    }
                } else if (!product.prices_.isEmpty()) {
                    if (this.pricesBuilder_.isEmpty()) {
                        this.pricesBuilder_.dispose();
                        this.pricesBuilder_ = null;
                        this.prices_ = product.prices_;
                        this.bitField &= -5;
                        Product defaultInstance = Product.DEFAULT_INSTANCE;
                        this.pricesBuilder_ = null;
                    } else {
                        this.pricesBuilder_.addAllMessages(product.prices_);
                    }
                }
                // Media follows the same rules, using bit 8.
                if (this.mediaListBuilder_ == null) {
                    if (!product.mediaList_.isEmpty()) {
                        if (this.mediaList_.isEmpty()) {
                            this.mediaList_ = product.mediaList_;
                            this.bitField &= -9;
                        } else {
                            if ((this.bitField & 8) == 0) {
                                this.mediaList_ = new ArrayList<>(this.mediaList_);
                                this.bitField |= 8;
                            }
                            this.mediaList_.addAll(product.mediaList_);
                        }
                        onChanged();
                    }
                } else if (!product.mediaList_.isEmpty()) {
                    if (this.mediaListBuilder_.isEmpty()) {
                        this.mediaListBuilder_.dispose();
                        this.mediaListBuilder_ = null;
                        this.mediaList_ = product.mediaList_;
                        this.bitField &= -9;
                        Product defaultInstance = Product.DEFAULT_INSTANCE;
                        this.mediaListBuilder_ = null;
                    } else {
                        this.mediaListBuilder_.addAllMessages(product.mediaList_);
                    }
                }
                // Unknown fields are merged after all known fields, and onChanged is called even
                // when nothing else changed.
                mergeUnknownFields(product.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Unlike buildPartial, this throws an UninitializedMessageException when isInitialized
             * is false. A Product made by buildPartial starts with the byte at -1, so
             * isInitialized passes.
             */
            @Override
            public final Message build() {
                Product buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Product sources take the typed mergeProduct path; any other message goes to the
             * superclass, which merges through descriptors.
             */
            @Override
            public final ProductBuilder mergeFrom(Message message) {
                if (message instanceof Product) {
                    return mergeProduct((Product) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final ProductBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.setField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.addRepeatedField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductBuilder clone() {
                return super.clone();
            }

            @Override
            public final ProductBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Product.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ProductProto.product_messageDescriptor;
            }

            /**
             * Stream input goes through mergeFromStream, so a failed parse still keeps the fields
             * read so far.
             */
            @Override
            public final ProductBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return mergeFromStream(codedInputStream, extensionRegistryLite);
            }
        }
    }

    /**
     * Message with one repeated field, field 1, holding ProductSummary entries. Its accessor table
     * names it Data, and products_ holds it here.
     */
    public static final class ProductDataList extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        private static final long serialVersionUID = 0L;
        public static final ProductDataList DEFAULT_INSTANCE = new ProductDataList();
        public static final ProductDataListParser PARSER = new ProductDataListParser();
        public byte memoizedIsInitialized = -1;
        /**
         * Either the shared empty list or an unmodifiable list from the parser or buildPartial.
         */
        public List<ProductSummary> products_;

        public ProductDataList(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            product_fieldAccessorTable2.ensureFieldAccessorsInitialized(ProductDataList.class, ProductDataListBuilder.class);
            return product_fieldAccessorTable2;
        }

        /**
         * Two lists are equal only if they hold equal summaries in the same order and their
         * unknown fields match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProductDataList)) {
                return super.equals(obj);
            }
            ProductDataList productDataList = (ProductDataList) obj;
            if (!this.products_.equals(productDataList.products_) || !this.unknownFields.equals(productDataList.unknownFields)) {
                return false;
            }
            return true;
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
        public final Parser<ProductDataList> getParserForType() {
            return PARSER;
        }

        /**
         * Cached in memoizedSize after the first call, in the same way as Product.
         */
        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Each summary costs its tag, a length varint and its own size. Example: a summary
            // that serializes to 20 bytes adds 1 + 1 + 20 = 22.
            int size = 0;
            for (int i = 0; i < this.products_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.products_.get(i));
            }
            int serializedSize = this.unknownFields.getSerializedSize() + size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * As in Product, 0 means not yet computed, so a zero hash is recomputed on every call.
         */
        @Override
        public final int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // Starts from the descriptor's own hashCode plus 779 rather than passing the
            // descriptor to the combiner; an empty list adds nothing beyond this seed.
            int hash = ProductProto.product_messageDescriptor2.hashCode() + 779;
            if (this.products_.size() > 0) {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.products_.hashCode();
            }
            int hashCode = this.unknownFields.hashCode() + (hash * 29);
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * Same memoized check as Product; no field is examined.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each summary as field 1 in list order, then the unknown fields, matching
         * getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.products_.size(); i++) {
                codedOutputStream.writeMessage(1, this.products_.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * As in Product, the default instance gets an empty builder and any other instance is
         * merged into a new one.
         */
        @Override
        public final ProductDataListBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new ProductDataListBuilder();
            }
            ProductDataListBuilder builder = new ProductDataListBuilder();
            builder.mergeDataList(this);
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts with the shared empty list, which the parser or buildPartial replaces before
         * anything is added.
         */
        public ProductDataList() {
            this.products_ = Collections.emptyList();
        }

        /**
         * Uses the same copy-on-write scheme as ProductBuilder, with a single list.
         */
        public static final class ProductDataListBuilder extends GeneratedMessageV3.Builder<ProductDataListBuilder> implements MessageOrBuilder {
            // bit 1: products_ is a private mutable copy
            public int bitField;
            public RepeatedFieldBuilderV3<ProductSummary, ProductSummary.ProductSummaryBuilder, MessageOrBuilder> productsBuilder_;
            public List<ProductSummary> products_;

            public ProductDataListBuilder() {
                super(null);
                this.products_ = Collections.emptyList();
                // reads the default instance so the message class is initialized
                ProductDataList defaultInstance = ProductDataList.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                ProductProto.product_fieldAccessorTable2.ensureFieldAccessorsInitialized(ProductDataList.class, ProductDataListBuilder.class);
                return ProductProto.product_fieldAccessorTable2;
            }

            @Override
            public final ProductDataListBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                onChanged();
                return this;
            }

            /**
             * Builds without an initialization check. An owned list is wrapped as unmodifiable and
             * its bit cleared before being shared, so a later merge copies it again.
             */
            @Override
            public final ProductDataList buildPartial() {
                List<ProductSummary> list;
                ProductDataList productDataList = new ProductDataList(this);
                // This local copy of bitField is read only for the check below; the field itself
                // is what gets cleared.
                int bits = this.bitField;
                if (this.productsBuilder_ == null) {
                    if ((bits & 1) != 0) {
                        this.products_ = Collections.unmodifiableList(this.products_);
                        this.bitField &= -2;
                    }
                    list = this.products_;
                } else {
                    list = this.productsBuilder_.build();
                }
                productDataList.products_ = list;
                onBuilt();
                return productDataList;
            }

            /**
             * Merges whatever was parsed before a failure, then rethrows, in the same way as
             * ProductBuilder.mergeFromStream.
             */
            public final ProductDataListBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ProductDataList partial = null;
                ProductDataList parsed;
                try {
                    try {
                        parsed = ProductDataList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        partial = (ProductDataList) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeDataList(partial);
                    }
                    throw t;
                }
                mergeDataList(parsed);
                return this;
            }

            /**
             * Appends the source's summaries. An empty builder adopts the source list as it is;
             * otherwise the list is copied once under bit 1 and then extended. Summaries are never
             * merged with one another: merging two lists of 2 gives 4 entries even when some share
             * an external id.
             */
            public final ProductDataListBuilder mergeDataList(ProductDataList productDataList) {
                if (productDataList == ProductDataList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (this.productsBuilder_ == null) {
                    if (!productDataList.products_.isEmpty()) {
                        if (this.products_.isEmpty()) {
                            this.products_ = productDataList.products_;
                            this.bitField &= -2;
                        } else {
                            if ((this.bitField & 1) == 0) {
                                this.products_ = new ArrayList<>(this.products_);
                                this.bitField |= 1;
                            }
                            this.products_.addAll(productDataList.products_);
                        }
                        onChanged();
                    }
                } else if (!productDataList.products_.isEmpty()) {
                    // An empty nested builder is dropped in favour of the source list; a non-empty
                    // one takes the summaries through addAllMessages.
                    if (this.productsBuilder_.isEmpty()) {
                        this.productsBuilder_.dispose();
                        this.productsBuilder_ = null;
                        this.products_ = productDataList.products_;
                        this.bitField &= -2;
                        ProductDataList defaultInstance = ProductDataList.DEFAULT_INSTANCE;
                        this.productsBuilder_ = null;
                    } else {
                        this.productsBuilder_.addAllMessages(productDataList.products_);
                    }
                }
                mergeUnknownFields(productDataList.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Throws only if isInitialized fails, which the built list never does because its byte
             * starts at -1.
             */
            @Override
            public final Message build() {
                ProductDataList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final ProductDataListBuilder mergeFrom(Message message) {
                if (message instanceof ProductDataList) {
                    return mergeDataList((ProductDataList) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final ProductDataListBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.setField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductDataListBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.addRepeatedField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductDataListBuilder clone() {
                return super.clone();
            }

            @Override
            public final ProductDataListBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ProductDataList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ProductProto.product_messageDescriptor2;
            }

            @Override
            public final ProductDataListBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return mergeFromStream(codedInputStream, extensionRegistryLite);
            }
        }
    }

    /**
     * Smaller product record with seven fields numbered 1 to 7. Unlike Product, its weight
     * indicator is a string field, it carries a single optional top media instead of a media list,
     * and it has no EANs, description or label.
     */
    public static final class ProductSummary extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        private static final long serialVersionUID = 0L;
        public static final ProductSummary DEFAULT_INSTANCE = new ProductSummary();
        public static final ProductSummaryParser PARSER = new ProductSummaryParser();
        /**
         * Either the shared empty list or an unmodifiable list from the parser or buildPartial;
         * the same holds for prices_.
         */
        public List<FeedProto.Attribute> attributes_;
        public boolean isFeatured_;
        public byte memoizedIsInitialized = -1;
        public StringValue name_;
        public List<FeedProto.Price> prices_;
        public volatile Object externalId_;
        /**
         * Null means absent; getTopMedia substitutes Media's default instance.
         */
        public FeedProto.Media topMedia_;
        /**
         * Field 3, holding a String or a ByteString like externalId_, and skipped on write when
         * empty.
         */
        public volatile Object weightIndicator_;

        public ProductSummary(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Uses the table built in the static block for message index 0.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            fieldAccessorTable.ensureFieldAccessorsInitialized(ProductSummary.class, ProductSummaryBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Strings compare through their getters, and presence of name and top media is compared
         * before their values, so an absent message and a default-valued one are unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProductSummary)) {
                return super.equals(obj);
            }
            ProductSummary productSummary = (ProductSummary) obj;
            if (!getExternalId().equals(productSummary.getExternalId())) {
                return false;
            }
            if (hasName() != productSummary.hasName()) {
                return false;
            }
            // Returns false as soon as the weight, the featured flag or the top-media presence
            // differs; the remaining checks follow on the next line.
            if ((!hasName() || getName().equals(productSummary.getName())) && getWeightIndicator().equals(productSummary.getWeightIndicator()) && this.isFeatured_ == productSummary.isFeatured_ && hasTopMedia() == productSummary.hasTopMedia()) {
                return (!hasTopMedia() || getTopMedia().equals(productSummary.getTopMedia())) && this.attributes_.equals(productSummary.attributes_) && this.prices_.equals(productSummary.prices_) && this.unknownFields.equals(productSummary.unknownFields);
            }
            return false;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final String getExternalId() {
            Object obj = this.externalId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.externalId_ = value;
            return value;
        }

        public final StringValue getName() {
            StringValue name = this.name_;
            return name == null ? StringValue.getDefaultInstance() : name;
        }

        /**
         * Never returns null; use hasTopMedia to tell an absent media from a default one.
         */
        public final FeedProto.Media getTopMedia() {
            FeedProto.Media media = this.topMedia_;
            return media == null ? FeedProto.Media.DEFAULT_INSTANCE : media;
        }

        /**
         * Same String-or-ByteString caching as getExternalId.
         */
        public final String getWeightIndicator() {
            Object obj = this.weightIndicator_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.weightIndicator_ = value;
            return value;
        }

        public final boolean hasName() {
            return this.name_ != null;
        }

        public final boolean hasTopMedia() {
            return this.topMedia_ != null;
        }

        /**
         * memoizedHashCode of 0 means not yet computed, so a zero result is recomputed on every
         * call.
         */
        @Override
        public final int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // Seeded from messageDescriptor, the summary's own descriptor, and 779 through the
            // combiner; each field then adds its number and value hash in field order. The name is
            // included only when present.
            int hash = getExternalId().hashCode() + app.address.HashCombiner.combineHash(ProductProto.messageDescriptor, 779, 37, 1, 53);
            if (hasName()) {
                hash = getName().hashCode() + HashCombiner.combineHash(hash, 37, 2, 53);
            }
            // Weight (3) and the featured flag (4) always contribute, the flag through the inline
            // (h * 37 + 4) * 53 step. Top media (5), attributes (6) and prices (7) contribute only
            // when present or non-empty.
            int weightHash = ((getWeightIndicator().hashCode() + HashCombiner.combineHash(hash, 37, 3, 53)) * 37 + 4) * 53;
            int result = Internal.hashBoolean(this.isFeatured_) + weightHash;
            if (hasTopMedia()) {
                result = HashCombiner.combineHash(result, 37, 5, 53) + getTopMedia().hashCode();
            }
            if (this.attributes_.size() > 0) {
                result = HashCombiner.combineHash(result, 37, 6, 53) + this.attributes_.hashCode();
            }
            int withPrices = (this.prices_.size() > 0 ? HashCombiner.combineHash(result, 37, 7, 53) + this.prices_.hashCode() : result) * 29;
            int hashCode = this.unknownFields.hashCode() + withPrices;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<ProductSummary> getParserForType() {
            return PARSER;
        }

        /**
         * Cached in memoizedSize after the first call, so later field changes are not seen.
         */
        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Example: external id "p1" with isFeatured true gives (1 + 1 + 2) + (1 + 1) = 6 bytes
            // before any messages or repeated fields.
            int size = !GeneratedMessageV3.isStringEmpty(this.externalId_) ? GeneratedMessageV3.computeStringSize(1, this.externalId_) + 0 : 0;
            if (this.name_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getName());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.weightIndicator_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.weightIndicator_);
            }
            if (this.isFeatured_) {
                size += CodedOutputStream.computeBoolSize(4, this.isFeatured_);
            }
            if (this.topMedia_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getTopMedia());
            }
            for (int i = 0; i < this.attributes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.attributes_.get(i));
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, this.prices_.get(i));
            }
            int serializedSize = this.unknownFields.getSerializedSize() + size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * No field is checked; a first call with the byte at -1 stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 7 in order with the same skips getSerializedSize applies, then the
         * unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.externalId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.externalId_);
            }
            if (this.name_ != null) {
                codedOutputStream.writeMessage(2, getName());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.weightIndicator_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.weightIndicator_);
            }
            boolean isFeatured = this.isFeatured_;
            if (isFeatured) {
                codedOutputStream.writeBool(4, isFeatured);
            }
            if (this.topMedia_ != null) {
                codedOutputStream.writeMessage(5, getTopMedia());
            }
            for (int i = 0; i < this.attributes_.size(); i++) {
                codedOutputStream.writeMessage(6, this.attributes_.get(i));
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                codedOutputStream.writeMessage(7, this.prices_.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Name and top media stay null, meaning absent; the strings and lists start at their
         * defaults.
         */
        public ProductSummary() {
            this.externalId_ = "";
            this.weightIndicator_ = "";
            this.attributes_ = Collections.emptyList();
            this.prices_ = Collections.emptyList();
        }

        /**
         * The default instance gets an empty builder, and any other instance is merged into a new
         * one.
         */
        @Override
        public final ProductSummaryBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new ProductSummaryBuilder();
            }
            ProductSummaryBuilder builder = new ProductSummaryBuilder();
            builder.mergeSummary(this);
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Mirrors ProductBuilder for the summary's fields. name_ and topMedia_ are single messages
         * that a merge combines rather than replaces.
         */
        public static final class ProductSummaryBuilder extends GeneratedMessageV3.Builder<ProductSummaryBuilder> implements MessageOrBuilder {
            // bit 1: attributes_, bit 2: prices_ are private mutable copies
            public int bitField;
            public boolean isFeatured_;
            public StringValue name_;
            public FeedProto.Media topMedia_;
            public RepeatedFieldBuilderV3<FeedProto.Attribute, FeedProto.Attribute.AttributeBuilder, MessageOrBuilder> attributesBuilder_;
            public RepeatedFieldBuilderV3<FeedProto.Price, FeedProto.Price.PriceBuilder, MessageOrBuilder> pricesBuilder_;
            public List<FeedProto.Attribute> attributes_;
            public List<FeedProto.Price> prices_;
            public Object externalId_;
            public Object weightIndicator_;

            public ProductSummaryBuilder() {
                super(null);
                this.externalId_ = "";
                this.weightIndicator_ = "";
                this.attributes_ = Collections.emptyList();
                this.prices_ = Collections.emptyList();
                // reads the default instance so the message class is initialized
                ProductSummary defaultInstance = ProductSummary.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                ProductProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ProductSummary.class, ProductSummaryBuilder.class);
                return ProductProto.fieldAccessorTable;
            }

            @Override
            public final ProductSummaryBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                onChanged();
                return this;
            }

            /**
             * Copies the singular fields and hands over owned lists wrapped as unmodifiable,
             * clearing their bits so later merges copy again.
             */
            @Override
            public final ProductSummary buildPartial() {
                List<FeedProto.Attribute> list;
                List<FeedProto.Price> list2;
                ProductSummary productSummary = new ProductSummary(this);
                productSummary.externalId_ = this.externalId_;
                productSummary.name_ = this.name_;
                productSummary.weightIndicator_ = this.weightIndicator_;
                productSummary.isFeatured_ = this.isFeatured_;
                productSummary.topMedia_ = this.topMedia_;
                if (this.attributesBuilder_ == null) {
                    if ((this.bitField & 1) != 0) {
                        this.attributes_ = Collections.unmodifiableList(this.attributes_);
                        this.bitField &= -2;
                    }
                    list = this.attributes_;
                } else {
                    list = this.attributesBuilder_.build();
                }
                productSummary.attributes_ = list;
                if (this.pricesBuilder_ == null) {
                    if ((this.bitField & 2) != 0) {
                        this.prices_ = Collections.unmodifiableList(this.prices_);
                        this.bitField &= -3;
                    }
                    list2 = this.prices_;
                } else {
                    list2 = this.pricesBuilder_.build();
                }
                productSummary.prices_ = list2;
                onBuilt();
                return productSummary;
            }

            /**
             * Merges whatever was parsed before a failure, then rethrows the unwrapped exception,
             * in the same way as ProductBuilder.mergeFromStream.
             */
            public final ProductSummaryBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ProductSummary partial = null;
                ProductSummary parsed;
                try {
                    try {
                        parsed = ProductSummary.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        partial = (ProductSummary) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeSummary(partial);
                    }
                    throw t;
                }
                mergeSummary(parsed);
                return this;
            }

            /**
             * Same proto3 rule as mergeProduct: only non-default singular values are copied,
             * messages are merged, and lists are appended.
             */
            public final ProductSummaryBuilder mergeSummary(ProductSummary productSummary) {
                if (productSummary == ProductSummary.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!productSummary.getExternalId().isEmpty()) {
                    this.externalId_ = productSummary.externalId_;
                    onChanged();
                }
                if (productSummary.hasName()) {
                    StringValue name = productSummary.getName();
                    StringValue currentName = this.name_;
                    if (currentName != null) {
                        StringValue.Builder nameBuilder = StringValue.newBuilder(currentName);
                        nameBuilder.mergeFrom(name);
                        this.name_ = nameBuilder.buildPartial();
                    } else {
                        this.name_ = name;
                    }
                    onChanged();
                }
                // An empty source weight leaves the builder's weight unchanged.
                if (!productSummary.getWeightIndicator().isEmpty()) {
                    this.weightIndicator_ = productSummary.weightIndicator_;
                    onChanged();
                }
                if (productSummary.isFeatured_) {
                    this.isFeatured_ = productSummary.isFeatured_;
                    onChanged();
                }
                // Top media is combined by starting from an empty Media builder, merging the
                // current media and then the new one, so neither source message is changed.
                if (productSummary.hasTopMedia()) {
                    FeedProto.Media media = productSummary.getTopMedia();
                    FeedProto.Media currentMedia = this.topMedia_;
                    if (currentMedia != null) {
                        FeedProto.Media.MediaBuilder mediaBuilder = FeedProto.Media.DEFAULT_INSTANCE.toBuilder();
                        mediaBuilder.mergeFrom(currentMedia);
                        mediaBuilder.mergeFrom(media);
                        this.topMedia_ = mediaBuilder.buildPartial();
                    } else {
                        this.topMedia_ = media;
                    }
                    onChanged();
                }
                // With no nested attribute builder, the plain list is adopted when empty and
                // otherwise copied once under bit 1 and extended.
                if (this.attributesBuilder_ == null) {
                    if (!productSummary.attributes_.isEmpty()) {
                        if (this.attributes_.isEmpty()) {
                            this.attributes_ = productSummary.attributes_;
                            this.bitField &= -2;
                        } else {
                            if ((this.bitField & 1) == 0) {
                                this.attributes_ = new ArrayList<>(this.attributes_);
                                this.bitField |= 1;
                            }
                            this.attributes_.addAll(productSummary.attributes_);
                        }
                        onChanged();
                    }
                } else if (!productSummary.attributes_.isEmpty()) {
                    if (this.attributesBuilder_.isEmpty()) {
                        this.attributesBuilder_.dispose();
                        this.attributesBuilder_ = null;
                        this.attributes_ = productSummary.attributes_;
                        this.bitField &= -2;
                        ProductSummary defaultInstance = ProductSummary.DEFAULT_INSTANCE;
                        this.attributesBuilder_ = null;
                    } else {
                        this.attributesBuilder_.addAllMessages(productSummary.attributes_);
                    }
                }
                // Prices follow the attribute rules, using bit 2.
                if (this.pricesBuilder_ == null) {
                    if (!productSummary.prices_.isEmpty()) {
                        if (this.prices_.isEmpty()) {
                            this.prices_ = productSummary.prices_;
                            this.bitField &= -3;
                        } else {
                            if ((this.bitField & 2) == 0) {
                                this.prices_ = new ArrayList<>(this.prices_);
                                this.bitField |= 2;
                            }
                            this.prices_.addAll(productSummary.prices_);
                        }
                        onChanged();
                    }
                } else if (!productSummary.prices_.isEmpty()) {
                    if (this.pricesBuilder_.isEmpty()) {
                        this.pricesBuilder_.dispose();
                        this.pricesBuilder_ = null;
                        this.prices_ = productSummary.prices_;
                        this.bitField &= -3;
                        ProductSummary defaultInstance = ProductSummary.DEFAULT_INSTANCE;
                        this.pricesBuilder_ = null;
                    } else {
                        this.pricesBuilder_.addAllMessages(productSummary.prices_);
                    }
                }
                // Unknown fields are merged after all known fields.
                mergeUnknownFields(productSummary.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Throws only when isInitialized fails, which a freshly built summary does not.
             */
            @Override
            public final Message build() {
                ProductSummary buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final ProductSummaryBuilder mergeFrom(Message message) {
                if (message instanceof ProductSummary) {
                    return mergeSummary((ProductSummary) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final ProductSummaryBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.setField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductSummaryBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                super.addRepeatedField(fieldDescriptor, obj);
                return this;
            }

            @Override
            public final ProductSummaryBuilder clone() {
                return super.clone();
            }

            @Override
            public final ProductSummaryBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ProductSummary.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ProductProto.messageDescriptor;
            }

            @Override
            public final ProductSummaryBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return mergeFromStream(codedInputStream, extensionRegistryLite);
            }
        }
    }

    static {
        // Builds the file descriptor from the embedded serialized descriptor and resolves its
        // references against the wrappers and feed descriptors, so those must be available first.
        // Every descriptor and accessor table below depends on this one.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\031app/product/product.proto\022\013app.product" +
            "\032\036google/protobuf/wrappers.proto\032\027produc" +
            "t/feed/feed.proto\"\372\001\n\016ProductSummary\022\023\n\013" +
            "is_featured\030\004 \001(\010\022\023\n\013external_id\030\001 \001(\t\022*" +
            "\n\004name\030\002 \001(\0132\034.google.protobuf.StringVal" +
            "ue\022\030\n\020weight_indicator\030\003 \001(\t\022&\n\ttop_medi" +
            "a\030\005 \001(\0132\023.product.feed.Media\022+\n\nattribut" +
            "es\030\006 \003(\0132\027.product.feed.Attribute\022#\n\006pri" +
            "ces\030\007 \003(\0132\023.product.feed.Price\"<\n\017Produc" +
            "tDataList\022)\n\004data\030\001 \003(\0132\033.app.product.Pr" +
            "oductSummary\"\270\002\n\007Product\022\024\n\014is_available" +
            "\030\007 \001(\010\022\023\n\013external_id\030\001 \001(\t\022*\n\004name\030\002 \001(" +
            "\0132\034.google.protobuf.StringValue\022\023\n\013descr" +
            "iption\030\003 \001(\t\022\r\n\005label\030\004 \001(\t\022\017\n\007is_food\030\006" +
            " \001(\010\022\030\n\020weight_indicator\030\005 \001(\r\022\014\n\004eans\030\010" +
            " \003(\t\022+\n\nattributes\030\t \003(\0132\027.product.feed." +
            "Attribute\022#\n\006prices\030\n \003(\0132\023.product.feed" +
            ".Price\022\'\n\nmedia_list\030\013 \003(\0132\023.product.fee" +
            "d.MediaB\033\n\013app.productB\014ProductProtob\006pr" +
            "oto3"},
                new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor(), FeedProto.fileDescriptor});

        // Index 0, ProductSummary; indexes follow the order of message types in the file, not the
        // order of the fields above.
        messageDescriptor = fileDescriptor.getMessageTypes().get(0);

        // One property name for each field of the descriptor; the names bind to the classes'
        // accessors when a message first calls ensureFieldAccessorsInitialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor,
                new String[]{"", "ExternalId", "Name", "WeightIndicator", "TopMedia", "Attributes", "Prices"});
        product_messageDescriptor2 = fileDescriptor.getMessageTypes().get(1);

        product_fieldAccessorTable2 = new GeneratedMessageV3.FieldAccessorTable(product_messageDescriptor2,
                new String[]{"Data"});
        // Index 2, Product, taken after index 1 for ProductDataList.
        product_messageDescriptor = fileDescriptor.getMessageTypes().get(2);

        // Product's table, bound on first use by Product and ProductBuilder.
        product_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(product_messageDescriptor,
                new String[]{
                        "", "ExternalId", "Name", "Description",
                        "", "IsFood", "WeightIndicator", "Eans", "Attributes", "Prices", "MediaList"});
        // touches the dependencies so their classes are initialized
        Descriptors.Descriptor descriptor = com.google.protobuf.DoubleValue.getDescriptor();
        Descriptors.Descriptor descriptor2 = FeedProto.attributeDescriptor;
    }
}
