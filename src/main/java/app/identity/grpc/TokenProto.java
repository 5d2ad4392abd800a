package app.identity.grpc;

import app.address.HashCombiner;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u_2;

import java.io.IOException;

import vw.l_2;

public final class TokenProto {
    public static Descriptors.g_2 fileDescriptor;
    public static final Descriptors.b_2 dataDescriptor = (Descriptors.b_2) (TokenProto.fileDescriptor = Descriptors.g_2.u(
            new String[]{""}, new Descriptors.g_2[0])).r().get(0);
    public static final q_2.e_2 internal_static_data_fieldAccessorTable;

    static {
        String[] camelCaseNames = {"Data"};
        internal_static_data_fieldAccessorTable = new q_2.e_2(dataDescriptor, camelCaseNames);
    }

    public enum TokenErrorCode
            implements u_2.a_2 {
        UNKNOWN_TOKEN_ERROR(0),
        INVALID_TOKEN(1),
        UNRECOGNIZED(-1);

        public final int number;

        TokenErrorCode(
                final int value) {
            this.number = value;
        }

        @Override
        public final int f() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.number;
        }

        @Deprecated
        public static TokenErrorCode valueOf(
                final int value) {
            return value != 0
                    ? (value != 1 ? null : INVALID_TOKEN)
                    : UNKNOWN_TOKEN_ERROR;
        }

        static {
            values();
        }
    }

    public static final class TokenData extends q_2
            implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final TokenData defaultInstance = new TokenData();
        public static final TokenDataParser parser = new TokenDataParser();
        public byte memoizedIsInitialized = -1;
        public volatile Object data;

        public TokenData(
                final q_2.a_2 builder) {
            super(builder);
        }

        public TokenData() {
            this.data = "";
        }

        public static TokenDataBuilder newBuilder(final TokenData prototype) {
            return defaultInstance.a().mergeData(prototype);
        }

        public final String getData() {
            final Object ref = this.data;
            if (!(ref instanceof String)) {
                final vw.d_2 bytes = (vw.d_2) ref;
                return (String) (this.data = bytes.v());
            }
            return (String) ref;
        }

        @Override
        public final TokenDataBuilder a() {
            TokenDataBuilder tokenDataBuilder;
            if (this == defaultInstance) {
                tokenDataBuilder = new TokenDataBuilder();
            } else {
                tokenDataBuilder = new TokenDataBuilder();
                tokenDataBuilder.mergeData(this);
            }
            return tokenDataBuilder;
        }

        @Override
        public final c0_2.a_2 b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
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
            return this.getData().equals(tokenData.getData())
                    && this.q.equals(tokenData.q);
        }

        @Override
        public final int g() {
            final int memoizedSize = this.p;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int serializedSize = 0;
            if (!q_2.I(this.data)) {
                serializedSize += q_2.C(1, this.data);
            }
            return this.p = serializedSize + this.q.g();
        }

        @Override
        public final int hashCode() {
            final int memoizedHashCode = this.o;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            return this.o = (HashCombiner.combineHash(TokenProto.dataDescriptor, 779, 37, 1, 53) + this.getData().hashCode()) * 29
                    + this.q.hashCode();
        }

        @Override
        public final void o(
                final CodedOutputStream codedOutputStream)
                throws IOException {
            if (!q_2.I(this.data)) {
                q_2.K(codedOutputStream, 1, this.data);
            }
            this.q.o(codedOutputStream);
        }

        @Override
        public final c0_2 h() {
            return defaultInstance;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final q_2.e_2 G() {
            final q_2.e_2 dataFieldAccessorTable = TokenProto.internal_static_data_fieldAccessorTable;
            dataFieldAccessorTable.c(TokenData.class, TokenDataBuilder.class);
            return dataFieldAccessorTable;
        }

        @Override
        public final l_2<TokenData> u() {
            return parser;
        }

        public static final class TokenDataBuilder extends q_2.a_2
                implements e0_2 {
            public Object data = "";

            public TokenDataBuilder() {
                super(null);
                final TokenData defaultInstance = TokenData.defaultInstance;
            }

            @Override
            public final c0_2.a_2 C1(final o0_2 unknownFields) {
                this.q = unknownFields;
                this.J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                final q_2.e_2 internalStaticDataFieldAccessorTable = TokenProto.internal_static_data_fieldAccessorTable;
                internalStaticDataFieldAccessorTable.c(TokenData.class, TokenDataBuilder.class);
                return internalStaticDataFieldAccessorTable;
            }

            @Override
            public final q_2.a_2 L_2(final o0_2 unknownFields) {
                this.q = unknownFields;
                this.J();
                return this;
            }

            @Override
            public final TokenData e() {
                final TokenData result = this.n();
                if (result.d()) {
                    return result;
                }
                throw com.google.protobuf.a_2.a_3.A(result);
            }

            @Override
            public final TokenData n() {
                final TokenData tokenData = new TokenData(this);
                tokenData.data = this.data;
                this.I();
                return tokenData;
            }

            public final TokenDataBuilder parseAndMergeFrom(
                    final com.google.protobuf.d_2 input,
                    final vw.f_2 extensionRegistry) {
                try {
                    TokenData unfinished = null;
                    TokenData parsed;
                    try {
                        try {
                            // lets the checked exception be caught below
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenData) TokenData.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            unfinished = (TokenData) ex.o;
                            throw ex.f();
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
                if (tokenData == TokenData.defaultInstance) {
                    return this;
                }
                if (!tokenData.getData().isEmpty()) {
                    this.data = tokenData.data;
                    this.J();
                }
                this.z(tokenData.q);
                this.J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(
                    final c0_2 message) {
                if (message instanceof TokenData) {
                    mergeData((TokenData) message);
                } else {
                    super.y_4(message);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(
                    final c0_2 message) {
                if (message instanceof TokenData) {
                    this.mergeData((TokenData) message);
                } else {
                    super.y_4(message);
                }
                return this;
            }

            @Override
            public final q_2.a_2 B_2(
                    final Descriptors.f_2 field,
                    final Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(
                    final Descriptors.f_2 field,
                    final Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final TokenDataBuilder clone() {
                return (TokenDataBuilder) super.clone();
            }

            @Override
            public final TokenDataBuilder z(
                    final o0_2 unknownFields) {
                return (TokenDataBuilder) super.z(unknownFields);
            }

            @Override
            public final d0_2.a_2 W0(
                    final com.google.protobuf.d_2 input,
                    final vw.f_2 extensionRegistry) {
                return this.parseAndMergeFrom(input, extensionRegistry);
            }

            @Override
            public final c0_2 h() {
                return TokenData.defaultInstance;
            }

            @Override
            public final c0_2.a_2 l(
                    final Descriptors.f_2 field,
                    final Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(
                    final Descriptors.f_2 field,
                    final Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return TokenProto.dataDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(
                    final com.google.protobuf.d_2 input,
                    final vw.f_2 extensionRegistry) {
                return this.parseAndMergeFrom(input, extensionRegistry);
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
