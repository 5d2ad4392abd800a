package app.price.grpc;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.s_2;
import com.google.protobuf.x_2;
import com.google.protobuf.z_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import common.HashSteps;
import common.MessageMerge;
import enums.EnumOrdinals;
import hashing.DescriptorHash;
import sizes.FieldSizes;
import text.Concat;
import vw.l_2;

public final class DiscountProto {
    public static Descriptors.g_2 descriptor;
    public static final Descriptors.b_2 priceResponseDescriptor;
    public static final q_2.e_2 priceResponseFieldAccessorTable;
    public static final Descriptors.b_2 discountDescriptor;
    public static final q_2.e_2 discountFieldAccessorTable;
    public static final Descriptors.b_2 priceResultDescriptor;
    public static final q_2.e_2 priceResultFieldAccessorTable;
    public static final Descriptors.b_2 apiResponseDescriptor;
    public static final q_2.e_2 apiResponseFieldAccessorTable;
    public static final Descriptors.b_2 batchResponseDescriptor;
    public static final q_2.e_2 batchResponseFieldAccessorTable;
    public static final Descriptors.b_2 batchResponseDataEntryDescriptor;
    public static final Descriptors.b_2 articleRequestDescriptor;
    public static final q_2.e_2 articleRequestFieldAccessorTable;
    public static final Descriptors.b_2 tokenDescriptor;
    public static final q_2.e_2 tokenFieldAccessorTable;

    // Builds the file descriptor and the field accessor tables of the message types.
    static {
        Descriptors.b_2 descriptor0 = (Descriptors.b_2) (descriptor = Descriptors.g_2.u(new String[]{""},
                new Descriptors.g_2[]{l0_2.c, s0_2.g})).r().get(0);
        q_2.e_2.a_2[] fieldAccessors0 = new q_2.e_2.a_2[descriptor0.t().size()];
        q_2.e_2.c_2[] oneofAccessors0 = new q_2.e_2.c_2[descriptor0.v().size()];
        Descriptors.b_2 descriptor1 = (Descriptors.b_2) descriptor.r().get(1);
        q_2.e_2.a_2[] fieldAccessors1 = new q_2.e_2.a_2[descriptor1.t().size()];
        q_2.e_2.c_2[] oneofAccessors1 = new q_2.e_2.c_2[descriptor1.v().size()];
        Descriptors.b_2 descriptor2 = (Descriptors.b_2) descriptor.r().get(2);
        q_2.e_2.a_2[] fieldAccessors2 = new q_2.e_2.a_2[descriptor2.t().size()];
        q_2.e_2.c_2[] oneofAccessors2 = new q_2.e_2.c_2[descriptor2.v().size()];
        Descriptors.b_2 descriptor3 = (Descriptors.b_2) descriptor.r().get(3);
        q_2.e_2.a_2[] fieldAccessors3 = new q_2.e_2.a_2[descriptor3.t().size()];
        q_2.e_2.c_2[] oneofAccessors3 = new q_2.e_2.c_2[descriptor3.v().size()];
        priceResponseDescriptor = (Descriptors.b_2) descriptor.r().get(4);
        String[] priceResponseFields = {"Price"};
        priceResponseFieldAccessorTable = new q_2.e_2(priceResponseDescriptor, priceResponseFields);
        discountDescriptor = (Descriptors.b_2) descriptor.r().get(5);
        String[] discountFields = {"IdArticle", "IdGroup", "IdBusiness", "ValidityFrom", "ValidityTo", "ConditionType",
                "ConditionValue", "DiscountType", "DiscountValue"};
        discountFieldAccessorTable = new q_2.e_2(discountDescriptor, discountFields);
        priceResultDescriptor = (Descriptors.b_2) descriptor.r().get(6);
        String[] priceResultFields = {"", "Data"};
        priceResultFieldAccessorTable = new q_2.e_2(priceResultDescriptor, priceResultFields);
        Descriptors.b_2 descriptor7 = (Descriptors.b_2) descriptor.r().get(7);
        q_2.e_2.a_2[] fieldAccessors7 = new q_2.e_2.a_2[descriptor7.t().size()];
        q_2.e_2.c_2[] oneofAccessors7 = new q_2.e_2.c_2[descriptor7.v().size()];
        Descriptors.b_2 descriptor8 = (Descriptors.b_2) descriptor.r().get(8);
        q_2.e_2.a_2[] fieldAccessors8 = new q_2.e_2.a_2[descriptor8.t().size()];
        q_2.e_2.c_2[] oneofAccessors8 = new q_2.e_2.c_2[descriptor8.v().size()];
        apiResponseDescriptor = (Descriptors.b_2) descriptor.r().get(9);
        String[] apiResponseFields = {"Error", "Data", "Payload"};
        apiResponseFieldAccessorTable = new q_2.e_2(apiResponseDescriptor, apiResponseFields);
        batchResponseDescriptor = (Descriptors.b_2) apiResponseDescriptor.u().get(0);
        String[] batchResponseFields = {"Data"};
        batchResponseFieldAccessorTable = new q_2.e_2(batchResponseDescriptor, batchResponseFields);
        batchResponseDataEntryDescriptor = (Descriptors.b_2) batchResponseDescriptor.u().get(0);
        q_2.e_2.a_2[] dataEntryFieldAccessors = new q_2.e_2.a_2[batchResponseDataEntryDescriptor.t().size()];
        q_2.e_2.c_2[] dataEntryOneofAccessors = new q_2.e_2.c_2[batchResponseDataEntryDescriptor.v().size()];
        articleRequestDescriptor = (Descriptors.b_2) descriptor.r().get(10);
        String[] articleRequestFields = {"Token", "ArticleIds", "BusinessId"};
        articleRequestFieldAccessorTable = new q_2.e_2(articleRequestDescriptor, articleRequestFields);
        tokenDescriptor = (Descriptors.b_2) descriptor.r().get(11);
        String[] tokenFields = {"Data"};
        tokenFieldAccessorTable = new q_2.e_2(tokenDescriptor, tokenFields);
        Descriptors.b_2 firstDependencyType = l0_2.a;
        Descriptors.b_2 secondDependencyType = s0_2.a;
    }

    public static final class Token extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final Token DEFAULT_INSTANCE = new Token();
        public static final TokenParser PARSER = new TokenParser();
        public byte memoizedIsInitialized = -1;
        public volatile Object data_;

        public Token(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.tokenFieldAccessorTable;
            table.c(Token.class, Token.Builder.class);
            return table;
        }

        public final String getData() {
            Object data = this.data_;
            if (data instanceof String) {
                return (String) data;
            }
            String value = ((vw.d_2) data).v();
            this.data_ = value;
            return value;
        }

        @Override
        public final Token.Builder a() {
            Token.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new Token.Builder();
            } else {
                builder = new Token.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof Token)) {
                return super.equals(obj);
            }
            Token other = (Token) obj;
            if (!getData().equals(other.getData())) {
                return false;
            }
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int dataSize = !q_2.I(data_) ? 0 + q_2.C(1, data_) : 0;
            return this.p = q.g() + dataSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int start = DescriptorHash.start(DiscountProto.tokenDescriptor, 779, 37, 1, 53);
            int fieldHash = (getData().hashCode() + start) * 29;
            return this.o = q.hashCode() + fieldHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            if (!q_2.I(data_)) {
                q_2.K(stream, 1, data_);
            }
            q.o(stream);
        }

        public Token() {
            data_ = "";
        }

        @Override
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<Token> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements e0_2 {
            public Object data_ = "";

            public Builder() {
                super(null);
                Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.tokenFieldAccessorTable;
                table.c(Token.class, Token.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Token e() {
                Token result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final Token n() {
                Token result = new Token(this);
                result.data_ = data_;
                I();
                return result;
            }

            public final Token.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    Token unfinished = null;
                    Token parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Token) Token.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Token) e.o;
                            throw e.f();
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

            public final Token.Builder mergeFrom(Token other) {
                if (other == Token.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getData().isEmpty()) {
                    data_ = other.data_;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof Token) {
                    mergeFrom((Token) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof Token) {
                    mergeFrom((Token) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final Token.Builder clone() {
                return (Token.Builder) super.clone();
            }

            @Override
            public final Token.Builder z(o0_2 unknownFields) {
                return (Token.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.tokenDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ArticleRequest extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final ArticleRequest DEFAULT_INSTANCE = new ArticleRequest();
        public static final com.google.protobuf.c_2 PARSER = new com.google.protobuf.c_2() {
            @Override
            public final Object a(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    ArticleRequest message = new ArticleRequest();
                    Objects.requireNonNull(extensionRegistry);
                    o0_2.b_2 unknownFields = o0_2.v();
                    int done = 0;
                    int mutableBits = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        Token.Builder tokenBuilder = null;
                                        Token token = message.token_;
                                        if (token != null) {
                                            tokenBuilder = token.a();
                                        }
                                        Token parsedToken = message.token_ = input.r(Token.PARSER, extensionRegistry);
                                        if (tokenBuilder != null) {
                                            tokenBuilder.mergeFrom(parsedToken);
                                            message.token_ = tokenBuilder.n();
                                        }
                                        continue;
                                    }
                                    if (tag == 18) {
                                        String articleId = input.z();
                                        if ((mutableBits & 1) == 0) {
                                            message.articleIds_ = new vw.g_2();
                                            mutableBits |= 1;
                                        }
                                        message.articleIds_.add(articleId);
                                        continue;
                                    }
                                    if (tag == 26) {
                                        message.businessId_ = input.z();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.o = message;
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.o = message;
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            if ((mutableBits & 1) != 0) {
                                message.articleIds_ = message.articleIds_.q();
                            }
                            message.q = unknownFields.e();
                            throw e;
                        }
                    }
                    if ((mutableBits & 1) != 0) {
                        message.articleIds_ = message.articleIds_.q();
                    }
                    message.q = unknownFields.e();
                    return message;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Token token_;
        public byte memoizedIsInitialized = -1;
        public vw.h_2 articleIds_;
        public volatile Object businessId_;

        public ArticleRequest(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.articleRequestFieldAccessorTable;
            table.c(ArticleRequest.class, ArticleRequest.Builder.class);
            return table;
        }

        public final String getBusinessId() {
            Object businessId = this.businessId_;
            if (businessId instanceof String) {
                return (String) businessId;
            }
            String value = ((vw.d_2) businessId).v();
            this.businessId_ = value;
            return value;
        }

        public final Token getToken() {
            Token token = this.token_;
            return token == null ? Token.DEFAULT_INSTANCE : token;
        }

        @Override
        public final ArticleRequest.Builder a() {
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
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int tokenSize = token_ != null ? CodedOutputStream.X1(1, getToken()) + 0 : 0;
            int articleIdsSize = 0;
            for (int i = 0; i < articleIds_.size(); i++) {
                articleIdsSize += q_2.D(articleIds_.r(i));
            }
            int total = articleIds_.size() * 1 + (tokenSize + articleIdsSize);
            int withBusinessId = !q_2.I(businessId_) ? total + q_2.C(3, businessId_) : total;
            return this.p = q.g() + withBusinessId;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int fieldHash = DiscountProto.articleRequestDescriptor.hashCode() + 779;
            if (hasToken()) {
                fieldHash = HashSteps.mix(fieldHash, 37, 1, 53) + getToken().hashCode();
            }
            int mixed = HashSteps.mix(articleIds_.size() > 0
                    ? HashSteps.mix(fieldHash, 37, 2, 53) + articleIds_.hashCode() : fieldHash, 37, 3, 53);
            int businessIdHash = (getBusinessId().hashCode() + mixed) * 29;
            return this.o = q.hashCode() + businessIdHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            if (token_ != null) {
                stream.s2(1, getToken());
            }
            for (int i = 0; i < articleIds_.size(); i++) {
                q_2.K(stream, 2, articleIds_.r(i));
            }
            if (!q_2.I(businessId_)) {
                q_2.K(stream, 3, businessId_);
            }
            q.o(stream);
        }

        public ArticleRequest() {
            articleIds_ = vw.g_2.q;
            businessId_ = "";
        }

        public final boolean hasToken() {
            return token_ != null;
        }

        @Override
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<ArticleRequest> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements e0_2 {
            public int bitField0_;
            public Token token_;
            public vw.h_2 articleIds_ = vw.g_2.q;
            public Object businessId_ = "";

            public Builder() {
                super(null);
                ArticleRequest defaultInstance = ArticleRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.articleRequestFieldAccessorTable;
                table.c(ArticleRequest.class, ArticleRequest.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final ArticleRequest e() {
                ArticleRequest result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final ArticleRequest n() {
                ArticleRequest result = new ArticleRequest(this);
                int fromBits = this.bitField0_;
                result.token_ = token_;
                if ((fromBits & 1) != 0) {
                    articleIds_ = articleIds_.q();
                    this.bitField0_ &= ~1;
                }
                result.articleIds_ = articleIds_;
                result.businessId_ = businessId_;
                I();
                return result;
            }

            public final void ensureArticleIdsIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    articleIds_ = new vw.g_2(articleIds_);
                    bitField0_ |= 1;
                }
            }

            public final ArticleRequest.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    ArticleRequest unfinished = null;
                    ArticleRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ArticleRequest) ArticleRequest.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ArticleRequest) e.o;
                            throw e.f();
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

            public final ArticleRequest.Builder mergeFrom(ArticleRequest other) {
                if (other == ArticleRequest.DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasToken()) {
                    Token otherToken = other.getToken();
                    Token currentToken = token_;
                    if (currentToken != null) {
                        Token.Builder merged = Token.DEFAULT_INSTANCE.a();
                        merged.mergeFrom(currentToken);
                        merged.mergeFrom(otherToken);
                        token_ = merged.n();
                    } else {
                        token_ = otherToken;
                    }
                    J();
                }
                if (!other.articleIds_.isEmpty()) {
                    if (articleIds_.isEmpty()) {
                        articleIds_ = other.articleIds_;
                        bitField0_ &= ~1;
                    } else {
                        ensureArticleIdsIsMutable();
                        articleIds_.addAll(other.articleIds_);
                    }
                    J();
                }
                if (!other.getBusinessId().isEmpty()) {
                    businessId_ = other.businessId_;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof ArticleRequest) {
                    mergeFrom((ArticleRequest) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof ArticleRequest) {
                    mergeFrom((ArticleRequest) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final ArticleRequest.Builder clone() {
                return (ArticleRequest.Builder) super.clone();
            }

            @Override
            public final ArticleRequest.Builder z(o0_2 unknownFields) {
                return (ArticleRequest.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return ArticleRequest.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.articleRequestDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ApiResponse extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();
        public static final com.google.protobuf.c_2 PARSER = new com.google.protobuf.c_2() {
            @Override
            public final Object a(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    ApiResponse message = new ApiResponse();
                    Objects.requireNonNull(extensionRegistry);
                    o0_2.b_2 unknownFields = o0_2.v();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int error = input.k();
                                        message.payloadCase_ = 1;
                                        message.payload_ = error;
                                        continue;
                                    }
                                    if (tag == 18) {
                                        BatchResponse.Builder dataBuilder = null;
                                        if (message.payloadCase_ == 2) {
                                            dataBuilder = ((BatchResponse) message.payload_).a();
                                        }
                                        d0_2 data = (d0_2) (message.payload_ = input.r(BatchResponse.PARSER, extensionRegistry));
                                        if (dataBuilder != null) {
                                            dataBuilder.mergeFrom((BatchResponse) data);
                                            message.payload_ = dataBuilder.n();
                                        }
                                        message.payloadCase_ = 2;
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.o = message;
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.o = message;
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.q = unknownFields.e();
                            throw e;
                        }
                    }
                    message.q = unknownFields.e();
                    return message;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object payload_;
        public int payloadCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public ApiResponse(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.apiResponseFieldAccessorTable;
            table.c(ApiResponse.class, ApiResponse.Builder.class);
            return table;
        }

        public final BatchResponse getData() {
            if (payloadCase_ == 2) {
                return (BatchResponse) payload_;
            }
            return BatchResponse.DEFAULT_INSTANCE;
        }

        public final int getErrorValue() {
            if (payloadCase_ == 1) {
                return (Integer) payload_;
            }
            return 0;
        }

        @Override
        public final ApiResponse.Builder a() {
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
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof ApiResponse)) {
                return super.equals(obj);
            }
            ApiResponse other = (ApiResponse) obj;
            if (!EnumOrdinals.equal(getPayloadCase(), other.getPayloadCase())) {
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
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (payloadCase_ == 1) {
                total = FieldSizes.enumFieldSize((Integer) payload_, 1, 0);
            }
            int withData = payloadCase_ == 2 ? total + CodedOutputStream.X1(2, (BatchResponse) payload_) : total;
            return this.p = q.g() + withData;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int fieldHash = DiscountProto.apiResponseDescriptor.hashCode() + 779;
            int payloadCase = this.payloadCase_;
            int mixed;
            int valueHash;
            if (payloadCase != 1) {
                if (payloadCase == 2) {
                    mixed = HashSteps.mix(fieldHash, 37, 2, 53);
                    valueHash = getData().hashCode();
                    fieldHash = mixed + valueHash;
                }
            } else {
                mixed = HashSteps.mix(fieldHash, 37, 1, 53);
                valueHash = getErrorValue();
                fieldHash = mixed + valueHash;
            }
            int finalHash = fieldHash * 29;
            return this.o = q.hashCode() + finalHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            if (payloadCase_ == 1) {
                stream.q2(1, (Integer) payload_);
            }
            if (payloadCase_ == 2) {
                stream.s2(2, (BatchResponse) payload_);
            }
            q.o(stream);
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
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<ApiResponse> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements e0_2 {
            public Serializable payload_;
            public int payloadCase_ = 0;

            public Builder() {
                super(null);
                ApiResponse defaultInstance = ApiResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.apiResponseFieldAccessorTable;
                table.c(ApiResponse.class, ApiResponse.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final ApiResponse n() {
                ApiResponse result = new ApiResponse(this);
                int payloadCase = this.payloadCase_;
                if (payloadCase == 1) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 2) {
                    result.payload_ = payload_;
                }
                result.payloadCase_ = payloadCase;
                I();
                return result;
            }

            public final ApiResponse.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    ApiResponse unfinished = null;
                    ApiResponse parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ApiResponse) ApiResponse.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ApiResponse) e.o;
                            throw e.f();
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

            public final ApiResponse.Builder mergeFrom(ApiResponse other) {
                if (other == ApiResponse.DEFAULT_INSTANCE) {
                    return this;
                }
                int caseOrdinal = EnumOrdinals.ordinal(other.getPayloadCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        BatchResponse otherData = other.getData();
                        if (payloadCase_ == 2) {
                            Serializable currentPayload = this.payload_;
                            BatchResponse defaultData = BatchResponse.DEFAULT_INSTANCE;
                            if (currentPayload != defaultData) {
                                BatchResponse currentData = (BatchResponse) currentPayload;
                                BatchResponse.Builder merged = defaultData.a();
                                merged.mergeFrom(currentData);
                                merged.mergeFrom(otherData);
                                this.payload_ = merged.n();
                            } else {
                                this.payload_ = otherData;
                            }
                        } else {
                            this.payload_ = otherData;
                        }
                        J();
                        payloadCase_ = 2;
                    }
                } else {
                    int error = other.getErrorValue();
                    payloadCase_ = 1;
                    this.payload_ = error;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof ApiResponse) {
                    mergeFrom((ApiResponse) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final c0_2 e() {
                ApiResponse result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof ApiResponse) {
                    mergeFrom((ApiResponse) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final ApiResponse.Builder clone() {
                return (ApiResponse.Builder) super.clone();
            }

            @Override
            public final ApiResponse.Builder z(o0_2 unknownFields) {
                return (ApiResponse.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return ApiResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.apiResponseDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class BatchResponse extends q_2 implements e0_2 {
            private static final long serialVersionUID = 0L;
            public static final BatchResponse DEFAULT_INSTANCE = new BatchResponse();
            public static final BatchResponseParser PARSER = new BatchResponseParser();
            public z_2<String, PriceResponse> data_;
            public byte memoizedIsInitialized = -1;

            public BatchResponse(q_2.a_2 builder) {
                super(builder);
            }

            @Override
            public final q_2.e_2 G() {
                q_2.e_2 table = DiscountProto.batchResponseFieldAccessorTable;
                table.c(BatchResponse.class, BatchResponse.Builder.class);
                return table;
            }

            @Override
            public final z_2 H(int number) {
                if (number != 1) {
                    throw new RuntimeException(Concat.of("Invalid map field number: ", number));
                }
                return internalGetData();
            }

            public final z_2<String, PriceResponse> internalGetData() {
                z_2<String, PriceResponse> data = this.data_;
                if (data == null) {
                    x_2 defaultEntry = DataDefaultEntryHolder.defaultEntry;
                    Map map = Collections.emptyMap();
                    z_2.b_2 converter = new z_2.b_2<>(defaultEntry);
                    return new z_2<>(converter, map);
                }
                return data;
            }

            @Override
            public final BatchResponse.Builder a() {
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
            public final c0_2.a_2 b() {
                return DEFAULT_INSTANCE.a();
            }

            @Override
            public final boolean d() {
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
                if (!internalGetData().equals(other.internalGetData())) {
                    return false;
                }
                if (!q.equals(other.q)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int g() {
                int size = this.p;
                if (size != -1) {
                    return size;
                }
                int dataSize = 0;
                for (Map.Entry<String, PriceResponse> entry : internalGetData().e().entrySet()) {
                    x_2.b_2 entryBuilder = DataDefaultEntryHolder.defaultEntry.b();
                    entryBuilder.p = entry.getKey();
                    entryBuilder.r = true;
                    entryBuilder.q = entry.getValue();
                    entryBuilder.s = true;
                    dataSize += CodedOutputStream.X1(1, entryBuilder.e());
                }
                return this.p = q.g() + dataSize;
            }

            @Override
            public final int hashCode() {
                int hash = this.o;
                if (hash != 0) {
                    return hash;
                }
                int fieldHash = DiscountProto.batchResponseDescriptor.hashCode() + 779;
                int finalHash = (!internalGetData().e().isEmpty()
                        ? HashSteps.mix(fieldHash, 37, 1, 53) + internalGetData().hashCode() : fieldHash) * 29;
                return this.o = q.hashCode() + finalHash;
            }

            @Override
            public final void o(CodedOutputStream stream) throws IOException {
                z_2<String, PriceResponse> data = internalGetData();
                x_2<String, PriceResponse> defaultEntry = DataDefaultEntryHolder.defaultEntry;
                Map<String, PriceResponse> map = data.e();
                Objects.requireNonNull(stream);
                for (Map.Entry<String, PriceResponse> entry : map.entrySet()) {
                    x_2.b_2 entryBuilder = defaultEntry.b();
                    entryBuilder.p = entry.getKey();
                    entryBuilder.r = true;
                    entryBuilder.q = entry.getValue();
                    entryBuilder.s = true;
                    stream.s2(1, entryBuilder.e());
                }
                q.o(stream);
            }

            public BatchResponse() {}

            @Override
            public final c0_2 h() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final o0_2 k() {
                return q;
            }

            @Override
            public final l_2<BatchResponse> u() {
                return PARSER;
            }

            public static final class Builder extends q_2.a_2 implements e0_2 {
                public z_2<String, PriceResponse> data_;

                public Builder() {
                    super(null);
                    BatchResponse defaultInstance = BatchResponse.DEFAULT_INSTANCE;
                }

                @Override
                public final c0_2.a_2 C1(o0_2 unknownFields) {
                    q = unknownFields;
                    J();
                    return this;
                }

                @Override
                public final q_2.e_2 E() {
                    q_2.e_2 table = DiscountProto.batchResponseFieldAccessorTable;
                    table.c(BatchResponse.class, BatchResponse.Builder.class);
                    return table;
                }

                @Override
                public final z_2 F(int number) {
                    if (number != 1) {
                        throw new RuntimeException(Concat.of("Invalid map field number: ", number));
                    }
                    return internalGetData();
                }

                @Override
                public final z_2 G(int number) {
                    if (number != 1) {
                        throw new RuntimeException(Concat.of("Invalid map field number: ", number));
                    }
                    return internalGetMutableData();
                }

                @Override
                public final q_2.a_2 L_2(o0_2 unknownFields) {
                    q = unknownFields;
                    J();
                    return this;
                }

                @Override
                public final BatchResponse n() {
                    BatchResponse result = new BatchResponse(this);
                    (result.data_ = internalGetData()).a = false;
                    I();
                    return result;
                }

                public final z_2<String, PriceResponse> internalGetData() {
                    z_2<String, PriceResponse> data = this.data_;
                    if (data == null) {
                        x_2 defaultEntry = DataDefaultEntryHolder.defaultEntry;
                        Map map = Collections.emptyMap();
                        z_2.b_2 converter = new z_2.b_2<>(defaultEntry);
                        return new z_2<>(converter, map);
                    }
                    return data;
                }

                public final z_2<String, PriceResponse> internalGetMutableData() {
                    J();
                    if (this.data_ == null) {
                        x_2 defaultEntry = DataDefaultEntryHolder.defaultEntry;
                        LinkedHashMap map = new LinkedHashMap<>();
                        z_2.b_2 converter = new z_2.b_2<>(defaultEntry);
                        this.data_ = new z_2<>(converter, map);
                    }
                    if (!this.data_.a) {
                        z_2<String, PriceResponse> data = this.data_;
                        z_2.a_2<String, PriceResponse> converter = data.e;
                        Map map = a0_2.d(data.e());
                        this.data_ = new z_2<>(converter, map);
                    }
                    return this.data_;
                }

                public final BatchResponse.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                    try {
                        BatchResponse unfinished = null;
                        BatchResponse parsed;
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                parsed = (BatchResponse) BatchResponse.PARSER.a(input, extensionRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                unfinished = (BatchResponse) e.o;
                                throw e.f();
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

                public final BatchResponse.Builder mergeFrom(BatchResponse other) {
                    if (other == BatchResponse.DEFAULT_INSTANCE) {
                        return this;
                    }
                    z_2<String, PriceResponse> mutableData = internalGetMutableData();
                    z_2<String, PriceResponse> otherData = other.internalGetData();
                    Map<String, PriceResponse> target = mutableData.g();
                    Map copy = a0_2.d(otherData.e());
                    ((z_2.c_2) target).putAll(copy);
                    z(other.q);
                    J();
                    return this;
                }

                @Override
                public final c0_2.a_2 d0(c0_2 other) {
                    if (other instanceof BatchResponse) {
                        mergeFrom((BatchResponse) other);
                    } else {
                        super.y_4(other);
                    }
                    return this;
                }

                @Override
                public final c0_2 e() {
                    BatchResponse result = n();
                    if (!result.d()) {
                        throw com.google.protobuf.a_2.a_3.A(result);
                    }
                    return result;
                }

                @Override
                public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                    if (other instanceof BatchResponse) {
                        mergeFrom((BatchResponse) other);
                    } else {
                        super.y_4(other);
                    }
                    return this;
                }

                @Override
                public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                    super.B_2(field, value);
                    return this;
                }

                @Override
                public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                    super.K_2(field, value);
                    return this;
                }

                @Override
                public final BatchResponse.Builder clone() {
                    return (BatchResponse.Builder) super.clone();
                }

                @Override
                public final BatchResponse.Builder z(o0_2 unknownFields) {
                    return (BatchResponse.Builder) super.z(unknownFields);
                }

                @Override
                public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                    mergeFrom(input, extensionRegistry);
                    return this;
                }

                @Override
                public final c0_2 h() {
                    return BatchResponse.DEFAULT_INSTANCE;
                }

                @Override
                public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                    super.K_2(field, value);
                    return this;
                }

                @Override
                public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                    super.B_2(field, value);
                    return this;
                }

                @Override
                public final Descriptors.b_2 s() {
                    return DiscountProto.batchResponseDescriptor;
                }

                @Override
                public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                    mergeFrom(input, extensionRegistry);
                    return this;
                }

                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            public static final class DataDefaultEntryHolder {
                public static final x_2<String, PriceResponse> defaultEntry;

                static {
                    Descriptors.b_2 entryDescriptor = DiscountProto.batchResponseDataEntryDescriptor;
                    r0_2.b_2 keyType = r0_2.b_2.y;
                    r0_2.b_2 valueType = r0_2.b_2.MESSAGE;
                    PriceResponse defaultValue = PriceResponse.DEFAULT_INSTANCE;
                    defaultEntry = new x_2<>(entryDescriptor, keyType, valueType, defaultValue);
                }
            }
        }

        public enum ErrorCode implements com.google.protobuf.u_2.a_2 {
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

            @Override
            public final int f() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }
        }
    }

    public static final class PriceResult extends q_2 implements PriceResultOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final PriceResult DEFAULT_INSTANCE = new PriceResult();
        public static final PriceResultParser PARSER = new PriceResultParser();
        public long price_;
        public Discount discount_;
        public byte memoizedIsInitialized = -1;

        public PriceResult(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.priceResultFieldAccessorTable;
            table.c(PriceResult.class, PriceResult.Builder.class);
            return table;
        }

        @Override
        public final PriceResult.Builder a() {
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
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final Discount getDiscount() {
            Discount discount = discount_;
            return discount == null ? Discount.DEFAULT_INSTANCE : discount;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int total = 0;
            long price = this.price_;
            if (price != 0L) {
                total = 0 + CodedOutputStream.V1(1, price);
            }
            int withDiscount = discount_ != null ? total + CodedOutputStream.X1(2, getDiscount()) : total;
            return this.p = q.g() + withDiscount;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int start = DescriptorHash.start(DiscountProto.priceResultDescriptor, 779, 37, 1, 53);
            int fieldHash = com.google.protobuf.u_2.b(price_) + start;
            if (hasDiscount()) {
                int mixed = HashSteps.mix(fieldHash, 37, 2, 53);
                fieldHash = getDiscount().hashCode() + mixed;
            }
            int finalHash = fieldHash * 29;
            return this.o = q.hashCode() + finalHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            long price = this.price_;
            if (price != 0L) {
                stream.B2(1, price);
            }
            if (discount_ != null) {
                stream.s2(2, getDiscount());
            }
            q.o(stream);
        }

        public PriceResult() {}

        public final boolean hasDiscount() {
            return discount_ != null;
        }

        @Override
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<PriceResult> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements PriceResultOrBuilder {
            public long price_;
            public Discount discount_;

            public Builder() {
                super(null);
                PriceResult defaultInstance = PriceResult.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.priceResultFieldAccessorTable;
                table.c(PriceResult.class, PriceResult.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final PriceResult n() {
                PriceResult result = new PriceResult(this);
                result.price_ = price_;
                result.discount_ = discount_;
                I();
                return result;
            }

            public final PriceResult.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    PriceResult unfinished = null;
                    PriceResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PriceResult) PriceResult.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (PriceResult) e.o;
                            throw e.f();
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

            public final PriceResult.Builder mergeFrom(PriceResult other) {
                if (other == PriceResult.DEFAULT_INSTANCE) {
                    return this;
                }
                long price = other.price_;
                if (price != 0L) {
                    this.price_ = price;
                    J();
                }
                if (other.hasDiscount()) {
                    Discount otherDiscount = other.getDiscount();
                    Discount currentDiscount = discount_;
                    if (currentDiscount != null) {
                        Discount.Builder merged = Discount.DEFAULT_INSTANCE.a();
                        merged.mergeFrom(currentDiscount);
                        merged.mergeFrom(otherDiscount);
                        discount_ = merged.n();
                    } else {
                        discount_ = otherDiscount;
                    }
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof PriceResult) {
                    mergeFrom((PriceResult) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final c0_2 e() {
                PriceResult result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final Discount getDiscount() {
                Discount discount = discount_;
                return discount == null ? Discount.DEFAULT_INSTANCE : discount;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof PriceResult) {
                    mergeFrom((PriceResult) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final PriceResult.Builder clone() {
                return (PriceResult.Builder) super.clone();
            }

            @Override
            public final PriceResult.Builder z(o0_2 unknownFields) {
                return (PriceResult.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return PriceResult.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.priceResultDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface PriceResultOrBuilder extends e0_2 {
        Discount getDiscount();
    }

    public static final class Discount extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final Discount DEFAULT_INSTANCE = new Discount();
        public static final DiscountParser PARSER = new DiscountParser();
        public s_2 idGroup_;
        public j0_2 idBusiness_;
        public k0_2 validityFrom_;
        public k0_2 validityTo_;
        public double conditionValue_;
        public double discountValue_;
        public byte memoizedIsInitialized = -1;
        public volatile Object idArticle_;
        public int conditionType_;
        public int discountType_;

        public Discount(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.discountFieldAccessorTable;
            table.c(Discount.class, Discount.Builder.class);
            return table;
        }

        public final String getIdArticle() {
            Object idArticle = this.idArticle_;
            if (idArticle instanceof String) {
                return (String) idArticle;
            }
            String value = ((vw.d_2) idArticle).v();
            this.idArticle_ = value;
            return value;
        }

        public final j0_2 getIdBusiness() {
            j0_2 idBusiness = this.idBusiness_;
            return idBusiness == null ? j0_2.t : idBusiness;
        }

        public final s_2 getIdGroup() {
            s_2 idGroup = idGroup_;
            return idGroup == null ? s_2.t : idGroup;
        }

        public final k0_2 getValidityFrom() {
            k0_2 validityFrom = this.validityFrom_;
            return validityFrom == null ? k0_2.u : validityFrom;
        }

        public final k0_2 getValidityTo() {
            k0_2 validityTo = this.validityTo_;
            return validityTo == null ? k0_2.u : validityTo;
        }

        @Override
        public final Discount.Builder a() {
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
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (!q_2.I(idArticle_)) {
                total = 0 + q_2.C(2, idArticle_);
            }
            if (idGroup_ != null) {
                total += CodedOutputStream.X1(4, getIdGroup());
            }
            if (idBusiness_ != null) {
                total += CodedOutputStream.X1(5, getIdBusiness());
            }
            if (validityFrom_ != null) {
                total += CodedOutputStream.X1(6, getValidityFrom());
            }
            if (validityTo_ != null) {
                total += CodedOutputStream.X1(7, getValidityTo());
            }
            if (conditionType_ != ConditionType.UNKNOWN_CONDITION_TYPE.f()) {
                total += CodedOutputStream.S1(8, conditionType_);
            }
            if (Double.doubleToRawLongBits(conditionValue_) != 0L) {
                total += CodedOutputStream.R1(9);
            }
            if (discountType_ != DiscountType.UNKNOWN_DISCOUNT_TYPE.f()) {
                total += CodedOutputStream.S1(10, discountType_);
            }
            int withDiscountValue = Double.doubleToRawLongBits(discountValue_) != 0L
                    ? total + CodedOutputStream.R1(11) : total;
            return this.p = q.g() + withDiscountValue;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int start = DescriptorHash.start(DiscountProto.discountDescriptor, 779, 37, 2, 53);
            int fieldHash = getIdArticle().hashCode() + start;
            if (hasIdGroup()) {
                int mixed = HashSteps.mix(fieldHash, 37, 4, 53);
                fieldHash = getIdGroup().hashCode() + mixed;
            }
            if (hasIdBusiness()) {
                int mixed = HashSteps.mix(fieldHash, 37, 5, 53);
                fieldHash = getIdBusiness().hashCode() + mixed;
            }
            if (hasValidityFrom()) {
                int mixed = HashSteps.mix(fieldHash, 37, 6, 53);
                fieldHash = getValidityFrom().hashCode() + mixed;
            }
            if (hasValidityTo()) {
                int mixed = HashSteps.mix(fieldHash, 37, 7, 53);
                fieldHash = getValidityTo().hashCode() + mixed;
            }
            int conditionHash = ((HashSteps.mix(fieldHash, 37, 8, 53) + conditionType_) * 37 + 9) * 53;
            int discountTypeHash = ((((com.google.protobuf.u_2.b(Double.doubleToLongBits(conditionValue_))
                    + conditionHash) * 37 + 10) * 53 + discountType_) * 37 + 11) * 53;
            int finalHash = (com.google.protobuf.u_2.b(Double.doubleToLongBits(discountValue_)) + discountTypeHash) * 29;
            return this.o = q.hashCode() + finalHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            if (!q_2.I(idArticle_)) {
                q_2.K(stream, 2, idArticle_);
            }
            if (idGroup_ != null) {
                stream.s2(4, getIdGroup());
            }
            if (idBusiness_ != null) {
                stream.s2(5, getIdBusiness());
            }
            if (validityFrom_ != null) {
                stream.s2(6, getValidityFrom());
            }
            if (validityTo_ != null) {
                stream.s2(7, getValidityTo());
            }
            if (conditionType_ != ConditionType.UNKNOWN_CONDITION_TYPE.f()) {
                stream.q2(8, conditionType_);
            }
            if (Double.doubleToRawLongBits(conditionValue_) != 0L) {
                stream.l2(9, conditionValue_);
            }
            if (discountType_ != DiscountType.UNKNOWN_DISCOUNT_TYPE.f()) {
                stream.q2(10, discountType_);
            }
            if (Double.doubleToRawLongBits(discountValue_) != 0L) {
                stream.l2(11, discountValue_);
            }
            q.o(stream);
        }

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
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<Discount> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements e0_2 {
            public s_2 idGroup_;
            public j0_2 idBusiness_;
            public k0_2 validityFrom_;
            public k0_2 validityTo_;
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
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.discountFieldAccessorTable;
                table.c(Discount.class, Discount.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Discount n() {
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
                I();
                return result;
            }

            public final Discount.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    Discount unfinished = null;
                    Discount parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Discount) Discount.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Discount) e.o;
                            throw e.f();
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

            public final Discount.Builder mergeFrom(Discount other) {
                if (other == Discount.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getIdArticle().isEmpty()) {
                    idArticle_ = other.idArticle_;
                    J();
                }
                if (other.hasIdGroup()) {
                    s_2 otherGroup = other.getIdGroup();
                    s_2 currentGroup = idGroup_;
                    if (currentGroup != null) {
                        s_2.b_2 merged = s_2.L(currentGroup);
                        merged.P(otherGroup);
                        idGroup_ = merged.n();
                    } else {
                        idGroup_ = otherGroup;
                    }
                    J();
                }
                if (other.hasIdBusiness()) {
                    j0_2 otherBusiness = other.getIdBusiness();
                    j0_2 currentBusiness = this.idBusiness_;
                    if (currentBusiness != null) {
                        j0_2.b_2 merged = j0_2.N(currentBusiness);
                        merged.Q(otherBusiness);
                        this.idBusiness_ = merged.n();
                    } else {
                        this.idBusiness_ = otherBusiness;
                    }
                    J();
                }
                if (other.hasValidityFrom()) {
                    k0_2 otherFrom = other.getValidityFrom();
                    k0_2 currentFrom = this.validityFrom_;
                    if (currentFrom != null) {
                        this.validityFrom_ = MessageMerge.merge(currentFrom, otherFrom);
                    } else {
                        this.validityFrom_ = otherFrom;
                    }
                    J();
                }
                if (other.hasValidityTo()) {
                    k0_2 otherTo = other.getValidityTo();
                    k0_2 currentTo = this.validityTo_;
                    if (currentTo != null) {
                        this.validityTo_ = MessageMerge.merge(currentTo, otherTo);
                    } else {
                        this.validityTo_ = otherTo;
                    }
                    J();
                }
                int conditionType = other.conditionType_;
                if (conditionType != 0) {
                    this.conditionType_ = conditionType;
                    J();
                }
                double conditionValue = other.conditionValue_;
                if (conditionValue != 0.0) {
                    conditionValue_ = conditionValue;
                    J();
                }
                int discountType = other.discountType_;
                if (discountType != 0) {
                    this.discountType_ = discountType;
                    J();
                }
                double discountValue = other.discountValue_;
                if (discountValue != 0.0) {
                    discountValue_ = discountValue;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof Discount) {
                    mergeFrom((Discount) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final c0_2 e() {
                Discount result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof Discount) {
                    mergeFrom((Discount) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final Discount.Builder clone() {
                return (Discount.Builder) super.clone();
            }

            @Override
            public final Discount.Builder z(o0_2 unknownFields) {
                return (Discount.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return Discount.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.discountDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class PriceResponse extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final PriceResponse DEFAULT_INSTANCE = new PriceResponse();
        public static final com.google.protobuf.c_2 PARSER = new com.google.protobuf.c_2() {
            @Override
            public final Object a(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    PriceResponse message = new PriceResponse();
                    Objects.requireNonNull(extensionRegistry);
                    o0_2.b_2 unknownFields = o0_2.v();
                    int done = 0;
                    int mutableBits = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        if ((mutableBits & 1) == 0) {
                                            message.price_ = new ArrayList<>();
                                            mutableBits |= 1;
                                        }
                                        message.price_.add(input.r(PriceResult.PARSER, extensionRegistry));
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.o = message;
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.o = message;
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            if ((mutableBits & 1) != 0) {
                                message.price_ = Collections.unmodifiableList(message.price_);
                            }
                            message.q = unknownFields.e();
                            throw e;
                        }
                    }
                    if ((mutableBits & 1) != 0) {
                        message.price_ = Collections.unmodifiableList(message.price_);
                    }
                    message.q = unknownFields.e();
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
        public List<PriceResult> price_;

        public PriceResponse(q_2.a_2 builder) {
            super(builder);
        }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = DiscountProto.priceResponseFieldAccessorTable;
            table.c(PriceResponse.class, PriceResponse.Builder.class);
            return table;
        }

        @Override
        public final PriceResponse.Builder a() {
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
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }

        @Override
        public final boolean d() {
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
            if (!q.equals(other.q)) {
                return false;
            }
            return true;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < price_.size(); i++) {
                dataSize += CodedOutputStream.X1(1, price_.get(i));
            }
            return this.p = q.g() + dataSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int fieldHash = DiscountProto.priceResponseDescriptor.hashCode() + 779;
            int finalHash = (price_.size() > 0 ? HashSteps.mix(fieldHash, 37, 1, 53) + price_.hashCode() : fieldHash) * 29;
            return this.o = q.hashCode() + finalHash;
        }

        @Override
        public final void o(CodedOutputStream stream) throws IOException {
            for (int i = 0; i < price_.size(); i++) {
                stream.s2(1, price_.get(i));
            }
            q.o(stream);
        }

        public PriceResponse() {
            price_ = Collections.emptyList();
        }

        @Override
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return q;
        }

        @Override
        public final l_2<PriceResponse> u() {
            return PARSER;
        }

        public static final class Builder extends q_2.a_2 implements e0_2 {
            public int bitField0_;
            public g0_2<PriceResult, PriceResult.Builder, PriceResultOrBuilder> priceBuilder_;
            public List<PriceResult> price_ = Collections.emptyList();

            public Builder() {
                super(null);
                PriceResponse defaultInstance = PriceResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = DiscountProto.priceResponseFieldAccessorTable;
                table.c(PriceResponse.class, PriceResponse.Builder.class);
                return table;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final PriceResponse n() {
                PriceResponse result = new PriceResponse(this);
                int fromBits = this.bitField0_;
                g0_2<PriceResult, PriceResult.Builder, PriceResultOrBuilder> priceBuilder = this.priceBuilder_;
                if (priceBuilder == null) {
                    if ((fromBits & 1) != 0) {
                        price_ = Collections.unmodifiableList(price_);
                        this.bitField0_ &= ~1;
                    }
                    result.price_ = price_;
                } else {
                    result.price_ = priceBuilder.d();
                }
                I();
                return result;
            }

            public final PriceResponse.Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    PriceResponse unfinished = null;
                    PriceResponse parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PriceResponse) PriceResponse.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (PriceResponse) e.o;
                            throw e.f();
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
                        J();
                    }
                } else if (!other.price_.isEmpty()) {
                    if (this.priceBuilder_.e()) {
                        this.priceBuilder_.a = null;
                        this.priceBuilder_ = null;
                        price_ = other.price_;
                        bitField0_ &= ~1;
                        PriceResponse defaultInstance = PriceResponse.DEFAULT_INSTANCE;
                        this.priceBuilder_ = null;
                    } else {
                        this.priceBuilder_.b(other.price_);
                    }
                }
                z(other.q);
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof PriceResponse) {
                    mergeFrom((PriceResponse) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final c0_2 e() {
                PriceResponse result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof PriceResponse) {
                    mergeFrom((PriceResponse) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final PriceResponse.Builder clone() {
                return (PriceResponse.Builder) super.clone();
            }

            @Override
            public final PriceResponse.Builder z(o0_2 unknownFields) {
                return (PriceResponse.Builder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2 h() {
                return PriceResponse.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return DiscountProto.priceResponseDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public enum DiscountType implements com.google.protobuf.u_2.a_2 {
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

        @Override
        public final int f() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public enum ConditionType implements com.google.protobuf.u_2.a_2 {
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

        @Override
        public final int f() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }
}
