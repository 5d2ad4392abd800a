/*
 * Declares two protobuf message classes, PageRequest and PageResponse, each with a nested Builder.
 * It also builds the file descriptor both depend on when the class is first initialized. The
 * static initializer parses the embedded descriptor data against the wrapper-types file, takes
 * message types 0 and 1 as the response and request types, and creates an accessor table for each;
 * messages and builders bind these tables on first reflective use. Messages hold their fields
 * directly, write only non-default values, and cache their size and hash. They are filled by a
 * builder's buildPartial or by the two parser classes, which attach unknown fields through
 * setParsedUnknownFields.
 */
package app.address;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;
import com.google.protobuf.WrappersProto;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class PaginationProto {
    public static Descriptors.FileDescriptor descriptor;
    /**
     * Message type 0 of the descriptor. The response's hashCode and its builder's
     * getDescriptorForType read it.
     */
    public static final Descriptors.Descriptor pageResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseFieldTable;
    public static final Descriptors.Descriptor pageRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable requestFieldTable;

    public PaginationProto() {
    }

    static {
        // The imported wrapper-types descriptor is passed as a dependency so message-typed fields
        // that refer to wrapper types can be resolved while this descriptor is built. All lookups
        // below need it to exist first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\034app/address/pagination.proto\022\013app.addr" +
                "ess\032\036google/protobuf/wrappers.proto\"5\n\014P" +
                "ageResponse\022\020\n\010has_next\030\001 \001(\010\022\023\n\013total_c" +
                "ount\030\002 \001(\003\"I\n\013PageRequest\022+\n\005after\030\001 \001(\013" +
                "2\034.google.protobuf.StringValue\022\r\n\005first\030" +
                "\002 \001(\005\"\023\n\021OffsetPageRequest\"\024\n\022OffsetPage" +
                "ResponseB\036\n\013app.addressB\017PaginationProto" +
                "b\006proto3"}, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor()});
        // Indexes follow the order of message types in the descriptor data. Swapping them would
        // pair each accessor table with the other message's fields.
        pageResponseDescriptor = descriptor.getMessageTypes().get(0);
        // The library pairs these names with the descriptor's fields by position, so their order
        // must stay field 1 then field 2.
        responseFieldTable = new GeneratedMessageV3.FieldAccessorTable(pageResponseDescriptor, new String[]{"HasNext", "TotalCount"});
        pageRequestDescriptor = descriptor.getMessageTypes().get(1);
        requestFieldTable = new GeneratedMessageV3.FieldAccessorTable(pageRequestDescriptor, new String[]{"After", "First"});
        // Accessor arrays for message types 2 and 3 are allocated but not kept.
        Descriptors.Descriptor extraType = descriptor.getMessageTypes().get(2);
        Object[] fieldAccessors = new Object[extraType.getFields().size()];
        Object[] oneofAccessors = new Object[extraType.getOneofs().size()];
        extraType = descriptor.getMessageTypes().get(3);
        fieldAccessors = new Object[extraType.getFields().size()];
        oneofAccessors = new Object[extraType.getOneofs().size()];
        Descriptors.Descriptor dependencyType = com.google.protobuf.DoubleValue.getDescriptor();
    }

    /**
     * Field 1 is a StringValue whose absence is kept as null; field 2 is an int32 whose default of
     * 0 is never written.
     */
    public static final class PageRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * A shared empty instance. toBuilder and the builder's mergeFrom compare against it by
         * identity to skip work.
         */
        public static final PageRequest defaultInstance = new PageRequest();
        public static final PageRequestParser PARSER;
        public StringValue after;
        public int first;
        /**
         * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized
         * caches its answer here.
         */
        public byte memoizedIsInitialized = -1;

        public PageRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public PageRequest() {
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = PaginationProto.requestFieldTable;
            // Binds the shared table to the message and builder classes on the first call; later
            // calls find it already bound.
            table.ensureFieldAccessorsInitialized(PageRequest.class, Builder.class);
            return table;
        }

        @Override
        public final Parser<PageRequest> getParserForType() {
            return PARSER;
        }

        public final boolean hasAfter() {
            return this.after != null;
        }

        public final StringValue getAfter() {
            // Returns the default StringValue rather than null when unset. Callers therefore use
            // hasAfter to tell an unset field from one set to a default StringValue.
            StringValue after = this.after;
            return after == null ? StringValue.getDefaultInstance() : after;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields to check, a first call that finds -1 stores 1 and returns
            // true; later calls read the cached byte.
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
            // A set after is written even if its inner value is the default, since presence is
            // tracked by null. first is skipped at 0 because proto3 omits default scalars.
            if (this.after != null) {
                output.writeMessage(1, this.getAfter());
            }

            if (this.first != 0) {
                output.writeInt32(2, this.first);
            }

            // Unknown fields are written last, after the known ones, in the order they were
            // collected.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size is not computed yet. The conditions below must match writeTo, or a
            // length prefix written for this message when nested would disagree with the bytes
            // that follow.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.after != null) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.getAfter());
                }

                if (this.first != 0) {
                    // For example, first = 5 costs one tag byte and one varint byte, 2 in all. A
                    // negative int32 is sign-extended to a ten-byte varint, so first = -1 costs
                    // 11.
                    size += CodedOutputStream.computeInt32Size(2, this.first);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PageRequest)) {
                // An argument of another class falls back to the library's descriptor-based
                // comparison.
                return super.equals(obj);
            } else {
                PageRequest other = (PageRequest)obj;
                // Presence is compared before values. An unset after and an after set to a default
                // StringValue differ here, even though getAfter returns equal values for both.
                if (this.hasAfter() != other.hasAfter()) {
                    return false;
                } else if (this.hasAfter() && !this.getAfter().equals(other.getAfter())) {
                    return false;
                } else if (this.first != other.first) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public final int hashCode() {
            // 0 marks a hash not yet computed, so a hash that happens to be 0 is recomputed on
            // each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = PaginationProto.pageRequestDescriptor.hashCode() + 779;
                // after is mixed in only when present while first always is, so the hash follows
                // the same presence rule as equals.
                if (this.hasAfter()) {
                    hash = cart.HashCombiner.combineHash(hash, 37, 1, 53) + this.getAfter().hashCode();
                }

                hash = (cart.HashCombiner.combineHash(hash, 37, 2, 53) + this.first) * 29;
                hash = this.unknownFields.hashCode() + hash;
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Builder newBuilder() {
            // Starts from the empty instance, which toBuilder turns into a fresh Builder without
            // merging anything.
            return defaultInstance.toBuilder();
        }

        @Override
        public final Builder toBuilder() {
            // Merging the default instance would change nothing, so an empty builder is returned
            // directly for it.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return newBuilder();
        }

        static {
            PARSER = new PageRequestParser();
        }

        /**
         * Mutable counterpart holding the same two fields. buildPartial copies them into a new
         * PageRequest, and the mergeFrom overloads fold in other messages or parsed input.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public StringValue after;
            public int first;

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = PaginationProto.requestFieldTable;
                table.ensureFieldAccessorsInitialized(PageRequest.class, Builder.class);
                return table;
            }

            public Builder() {
                // No parent builder is given, so onChanged marks only this builder as changed and
                // has no parent to notify.
                super(null);
                PageRequest defaults = PageRequest.defaultInstance;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return PaginationProto.pageRequestDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PageRequest.defaultInstance;
            }

            @Override
            public final PageRequest build() {
                PageRequest result = this.buildPartial();
                // build differs from buildPartial only by this check, which throws an
                // UninitializedMessageException if the result reports itself uninitialized.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final PageRequest buildPartial() {
                // The superclass constructor takes the builder's unknown fields; the two known
                // fields are copied after it.
                PageRequest result = new PageRequest(this);
                result.after = this.after;
                result.first = this.first;
                this.onBuilt();
                return result;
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
            public final Builder mergeFrom(Message other) {
                // Only another PageRequest takes the typed path. Any other message goes through
                // the library's reflective merge, which rejects a message of a different type.
                if (other instanceof PageRequest) {
                    this.mergeFrom((PageRequest)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final Builder mergeFrom(PageRequest other) {
                // Merging the default instance is a no-op, so it returns before touching unknown
                // fields or marking the builder changed.
                if (other == PageRequest.defaultInstance) {
                    return this;
                } else {
                    // A present after is merged field by field into the builder's existing value,
                    // so a source whose inner string is empty leaves the builder's string as it
                    // was. With no existing value, the source's instance is taken as is.
                    if (other.hasAfter()) {
                        StringValue value = other.getAfter();
                        StringValue after = this.after;
                        if (after != null) {
                            StringValue.Builder merged = StringValue.newBuilder(after);
                            merged.mergeFrom(value);
                            this.after = merged.buildPartial();
                        } else {
                            this.after = value;
                        }
                        this.onChanged();
                    }

                    // Zero counts as unset, so merging can never reset first to 0. For example, a
                    // builder with first = 20 merged with a source whose first = 0 keeps 20, while
                    // a source with first = 7 gives 7.
                    int first = other.first;
                    if (first != 0) {
                        this.first = first;
                        this.onChanged();
                    }

                    // The source's unknown fields are added to the builder's own rather than
                    // replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PageRequest parsedMessage = null;

                try {
                    // Parses a whole PageRequest from the stream into a separate message, then
                    // merges it, instead of writing into the builder field by field.
                    parsedMessage = (PageRequest)PageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message from the exception is still merged by
                    // the finally block. The underlying IOException, if one was wrapped, is then
                    // rethrown in place of the wrapper.
                    parsedMessage = (PageRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Stays null when parsing fails with an exception other than
                    // InvalidProtocolBufferException, so nothing is merged in that case.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Field 1 is a bool and field 2 an int64. false and 0 are their defaults and are never
     * written, so an unset value cannot be told apart from a default one.
     */
    public static final class PageResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final PageResponse defaultInstance = new PageResponse();
        public static final PageResponseParser PARSER;
        public boolean hasNext;
        public long totalCount;
        public byte memoizedIsInitialized = -1;

        public PageResponse(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public PageResponse() {
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = PaginationProto.responseFieldTable;
            table.ensureFieldAccessorsInitialized(PageResponse.class, Builder.class);
            return table;
        }

        @Override
        public final Parser<PageResponse> getParserForType() {
            return PARSER;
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
            // For example, hasNext = true and totalCount = 300 write tag 8 with one byte, then tag
            // 16 with the two-byte varint for 300: five bytes in all.
            if (this.hasNext) {
                output.writeBool(1, this.hasNext);
            }

            if (this.totalCount != 0L) {
                output.writeInt64(2, this.totalCount);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // Must skip the same defaults as writeTo. With the example above it returns 2 + 3 = 5,
            // plus the size of any unknown fields.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.hasNext) {
                    size = 0 + CodedOutputStream.computeBoolSize(1, this.hasNext);
                }

                if (this.totalCount != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.totalCount);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PageResponse)) {
                return super.equals(obj);
            } else {
                PageResponse other = (PageResponse)obj;
                // Both fields are plain values, so equality needs no presence check beyond
                // comparing them directly.
                if (this.hasNext != other.hasNext) {
                    return false;
                } else if (this.totalCount != other.totalCount) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Internal.hashBoolean gives 1231 for true and 1237 for false. Internal.hashLong
                // folds the high 32 bits into the low ones, so totalCount = 5 contributes 5.
                hash = HashCombiner.combineHash(PaginationProto.pageResponseDescriptor, 779, 37, 1, 53);
                // After the field 1 term is added, the sum is multiplied by 37, offset by the
                // field number 2, and multiplied by 53 before the field 2 term goes in.
                hash = ((Internal.hashBoolean(this.hasNext) + hash) * 37 + 2) * 53;
                hash = (Internal.hashLong(this.totalCount) + hash) * 29;
                hash = this.unknownFields.hashCode() + hash;
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final Builder toBuilder() {
            // As for requests, the default instance yields a fresh builder and any other instance
            // is merged into one.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        static {
            PARSER = new PageResponseParser();
        }

        /**
         * Mutable counterpart of PageResponse. buildPartial copies its two fields out, and the
         * mergeFrom overloads fold in messages or parsed input.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public boolean hasNext;
            public long totalCount;

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = PaginationProto.responseFieldTable;
                table.ensureFieldAccessorsInitialized(PageResponse.class, Builder.class);
                return table;
            }

            public Builder() {
                // No parent builder is given, so onChanged has no parent to notify.
                super(null);
                PageResponse defaults = PageResponse.defaultInstance;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return PaginationProto.pageResponseDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PageResponse.defaultInstance;
            }

            @Override
            public final Message build() {
                PageResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final PageResponse buildPartial() {
                // The superclass constructor takes the builder's unknown fields before the known
                // fields are copied.
                PageResponse result = new PageResponse(this);
                result.hasNext = this.hasNext;
                result.totalCount = this.totalCount;
                this.onBuilt();
                return result;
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
            public final Builder mergeFrom(Message other) {
                if (other instanceof PageResponse) {
                    this.mergeFrom((PageResponse)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final Builder mergeFrom(PageResponse other) {
                // Merging the default instance returns at once without touching unknown fields.
                if (other == PageResponse.defaultInstance) {
                    return this;
                } else {
                    // Only true is copied, so merging cannot set hasNext back to false. Likewise,
                    // a source totalCount of 0 keeps the builder's count.
                    boolean hasNext = other.hasNext;
                    if (hasNext) {
                        this.hasNext = hasNext;
                        this.onChanged();
                    }

                    long totalCount = other.totalCount;
                    if (totalCount != 0L) {
                        this.totalCount = totalCount;
                        this.onChanged();
                    }

                    // The source's unknown fields are added to the builder's own.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PageResponse parsedMessage = null;

                try {
                    // The stream is parsed into a separate message first, then merged into this
                    // builder.
                    parsedMessage = (PageResponse)PageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Even on a parse error, the partial message is merged in the finally block
                    // before the unwrapped IOException is rethrown.
                    parsedMessage = (PageResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Stays null when the parser fails with an exception other than
                    // InvalidProtocolBufferException, so nothing is merged then.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
