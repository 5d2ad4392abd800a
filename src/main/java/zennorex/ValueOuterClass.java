package zennorex;

import app.address.HashCombiner;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;

import java.io.IOException;
import java.util.Objects;

import vw.l_2;

public final class ValueOuterClass {
    public static final Descriptors.b_2 valueDescriptor;

    public static Descriptors.g_2 fileDescriptor;

    static {
        final String[] values = {""};

        fileDescriptor = Descriptors.g_2.u(values, new Descriptors.g_2[]{});

        valueDescriptor = (Descriptors.b_2) fileDescriptor.r().get(0);
    }

    public static final q_2.e_2 fieldAccessorTable =
            new q_2.e_2(valueDescriptor,
                    new String[] { "Value" });
    public static final class Value extends q_2
            implements e0_2 {
        public Value(q_2.a_2 builder, Marker marker) {
            super(builder);
        }
        public Value() {
            value = vw.d_2.p;
        }
        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = ValueOuterClass.fieldAccessorTable;
            table.c(ValueOuterClass.Value.class, ValueOuterClass.Value.Builder.class);
            return table;
        }

        public vw.d_2 value;
        public byte memoizedIsInitialized = -1;
        @Override
        public final boolean d() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public final void o(CodedOutputStream output) throws IOException {

            if (!value.isEmpty()) {
                output.j2(1, value);
            }
            q.o(output);
        }

        @Override
        public final int g() {
            int size = p;
            if (size != -1) return size;

            size = 0;
            if (!value.isEmpty()) {
                size += CodedOutputStream.P1(1, value);
            }
            size += q.g();
            p = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ValueOuterClass.Value)) {
                return super.equals(obj);
            }
            ValueOuterClass.Value other = (ValueOuterClass.Value) obj;

            if (!value
                    .equals(other.value)) return false;
            if (!q.equals(other.q)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            if (o != 0) {
                return o;
            }
            int hash = HashCombiner.combineHash(ValueOuterClass.valueDescriptor, 779, 37, 1, 53);
            hash = (value.hashCode() + hash) * 29;
            hash = q.hashCode() + hash;
            o = hash;
            return hash;
        }

        @Override
        public final c0_2.a_2 b() {
            return DEFAULT_INSTANCE.a();
        }
        public static Builder newBuilder(ValueOuterClass.Value prototype) {
            Builder builder = DEFAULT_INSTANCE.a();
            builder.mergeFrom(prototype);
            return builder;
        }
        @Override
        public final Builder a() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                q_2.a_2
                implements e0_2 {
            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = ValueOuterClass.fieldAccessorTable;
                table.c(ValueOuterClass.Value.class, ValueOuterClass.Value.Builder.class);
                return table;
            }

            public Builder() {
                super(null);
                // reads the default instance; the local itself is unused
                ValueOuterClass.Value defaultInstance = ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.b_2 s() {
                return ValueOuterClass.valueDescriptor;
            }

            @Override
            public final c0_2 h() {
                return ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            @Override
            public final ValueOuterClass.Value e() {
                ValueOuterClass.Value result = n();
                if (!result.d()) {
                    throw com.google.protobuf.a_2.a_3.A(result);
                }
                return result;
            }

            @Override
            public final ValueOuterClass.Value n() {
                ValueOuterClass.Value result = new ValueOuterClass.Value(this, null);
                result.value = value;
                I();
                return result;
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
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof ValueOuterClass.Value) {
                    mergeFrom((ValueOuterClass.Value) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof ValueOuterClass.Value) {
                    mergeFrom((ValueOuterClass.Value) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            public final Builder mergeFrom(ValueOuterClass.Value other) {
                if (other == ValueOuterClass.Value.DEFAULT_INSTANCE) return this;
                vw.d_2 otherValue = other.value;
                if (otherValue != vw.d_2.p) {
                    Objects.requireNonNull(otherValue);
                    this.value = otherValue;
                    J();
                }
                this.z(other.q);
                J();
                return this;
            }

            public final Builder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    ValueOuterClass.Value partialMessage = null;
                    ValueOuterClass.Value parsedMessage;
                    try {
                        try {
                            // lets the catch below compile
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsedMessage = (ValueOuterClass.Value) ValueOuterClass.Value.PARSER.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partialMessage = (ValueOuterClass.Value) e.o;
                            throw e.f();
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

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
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

            public vw.d_2 value = vw.d_2.p;

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder z(o0_2 unknownFields) {
                return (Builder) super.z(unknownFields);
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        private static final long serialVersionUID = 0L;

        public static final ValueOuterClass.Value DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ValueOuterClass.Value();
        }

        @Override
        public final c0_2 h() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser PARSER = new Parser();

        @Override
        public final o0_2 k() {
            return q;
        }
        @Override
        public final l_2<ValueOuterClass.Value> u() {
            return PARSER;
        }

    }
}
