package rpc.messages;

import app.identity.grpc.TokenProto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Map;

/**
 * The user service's request for the token's user and its answer (src/main/proto
 * rpc/messages/rpc_messages.proto). The class was missing: written from MobileUsersPublicCoroutineStub,
 * which sends a Session and reads a Response, with only what a client sends and reads.
 */
public final class RpcMessages {
    public static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{"\n\037rpc/messages/rpc_messages.proto\022\014rpc.m" +
            "essages\032\035app/identity/grpc/token.proto\032\036" +
            "rpc/messages/mobile_user.proto\"6\n\007Sessio" +
            "n\022+\n\005token\030\001 \001(\0132\034.app.identity.grpc.Tok" +
            "enData\"q\n\010Response\0220\n\003err\030\001 \001(\0162!.app.id" +
            "entity.grpc.TokenErrorCodeH\000\022(\n\004data\030\002 \001" +
            "(\0132\030.rpc.messages.MobileUserH\000B\t\n\007payloa" +
            "dB\033\n\014rpc.messagesB\013RpcMessagesb\006proto3"},
            new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor, MobileUserProto.fileDescriptor});
    public static final Descriptors.Descriptor sessionDescriptor = fileDescriptor.getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable sessionAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(sessionDescriptor, new String[]{"Token"});
    public static final Descriptors.Descriptor responseDescriptor = fileDescriptor.getMessageTypes().get(1);
    public static final GeneratedMessageV3.FieldAccessorTable responseAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Err", "Data", "Payload"});

    // The set fields, read back from the message's own bytes by its descriptor, so printing,
    // comparing and hashing need no accessor reflection.
    public static Map<Descriptors.FieldDescriptor, Object> fieldsOf(Descriptors.Descriptor descriptor, Message message) {
        try {
            return DynamicMessage.parseFrom(descriptor, message.toByteString()).getAllFields();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks for the user of the token it carries.
     */
    public static final class Session extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        public static final Session defaultInstance = new Session();
        public static final Parser<Session> parser = new AbstractParser<Session>() {
            @Override
            public Session parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                SessionBuilder builder = new SessionBuilder();
                try {
                    builder.mergeFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        public TokenProto.TokenData token;

        public Session() {
        }

        public Session(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Session getDefaultInstance() {
            return defaultInstance;
        }

        public static SessionBuilder newBuilder() {
            return new SessionBuilder();
        }

        public TokenProto.TokenData getToken() {
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (token != null) {
                output.writeMessage(1, token);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = (token == null ? 0 : CodedOutputStream.computeMessageSize(1, token)) + unknownFields.getSerializedSize();
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return sessionAccessorTable.ensureFieldAccessorsInitialized(Session.class, SessionBuilder.class);
        }

        @Override
        protected SessionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SessionBuilder();
        }

        @Override
        public SessionBuilder newBuilderForType() {
            return new SessionBuilder();
        }

        @Override
        public SessionBuilder toBuilder() {
            return new SessionBuilder().mergeFrom(this);
        }

        @Override
        public Session getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Session> getParserForType() {
            return parser;
        }

        // A proto3 message has no required fields; its descriptor is read without the accessors'
        // reflection.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return sessionDescriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return fieldsOf(sessionDescriptor, this);
        }

        public static final class SessionBuilder extends GeneratedMessageV3.Builder<SessionBuilder> {
            public TokenProto.TokenData token;

            public SessionBuilder setToken(TokenProto.TokenData value) {
                token = value;
                onChanged();
                return this;
            }

            public SessionBuilder mergeFrom(Session other) {
                if (other.token != null) {
                    token = other.token;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public SessionBuilder mergeFrom(Message other) {
                return other instanceof Session ? mergeFrom((Session) other) : super.mergeFrom(other);
            }

            @Override
            public SessionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 10) {
                        token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public Session build() {
                return buildPartial();
            }

            @Override
            public Session buildPartial() {
                Session result = new Session(this);
                result.token = token;
                onBuilt();
                return result;
            }

            @Override
            public Session getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return sessionDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return sessionAccessorTable.ensureFieldAccessorsInitialized(Session.class, SessionBuilder.class);
            }
        }
    }

    /**
     * The token's user (data), a token error (err), or neither when the token has no user.
     */
    public static final class Response extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;
        public static final Response defaultInstance = new Response();
        public static final Parser<Response> parser = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                ResponseBuilder builder = new ResponseBuilder();
                try {
                    builder.mergeFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        /**
         * The set field's number (0 for none) and its value: the error's number or the user.
         */
        public int payloadCase;
        public Object payload;

        public Response() {
        }

        public Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Response getDefaultInstance() {
            return defaultInstance;
        }

        public boolean hasErr() {
            return payloadCase == 1;
        }

        public TokenProto.TokenErrorCode getErr() {
            if (payloadCase != 1) {
                return TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
            }
            TokenProto.TokenErrorCode code = TokenProto.TokenErrorCode.valueOf((Integer) payload);
            return code == null ? TokenProto.TokenErrorCode.UNRECOGNIZED : code;
        }

        public boolean hasData() {
            return payloadCase == 2;
        }

        public MobileUserProto.MobileUser getData() {
            return payloadCase == 2 ? (MobileUserProto.MobileUser) payload : MobileUserProto.MobileUser.defaultInstance;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (payloadCase == 1) {
                output.writeEnum(1, (Integer) payload);
            }
            if (payloadCase == 2) {
                output.writeMessage(2, (MobileUserProto.MobileUser) payload);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                if (payloadCase == 1) {
                    size += CodedOutputStream.computeEnumSize(1, (Integer) payload);
                }
                if (payloadCase == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (MobileUserProto.MobileUser) payload);
                }
                memoizedSize = size;
            }
            return size;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return responseAccessorTable.ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
        }

        @Override
        protected ResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ResponseBuilder();
        }

        @Override
        public ResponseBuilder newBuilderForType() {
            return new ResponseBuilder();
        }

        @Override
        public ResponseBuilder toBuilder() {
            return new ResponseBuilder().mergeFrom(this);
        }

        @Override
        public Response getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Response> getParserForType() {
            return parser;
        }

        // A proto3 message has no required fields; its descriptor is read without the accessors'
        // reflection.
        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return responseDescriptor;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return fieldsOf(responseDescriptor, this);
        }

        public static final class ResponseBuilder extends GeneratedMessageV3.Builder<ResponseBuilder> {
            public int payloadCase;
            public Object payload;

            public ResponseBuilder mergeFrom(Response other) {
                if (other.payloadCase != 0) {
                    payloadCase = other.payloadCase;
                    payload = other.payload;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public ResponseBuilder mergeFrom(Message other) {
                return other instanceof Response ? mergeFrom((Response) other) : super.mergeFrom(other);
            }

            @Override
            public ResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    if (tag == 8) {
                        payloadCase = 1;
                        payload = input.readEnum();
                    } else if (tag == 18) {
                        payloadCase = 2;
                        payload = input.readMessage(MobileUserProto.MobileUser.parser, registry);
                    } else if (!unknown.mergeFieldFrom(tag, input)) {
                        break;
                    }
                }
                setUnknownFields(unknown.build());
                return this;
            }

            @Override
            public Response build() {
                return buildPartial();
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.payloadCase = payloadCase;
                result.payload = payload;
                onBuilt();
                return result;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return responseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return responseAccessorTable.ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
            }
        }
    }
}
