/*
 * Defines the Value message, which holds one bytes field numbered 1, together with its descriptor,
 * builder, parser and default instance. A static block builds the file descriptor from an embedded
 * serialized form and takes its first message type as valueDescriptor. The accessor table,
 * Builder.getDescriptorForType and hashCode all read that descriptor, so the order of the static
 * fields matters. Parsing goes through zennorex.Parser, whose result the Builder merges in, and
 * building copies the builder's value into a new Value. A Value caches its serialized size and
 * hash code on first use, while value stays a public mutable field.
 */
package zennorex;

import app.address.HashCombiner;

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

public final class ValueOuterClass {
    /**
     * Assigned once in the static block below.
     */
    public static final Descriptors.Descriptor valueDescriptor;

    /**
     * Unlike valueDescriptor this is not final; the static block assigns it before anything in
     * this class reads it.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        // The file's descriptor, from src/main/proto/zennorex/value.proto.
        final String[] values = {
            "\n\024zennorex/value.proto\022\010zennorex\"\026\n\005Valu" +
            "e\022\r\n\005value\030\001 \001(\014B\033\n\010zennorexB\017ValueOuter" +
            "Classb\006proto3"
        };

        // Passes an empty dependency array, so no other descriptor files are linked in.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(values, new Descriptors.FileDescriptor[]{});

        // Takes the first message type; all the message code below relies on this index.
        valueDescriptor = fileDescriptor.getMessageTypes().get(0);
    }

    /**
     * Declared after the static block so valueDescriptor is already set when the table is built;
     * it lists one name for the one field.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(valueDescriptor,
                    new String[] { "Value" });
    public static final class Value extends GeneratedMessageV3
            implements MessageOrBuilder {
        /**
         * Called by buildPartial, which sets value right after. Until then value is null, and
         * writeTo, getSerializedSize, equals and hashCode would throw on it.
         */
        public Value(GeneratedMessageV3.Builder builder, Object marker) {
            super(builder);
        }
        /**
         * Starts with the shared empty ByteString, so writeTo and getSerializedSize skip field 1;
         * the parser and DEFAULT_INSTANCE use this constructor.
         */
        public Value() {
            value = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Returns a fresh Builder and does not pass the parent on.
         */
        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        /**
         * Each call makes sure the shared table has its accessors set up for Value and its Builder
         * before returning it.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ValueOuterClass.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(ValueOuterClass.Value.class, (Class) ValueOuterClass.Value.Builder.class);
            return table;
        }

        /**
         * Public and mutable: the parser and buildPartial assign it directly, and it must not be
         * null by the time any method reads it.
         */
        public com.google.protobuf.ByteString value;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * There is nothing required to check, so the first call stores 1 and returns true, and
         * later calls answer from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {

            // An empty value writes nothing for field 1. A 3-byte value writes tag 10, the length
            // 3 and the 3 bytes, 5 bytes in all.
            if (!value.isEmpty()) {
                output.writeBytes(1, value);
            }
            // Unknown fields kept from parsing are written back after the known field.
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize is -1 until the first call. After that the cached size is returned even
            // if value has since been reassigned, so set value before sizing or writing.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!value.isEmpty()) {
                // Counts the tag, the length prefix and the bytes: for 3 bytes that is 1 + 1 + 3 =
                // 5.
                size += CodedOutputStream.computeBytesSize(1, value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any object that is not a Value falls back to the superclass comparison.
            if (!(obj instanceof ValueOuterClass.Value)) {
                return super.equals(obj);
            }
            ValueOuterClass.Value other = (ValueOuterClass.Value) obj;

            // ByteString compares contents, so two Values with equal bytes and equal unknown
            // fields are equal.
            if (!value
                    .equals(other.value)) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from HashCombiner's result for this descriptor and these constants. It then
            // adds the value's hash and multiplies by 29, and finally adds the unknown fields'
            // hash.
            int hash = HashCombiner.combineHash(ValueOuterClass.valueDescriptor, 779, 37, 1, 53);
            hash = (value.hashCode() + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * DEFAULT_INSTANCE.toBuilder returns a new, empty Builder.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder, then merges in the prototype's value and unknown fields.
         */
        public static Builder newBuilder(ValueOuterClass.Value prototype) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }
        @Override
        public final Builder toBuilder() {
            // The default instance gets an empty builder directly, skipping the merge, which would
            // return at once anyway.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Keeps its own value, starting as the empty ByteString, and turns it into a Value through
         * build or buildPartial.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder
                implements MessageOrBuilder {
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = ValueOuterClass.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(ValueOuterClass.Value.class, (Class) ValueOuterClass.Value.Builder.class);
                return table;
            }

            public Builder() {
                super(null);
                // reads the default instance; the local itself is unused
                ValueOuterClass.Value defaultInstance = ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ValueOuterClass.valueDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            /**
             * A freshly built Value always passes isInitialized, so this never throws and behaves
             * like buildPartial.
             */
            @Override
            public final ValueOuterClass.Value build() {
                ValueOuterClass.Value result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final ValueOuterClass.Value buildPartial() {
                // Copies the value reference; ByteString is immutable, so later builder changes
                // cannot alter the built Value.
                ValueOuterClass.Value result = new ValueOuterClass.Value(this, null);
                result.value = value;
                onBuilt();
                return result;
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
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Another Value takes the field-by-field path below, and any other message goes
             * through the superclass's generic merge.
             */
            @Override
            public final com.google.protobuf.AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof ValueOuterClass.Value) {
                    mergeFrom((ValueOuterClass.Value) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final Builder mergeFrom(ValueOuterClass.Value other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == ValueOuterClass.Value.DEFAULT_INSTANCE) return this;
                com.google.protobuf.ByteString otherValue = other.value;
                // Compares by identity with the shared empty ByteString, so any other instance,
                // even an empty one, replaces this builder's value.
                if (otherValue != com.google.protobuf.ByteString.EMPTY) {
                    Objects.requireNonNull(otherValue);
                    this.value = otherValue;
                    onChanged();
                }
                // Unknown fields are merged into the builder's set rather than replacing it.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message and then merges it in. If parsing fails, the partly read
             * message taken from the exception is merged first, so fields read before the error
             * stay in this builder.
             */
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    ValueOuterClass.Value partialMessage = null;
                    ValueOuterClass.Value parsedMessage;
                    try {
                        try {
                            // lets the catch below compile
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (ValueOuterClass.Value) ValueOuterClass.Value.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partialMessage = (ValueOuterClass.Value) e.getUnfinishedMessage();
                            // Rethrows the underlying IOException when there is one, otherwise the
                            // protocol exception itself.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partialMessage != null) {
                            mergeFrom(partialMessage);
                        }
                        throw e;
                    }
                    mergeFrom(parsedMessage);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Starts as the shared empty ByteString, which the identity check in mergeFrom treats
             * as absent.
             */
            public com.google.protobuf.ByteString value = com.google.protobuf.ByteString.EMPTY;

            /**
             * Narrows the return type to Builder so calls can chain without casts, as
             * mergeUnknownFields below also does.
             */
            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        private static final long serialVersionUID = 0L;

        /**
         * Created with an empty value in Value's static block; toBuilder and mergeFrom compare
         * against this exact instance.
         */
        public static final ValueOuterClass.Value DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ValueOuterClass.Value();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A shared parser whose parsePartialFrom is called by Builder.mergeFrom(CodedInputStream).
         */
        public static final Parser PARSER = new zennorex.Parser();

        /**
         * For a parsed message this is the set attached through setParsedUnknownFields.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        @Override
        public final Parser<ValueOuterClass.Value> getParserForType() {
            return PARSER;
        }

    }
}
