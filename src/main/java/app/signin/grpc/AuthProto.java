package app.signin.grpc;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Objects;

import app.address.HashCombiner;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.hashing.DescriptorHashCombiner;
import com.google.protobuf.Parser;

public final class AuthProto {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor businessRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable businessRequestAccessor;
    public static final Descriptors.Descriptor contentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable contentAccessor;
    public static final Descriptors.Descriptor smsErrorDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable smsErrorAccessor;
    public static final Descriptors.Descriptor emailErrorDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable emailErrorAccessor;
    public static final Descriptors.Descriptor firebaseTokenRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable firebaseTokenRequestAccessor;
    public static final Descriptors.Descriptor firebaseErrorDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable firebaseErrorAccessor;
    public static final Descriptors.Descriptor verificationCodeRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable verificationCodeRequestAccessor;
    public static final Descriptors.Descriptor verificationCodeErrorDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable verificationCodeErrorAccessor;
    public static final Descriptors.Descriptor dataDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable dataAccessor;

    // Builds the file descriptor and the field accessor tables of the messages in it.
    static {
        Descriptors.Descriptor firstDescriptor = (Descriptors.Descriptor) (fileDescriptor = Descriptors.FileDescriptor.u(new String[]{""},
                new Descriptors.FileDescriptor[]{TimestampProto.c})).r().get(0);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] firstFields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[firstDescriptor.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] firstOneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[firstDescriptor.v().size()];
        Descriptors.Descriptor secondDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(1);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] secondFields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[secondDescriptor.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] secondOneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[secondDescriptor.v().size()];
        Descriptors.Descriptor thirdDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(2);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] thirdFields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[thirdDescriptor.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] thirdOneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[thirdDescriptor.v().size()];
        businessRequestDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(3);
        String[] businessRequestFields = {"Req", "BusinessId"};
        businessRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(businessRequestDescriptor, businessRequestFields);
        contentDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(4);
        String[] contentFields = {"", "", "", ""};
        contentAccessor = new GeneratedMessageV3.FieldAccessorTable(contentDescriptor, contentFields);
        smsErrorDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(5);
        String[] smsErrorFields = {"Error", "Payload"};
        smsErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(smsErrorDescriptor, smsErrorFields);
        emailErrorDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(6);
        String[] emailErrorFields = {"Error", "Payload"};
        emailErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(emailErrorDescriptor, emailErrorFields);
        firebaseTokenRequestDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(7);
        String[] firebaseTokenRequestFields = {"Req", "FirebaseIdToken"};
        firebaseTokenRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(firebaseTokenRequestDescriptor, firebaseTokenRequestFields);
        firebaseErrorDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(8);
        String[] firebaseErrorFields = {"Error", "Payload"};
        firebaseErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(firebaseErrorDescriptor, firebaseErrorFields);
        verificationCodeRequestDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(9);
        String[] verificationCodeRequestFields = {"Req", "VerificationCode"};
        verificationCodeRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(verificationCodeRequestDescriptor, verificationCodeRequestFields);
        verificationCodeErrorDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(10);
        String[] verificationCodeErrorFields = {"Error", "Payload"};
        verificationCodeErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(verificationCodeErrorDescriptor, verificationCodeErrorFields);
        dataDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(11);
        String[] dataFields = {"Data"};
        dataAccessor = new GeneratedMessageV3.FieldAccessorTable(dataDescriptor, dataFields);
        Descriptors.Descriptor dependencyDescriptor = TimestampProto.a;
    }

    public static final class BusinessRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final BusinessRequest defaultInstance = new BusinessRequest();
        public static final com.google.protobuf.AbstractParser<BusinessRequest> parser = new com.google.protobuf.AbstractParser<BusinessRequest>() {
            @Override
            public final BusinessRequest a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    BusinessRequest message = new BusinessRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.a();
                                        }
                                        Content parsedReq = message.req = input.r(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.n();
                                        }
                                        continue;
                                    }
                                    if (tag == 16) {
                                        message.businessId = input.q();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Content req;
        public long businessId;
        public byte memoizedIsInitialized = -1;

        public BusinessRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = businessRequestAccessor;
            accessor.c(BusinessRequest.class, BusinessRequest.Builder.class);
            return accessor;
        }

        public final Content getReq() {
            Content req = this.req;
            return req == null ? Content.defaultInstance : req;
        }

        @Override
        public final BusinessRequest.Builder a() {
            BusinessRequest.Builder builder;
            if (this == defaultInstance) {
                builder = new BusinessRequest.Builder();
            } else {
                builder = new BusinessRequest.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof BusinessRequest)) {
                return super.equals(obj);
            }
            BusinessRequest businessRequest = (BusinessRequest) obj;
            if (hasReq() != businessRequest.hasReq()) {
                return false;
            }
            if (hasReq() && !getReq().equals(businessRequest.getReq())) {
                return false;
            }
            if (businessId != businessRequest.businessId) {
                return false;
            }
            if (!q.equals(businessRequest.q)) {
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
            int fieldsSize = 0;
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.X1(1, getReq());
            }
            long businessId = this.businessId;
            int total = businessId != 0L ? fieldsSize + CodedOutputStream.V1(2, businessId) : fieldsSize;
            return this.p = q.g() + total;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = businessRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            int total = (com.google.protobuf.Internal.b(businessId) + combined) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (req != null) {
                codedOutputStream.s2(1, getReq());
            }
            long businessId = this.businessId;
            if (businessId != 0L) {
                codedOutputStream.B2(2, businessId);
            }
            q.o(codedOutputStream);
        }

        public BusinessRequest() {}

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<BusinessRequest> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Content req_;
            public long businessId_;

            public Builder() {
                super(null);
                BusinessRequest defaultMessage = BusinessRequest.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = businessRequestAccessor;
                accessor.c(BusinessRequest.class, BusinessRequest.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final BusinessRequest e() {
                BusinessRequest result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final BusinessRequest n() {
                BusinessRequest businessRequest = new BusinessRequest(this);
                businessRequest.req = req_;
                businessRequest.businessId = businessId_;
                I();
                return businessRequest;
            }

            public final BusinessRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    BusinessRequest unfinished = null;
                    BusinessRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = BusinessRequest.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (BusinessRequest) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final BusinessRequest.Builder mergeFromMessage(BusinessRequest businessRequest) {
                if (businessRequest == BusinessRequest.defaultInstance) {
                    return this;
                }
                if (businessRequest.hasReq()) {
                    Content otherReq = businessRequest.getReq();
                    Content currentReq = this.req_;
                    if (currentReq != null) {
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req_ = merged.n();
                    } else {
                        this.req_ = otherReq;
                    }
                    J();
                }
                long otherBusinessId = businessRequest.businessId;
                if (otherBusinessId != 0L) {
                    businessId_ = otherBusinessId;
                    J();
                }
                z(businessRequest.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof BusinessRequest) {
                    mergeFromMessage((BusinessRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof BusinessRequest) {
                    mergeFromMessage((BusinessRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final BusinessRequest.Builder clone() {
                return (BusinessRequest.Builder) super.clone();
            }

            @Override
            public final BusinessRequest.Builder z(UnknownFieldSet unknownFields) {
                return (BusinessRequest.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return BusinessRequest.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return businessRequestDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Content extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Content defaultInstance = new Content();
        public static final ContentParser parser = new ContentParser();
        public long value;
        public Data data;
        public boolean flag;
        public byte memoizedIsInitialized = -1;
        public volatile Object text;

        public Content(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = contentAccessor;
            accessor.c(Content.class, Content.Builder.class);
            return accessor;
        }

        public final String getText() {
            Object obj = this.text;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).v();
            this.text = v;
            return v;
        }

        public final Data getData() {
            Data data = this.data;
            return data == null ? Data.defaultInstance : data;
        }

        @Override
        public final Content.Builder a() {
            Content.Builder builder;
            if (this == defaultInstance) {
                builder = new Content.Builder();
            } else {
                builder = new Content.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return newBuilder();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof Content)) {
                return super.equals(obj);
            }
            Content content = (Content) obj;
            if (value != content.value) {
                return false;
            }
            if (!getText().equals(content.getText())) {
                return false;
            }
            if (hasData() != content.hasData()) {
                return false;
            }
            if (hasData() && !getData().equals(content.getData())) {
                return false;
            }
            if (flag != content.flag) {
                return false;
            }
            if (!q.equals(content.q)) {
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
            int fieldsSize = 0;
            long value = this.value;
            if (value != 0L) {
                fieldsSize = 0 + CodedOutputStream.V1(1, value);
            }
            if (!GeneratedMessageV3.I(text)) {
                fieldsSize += GeneratedMessageV3.C(3, text);
            }
            if (data != null) {
                fieldsSize += CodedOutputStream.X1(4, getData());
            }
            int total = flag ? fieldsSize + CodedOutputStream.O1(5) : fieldsSize;
            return this.p = q.g() + total;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = DescriptorHashCombiner.combineHash(contentDescriptor, 779, 37, 1, 53);
            int withValue = ((com.google.protobuf.Internal.b(value) + base) * 37 + 3) * 53;
            int withText = getText().hashCode() + withValue;
            int combined = HashCombiner.combineHash(hasData() ? HashCombiner.combineHash(withText, 37, 4, 53) + getData().hashCode() : withText, 37, 5, 53);
            int total = (com.google.protobuf.Internal.a(flag) + combined) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            long value = this.value;
            if (value != 0L) {
                codedOutputStream.B2(1, value);
            }
            if (!GeneratedMessageV3.I(text)) {
                GeneratedMessageV3.K(codedOutputStream, 3, text);
            }
            if (data != null) {
                codedOutputStream.s2(4, getData());
            }
            boolean flag = this.flag;
            if (flag) {
                codedOutputStream.h2(5, flag);
            }
            q.o(codedOutputStream);
        }

        public Content() {
            text = "";
        }

        public static Content.Builder newBuilder() {
            return defaultInstance.a();
        }

        public static Content.Builder newBuilder(Content content) {
            Content.Builder builder = defaultInstance.a();
            builder.mergeFromMessage(content);
            return builder;
        }

        public final boolean hasData() {
            return this.data != null;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<Content> u() {
            return parser;
        }

        public static final class ContentParser extends com.google.protobuf.AbstractParser<Content> {
            @Override
            public final Content a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Content message = new Content();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        message.value = input.q();
                                        continue;
                                    }
                                    if (tag == 26) {
                                        message.text = input.z();
                                        continue;
                                    }
                                    if (tag == 34) {
                                        Data.Builder dataBuilder = null;
                                        Data currentData = message.data;
                                        if (currentData != null) {
                                            dataBuilder = currentData.a();
                                        }
                                        Data parsedData = message.data = input.r(Data.parser, extensionRegistry);
                                        if (dataBuilder != null) {
                                            dataBuilder.mergeFromMessage(parsedData);
                                            message.data = dataBuilder.n();
                                        }
                                        continue;
                                    }
                                    if (tag == 40) {
                                        message.flag = input.o();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public long value_;
            public Data data_;
            public boolean flag_;
            public Object text_ = "";

            public Builder() {
                super(null);
                Content defaultMessage = Content.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = contentAccessor;
                accessor.c(Content.class, Content.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Content e() {
                Content result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final Content n() {
                Content content = new Content(this);
                content.value = value_;
                content.text = text_;
                content.data = data_;
                content.flag = flag_;
                I();
                return content;
            }

            public final Content.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Content unfinished = null;
                    Content parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Content.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Content) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final Content.Builder mergeFromMessage(Content content) {
                if (content == Content.defaultInstance) {
                    return this;
                }
                long otherValue = content.value;
                if (otherValue != 0L) {
                    setValue(otherValue);
                }
                if (!content.getText().isEmpty()) {
                    this.text_ = content.text;
                    J();
                }
                if (content.hasData()) {
                    Data otherData = content.getData();
                    Data currentData = this.data_;
                    if (currentData != null) {
                        Data.Builder merged = Data.defaultInstance.a();
                        merged.mergeFromMessage(currentData);
                        merged.mergeFromMessage(otherData);
                        this.data_ = merged.n();
                    } else {
                        this.data_ = otherData;
                    }
                    J();
                }
                boolean otherFlag = content.flag;
                if (otherFlag) {
                    setFlag(otherFlag);
                }
                z(content.q);
                J();
                return this;
            }

            public final Content.Builder setFlag(boolean z) {
                this.flag_ = z;
                J();
                return this;
            }

            public final Content.Builder setValue(long j) {
                this.value_ = j;
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof Content) {
                    mergeFromMessage((Content) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof Content) {
                    mergeFromMessage((Content) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final Content.Builder clone() {
                return (Content.Builder) super.clone();
            }

            @Override
            public final Content.Builder z(UnknownFieldSet unknownFields) {
                return (Content.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return Content.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return contentDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Data extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Data defaultInstance = new Data();
        public static final DataParser parser = new DataParser();
        public byte memoizedIsInitialized = -1;
        public volatile Object data;

        public Data(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = dataAccessor;
            accessor.c(Data.class, Data.Builder.class);
            return accessor;
        }

        public final String getData() {
            Object obj = this.data;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).v();
            this.data = v;
            return v;
        }

        @Override
        public final Data.Builder a() {
            Data.Builder builder;
            if (this == defaultInstance) {
                builder = new Data.Builder();
            } else {
                builder = new Data.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return newBuilder();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof Data)) {
                return super.equals(obj);
            }
            Data data = (Data) obj;
            if (!getData().equals(data.getData())) {
                return false;
            }
            if (!q.equals(data.q)) {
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
            int fieldsSize = !GeneratedMessageV3.I(data) ? 0 + GeneratedMessageV3.C(1, data) : 0;
            return this.p = q.g() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = DescriptorHashCombiner.combineHash(dataDescriptor, 779, 37, 1, 53);
            int total = (getData().hashCode() + base) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.I(data)) {
                GeneratedMessageV3.K(codedOutputStream, 1, data);
            }
            q.o(codedOutputStream);
        }

        public Data() {
            data = "";
        }

        public static Data.Builder newBuilder() {
            return defaultInstance.a();
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<Data> u() {
            return parser;
        }

        public static final class DataParser extends com.google.protobuf.AbstractParser<Data> {
            @Override
            public final Data a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Data message = new Data();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        message.data = input.z();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Object data_ = "";

            public Builder() {
                super(null);
                Data defaultMessage = Data.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = dataAccessor;
                accessor.c(Data.class, Data.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Data e() {
                Data result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final Data n() {
                Data data = new Data(this);
                data.data = this.data_;
                I();
                return data;
            }

            public final Data.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Data unfinished = null;
                    Data parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Data.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Data) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final Data.Builder mergeFromMessage(Data data) {
                if (data == Data.defaultInstance) {
                    return this;
                }
                if (!data.getData().isEmpty()) {
                    this.data_ = data.data;
                    J();
                }
                z(data.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof Data) {
                    mergeFromMessage((Data) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof Data) {
                    mergeFromMessage((Data) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final Data.Builder clone() {
                return (Data.Builder) super.clone();
            }

            @Override
            public final Data.Builder z(UnknownFieldSet unknownFields) {
                return (Data.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return Data.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return dataDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class EmailError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final EmailError defaultInstance = new EmailError();
        public static final com.google.protobuf.AbstractParser<EmailError> parser = new com.google.protobuf.AbstractParser<EmailError>() {
            @Override
            public final EmailError a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EmailError message = new EmailError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int k = input.k();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public EmailError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = emailErrorAccessor;
            accessor.c(EmailError.class, EmailError.Builder.class);
            return accessor;
        }

        public final ErrorCode getError() {
            if (errorCase_ == 1) {
                int number = (Integer) error_;
                ErrorCode fallback = ErrorCode.UNKNOWN;
                ErrorCode code;
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    if (number != 5) {
                                        code = null;
                                    } else {
                                        code = ErrorCode.WRONG_CARD_VERSION;
                                    }
                                } else {
                                    code = ErrorCode.EMAIL_NOT_FOUND;
                                }
                            } else {
                                code = ErrorCode.MOBILE_USER_NOT_FOUND;
                            }
                        } else {
                            code = ErrorCode.INVALID_CARD;
                        }
                    } else {
                        code = ErrorCode.INVALID_TOKEN;
                    }
                } else {
                    code = ErrorCode.UNKNOWN;
                }
                return code == null ? ErrorCode.UNRECOGNIZED : code;
            }
            return ErrorCode.UNKNOWN;
        }

        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final EmailError.Builder a() {
            EmailError.Builder builder;
            if (this == defaultInstance) {
                builder = new EmailError.Builder();
            } else {
                builder = new EmailError.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof EmailError)) {
                return super.equals(obj);
            }
            EmailError emailError = (EmailError) obj;
            if (!AttributeTypeMapper.areEqual(getErrorCase(), emailError.getErrorCase())) {
                return false;
            }
            if (this.errorCase_ != 1 || getErrorValue() == emailError.getErrorValue()) {
                if (!q.equals(emailError.q)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            return this.p = q.g() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = emailErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : base) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.q2(1, (Integer) this.error_);
            }
            q.o(codedOutputStream);
        }

        public EmailError() {}

        public final int getErrorCase() {
            int errorCase = this.errorCase_;
            int result = 1;
            if (errorCase != 0) {
                if (errorCase != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<EmailError> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                EmailError defaultMessage = EmailError.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = emailErrorAccessor;
                accessor.c(EmailError.class, EmailError.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final EmailError n() {
                EmailError emailError = new EmailError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1) {
                    emailError.error_ = this.error_;
                }
                emailError.errorCase_ = errorCase;
                I();
                return emailError;
            }

            public final EmailError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EmailError unfinished = null;
                    EmailError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = EmailError.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (EmailError) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final EmailError.Builder mergeFromMessage(EmailError emailError) {
                if (emailError == EmailError.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.ordinal(emailError.getErrorCase()) == 0) {
                    int otherValue = emailError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    J();
                }
                z(emailError.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof EmailError) {
                    mergeFromMessage((EmailError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final Message e() {
                EmailError result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof EmailError) {
                    mergeFromMessage((EmailError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final EmailError.Builder clone() {
                return (EmailError.Builder) super.clone();
            }

            @Override
            public final EmailError.Builder z(UnknownFieldSet unknownFields) {
                return (EmailError.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return EmailError.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return emailErrorDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            INVALID_TOKEN(1),
            INVALID_CARD(2),
            MOBILE_USER_NOT_FOUND(3),
            EMAIL_NOT_FOUND(4),
            WRONG_CARD_VERSION(5),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            ErrorCode(int i) {
                this.value = i;
            }

            @Override
            public final int f() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    public static final class FirebaseError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final FirebaseError defaultInstance = new FirebaseError();
        public static final com.google.protobuf.AbstractParser<FirebaseError> parser = new com.google.protobuf.AbstractParser<FirebaseError>() {
            @Override
            public final FirebaseError a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseError message = new FirebaseError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int k = input.k();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public FirebaseError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = firebaseErrorAccessor;
            accessor.c(FirebaseError.class, FirebaseError.Builder.class);
            return accessor;
        }

        public final ErrorCode getError() {
            if (errorCase_ == 1) {
                int number = (Integer) error_;
                ErrorCode fallback = ErrorCode.UNKNOWN;
                ErrorCode code;
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    if (number != 5) {
                                        code = null;
                                    } else {
                                        code = ErrorCode.WRONG_CARD_VERSION;
                                    }
                                } else {
                                    code = ErrorCode.INVALID_FIREBASE_TOKEN;
                                }
                            } else {
                                code = ErrorCode.MOBILE_USER_NOT_FOUND;
                            }
                        } else {
                            code = ErrorCode.INVALID_CARD;
                        }
                    } else {
                        code = ErrorCode.INVALID_TOKEN;
                    }
                } else {
                    code = ErrorCode.UNKNOWN;
                }
                return code == null ? ErrorCode.UNRECOGNIZED : code;
            }
            return ErrorCode.UNKNOWN;
        }

        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final FirebaseError.Builder a() {
            FirebaseError.Builder builder;
            if (this == defaultInstance) {
                builder = new FirebaseError.Builder();
            } else {
                builder = new FirebaseError.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof FirebaseError)) {
                return super.equals(obj);
            }
            FirebaseError firebaseError = (FirebaseError) obj;
            if (!AttributeTypeMapper.areEqual(getErrorCase(), firebaseError.getErrorCase())) {
                return false;
            }
            if (this.errorCase_ != 1 || getErrorValue() == firebaseError.getErrorValue()) {
                if (!q.equals(firebaseError.q)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            return this.p = q.g() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = firebaseErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : base) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.q2(1, (Integer) this.error_);
            }
            q.o(codedOutputStream);
        }

        public FirebaseError() {}

        public final int getErrorCase() {
            int errorCase = this.errorCase_;
            int result = 1;
            if (errorCase != 0) {
                if (errorCase != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<FirebaseError> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                FirebaseError defaultMessage = FirebaseError.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = firebaseErrorAccessor;
                accessor.c(FirebaseError.class, FirebaseError.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final FirebaseError n() {
                FirebaseError firebaseError = new FirebaseError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1) {
                    firebaseError.error_ = this.error_;
                }
                firebaseError.errorCase_ = errorCase;
                I();
                return firebaseError;
            }

            public final FirebaseError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseError unfinished = null;
                    FirebaseError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = FirebaseError.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FirebaseError) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final FirebaseError.Builder mergeFromMessage(FirebaseError firebaseError) {
                if (firebaseError == FirebaseError.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.ordinal(firebaseError.getErrorCase()) == 0) {
                    int otherValue = firebaseError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    J();
                }
                z(firebaseError.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseError) {
                    mergeFromMessage((FirebaseError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final Message e() {
                FirebaseError result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseError) {
                    mergeFromMessage((FirebaseError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final FirebaseError.Builder clone() {
                return (FirebaseError.Builder) super.clone();
            }

            @Override
            public final FirebaseError.Builder z(UnknownFieldSet unknownFields) {
                return (FirebaseError.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return FirebaseError.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return firebaseErrorDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            INVALID_TOKEN(1),
            INVALID_CARD(2),
            MOBILE_USER_NOT_FOUND(3),
            INVALID_FIREBASE_TOKEN(4),
            WRONG_CARD_VERSION(5),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            ErrorCode(int i) {
                this.value = i;
            }

            @Override
            public final int f() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    public static final class FirebaseTokenRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final FirebaseTokenRequest defaultInstance = new FirebaseTokenRequest();
        public static final com.google.protobuf.AbstractParser<FirebaseTokenRequest> parser = new com.google.protobuf.AbstractParser<FirebaseTokenRequest>() {
            @Override
            public final FirebaseTokenRequest a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseTokenRequest message = new FirebaseTokenRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.a();
                                        }
                                        Content parsedReq = message.req = input.r(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.n();
                                        }
                                        continue;
                                    }
                                    if (tag == 18) {
                                        message.firebaseIdToken = input.z();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Content req;
        public byte memoizedIsInitialized = -1;
        public volatile Object firebaseIdToken;

        public FirebaseTokenRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = firebaseTokenRequestAccessor;
            accessor.c(FirebaseTokenRequest.class, FirebaseTokenRequest.Builder.class);
            return accessor;
        }

        public final String getFirebaseIdToken() {
            Object obj = this.firebaseIdToken;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).v();
            this.firebaseIdToken = v;
            return v;
        }

        public final Content getReq() {
            Content content = this.req;
            return content == null ? Content.defaultInstance : content;
        }

        @Override
        public final FirebaseTokenRequest.Builder a() {
            FirebaseTokenRequest.Builder builder;
            if (this == defaultInstance) {
                builder = new FirebaseTokenRequest.Builder();
            } else {
                builder = new FirebaseTokenRequest.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof FirebaseTokenRequest)) {
                return super.equals(obj);
            }
            FirebaseTokenRequest firebaseTokenRequest = (FirebaseTokenRequest) obj;
            if (hasReq() != firebaseTokenRequest.hasReq()) {
                return false;
            }
            if (hasReq() && !getReq().equals(firebaseTokenRequest.getReq())) {
                return false;
            }
            if (!getFirebaseIdToken().equals(firebaseTokenRequest.getFirebaseIdToken())) {
                return false;
            }
            if (!q.equals(firebaseTokenRequest.q)) {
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
            int fieldsSize = 0;
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.X1(1, getReq());
            }
            int total = !GeneratedMessageV3.I(firebaseIdToken) ? fieldsSize + GeneratedMessageV3.C(2, firebaseIdToken) : fieldsSize;
            return this.p = q.g() + total;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = firebaseTokenRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            int total = (getFirebaseIdToken().hashCode() + combined) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.req != null) {
                codedOutputStream.s2(1, getReq());
            }
            if (!GeneratedMessageV3.I(this.firebaseIdToken)) {
                GeneratedMessageV3.K(codedOutputStream, 2, this.firebaseIdToken);
            }
            q.o(codedOutputStream);
        }

        public FirebaseTokenRequest() {
            firebaseIdToken = "";
        }

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<FirebaseTokenRequest> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Content req_;
            public Object firebaseIdToken_ = "";

            public Builder() {
                super(null);
                FirebaseTokenRequest defaultMessage = FirebaseTokenRequest.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = firebaseTokenRequestAccessor;
                accessor.c(FirebaseTokenRequest.class, FirebaseTokenRequest.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final FirebaseTokenRequest e() {
                FirebaseTokenRequest result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final FirebaseTokenRequest n() {
                FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest(this);
                firebaseTokenRequest.req = this.req_;
                firebaseTokenRequest.firebaseIdToken = this.firebaseIdToken_;
                I();
                return firebaseTokenRequest;
            }

            public final FirebaseTokenRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseTokenRequest unfinished = null;
                    FirebaseTokenRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = FirebaseTokenRequest.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FirebaseTokenRequest) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final FirebaseTokenRequest.Builder mergeFromMessage(FirebaseTokenRequest firebaseTokenRequest) {
                if (firebaseTokenRequest == FirebaseTokenRequest.defaultInstance) {
                    return this;
                }
                if (firebaseTokenRequest.hasReq()) {
                    Content otherReq = firebaseTokenRequest.getReq();
                    Content currentReq = this.req_;
                    if (currentReq != null) {
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req_ = merged.n();
                    } else {
                        this.req_ = otherReq;
                    }
                    J();
                }
                if (!firebaseTokenRequest.getFirebaseIdToken().isEmpty()) {
                    this.firebaseIdToken_ = firebaseTokenRequest.firebaseIdToken;
                    J();
                }
                z(firebaseTokenRequest.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseTokenRequest) {
                    mergeFromMessage((FirebaseTokenRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseTokenRequest) {
                    mergeFromMessage((FirebaseTokenRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final FirebaseTokenRequest.Builder clone() {
                return (FirebaseTokenRequest.Builder) super.clone();
            }

            @Override
            public final FirebaseTokenRequest.Builder z(UnknownFieldSet unknownFields) {
                return (FirebaseTokenRequest.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return FirebaseTokenRequest.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return firebaseTokenRequestDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class SmsError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final SmsError defaultInstance = new SmsError();
        public static final com.google.protobuf.AbstractParser<SmsError> parser = new com.google.protobuf.AbstractParser<SmsError>() {
            @Override
            public final SmsError a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    SmsError message = new SmsError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int k = input.k();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public SmsError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = smsErrorAccessor;
            accessor.c(SmsError.class, SmsError.Builder.class);
            return accessor;
        }

        public final ErrorCode getError() {
            if (errorCase_ == 1) {
                int number = (Integer) error_;
                ErrorCode fallback = ErrorCode.UNKNOWN;
                ErrorCode code;
                switch (number) {
                    case 0:
                        code = ErrorCode.UNKNOWN;
                        break;
                    case 1:
                        code = ErrorCode.INVALID_TOKEN;
                        break;
                    case 2:
                        code = ErrorCode.INVALID_CARD;
                        break;
                    case 3:
                        code = ErrorCode.MOBILE_USER_NOT_FOUND;
                        break;
                    case 4:
                        code = ErrorCode.PHONE_NUMBER_NOT_FOUND;
                        break;
                    case 5:
                        code = ErrorCode.WRONG_CARD_VERSION;
                        break;
                    case 6:
                        code = ErrorCode.FAILED_TO_SEND_SMS;
                        break;
                    default:
                        code = null;
                        break;
                }
                return code == null ? ErrorCode.UNRECOGNIZED : code;
            }
            return ErrorCode.UNKNOWN;
        }

        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final SmsError.Builder a() {
            SmsError.Builder builder;
            if (this == defaultInstance) {
                builder = new SmsError.Builder();
            } else {
                builder = new SmsError.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof SmsError)) {
                return super.equals(obj);
            }
            SmsError smsError = (SmsError) obj;
            if (!AttributeTypeMapper.areEqual(getErrorCase(), smsError.getErrorCase())) {
                return false;
            }
            if (this.errorCase_ != 1 || getErrorValue() == smsError.getErrorValue()) {
                if (!q.equals(smsError.q)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            return this.p = q.g() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = smsErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : base) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.q2(1, (Integer) this.error_);
            }
            q.o(codedOutputStream);
        }

        public SmsError() {}

        public final int getErrorCase() {
            int errorCase = this.errorCase_;
            int result = 1;
            if (errorCase != 0) {
                if (errorCase != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<SmsError> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                SmsError defaultMessage = SmsError.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = smsErrorAccessor;
                accessor.c(SmsError.class, SmsError.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final SmsError n() {
                SmsError smsError = new SmsError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1) {
                    smsError.error_ = this.error_;
                }
                smsError.errorCase_ = errorCase;
                I();
                return smsError;
            }

            public final SmsError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    SmsError unfinished = null;
                    SmsError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = SmsError.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (SmsError) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final SmsError.Builder mergeFromMessage(SmsError smsError) {
                if (smsError == SmsError.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.ordinal(smsError.getErrorCase()) == 0) {
                    int otherValue = smsError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    J();
                }
                z(smsError.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof SmsError) {
                    mergeFromMessage((SmsError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final Message e() {
                SmsError result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof SmsError) {
                    mergeFromMessage((SmsError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final SmsError.Builder clone() {
                return (SmsError.Builder) super.clone();
            }

            @Override
            public final SmsError.Builder z(UnknownFieldSet unknownFields) {
                return (SmsError.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return SmsError.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return smsErrorDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            INVALID_TOKEN(1),
            INVALID_CARD(2),
            MOBILE_USER_NOT_FOUND(3),
            PHONE_NUMBER_NOT_FOUND(4),
            WRONG_CARD_VERSION(5),
            FAILED_TO_SEND_SMS(6),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            ErrorCode(int i) {
                this.value = i;
            }

            @Override
            public final int f() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    public static final class VerificationCodeError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final VerificationCodeError defaultInstance = new VerificationCodeError();
        public static final com.google.protobuf.AbstractParser<VerificationCodeError> parser = new com.google.protobuf.AbstractParser<VerificationCodeError>() {
            @Override
            public final VerificationCodeError a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeError message = new VerificationCodeError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int k = input.k();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public VerificationCodeError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeErrorAccessor;
            accessor.c(VerificationCodeError.class, VerificationCodeError.Builder.class);
            return accessor;
        }

        public final ErrorCode getError() {
            if (errorCase_ == 1) {
                int number = (Integer) error_;
                ErrorCode fallback = ErrorCode.UNKNOWN;
                ErrorCode code;
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    if (number != 5) {
                                        code = null;
                                    } else {
                                        code = ErrorCode.WRONG_CARD_VERSION;
                                    }
                                } else {
                                    code = ErrorCode.INVALID_VERIFICATION_CODE;
                                }
                            } else {
                                code = ErrorCode.MOBILE_USER_NOT_FOUND;
                            }
                        } else {
                            code = ErrorCode.INVALID_CARD;
                        }
                    } else {
                        code = ErrorCode.INVALID_TOKEN;
                    }
                } else {
                    code = ErrorCode.UNKNOWN;
                }
                return code == null ? ErrorCode.UNRECOGNIZED : code;
            }
            return ErrorCode.UNKNOWN;
        }

        public final int getCodeValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final VerificationCodeError.Builder a() {
            VerificationCodeError.Builder builder;
            if (this == defaultInstance) {
                builder = new VerificationCodeError.Builder();
            } else {
                builder = new VerificationCodeError.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof VerificationCodeError)) {
                return super.equals(obj);
            }
            VerificationCodeError verificationCodeError = (VerificationCodeError) obj;
            if (!AttributeTypeMapper.areEqual(getErrorCase(), verificationCodeError.getErrorCase())) {
                return false;
            }
            if (this.errorCase_ != 1 || getCodeValue() == verificationCodeError.getCodeValue()) {
                if (!q.equals(verificationCodeError.q)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            return this.p = q.g() + fieldsSize;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = verificationCodeErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getCodeValue() : base) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.q2(1, (Integer) this.error_);
            }
            q.o(codedOutputStream);
        }

        public VerificationCodeError() {}

        public final int getErrorCase() {
            int errorCase = this.errorCase_;
            int result = 1;
            if (errorCase != 0) {
                if (errorCase != 1) {
                    result = 0;
                }
            } else {
                result = 2;
            }
            return result;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<VerificationCodeError> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                VerificationCodeError defaultMessage = VerificationCodeError.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeErrorAccessor;
                accessor.c(VerificationCodeError.class, VerificationCodeError.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final VerificationCodeError n() {
                VerificationCodeError verificationCodeError = new VerificationCodeError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1) {
                    verificationCodeError.error_ = this.error_;
                }
                verificationCodeError.errorCase_ = errorCase;
                I();
                return verificationCodeError;
            }

            public final VerificationCodeError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeError unfinished = null;
                    VerificationCodeError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = VerificationCodeError.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (VerificationCodeError) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final VerificationCodeError.Builder mergeFromMessage(VerificationCodeError verificationCodeError) {
                if (verificationCodeError == VerificationCodeError.defaultInstance) {
                    return this;
                }
                if (AttributeTypeMapper.ordinal(verificationCodeError.getErrorCase()) == 0) {
                    int otherValue = verificationCodeError.getCodeValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    J();
                }
                z(verificationCodeError.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeError) {
                    mergeFromMessage((VerificationCodeError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final Message e() {
                VerificationCodeError result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeError) {
                    mergeFromMessage((VerificationCodeError) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final VerificationCodeError.Builder clone() {
                return (VerificationCodeError.Builder) super.clone();
            }

            @Override
            public final VerificationCodeError.Builder z(UnknownFieldSet unknownFields) {
                return (VerificationCodeError.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return VerificationCodeError.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return verificationCodeErrorDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            INVALID_TOKEN(1),
            INVALID_CARD(2),
            MOBILE_USER_NOT_FOUND(3),
            INVALID_VERIFICATION_CODE(4),
            WRONG_CARD_VERSION(5),
            UNRECOGNIZED(-1);

            public final int value;

            static {
                values();
            }

            ErrorCode(int i) {
                this.value = i;
            }

            @Override
            public final int f() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    public static final class VerificationCodeRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final VerificationCodeRequest defaultInstance = new VerificationCodeRequest();
        public static final com.google.protobuf.AbstractParser<VerificationCodeRequest> parser = new com.google.protobuf.AbstractParser<VerificationCodeRequest>() {
            @Override
            public final VerificationCodeRequest a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeRequest message = new VerificationCodeRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.A();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.a();
                                        }
                                        Content parsedReq = message.req = input.r(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.n();
                                        }
                                        continue;
                                    }
                                    if (tag == 18) {
                                        message.verificationCode = input.z();
                                        continue;
                                    }
                                    if (unknownFields.z(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public Content req;
        public byte memoizedIsInitialized = -1;
        public volatile Object verificationCode;

        public VerificationCodeRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeRequestAccessor;
            accessor.c(VerificationCodeRequest.class, VerificationCodeRequest.Builder.class);
            return accessor;
        }

        public final Content getReq() {
            Content content = this.req;
            return content == null ? Content.defaultInstance : content;
        }

        public final String getVerificationCode() {
            Object obj = this.verificationCode;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).v();
            this.verificationCode = v;
            return v;
        }

        @Override
        public final VerificationCodeRequest.Builder a() {
            VerificationCodeRequest.Builder builder;
            if (this == defaultInstance) {
                builder = new VerificationCodeRequest.Builder();
            } else {
                builder = new VerificationCodeRequest.Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }

        @Override
        public final boolean d() {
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
            if (!(obj instanceof VerificationCodeRequest)) {
                return super.equals(obj);
            }
            VerificationCodeRequest verificationCodeRequest = (VerificationCodeRequest) obj;
            if (hasReq() != verificationCodeRequest.hasReq()) {
                return false;
            }
            if (hasReq() && !getReq().equals(verificationCodeRequest.getReq())) {
                return false;
            }
            if (!getVerificationCode().equals(verificationCodeRequest.getVerificationCode())) {
                return false;
            }
            if (!q.equals(verificationCodeRequest.q)) {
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
            int fieldsSize = 0;
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.X1(1, getReq());
            }
            int total = !GeneratedMessageV3.I(verificationCode) ? fieldsSize + GeneratedMessageV3.C(2, verificationCode) : fieldsSize;
            return this.p = q.g() + total;
        }

        @Override
        public final int hashCode() {
            int hash = this.o;
            if (hash != 0) {
                return hash;
            }
            int base = verificationCodeRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            int total = (getVerificationCode().hashCode() + combined) * 29;
            return this.o = q.hashCode() + total;
        }

        @Override
        public final void o(CodedOutputStream codedOutputStream) throws IOException {
            if (this.req != null) {
                codedOutputStream.s2(1, getReq());
            }
            if (!GeneratedMessageV3.I(this.verificationCode)) {
                GeneratedMessageV3.K(codedOutputStream, 2, this.verificationCode);
            }
            q.o(codedOutputStream);
        }

        public VerificationCodeRequest() {
            verificationCode = "";
        }

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
            return q;
        }

        @Override
        public final Parser<VerificationCodeRequest> u() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Content req_;
            public Object verificationCode_ = "";

            public Builder() {
                super(null);
                VerificationCodeRequest defaultMessage = VerificationCodeRequest.defaultInstance;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeRequestAccessor;
                accessor.c(VerificationCodeRequest.class, VerificationCodeRequest.Builder.class);
                return accessor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                q = unknownFields;
                J();
                return this;
            }

            @Override
            public final VerificationCodeRequest e() {
                VerificationCodeRequest result = n();
                if (!result.d()) {
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
                }
                return result;
            }

            @Override
            public final VerificationCodeRequest n() {
                VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest(this);
                verificationCodeRequest.req = this.req_;
                verificationCodeRequest.verificationCode = this.verificationCode_;
                I();
                return verificationCodeRequest;
            }

            public final VerificationCodeRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeRequest unfinished = null;
                    VerificationCodeRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = VerificationCodeRequest.parser.a(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (VerificationCodeRequest) e.o;
                            throw e.f();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFromMessage(unfinished);
                        }
                        throw e;
                    }
                    mergeFromMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final VerificationCodeRequest.Builder mergeFromMessage(VerificationCodeRequest verificationCodeRequest) {
                if (verificationCodeRequest == VerificationCodeRequest.defaultInstance) {
                    return this;
                }
                if (verificationCodeRequest.hasReq()) {
                    Content otherReq = verificationCodeRequest.getReq();
                    Content currentReq = this.req_;
                    if (currentReq != null) {
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req_ = merged.n();
                    } else {
                        this.req_ = otherReq;
                    }
                    J();
                }
                if (!verificationCodeRequest.getVerificationCode().isEmpty()) {
                    this.verificationCode_ = verificationCodeRequest.verificationCode;
                    J();
                }
                z(verificationCodeRequest.q);
                J();
                return this;
            }

            @Override
            public final Message.Builder d0(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeRequest) {
                    mergeFromMessage((VerificationCodeRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeRequest) {
                    mergeFromMessage((VerificationCodeRequest) c0_2Var);
                } else {
                    super.y_4(c0_2Var);
                }
                return this;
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
            public final VerificationCodeRequest.Builder clone() {
                return (VerificationCodeRequest.Builder) super.clone();
            }

            @Override
            public final VerificationCodeRequest.Builder z(UnknownFieldSet unknownFields) {
                return (VerificationCodeRequest.Builder) super.z(unknownFields);
            }

            @Override
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final Message h() {
                return VerificationCodeRequest.defaultInstance;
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

            @Override
            public final Descriptors.Descriptor s() {
                return verificationCodeRequestDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
