/*
 * Defines protobuf message classes for a price and discount service, and a static block that
 * builds the file descriptor and reflection tables they all share. Each message keeps its fields
 * in plain public fields, writes them with writeTo and getSerializedSize, skips scalar fields left
 * at their default, and caches its size and hash. Each message pairs with a Builder that merges
 * input field by field. Parsing runs through each class's PARSER: the Builder's stream mergeFrom
 * calls it and then merges the parsed message, and if the parse fails it merges the partial result
 * before rethrowing. Messages nest: ApiResponse holds either an error number or a BatchResponse
 * map from strings to PriceResponse lists of PriceResult entries, each of which may carry a
 * Discount; ArticleRequest carries a Token.
 */
package app.price.grpc;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WireFormat;
import com.google.protobuf.WrappersProto;
import com.google.protobuf.Int64Value;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import cart.FieldMerger;
import cart.HashCombiner;
import util.EnumOrdinals;
import com.google.protobuf.Parser;

/**
 * Holds the descriptor state the nested message classes share. Each message reads its descriptor
 * and accessor table from these static fields, so the first such read runs the static block below
 * before any reflective access can happen.
 */
public final class DiscountProto {
    /**
     * Assigned once by the static block. Message types are then taken from it by position, so the
     * order of types inside the serialized descriptor fixes every index used below.
     */
    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor priceResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable priceResponseFieldAccessorTable;
    public static final Descriptors.Descriptor discountDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable discountFieldAccessorTable;
    public static final Descriptors.Descriptor priceResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable priceResultFieldAccessorTable;
    public static final Descriptors.Descriptor apiResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable apiResponseFieldAccessorTable;
    public static final Descriptors.Descriptor batchResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable batchResponseFieldAccessorTable;
    /**
     * Descriptor of the entry type that carries one key and one value of the BatchResponse map. It
     * gets no accessor table here, because only DataDefaultEntryHolder reads it, to build the
     * default MapEntry.
     */
    public static final Descriptors.Descriptor batchResponseDataEntryDescriptor;
    public static final Descriptors.Descriptor articleRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable articleRequestFieldAccessorTable;
    public static final Descriptors.Descriptor tokenDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable;

    // Builds the file descriptor and the field accessor tables of the message types.
    static {
        // Parses the serialized descriptor, resolving its references against the Timestamp and
        // wrapper-type descriptors passed as dependencies. The chained call then fetches the first
        // top-level message type right after the file descriptor is stored in the static field.
        Descriptors.Descriptor descriptor0 = (descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\035app/price/grpc/discount.proto\022\016app.pri" +
            "ce.grpc\032\037google/protobuf/timestamp.proto" +
            "\032\036google/protobuf/wrappers.proto\"\n\n\010Mess" +
            "age0\"\n\n\010Message1\"\n\n\010Message2\"\n\n\010Message3" +
            "\";\n\rPriceResponse\022*\n\005price\030\001 \003(\0132\033.app.p" +
            "rice.grpc.PriceResult\"\201\003\n\010Discount\022\022\n\nid" +
            "_article\030\002 \001(\t\022-\n\010id_group\030\004 \001(\0132\033.googl" +
            "e.protobuf.Int64Value\0221\n\013id_business\030\005 \001" +
            "(\0132\034.google.protobuf.StringValue\0221\n\rvali" +
            "dity_from\030\006 \001(\0132\032.google.protobuf.Timest" +
            "amp\022/\n\013validity_to\030\007 \001(\0132\032.google.protob" +
            "uf.Timestamp\0225\n\016condition_type\030\010 \001(\0162\035.a" +
            "pp.price.grpc.ConditionType\022\027\n\017condition" +
            "_value\030\t \001(\001\0223\n\rdiscount_type\030\n \001(\0162\034.ap" +
            "p.price.grpc.DiscountType\022\026\n\016discount_va" +
            "lue\030\013 \001(\001\"A\n\013PriceResult\022\n\n\002id\030\001 \001(\003\022&\n\004" +
            "data\030\002 \001(\0132\030.app.price.grpc.Discount\"\n\n\010" +
            "Message7\"\n\n\010Message8\"\331\002\n\013ApiResponse\0226\n\005" +
            "error\030\001 \001(\0162%.app.price.grpc.ApiResponse" +
            ".ErrorCodeH\000\0229\n\004data\030\002 \001(\0132).app.price.g" +
            "rpc.ApiResponse.BatchResponseH\000\032\236\001\n\rBatc" +
            "hResponse\022A\n\004data\030\001 \003(\01323.app.price.grpc" +
            ".ApiResponse.BatchResponse.DataEntry\032J\n\t" +
            "DataEntry\022\013\n\003key\030\001 \001(\t\022,\n\005value\030\002 \001(\0132\035." +
            "app.price.grpc.PriceResponse:\0028\001\"+\n\tErro" +
            "rCode\022\013\n\007UNKNOWN\020\000\022\021\n\rINVALID_TOKEN\020\001B\t\n" +
            "\007payload\"`\n\016ArticleRequest\022$\n\005token\030\001 \001(" +
            "\0132\025.app.price.grpc.Token\022\023\n\013article_ids\030" +
            "\002 \003(\t\022\023\n\013business_id\030\003 \001(\t\"\025\n\005Token\022\014\n\004d" +
            "ata\030\001 \001(\t*O\n\014DiscountType\022\031\n\025UNKNOWN_DIS" +
            "COUNT_TYPE\020\000\022\013\n\007PERCENT\020\001\022\014\n\010DISCOUNT\020\002\022" +
            "\t\n\005FIXED\020\003*A\n\rConditionType\022\032\n\026UNKNOWN_C" +
            "ONDITION_TYPE\020\000\022\024\n\020ARTICLE_QUANTITY\020\001B\037\n" +
            "\016app.price.grpcB\rDiscountProtob\006proto3"},
                new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor(), WrappersProto.getDescriptor()})).getMessageTypes().get(0);
        Object[] fieldAccessors0 = new Object[descriptor0.getFields().size()];
        Object[] oneofAccessors0 = new Object[descriptor0.getOneofs().size()];
        Descriptors.Descriptor descriptor1 = descriptor.getMessageTypes().get(1);
        Object[] fieldAccessors1 = new Object[descriptor1.getFields().size()];
        Object[] oneofAccessors1 = new Object[descriptor1.getOneofs().size()];
        Descriptors.Descriptor descriptor2 = descriptor.getMessageTypes().get(2);
        Object[] fieldAccessors2 = new Object[descriptor2.getFields().size()];
        Object[] oneofAccessors2 = new Object[descriptor2.getOneofs().size()];
        Descriptors.Descriptor descriptor3 = descriptor.getMessageTypes().get(3);
        Object[] fieldAccessors3 = new Object[descriptor3.getFields().size()];
        Object[] oneofAccessors3 = new Object[descriptor3.getOneofs().size()];
        // Index 4 in declaration order. Each accessor table receives camel-case names for its
        // message's fields in field order, followed by any oneof names. The table matches these
        // names to getter and setter methods only later, inside ensureFieldAccessorsInitialized,
        // so a renamed method surfaces as an error at that point.
        priceResponseDescriptor = descriptor.getMessageTypes().get(4);
        String[] priceResponseFields = {"Price"};
        priceResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(priceResponseDescriptor, priceResponseFields);
        discountDescriptor = descriptor.getMessageTypes().get(5);
        // Nine names, one for each field of Discount, in the same order as the field numbers 2 and
        // 4 through 11 that the Discount class reads and writes.
        String[] discountFields = {"IdArticle", "IdGroup", "IdBusiness", "ValidityFrom", "ValidityTo", "ConditionType",
                "ConditionValue", "DiscountType", "DiscountValue"};
        discountFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(discountDescriptor, discountFields);
        // Index 6. The two names stand for the message's two fields in number order: the long kept
        // in price_ under number 1 and the Discount kept in discount_ under number 2.
        priceResultDescriptor = descriptor.getMessageTypes().get(6);
        String[] priceResultFields = {"Id", "Data"};
        priceResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(priceResultDescriptor, priceResultFields);
        Descriptors.Descriptor descriptor7 = descriptor.getMessageTypes().get(7);
        Object[] fieldAccessors7 = new Object[descriptor7.getFields().size()];
        Object[] oneofAccessors7 = new Object[descriptor7.getOneofs().size()];
        Descriptors.Descriptor descriptor8 = descriptor.getMessageTypes().get(8);
        Object[] fieldAccessors8 = new Object[descriptor8.getFields().size()];
        Object[] oneofAccessors8 = new Object[descriptor8.getOneofs().size()];
        // Index 9. The third name, Payload, is the oneof that holds Error and Data, and it follows
        // the two field names because an accessor table takes fields first, then oneofs.
        apiResponseDescriptor = descriptor.getMessageTypes().get(9);
        String[] apiResponseFields = {"Error", "Data", "Payload"};
        apiResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(apiResponseDescriptor, apiResponseFields);
        // BatchResponse is nested, so it comes from ApiResponse's nested types rather than from
        // the file's top-level list.
        batchResponseDescriptor = apiResponseDescriptor.getNestedTypes().get(0);
        String[] batchResponseFields = {"Data"};
        batchResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(batchResponseDescriptor, batchResponseFields);
        // The map entry type is nested one level deeper, inside BatchResponse. On the wire, a map
        // field travels as repeated messages of this type, one for each key.
        batchResponseDataEntryDescriptor = batchResponseDescriptor.getNestedTypes().get(0);
        Object[] dataEntryFieldAccessors = new Object[batchResponseDataEntryDescriptor.getFields().size()];
        Object[] dataEntryOneofAccessors = new Object[batchResponseDataEntryDescriptor.getOneofs().size()];
        articleRequestDescriptor = descriptor.getMessageTypes().get(10);
        String[] articleRequestFields = {"Token", "ArticleIds", "BusinessId"};
        articleRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(articleRequestDescriptor, articleRequestFields);
        // Index 11, the last top-level type used here. Its single name matches the one string
        // field that Token stores in data_.
        tokenDescriptor = descriptor.getMessageTypes().get(11);
        String[] tokenFields = {"Data"};
        tokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, tokenFields);
        Descriptors.Descriptor firstDependencyType = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor secondDependencyType = com.google.protobuf.DoubleValue.getDescriptor();
    }

    /**
     * Message with one string field, number 1. data_ holds either a String or a ByteString, and
     * getData turns the second into the first on demand.
     */
    public static final class Token extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Ignores the parent argument and returns a plain empty builder, so a builder made this
         * way does not report its changes to any enclosing builder.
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
         * Shared empty message. toBuilder and the Builder's mergeFrom compare against it by
         * identity so they can skip needless work.
         */
        public static final Token DEFAULT_INSTANCE = new Token();
        /**
         * Parser that the Builder's stream mergeFrom and getParserForType both hand out. It is an
         * instance of NameMessageParser.
         */
        public static final NameMessageParser PARSER = new NameMessageParser();
        /**
         * -1 means not yet computed and 1 means initialized. isInitialized stores 1 on its first
         * call, and nothing in this class stores 0.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Volatile, so the String that getData writes back is seen by other threads that read the
         * same message.
         */
        public volatile Object data_;

        /**
         * Used by buildPartial. The superclass constructor takes the builder's unknown fields over
         * into the new message.
         */
        public Token(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Asks the shared table to resolve its reflective accessors for Token and Token.Builder.
         * The table does that work only once, so calling this again is cheap.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.tokenFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Token.class, Token.Builder.class);
            return table;
        }

        /**
         * If data_ still holds bytes, decodes them as UTF-8 and stores the String back, so later
         * calls return the cached String. Two threads may both decode at once; they produce equal
         * strings, and either one may end up stored.
         */
        public final String getData() {
            Object data = this.data_;
            if (data instanceof String) {
                return (String) data;
            }
            String value = ((com.google.protobuf.ByteString) data).toStringUtf8();
            this.data_ = value;
            return value;
        }

        /**
         * The default instance gets a fresh builder with nothing to merge. Any other Token is
         * merged into a new builder, so the builder starts as a copy of this message's field
         * values.
         */
        @Override
        public final Token.Builder toBuilder() {
            Token.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new Token.Builder();
            } else {
                builder = new Token.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        /**
         * Returns an empty builder, since toBuilder on the default instance skips the merge.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Token declares no required fields, so the first call stores 1 and returns true. The
         * branch that returns false is reached only if something else has stored 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * A non-Token argument is handed to the superclass. For two Tokens, the data strings are
         * compared through getData, which may decode and cache either side's bytes, and then the
         * unknown fields are compared.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Token)) {
                return super.equals(obj);
            }
            Token other = (Token) obj;
            if (!getData().equals(other.getData())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * memoizedSize is -1 until the first call. An empty string adds nothing, matching writeTo.
         * Example: data "abc" costs 1 tag byte, 1 length byte and 3 content bytes, so 5 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = !GeneratedMessageV3.isStringEmpty(data_) ? 0 + GeneratedMessageV3.computeStringSize(1, data_) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + dataSize;
        }

        /**
         * 0 also means "not computed", so a message whose hash really is 0 recomputes it on every
         * call. The field part is multiplied by 29 and then the unknown-field hash is added,
         * following the same pattern as the other messages.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int start = app.address.HashCombiner.combineHash(DiscountProto.tokenDescriptor, 779, 37, 1, 53);
            int fieldHash = (getData().hashCode() + start) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + fieldHash;
        }

        /**
         * Writes field 1 only when the string is non-empty, so that the size from
         * getSerializedSize matches the bytes written, then appends the unknown fields unchanged.
         */
        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(data_)) {
                GeneratedMessageV3.writeString(stream, 1, data_);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starts with an empty string, so getData never has to handle null.
         */
        public Token() {
            data_ = "";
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
        public final Parser<Token> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of Token. buildPartial copies the current data_ reference into a new
         * Token, so changing the builder afterwards does not alter messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object data_ = "";

            /**
             * Passes no parent, so onChanged has no enclosing builder to notify.
             */
            public Builder() {
                super(null);
                Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.tokenFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Token.class, Token.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Throws only if isInitialized returns false, which for Token happens only when
             * memoizedIsInitialized has been set to 0.
             */
            @Override
            public final Token build() {
                Token result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Token buildPartial() {
                // The constructor takes over the builder's unknown fields, and the one field is
                // copied by hand. onBuilt then marks the builder as having produced a message.
                Token result = new Token(this);
                result.data_ = data_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole Token first and merges it only if the parse succeeds. On
             * InvalidProtocolBufferException, the partly read message attached to the exception is
             * merged before rethrowing, so the builder keeps every field read before the error.
             * unwrapIOException rethrows an underlying IOException as itself. The outer catch
             * sends any Throwable through rethrow, so checked exceptions leave without a throws
             * clause.
             */
            public final Token.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Token unfinished = null;
                    Token parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Token.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Token) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Merges by protobuf's rule for strings without presence. A non-empty string in other
             * replaces ours, and an empty one leaves ours alone. Example: a builder holding "x"
             * merged with a Token holding "" keeps "x". Unknown fields are always appended.
             */
            public final Token.Builder mergeFrom(Token other) {
                if (other == Token.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getData().isEmpty()) {
                    data_ = other.data_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Tokens take the typed path above. Any other message goes through the superclass's
             * merge, which works field by field through the descriptor.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof Token) {
                    mergeFrom((Token) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final Token.Builder clone() {
                return super.clone();
            }

            @Override
            public final Token.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.tokenDescriptor;
            }

            /**
             * The unchecked cast to the inferred type parameter lets any Throwable, checked or
             * not, leave the calling method. The declared RuntimeException return type only makes
             * "throw rethrow(...)" compile; the method itself never returns.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Request message with a Token under number 1, a repeated string list under number 2 and a
     * business id string under number 3. The parser below fills a fresh instance directly rather
     * than going through a builder.
     */
    public static final class ArticleRequest extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }
        private static final long serialVersionUID = 0L;
        public static final ArticleRequest DEFAULT_INSTANCE = new ArticleRequest();
        /**
         * Reads tags until it meets 0, which marks the end of input, or until mergeFieldFrom
         * refuses a tag. A tag is (field number << 3) | wire type, so 10 means field 1, 18 field 2
         * and 26 field 3, each with wire type 2, length-delimited.
         */
        public static final com.google.protobuf.AbstractParser<ArticleRequest> PARSER = new com.google.protobuf.AbstractParser<ArticleRequest>() {
            @Override
            public final ArticleRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    ArticleRequest message = new ArticleRequest();
                    // Fails before reading any bytes if the registry is null. The registry is
                    // passed on unchanged when the nested Token is read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    // Bit 1 records that articleIds_ was swapped for a private growable list,
                    // which must be frozen before the message is handed out.
                    int mutableBits = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // When the token field occurs more than once, the occurrences
                                    // are merged rather than the last one replacing the others, as
                                    // protobuf requires for singular message fields.
                                    if (tag == 10) {
                                        Token.Builder tokenBuilder = null;
                                        Token token = message.token_;
                                        if (token != null) {
                                            tokenBuilder = token.toBuilder();
                                        }
                                        // The newly read token is stored first. If an earlier
                                        // token existed, it is then replaced by the merge of the
                                        // earlier token followed by the new one, so fields set in
                                        // the new one win.
                                        Token parsedToken = message.token_ = input.readMessage(Token.PARSER, extensionRegistry);
                                        if (tokenBuilder != null) {
                                            tokenBuilder.mergeFrom(parsedToken);
                                            message.token_ = tokenBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (tag == 18) {
                                        // readStringRequireUtf8 rejects bytes that are not valid
                                        // UTF-8 by throwing InvalidProtocolBufferException, which
                                        // the catch below turns into a partial result.
                                        String articleId = input.readStringRequireUtf8();
                                        // The constructor's default is the shared empty list, so
                                        // the first id read allocates a private list before adding
                                        // to it. Later ids reuse that list.
                                        if ((mutableBits & 1) == 0) {
                                            message.articleIds_ = new com.google.protobuf.LazyStringArrayList();
                                            mutableBits |= 1;
                                        }
                                        message.articleIds_.add(articleId);
                                        continue;
                                    }
                                    if (tag == 26) {
                                        // A later occurrence of field 3 simply overwrites the
                                        // earlier value.
                                        message.businessId_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Keeps fields it does not recognize in the unknown set.
                                    // mergeFieldFrom returns false for an end-group tag, and that
                                    // ends the loop just as tag 0 does.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the message read so far, so the Builder's mergeFrom can
                                // keep those fields.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                // Wraps any other I/O failure, so callers see a single exception
                                // type that still carries the partial message.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Freezes the list and sets the unknown fields even on failure. The
                            // same object is attached to the exception, so its partial state has
                            // the same shape as a message that parsed fully.
                            if ((mutableBits & 1) != 0) {
                                message.articleIds_ = message.articleIds_.getUnmodifiableView();
                            }
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    if ((mutableBits & 1) != 0) {
                        message.articleIds_ = message.articleIds_.getUnmodifiableView();
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Null means absent. getToken then returns the default Token, and hasToken tells the two
         * cases apart.
         */
        public Token token_;
        public byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty list. The parser and buildPartial both store only frozen
         * lists here.
         */
        public com.google.protobuf.LazyStringList articleIds_;
        public volatile Object businessId_;

        public ArticleRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.articleRequestFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(ArticleRequest.class, ArticleRequest.Builder.class);
            return table;
        }

        /**
         * Decodes the stored bytes on first read and caches the String, the same way Token.getData
         * does.
         */
        public final String getBusinessId() {
            Object businessId = this.businessId_;
            if (businessId instanceof String) {
                return (String) businessId;
            }
            String value = ((com.google.protobuf.ByteString) businessId).toStringUtf8();
            this.businessId_ = value;
            return value;
        }

        /**
         * Never returns null: an absent token reads as the shared default Token.
         */
        public final Token getToken() {
            Token token = this.token_;
            return token == null ? Token.DEFAULT_INSTANCE : token;
        }

        @Override
        public final ArticleRequest.Builder toBuilder() {
            ArticleRequest.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ArticleRequest.Builder();
            } else {
                builder = new ArticleRequest.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Token presence is compared first, because an absent token and a present but empty one
         * count as different. Ids are compared element by element, in order, and then the business
         * id and unknown fields are compared.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ArticleRequest)) {
                return super.equals(obj);
            }
            ArticleRequest other = (ArticleRequest) obj;
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (!articleIds_.equals(other.articleIds_)) {
                return false;
            }
            if (!getBusinessId().equals(other.getBusinessId())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Every element of field 2 costs one tag byte, because tag 18 fits in a single varint
         * byte, so the count is added once. Example: a token of 5 bytes plus ids "a" and "bc": the
         * token adds 1 + 1 + 5 = 7, the ids add 2 + 3 + 2 tags = 7, giving 14 before the business
         * id.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int tokenSize = token_ != null ? CodedOutputStream.computeMessageSize(1, getToken()) + 0 : 0;
            int articleIdsSize = 0;
            for (int i = 0; i < articleIds_.size(); i++) {
                articleIdsSize += GeneratedMessageV3.computeStringSizeNoTag(articleIds_.getRaw(i));
            }
            int total = articleIds_.size() * 1 + (tokenSize + articleIdsSize);
            int withBusinessId = !GeneratedMessageV3.isStringEmpty(businessId_) ? total + GeneratedMessageV3.computeStringSize(3, businessId_) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withBusinessId;
        }

        /**
         * Starts from the descriptor's hash plus 779, which is 19 × 41. Each present field is
         * mixed in with its field number through HashCombiner; an absent token and an empty id
         * list add nothing. The business id is always mixed in under number 3, even when it is
         * empty.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int fieldHash = DiscountProto.articleRequestDescriptor.hashCode() + 779;
            if (hasToken()) {
                fieldHash = HashCombiner.combineHash(fieldHash, 37, 1, 53) + getToken().hashCode();
            }
            int mixed = HashCombiner.combineHash(articleIds_.size() > 0
                    ? HashCombiner.combineHash(fieldHash, 37, 2, 53) + articleIds_.hashCode() : fieldHash, 37, 3, 53);
            int businessIdHash = (getBusinessId().hashCode() + mixed) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + businessIdHash;
        }

        /**
         * Writes fields in ascending number order. getRaw hands over each id as it is stored, a
         * String or bytes, without forcing a decode.
         */
        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (token_ != null) {
                stream.writeMessage(1, getToken());
            }
            for (int i = 0; i < articleIds_.size(); i++) {
                GeneratedMessageV3.writeString(stream, 2, articleIds_.getRaw(i));
            }
            if (!GeneratedMessageV3.isStringEmpty(businessId_)) {
                GeneratedMessageV3.writeString(stream, 3, businessId_);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Fills in defaults so that size, write and equals need no null checks on these two
         * fields.
         */
        public ArticleRequest() {
            articleIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            businessId_ = "";
        }

        public final boolean hasToken() {
            return token_ != null;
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
        public final Parser<ArticleRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Builder whose bitField0_ bit 1 means articleIds_ is a private growable list owned by
         * this builder. When the bit is clear, the list may be shared and must be copied before it
         * is changed.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int bitField0_;
            public Token token_;
            public com.google.protobuf.LazyStringList articleIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            public Object businessId_ = "";

            public Builder() {
                super(null);
                ArticleRequest defaultInstance = ArticleRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.articleRequestFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(ArticleRequest.class, ArticleRequest.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ArticleRequest build() {
                ArticleRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes the id list and clears bit 1 before sharing the list with the result. A
             * later add therefore copies the list first, and the built message stays unchanged.
             * The token and business id are handed over by reference.
             */
            @Override
            public final ArticleRequest buildPartial() {
                ArticleRequest result = new ArticleRequest(this);
                int fromBits = this.bitField0_;
                result.token_ = token_;
                if ((fromBits & 1) != 0) {
                    articleIds_ = articleIds_.getUnmodifiableView();
                    this.bitField0_ &= ~1;
                }
                result.articleIds_ = articleIds_;
                result.businessId_ = businessId_;
                onBuilt();
                return result;
            }

            /**
             * Copy-on-write step: when bit 1 is clear, copies the current list, which may be
             * shared or frozen, into a new growable one and sets the bit.
             */
            public final void ensureArticleIdsIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    articleIds_ = new com.google.protobuf.LazyStringArrayList(articleIds_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Same parse-then-merge flow as Token.Builder's stream mergeFrom: a partial message is
             * merged before the error is rethrown.
             */
            public final ArticleRequest.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    ArticleRequest unfinished = null;
                    ArticleRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = ArticleRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ArticleRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * A present token is merged into ours, or adopted if we have none. Ids are appended:
             * ours [a] with other [b, c] gives [a, b, c]. If ours is empty, other's frozen list is
             * shared and bit 1 cleared, so the next add copies it. A non-empty business id
             * replaces ours.
             */
            public final ArticleRequest.Builder mergeFrom(ArticleRequest other) {
                if (other == ArticleRequest.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    Token otherToken = other.getToken();
                    Token currentToken = token_;
                    if (currentToken != null) {
                        // Merging through a fresh builder leaves both input tokens as they were.
                        // Fields set in otherToken override those of currentToken because it is
                        // merged second.
                        Token.Builder merged = Token.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom(currentToken);
                        merged.mergeFrom(otherToken);
                        token_ = merged.buildPartial();
                    } else {
                        token_ = otherToken;
                    }
                    onChanged();
                }
                if (!other.articleIds_.isEmpty()) {
                    if (articleIds_.isEmpty()) {
                        articleIds_ = other.articleIds_;
                        bitField0_ &= ~1;
                    } else {
                        ensureArticleIdsIsMutable();
                        articleIds_.addAll(other.articleIds_);
                    }
                    onChanged();
                }
                if (!other.getBusinessId().isEmpty()) {
                    businessId_ = other.businessId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof ArticleRequest) {
                    mergeFrom((ArticleRequest) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final ArticleRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public final ArticleRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ArticleRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.articleRequestDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Oneof message in which payloadCase_ says what payload_ holds: 0 nothing, 1 an Integer error
     * number, 2 a BatchResponse. Setting one member drops the other.
     */
    public static final class ApiResponse extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }
        private static final long serialVersionUID = 0L;
        public static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();
        public static final com.google.protobuf.AbstractParser<ApiResponse> PARSER = new com.google.protobuf.AbstractParser<ApiResponse>() {
            @Override
            public final ApiResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    ApiResponse message = new ApiResponse();
                    Objects.requireNonNull(extensionRegistry);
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
                                    // Tag 8 is field 1 as a varint. The raw number is stored as an
                                    // Integer even when no ErrorCode constant has that number.
                                    if (tag == 8) {
                                        int error = input.readEnum();
                                        message.payloadCase_ = 1;
                                        message.payload_ = error;
                                        continue;
                                    }
                                    // Tag 18 is field 2. If data was already read, the new data is
                                    // merged into it. If an error was read first, the error is
                                    // replaced, because a oneof keeps only the last member seen.
                                    if (tag == 18) {
                                        BatchResponse.Builder dataBuilder = null;
                                        if (message.payloadCase_ == 2) {
                                            dataBuilder = ((BatchResponse) message.payload_).toBuilder();
                                        }
                                        MessageLite data = (MessageLite) (message.payload_ = input.readMessage(BatchResponse.PARSER, extensionRegistry));
                                        if (dataBuilder != null) {
                                            dataBuilder.mergeFrom((BatchResponse) data);
                                            message.payload_ = dataBuilder.buildPartial();
                                        }
                                        message.payloadCase_ = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Sets the unknown fields on the partial message before it travels
                            // with the exception.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Object rather than a fixed type, because it holds an Integer under case 1 and a
         * BatchResponse under case 2. It is null when no member is set.
         */
        public Object payload_;
        public int payloadCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public ApiResponse(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.apiResponseFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(ApiResponse.class, ApiResponse.Builder.class);
            return table;
        }

        /**
         * Returns the default BatchResponse whenever the payload is not data, so callers never get
         * null.
         */
        public final BatchResponse getData() {
            if (payloadCase_ == 2) {
                return (BatchResponse) payload_;
            }
            return BatchResponse.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 when no error is set. 0 is also the number of ErrorCode.UNKNOWN, so a caller
         * cannot tell "no error" from UNKNOWN by this value alone.
         */
        public final int getErrorValue() {
            if (payloadCase_ == 1) {
                return (Integer) payload_;
            }
            return 0;
        }

        @Override
        public final ApiResponse.Builder toBuilder() {
            ApiResponse.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ApiResponse.Builder();
            } else {
                builder = new ApiResponse.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Different payload cases are unequal. When the cases match, only the active member is
         * compared, and with no payload only the unknown fields decide.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiResponse)) {
                return super.equals(obj);
            }
            ApiResponse other = (ApiResponse) obj;
            if (getPayloadCase() != other.getPayloadCase()) {
                return false;
            }
            int payloadCase = this.payloadCase_;
            if (payloadCase != 1) {
                if (payloadCase == 2 && !getData().equals(other.getData())) {
                    return false;
                }
            } else if (getErrorValue() != other.getErrorValue()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Only the active member adds bytes. Example: error number 1 costs 1 tag byte plus a
         * 1-byte varint, so 2 bytes; a data payload of n bytes costs 1 + length prefix + n.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (payloadCase_ == 1) {
                total = CodedOutputStream.computeEnumSize(1, (Integer) payload_);
            }
            int withData = payloadCase_ == 2 ? total + CodedOutputStream.computeMessageSize(2, (BatchResponse) payload_) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withData;
        }

        /**
         * Mixes in only the active member, under its own field number: the error number as it is,
         * or the data's hash. With no payload, the descriptor seed and unknown fields decide the
         * result.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int fieldHash = DiscountProto.apiResponseDescriptor.hashCode() + 779;
            int payloadCase = this.payloadCase_;
            int mixed;
            int valueHash;
            if (payloadCase != 1) {
                if (payloadCase == 2) {
                    mixed = HashCombiner.combineHash(fieldHash, 37, 2, 53);
                    valueHash = getData().hashCode();
                    fieldHash = mixed + valueHash;
                }
            } else {
                mixed = HashCombiner.combineHash(fieldHash, 37, 1, 53);
                valueHash = getErrorValue();
                fieldHash = mixed + valueHash;
            }
            int finalHash = fieldHash * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + finalHash;
        }

        /**
         * An enum number is written the same way as an int32, so writeInt32 produces exactly the
         * bytes that computeEnumSize counted in getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (payloadCase_ == 1) {
                stream.writeInt32(1, (Integer) payload_);
            }
            if (payloadCase_ == 2) {
                stream.writeMessage(2, (BatchResponse) payload_);
            }
            unknownFields.writeTo(stream);
        }

        public ApiResponse() {}

        // Payload case: 1 = error, 2 = data, 3 = not set, 0 for any other stored case.
        public final int getPayloadCase() {
            int payloadCase = this.payloadCase_;
            int result = 2;
            if (payloadCase != 0) {
                if (payloadCase != 1) {
                    if (payloadCase != 2) {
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
        public final Parser<ApiResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Builder that keeps the same two-part oneof state as the message. payload_ is an Integer
         * or a BatchResponse, matching payloadCase_.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Serializable payload_;
            public int payloadCase_ = 0;

            public Builder() {
                super(null);
                ApiResponse defaultInstance = ApiResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.apiResponseFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(ApiResponse.class, ApiResponse.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies payload_ only for cases 1 and 2 and always copies the case number, so for any
             * other case the result's payload_ stays null.
             */
            @Override
            public final ApiResponse buildPartial() {
                ApiResponse result = new ApiResponse(this);
                int payloadCase = this.payloadCase_;
                if (payloadCase == 1) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 2) {
                    result.payload_ = payload_;
                }
                result.payloadCase_ = payloadCase;
                onBuilt();
                return result;
            }

            /**
             * Same parse-then-merge flow as Token.Builder's stream mergeFrom.
             */
            public final ApiResponse.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    ApiResponse unfinished = null;
                    ApiResponse parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = ApiResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ApiResponse) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * The branch follows the number that EnumOrdinals reports for the other message's
             * payload case: 0 copies its error number and sets case 1, 1 takes the data path and
             * sets case 2, and any other value leaves our payload as it was. Unknown fields are
             * appended in every case.
             */
            public final ApiResponse.Builder mergeFrom(ApiResponse other) {
                if (other == ApiResponse.DEFAULT_INSTANCE) {
                    return this;
                }
                int caseOrdinal = EnumOrdinals.INSTANCE.ordinal(other.getPayloadCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        BatchResponse otherData = other.getData();
                        // Data merges into data field by field through a fresh builder. In every
                        // other situation, including an error set here, the other message's data
                        // replaces our payload.
                        if (payloadCase_ == 2) {
                            Serializable currentPayload = this.payload_;
                            BatchResponse defaultData = BatchResponse.DEFAULT_INSTANCE;
                            // A payload that is the shared default instance is replaced outright,
                            // since merging into an empty message would give the same result.
                            if (currentPayload != defaultData) {
                                BatchResponse currentData = (BatchResponse) currentPayload;
                                BatchResponse.Builder merged = defaultData.toBuilder();
                                merged.mergeFrom(currentData);
                                merged.mergeFrom(otherData);
                                this.payload_ = merged.buildPartial();
                            } else {
                                this.payload_ = otherData;
                            }
                        } else {
                            this.payload_ = otherData;
                        }
                        onChanged();
                        payloadCase_ = 2;
                    }
                } else {
                    int error = other.getErrorValue();
                    payloadCase_ = 1;
                    this.payload_ = error;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                ApiResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof ApiResponse) {
                    mergeFrom((ApiResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final ApiResponse.Builder clone() {
                return super.clone();
            }

            @Override
            public final ApiResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ApiResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.apiResponseDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Holds one map field, number 1, from string keys to PriceResponse values. data_ is null
         * until something sets it.
         */
        public static final class BatchResponse extends GeneratedMessageV3 implements MessageOrBuilder {

            @Override
            protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return newBuilderForType();
            }

            // Lets the parser, which is not a subclass, set what it read.
            public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }
            private static final long serialVersionUID = 0L;
            public static final BatchResponse DEFAULT_INSTANCE = new BatchResponse();
            /**
             * Parser handed out by getParserForType and used by the Builder's stream mergeFrom. It
             * is an instance of MapEntryParser.
             */
            public static final MapEntryParser PARSER = new MapEntryParser();
            public MapField<String, PriceResponse> data_;
            public byte memoizedIsInitialized = -1;

            public BatchResponse(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.batchResponseFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(BatchResponse.class, BatchResponse.Builder.class);
                return table;
            }

            /**
             * Hook that the library's reflective map support calls. Only field number 1 exists
             * here, and any other number throws.
             */
            @Override
            public final MapField internalGetMapField(int number) {
                if (number != 1) {
                    throw new RuntimeException("Invalid map field number: " + number);
                }
                return internalGetData();
            }

            /**
             * A null data_ reads as an empty map built from the default entry, so readers never
             * need a null check.
             */
            public final MapField<String, PriceResponse> internalGetData() {
                MapField<String, PriceResponse> data = this.data_;
                if (data == null) {
                    MapEntry defaultEntry = DataDefaultEntryHolder.defaultEntry;
                    return MapField.emptyMapField(defaultEntry);
                }
                return data;
            }

            @Override
            public final BatchResponse.Builder toBuilder() {
                BatchResponse.Builder builder;
                if (this == DEFAULT_INSTANCE) {
                    builder = new BatchResponse.Builder();
                } else {
                    builder = new BatchResponse.Builder();
                    builder.mergeFrom(this);
                }
                return builder;
            }

            @Override
            public final Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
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
                if (!(obj instanceof BatchResponse)) {
                    return super.equals(obj);
                }
                BatchResponse other = (BatchResponse) obj;
                // Map fields compare by content, so two messages holding the same pairs in a
                // different insertion order are equal.
                if (!internalGetData().equals(other.internalGetData())) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Each pair is sized as a complete entry message under tag 1, rebuilt from the default
             * entry, so a map costs the same bytes as a repeated field of entry messages. This
             * matches what writeTo emits entry by entry.
             */
            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int dataSize = 0;
                for (Map.Entry<String, PriceResponse> entry : internalGetData().getMap().entrySet()) {
                    MapEntry.Builder entryBuilder = DataDefaultEntryHolder.defaultEntry.newBuilderForType();
                    entryBuilder.setKey(entry.getKey());
                    entryBuilder.setValue(entry.getValue());
                    dataSize += CodedOutputStream.computeMessageSize(1, entryBuilder.build());
                }
                return this.memoizedSize = unknownFields.getSerializedSize() + dataSize;
            }

            /**
             * An empty map adds nothing beyond the descriptor seed. Otherwise the map's own hash
             * is mixed in under field number 1.
             */
            @Override
            public final int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int fieldHash = DiscountProto.batchResponseDescriptor.hashCode() + 779;
                int finalHash = (!internalGetData().getMap().isEmpty()
                        ? HashCombiner.combineHash(fieldHash, 37, 1, 53) + internalGetData().hashCode() : fieldHash) * 29;
                return this.memoizedHashCode = unknownFields.hashCode() + finalHash;
            }

            /**
             * Writes pairs in the map's iteration order, each as its own tag-1 entry message, and
             * appends the unknown fields after them.
             */
            @Override
            public final void writeTo(CodedOutputStream stream) throws IOException {
                MapField<String, PriceResponse> data = internalGetData();
                MapEntry<String, PriceResponse> defaultEntry = DataDefaultEntryHolder.defaultEntry;
                Map<String, PriceResponse> map = data.getMap();
                Objects.requireNonNull(stream);
                for (Map.Entry<String, PriceResponse> entry : map.entrySet()) {
                    MapEntry.Builder entryBuilder = defaultEntry.newBuilderForType();
                    entryBuilder.setKey(entry.getKey());
                    entryBuilder.setValue(entry.getValue());
                    stream.writeMessage(1, entryBuilder.build());
                }
                unknownFields.writeTo(stream);
            }

            public BatchResponse() {}

            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public final Parser<BatchResponse> getParserForType() {
                return PARSER;
            }

            /**
             * Builder whose data_ may be shared with a built message. Once shared it is frozen,
             * and the next change copies it.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                public MapField<String, PriceResponse> data_;

                public Builder() {
                    super(null);
                    BatchResponse defaultInstance = BatchResponse.DEFAULT_INSTANCE;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = DiscountProto.batchResponseFieldAccessorTable;
                    table.ensureFieldAccessorsInitialized(BatchResponse.class, BatchResponse.Builder.class);
                    return table;
                }

                @Override
                public final MapField internalGetMapField(int number) {
                    if (number != 1) {
                        throw new RuntimeException("Invalid map field number: " + number);
                    }
                    return internalGetData();
                }

                /**
                 * Reflective write path. Like the read path it accepts only field number 1, but it
                 * returns the copy-on-write map.
                 */
                @Override
                public final MapField internalGetMutableMapField(int number) {
                    if (number != 1) {
                        throw new RuntimeException("Invalid map field number: " + number);
                    }
                    return internalGetMutableData();
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Hands the builder's MapField to the result and freezes it, so the next change
                 * through internalGetMutableData makes a copy instead of changing the built
                 * message. Without a map, the result gets an empty one.
                 */
                @Override
                public final BatchResponse buildPartial() {
                    BatchResponse result = new BatchResponse(this);
                    (result.data_ = internalGetData()).makeImmutable();
                    onBuilt();
                    return result;
                }

                public final MapField<String, PriceResponse> internalGetData() {
                    MapField<String, PriceResponse> data = this.data_;
                    if (data == null) {
                        MapEntry defaultEntry = DataDefaultEntryHolder.defaultEntry;
                        return MapField.emptyMapField(defaultEntry);
                    }
                    return data;
                }

                /**
                 * Marks the builder changed even if the caller only reads. Creates the map on
                 * first use and copies it whenever the current one is frozen.
                 */
                public final MapField<String, PriceResponse> internalGetMutableData() {
                    onChanged();
                    if (this.data_ == null) {
                        MapEntry defaultEntry = DataDefaultEntryHolder.defaultEntry;
                        this.data_ = MapField.newMapField(defaultEntry);
                    }
                    if (!this.data_.isMutable()) {
                        MapField<String, PriceResponse> data = this.data_;
                        this.data_ = data.copy();
                    }
                    return this.data_;
                }

                /**
                 * Same parse-then-merge flow as Token.Builder's stream mergeFrom.
                 */
                public final BatchResponse.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                    try {
                        BatchResponse unfinished = null;
                        BatchResponse parsed;
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                parsed = BatchResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                unfinished = (BatchResponse) e.getUnfinishedMessage();
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable e) {
                            if (unfinished != null) {
                                mergeFrom(unfinished);
                            }
                            throw e;
                        }
                        mergeFrom(parsed);
                        return this;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * Puts the other message's pairs into our map. A key present in both takes the
                 * other message's value whole, without merging the two PriceResponse values.
                 * Example: ours {a: X} with other {a: Y, b: Z} gives {a: Y, b: Z}.
                 */
                public final BatchResponse.Builder mergeFrom(BatchResponse other) {
                    if (other == BatchResponse.DEFAULT_INSTANCE) {
                        return this;
                    }
                    MapField<String, PriceResponse> mutableData = internalGetMutableData();
                    MapField<String, PriceResponse> otherData = other.internalGetData();
                    mutableData.mergeFrom(otherData);
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Message build() {
                    BatchResponse result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public final Builder mergeFrom(Message other) {
                    if (other instanceof BatchResponse) {
                        mergeFrom((BatchResponse) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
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
                public final BatchResponse.Builder clone() {
                    return super.clone();
                }

                @Override
                public final BatchResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final Message getDefaultInstanceForType() {
                    return BatchResponse.DEFAULT_INSTANCE;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return DiscountProto.batchResponseDescriptor;
                }

                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Holder class whose static block runs on first use. Reading the entry descriptor
             * inside it starts DiscountProto's own static block first, if that has not run yet.
             */
            public static final class DataDefaultEntryHolder {
                public static final MapEntry<String, PriceResponse> defaultEntry;

                static {
                    Descriptors.Descriptor entryDescriptor = DiscountProto.batchResponseDataEntryDescriptor;
                    WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
                    WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
                    PriceResponse defaultValue = PriceResponse.DEFAULT_INSTANCE;
                    // The default entry fixes the key type as string and the value type as
                    // message, with the empty PriceResponse as the default value. Size, write and
                    // every MapField factory above build from it.
                    defaultEntry = MapEntry.newDefaultInstance(entryDescriptor, keyType, "", valueType, defaultValue);
                }
            }
        }

        /**
         * Numbers of the error member of ApiResponse's oneof. UNRECOGNIZED stands for numbers
         * outside the declared set and has no number of its own.
         */
        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            INVALID_TOKEN(1),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            ErrorCode(int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED because its -1 is not a number that can go on the wire.
             * Every other constant returns its declared number.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }
        }
    }

    /**
     * Two fields: a long under number 1, kept in price_, and an optional Discount under number 2,
     * kept in discount_. The long has no presence flag, so 0 and unset look the same.
     */
    public static final class PriceResult extends GeneratedMessageV3 implements PriceResultOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        private static final long serialVersionUID = 0L;
        public static final PriceResult DEFAULT_INSTANCE = new PriceResult();
        /**
         * Parser handed out by getParserForType and used by the Builder's stream mergeFrom. It is
         * an instance of DiscountParser.
         */
        public static final DiscountParser PARSER = new DiscountParser();
        public long price_;
        public Discount discount_;
        public byte memoizedIsInitialized = -1;

        public PriceResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.priceResultFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(PriceResult.class, PriceResult.Builder.class);
            return table;
        }

        /**
         * Returns the static descriptor directly, without going through the accessor table.
         */
        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return DiscountProto.priceResultDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return rpc.messages.RpcMessages.fieldsOf(DiscountProto.priceResultDescriptor, this);
        }

        @Override
        public final PriceResult.Builder toBuilder() {
            PriceResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new PriceResult.Builder();
            } else {
                builder = new PriceResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PriceResult)) {
                return super.equals(obj);
            }
            // The long is compared by value. Discount presence is compared before content, so an
            // absent Discount and an empty one count as different.
            PriceResult other = (PriceResult) obj;
            if (price_ != other.price_) {
                return false;
            }
            if (hasDiscount() != other.hasDiscount()) {
                return false;
            }
            if (hasDiscount() && !getDiscount().equals(other.getDiscount())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final Discount getDiscount() {
            Discount discount = discount_;
            return discount == null ? Discount.DEFAULT_INSTANCE : discount;
        }

        /**
         * The long is written only when non-zero. Example: 300 needs two varint bytes, since it
         * exceeds 127, plus 1 tag byte, giving 3. Any negative value takes a 10-byte varint plus
         * the tag, giving 11.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            long price = this.price_;
            if (price != 0L) {
                total = 0 + CodedOutputStream.computeInt64Size(1, price);
            }
            int withDiscount = discount_ != null ? total + CodedOutputStream.computeMessageSize(2, getDiscount()) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withDiscount;
        }

        /**
         * hashLong folds the long into an int by XOR-ing its upper and lower halves. The Discount
         * is mixed in under number 2 only when present.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int start = app.address.HashCombiner.combineHash(DiscountProto.priceResultDescriptor, 779, 37, 1, 53);
            int fieldHash = com.google.protobuf.Internal.hashLong(price_) + start;
            if (hasDiscount()) {
                int mixed = HashCombiner.combineHash(fieldHash, 37, 2, 53);
                fieldHash = getDiscount().hashCode() + mixed;
            }
            int finalHash = fieldHash * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + finalHash;
        }

        /**
         * Field order and skip rules match getSerializedSize: 0 is not written, and an absent
         * Discount is not written.
         */
        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            long price = this.price_;
            if (price != 0L) {
                stream.writeInt64(1, price);
            }
            if (discount_ != null) {
                stream.writeMessage(2, getDiscount());
            }
            unknownFields.writeTo(stream);
        }

        public PriceResult() {}

        public final boolean hasDiscount() {
            return discount_ != null;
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
        public final Parser<PriceResult> getParserForType() {
            return PARSER;
        }

        /**
         * Builder that also serves as a PriceResultOrBuilder, so getDiscount answers for unbuilt
         * state too.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PriceResultOrBuilder {
            public long price_;
            public Discount discount_;

            public Builder() {
                super(null);
                PriceResult defaultInstance = PriceResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.priceResultFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(PriceResult.class, PriceResult.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the long and the Discount reference into the result. The Discount itself is
             * not copied.
             */
            @Override
            public final PriceResult buildPartial() {
                PriceResult result = new PriceResult(this);
                result.price_ = price_;
                result.discount_ = discount_;
                onBuilt();
                return result;
            }

            /**
             * Same parse-then-merge flow as Token.Builder's stream mergeFrom.
             */
            public final PriceResult.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    PriceResult unfinished = null;
                    PriceResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = PriceResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (PriceResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * A non-zero long replaces ours and 0 leaves ours alone. Example: ours 5 with other 0
             * stays 5; with other 7 it becomes 7. A present Discount is merged into ours, or
             * adopted if we have none.
             */
            public final PriceResult.Builder mergeFrom(PriceResult other) {
                if (other == PriceResult.DEFAULT_INSTANCE) {
                    return this;
                }
                long price = other.price_;
                if (price != 0L) {
                    this.price_ = price;
                    onChanged();
                }
                if (other.hasDiscount()) {
                    Discount otherDiscount = other.getDiscount();
                    Discount currentDiscount = discount_;
                    if (currentDiscount != null) {
                        // A fresh builder merges our Discount and then the other one, so values
                        // set in the other one win and neither input changes.
                        Discount.Builder merged = Discount.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom(currentDiscount);
                        merged.mergeFrom(otherDiscount);
                        discount_ = merged.buildPartial();
                    } else {
                        discount_ = otherDiscount;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                PriceResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Never returns null: an unset Discount reads as Discount.DEFAULT_INSTANCE, as on the
             * message.
             */
            @Override
            public final Discount getDiscount() {
                Discount discount = discount_;
                return discount == null ? Discount.DEFAULT_INSTANCE : discount;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof PriceResult) {
                    mergeFrom((PriceResult) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final PriceResult.Builder clone() {
                return super.clone();
            }

            @Override
            public final PriceResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PriceResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.priceResultDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Common view of PriceResult and its Builder. It is the third type parameter of the repeated
     * field builder in PriceResponse.Builder.
     */
    public interface PriceResultOrBuilder extends MessageOrBuilder {
        Discount getDiscount();
    }

    /**
     * Field numbers 2 and 4 to 11: a string, an Int64Value, a StringValue, two Timestamps, two
     * enums kept as raw ints and two doubles. A null wrapper or Timestamp means absent, which
     * separates "not set" from a set default value. The scalar fields have no presence.
     */
    public static final class Discount extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        private static final long serialVersionUID = 0L;
        public static final Discount DEFAULT_INSTANCE = new Discount();
        /**
         * Parser handed out by getParserForType and used by the Builder's stream mergeFrom. It is
         * an instance of ConfigMessageParser.
         */
        public static final ConfigMessageParser PARSER = new ConfigMessageParser();
        public Int64Value idGroup_;
        public StringValue idBusiness_;
        public Timestamp validityFrom_;
        public Timestamp validityTo_;
        public double conditionValue_;
        public double discountValue_;
        public byte memoizedIsInitialized = -1;
        /**
         * Holds a String or bytes. getIdArticle decodes bytes once and caches the String.
         */
        public volatile Object idArticle_;
        /**
         * Raw enum numbers. These are compared against the zero-valued UNKNOWN constants, not
         * mapped to enum constants, so any int stored here round-trips unchanged.
         */
        public int conditionType_;
        public int discountType_;

        public Discount(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.discountFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Discount.class, Discount.Builder.class);
            return table;
        }

        public final String getIdArticle() {
            Object idArticle = this.idArticle_;
            if (idArticle instanceof String) {
                return (String) idArticle;
            }
            String value = ((com.google.protobuf.ByteString) idArticle).toStringUtf8();
            this.idArticle_ = value;
            return value;
        }

        /**
         * Each of these getters falls back to the wrapper or Timestamp default instance, so
         * callers never get null. The has methods further down report real presence.
         */
        public final StringValue getIdBusiness() {
            StringValue idBusiness = this.idBusiness_;
            return idBusiness == null ? StringValue.getDefaultInstance() : idBusiness;
        }

        public final Int64Value getIdGroup() {
            Int64Value idGroup = idGroup_;
            return idGroup == null ? Int64Value.getDefaultInstance() : idGroup;
        }

        public final Timestamp getValidityFrom() {
            Timestamp validityFrom = this.validityFrom_;
            return validityFrom == null ? Timestamp.getDefaultInstance() : validityFrom;
        }

        public final Timestamp getValidityTo() {
            Timestamp validityTo = this.validityTo_;
            return validityTo == null ? Timestamp.getDefaultInstance() : validityTo;
        }

        @Override
        public final Discount.Builder toBuilder() {
            Discount.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new Discount.Builder();
            } else {
                builder = new Discount.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Presence is checked before content for the four message fields. Doubles are compared by
         * doubleToLongBits, so NaN equals NaN, while 0.0 and -0.0 are unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Discount)) {
                return super.equals(obj);
            }
            Discount other = (Discount) obj;
            if (!getIdArticle().equals(other.getIdArticle())) {
                return false;
            }
            if (hasIdGroup() != other.hasIdGroup()) {
                return false;
            }
            if (hasIdGroup() && !getIdGroup().equals(other.getIdGroup())) {
                return false;
            }
            if (hasIdBusiness() != other.hasIdBusiness()) {
                return false;
            }
            if (hasIdBusiness() && !getIdBusiness().equals(other.getIdBusiness())) {
                return false;
            }
            if (hasValidityFrom() != other.hasValidityFrom()) {
                return false;
            }
            if (hasValidityFrom() && !getValidityFrom().equals(other.getValidityFrom())) {
                return false;
            }
            if (hasValidityTo() != other.hasValidityTo()) {
                return false;
            }
            if (hasValidityTo() && !getValidityTo().equals(other.getValidityTo())) {
                return false;
            }
            if (conditionType_ != other.conditionType_) {
                return false;
            }
            if (Double.doubleToLongBits(conditionValue_) != Double.doubleToLongBits(other.conditionValue_)) {
                return false;
            }
            if (discountType_ != other.discountType_) {
                return false;
            }
            if (Double.doubleToLongBits(discountValue_) != Double.doubleToLongBits(other.discountValue_)) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Message fields are counted only when present, and the enums only when non-zero. Doubles
         * are counted unless their raw bits are all 0, so -0.0 is counted. Example: conditionType
         * 1 adds 2 bytes, and a conditionValue of 2.5 adds 1 tag byte plus 8 bytes, 9 in total.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (!GeneratedMessageV3.isStringEmpty(idArticle_)) {
                total = 0 + GeneratedMessageV3.computeStringSize(2, idArticle_);
            }
            if (idGroup_ != null) {
                total += CodedOutputStream.computeMessageSize(4, getIdGroup());
            }
            if (idBusiness_ != null) {
                total += CodedOutputStream.computeMessageSize(5, getIdBusiness());
            }
            if (validityFrom_ != null) {
                total += CodedOutputStream.computeMessageSize(6, getValidityFrom());
            }
            if (validityTo_ != null) {
                total += CodedOutputStream.computeMessageSize(7, getValidityTo());
            }
            // Compares against the number of the UNKNOWN constant, which is 0. getNumber throws
            // only for UNRECOGNIZED, so this call cannot throw.
            if (conditionType_ != ConditionType.UNKNOWN_CONDITION_TYPE.getNumber()) {
                total += CodedOutputStream.computeEnumSize(8, conditionType_);
            }
            if (Double.doubleToRawLongBits(conditionValue_) != 0L) {
                total += CodedOutputStream.computeDoubleSize(9, conditionValue_);
            }
            if (discountType_ != DiscountType.UNKNOWN_DISCOUNT_TYPE.getNumber()) {
                total += CodedOutputStream.computeEnumSize(10, discountType_);
            }
            int withDiscountValue = Double.doubleToRawLongBits(discountValue_) != 0L
                    ? total + CodedOutputStream.computeDoubleSize(11, discountValue_) : total;
            return this.memoizedSize = unknownFields.getSerializedSize() + withDiscountValue;
        }

        /**
         * Starts from HashCombiner applied to the descriptor and field 2, then adds the article
         * id's hash. Message fields are mixed in only when present. The inline steps below apply
         * the pattern h * 37 + field number, times 53, plus the value to the enums and doubles,
         * which are always included.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int start = app.address.HashCombiner.combineHash(DiscountProto.discountDescriptor, 779, 37, 2, 53);
            int fieldHash = getIdArticle().hashCode() + start;
            if (hasIdGroup()) {
                int mixed = HashCombiner.combineHash(fieldHash, 37, 4, 53);
                fieldHash = getIdGroup().hashCode() + mixed;
            }
            if (hasIdBusiness()) {
                int mixed = HashCombiner.combineHash(fieldHash, 37, 5, 53);
                fieldHash = getIdBusiness().hashCode() + mixed;
            }
            if (hasValidityFrom()) {
                int mixed = HashCombiner.combineHash(fieldHash, 37, 6, 53);
                fieldHash = getValidityFrom().hashCode() + mixed;
            }
            if (hasValidityTo()) {
                int mixed = HashCombiner.combineHash(fieldHash, 37, 7, 53);
                fieldHash = getValidityTo().hashCode() + mixed;
            }
            // Mixes in conditionType under number 8, then multiplies by 37, adds 9 and multiplies
            // by 53, ready for conditionValue on the next step.
            int conditionHash = ((HashCombiner.combineHash(fieldHash, 37, 8, 53) + conditionType_) * 37 + 9) * 53;
            int discountTypeHash = ((((com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(conditionValue_))
                    + conditionHash) * 37 + 10) * 53 + discountType_) * 37 + 11) * 53;
            int finalHash = (com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(discountValue_)) + discountTypeHash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + finalHash;
        }

        /**
         * Writes in ascending field number with the same skip rules as getSerializedSize. The
         * enums go out as int32, which produces the bytes computeEnumSize counted.
         */
        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(idArticle_)) {
                GeneratedMessageV3.writeString(stream, 2, idArticle_);
            }
            if (idGroup_ != null) {
                stream.writeMessage(4, getIdGroup());
            }
            if (idBusiness_ != null) {
                stream.writeMessage(5, getIdBusiness());
            }
            if (validityFrom_ != null) {
                stream.writeMessage(6, getValidityFrom());
            }
            if (validityTo_ != null) {
                stream.writeMessage(7, getValidityTo());
            }
            if (conditionType_ != ConditionType.UNKNOWN_CONDITION_TYPE.getNumber()) {
                stream.writeInt32(8, conditionType_);
            }
            if (Double.doubleToRawLongBits(conditionValue_) != 0L) {
                stream.writeDouble(9, conditionValue_);
            }
            if (discountType_ != DiscountType.UNKNOWN_DISCOUNT_TYPE.getNumber()) {
                stream.writeInt32(10, discountType_);
            }
            if (Double.doubleToRawLongBits(discountValue_) != 0L) {
                stream.writeDouble(11, discountValue_);
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starts with an empty string and zero enums, so no getter or serializer meets null in
         * these fields.
         */
        public Discount() {
            idArticle_ = "";
            conditionType_ = 0;
            discountType_ = 0;
        }

        public final boolean hasIdBusiness() {
            return idBusiness_ != null;
        }

        public final boolean hasIdGroup() {
            return idGroup_ != null;
        }

        public final boolean hasValidityFrom() {
            return validityFrom_ != null;
        }

        public final boolean hasValidityTo() {
            return validityTo_ != null;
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
        public final Parser<Discount> getParserForType() {
            return PARSER;
        }

        /**
         * Builder with one field for each message field. buildPartial copies all nine into the
         * result by value or by reference.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Int64Value idGroup_;
            public StringValue idBusiness_;
            public Timestamp validityFrom_;
            public Timestamp validityTo_;
            public double conditionValue_;
            public double discountValue_;
            public Object idArticle_ = "";
            public int conditionType_ = 0;
            public int discountType_ = 0;

            public Builder() {
                super(null);
                Discount defaultInstance = Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.discountFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Discount.class, Discount.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Discount buildPartial() {
                Discount result = new Discount(this);
                result.idArticle_ = idArticle_;
                result.idGroup_ = idGroup_;
                result.idBusiness_ = idBusiness_;
                result.validityFrom_ = validityFrom_;
                result.validityTo_ = validityTo_;
                result.conditionType_ = conditionType_;
                result.conditionValue_ = conditionValue_;
                result.discountType_ = discountType_;
                result.discountValue_ = discountValue_;
                onBuilt();
                return result;
            }

            /**
             * Same parse-then-merge flow as Token.Builder's stream mergeFrom.
             */
            public final Discount.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Discount unfinished = null;
                    Discount parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Discount.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Discount) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Merges field by field. A non-empty id replaces ours. Present message fields are
             * merged into ours or adopted. Non-zero enums and doubles replace ours. A -0.0
             * compares equal to 0.0 in these checks, so it is not copied.
             */
            public final Discount.Builder mergeFrom(Discount other) {
                if (other == Discount.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getIdArticle().isEmpty()) {
                    idArticle_ = other.idArticle_;
                    onChanged();
                }
                if (other.hasIdGroup()) {
                    Int64Value otherGroup = other.getIdGroup();
                    Int64Value currentGroup = idGroup_;
                    if (currentGroup != null) {
                        // Merging two Int64Value messages this way keeps ours unless the other's
                        // value is non-zero. Example: ours 5, other 0 stays 5; other 9 gives 9.
                        Int64Value.Builder merged = Int64Value.newBuilder(currentGroup);
                        merged.mergeFrom(otherGroup);
                        idGroup_ = merged.buildPartial();
                    } else {
                        idGroup_ = otherGroup;
                    }
                    onChanged();
                }
                if (other.hasIdBusiness()) {
                    StringValue otherBusiness = other.getIdBusiness();
                    StringValue currentBusiness = this.idBusiness_;
                    if (currentBusiness != null) {
                        StringValue.Builder merged = StringValue.newBuilder(currentBusiness);
                        merged.mergeFrom(otherBusiness);
                        this.idBusiness_ = merged.buildPartial();
                    } else {
                        this.idBusiness_ = otherBusiness;
                    }
                    onChanged();
                }
                if (other.hasValidityFrom()) {
                    Timestamp otherFrom = other.getValidityFrom();
                    Timestamp currentFrom = this.validityFrom_;
                    if (currentFrom != null) {
                        // Two present Timestamps are combined by FieldMerger.merge. Only when ours
                        // is absent is the other one taken as it is.
                        this.validityFrom_ = FieldMerger.merge(currentFrom, otherFrom);
                    } else {
                        this.validityFrom_ = otherFrom;
                    }
                    onChanged();
                }
                if (other.hasValidityTo()) {
                    Timestamp otherTo = other.getValidityTo();
                    Timestamp currentTo = this.validityTo_;
                    if (currentTo != null) {
                        this.validityTo_ = FieldMerger.merge(currentTo, otherTo);
                    } else {
                        this.validityTo_ = otherTo;
                    }
                    onChanged();
                }
                int conditionType = other.conditionType_;
                if (conditionType != 0) {
                    this.conditionType_ = conditionType;
                    onChanged();
                }
                double conditionValue = other.conditionValue_;
                if (conditionValue != 0.0) {
                    conditionValue_ = conditionValue;
                    onChanged();
                }
                int discountType = other.discountType_;
                if (discountType != 0) {
                    this.discountType_ = discountType;
                    onChanged();
                }
                double discountValue = other.discountValue_;
                if (discountValue != 0.0) {
                    discountValue_ = discountValue;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                Discount result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof Discount) {
                    mergeFrom((Discount) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final Discount.Builder clone() {
                return super.clone();
            }

            @Override
            public final Discount.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.discountDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with one repeated field, number 1, holding PriceResult elements in order. An empty
     * list writes nothing.
     */
    public static final class PriceResponse extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType();
        }
        private static final long serialVersionUID = 0L;
        public static final PriceResponse DEFAULT_INSTANCE = new PriceResponse();
        public static final com.google.protobuf.AbstractParser<PriceResponse> PARSER = new com.google.protobuf.AbstractParser<PriceResponse>() {
            @Override
            public final PriceResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    PriceResponse message = new PriceResponse();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    int mutableBits = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1, length-delimited. Each occurrence adds
                                    // one element at the end, so wire order becomes list order.
                                    if (tag == 10) {
                                        if ((mutableBits & 1) == 0) {
                                            message.price_ = new ArrayList<>();
                                            mutableBits |= 1;
                                        }
                                        message.price_.add(input.readMessage(PriceResult.PARSER, extensionRegistry));
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            if ((mutableBits & 1) != 0) {
                                // Even on failure, the list is wrapped unmodifiable before the
                                // partial message leaves with the exception.
                                message.price_ = Collections.unmodifiableList(message.price_);
                            }
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    if ((mutableBits & 1) != 0) {
                        message.price_ = Collections.unmodifiableList(message.price_);
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty list. The parser and buildPartial store only unmodifiable
         * lists here.
         */
        public List<PriceResult> price_;

        public PriceResponse(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DiscountProto.priceResponseFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(PriceResponse.class, PriceResponse.Builder.class);
            return table;
        }

        @Override
        public final PriceResponse.Builder toBuilder() {
            PriceResponse.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new PriceResponse.Builder();
            } else {
                builder = new PriceResponse.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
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
            if (!(obj instanceof PriceResponse)) {
                return super.equals(obj);
            }
            PriceResponse other = (PriceResponse) obj;
            if (!price_.equals(other.price_)) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Each element costs a tag byte, a length prefix and its own size. Example: two elements
         * of 3 bytes each give (1 + 1 + 3) × 2 = 10.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < price_.size(); i++) {
                dataSize += CodedOutputStream.computeMessageSize(1, price_.get(i));
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + dataSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // An empty list adds nothing beyond the descriptor seed. Otherwise the list's hash,
            // which depends on order, is mixed in under number 1.
            int fieldHash = DiscountProto.priceResponseDescriptor.hashCode() + 779;
            int finalHash = (price_.size() > 0 ? HashCombiner.combineHash(fieldHash, 37, 1, 53) + price_.hashCode() : fieldHash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + finalHash;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            for (int i = 0; i < price_.size(); i++) {
                stream.writeMessage(1, price_.get(i));
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Empty by default, so size, write and equals can iterate without a null check.
         */
        public PriceResponse() {
            price_ = Collections.emptyList();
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
        public final Parser<PriceResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Builder with two ways to hold elements: a plain list, or priceBuilder_ once that has
         * been created. Only one of them is in charge at a time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Bit 1 means price_ is a private ArrayList this builder may change in place. When the
             * bit is clear, the list may be shared and must be copied before adding to it.
             */
            public int bitField0_;
            /**
             * When non-null, this holds the elements, and buildPartial takes the list from it
             * instead of from price_.
             */
            public RepeatedFieldBuilderV3<PriceResult, PriceResult.Builder, PriceResultOrBuilder> priceBuilder_;
            public List<PriceResult> price_ = Collections.emptyList();

            public Builder() {
                super(null);
                PriceResponse defaultInstance = PriceResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DiscountProto.priceResponseFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(PriceResponse.class, PriceResponse.Builder.class);
                return table;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * In list mode, freezes price_ and clears bit 1 before sharing it with the result, so
             * later additions copy it first. In builder mode, the repeated field builder produces
             * the list.
             */
            @Override
            public final PriceResponse buildPartial() {
                PriceResponse result = new PriceResponse(this);
                int fromBits = this.bitField0_;
                RepeatedFieldBuilderV3<PriceResult, PriceResult.Builder, PriceResultOrBuilder> priceBuilder = this.priceBuilder_;
                if (priceBuilder == null) {
                    if ((fromBits & 1) != 0) {
                        price_ = Collections.unmodifiableList(price_);
                        this.bitField0_ &= ~1;
                    }
                    result.price_ = price_;
                } else {
                    result.price_ = priceBuilder.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Same parse-then-merge flow as Token.Builder's stream mergeFrom.
             */
            public final PriceResponse.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    PriceResponse unfinished = null;
                    PriceResponse parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = PriceResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (PriceResponse) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * In list mode, an empty builder list simply shares the other message's frozen list,
             * with bit 1 cleared. A non-empty one is copied once, if not already private, and then
             * extended. Example: ours [p] with other [q, r] gives [p, q, r].
             */
            public final PriceResponse.Builder mergeFrom(PriceResponse other) {
                if (other == PriceResponse.DEFAULT_INSTANCE) {
                    return this;
                }
                if (this.priceBuilder_ == null) {
                    if (!other.price_.isEmpty()) {
                        if (price_.isEmpty()) {
                            price_ = other.price_;
                            bitField0_ &= ~1;
                        } else {
                            if ((bitField0_ & 1) == 0) {
                                price_ = new ArrayList<>(price_);
                                bitField0_ |= 1;
                            }
                            price_.addAll(other.price_);
                        }
                        onChanged();
                    }
                } else if (!other.price_.isEmpty()) {
                    // An empty repeated field builder is disposed, and the builder switches back
                    // to list mode holding the other message's list.
                    if (this.priceBuilder_.isEmpty()) {
                        this.priceBuilder_.dispose();
                        this.priceBuilder_ = null;
                        price_ = other.price_;
                        bitField0_ &= ~1;
                        PriceResponse defaultInstance = PriceResponse.DEFAULT_INSTANCE;
                        this.priceBuilder_ = null;
                    } else {
                        this.priceBuilder_.addAllMessages(other.price_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                PriceResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof PriceResponse) {
                    mergeFrom((PriceResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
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
            public final PriceResponse.Builder clone() {
                return super.clone();
            }

            @Override
            public final PriceResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PriceResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return DiscountProto.priceResponseDescriptor;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Kinds of discount stored in Discount's discountType_ field. UNRECOGNIZED stands for numbers
     * outside the declared set.
     */
    public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_DISCOUNT_TYPE(0),
        PERCENT(1),
        DISCOUNT(2),
        FIXED(3),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        DiscountType(int value) {
            this.value = value;
        }

        /**
         * Throws for UNRECOGNIZED and otherwise returns the declared number. Discount uses
         * UNKNOWN_DISCOUNT_TYPE's 0 to decide whether field 10 is written.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Kinds of condition stored in Discount's conditionType_ field, with UNRECOGNIZED for numbers
     * outside the declared set.
     */
    public enum ConditionType implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_CONDITION_TYPE(0),
        ARTICLE_QUANTITY(1),
        UNRECOGNIZED(-1);

        public final int value;

        static {
            values();
        }

        ConditionType(int value) {
            this.value = value;
        }

        /**
         * Throws for UNRECOGNIZED. Discount relies on UNKNOWN_CONDITION_TYPE returning 0 to decide
         * whether field 8 is written.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }
}
