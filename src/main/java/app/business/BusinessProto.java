package app.business;

import java.util.ArrayList;
import java.util.Objects;
import app.address.LocationProto;
import app.address.PaginationProto;
import app.identity.grpc.TokenProto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldMask;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rpc.messages.RpcMessages;

/**
 * The business service's requests and replies (src/main/proto app/business/business_service.proto).
 * The class was missing: written from BusinessClientImpl, which sends a TokenRequest, a SearchRequest
 * or a LocatedRequest and reads a BusinessResponse, TokenResponse or PageResponse, and from the
 * parsers of the replies' pages beside it, with only what a client sends and reads.
 */
public final class BusinessProto {
    public static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{"\n#app/business/business_service.proto\022\014a" +
            "pp.business\032\032app/address/location.proto\032" +
            "\034app/address/pagination.proto\032\033app/busin" +
            "ess/business.proto\032\035app/identity/grpc/to" +
            "ken.proto\032 google/protobuf/field_mask.pr" +
            "oto\032\036google/protobuf/wrappers.proto\"\200\001\n\014" +
            "TokenRequest\022+\n\005token\030\001 \001(\0132\034.app.identi" +
            "ty.grpc.TokenData\022\023\n\013business_id\030\002 \001(\t\022." +
            "\n\nfield_mask\030\003 \001(\0132\032.google.protobuf.Fie" +
            "ldMask\"\177\n\020BusinessResponse\0226\n\ttoken_err\030" +
            "\001 \001(\0162!.app.identity.grpc.TokenErrorCode" +
            "H\000\022*\n\010business\030\002 \001(\0132\026.app.business.Busi" +
            "nessH\000B\007\n\005value\"K\n\014KeywordQuery\022.\n\010keywo" +
            "rds\030\001 \001(\0132\034.google.protobuf.StringValue\022" +
            "\013\n\003ids\030\002 \003(\t\"\302\001\n\rSearchRequest\022+\n\005token\030" +
            "\001 \001(\0132\034.app.identity.grpc.TokenData\022*\n\006f" +
            "ilter\030\002 \001(\0132\032.app.business.KeywordQuery\022" +
            "(\n\006paging\030\003 \001(\0132\030.app.address.PageReques" +
            "t\022.\n\nfield_mask\030\004 \001(\0132\032.google.protobuf." +
            "FieldMask\"j\n\016LocatedRequest\022(\n\003req\030\001 \001(\013" +
            "2\033.app.business.SearchRequest\022.\n\010locatio" +
            "n\030\002 \001(\0132\034.app.address.LocationMessage\"\216\003" +
            "\n\014PageResponse\0226\n\ttoken_err\030\001 \001(\0162!.app." +
            "identity.grpc.TokenErrorCodeH\000\022/\n\004page\030\002" +
            " \001(\0132\037.app.business.PageResponse.PageH\000\032" +
            "O\n\021DistancedBusiness\022(\n\010business\030\001 \001(\0132\026" +
            ".app.business.Business\022\020\n\010distance\030\002 \001(\001" +
            "\032R\n\010PageItem\022\n\n\002id\030\001 \001(\t\022:\n\004data\030\002 \001(\0132," +
            ".app.business.PageResponse.DistancedBusi" +
            "ness\032g\n\004Page\022,\n\tpage_info\030\001 \001(\0132\031.app.ad" +
            "dress.PageResponse\0221\n\004node\030\002 \003(\0132#.app.b" +
            "usiness.PageResponse.PageItemB\007\n\005value\"\276" +
            "\002\n\rTokenResponse\0226\n\ttoken_err\030\001 \001(\0162!.ap" +
            "p.identity.grpc.TokenErrorCodeH\000\0228\n\004page" +
            "\030\002 \001(\0132(.app.business.TokenResponse.Curs" +
            "orHolderH\000\032@\n\010InfoItem\022\n\n\002id\030\001 \001(\t\022(\n\010bu" +
            "siness\030\002 \001(\0132\026.app.business.Business\032p\n\014" +
            "CursorHolder\022,\n\tpage_info\030\001 \001(\0132\031.app.ad" +
            "dress.PageResponse\0222\n\004node\030\002 \003(\0132$.app.b" +
            "usiness.TokenResponse.InfoItemB\007\n\005value2" +
            "\202\002\n\017BusinessService\022I\n\013GetBusiness\022\032.app" +
            ".business.TokenRequest\032\036.app.business.Bu" +
            "sinessResponse\022L\n\020SearchBusinesses\022\033.app" +
            ".business.SearchRequest\032\033.app.business.T" +
            "okenResponse\022V\n\032SearchBusinessesByLocati" +
            "on\022\034.app.business.LocatedRequest\032\032.app.b" +
            "usiness.PageResponseB\035\n\014app.businessB\rBu" +
            "sinessProtob\006proto3"},
            new Descriptors.FileDescriptor[]{LocationProto.fileDescriptor, PaginationProto.descriptor, BusinessProto2.descriptor,
                    TokenProto.fileDescriptor, FieldMaskProto.getDescriptor(), WrappersProto.getDescriptor()});

    static Descriptors.Descriptor type(int index) {
        return fileDescriptor.getMessageTypes().get(index);
    }

    static GeneratedMessageV3.FieldAccessorTable table(Descriptors.Descriptor descriptor, String... names) {
        return new GeneratedMessageV3.FieldAccessorTable(descriptor, names);
    }

    static TokenProto.TokenErrorCode tokenError(Object number) {
        TokenProto.TokenErrorCode code = TokenProto.TokenErrorCode.valueOf((Integer) number);
        return code == null ? TokenProto.TokenErrorCode.UNRECOGNIZED : code;
    }

    /**
     * The parser of a message that its builder reads.
     */
    static <M extends Message> Parser<M> parser(java.util.function.Supplier<GeneratedMessageV3.Builder<?>> builders) {
        return new AbstractParser<M>() {
            @Override
            @SuppressWarnings("unchecked")
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                GeneratedMessageV3.Builder<?> builder = builders.get();
                try {
                    builder.mergeFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return (M) builder.buildPartial();
            }
        };
    }

    /**
     * Asks for one business by its id; the field mask names the fields wanted.
     */
    public static final class TokenRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(0);
        static final FieldAccessorTable accessorTable = table(descriptor, "Token", "BusinessId", "FieldMask");
        public static final TokenRequest DEFAULT_INSTANCE = new TokenRequest();
        public static final Parser<TokenRequest> PARSER = parser(Builder::new);
        public TokenProto.TokenData token;
        public Object businessId = "";
        public FieldMask fieldMask;

        public TokenRequest() {
        }

        public TokenRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static TokenRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public TokenProto.TokenData getToken() {
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        public String getBusinessId() {
            return businessId instanceof String ? (String) businessId : ((ByteString) businessId).toStringUtf8();
        }

        public FieldMask getFieldMask() {
            return fieldMask == null ? FieldMask.getDefaultInstance() : fieldMask;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (token != null) {
                output.writeMessage(1, token);
            }
            if (!GeneratedMessageV3.isStringEmpty(businessId)) {
                GeneratedMessageV3.writeString(output, 2, businessId);
            }
            if (fieldMask != null) {
                output.writeMessage(3, fieldMask);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (token != null) {
                    size += CodedOutputStream.computeMessageSize(1, token);
                }
                if (!GeneratedMessageV3.isStringEmpty(businessId)) {
                    size += GeneratedMessageV3.computeStringSize(2, businessId);
                }
                if (fieldMask != null) {
                    size += CodedOutputStream.computeMessageSize(3, fieldMask);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(TokenRequest.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public TokenRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TokenRequest> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public TokenProto.TokenData token;
            public String businessId = "";
            public FieldMask fieldMask;

            public Builder mergeFrom(TokenRequest other) {
                if (other.token != null) {
                    token = other.token;
                }
                if (!GeneratedMessageV3.isStringEmpty(other.businessId)) {
                    businessId = other.getBusinessId();
                }
                if (other.fieldMask != null) {
                    fieldMask = other.fieldMask;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof TokenRequest ? mergeFrom((TokenRequest) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                    } else if (tag == 18) {
                        businessId = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        fieldMask = input.readMessage(FieldMask.parser(), registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public TokenRequest build() {
                return buildPartial();
            }

            @Override
            public TokenRequest buildPartial() {
                TokenRequest result = new TokenRequest(this);
                result.token = token;
                result.businessId = businessId;
                result.fieldMask = fieldMask;
                onBuilt();
                return result;
            }

            @Override
            public TokenRequest getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(TokenRequest.class, Builder.class);
            }
        }
    }

    /**
     * The business asked for, a token error, or neither when no business has the id.
     */
    public static final class BusinessResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(1);
        static final FieldAccessorTable accessorTable = table(descriptor, "TokenErr", "Business", "Value");
        public static final BusinessResponse DEFAULT_INSTANCE = new BusinessResponse();
        public static final Parser<BusinessResponse> PARSER = parser(Builder::new);
        /**
         * The set field's number (0 for none) and its value.
         */
        public int valueCase_;
        public Object value_;

        public enum ValueCase {
            TOKEN_ERR, BUSINESS, VALUE_NOT_SET
        }

        public BusinessResponse() {
        }

        public BusinessResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public ValueCase getValueCase() {
            return valueCase_ == 1 ? ValueCase.TOKEN_ERR : valueCase_ == 2 ? ValueCase.BUSINESS : ValueCase.VALUE_NOT_SET;
        }

        public TokenProto.TokenErrorCode getTokenErr() {
            return valueCase_ == 1 ? tokenError(value_) : TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
        }

        public BusinessProto2.Business getBusiness() {
            return valueCase_ == 2 ? (BusinessProto2.Business) value_ : BusinessProto2.Business.DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeEnum(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                output.writeMessage(2, (BusinessProto2.Business) value_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (valueCase_ == 1) {
                    size += CodedOutputStream.computeEnumSize(1, (Integer) value_);
                }
                if (valueCase_ == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (BusinessProto2.Business) value_);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(BusinessResponse.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public BusinessResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BusinessResponse> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public int valueCase_;
            public Object value_;

            public Builder mergeFrom(BusinessResponse other) {
                if (other.valueCase_ != 0) {
                    valueCase_ = other.valueCase_;
                    value_ = other.value_;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof BusinessResponse ? mergeFrom((BusinessResponse) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 8) {
                        valueCase_ = 1;
                        value_ = input.readEnum();
                    } else if (tag == 18) {
                        valueCase_ = 2;
                        value_ = input.readMessage(BusinessProto2.Business.PARSER, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public BusinessResponse build() {
                return buildPartial();
            }

            @Override
            public BusinessResponse buildPartial() {
                BusinessResponse result = new BusinessResponse(this);
                result.valueCase_ = valueCase_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public BusinessResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(BusinessResponse.class, Builder.class);
            }
        }
    }

    /**
     * The words that a search looks for.
     */
    public static final class KeywordQuery extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(2);
        static final FieldAccessorTable accessorTable = table(descriptor, "Keywords", "Ids");
        public static final KeywordQuery DEFAULT_INSTANCE = new KeywordQuery();
        public static final Parser<KeywordQuery> PARSER = new PageListParser();
        public StringValue keywords;
        public LazyStringList ids = LazyStringArrayList.EMPTY;

        /**
         * Parses a KeywordQuery from wire data. Field 1 is a nested message and field 2 is a repeated
         * string.
         */
        public static final class PageListParser extends AbstractParser {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                BusinessProto.KeywordQuery query = new BusinessProto.KeywordQuery();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                // The keyword list is created only on the first field-2 entry. Without one, it keeps its
                // constructor value.
                boolean keywordsCreated = false;
                // Reads fields until the end of input or an end-group tag.
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of input.
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                // Tag 10 is field 1, length-delimited. A repeat is merged into the earlier
                                // value rather than replacing it.
                                StringValue.Builder businessBuilder = null;
                                StringValue business = query.keywords;
                                if (business != null) {
                                    businessBuilder = business.toBuilder();
                                }
                                StringValue parsedBusiness = input.readMessage(StringValue.parser(), extensionRegistry);
                                query.keywords = parsedBusiness;
                                if (businessBuilder != null) {
                                    businessBuilder.mergeFrom(parsedBusiness);
                                    query.keywords = businessBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Tag 18 is field 2, length-delimited. Each entry is appended in input
                                // order, and duplicates are kept.
                                String keyword = input.readStringRequireUtf8();
                                if (!(keywordsCreated)) {
                                    query.ids = new LazyStringArrayList();
                                    keywordsCreated = true;
                                }
                                query.ids.add(keyword);
                            } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                // A false result from unknownFields.z ends the loop without an error.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The message built so far is stored on the exception before it is rethrown.
                            e.setUnfinishedMessage(query);
                            throw e;
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                            wrapped.setUnfinishedMessage(query);
                            throw wrapped;
                        }
                    } catch (Throwable th) {
                        // Finishing here too gives the message stored on the exception the same final form
                        // as a normal return.
                        if (keywordsCreated) {
                            query.ids = query.ids.getUnmodifiableView();
                        }
                        query.setParsedUnknownFields(unknownFields.build());
                        throw th;
                    }
                }
                if (keywordsCreated) {
                    query.ids = query.ids.getUnmodifiableView();
                }
                query.setParsedUnknownFields(unknownFields.build());
                return query;
            }
        }

        public KeywordQuery() {
        }

        public KeywordQuery(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static KeywordQuery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public StringValue getKeywords() {
            return keywords == null ? StringValue.getDefaultInstance() : keywords;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (keywords != null) {
                output.writeMessage(1, keywords);
            }
            for (int i = 0; i < ids.size(); i++) {
                output.writeString(2, ids.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (keywords != null) {
                    size += CodedOutputStream.computeMessageSize(1, keywords);
                }
                for (String id : ids) {
                    size += CodedOutputStream.computeStringSize(2, id);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(KeywordQuery.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public KeywordQuery getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<KeywordQuery> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public StringValue keywords;
            public List<String> ids = new ArrayList<>();

            public Builder mergeFrom(KeywordQuery other) {
                if (other.keywords != null) {
                    keywords = other.keywords;
                }
                ids.addAll(other.ids);
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof KeywordQuery ? mergeFrom((KeywordQuery) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        keywords = input.readMessage(StringValue.parser(), registry);
                    } else if (tag == 18) {
                        ids.add(input.readStringRequireUtf8());
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public KeywordQuery build() {
                return buildPartial();
            }

            @Override
            public KeywordQuery buildPartial() {
                KeywordQuery result = new KeywordQuery(this);
                result.keywords = keywords;
                result.ids = new LazyStringArrayList(ids).getUnmodifiableView();
                onBuilt();
                return result;
            }

            @Override
            public KeywordQuery getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(KeywordQuery.class, Builder.class);
            }
        }
    }

    /**
     * A search for businesses: the token, the words, the page and the fields wanted.
     */
    public static final class SearchRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(3);
        static final FieldAccessorTable accessorTable = table(descriptor, "Token", "Filter", "Paging", "FieldMask");
        public static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();
        public static final Parser<SearchRequest> PARSER = new CacheUpdateParser();
        public TokenProto.TokenData token;
        public KeywordQuery filter;
        public PaginationProto.PageRequest paging;
        public FieldMask fieldMask;

        /**
         * Parses a SearchRequest with four nested message fields: token (1), filter (2), paging (3) and
         * fieldMask (4).
         */
        public static final class CacheUpdateParser extends AbstractParser {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                BusinessProto.SearchRequest request = new BusinessProto.SearchRequest();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                // Reads fields until the end of input or an end-group tag.
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of input.
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                // Tag 10 is field 1, length-delimited. A repeated token is merged through
                                // the earlier token's builder.
                                TokenProto.TokenData.TokenDataBuilder tokenDataBuilder = null;
                                TokenProto.TokenData tokenData = request.token;
                                if (tokenData != null) {
                                    tokenDataBuilder = tokenData.toBuilder();
                                }
                                TokenProto.TokenData parsedToken = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                                request.token = parsedToken;
                                if (tokenDataBuilder != null) {
                                    tokenDataBuilder.mergeData(parsedToken);
                                    request.token = tokenDataBuilder.build();
                                }
                            } else if (tag == 18) {
                                // Tag 18 is field 2. A repeated filter is merged into the earlier one.
                                BusinessProto.KeywordQuery.Builder builder = null;
                                BusinessProto.KeywordQuery filter = request.filter;
                                if (filter != null) {
                                    builder = filter.toBuilder();
                                }
                                BusinessProto.KeywordQuery parsedFilter = input.readMessage(BusinessProto.KeywordQuery.PARSER, extensionRegistry);
                                request.filter = parsedFilter;
                                if (builder != null) {
                                    builder.mergeFrom(parsedFilter);
                                    request.filter = builder.build();
                                }
                            } else if (tag == 26) {
                                // Tag 26 is field 3. A repeated paging message is merged into the earlier
                                // one.
                                PaginationProto.PageRequest.Builder pagingBuilder = null;
                                PaginationProto.PageRequest pageRequest = request.paging;
                                if (pageRequest != null) {
                                    pagingBuilder = pageRequest.toBuilder();
                                }
                                PaginationProto.PageRequest parsedPaging = (PaginationProto.PageRequest) input.readMessage(PaginationProto.PageRequest.PARSER, extensionRegistry);
                                request.paging = parsedPaging;
                                if (pagingBuilder != null) {
                                    pagingBuilder.mergeFrom(parsedPaging);
                                    request.paging = pagingBuilder.build();
                                }
                            } else if (tag == 34) {
                                // Tag 34 is field 4. A repeated fieldMask goes through the earlier value's
                                // builder, like the other fields.
                                FieldMask.Builder fieldMaskBuilder = null;
                                FieldMask fieldMask = request.fieldMask;
                                if (fieldMask != null) {
                                    fieldMaskBuilder = fieldMask.toBuilder();
                                }
                                FieldMask parsedFieldMask = input.readMessage(FieldMask.parser(), extensionRegistry);
                                request.fieldMask = parsedFieldMask;
                                if (fieldMaskBuilder != null) {
                                    fieldMaskBuilder.mergeFrom(parsedFieldMask);
                                    request.fieldMask = fieldMaskBuilder.buildPartial();
                                }
                            } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                // A false result from unknownFields.z ends the loop without an error.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The request built so far is stored on the exception before it is rethrown.
                            e.setUnfinishedMessage(request);
                            throw e;
                        } catch (IOException e) {
                            // Other I/O failures are wrapped, so only the declared checked type leaves the
                            // parser.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                            wrapped.setUnfinishedMessage(request);
                            throw wrapped;
                        }
                    } catch (Throwable th) {
                        // Unknown fields are attached on failure as well, so the partial request keeps
                        // what was read.
                        request.setParsedUnknownFields(unknownFields.build());
                        throw th;
                    }
                }
                request.setParsedUnknownFields(unknownFields.build());
                return request;
            }
        }

        public SearchRequest() {
        }

        public SearchRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static SearchRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public TokenProto.TokenData getToken() {
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        public KeywordQuery getFilter() {
            return filter == null ? KeywordQuery.DEFAULT_INSTANCE : filter;
        }

        public PaginationProto.PageRequest getPaging() {
            return paging == null ? PaginationProto.PageRequest.defaultInstance : paging;
        }

        public FieldMask getFieldMask() {
            return fieldMask == null ? FieldMask.getDefaultInstance() : fieldMask;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (token != null) {
                output.writeMessage(1, token);
            }
            if (filter != null) {
                output.writeMessage(2, filter);
            }
            if (paging != null) {
                output.writeMessage(3, paging);
            }
            if (fieldMask != null) {
                output.writeMessage(4, fieldMask);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (token != null) {
                    size += CodedOutputStream.computeMessageSize(1, token);
                }
                if (filter != null) {
                    size += CodedOutputStream.computeMessageSize(2, filter);
                }
                if (paging != null) {
                    size += CodedOutputStream.computeMessageSize(3, paging);
                }
                if (fieldMask != null) {
                    size += CodedOutputStream.computeMessageSize(4, fieldMask);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(SearchRequest.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public SearchRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SearchRequest> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public TokenProto.TokenData token;
            public KeywordQuery filter;
            public PaginationProto.PageRequest paging;
            public FieldMask fieldMask;

            public Builder mergeFrom(SearchRequest other) {
                if (other.token != null) {
                    token = other.token;
                }
                if (other.filter != null) {
                    filter = other.filter;
                }
                if (other.paging != null) {
                    paging = other.paging;
                }
                if (other.fieldMask != null) {
                    fieldMask = other.fieldMask;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof SearchRequest ? mergeFrom((SearchRequest) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                    } else if (tag == 18) {
                        filter = input.readMessage(KeywordQuery.PARSER, registry);
                    } else if (tag == 26) {
                        paging = (PaginationProto.PageRequest) input.readMessage(PaginationProto.PageRequest.PARSER, registry);
                    } else if (tag == 34) {
                        fieldMask = input.readMessage(FieldMask.parser(), registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public SearchRequest build() {
                return buildPartial();
            }

            @Override
            public SearchRequest buildPartial() {
                SearchRequest result = new SearchRequest(this);
                result.token = token;
                result.filter = filter;
                result.paging = paging;
                result.fieldMask = fieldMask;
                onBuilt();
                return result;
            }

            @Override
            public SearchRequest getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(SearchRequest.class, Builder.class);
            }
        }
    }

    /**
     * A search for businesses around a point, nearest first.
     */
    public static final class LocatedRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(4);
        static final FieldAccessorTable accessorTable = table(descriptor, "Req", "Location");
        public static final LocatedRequest DEFAULT_INSTANCE = new LocatedRequest();
        public static final Parser<LocatedRequest> PARSER = parser(Builder::new);
        public SearchRequest req;
        public LocationProto.LocationMessage location;

        public LocatedRequest() {
        }

        public LocatedRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static LocatedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public SearchRequest getReq() {
            return req == null ? SearchRequest.DEFAULT_INSTANCE : req;
        }

        public LocationProto.LocationMessage getLocation() {
            return location == null ? LocationProto.LocationMessage.DEFAULT_INSTANCE : location;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (req != null) {
                output.writeMessage(1, req);
            }
            if (location != null) {
                output.writeMessage(2, location);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (req != null) {
                    size += CodedOutputStream.computeMessageSize(1, req);
                }
                if (location != null) {
                    size += CodedOutputStream.computeMessageSize(2, location);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(LocatedRequest.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public LocatedRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<LocatedRequest> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public SearchRequest req;
            public LocationProto.LocationMessage location;

            public Builder mergeFrom(LocatedRequest other) {
                if (other.req != null) {
                    req = other.req;
                }
                if (other.location != null) {
                    location = other.location;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof LocatedRequest ? mergeFrom((LocatedRequest) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        req = input.readMessage(SearchRequest.PARSER, registry);
                    } else if (tag == 18) {
                        location = (LocationProto.LocationMessage) input.readMessage(LocationProto.LocationMessage.PARSER, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public LocatedRequest build() {
                return buildPartial();
            }

            @Override
            public LocatedRequest buildPartial() {
                LocatedRequest result = new LocatedRequest(this);
                result.req = req;
                result.location = location;
                onBuilt();
                return result;
            }

            @Override
            public LocatedRequest getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(LocatedRequest.class, Builder.class);
            }
        }
    }

    /**
     * A page of businesses around a point, each with its distance, or a token error.
     */
    public static final class PageResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(5);
        static final FieldAccessorTable accessorTable = table(descriptor, "TokenErr", "Page", "Value");
        public static final PageResponse DEFAULT_INSTANCE = new PageResponse();
        public static final Parser<PageResponse> PARSER = parser(Builder::new);
        /**
         * The set field's number (0 for none) and its value.
         */
        public int valueCase_;
        public Object value_;

        public enum ValueCase {
            TOKEN_ERR, PAGE, VALUE_NOT_SET
        }

        public PageResponse() {
        }

        public PageResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public ValueCase getValueCase() {
            return valueCase_ == 1 ? ValueCase.TOKEN_ERR : valueCase_ == 2 ? ValueCase.PAGE : ValueCase.VALUE_NOT_SET;
        }

        public TokenProto.TokenErrorCode getTokenErr() {
            return valueCase_ == 1 ? tokenError(value_) : TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
        }

        public Page getPage() {
            return valueCase_ == 2 ? (Page) value_ : Page.DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeEnum(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                output.writeMessage(2, (Page) value_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (valueCase_ == 1) {
                    size += CodedOutputStream.computeEnumSize(1, (Integer) value_);
                }
                if (valueCase_ == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (Page) value_);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(PageResponse.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public PageResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PageResponse> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public int valueCase_;
            public Object value_;

            public Builder mergeFrom(PageResponse other) {
                if (other.valueCase_ != 0) {
                    valueCase_ = other.valueCase_;
                    value_ = other.value_;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof PageResponse ? mergeFrom((PageResponse) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 8) {
                        valueCase_ = 1;
                        value_ = input.readEnum();
                    } else if (tag == 18) {
                        valueCase_ = 2;
                        value_ = input.readMessage(Page.PARSER, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public PageResponse build() {
                return buildPartial();
            }

            @Override
            public PageResponse buildPartial() {
                PageResponse result = new PageResponse(this);
                result.valueCase_ = valueCase_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public PageResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(PageResponse.class, Builder.class);
            }
        }

        /**
         * A business and its distance from the point, in kilometres.
         */
        public static final class DistancedBusiness extends GeneratedMessageV3 {
            private static final long serialVersionUID = 0L;
            static final Descriptors.Descriptor descriptor = PageResponse.descriptor.getNestedTypes().get(0);
            static final FieldAccessorTable accessorTable = table(descriptor, "Business", "Distance");
            public static final DistancedBusiness DEFAULT_INSTANCE = new DistancedBusiness();
            public static final EntryValueParser PARSER = new EntryValueParser();

            /**
             * Parses a DistancedBusiness. Field 1 is a nested Business, and field 2 is a fixed 64-bit
             * distance.
             */
            public static final class EntryValueParser extends AbstractParser {
                @Override
                public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    BusinessProto.PageResponse.DistancedBusiness distancedBusiness = new BusinessProto.PageResponse.DistancedBusiness();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    // Reads fields until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input.
                                if (tag == 0) {
                                    break;
                                } else if (tag == 10) {
                                    // Tag 10 is field 1, length-delimited. A repeat is merged into the earlier
                                    // Business.
                                    BusinessProto2.Business.BusinessBuilder businessBuilder = null;
                                    BusinessProto2.Business business = distancedBusiness.business;
                                    if (business != null) {
                                        businessBuilder = business.toBuilder();
                                    }
                                    BusinessProto2.Business parsedBusiness = input.readMessage(BusinessProto2.Business.PARSER, extensionRegistry);
                                    distancedBusiness.business = parsedBusiness;
                                    if (businessBuilder != null) {
                                        businessBuilder.mergeBusiness(parsedBusiness);
                                        distancedBusiness.business = businessBuilder.buildPartial();
                                    }
                                } else if (tag == 17) {
                                    // Tag 17 is field 2 with wire type 1, a fixed 64-bit value. A later
                                    // occurrence overwrites the earlier one.
                                    distancedBusiness.distance = input.readDouble();
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    // A false result from unknownFields.z ends the loop.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The message built so far is stored on the exception before it is rethrown.
                                e.setUnfinishedMessage(distancedBusiness);
                                throw e;
                            } catch (IOException e) {
                                // Other I/O failures are wrapped, so only the declared checked type leaves the
                                // parser.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(distancedBusiness);
                                throw wrapped;
                            }
                        } catch (Throwable th) {
                            distancedBusiness.setParsedUnknownFields(unknownFields.build());
                            throw th;
                        }
                    }
                    distancedBusiness.setParsedUnknownFields(unknownFields.build());
                    return distancedBusiness;
                }
            }
            public BusinessProto2.Business business;
            public double distance;

            public DistancedBusiness() {
            }

            public DistancedBusiness(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            // Lets the parser, which is not a subclass, set what it read.
            public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public BusinessProto2.Business getBusiness() {
                return business == null ? BusinessProto2.Business.DEFAULT_INSTANCE : business;
            }

            public double getDistance() {
                return distance;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (business != null) {
                    output.writeMessage(1, business);
                }
                if (Double.doubleToRawLongBits(distance) != 0) {
                    output.writeDouble(2, distance);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    if (business != null) {
                        size += CodedOutputStream.computeMessageSize(1, business);
                    }
                    if (Double.doubleToRawLongBits(distance) != 0) {
                        size += CodedOutputStream.computeDoubleSize(2, distance);
                    }
                    memoizedSize = size;
                }
                return size;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(DistancedBusiness.class, Builder.class);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return new Builder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            public DistancedBusiness getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<DistancedBusiness> getParserForType() {
                return PARSER;
            }

            // A proto3 message has no required fields.
            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
                return RpcMessages.fieldsOf(descriptor, this);
            }


            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public BusinessProto2.Business business;
                public double distance;

                public Builder mergeFrom(DistancedBusiness other) {
                    if (other.business != null) {
                        business = other.business;
                    }
                    if (other.distance != 0D) {
                        distance = other.distance;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    return other instanceof DistancedBusiness ? mergeFrom((DistancedBusiness) other) : super.mergeFrom(other);
                }

                @Override
                public DistancedBusiness build() {
                    return buildPartial();
                }

                @Override
                public DistancedBusiness buildPartial() {
                    DistancedBusiness result = new DistancedBusiness(this);
                    result.business = business;
                    result.distance = distance;
                    onBuilt();
                    return result;
                }

                @Override
                public DistancedBusiness getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public boolean isInitialized() {
                    return true;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable.ensureFieldAccessorsInitialized(DistancedBusiness.class, Builder.class);
                }
            }
        }

        /**
         * A node of the page: its cursor and its business.
         */
        public static final class PageItem extends GeneratedMessageV3 {
            private static final long serialVersionUID = 0L;
            static final Descriptors.Descriptor descriptor = PageResponse.descriptor.getNestedTypes().get(1);
            static final FieldAccessorTable accessorTable = table(descriptor, "Id", "Data");
            public static final PageItem DEFAULT_INSTANCE = new PageItem();
            public static final EntryParser PARSER = new EntryParser();

            /**
             * Parses a PageItem. Field 1 is a string, and field 2 is a nested DistancedBusiness message.
             */
            public static final class EntryParser extends AbstractParser {
                @Override
                public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    BusinessProto.PageResponse.PageItem item = new BusinessProto.PageResponse.PageItem();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    // Reads fields until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input.
                                if (tag == 0) {
                                    break;
                                } else if (tag == 10) {
                                    // Tag 10 is field 1. A later occurrence replaces the earlier string.
                                    item.getEntry = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    // Tag 18 is field 2. A repeat is merged into the earlier value instead of
                                    // replacing it.
                                    BusinessProto.PageResponse.DistancedBusiness.Builder builder = null;
                                    BusinessProto.PageResponse.DistancedBusiness distancedBusiness = item.business;
                                    if (distancedBusiness != null) {
                                        builder = distancedBusiness.toBuilder();
                                    }
                                    BusinessProto.PageResponse.DistancedBusiness parsedBusiness = (BusinessProto.PageResponse.DistancedBusiness) input.readMessage(BusinessProto.PageResponse.DistancedBusiness.PARSER, extensionRegistry);
                                    item.business = parsedBusiness;
                                    if (builder != null) {
                                        builder.mergeFrom(parsedBusiness);
                                        item.business = builder.build();
                                    }
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    // A false result from unknownFields.z ends the loop without an error.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled item is stored on the exception before it is rethrown.
                                e.setUnfinishedMessage(item);
                                throw e;
                            } catch (IOException e) {
                                // Other I/O failures are wrapped, so only the declared checked type leaves the
                                // parser.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(item);
                                throw wrapped;
                            }
                        } catch (Throwable th) {
                            item.setParsedUnknownFields(unknownFields.build());
                            throw th;
                        }
                    }
                    item.setParsedUnknownFields(unknownFields.build());
                    return item;
                }
            }
            public Object getEntry = "";
            public DistancedBusiness business;

            public PageItem() {
            }

            public PageItem(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            // Lets the parser, which is not a subclass, set what it read.
            public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public String getId() {
                return getEntry instanceof String ? (String) getEntry : ((ByteString) getEntry).toStringUtf8();
            }

            public DistancedBusiness getData() {
                return business == null ? DistancedBusiness.DEFAULT_INSTANCE : business;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(getEntry)) {
                    GeneratedMessageV3.writeString(output, 1, getEntry);
                }
                if (business != null) {
                    output.writeMessage(2, business);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    if (!GeneratedMessageV3.isStringEmpty(getEntry)) {
                        size += GeneratedMessageV3.computeStringSize(1, getEntry);
                    }
                    if (business != null) {
                        size += CodedOutputStream.computeMessageSize(2, business);
                    }
                    memoizedSize = size;
                }
                return size;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(PageItem.class, Builder.class);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return new Builder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            public PageItem getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<PageItem> getParserForType() {
                return PARSER;
            }

            // A proto3 message has no required fields.
            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
                return RpcMessages.fieldsOf(descriptor, this);
            }


            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public String id = "";
                public DistancedBusiness data;

                public Builder mergeFrom(PageItem other) {
                    if (!GeneratedMessageV3.isStringEmpty(other.getEntry)) {
                        id = other.getId();
                    }
                    if (other.business != null) {
                        data = other.business;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    return other instanceof PageItem ? mergeFrom((PageItem) other) : super.mergeFrom(other);
                }

                @Override
                public PageItem build() {
                    return buildPartial();
                }

                @Override
                public PageItem buildPartial() {
                    PageItem result = new PageItem(this);
                    result.getEntry = id;
                    result.business = data;
                    onBuilt();
                    return result;
                }

                @Override
                public PageItem getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public boolean isInitialized() {
                    return true;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable.ensureFieldAccessorsInitialized(PageItem.class, Builder.class);
                }
            }
        }

        /**
         * The page's info and its nodes.
         */
        public static final class Page extends GeneratedMessageV3 {
            private static final long serialVersionUID = 0L;
            static final Descriptors.Descriptor descriptor = PageResponse.descriptor.getNestedTypes().get(2);
            static final FieldAccessorTable accessorTable = table(descriptor, "PageInfo", "Node");
            public static final Page DEFAULT_INSTANCE = new Page();
            public static final EntryListPageParser PARSER = new EntryListPageParser();

            /**
             * Parses a Page. Field 1 is a nested cursor message, and field 2 is a repeated PageItem.
             */
            public static final class EntryListPageParser extends AbstractParser {
                @Override
                public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    BusinessProto.PageResponse.Page page = new BusinessProto.PageResponse.Page();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    // The item list is created only on the first field-2 entry. Without one, it keeps its
                    // constructor value.
                    boolean itemsCreated = false;
                    // Reads fields until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input.
                                if (tag == 0) {
                                    break;
                                } else if (tag == 10) {
                                    // Tag 10 is field 1. A repeated cursor is merged into the earlier one.
                                    PaginationProto.PageResponse.Builder builder = null;
                                    PaginationProto.PageResponse pageResponse = page.cursor;
                                    if (pageResponse != null) {
                                        builder = pageResponse.toBuilder();
                                    }
                                    PaginationProto.PageResponse parsedCursor = (PaginationProto.PageResponse) input.readMessage(PaginationProto.PageResponse.PARSER, extensionRegistry);
                                    page.cursor = parsedCursor;
                                    if (builder != null) {
                                        builder.mergeFrom(parsedCursor);
                                        page.cursor = (PaginationProto.PageResponse) builder.build();
                                    }
                                } else if (tag == 18) {
                                    // Tag 18 is field 2. Each entry appends one parsed PageItem in input
                                    // order.
                                    if (!(itemsCreated)) {
                                        page.items = new ArrayList<>();
                                        itemsCreated = true;
                                    }
                                    page.items.add((BusinessProto.PageResponse.PageItem) input.readMessage(BusinessProto.PageResponse.PageItem.PARSER, extensionRegistry));
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    // A false result from unknownFields.z ends the loop.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The page built so far is stored on the exception before it is rethrown.
                                e.setUnfinishedMessage(page);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(page);
                                throw wrapped;
                            }
                        } catch (Throwable th) {
                            // Finishing here too means the page stored on the exception also holds a read-only
                            // list.
                            if (itemsCreated) {
                                page.items = Collections.unmodifiableList(page.items);
                            }
                            page.setParsedUnknownFields(unknownFields.build());
                            throw th;
                        }
                    }
                    if (itemsCreated) {
                        // After wrapping, any later add through items throws UnsupportedOperationException.
                        page.items = Collections.unmodifiableList(page.items);
                    }
                    page.setParsedUnknownFields(unknownFields.build());
                    return page;
                }
            }
            public PaginationProto.PageResponse cursor;
            public List<PageItem> items = Collections.emptyList();

            public Page() {
            }

            public Page(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            // Lets the parser, which is not a subclass, set what it read.
            public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public PaginationProto.PageResponse getPageInfo() {
                return cursor == null ? PaginationProto.PageResponse.defaultInstance : cursor;
            }

            public List<PageItem> getNodeList() {
                return items;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (cursor != null) {
                    output.writeMessage(1, cursor);
                }
                for (PageItem each : items) {
                    output.writeMessage(2, each);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    if (cursor != null) {
                        size += CodedOutputStream.computeMessageSize(1, cursor);
                    }
                    for (PageItem each : items) {
                        size += CodedOutputStream.computeMessageSize(2, each);
                    }
                    memoizedSize = size;
                }
                return size;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(Page.class, Builder.class);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return new Builder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            public Page getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Page> getParserForType() {
                return PARSER;
            }

            // A proto3 message has no required fields.
            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
                return RpcMessages.fieldsOf(descriptor, this);
            }


            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public PaginationProto.PageResponse pageInfo;
                public List<PageItem> node = Collections.emptyList();

                public Builder mergeFrom(Page other) {
                    if (other.cursor != null) {
                        pageInfo = other.cursor;
                    }
                    if (!other.items.isEmpty()) {
                        List<PageItem> merged = new ArrayList<>(node);
                        merged.addAll(other.items);
                        node = merged;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    return other instanceof Page ? mergeFrom((Page) other) : super.mergeFrom(other);
                }

                @Override
                public Page build() {
                    return buildPartial();
                }

                @Override
                public Page buildPartial() {
                    Page result = new Page(this);
                    result.cursor = pageInfo;
                    result.items = node;
                    onBuilt();
                    return result;
                }

                @Override
                public Page getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public boolean isInitialized() {
                    return true;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable.ensureFieldAccessorsInitialized(Page.class, Builder.class);
                }
            }
        }
    }

    /**
     * A page of businesses found by keyword, or a token error.
     */
    public static final class TokenResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        static final Descriptors.Descriptor descriptor = type(6);
        static final FieldAccessorTable accessorTable = table(descriptor, "TokenErr", "Page", "Value");
        public static final TokenResponse DEFAULT_INSTANCE = new TokenResponse();
        public static final Parser<TokenResponse> PARSER = parser(Builder::new);
        /**
         * The set field's number (0 for none) and its value.
         */
        public int valueCase_;
        public Object value_;

        public enum ValueCase {
            TOKEN_ERR, PAGE, VALUE_NOT_SET
        }

        public TokenResponse() {
        }

        public TokenResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Lets the parser, which is not a subclass, set what it read.
        public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public ValueCase getValueCase() {
            return valueCase_ == 1 ? ValueCase.TOKEN_ERR : valueCase_ == 2 ? ValueCase.PAGE : ValueCase.VALUE_NOT_SET;
        }

        public TokenProto.TokenErrorCode getTokenErr() {
            return valueCase_ == 1 ? tokenError(value_) : TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
        }

        public CursorHolder getPage() {
            return valueCase_ == 2 ? (CursorHolder) value_ : CursorHolder.DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeEnum(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                output.writeMessage(2, (CursorHolder) value_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (valueCase_ == 1) {
                    size += CodedOutputStream.computeEnumSize(1, (Integer) value_);
                }
                if (valueCase_ == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (CursorHolder) value_);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessorTable.ensureFieldAccessorsInitialized(TokenResponse.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            return new Builder().mergeFrom(this);
        }

        @Override
        public TokenResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TokenResponse> getParserForType() {
            return PARSER;
        }

        // A proto3 message has no required fields.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return RpcMessages.fieldsOf(descriptor, this);
        }


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public int valueCase_;
            public Object value_;

            public Builder mergeFrom(TokenResponse other) {
                if (other.valueCase_ != 0) {
                    valueCase_ = other.valueCase_;
                    value_ = other.value_;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof TokenResponse ? mergeFrom((TokenResponse) other) : super.mergeFrom(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 8) {
                        valueCase_ = 1;
                        value_ = input.readEnum();
                    } else if (tag == 18) {
                        valueCase_ = 2;
                        value_ = input.readMessage(CursorHolder.PARSER, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public TokenResponse build() {
                return buildPartial();
            }

            @Override
            public TokenResponse buildPartial() {
                TokenResponse result = new TokenResponse(this);
                result.valueCase_ = valueCase_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public TokenResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(TokenResponse.class, Builder.class);
            }
        }

        /**
         * A node of the page: its cursor and its business.
         */
        public static final class InfoItem extends GeneratedMessageV3 {
            private static final long serialVersionUID = 0L;
            static final Descriptors.Descriptor descriptor = TokenResponse.descriptor.getNestedTypes().get(0);
            static final FieldAccessorTable accessorTable = table(descriptor, "Id", "Business");
            public static final InfoItem DEFAULT_INSTANCE = new InfoItem();
            public static final CacheResultEntryParser PARSER = new CacheResultEntryParser();

            /**
             * Parses an InfoItem. Field 1 is a string, and field 2 is a nested Business.
             */
            public static final class CacheResultEntryParser extends AbstractParser {
                @Override
                public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    BusinessProto.TokenResponse.InfoItem item = new BusinessProto.TokenResponse.InfoItem();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    // Reads fields until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input.
                                if (tag == 0) {
                                    break;
                                } else if (tag == 10) {
                                    // Tag 10 is field 1. A later occurrence replaces the earlier string.
                                    item.getEntry = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    // Tag 18 is field 2, length-delimited. A repeat is merged into the earlier
                                    // Business instead of replacing it.
                                    BusinessProto2.Business.BusinessBuilder businessBuilder = null;
                                    BusinessProto2.Business business = item.info;
                                    if (business != null) {
                                        businessBuilder = business.toBuilder();
                                    }
                                    BusinessProto2.Business parsedBusiness = input.readMessage(BusinessProto2.Business.PARSER, extensionRegistry);
                                    item.info = parsedBusiness;
                                    if (businessBuilder != null) {
                                        businessBuilder.mergeBusiness(parsedBusiness);
                                        item.info = businessBuilder.buildPartial();
                                    }
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    // A false result from unknownFields.z ends the loop.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled item is stored on the exception before it is rethrown.
                                e.setUnfinishedMessage(item);
                                throw e;
                            } catch (IOException e) {
                                // Other I/O failures are wrapped, so only the declared checked type leaves the
                                // parser.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(item);
                                throw wrapped;
                            }
                        } catch (Throwable th) {
                            item.setParsedUnknownFields(unknownFields.build());
                            throw th;
                        }
                    }
                    item.setParsedUnknownFields(unknownFields.build());
                    return item;
                }
            }
            public Object getEntry = "";
            public BusinessProto2.Business info;

            public InfoItem() {
            }

            public InfoItem(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            // Lets the parser, which is not a subclass, set what it read.
            public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public String getId() {
                return getEntry instanceof String ? (String) getEntry : ((ByteString) getEntry).toStringUtf8();
            }

            public BusinessProto2.Business getBusiness() {
                return info == null ? BusinessProto2.Business.DEFAULT_INSTANCE : info;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(getEntry)) {
                    GeneratedMessageV3.writeString(output, 1, getEntry);
                }
                if (info != null) {
                    output.writeMessage(2, info);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    if (!GeneratedMessageV3.isStringEmpty(getEntry)) {
                        size += GeneratedMessageV3.computeStringSize(1, getEntry);
                    }
                    if (info != null) {
                        size += CodedOutputStream.computeMessageSize(2, info);
                    }
                    memoizedSize = size;
                }
                return size;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(InfoItem.class, Builder.class);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return new Builder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            public InfoItem getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<InfoItem> getParserForType() {
                return PARSER;
            }

            // A proto3 message has no required fields.
            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
                return RpcMessages.fieldsOf(descriptor, this);
            }


            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public String id = "";
                public BusinessProto2.Business business;

                public Builder mergeFrom(InfoItem other) {
                    if (!GeneratedMessageV3.isStringEmpty(other.getEntry)) {
                        id = other.getId();
                    }
                    if (other.info != null) {
                        business = other.info;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    return other instanceof InfoItem ? mergeFrom((InfoItem) other) : super.mergeFrom(other);
                }

                @Override
                public InfoItem build() {
                    return buildPartial();
                }

                @Override
                public InfoItem buildPartial() {
                    InfoItem result = new InfoItem(this);
                    result.getEntry = id;
                    result.info = business;
                    onBuilt();
                    return result;
                }

                @Override
                public InfoItem getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public boolean isInitialized() {
                    return true;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable.ensureFieldAccessorsInitialized(InfoItem.class, Builder.class);
                }
            }
        }

        /**
         * The page's info and its nodes.
         */
        public static final class CursorHolder extends GeneratedMessageV3 {
            private static final long serialVersionUID = 0L;
            static final Descriptors.Descriptor descriptor = TokenResponse.descriptor.getNestedTypes().get(1);
            static final FieldAccessorTable accessorTable = table(descriptor, "PageInfo", "Node");
            public static final CursorHolder DEFAULT_INSTANCE = new CursorHolder();
            public static final CacheResultListParser PARSER = new CacheResultListParser();

            /**
             * Parses a CursorHolder. Field 1 is a nested cursor message, and field 2 is a repeated InfoItem.
             */
            public static final class CacheResultListParser extends AbstractParser {
                @Override
                public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    BusinessProto.TokenResponse.CursorHolder holder = new BusinessProto.TokenResponse.CursorHolder();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    // The item list is created only on the first field-2 entry. Without one, it keeps its
                    // constructor value.
                    boolean itemsCreated = false;
                    // Reads fields until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input.
                                if (tag == 0) {
                                    break;
                                } else if (tag == 10) {
                                    // Tag 10 is field 1. A repeated cursor is merged into the earlier one.
                                    PaginationProto.PageResponse.Builder builder = null;
                                    PaginationProto.PageResponse pageResponse = holder.cursor;
                                    if (pageResponse != null) {
                                        builder = pageResponse.toBuilder();
                                    }
                                    PaginationProto.PageResponse parsedCursor = (PaginationProto.PageResponse) input.readMessage(PaginationProto.PageResponse.PARSER, extensionRegistry);
                                    holder.cursor = parsedCursor;
                                    if (builder != null) {
                                        builder.mergeFrom(parsedCursor);
                                        holder.cursor = (PaginationProto.PageResponse) builder.build();
                                    }
                                } else if (tag == 18) {
                                    // Tag 18 is field 2. Each entry appends one parsed InfoItem in input
                                    // order.
                                    if (!(itemsCreated)) {
                                        holder.items = new ArrayList<>();
                                        itemsCreated = true;
                                    }
                                    holder.items.add((BusinessProto.TokenResponse.InfoItem) input.readMessage(BusinessProto.TokenResponse.InfoItem.PARSER, extensionRegistry));
                                } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    // A false result from unknownFields.z ends the loop.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The holder built so far is stored on the exception before it is rethrown.
                                e.setUnfinishedMessage(holder);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(holder);
                                throw wrapped;
                            }
                        } catch (Throwable th) {
                            // Finishing here too means the holder stored on the exception also holds a
                            // read-only list.
                            if (itemsCreated) {
                                holder.items = Collections.unmodifiableList(holder.items);
                            }
                            holder.setParsedUnknownFields(unknownFields.build());
                            throw th;
                        }
                    }
                    if (itemsCreated) {
                        // After wrapping, any later add through items throws UnsupportedOperationException.
                        holder.items = Collections.unmodifiableList(holder.items);
                    }
                    holder.setParsedUnknownFields(unknownFields.build());
                    return holder;
                }
            }
            public PaginationProto.PageResponse cursor;
            public List<InfoItem> items = Collections.emptyList();

            public CursorHolder() {
            }

            public CursorHolder(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            // Lets the parser, which is not a subclass, set what it read.
            public void setParsedUnknownFields(UnknownFieldSet unknownFields) {
                this.unknownFields = unknownFields;
            }

            public PaginationProto.PageResponse getPageInfo() {
                return cursor == null ? PaginationProto.PageResponse.defaultInstance : cursor;
            }

            public List<InfoItem> getNodeList() {
                return items;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (cursor != null) {
                    output.writeMessage(1, cursor);
                }
                for (InfoItem each : items) {
                    output.writeMessage(2, each);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    if (cursor != null) {
                        size += CodedOutputStream.computeMessageSize(1, cursor);
                    }
                    for (InfoItem each : items) {
                        size += CodedOutputStream.computeMessageSize(2, each);
                    }
                    memoizedSize = size;
                }
                return size;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable.ensureFieldAccessorsInitialized(CursorHolder.class, Builder.class);
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return new Builder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            public CursorHolder getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<CursorHolder> getParserForType() {
                return PARSER;
            }

            // A proto3 message has no required fields.
            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return descriptor;
            }

            @Override
            public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
                return RpcMessages.fieldsOf(descriptor, this);
            }


            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public PaginationProto.PageResponse pageInfo;
                public List<InfoItem> node = Collections.emptyList();

                public Builder mergeFrom(CursorHolder other) {
                    if (other.cursor != null) {
                        pageInfo = other.cursor;
                    }
                    if (!other.items.isEmpty()) {
                        List<InfoItem> merged = new ArrayList<>(node);
                        merged.addAll(other.items);
                        node = merged;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    return other instanceof CursorHolder ? mergeFrom((CursorHolder) other) : super.mergeFrom(other);
                }

                @Override
                public CursorHolder build() {
                    return buildPartial();
                }

                @Override
                public CursorHolder buildPartial() {
                    CursorHolder result = new CursorHolder(this);
                    result.cursor = pageInfo;
                    result.items = node;
                    onBuilt();
                    return result;
                }

                @Override
                public CursorHolder getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public boolean isInitialized() {
                    return true;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable.ensureFieldAccessorsInitialized(CursorHolder.class, Builder.class);
                }
            }
        }
    }
}
