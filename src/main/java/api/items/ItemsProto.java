/*
 * Defines protocol buffer message classes for item requests and replies, each built on
 * GeneratedMessageV3 with its own Builder and parser. The outer class first builds the file
 * descriptor from an embedded serialized form and the token and timestamp descriptors. Its static
 * block then looks up every message descriptor by index and wraps each one in a reflection
 * accessor table. Each message caches its size and hash, writes set fields in field-number order
 * followed by unknown fields, and is merged from another instance or from a CodedInputStream
 * through its Builder. Result messages carry a Payload oneof holding an integer token error or
 * nested data.
 */
package api.items;

import app.identity.grpc.TokenProto;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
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

import cart.FieldMerger;
import cart.HashCombiner;
import util.EnumOrdinals;
import app.identity.grpc.TokenProto;

/**
 * Holds only static members: the built file descriptor, plus one descriptor and one reflection
 * accessor table per message type. All are set while the class initializes, and the nested message
 * classes read them whenever their getDescriptorForType or internalGetFieldAccessorTable is
 * called.
 */
public final class ItemsProto {
    /**
     * Not final because it is assigned inside the initializer expression of the next field, as a
     * side effect, before getMessageTypes is called on it. After that, the static block below uses
     * it to look up the other thirteen message types by index.
     */
    public static Descriptors.FileDescriptor descriptor;
    /**
     * Builds the file descriptor from the embedded serialized descriptor and the two files it
     * depends on: the token file descriptor and the well-known timestamp descriptor. It then takes
     * message type 0 for TokenMessage. Field initializers and the static block run in textual
     * order, so this expression runs first and descriptor is already set when the block reads it.
     * Moving the block above this field would leave descriptor null there.
     */
    public static final Descriptors.Descriptor tokenMessageDescriptor = (ItemsProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\025api/items/items.proto\022\tapi.items\032\035app/" +
            "identity/grpc/token.proto\032\037google/protob" +
            "uf/timestamp.proto\";\n\014TokenMessage\022+\n\005to" +
            "ken\030\001 \001(\0132\034.app.identity.grpc.TokenData\"" +
            "W\n\022TokenMessageResult\0226\n\ttoken_err\030\001 \001(\016" +
            "2!.app.identity.grpc.TokenErrorCodeH\000B\t\n" +
            "\007payload\"E\n\007ItemIds\022+\n\005token\030\001 \001(\0132\034.app" +
            ".identity.grpc.TokenData\022\r\n\005items\030\002 \003(\t\"" +
            "w\n\rItemIdsResult\0226\n\ttoken_err\030\001 \001(\0162!.ap" +
            "p.identity.grpc.TokenErrorCodeH\000\022#\n\004data" +
            "\030\002 \001(\0132\023.api.items.ItemListH\000B\t\n\007payload" +
            "\"G\n\007ItemRef\022+\n\005token\030\001 \001(\0132\034.app.identit" +
            "y.grpc.TokenData\022\017\n\007item_id\030\002 \001(\t\"R\n\rIte" +
            "mRefResult\0226\n\ttoken_err\030\001 \001(\0162!.app.iden" +
            "tity.grpc.TokenErrorCodeH\000B\t\n\007payload\"R\n" +
            "\rItemKeyResult\0226\n\ttoken_err\030\001 \001(\0162!.app." +
            "identity.grpc.TokenErrorCodeH\000B\t\n\007payloa" +
            "d\"G\n\007ItemKey\022+\n\005token\030\001 \001(\0132\034.app.identi" +
            "ty.grpc.TokenData\022\017\n\007item_id\030\002 \001(\t\"h\n\017It" +
            "emPageRequest\022+\n\005token\030\001 \001(\0132\034.app.ident" +
            "ity.grpc.TokenData\022\r\n\005first\030\002 \001(\005\022\017\n\005aft" +
            "er\030\003 \001(\tH\000B\010\n\006cursor\"[\n\016ItemConnection\022\"" +
            "\n\005nodes\030\001 \003(\0132\023.api.items.ItemEdge\022\023\n\013to" +
            "tal_count\030\002 \001(\005\022\020\n\010has_next\030\003 \001(\010\"=\n\010Ite" +
            "mEdge\022!\n\004data\030\001 \001(\0132\023.api.items.ItemData" +
            "\022\016\n\006cursor\030\002 \001(\t\"\204\001\n\024ItemConnectionResul" +
            "t\0226\n\ttoken_err\030\001 \001(\0162!.app.identity.grpc" +
            ".TokenErrorCodeH\000\022)\n\004data\030\002 \001(\0132\031.api.it" +
            "ems.ItemConnectionH\000B\t\n\007payload\"-\n\010ItemL" +
            "ist\022!\n\004data\030\001 \003(\0132\023.api.items.ItemData\"K" +
            "\n\010ItemData\022\017\n\007item_id\030\001 \001(\t\022.\n\ncreated_a" +
            "t\030\002 \001(\0132\032.google.protobuf.TimestampB\027\n\ta" +
            "pi.itemsB\nItemsProtob\006proto3"},
            new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor, TimestampProto.getDescriptor()})).getMessageTypes().get(0);
    /**
     * Declared final but assigned in the static block rather than inline. Java accepts this
     * because each one is definitely assigned exactly once there; reading one before that
     * assignment would see null.
     */
    public static final GeneratedMessageV3.FieldAccessorTable tokenMessageAccessorTable;
    public static final Descriptors.Descriptor tokenMessageResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenMessageResultAccessorTable;
    /**
     * Each descriptor below is paired with its list index in the static block. That index must
     * follow the order of message types in the serialized descriptor, not the order of these
     * declarations.
     */
    public static final Descriptors.Descriptor itemIdsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemIdsAccessorTable;
    public static final Descriptors.Descriptor itemIdsResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemIdsResultAccessorTable;
    public static final Descriptors.Descriptor itemRefDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemRefAccessorTable;
    public static final Descriptors.Descriptor itemRefResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemRefResultAccessorTable;
    public static final Descriptors.Descriptor itemKeyResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemKeyResultAccessorTable;
    public static final Descriptors.Descriptor itemKeyDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemKeyAccessorTable;
    public static final Descriptors.Descriptor itemPageRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemPageRequestAccessorTable;
    public static final Descriptors.Descriptor itemConnectionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemConnectionAccessorTable;
    public static final Descriptors.Descriptor itemEdgeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemEdgeAccessorTable;
    public static final Descriptors.Descriptor itemConnectionResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemConnectionResultAccessorTable;
    public static final Descriptors.Descriptor itemListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemListAccessorTable;
    public static final Descriptors.Descriptor itemDataDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemDataAccessorTable;

    static {
        // Accessor names are the camel-case forms of the field names, followed by the oneof names.
        // The table resolves getters and setters from them by reflection, so renaming a field also
        // means changing its entry here.
        String[] tokenMessageFields = {"Token"};
        tokenMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenMessageDescriptor, tokenMessageFields);
        // From index 1 onward the indexes must match the serialized message order. An off-by-one
        // here would bind one message's accessor table to another message's descriptor.
        tokenMessageResultDescriptor = descriptor.getMessageTypes().get(1);
        // Result messages list their oneof member TokenErr first and then the oneof name Payload:
        // fields first, then oneofs, which is the order the table constructor takes.
        String[] tokenMessageResultFields = {"TokenErr", "Payload"};
        tokenMessageResultAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenMessageResultDescriptor, tokenMessageResultFields);
        itemIdsDescriptor = descriptor.getMessageTypes().get(2);
        String[] itemIdsFields = {"Token", "Items"};
        itemIdsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemIdsDescriptor, itemIdsFields);
        itemIdsResultDescriptor = descriptor.getMessageTypes().get(3);
        // The Payload oneof of ItemIdsResult has two members, TokenErr and Data, so the table gets
        // three names: two fields and one oneof.
        String[] itemIdsResultFields = {"TokenErr", "Data", "Payload"};
        itemIdsResultAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemIdsResultDescriptor, itemIdsResultFields);
        itemRefDescriptor = descriptor.getMessageTypes().get(4);
        String[] itemRefFields = {"Token", "ItemId"};
        itemRefAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemRefDescriptor, itemRefFields);
        itemRefResultDescriptor = descriptor.getMessageTypes().get(5);
        String[] itemRefResultFields = {"TokenErr", "Payload"};
        itemRefResultAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemRefResultDescriptor, itemRefResultFields);
        itemKeyResultDescriptor = descriptor.getMessageTypes().get(6);
        String[] itemKeyResultFields = {"TokenErr", "Payload"};
        itemKeyResultAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemKeyResultDescriptor, itemKeyResultFields);
        itemKeyDescriptor = descriptor.getMessageTypes().get(7);
        String[] itemKeyFields = {"Token", "ItemId"};
        itemKeyAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemKeyDescriptor, itemKeyFields);
        itemPageRequestDescriptor = descriptor.getMessageTypes().get(8);
        // ItemPageRequest lists its three fields and then Cursor, the oneof that holds After.
        String[] itemPageRequestFields = {"Token", "First", "After", "Cursor"};
        itemPageRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemPageRequestDescriptor, itemPageRequestFields);
        itemConnectionDescriptor = descriptor.getMessageTypes().get(9);
        String[] itemConnectionFields = {"Nodes", "TotalCount", "HasNext"};
        itemConnectionAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemConnectionDescriptor, itemConnectionFields);
        itemEdgeDescriptor = descriptor.getMessageTypes().get(10);
        String[] itemEdgeFields = {"Data", "Cursor"};
        itemEdgeAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemEdgeDescriptor, itemEdgeFields);
        itemConnectionResultDescriptor = descriptor.getMessageTypes().get(11);
        // Same shape as ItemIdsResult, except that Data holds an ItemConnection instead of an
        // ItemList.
        String[] itemConnectionResultFields = {"TokenErr", "Data", "Payload"};
        itemConnectionResultAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemConnectionResultDescriptor, itemConnectionResultFields);
        itemListDescriptor = descriptor.getMessageTypes().get(12);
        String[] itemListFields = {"Data"};
        itemListAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemListDescriptor, itemListFields);
        // Index 13 is the last type. That gives fourteen descriptors in total, one for each nested
        // message class below.
        itemDataDescriptor = descriptor.getMessageTypes().get(13);
        String[] itemDataFields = {"ItemId", "CreatedAt"};
        itemDataAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemDataDescriptor, itemDataFields);
        // Touch the dependencies' descriptors so their classes get initialized.
        Descriptors.Descriptor tokenDescriptor = TokenProto.dataDescriptor;
        Descriptors.Descriptor dependencyDescriptor = com.google.protobuf.Timestamp.getDescriptor();
    }

    /**
     * An item record: an id string in field 1 and an optional creation timestamp in field 2. The
     * id field holds either a String or the ByteString read from the wire. A null timestamp means
     * unset, which is how hasCreatedAt tells an absent timestamp from a present default one.
     */
    public static final class ItemData extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and Builder.mergeFrom compare against it by identity to
         * skip copying, and newBuilderForType starts from it.
         */
        public static final ItemData DEFAULT_INSTANCE = new ItemData();
        /**
         * Returned by getParserForType and used by Builder.mergeFrom(CodedInputStream) to read a
         * full message before merging it.
         */
        public static final NestedMessageParser PARSER = new NestedMessageParser();

        /** Sets the unknown fields that NestedMessageParser read. */
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        /**
         * Null when unset. getCreatedAt substitutes Timestamp's default instance, so callers get a
         * value either way.
         */
        public Timestamp createdAt;
        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0
         * means not initialized.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Volatile so that the String getItemId stores after decoding a ByteString is published to
         * other threads reading the same message.
         */
        public volatile Object itemId;

        /**
         * Called by Builder.buildPartial, which assigns the field values onto the new instance
         * right after this constructor returns.
         */
        public ItemData(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is shared by all instances and bound lazily.
            // ensureFieldAccessorsInitialized attaches it to this class and its Builder on first
            // use; later calls find it already bound.
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemDataAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemData.class, (Class) ItemData.Builder.class);
            return table;
        }

        /**
         * Does not hand out null: an unset timestamp reads as the default Timestamp, so
         * hasCreatedAt is the way to test presence.
         */
        public final Timestamp getCreatedAt() {
            Timestamp value = createdAt;
            return value == null ? Timestamp.getDefaultInstance() : value;
        }

        /**
         * Returns the id as a String. On first access a ByteString is decoded as UTF-8 and the
         * String is written back into the field, so later calls skip the decode. For example, a
         * field holding the two bytes of a1 returns a1 and afterwards holds that String.
         */
        public final String getItemId() {
            Object ref = this.itemId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String value = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.itemId = value;
            return value;
        }

        @Override
        public final ItemData.Builder toBuilder() {
            ItemData.Builder builder;
            // The default instance has nothing to copy, so it gets a bare builder. Any other
            // instance is merged field by field into a new builder, following mergeFrom's rules.
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemData.Builder();
            } else {
                builder = new ItemData.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent argument is not used; builders made here are created with no parent.
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // Asking the default instance for a builder yields an empty builder, because toBuilder
            // skips the merge for it.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            // Does no field work; it only consults the cache. A value of -1 is resolved to 1 and
            // true is returned. False comes back only if the cache already holds 0.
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
        public final boolean equals(Object obj) {
            // Identity short-circuits the comparison. Objects of any other type are left to the
            // superclass's descriptor-based equality.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemData)) {
                return super.equals(obj);
            }
            ItemData other = (ItemData) obj;
            // Compared through getItemId, so a String and a ByteString carrying the same UTF-8
            // text compare equal. As a side effect, either side may be decoded and cached.
            if (!getItemId().equals(other.getItemId())) {
                return false;
            }
            // Presence is compared before value. An unset timestamp and an explicitly set default
            // one are not equal, because only the set one has hasCreatedAt true.
            if (hasCreatedAt() != other.hasCreatedAt()) {
                return false;
            }
            if (hasCreatedAt() && !getCreatedAt().equals(other.getCreatedAt())) {
                return false;
            }
            // Unknown fields take part in equality. Two messages parsed from inputs with different
            // unrecognized fields are unequal even when all known fields match.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize starts at -1; any other value is a size computed earlier and reused.
            // The fields must therefore not change once the size has been asked for.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // An empty id is skipped, matching writeTo, which omits it; proto3 treats the empty
            // string as the default value and does not send it. Example: the id abc costs one tag
            // byte, one length byte and three data bytes, five in all.
            if (!GeneratedMessageV3.isStringEmpty(itemId)) {
                total = 0 + GeneratedMessageV3.computeStringSize(1, itemId);
            }
            // The timestamp counts its tag, length prefix and body whenever it is present, even if
            // it equals the default Timestamp.
            int withCreatedAt = createdAt != null ? total + CodedOutputStream.computeMessageSize(2, getCreatedAt()) : total;
            // Unknown fields are added last, matching writeTo, which emits them after the known
            // fields.
            return this.memoizedSize = unknownFields.getSerializedSize() + withCreatedAt;
        }

        @Override
        public final int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. A hash that truly equals 0 is
            // recomputed on every call, which costs time but gives the same answer.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int seed = app.address.HashCombiner.combineHash(ItemsProto.itemDataDescriptor, 779, 37, 1, 53);
            int result = getItemId().hashCode() + seed;
            // The timestamp contributes only when present, mirroring equals, so equal messages
            // produce equal hashes.
            if (hasCreatedAt()) {
                int mixed = HashCombiner.combineHash(result, 37, 2, 53);
                result = getCreatedAt().hashCode() + mixed;
            }
            // The running value is scaled by 29, and the unknown fields' hash is added last before
            // caching.
            int scaled = result * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Fields are written in field-number order, each only when it differs from its
            // default. getSerializedSize must count exactly these bytes, or a length prefix
            // computed from it would not match the output.
            if (!GeneratedMessageV3.isStringEmpty(itemId)) {
                GeneratedMessageV3.writeString(stream, 1, itemId);
            }
            if (createdAt != null) {
                stream.writeMessage(2, getCreatedAt());
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starts the id as the empty String rather than null, so getItemId, isStringEmpty and
         * equals work on a fresh instance.
         */
        public ItemData() {
            itemId = "";
        }

        /**
         * Presence test for the timestamp; a set default Timestamp counts as present.
         */
        public final boolean hasCreatedAt() {
            return createdAt != null;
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
        public final com.google.protobuf.Parser<ItemData> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable staging area for ItemData. Its fields mirror the message's and are handed over
         * by reference in buildPartial. Later merges assign new values to these fields rather than
         * changing the handed-over objects.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Timestamp createdAt;
            /**
             * Holds either a String or a ByteString, as copied from merged messages, and starts as
             * the empty String.
             */
            public Object itemId = "";

            public Builder() {
                // A null parent makes this a standalone builder, so onChanged has no parent to
                // notify.
                super(null);
                ItemData defaultInstance = ItemData.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemDataAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemData.class, (Class) ItemData.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // onChanged runs after the replacement so that the superclass records the builder
                // as modified.
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemData buildPartial() {
                // Hands over references, not copies. The builder can be reused afterwards, because
                // a later merge replaces its fields instead of mutating the shared values.
                ItemData result = new ItemData(this);
                result.itemId = itemId;
                result.createdAt = createdAt;
                onBuilt();
                return result;
            }

            /**
             * Parses a complete ItemData from the stream with the shared parser and merges it in.
             * If parsing fails, any message the parser attached to the exception is merged before
             * the failure is rethrown, so fields read before the error stay in this builder.
             */
            public final ItemData.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemData partial = null;
                    ItemData parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemData) ItemData.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            // getUnfinishedMessage returns whatever the parser attached before
                            // throwing. unwrapIOException then surfaces the underlying IOException
                            // if one caused the failure, and otherwise the same exception.
                            partial = (ItemData) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Partial results are merged on every failure path, and then the original
                        // throwable continues outward.
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    // rethrow lets checked exceptions leave a method that declares none; callers
                    // receive the original exception type unchanged.
                    throw rethrow(thrown);
                }
            }

            /**
             * Follows proto3 merge rules. A non-empty id replaces the current one, a present
             * timestamp is combined with any current timestamp, and unknown fields are appended.
             * Merging the default instance returns at once, since it carries nothing.
             */
            public final ItemData.Builder mergeFrom(ItemData other) {
                if (other == ItemData.DEFAULT_INSTANCE) {
                    return this;
                }
                // An empty incoming id cannot clear a set one. The raw field value is copied, so a
                // ByteString stays undecoded.
                if (!other.getItemId().isEmpty()) {
                    itemId = other.itemId;
                    onChanged();
                }
                if (other.hasCreatedAt()) {
                    Timestamp value = other.getCreatedAt();
                    Timestamp current = createdAt;
                    // An existing timestamp is combined with the incoming one through
                    // FieldMerger.merge instead of being overwritten. When no timestamp is held
                    // yet, the incoming one is taken as is.
                    if (current != null) {
                        createdAt = FieldMerger.merge(current, value);
                    } else {
                        createdAt = value;
                    }
                    onChanged();
                }
                // Unknown fields are appended to this builder's set. onChanged is then called
                // unconditionally, even when nothing else changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                // Adds the isInitialized check to buildPartial and turns a failing result into an
                // exception.
                ItemData result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                // An exact ItemData takes the typed merge above; any other Message goes through
                // the superclass's reflective merge.
                if (message instanceof ItemData) {
                    mergeFrom((ItemData) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // Delegates to the reflective superclass setter and returns this builder so calls
                // can chain.
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemData.Builder clone() {
                // clone comes from the superclass and is narrowed to this builder type.
                return (ItemData.Builder) super.clone();
            }

            @Override
            public final ItemData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemData.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemData.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                // Reports the same descriptor as the message this builder produces.
                return ItemsProto.itemDataDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at run time, so the original throwable
                // leaves as is. The declared RuntimeException return type lets callers write throw
                // rethrow(...), although the method never actually returns.
                throw (T) thrown;
            }
        }
    }

    /**
     * A repeated list of ItemData values in field 1. The list object is shared with builders and
     * with messages it was merged from, so it must not be modified in place; builders copy it
     * before appending.
     */
    public static final class ItemList extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemList DEFAULT_INSTANCE = new ItemList();
        public static final RepeatedMessageParser PARSER = new RepeatedMessageParser();

        /** Sets the unknown fields that RepeatedMessageParser read. */
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        public byte memoizedIsInitialized = -1;
        /**
         * Starts as the immutable empty list. After building, it holds either an unmodifiable view
         * or a list shared with another message.
         */
        public List<ItemData> data;

        public ItemList(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemListAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemList.class, (Class) ItemList.Builder.class);
            return table;
        }

        @Override
        public final ItemList.Builder toBuilder() {
            ItemList.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemList.Builder();
            } else {
                builder = new ItemList.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemList)) {
                return super.equals(obj);
            }
            ItemList other = (ItemList) obj;
            // Lists compare element by element through ItemData.equals, so order matters: [a, b]
            // and [b, a] differ.
            if (!data.equals(other.data)) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // Each element pays for its own tag, length prefix and body, because the field is
            // repeated without packing. Example: two elements of 5 bytes each cost 2 * (1 + 1 + 5)
            // = 14 bytes.
            for (int index = 0; index < data.size(); index++) {
                total += CodedOutputStream.computeMessageSize(1, data.get(index));
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemListDescriptor.hashCode() + 779;
            // The list contributes only when non-empty, so an empty list hashes the same as a
            // fresh message.
            int scaled = (data.size() > 0 ? HashCombiner.combineHash(result, 37, 1, 53) + data.hashCode() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Elements are written one per tag, in list order.
            for (int index = 0; index < data.size(); index++) {
                stream.writeMessage(1, data.get(index));
            }
            unknownFields.writeTo(stream);
        }

        public ItemList() {
            // The empty list is an immutable shared instance; nothing here appends to it.
            data = Collections.emptyList();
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
        public final com.google.protobuf.Parser<ItemList> getParserForType() {
            return PARSER;
        }

        /**
         * Keeps data either shared (bit 1 of bitField0 clear) or as its own ArrayList (bit set),
         * copying on the first append. When dataBuilder is non-null, it takes the place of the
         * plain list for both merging and building.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 0x1 means data is a private ArrayList this builder may mutate. When the bit is
             * clear, data may be shared and must be copied before any change.
             */
            public int bitField0;
            public RepeatedFieldBuilderV3<ItemData, ItemData.Builder, MessageOrBuilder> dataBuilder;
            public List<ItemData> data = Collections.emptyList();

            public Builder() {
                super(null);
                ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemListAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemList.class, (Class) ItemList.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemList buildPartial() {
                ItemList result = new ItemList(this);
                // If the builder owns a mutable list, the list is wrapped as unmodifiable and the
                // ownership bit is cleared before the message takes it. A later append then copies
                // again instead of changing the built message. Example: after appending through
                // two merges bitField0 is 1; buildPartial wraps the list and sets the bit back to
                // 0.
                int bits = this.bitField0;
                RepeatedFieldBuilderV3<ItemData, ItemData.Builder, MessageOrBuilder> builder = this.dataBuilder;
                if (builder == null) {
                    if ((bits & 1) != 0) {
                        data = Collections.unmodifiableList(data);
                        this.bitField0 &= ~1;
                    }
                    result.data = data;
                } else {
                    // With a field builder attached, its build supplies the list instead of data.
                    result.data = builder.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Same parse-then-merge flow as the other builders: reads an ItemList with
             * RepeatedMessageParser and merges any partial result before rethrowing.
             */
            public final ItemList.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemList partial = null;
                    ItemList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemList) ItemList.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemList) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final ItemList.Builder mergeFrom(ItemList other) {
                if (other == ItemList.DEFAULT_INSTANCE) {
                    return this;
                }
                // Without a field builder, an empty local list adopts the other's list by
                // reference and clears the ownership bit. A non-empty local list is copied once
                // into a fresh ArrayList and the other's elements are appended. Example: local [a]
                // with other [b, c] becomes a new list [a, b, c] with the bit set.
                if (this.dataBuilder == null) {
                    if (!other.data.isEmpty()) {
                        if (data.isEmpty()) {
                            data = other.data;
                            bitField0 &= ~1;
                        } else {
                            if ((bitField0 & 1) == 0) {
                                data = new ArrayList<>(data);
                                bitField0 |= 1;
                            }
                            data.addAll(other.data);
                        }
                        onChanged();
                    }
                } else if (!other.data.isEmpty()) {
                    // An empty field builder is disposed and dropped so the other's list can be
                    // adopted directly. With a non-empty one, the other's elements are appended
                    // through it.
                    if (this.dataBuilder.isEmpty()) {
                        this.dataBuilder.dispose();
                        this.dataBuilder = null;
                        data = other.data;
                        bitField0 &= ~1;
                        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
                        this.dataBuilder = null;
                    } else {
                        this.dataBuilder.addAllMessages(other.data);
                    }
                }
                // Unknown fields are appended to the builder's set, after the list has been
                // handled.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemList result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemList) {
                    mergeFrom((ItemList) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemList.Builder clone() {
                return (ItemList.Builder) super.clone();
            }

            @Override
            public final ItemList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemList.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemListDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Reply whose Payload oneof holds an integer token error (raw case 1, field 1), an
     * ItemConnection (raw case 2, field 2), or nothing (raw case 0). Both members share the Object
     * field payload, so every reader checks payloadCase before casting.
     */
    public static final class ItemConnectionResult extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemConnectionResult DEFAULT_INSTANCE = new ItemConnectionResult();
        /**
         * Reads fields until readTag returns 0 at end of input or an end-group tag stops the loop.
         * Unrecognized fields are kept for re-serialization.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemConnectionResult result = new ItemConnectionResult();
                    // A null registry fails here with a NullPointerException before any byte is
                    // read.
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    // done becomes 1 only when no field handler claims the tag; each handled field
                    // continues the loop.
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 with the varint wire type, since a tag is
                                    // the field number times 8 plus the wire type: 1 * 8 + 0.
                                    // Setting case 1 replaces any connection read earlier, so
                                    // whichever member appears last in the input wins.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        result.payloadCase = 1;
                                        result.payload = value;
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited: 2 * 8 + 2. When the
                                    // payload already holds a connection, the newly read one is
                                    // merged into it instead of replacing it, so a connection
                                    // split across the input accumulates.
                                    if (tag == 18) {
                                        ItemConnection.Builder subBuilder = null;
                                        if (result.payloadCase == 2) {
                                            subBuilder = ((ItemConnection) result.payload).toBuilder();
                                        }
                                        // The freshly read connection is stored first. The merged
                                        // copy replaces it only when an earlier connection
                                        // existed.
                                        MessageLite message = (MessageLite) (result.payload = input.readMessage(ItemConnection.PARSER, registry));
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((ItemConnection) message);
                                            result.payload = subBuilder.buildPartial();
                                        }
                                        result.payloadCase = 2;
                                        continue;
                                    }
                                    // Any other tag is stored as an unknown field. mergeFieldFrom
                                    // returns false for an end-group tag, which ends the loop.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // Attaching the partial message lets Builder.mergeFrom keep what
                                // was read before the failure.
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                // Other IOExceptions are wrapped so callers see a single exception
                                // type, still carrying the partial message.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // The unknown fields collected so far are attached even on failure, so
                            // the partial message is complete up to the error.
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    // rethrow keeps the exception type, so an InvalidProtocolBufferException
                    // reaches the caller even though this method declares no checked exception.
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object payload;
        /**
         * Raw case number: 0 for none, 1 for the token error, 2 for the connection. getPayloadCase
         * translates it into a different set of codes.
         */
        public int payloadCase = 0;
        public byte memoizedIsInitialized = -1;

        public ItemConnectionResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemConnectionResultAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemConnectionResult.class, (Class) ItemConnectionResult.Builder.class);
            return table;
        }

        /**
         * Returns the held connection only under case 2; otherwise it returns the shared empty
         * ItemConnection.
         */
        public final ItemConnection getData() {
            if (payloadCase == 2) {
                return (ItemConnection) payload;
            }
            return ItemConnection.DEFAULT_INSTANCE;
        }

        /**
         * Unboxes the stored Integer under case 1 and returns 0 otherwise. A result of 0 therefore
         * cannot tell an unset payload from a zero error code; getPayloadCase can.
         */
        public final int getTokenErr() {
            if (payloadCase == 1) {
                return (Integer) payload;
            }
            return 0;
        }

        @Override
        public final ItemConnectionResult.Builder toBuilder() {
            ItemConnectionResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemConnectionResult.Builder();
            } else {
                builder = new ItemConnectionResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemConnectionResult)) {
                return super.equals(obj);
            }
            ItemConnectionResult other = (ItemConnectionResult) obj;
            // Case codes are compared first, so a zero token error and an unset payload, whose
            // getters both yield 0, are unequal.
            if (!Objects.equals(getPayloadCase(), other.getPayloadCase())) {
                return false;
            }
            // Only the active member is compared. With no payload, just the unknown fields remain.
            int caseNumber = this.payloadCase;
            if (caseNumber != 1) {
                if (caseNumber == 2 && !getData().equals(other.getData())) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // Only the active member is counted. computeEnumSize and writeInt32 encode an int as
            // the same signed varint, so size and output agree. A code of 3 costs one tag byte and
            // one value byte.
            if (payloadCase == 1) {
                total = CodedOutputStream.computeEnumSize(1, (Integer) payload);
            }
            // A connection adds its tag, its length prefix and its own serialized size.
            int withData = payloadCase == 2 ? total + CodedOutputStream.computeMessageSize(2, (ItemConnection) payload) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withData;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Starts from the descriptor's hash plus 779 and mixes in only the active member. An
            // unset payload hashes from the descriptor and unknown fields alone.
            int result = ItemsProto.itemConnectionResultDescriptor.hashCode() + 779;
            int caseNumber = this.payloadCase;
            int mixed;
            int fieldHash;
            if (caseNumber != 1) {
                if (caseNumber == 2) {
                    mixed = HashCombiner.combineHash(result, 37, 2, 53);
                    fieldHash = getData().hashCode();
                    result = mixed + fieldHash;
                }
            } else {
                mixed = HashCombiner.combineHash(result, 37, 1, 53);
                fieldHash = getTokenErr();
                result = mixed + fieldHash;
            }
            int scaled = result * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Writes at most one member, the one payloadCase selects, followed by the unknown
            // fields.
            if (payloadCase == 1) {
                stream.writeInt32(1, (Integer) payload);
            }
            if (payloadCase == 2) {
                stream.writeMessage(2, (ItemConnection) payload);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * payload stays null and payloadCase stays 0, meaning no member is set.
         */
        public ItemConnectionResult() {}

        // Case code of the oneof: 1 TokenErr, 2 Data, 3 not set.
        public final int getPayloadCase() {
            // Maps raw case 0 to 3, 1 to 1, 2 to 2, and any other raw value to 0. Example: after
            // the parser reads a tag 18 field the raw case is 2 and this returns 2; a fresh
            // instance returns 3.
            int caseNumber = this.payloadCase;
            int result = 2;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    if (caseNumber != 2) {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
            } else {
                result = 3;
            }
            return result;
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
        public final com.google.protobuf.Parser<ItemConnectionResult> getParserForType() {
            return PARSER;
        }

        /**
         * payload is typed Serializable here and holds an Integer or an ItemConnection.
         * payloadCase uses the same raw numbers as the message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Serializable payload;
            public int payloadCase = 0;

            public Builder() {
                super(null);
                ItemConnectionResult defaultInstance = ItemConnectionResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemConnectionResultAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemConnectionResult.class, (Class) ItemConnectionResult.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemConnectionResult buildPartial() {
                // Copies payload and its raw case together so the pair stays consistent. Under
                // case 0 the result's payload stays null.
                ItemConnectionResult result = new ItemConnectionResult(this);
                int caseNumber = this.payloadCase;
                if (caseNumber == 1) {
                    result.payload = payload;
                }
                if (caseNumber == 2) {
                    result.payload = payload;
                }
                result.payloadCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Parses an ItemConnectionResult with the anonymous parser above. On failure, the
             * unfinished message attached there is merged before the exception continues.
             */
            public final ItemConnectionResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemConnectionResult partial = null;
                    ItemConnectionResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemConnectionResult) ItemConnectionResult.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemConnectionResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final ItemConnectionResult.Builder mergeFrom(ItemConnectionResult other) {
                if (other == ItemConnectionResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // Branches on the ordinal that EnumOrdinals gives for the other's case code.
                // Ordinal 0 copies the token error and switches to case 1. Ordinal 1 takes the
                // other's connection, merging it into one already held under case 2. Any other
                // ordinal leaves the payload untouched.
                int ordinal = EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase());
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ItemConnection data = other.getData();
                        // If this builder already holds a non-default connection, the two are
                        // combined through a fresh ItemConnection builder, current first and
                        // incoming second. Incoming non-default scalars therefore win, and
                        // incoming nodes are appended.
                        if (payloadCase == 2) {
                            Serializable current = this.payload;
                            ItemConnection defaultData = ItemConnection.DEFAULT_INSTANCE;
                            if (current != defaultData) {
                                ItemConnection currentData = (ItemConnection) current;
                                ItemConnection.Builder merged = defaultData.toBuilder();
                                merged.mergeFrom(currentData);
                                merged.mergeFrom(data);
                                this.payload = merged.buildPartial();
                            } else {
                                // A held default instance has nothing to keep, so the incoming
                                // connection replaces it.
                                this.payload = data;
                            }
                        } else {
                            this.payload = data;
                        }
                        onChanged();
                        // The raw case is set to 2 along with the payload before returning, so the
                        // pair is consistent for buildPartial.
                        payloadCase = 2;
                    }
                } else {
                    int tokenErr = other.getTokenErr();
                    // Switching to case 1 drops any connection held before; the oneof keeps only
                    // the last member merged.
                    payloadCase = 1;
                    this.payload = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemConnectionResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemConnectionResult) {
                    mergeFrom((ItemConnectionResult) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemConnectionResult.Builder clone() {
                return (ItemConnectionResult.Builder) super.clone();
            }

            @Override
            public final ItemConnectionResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemConnectionResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemConnectionResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemConnectionResultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Edge of a paged list: an optional ItemData in field 1 and a cursor string in field 2 naming
     * the edge's position. The cursor uses the same String-or-ByteString lazy decoding as item
     * ids, and a null data field means absent.
     */
    public static final class ItemEdge extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemEdge DEFAULT_INSTANCE = new ItemEdge();
        public static final MessageStringParser PARSER = new MessageStringParser();

        /** Sets the unknown fields that MessageStringParser read. */
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        public ItemData data;
        public byte memoizedIsInitialized = -1;
        /**
         * Volatile so that a String cached by getCursor after decoding is visible across threads.
         */
        public volatile Object cursor;

        public ItemEdge(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemEdgeAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemEdge.class, (Class) ItemEdge.Builder.class);
            return table;
        }

        /**
         * Decodes a ByteString cursor once as UTF-8 and stores the String back, so repeated reads
         * do no conversion.
         */
        public final String getCursor() {
            Object ref = cursor;
            if (ref instanceof String) {
                return (String) ref;
            }
            String value = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            cursor = value;
            return value;
        }

        /**
         * Falls back to ItemData's shared default when no data was set; hasData tells the two
         * cases apart.
         */
        public final ItemData getData() {
            ItemData value = this.data;
            return value == null ? ItemData.DEFAULT_INSTANCE : value;
        }

        @Override
        public final ItemEdge.Builder toBuilder() {
            ItemEdge.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemEdge.Builder();
            } else {
                builder = new ItemEdge.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemEdge)) {
                return super.equals(obj);
            }
            ItemEdge other = (ItemEdge) obj;
            // Data presence must match before data values are compared. The cursor is compared
            // through getCursor, so String and ByteString forms agree.
            if (hasData() != other.hasData()) {
                return false;
            }
            if (hasData() && !getData().equals(other.getData())) {
                return false;
            }
            if (!getCursor().equals(other.getCursor())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (data != null) {
                total = 0 + CodedOutputStream.computeMessageSize(1, getData());
            }
            // An empty cursor costs nothing. A non-empty one adds its tag, length and UTF-8 bytes;
            // for example, cursor c42 adds 1 + 1 + 3 = 5 bytes.
            int withCursor = !GeneratedMessageV3.isStringEmpty(cursor) ? total + GeneratedMessageV3.computeStringSize(2, cursor) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withCursor;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemEdgeDescriptor.hashCode() + 779;
            // Field 1 is mixed in only when data is present, while field 2 is always mixed in; an
            // empty cursor adds the empty string's hash, 0.
            int mixed = HashCombiner.combineHash(hasData() ? HashCombiner.combineHash(result, 37, 1, 53) + getData().hashCode() : result, 37, 2, 53);
            int scaled = (getCursor().hashCode() + mixed) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Data is written whenever it is present, even when it equals ItemData's default.
            if (data != null) {
                stream.writeMessage(1, getData());
            }
            if (!GeneratedMessageV3.isStringEmpty(cursor)) {
                GeneratedMessageV3.writeString(stream, 2, cursor);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * The cursor starts as the empty String so getCursor works on a fresh edge.
         */
        public ItemEdge() {
            cursor = "";
        }

        public final boolean hasData() {
            return data != null;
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
        public final com.google.protobuf.Parser<ItemEdge> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for ItemEdge. data is null until a merge supplies it, and cursor starts empty.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public ItemData data;
            public Object cursor = "";

            public Builder() {
                super(null);
                ItemEdge defaultInstance = ItemEdge.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemEdgeAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemEdge.class, (Class) ItemEdge.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemEdge buildPartial() {
                ItemEdge result = new ItemEdge(this);
                // References are handed over, so the built edge and the builder share the same
                // ItemData and cursor objects.
                result.data = data;
                result.cursor = cursor;
                onBuilt();
                return result;
            }

            /**
             * Reads a full ItemEdge with MessageStringParser, then merges it. A partial edge
             * recovered from a failure is merged before the error propagates.
             */
            public final ItemEdge.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemEdge partial = null;
                    ItemEdge parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemEdge) ItemEdge.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemEdge) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * A present incoming ItemData is merged into any current one through a fresh ItemData
             * builder, current first. A non-empty cursor replaces the current cursor. Example:
             * current data with id x and a timestamp, merged with incoming id y and no timestamp,
             * gives id y with the timestamp kept.
             */
            public final ItemEdge.Builder mergeFrom(ItemEdge other) {
                if (other == ItemEdge.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasData()) {
                    ItemData value = other.getData();
                    ItemData current = this.data;
                    if (current != null) {
                        ItemData.Builder merged = ItemData.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom(current);
                        merged.mergeFrom(value);
                        this.data = merged.buildPartial();
                    } else {
                        this.data = value;
                    }
                    onChanged();
                }
                // An empty incoming cursor leaves the current one unchanged.
                if (!other.getCursor().isEmpty()) {
                    cursor = other.cursor;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemEdge result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemEdge) {
                    mergeFrom((ItemEdge) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemEdge.Builder clone() {
                return (ItemEdge.Builder) super.clone();
            }

            @Override
            public final ItemEdge.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemEdge.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemEdge.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemEdgeDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * One page of edges: repeated nodes in field 1, totalCount in field 2 (a uint32 on the wire)
     * and hasNext in field 3. The scalars follow proto3 defaults, so 0 and false are not written
     * and do not overwrite a value during a typed merge.
     */
    public static final class ItemConnection extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemConnection DEFAULT_INSTANCE = new ItemConnection();
        public static final RepeatedMessageIntParser PARSER = new RepeatedMessageIntParser();

        /** Sets the unknown fields that RepeatedMessageIntParser read. */
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        public int totalCount;
        public boolean hasNext;
        public byte memoizedIsInitialized = -1;
        /**
         * Shared or unmodifiable list of edges. As with ItemList's data, it is not changed in
         * place.
         */
        public List<ItemEdge> nodes;

        public ItemConnection(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemConnectionAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemConnection.class, (Class) ItemConnection.Builder.class);
            return table;
        }

        @Override
        public final ItemConnection.Builder toBuilder() {
            ItemConnection.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemConnection.Builder();
            } else {
                builder = new ItemConnection.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemConnection)) {
                return super.equals(obj);
            }
            ItemConnection other = (ItemConnection) obj;
            // Nodes are compared in order, then the two scalars, then the unknown fields.
            if (!nodes.equals(other.nodes)) {
                return false;
            }
            if (totalCount != other.totalCount) {
                return false;
            }
            if (hasNext != other.hasNext) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int index = 0; index < nodes.size(); index++) {
                total += CodedOutputStream.computeMessageSize(1, nodes.get(index));
            }
            // computeUInt32Size reads the int as unsigned. totalCount 150 needs two varint bytes
            // plus one tag byte, while a negative count would need five value bytes.
            int count = totalCount;
            if (count != 0) {
                total += CodedOutputStream.computeUInt32Size(2, count);
            }
            // hasNext is counted only when true: one tag byte plus one value byte.
            int withHasNext = hasNext ? total + CodedOutputStream.computeBoolSize(3, hasNext) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withHasNext;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemConnectionDescriptor.hashCode() + 779;
            // Chains the three fields: nodes only when non-empty, then totalCount added after the
            // field-2 step, then the field-3 step written out inline as (x * 37 + 3) * 53.
            int mixed = ((HashCombiner.combineHash(nodes.size() > 0 ? HashCombiner.combineHash(result, 37, 1, 53) + nodes.hashCode() : result, 37, 2, 53) + totalCount) * 37 + 3)
                    * 53;
            // hashBoolean yields 1231 for true and 1237 for false, the same values as
            // Boolean.hashCode.
            int scaled = (com.google.protobuf.Internal.hashBoolean(hasNext) + mixed) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Each edge is written with its own tag in list order. The count goes out as uint32,
            // and hasNext only when true.
            for (int index = 0; index < nodes.size(); index++) {
                stream.writeMessage(1, nodes.get(index));
            }
            int count = totalCount;
            if (count != 0) {
                stream.writeUInt32(2, count);
            }
            boolean next = this.hasNext;
            if (next) {
                stream.writeBool(3, next);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starts with the shared empty list; totalCount 0 and hasNext false are the field
         * defaults.
         */
        public ItemConnection() {
            nodes = Collections.emptyList();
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
        public final com.google.protobuf.Parser<ItemConnection> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for ItemConnection. nodes follow the same shared-or-owned scheme as ItemList's
         * builder, tracked by bit 0x1 of bitField0.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField0;
            public RepeatedFieldBuilderV3<ItemEdge, ItemEdge.Builder, MessageOrBuilder> nodesBuilder;
            public int totalCount;
            public boolean hasNext;
            public List<ItemEdge> nodes = Collections.emptyList();

            public Builder() {
                super(null);
                ItemConnection defaultInstance = ItemConnection.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemConnectionAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemConnection.class, (Class) ItemConnection.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemConnection buildPartial() {
                // Freezes an owned nodes list before handing it over, then copies the two scalars,
                // which need no freezing.
                ItemConnection result = new ItemConnection(this);
                int bits = this.bitField0;
                RepeatedFieldBuilderV3<ItemEdge, ItemEdge.Builder, MessageOrBuilder> builder = this.nodesBuilder;
                if (builder == null) {
                    if ((bits & 1) != 0) {
                        nodes = Collections.unmodifiableList(nodes);
                        this.bitField0 &= ~1;
                    }
                    result.nodes = nodes;
                } else {
                    result.nodes = builder.build();
                }
                result.totalCount = totalCount;
                result.hasNext = hasNext;
                onBuilt();
                return result;
            }

            /**
             * Reads an ItemConnection with RepeatedMessageIntParser. On failure, nodes and scalars
             * recovered before the error are still merged into this builder.
             */
            public final ItemConnection.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemConnection partial = null;
                    ItemConnection parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemConnection) ItemConnection.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemConnection) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final ItemConnection.Builder mergeFrom(ItemConnection other) {
                if (other == ItemConnection.DEFAULT_INSTANCE) {
                    return this;
                }
                // Same list merge as ItemList: adopt the other's nodes when this list is empty,
                // otherwise copy once and append.
                if (this.nodesBuilder == null) {
                    if (!other.nodes.isEmpty()) {
                        if (nodes.isEmpty()) {
                            nodes = other.nodes;
                            bitField0 &= ~1;
                        } else {
                            if ((bitField0 & 1) == 0) {
                                nodes = new ArrayList<>(nodes);
                                bitField0 |= 1;
                            }
                            nodes.addAll(other.nodes);
                        }
                        onChanged();
                    }
                } else if (!other.nodes.isEmpty()) {
                    if (this.nodesBuilder.isEmpty()) {
                        this.nodesBuilder.dispose();
                        this.nodesBuilder = null;
                        nodes = other.nodes;
                        bitField0 &= ~1;
                        ItemConnection defaultInstance = ItemConnection.DEFAULT_INSTANCE;
                        this.nodesBuilder = null;
                    } else {
                        this.nodesBuilder.addAllMessages(other.nodes);
                    }
                }
                // Scalars overwrite only when non-default: a builder holding totalCount 5 keeps 5
                // when merged with 0 and becomes 7 when merged with 7. A merge from another
                // ItemConnection can turn hasNext on but not off.
                int count = other.totalCount;
                if (count != 0) {
                    totalCount = count;
                    onChanged();
                }
                boolean next = other.hasNext;
                if (next) {
                    this.hasNext = next;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemConnection result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemConnection) {
                    mergeFrom((ItemConnection) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemConnection.Builder clone() {
                return (ItemConnection.Builder) super.clone();
            }

            @Override
            public final ItemConnection.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemConnection.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemConnection.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemConnectionDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Request for a page of items: a token in field 1, the page size first in field 2 (uint32 on
     * the wire), and an optional after cursor in field 3 held in the Cursor oneof. After is the
     * oneof's only member, and its raw case number 3 equals its field number.
     */
    public static final class ItemPageRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemPageRequest DEFAULT_INSTANCE = new ItemPageRequest();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemPageRequest result = new ItemPageRequest();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1, length-delimited: 1 * 8 + 2. A token
                                    // repeated in the input is merged into the one read earlier
                                    // through the token's builder rather than replacing it.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = result.token;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = result.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(parsed);
                                            result.token = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 16 is field 2 as a varint: 2 * 8 + 0. The value is read
                                    // as uint32 into an int, so sizes above Integer.MAX_VALUE
                                    // appear negative.
                                    if (tag == 16) {
                                        result.first = input.readUInt32();
                                        continue;
                                    }
                                    // Tag 26 is field 3, length-delimited: 3 * 8 + 2.
                                    // readStringRequireUtf8 rejects malformed UTF-8 with an
                                    // InvalidProtocolBufferException, and reading the field
                                    // selects the oneof case.
                                    if (tag == 26) {
                                        String value = input.readStringRequireUtf8();
                                        result.cursorCase = 3;
                                        result.after = value;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Holds the after cursor as a String or a ByteString. It is meaningful only while
         * cursorCase is 3.
         */
        public Object after;
        /**
         * Null when no token was sent; getToken substitutes the token default.
         */
        public TokenProto.TokenData token;
        /**
         * Requested page size. 0 is the default and is not written.
         */
        public int first;
        public int cursorCase = 0;
        public byte memoizedIsInitialized = -1;

        public ItemPageRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemPageRequestAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemPageRequest.class, (Class) ItemPageRequest.Builder.class);
            return table;
        }

        /**
         * Returns the empty string unless After is the active member. A ByteString is decoded once
         * and cached only while case 3 is active, so the cache cannot write into an inactive
         * oneof.
         */
        public final String getAfter() {
            Object ref;
            if (cursorCase == 3) {
                ref = this.after;
            } else {
                ref = "";
            }
            if (ref instanceof String) {
                return (String) ref;
            }
            String value = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            if (cursorCase == 3) {
                this.after = value;
            }
            return value;
        }

        /**
         * Falls back to TokenData's default instance when no token is present; hasToken tells the
         * two cases apart.
         */
        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData value = this.token;
            return value == null ? TokenProto.TokenData.defaultInstance : value;
        }

        @Override
        public final ItemPageRequest.Builder toBuilder() {
            ItemPageRequest.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemPageRequest.Builder();
            } else {
                builder = new ItemPageRequest.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemPageRequest)) {
                return super.equals(obj);
            }
            ItemPageRequest other = (ItemPageRequest) obj;
            // Token presence, token value and page size must all match before the cursor case is
            // checked.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (first != other.first) {
                return false;
            }
            if (!Objects.equals(getCursorCase(), other.getCursorCase())) {
                return false;
            }
            // The cursor text is compared only when After is active on this side; differing cases
            // have already returned false.
            if (cursorCase != 3 || getAfter().equals(other.getAfter())) {
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // Counts token bytes first, then first as uint32 when non-zero, then the cursor.
            if (token != null) {
                total = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            int firstValue = this.first;
            if (firstValue != 0) {
                total += CodedOutputStream.computeUInt32Size(2, firstValue);
            }
            // After is counted whenever case 3 is active, even when empty, because a set oneof
            // member is always sent. An empty after still costs two bytes: tag 26 and length 0.
            int withAfter = cursorCase == 3 ? total + GeneratedMessageV3.computeStringSize(3, after) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withAfter;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemPageRequestDescriptor.hashCode() + 779;
            // Mixes in the token only when present, then adds first unconditionally, then mixes in
            // after only when its case is active.
            int mixed = HashCombiner.combineHash(hasToken() ? HashCombiner.combineHash(result, 37, 1, 53) + getToken().hashCode() : result, 37, 2, 53) + first;
            int scaled = (cursorCase == 3 ? HashCombiner.combineHash(mixed, 37, 3, 53) + getAfter().hashCode() : mixed) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token != null) {
                stream.writeMessage(1, getToken());
            }
            int firstValue = this.first;
            if (firstValue != 0) {
                stream.writeUInt32(2, firstValue);
            }
            // Writes after under case 3 regardless of its length, matching the size count.
            if (cursorCase == 3) {
                GeneratedMessageV3.writeString(stream, 3, after);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * cursorCase 0 and a null after mean there is no cursor; first and token keep their
         * defaults.
         */
        public ItemPageRequest() {}

        // Case code of the oneof: 1 After, 2 not set.
        public final int getCursorCase() {
            // Maps raw 0 to 2, raw 3 to 1, and any other raw value to 0.
            int caseNumber = this.cursorCase;
            return caseNumber != 0 ? caseNumber != 3 ? 0 : 1 : 2;
        }

        public final boolean hasToken() {
            return token != null;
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
        public final com.google.protobuf.Parser<ItemPageRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for ItemPageRequest. The oneof is tracked with the same raw cursorCase numbers
         * as the message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Object after;
            public TokenProto.TokenData token;
            public int first;
            public int cursorCase = 0;

            public Builder() {
                super(null);
                ItemPageRequest defaultInstance = ItemPageRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemPageRequestAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemPageRequest.class, (Class) ItemPageRequest.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemPageRequest build() {
                // Unlike several builders here, build is typed to return ItemPageRequest, so
                // callers need no cast.
                ItemPageRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ItemPageRequest buildPartial() {
                // after is copied only under case 3. Otherwise the result's after stays null,
                // which getAfter never reads because it checks the case first.
                ItemPageRequest result = new ItemPageRequest(this);
                result.token = token;
                result.first = first;
                int caseNumber = this.cursorCase;
                if (caseNumber == 3) {
                    result.after = after;
                }
                result.cursorCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Reads with the anonymous parser above. If the input is cut short, the token and size
             * already read are still merged into the builder before the exception continues.
             */
            public final ItemPageRequest.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemPageRequest partial = null;
                    ItemPageRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemPageRequest) ItemPageRequest.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemPageRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * A present token is combined with the current one through FieldMerger.merge, and a
             * non-zero first replaces the current size. When EnumOrdinals gives ordinal 0 for the
             * other's cursor case, its after cursor is taken and case 3 is selected.
             */
            public final ItemPageRequest.Builder mergeFrom(ItemPageRequest other) {
                if (other == ItemPageRequest.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenProto.TokenData value = other.getToken();
                    TokenProto.TokenData current = this.token;
                    if (current != null) {
                        this.token = FieldMerger.merge(current, value);
                    } else {
                        this.token = value;
                    }
                    onChanged();
                }
                int firstValue = other.first;
                if (firstValue != 0) {
                    this.first = firstValue;
                    onChanged();
                }
                if (EnumOrdinals.INSTANCE.ordinal(other.getCursorCase()) == 0) {
                    cursorCase = 3;
                    // Copies the raw after reference, String or ByteString, without decoding it.
                    after = other.after;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemPageRequest) {
                    mergeFrom((ItemPageRequest) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemPageRequest.Builder clone() {
                return (ItemPageRequest.Builder) super.clone();
            }

            @Override
            public final ItemPageRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemPageRequest.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemPageRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemPageRequestDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * A token in field 1 plus a single item id string in field 2. Field handling matches ItemRef;
     * only the descriptor and the accessor table differ.
     */
    public static final class ItemKey extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemKey DEFAULT_INSTANCE = new ItemKey();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemKey result = new ItemKey();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Same token handling as ItemPageRequest: a second token in
                                    // the input merges into the first.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = result.token;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = result.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(parsed);
                                            result.token = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited: 2 * 8 + 2. A repeated
                                    // occurrence replaces the earlier id, since this scalar keeps
                                    // the last value read.
                                    if (tag == 18) {
                                        result.itemId = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Null when absent; hasToken and getToken build on that.
         */
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized = -1;
        /**
         * Holds a String or a ByteString, which getItemId turns into a String on demand. Volatile
         * so the cached String is published to other threads.
         */
        public volatile Object itemId;

        public ItemKey(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemKeyAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemKey.class, (Class) ItemKey.Builder.class);
            return table;
        }

        /**
         * Decodes and caches the id the same way ItemData does.
         */
        public final String getItemId() {
            Object ref = itemId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String value = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            itemId = value;
            return value;
        }

        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData value = this.token;
            return value == null ? TokenProto.TokenData.defaultInstance : value;
        }

        @Override
        public final ItemKey.Builder toBuilder() {
            ItemKey.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemKey.Builder();
            } else {
                builder = new ItemKey.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemKey)) {
                return super.equals(obj);
            }
            ItemKey other = (ItemKey) obj;
            // Token presence first, then token value, then the id and the unknown fields.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (!getItemId().equals(other.getItemId())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (token != null) {
                total = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            // The id is skipped when empty. A non-empty one adds its tag, length prefix and UTF-8
            // bytes, for example 1 + 1 + 6 = 8 bytes for item-1.
            int withItemId = !GeneratedMessageV3.isStringEmpty(itemId) ? total + GeneratedMessageV3.computeStringSize(2, itemId) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withItemId;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemKeyDescriptor.hashCode() + 779;
            // Mixes in the token only when present, then the id unconditionally, so an empty id
            // contributes 0.
            int mixed = HashCombiner.combineHash(hasToken() ? HashCombiner.combineHash(result, 37, 1, 53) + getToken().hashCode() : result, 37, 2, 53);
            int scaled = (getItemId().hashCode() + mixed) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token != null) {
                stream.writeMessage(1, getToken());
            }
            if (!GeneratedMessageV3.isStringEmpty(itemId)) {
                GeneratedMessageV3.writeString(stream, 2, itemId);
            }
            unknownFields.writeTo(stream);
        }

        public ItemKey() {
            itemId = "";
        }

        public final boolean hasToken() {
            return token != null;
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
        public final com.google.protobuf.Parser<ItemKey> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Builder counterpart of ItemKey: the token is null until merged and the id starts
             * empty.
             */
            public TokenProto.TokenData token;
            public Object itemId = "";

            public Builder() {
                super(null);
                ItemKey defaultInstance = ItemKey.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemKeyAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemKey.class, (Class) ItemKey.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemKey build() {
                ItemKey result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ItemKey buildPartial() {
                ItemKey result = new ItemKey(this);
                // Copies both references. The token is shared with the builder and is replaced,
                // not mutated, by later merges.
                result.token = token;
                result.itemId = itemId;
                onBuilt();
                return result;
            }

            /**
             * Reads an ItemKey through the anonymous parser and merges it, keeping any token or id
             * recovered from a failed read.
             */
            public final ItemKey.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemKey partial = null;
                    ItemKey parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemKey) ItemKey.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemKey) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The token is combined via FieldMerger.merge when both sides have one and taken
             * outright otherwise. A non-empty id replaces the current one; an empty id changes
             * nothing.
             */
            public final ItemKey.Builder mergeFrom(ItemKey other) {
                if (other == ItemKey.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenProto.TokenData value = other.getToken();
                    TokenProto.TokenData current = this.token;
                    if (current != null) {
                        this.token = FieldMerger.merge(current, value);
                    } else {
                        this.token = value;
                    }
                    onChanged();
                }
                if (!other.getItemId().isEmpty()) {
                    itemId = other.itemId;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemKey) {
                    mergeFrom((ItemKey) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemKey.Builder clone() {
                return (ItemKey.Builder) super.clone();
            }

            @Override
            public final ItemKey.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemKey.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemKey.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemKeyDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Reply whose Payload oneof has a single member, the integer token error in field 1. Raw case
     * 0 means that member is unset.
     */
    public static final class ItemKeyResult extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemKeyResult DEFAULT_INSTANCE = new ItemKeyResult();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemKeyResult result = new ItemKeyResult();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 as a varint, 1 * 8 + 0. Reading it selects
                                    // raw case 1 and boxes the value into payload.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        result.payloadCase = 1;
                                        result.payload = value;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * A boxed Integer while case 1 is active, otherwise null.
         */
        public Object payload;
        public int payloadCase = 0;
        public byte memoizedIsInitialized = -1;

        public ItemKeyResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemKeyResultAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemKeyResult.class, (Class) ItemKeyResult.Builder.class);
            return table;
        }

        /**
         * Unboxes under case 1 and returns 0 otherwise.
         */
        public final int getTokenErr() {
            if (payloadCase == 1) {
                return (Integer) payload;
            }
            return 0;
        }

        @Override
        public final ItemKeyResult.Builder toBuilder() {
            ItemKeyResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemKeyResult.Builder();
            } else {
                builder = new ItemKeyResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemKeyResult)) {
                return super.equals(obj);
            }
            ItemKeyResult other = (ItemKeyResult) obj;
            if (!Objects.equals(getPayloadCase(), other.getPayloadCase())) {
                return false;
            }
            // With case 1 active, the two error codes must match; in every case the unknown fields
            // must match as well.
            if (payloadCase != 1 || getTokenErr() == other.getTokenErr()) {
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Under case 1 the size is one tag byte plus the varint of the code: 2 bytes for code
            // 5, and 11 for a negative code, since a negative int is sign-extended to ten bytes.
            int total = payloadCase == 1 ? CodedOutputStream.computeEnumSize(1, (Integer) payload) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemKeyResultDescriptor.hashCode() + 779;
            // Mixes in the error code only under case 1. An unset payload hashes from the
            // descriptor and unknown fields alone.
            int scaled = (payloadCase == 1 ? HashCombiner.combineHash(result, 37, 1, 53) + getTokenErr() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (payloadCase == 1) {
                stream.writeInt32(1, (Integer) payload);
            }
            unknownFields.writeTo(stream);
        }

        public ItemKeyResult() {}

        // Case code of the oneof: 1 TokenErr, 2 not set.
        public final int getPayloadCase() {
            // Maps raw 0 to 2, raw 1 to 1, and any other raw value to 0, so a fresh instance
            // returns 2.
            int caseNumber = this.payloadCase;
            int result = 1;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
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
        public final com.google.protobuf.Parser<ItemKeyResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Boxed Integer payload, meaningful only under raw case 1.
             */
            public Integer payload;
            public int payloadCase = 0;

            public Builder() {
                super(null);
                ItemKeyResult defaultInstance = ItemKeyResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemKeyResultAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemKeyResult.class, (Class) ItemKeyResult.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemKeyResult buildPartial() {
                // Copies the payload only under case 1, then copies the case itself.
                ItemKeyResult result = new ItemKeyResult(this);
                int caseNumber = this.payloadCase;
                if (caseNumber == 1) {
                    result.payload = payload;
                }
                result.payloadCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Reads an ItemKeyResult with the anonymous parser. An error code read before a
             * failure is still merged into this builder.
             */
            public final ItemKeyResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemKeyResult partial = null;
                    ItemKeyResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemKeyResult) ItemKeyResult.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemKeyResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final ItemKeyResult.Builder mergeFrom(ItemKeyResult other) {
                if (other == ItemKeyResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // When EnumOrdinals gives ordinal 0 for the other's case code, its error code is
                // copied and case 1 is selected; otherwise only the unknown fields are merged.
                if (EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase()) == 0) {
                    int tokenErr = other.getTokenErr();
                    payloadCase = 1;
                    payload = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemKeyResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemKeyResult) {
                    mergeFrom((ItemKeyResult) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemKeyResult.Builder clone() {
                return (ItemKeyResult.Builder) super.clone();
            }

            @Override
            public final ItemKeyResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemKeyResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemKeyResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemKeyResultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Same single-member Payload oneof as ItemKeyResult, bound to its own descriptor and accessor
     * table. The token error travels as a varint in field 1 whenever case 1 is set, even when it
     * is 0.
     */
    public static final class ItemRefResult extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemRefResult DEFAULT_INSTANCE = new ItemRefResult();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemRefResult result = new ItemRefResult();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 holds field 1 as a varint; a later occurrence
                                    // overwrites the earlier code.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        result.payloadCase = 1;
                                        result.payload = value;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object payload;
        public int payloadCase = 0;
        public byte memoizedIsInitialized = -1;

        public ItemRefResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemRefResultAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemRefResult.class, (Class) ItemRefResult.Builder.class);
            return table;
        }

        public final int getTokenErr() {
            if (payloadCase == 1) {
                return (Integer) payload;
            }
            return 0;
        }

        @Override
        public final ItemRefResult.Builder toBuilder() {
            ItemRefResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemRefResult.Builder();
            } else {
                builder = new ItemRefResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemRefResult)) {
                return super.equals(obj);
            }
            ItemRefResult other = (ItemRefResult) obj;
            if (!Objects.equals(getPayloadCase(), other.getPayloadCase())) {
                return false;
            }
            // Codes are compared only under case 1; a differing case has already returned false.
            if (payloadCase != 1 || getTokenErr() == other.getTokenErr()) {
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Counts the code's tag and varint only under case 1. An explicitly set 0 costs 2
            // bytes, while an unset payload costs none.
            int total = payloadCase == 1 ? CodedOutputStream.computeEnumSize(1, (Integer) payload) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemRefResultDescriptor.hashCode() + 779;
            // The error code itself is added as the field's hash, so codes 1 and 2 hash to
            // adjacent values before the final scaling.
            int scaled = (payloadCase == 1 ? HashCombiner.combineHash(result, 37, 1, 53) + getTokenErr() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (payloadCase == 1) {
                stream.writeInt32(1, (Integer) payload);
            }
            unknownFields.writeTo(stream);
        }

        public ItemRefResult() {}

        // Case code of the oneof: 1 TokenErr, 2 not set.
        public final int getPayloadCase() {
            // Same mapping as ItemKeyResult: raw 0 to 2, raw 1 to 1, anything else to 0.
            int caseNumber = this.payloadCase;
            int result = 1;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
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
        public final com.google.protobuf.Parser<ItemRefResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer payload;
            public int payloadCase = 0;

            public Builder() {
                super(null);
                ItemRefResult defaultInstance = ItemRefResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemRefResultAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemRefResult.class, (Class) ItemRefResult.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemRefResult buildPartial() {
                // The result shares the boxed Integer with the builder. Integer values cannot
                // change, so a later merge that assigns a new code leaves the built result as it
                // was.
                ItemRefResult result = new ItemRefResult(this);
                int caseNumber = this.payloadCase;
                if (caseNumber == 1) {
                    result.payload = payload;
                }
                result.payloadCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Parses an ItemRefResult with the anonymous parser and merges it, keeping whatever
             * was read before a failure.
             */
            public final ItemRefResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemRefResult partial = null;
                    ItemRefResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemRefResult) ItemRefResult.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemRefResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Copies the other's error code when its case maps to ordinal 0; otherwise the
             * builder's own payload is left as is.
             */
            public final ItemRefResult.Builder mergeFrom(ItemRefResult other) {
                if (other == ItemRefResult.DEFAULT_INSTANCE) {
                    return this;
                }
                if (EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase()) == 0) {
                    int tokenErr = other.getTokenErr();
                    payloadCase = 1;
                    payload = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemRefResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemRefResult) {
                    mergeFrom((ItemRefResult) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemRefResult.Builder clone() {
                return (ItemRefResult.Builder) super.clone();
            }

            @Override
            public final ItemRefResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemRefResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemRefResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemRefResultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * A token in field 1 and an item id in field 2, identical on the wire to ItemKey but described
     * by the ItemRef descriptor. Reflection therefore reports it as a different message type.
     */
    public static final class ItemRef extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemRef DEFAULT_INSTANCE = new ItemRef();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemRef result = new ItemRef();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 holds the token, which is merged into any earlier
                                    // token through its builder.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = result.token;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = result.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(parsed);
                                            result.token = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 holds the id, validated as UTF-8; the last occurrence
                                    // wins.
                                    if (tag == 18) {
                                        result.itemId = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized = -1;
        public volatile Object itemId;

        public ItemRef(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemRefAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemRef.class, (Class) ItemRef.Builder.class);
            return table;
        }

        public final String getItemId() {
            Object ref = itemId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String value = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            itemId = value;
            return value;
        }

        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData value = this.token;
            return value == null ? TokenProto.TokenData.defaultInstance : value;
        }

        @Override
        public final ItemRef.Builder toBuilder() {
            ItemRef.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemRef.Builder();
            } else {
                builder = new ItemRef.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemRef)) {
                return super.equals(obj);
            }
            ItemRef other = (ItemRef) obj;
            // Equality is field by field. A ref without a token never equals one carrying a
            // default token.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (!getItemId().equals(other.getItemId())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (token != null) {
                total = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            // An empty id contributes no bytes, matching writeTo.
            int withItemId = !GeneratedMessageV3.isStringEmpty(itemId) ? total + GeneratedMessageV3.computeStringSize(2, itemId) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withItemId;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemRefDescriptor.hashCode() + 779;
            int mixed = HashCombiner.combineHash(hasToken() ? HashCombiner.combineHash(result, 37, 1, 53) + getToken().hashCode() : result, 37, 2, 53);
            int scaled = (getItemId().hashCode() + mixed) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token != null) {
                stream.writeMessage(1, getToken());
            }
            if (!GeneratedMessageV3.isStringEmpty(itemId)) {
                GeneratedMessageV3.writeString(stream, 2, itemId);
            }
            unknownFields.writeTo(stream);
        }

        public ItemRef() {
            itemId = "";
        }

        public final boolean hasToken() {
            return token != null;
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
        public final com.google.protobuf.Parser<ItemRef> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenProto.TokenData token;
            public Object itemId = "";

            public Builder() {
                super(null);
                ItemRef defaultInstance = ItemRef.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemRefAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemRef.class, (Class) ItemRef.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemRef build() {
                ItemRef result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ItemRef buildPartial() {
                ItemRef result = new ItemRef(this);
                result.token = token;
                result.itemId = itemId;
                onBuilt();
                return result;
            }

            /**
             * Reads an ItemRef through the anonymous parser and merges it. A partial token or id
             * from a failed read is merged before the error continues.
             */
            public final ItemRef.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemRef partial = null;
                    ItemRef parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemRef) ItemRef.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemRef) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Merge follows ItemKey's rules: the token is combined via FieldMerger, and the id is
             * replaced only by a non-empty one.
             */
            public final ItemRef.Builder mergeFrom(ItemRef other) {
                if (other == ItemRef.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenProto.TokenData value = other.getToken();
                    TokenProto.TokenData current = this.token;
                    if (current != null) {
                        this.token = FieldMerger.merge(current, value);
                    } else {
                        this.token = value;
                    }
                    onChanged();
                }
                if (!other.getItemId().isEmpty()) {
                    itemId = other.itemId;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemRef) {
                    mergeFrom((ItemRef) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemRef.Builder clone() {
                return (ItemRef.Builder) super.clone();
            }

            @Override
            public final ItemRef.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemRef.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemRef.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemRefDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Reply whose Payload oneof holds a token error (raw case 1, field 1) or an ItemList (raw case
     * 2, field 2). It mirrors ItemConnectionResult with a list in place of a connection.
     */
    public static final class ItemIdsResult extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemIdsResult DEFAULT_INSTANCE = new ItemIdsResult();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemIdsResult result = new ItemIdsResult();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 holds the token error. Choosing case 1 drops any list
                                    // read earlier.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        result.payloadCase = 1;
                                        result.payload = value;
                                        continue;
                                    }
                                    // Tag 18 holds an ItemList. If a list is already held, the new
                                    // one is merged into it, so its elements are appended after
                                    // the earlier ones.
                                    if (tag == 18) {
                                        ItemList.Builder subBuilder = null;
                                        if (result.payloadCase == 2) {
                                            subBuilder = ((ItemList) result.payload).toBuilder();
                                        }
                                        MessageLite message = (MessageLite) (result.payload = input.readMessage(ItemList.PARSER, registry));
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((ItemList) message);
                                            result.payload = subBuilder.buildPartial();
                                        }
                                        result.payloadCase = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object payload;
        public int payloadCase = 0;
        public byte memoizedIsInitialized = -1;

        public ItemIdsResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemIdsResultAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemIdsResult.class, (Class) ItemIdsResult.Builder.class);
            return table;
        }

        /**
         * Returns the held list under case 2; otherwise it returns the shared empty ItemList.
         */
        public final ItemList getData() {
            if (payloadCase == 2) {
                return (ItemList) payload;
            }
            return ItemList.DEFAULT_INSTANCE;
        }

        public final int getTokenErr() {
            if (payloadCase == 1) {
                return (Integer) payload;
            }
            return 0;
        }

        @Override
        public final ItemIdsResult.Builder toBuilder() {
            ItemIdsResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemIdsResult.Builder();
            } else {
                builder = new ItemIdsResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemIdsResult)) {
                return super.equals(obj);
            }
            ItemIdsResult other = (ItemIdsResult) obj;
            // Case codes are compared first, then only the active member.
            if (!Objects.equals(getPayloadCase(), other.getPayloadCase())) {
                return false;
            }
            int caseNumber = this.payloadCase;
            if (caseNumber != 1) {
                if (caseNumber == 2 && !getData().equals(other.getData())) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (payloadCase == 1) {
                total = CodedOutputStream.computeEnumSize(1, (Integer) payload);
            }
            // A list payload adds its tag, length prefix and the list's own size; for example, a
            // 14-byte list adds 1 + 1 + 14 = 16.
            int withData = payloadCase == 2 ? total + CodedOutputStream.computeMessageSize(2, (ItemList) payload) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withData;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The hash covers only the active member, plus the unknown fields.
            int result = ItemsProto.itemIdsResultDescriptor.hashCode() + 779;
            int caseNumber = this.payloadCase;
            int mixed;
            int fieldHash;
            if (caseNumber != 1) {
                if (caseNumber == 2) {
                    mixed = HashCombiner.combineHash(result, 37, 2, 53);
                    fieldHash = getData().hashCode();
                    result = mixed + fieldHash;
                }
            } else {
                mixed = HashCombiner.combineHash(result, 37, 1, 53);
                fieldHash = getTokenErr();
                result = mixed + fieldHash;
            }
            int scaled = result * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (payloadCase == 1) {
                stream.writeInt32(1, (Integer) payload);
            }
            if (payloadCase == 2) {
                stream.writeMessage(2, (ItemList) payload);
            }
            unknownFields.writeTo(stream);
        }

        public ItemIdsResult() {}

        // Case code of the oneof: 1 TokenErr, 2 Data, 3 not set.
        public final int getPayloadCase() {
            // Maps raw 0 to 3, 1 to 1, 2 to 2, and anything else to 0.
            int caseNumber = this.payloadCase;
            int result = 2;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    if (caseNumber != 2) {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
            } else {
                result = 3;
            }
            return result;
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
        public final com.google.protobuf.Parser<ItemIdsResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Serializable payload holding an Integer or an ItemList.
             */
            public Serializable payload;
            public int payloadCase = 0;

            public Builder() {
                super(null);
                ItemIdsResult defaultInstance = ItemIdsResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemIdsResultAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemIdsResult.class, (Class) ItemIdsResult.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemIdsResult buildPartial() {
                ItemIdsResult result = new ItemIdsResult(this);
                int caseNumber = this.payloadCase;
                if (caseNumber == 1) {
                    result.payload = payload;
                }
                if (caseNumber == 2) {
                    result.payload = payload;
                }
                result.payloadCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Parses an ItemIdsResult with the anonymous parser, merging the unfinished message
             * when a read fails.
             */
            public final ItemIdsResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemIdsResult partial = null;
                    ItemIdsResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemIdsResult) ItemIdsResult.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemIdsResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final ItemIdsResult.Builder mergeFrom(ItemIdsResult other) {
                if (other == ItemIdsResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // Ordinal 0 takes the error code. Ordinal 1 takes the list, appending it to a
                // non-default list already held under case 2 through a fresh ItemList builder.
                int ordinal = EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase());
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ItemList data = other.getData();
                        if (payloadCase == 2) {
                            Serializable current = this.payload;
                            ItemList defaultData = ItemList.DEFAULT_INSTANCE;
                            // Example: a held list [a] merged with incoming [b] gives [a, b]; a
                            // held default list is simply replaced.
                            if (current != defaultData) {
                                ItemList currentData = (ItemList) current;
                                ItemList.Builder merged = defaultData.toBuilder();
                                merged.mergeFrom(currentData);
                                merged.mergeFrom(data);
                                this.payload = merged.buildPartial();
                            } else {
                                this.payload = data;
                            }
                        } else {
                            this.payload = data;
                        }
                        onChanged();
                        payloadCase = 2;
                    }
                } else {
                    int tokenErr = other.getTokenErr();
                    payloadCase = 1;
                    this.payload = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ItemIdsResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemIdsResult) {
                    mergeFrom((ItemIdsResult) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemIdsResult.Builder clone() {
                return (ItemIdsResult.Builder) super.clone();
            }

            @Override
            public final ItemIdsResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemIdsResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemIdsResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemIdsResultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * A token in field 1 plus the repeated item ids in field 2, kept in a LazyStringList that can
     * hold each element as a String or as raw bytes. The list is shared between messages and
     * builders, so builders copy it before changing it.
     */
    public static final class ItemIds extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ItemIds DEFAULT_INSTANCE = new ItemIds();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemIds result = new ItemIds();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    // Bit 0x1 marks that this parse has replaced result.itemIds with its own
                    // mutable list. The first id allocates it, so a message with no ids keeps the
                    // shared empty list.
                    int mutableBits = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = result.token;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = result.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(parsed);
                                            result.token = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 carries one id per occurrence; ids are appended in
                                    // input order after UTF-8 validation.
                                    if (tag == 18) {
                                        String value = input.readStringRequireUtf8();
                                        if ((mutableBits & 1) == 0) {
                                            result.itemIds = new com.google.protobuf.LazyStringArrayList();
                                            mutableBits |= 1;
                                        }
                                        result.itemIds.add(value);
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Even on failure, the list is frozen to an unmodifiable view before
                            // the partial message escapes.
                            if ((mutableBits & 1) != 0) {
                                result.itemIds = result.itemIds.getUnmodifiableView();
                            }
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    // Freezes the list on success too, so the built message exposes only a
                    // read-only view.
                    if ((mutableBits & 1) != 0) {
                        result.itemIds = result.itemIds.getUnmodifiableView();
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized = -1;
        /**
         * Holds either the shared empty list or an unmodifiable view; elements may be Strings or
         * raw bytes.
         */
        public com.google.protobuf.LazyStringList itemIds;

        public ItemIds(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemIdsAccessorTable;
            table.ensureFieldAccessorsInitialized(ItemIds.class, (Class) ItemIds.Builder.class);
            return table;
        }

        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData value = this.token;
            return value == null ? TokenProto.TokenData.defaultInstance : value;
        }

        @Override
        public final ItemIds.Builder toBuilder() {
            ItemIds.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ItemIds.Builder();
            } else {
                builder = new ItemIds.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemIds)) {
                return super.equals(obj);
            }
            ItemIds other = (ItemIds) obj;
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            // Ids compare element by element and in order.
            if (!itemIds.equals(other.itemIds)) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Tag bytes for the ids are counted as one per element, itemIds.size() * 1, since the
            // tag for field 2 fits in one byte. Each id adds its length prefix and bytes through
            // computeStringSizeNoTag. Example: ids a and bc give (1 + 1) + (1 + 2) = 5 data bytes
            // plus 2 tag bytes, 7 in all, on top of the token.
            int total = token != null ? CodedOutputStream.computeMessageSize(1, getToken()) + 0 : 0;
            int dataSize = 0;
            for (int index = 0; index < itemIds.size(); index++) {
                // getRaw hands over the stored element without decoding, so ids held as bytes are
                // sized directly from those bytes.
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(itemIds.getRaw(index));
            }
            int withItemIds = itemIds.size() * 1 + (total + dataSize);
            return this.memoizedSize = unknownFields.getSerializedSize() + withItemIds;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.itemIdsDescriptor.hashCode() + 779;
            if (hasToken()) {
                result = HashCombiner.combineHash(result, 37, 1, 53) + getToken().hashCode();
            }
            // Ids contribute only when the list is non-empty, after the token's optional
            // contribution.
            int scaled = (itemIds.size() > 0 ? HashCombiner.combineHash(result, 37, 2, 53) + itemIds.hashCode() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token != null) {
                stream.writeMessage(1, getToken());
            }
            for (int index = 0; index < itemIds.size(); index++) {
                // Each id is written under its own field-2 tag, in list order, from the raw
                // element.
                GeneratedMessageV3.writeString(stream, 2, itemIds.getRaw(index));
            }
            unknownFields.writeTo(stream);
        }

        public ItemIds() {
            // LazyStringArrayList.EMPTY is a shared immutable list; the parser and builders
            // replace it instead of appending to it.
            itemIds = com.google.protobuf.LazyStringArrayList.EMPTY;
        }

        public final boolean hasToken() {
            return token != null;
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
        public final com.google.protobuf.Parser<ItemIds> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 0x1 marks that itemIds is this builder's own mutable copy.
             */
            public int bitField0;
            public TokenProto.TokenData token;
            /**
             * Starts as the shared empty list; ensureItemIdsIsMutable replaces it before any
             * change.
             */
            public com.google.protobuf.LazyStringList itemIds = com.google.protobuf.LazyStringArrayList.EMPTY;

            public Builder() {
                super(null);
                ItemIds defaultInstance = ItemIds.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.itemIdsAccessorTable;
                table.ensureFieldAccessorsInitialized(ItemIds.class, (Class) ItemIds.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ItemIds build() {
                ItemIds result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ItemIds buildPartial() {
                ItemIds result = new ItemIds(this);
                int bits = this.bitField0;
                result.token = token;
                // An owned list is frozen to an unmodifiable view and the bit is cleared, so later
                // changes go to a new copy instead of the built message's list.
                if ((bits & 1) != 0) {
                    itemIds = itemIds.getUnmodifiableView();
                    this.bitField0 &= ~1;
                }
                result.itemIds = itemIds;
                onBuilt();
                return result;
            }

            /**
             * Copies the list into a new LazyStringArrayList the first time the builder must
             * change it, so neither the shared empty list nor a list adopted from another message
             * is altered. Later calls see the bit set and do nothing.
             */
            public final void ensureItemIdsIsMutable() {
                if ((bitField0 & 1) == 0) {
                    itemIds = new com.google.protobuf.LazyStringArrayList(itemIds);
                    bitField0 |= 1;
                }
            }

            /**
             * Reads an ItemIds with the anonymous parser. Ids read before a failure arrive through
             * the unfinished message and are merged before the exception continues.
             */
            public final ItemIds.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    ItemIds partial = null;
                    ItemIds parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ItemIds) ItemIds.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (ItemIds) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * A present token is combined via FieldMerger.merge or taken outright. An empty local
             * id list adopts the other's list without copying; otherwise the list is made mutable
             * and the other's ids are appended. Example: local [a] with other [b] becomes [a, b].
             */
            public final ItemIds.Builder mergeFrom(ItemIds other) {
                if (other == ItemIds.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenProto.TokenData value = other.getToken();
                    TokenProto.TokenData current = token;
                    if (current != null) {
                        token = FieldMerger.merge(current, value);
                    } else {
                        token = value;
                    }
                    onChanged();
                }
                if (!other.itemIds.isEmpty()) {
                    if (itemIds.isEmpty()) {
                        itemIds = other.itemIds;
                        bitField0 &= ~1;
                    } else {
                        ensureItemIdsIsMutable();
                        itemIds.addAll(other.itemIds);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ItemIds) {
                    mergeFrom((ItemIds) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ItemIds.Builder clone() {
                return (ItemIds.Builder) super.clone();
            }

            @Override
            public final ItemIds.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ItemIds.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemIds.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemIdsDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Reply carrying only the Payload oneof with its token error member in field 1. An unset
     * payload serializes to nothing but the unknown fields.
     */
    public static final class TokenMessageResult extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final TokenMessageResult DEFAULT_INSTANCE = new TokenMessageResult();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenMessageResult result = new TokenMessageResult();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 holds the token error varint and selects case 1.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        result.payloadCase = 1;
                                        result.payload = value;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object payload;
        public int payloadCase = 0;
        public byte memoizedIsInitialized = -1;

        public TokenMessageResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.tokenMessageResultAccessorTable;
            table.ensureFieldAccessorsInitialized(TokenMessageResult.class, (Class) TokenMessageResult.Builder.class);
            return table;
        }

        public final int getTokenErr() {
            if (payloadCase == 1) {
                return (Integer) payload;
            }
            return 0;
        }

        @Override
        public final TokenMessageResult.Builder toBuilder() {
            TokenMessageResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TokenMessageResult.Builder();
            } else {
                builder = new TokenMessageResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenMessageResult)) {
                return super.equals(obj);
            }
            TokenMessageResult other = (TokenMessageResult) obj;
            if (!Objects.equals(getPayloadCase(), other.getPayloadCase())) {
                return false;
            }
            // Under case 1 the codes must match; the unknown fields are compared in every case.
            if (payloadCase != 1 || getTokenErr() == other.getTokenErr()) {
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Only under case 1 does the payload add bytes: for code 2, one tag byte and one value
            // byte.
            int total = payloadCase == 1 ? CodedOutputStream.computeEnumSize(1, (Integer) payload) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.tokenMessageResultDescriptor.hashCode() + 779;
            int scaled = (payloadCase == 1 ? HashCombiner.combineHash(result, 37, 1, 53) + getTokenErr() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (payloadCase == 1) {
                stream.writeInt32(1, (Integer) payload);
            }
            unknownFields.writeTo(stream);
        }

        public TokenMessageResult() {}

        // Case code of the oneof: 1 TokenErr, 2 not set.
        public final int getPayloadCase() {
            // Raw 0 maps to 2, raw 1 to 1, and anything else to 0.
            int caseNumber = this.payloadCase;
            int result = 1;
            if (caseNumber != 0) {
                if (caseNumber != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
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
        public final com.google.protobuf.Parser<TokenMessageResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Boxed error code, used under raw case 1.
             */
            public Integer payload;
            public int payloadCase = 0;

            public Builder() {
                super(null);
                TokenMessageResult defaultInstance = TokenMessageResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.tokenMessageResultAccessorTable;
                table.ensureFieldAccessorsInitialized(TokenMessageResult.class, (Class) TokenMessageResult.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final TokenMessageResult buildPartial() {
                TokenMessageResult result = new TokenMessageResult(this);
                int caseNumber = this.payloadCase;
                if (caseNumber == 1) {
                    result.payload = payload;
                }
                result.payloadCase = caseNumber;
                onBuilt();
                return result;
            }

            /**
             * Parses a TokenMessageResult with the anonymous parser and merges it; a code read
             * before a failure is kept.
             */
            public final TokenMessageResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenMessageResult partial = null;
                    TokenMessageResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenMessageResult) TokenMessageResult.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (TokenMessageResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public final TokenMessageResult.Builder mergeFrom(TokenMessageResult other) {
                if (other == TokenMessageResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // Copies the error code when EnumOrdinals maps the other's case to ordinal 0.
                if (EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase()) == 0) {
                    int tokenErr = other.getTokenErr();
                    payloadCase = 1;
                    payload = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                TokenMessageResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof TokenMessageResult) {
                    mergeFrom((TokenMessageResult) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final TokenMessageResult.Builder clone() {
                return (TokenMessageResult.Builder) super.clone();
            }

            @Override
            public final TokenMessageResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TokenMessageResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenMessageResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.tokenMessageResultDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Wraps just a token in field 1. Its descriptor is message type 0, the one taken while the
     * file descriptor itself was being built.
     */
    public static final class TokenMessage extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final TokenMessage DEFAULT_INSTANCE = new TokenMessage();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenMessage result = new TokenMessage();
                    Objects.requireNonNull(registry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 holds the token, which is merged into any earlier one
                                    // through the token's builder.
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                                        TokenProto.TokenData current = result.token;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenProto.TokenData parsed = result.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(parsed);
                                            result.token = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(result);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(result);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            result.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    result.unknownFields = unknownFields.build();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Null when absent; getToken returns the token default instead.
         */
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized = -1;

        public TokenMessage(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ItemsProto.tokenMessageAccessorTable;
            table.ensureFieldAccessorsInitialized(TokenMessage.class, (Class) TokenMessage.Builder.class);
            return table;
        }

        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData value = this.token;
            return value == null ? TokenProto.TokenData.defaultInstance : value;
        }

        @Override
        public final TokenMessage.Builder toBuilder() {
            TokenMessage.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TokenMessage.Builder();
            } else {
                builder = new TokenMessage.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenMessage)) {
                return super.equals(obj);
            }
            TokenMessage other = (TokenMessage) obj;
            // Token presence and value, then the unknown fields, decide equality.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // An absent token costs no bytes. A present one, even the default, costs its tag,
            // length and body.
            int total = token != null ? 0 + CodedOutputStream.computeMessageSize(1, getToken()) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = ItemsProto.tokenMessageDescriptor.hashCode() + 779;
            // The token is mixed in only when present.
            int scaled = (hasToken() ? HashCombiner.combineHash(result, 37, 1, 53) + getToken().hashCode() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + scaled;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token != null) {
                stream.writeMessage(1, getToken());
            }
            unknownFields.writeTo(stream);
        }

        /**
         * token stays null, so a fresh message has no token.
         */
        public TokenMessage() {}

        public final boolean hasToken() {
            return token != null;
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
        public final com.google.protobuf.Parser<TokenMessage> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * The builder's only field, null until a merge supplies a token.
             */
            public TokenProto.TokenData token;

            public Builder() {
                super(null);
                TokenMessage defaultInstance = TokenMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ItemsProto.tokenMessageAccessorTable;
                table.ensureFieldAccessorsInitialized(TokenMessage.class, (Class) TokenMessage.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final TokenMessage build() {
                TokenMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final TokenMessage buildPartial() {
                TokenMessage result = new TokenMessage(this);
                result.token = token;
                onBuilt();
                return result;
            }

            /**
             * Reads a TokenMessage through the anonymous parser and merges it, keeping a token
             * recovered from a failed read.
             */
            public final TokenMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
                try {
                    TokenMessage partial = null;
                    TokenMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenMessage) TokenMessage.PARSER.parsePartialFrom(input, registry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (TokenMessage) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * An incoming token is combined with the current one through FieldMerger.merge, or
             * taken as is when none is held; unknown fields are appended afterwards.
             */
            public final TokenMessage.Builder mergeFrom(TokenMessage other) {
                if (other == TokenMessage.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenProto.TokenData value = other.getToken();
                    TokenProto.TokenData current = this.token;
                    if (current != null) {
                        this.token = FieldMerger.merge(current, value);
                    } else {
                        this.token = value;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof TokenMessage) {
                    mergeFrom((TokenMessage) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final TokenMessage.Builder clone() {
                return (TokenMessage.Builder) super.clone();
            }

            @Override
            public final TokenMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TokenMessage.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenMessage.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.tokenMessageDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
