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
    public static final Descriptors.Descriptor valueDescriptor;

    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        final String[] values = {""};

        fileDescriptor = Descriptors.FileDescriptor.u(values, new Descriptors.FileDescriptor[]{});

        valueDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(0);
    }

    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(valueDescriptor,
                    new String[] { "Value" });
    public static final class Value extends GeneratedMessageV3
            implements MessageOrBuilder {
        public Value(GeneratedMessageV3.Builder builder, Marker marker) {
            super(builder);
        }
        public Value() {
            value = com.google.protobuf.ByteString.p;
        }
        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable table = ValueOuterClass.fieldAccessorTable;
            table.c(ValueOuterClass.Value.class, ValueOuterClass.Value.Builder.class);
            return table;
        }

        public com.google.protobuf.ByteString value;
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
        public final Message.Builder b() {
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
                GeneratedMessageV3.Builder
                implements MessageOrBuilder {
            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable table = ValueOuterClass.fieldAccessorTable;
                table.c(ValueOuterClass.Value.class, ValueOuterClass.Value.Builder.class);
                return table;
            }

            public Builder() {
                super(null);
                // reads the default instance; the local itself is unused
                ValueOuterClass.Value defaultInstance = ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor s() {
                return ValueOuterClass.valueDescriptor;
            }

            @Override
            public final Message h() {
                return ValueOuterClass.Value.DEFAULT_INSTANCE;
            }

            @Override
            public final ValueOuterClass.Value e() {
                ValueOuterClass.Value result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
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
            public final GeneratedMessageV3.Builder B_2(Descriptors.FieldDescriptor field, Object value) {
                super.B_2(field, value);
                return this;
            }
            @Override
            public final GeneratedMessageV3.Builder K_2(Descriptors.FieldDescriptor field, Object value) {
                super.K_2(field, value);
                return this;
            }
            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message other) {
                if (other instanceof ValueOuterClass.Value) {
                    mergeFrom((ValueOuterClass.Value) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
                if (other instanceof ValueOuterClass.Value) {
                    mergeFrom((ValueOuterClass.Value) other);
                } else {
                    super.y_4(other);
                }
                return this;
            }

            public final Builder mergeFrom(ValueOuterClass.Value other) {
                if (other == ValueOuterClass.Value.DEFAULT_INSTANCE) return this;
                com.google.protobuf.ByteString otherValue = other.value;
                if (otherValue != com.google.protobuf.ByteString.p) {
                    Objects.requireNonNull(otherValue);
                    this.value = otherValue;
                    J();
                }
                this.z(other.q);
                J();
                return this;
            }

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
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message.Builder l(Descriptors.FieldDescriptor field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final Message.Builder p(Descriptors.FieldDescriptor field, Object value) {
                super.B_2(field, value);
                return this;
            }

            public com.google.protobuf.ByteString value = com.google.protobuf.ByteString.p;

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder z(UnknownFieldSet unknownFields) {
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
        public final Message h() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser PARSER = new Parser();

        @Override
        public final UnknownFieldSet k() {
            return q;
        }
        @Override
        public final Parser<ValueOuterClass.Value> u() {
            return PARSER;
        }

    }
}
