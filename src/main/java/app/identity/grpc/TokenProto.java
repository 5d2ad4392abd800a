/*
 * Defines a proto3 message with one string field, plus an enum of token error codes, on
 * protobuf-java's reflection runtime. Static setup builds the file descriptor from an embedded
 * serialized form, takes its first message type as dataDescriptor, and feeds that to the field
 * accessor table. TokenDataParser reads TokenData from the wire, and TokenDataBuilder assembles
 * and merges instances. Each message caches its size, hash code and initialization flag once they
 * are computed.
 */
package app.identity.grpc;

import app.address.HashCombiner;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import java.io.IOException;

import com.google.protobuf.Parser;

public final class TokenProto {
    /**
     * Assigned as a side effect of the next initializer, so it is set before the static block
     * below runs.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Built with no dependency files; the first message type declared in the descriptor becomes
     * the descriptor for TokenData.
     */
    public static final Descriptors.Descriptor dataDescriptor = (TokenProto.fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{"\n\035app/identity/grpc/token.proto\022\021app.ide" +
            "ntity.grpc\"\031\n\tTokenData\022\014\n\004data\030\001 \001(\t*<\n" +
            "\016TokenErrorCode\022\027\n\023UNKNOWN_TOKEN_ERROR\020\000" +
            "\022\021\n\rINVALID_TOKEN\020\001B\037\n\021app.identity.grpc" +
            "B\nTokenProtob\006proto3"}, new Descriptors.FileDescriptor[0])).getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_data_fieldAccessorTable;

    static {
        // One camel-case name per field, in field order. The accessor table resolves its
        // reflective accessors from these names when its setup is first completed.
        String[] camelCaseNames = {"Data"};
        internal_static_data_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dataDescriptor, camelCaseNames);
    }

    public enum TokenErrorCode
            implements Internal.EnumLite {
        UNKNOWN_TOKEN_ERROR(0),
        INVALID_TOKEN(1),
        /**
         * Sentinel for numbers outside the known set; it carries -1, but getNumber refuses to
         * return it.
         */
        UNRECOGNIZED(-1);

        public final int number;

        TokenErrorCode(
                final int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.number;
        }

        public static TokenErrorCode forNumber(final int value) {
            return valueOf(value);
        }

        @Deprecated
        public static TokenErrorCode valueOf(
                final int value) {
            // Maps 0 to UNKNOWN_TOKEN_ERROR and 1 to INVALID_TOKEN. Every other number, -1
            // included, gives null rather than UNRECOGNIZED.
            return value != 0
                    ? (value != 1 ? null : INVALID_TOKEN)
                    : UNKNOWN_TOKEN_ERROR;
        }

        static {
            values();
        }
    }

    public static final class TokenData extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message; toBuilder, mergeData and getDefaultInstanceForType recognise it by
         * identity.
         */
        public static final TokenData defaultInstance = new TokenData();

        public static TokenData getDefaultInstance() {
            return defaultInstance;
        }
        /**
         * TokenDataParser has no fields, so one instance serves every parse.
         */
        public static final TokenDataParser parser = new TokenDataParser();
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first
         * call.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString. getData decodes a ByteString once and stores the
         * String back, and volatile makes that stored value visible to other threads.
         */
        public volatile Object data;

        /**
         * Used by buildPartial. The superclass constructor takes the builder's unknown fields, and
         * the caller then copies data.
         */
        public TokenData(
                final GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        protected final TokenDataBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new TokenDataBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Leaves data as the empty string, proto3's default, which getSerializedSize and writeTo
         * skip. This constructor is used for the default instance and by the parser.
         */
        public TokenData() {
            this.data = "";
        }

        public static TokenDataBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static TokenDataBuilder newBuilder(final TokenData prototype) {
            return defaultInstance.toBuilder().mergeData(prototype);
        }

        public final String getData() {
            final Object ref = this.data;
            // A String is returned as it is. A ByteString is decoded as UTF-8 and cached in data,
            // so later calls take the fast path; two threads may both decode, but they store equal
            // strings.
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
                return (String) (this.data = bytes.toStringUtf8());
            }
            return (String) ref;
        }

        @Override
        public final TokenDataBuilder toBuilder() {
            TokenDataBuilder tokenDataBuilder;
            // The default instance has nothing to copy, so it yields a plain empty builder. Either
            // way a new builder is made, so changing it never touches this message.
            if (this == defaultInstance) {
                tokenDataBuilder = new TokenDataBuilder();
            } else {
                tokenDataBuilder = new TokenDataBuilder();
                tokenDataBuilder.mergeData(this);
            }
            return tokenDataBuilder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // The message has no required fields, so the check always succeeds and is cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenData)) {
                return super.equals(obj);
            }
            final TokenData tokenData = (TokenData) obj;
            // getData is used on both sides, so a String and an undecoded ByteString with the same
            // text compare equal.
            return this.getData().equals(tokenData.getData())
                    && this.unknownFields.equals(tokenData.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            final int memoizedSize = this.memoizedSize;
            // -1 is the superclass's marker for a size not yet computed; once a size is stored,
            // later calls return it directly.
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int serializedSize = 0;
            // An empty string is omitted, matching writeTo. For data "abc" the field costs 5
            // bytes: one tag byte, one length byte and three content bytes.
            if (!GeneratedMessageV3.isStringEmpty(this.data)) {
                serializedSize += GeneratedMessageV3.computeStringSize(1, this.data);
            }
            return this.memoizedSize = serializedSize + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            final int memoizedHashCode = this.memoizedHashCode;
            // 0 marks an uncomputed hash, so a message whose hash really is 0 recomputes it on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The seed from HashCombiner for this descriptor is added to data's hash, the sum is
            // multiplied by 29, and then the unknown fields' hash is added.
            return this.memoizedHashCode = (HashCombiner.combineHash(TokenProto.dataDescriptor, 779, 37, 1, 53) + this.getData().hashCode()) * 29
                    + this.unknownFields.hashCode();
        }

        @Override
        public final void writeTo(
                final CodedOutputStream codedOutputStream)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.data)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.data);
            }
            // Unknown fields are written after field 1, so fields the parser did not recognise
            // survive a parse-and-write round trip.
            this.unknownFields.writeTo(codedOutputStream);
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
            final GeneratedMessageV3.FieldAccessorTable dataFieldAccessorTable = TokenProto.internal_static_data_fieldAccessorTable;
            dataFieldAccessorTable.ensureFieldAccessorsInitialized(TokenData.class, TokenDataBuilder.class);
            return dataFieldAccessorTable;
        }

        @Override
        public final Parser<TokenData> getParserForType() {
            return parser;
        }

        /**
         * Mutable counterpart of TokenData: setters and merges change data and the unknown fields,
         * and buildPartial copies them into a new message.
         */
        public static final class TokenDataBuilder extends GeneratedMessageV3.Builder<TokenDataBuilder>
                implements MessageOrBuilder {
            public Object data = "";

            public TokenDataBuilder() {
                super(null);
                final TokenData defaultInstance = TokenData.defaultInstance;
            }

            public final TokenDataBuilder setToken(final String value) {
                this.data = value;
                this.onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable internalStaticDataFieldAccessorTable = TokenProto.internal_static_data_fieldAccessorTable;
                internalStaticDataFieldAccessorTable.ensureFieldAccessorsInitialized(TokenData.class, TokenDataBuilder.class);
                return internalStaticDataFieldAccessorTable;
            }

            @Override
            public final TokenDataBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final TokenData build() {
                final TokenData result = this.buildPartial();
                // isInitialized always returns true for TokenData, so the exception below is not
                // reached.
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public final TokenData buildPartial() {
                // Each call makes a new message, so the builder stays usable, and later changes do
                // not reach messages already built.
                final TokenData tokenData = new TokenData(this);
                tokenData.data = this.data;
                this.onBuilt();
                return tokenData;
            }

            /**
             * Parses a whole message with the shared parser, then merges it. If parsing fails with
             * InvalidProtocolBufferException, the partial message attached to it is merged first,
             * so fields read before the error still land in the builder.
             */
            public final TokenDataBuilder parseAndMergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    TokenData unfinished = null;
                    TokenData parsed;
                    try {
                        try {
                            // lets the checked exception be caught below
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenData) TokenData.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            unfinished = (TokenData) ex.getUnfinishedMessage();
                            // If the parse error wraps an IOException, that IOException is thrown
                            // instead, so stream failures reach the caller as they were raised.
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        if (unfinished != null) {
                            this.mergeData(unfinished);
                        }
                        throw t;
                    }
                    this.mergeData(parsed);
                    return this;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            public final TokenDataBuilder mergeData(
                    final TokenData tokenData) {
                // Merging the default instance does nothing; the check is by identity.
                if (tokenData == TokenData.defaultInstance) {
                    return this;
                }
                // A non-empty value overwrites the builder's and an empty one leaves it: with
                // builder data "a", merging "" keeps "a" and merging "b" gives "b". getData runs
                // first, so the raw field copied is already a String.
                if (!tokenData.getData().isEmpty()) {
                    this.data = tokenData.data;
                    this.onChanged();
                }
                this.mergeUnknownFields(tokenData.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final TokenDataBuilder mergeFrom(
                    final Message message) {
                // TokenData takes the typed merge; any other message goes through the superclass's
                // descriptor-driven merge.
                if (message instanceof TokenData) {
                    this.mergeData((TokenData) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            /**
             * This override and the next few only narrow the return type to TokenDataBuilder so
             * that calls can chain.
             */
            @Override
            public final TokenDataBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final TokenDataBuilder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final TokenDataBuilder clone() {
                return super.clone();
            }

            @Override
            public final TokenDataBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenData.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TokenProto.dataDescriptor;
            }

            @Override
            public final TokenDataBuilder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                return this.parseAndMergeFrom(input, extensionRegistry);
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the throwable passes through unchanged. The
                // RuntimeException return type lets callers write throw sneakyThrow(t).
                throw (T) thrown;
            }
        }
    }
}
