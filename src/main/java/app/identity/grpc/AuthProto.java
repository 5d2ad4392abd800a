package app.identity.grpc;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import app.address.HashCombiner;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import com.google.protobuf.Parser;

/**
 * Holds the descriptors and accessor tables shared by every message class below. Its static block
 * fills all of them once, and a nested class that reads one of these fields triggers that block
 * first, so the descriptors are ready before any message is parsed, hashed or reflected on.
 */
public final class AuthProto {

    /**
     * Descriptor of the whole .proto file. Every message descriptor below is taken from it by
     * position, so the static block must assign it before any of them.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Descriptor of top-level message 0. Request uses it for reflection, for getDescriptorForType
     * and as the seed of its hash, and its nested types supply the four payload descriptors below.
     */
    public static final Descriptors.Descriptor credentialsDescriptor;
    /**
     * Reflection table for Request and Request.Builder, built from credentialsDescriptor and the
     * payload names and bound to the concrete classes on first use.
     */
    public static final GeneratedMessageV3.FieldAccessorTable credentialsAccessors;

    /**
     * Nested type 0 of the Request descriptor. UsernameLogin uses it for reflection, hashing and
     * getDescriptorForType.
     */
    public static final Descriptors.Descriptor usernameLoginDescriptor;
    /**
     * Reflection table for UsernameLogin and its Builder, bound lazily by
     * ensureFieldAccessorsInitialized.
     */
    public static final GeneratedMessageV3.FieldAccessorTable usernameLoginAccessors;

    /**
     * Nested type 1 of the Request descriptor, backing DeviceRegistration and seeding its hash.
     */
    public static final Descriptors.Descriptor deviceRegistrationDescriptor;
    /**
     * Reflection table for DeviceRegistration and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable deviceRegistrationAccessors;

    /**
     * Nested type 2 of the Request descriptor, backing LoginToProject and seeding its hash.
     */
    public static final Descriptors.Descriptor loginToProjectDescriptor;
    /**
     * Reflection table for LoginToProject and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable loginToProjectAccessors;

    /**
     * Nested type 3 of the Request descriptor, backing DefaultLoginToken and seeding its hash.
     */
    public static final Descriptors.Descriptor defaultLoginTokenDescriptor;
    /**
     * Reflection table for DefaultLoginToken and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable defaultLoginTokenAccessors;

    /**
     * Top-level message 1, backing PayloadReply; its hash seed is this descriptor's hash plus 779.
     */
    public static final Descriptors.Descriptor payloadReplyDescriptor;
    /**
     * Reflection table for PayloadReply, covering its two fields and its oneof.
     */
    public static final GeneratedMessageV3.FieldAccessorTable payloadReplyAccessors;

    /**
     * Top-level message 2, backing RefreshTokenRequest.
     */
    public static final Descriptors.Descriptor refreshTokenRequestDescriptor;
    /**
     * Reflection table for RefreshTokenRequest and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable refreshTokenRequestAccessors;

    /**
     * Top-level message 3, backing TokenReply; its hash seed is this descriptor's hash plus 779.
     */
    public static final Descriptors.Descriptor tokenReplyDescriptor;
    /**
     * Reflection table for TokenReply, covering its two fields and its oneof.
     */
    public static final GeneratedMessageV3.FieldAccessorTable tokenReplyAccessors;

    /**
     * Top-level message 4, backing TokenPair, which both reply types embed as their data payload.
     */
    public static final Descriptors.Descriptor tokenPairDescriptor;
    /**
     * Reflection table for TokenPair and its Builder.
     */
    public static final GeneratedMessageV3.FieldAccessorTable tokenPairAccessors;

    static {
        // Serialized file descriptor that is handed to the runtime unchanged. The order of the
        // messages inside it fixes every index used by getMessageTypes().get and
        // getNestedTypes().get below, so reordering messages in the data means renumbering every
        // lookup.
        String[] descriptorData = {
                "\n\034app/identity/grpc/auth.proto\022\024quarirel" +
                ".identity.v1\"\232\004\n\007Request\022B\n\013credentials\030" +
                "\001 \001(\0132+.quarirel.identity.v1.Request.Use" +
                "rnameLoginH\000\022\021\n\007app_key\030\002 \001(\tH\000\022C\n\013login" +
                "_token\030\003 \001(\0132,.quarirel.identity.v1.Requ" +
                "est.LoginToProjectH\000\022F\n\ndevice_key\030\004 \001(\013" +
                "20.quarirel.identity.v1.Request.DeviceRe" +
                "gistrationH\000\022N\n\023default_login_token\030\005 \001(" +
                "\0132/.quarirel.identity.v1.Request.Default" +
                "LoginTokenH\000\032/\n\rUsernameLogin\022\020\n\010usernam" +
                "e\030\001 \001(\t\022\014\n\004pass\030\002 \001(\t\032:\n\022DeviceRegistrat" +
                "ion\022\017\n\007app_key\030\001 \001(\t\022\023\n\013device_uuid\030\002 \001(" +
                "\t\0329\n\016LoginToProject\022\023\n\013login_token\030\001 \001(\t" +
                "\022\022\n\nproject_id\030\002 \001(\t\032(\n\021DefaultLoginToke" +
                "n\022\023\n\013login_token\030\001 \001(\tB\t\n\007payload\"\300\001\n\014Pa" +
                "yloadReply\022/\n\004data\030\001 \001(\0132\037.quarirel.iden" +
                "tity.v1.TokenPairH\000\022@\n\005error\030\002 \001(\0162/.qua" +
                "rirel.identity.v1.PayloadReply.PayloadEr" +
                "rorH\000\"2\n\014PayloadError\022\017\n\013UNSPECIFIED\020\000\022\021" +
                "\n\rWRONG_PAYLOAD\020\001B\t\n\007payload\",\n\023RefreshT" +
                "okenRequest\022\025\n\rrefresh_token\030\001 \001(\t\"\266\001\n\nT" +
                "okenReply\022/\n\004data\030\001 \001(\0132\037.quarirel.ident" +
                "ity.v1.TokenPairH\000\022;\n\005error\030\002 \001(\0162*.quar" +
                "irel.identity.v1.TokenReply.ErrorCodeH\000\"" +
                "/\n\tErrorCode\022\017\n\013UNSPECIFIED\020\000\022\021\n\rINVALID" +
                "_TOKEN\020\001B\t\n\007payload\"8\n\tTokenPair\022\025\n\rrefr" +
                "esh_token\030\001 \001(\t\022\024\n\014access_token\030\002 \001(\tB\036\n" +
                "\021app.identity.grpcB\tAuthProtob\006proto3"
        };
        // Builds the file descriptor with an empty dependency array, so the data can only refer to
        // types that it defines itself.
        fileDescriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData, new Descriptors.FileDescriptor[] {});
        // Top-level index 0 backs Request; the four descriptors nested in it are taken from this
        // one further down.
        credentialsDescriptor = fileDescriptor.getMessageTypes().get(0);
        // Camel-case names that the accessor table uses to find getter and setter methods by
        // reflection. The five field names come first, in the descriptor's field order, and the
        // trailing "Payload" names the oneof, so the entries are matched by position and must
        // follow that order.
        String[] payloadNames = {
                "Credentials",
                "AppKey",
                "LoginToken",
                "DeviceKey",
                "DefaultLoginToken",
                "Payload"
        };
        // The table stays empty until ensureFieldAccessorsInitialized is first called with the
        // concrete message and builder classes.
        credentialsAccessors =
                new GeneratedMessageV3.FieldAccessorTable(credentialsDescriptor, payloadNames);

        // Nested index 0 backs UsernameLogin; indexes 1 to 3 below follow the same nesting order
        // inside the Request descriptor.
        usernameLoginDescriptor = credentialsDescriptor.getNestedTypes().get(0);
        // Names are matched to fields by position: the first field is Username and the second is
        // Pass. Swapping the entries would bind each accessor to the other field.
        String[] usernameloginNames = {
                "Username",
                "Pass"
        };
        // Built now and bound to classes on first reflective access through UsernameLogin's
        // internalGetFieldAccessorTable.
        usernameLoginAccessors =
                new GeneratedMessageV3.FieldAccessorTable(usernameLoginDescriptor, usernameloginNames);

        // Nested index 1 backs DeviceRegistration, whose first field is the app key and whose
        // second is the device UUID.
        deviceRegistrationDescriptor = credentialsDescriptor.getNestedTypes().get(1);
        // Positional names for the two DeviceRegistration fields, in field order.
        String[] deviceregNames = {
                "AppKey",
                "DeviceUuid"
        };
        deviceRegistrationAccessors =
                new GeneratedMessageV3.FieldAccessorTable(deviceRegistrationDescriptor, deviceregNames);

        // Nested index 2 backs LoginToProject, whose fields are the login token and then the
        // project id.
        loginToProjectDescriptor = credentialsDescriptor.getNestedTypes().get(2);
        // Positional names for the two LoginToProject fields, in field order.
        String[] logintopNames = {
                "LoginToken",
                "ProjectId"
        };
        loginToProjectAccessors =
                new GeneratedMessageV3.FieldAccessorTable(loginToProjectDescriptor, logintopNames);

        // Nested index 3 backs DefaultLoginToken, whose only field is the login token.
        defaultLoginTokenDescriptor = credentialsDescriptor.getNestedTypes().get(3);
        // A single name, because DefaultLoginToken has one field and no oneof.
        String[] defaultloginNames = {
                "LoginToken"
        };
        defaultLoginTokenAccessors =
                new GeneratedMessageV3.FieldAccessorTable(defaultLoginTokenDescriptor, defaultloginNames);

        // Top-level index 1 backs PayloadReply.
        payloadReplyDescriptor = fileDescriptor.getMessageTypes().get(1);
        // Data and Error name the two fields, and the trailing Payload names the oneof that groups
        // them, the same layout TokenReply uses.
        String[] payloadreplyNames = {
                "Data",
                "Error",
                "Payload"
        };
        payloadReplyAccessors =
                new GeneratedMessageV3.FieldAccessorTable(payloadReplyDescriptor, payloadreplyNames);

        // Top-level index 2 backs RefreshTokenRequest, which has a single string field.
        refreshTokenRequestDescriptor = fileDescriptor.getMessageTypes().get(2);
        // One entry for the refresh token field.
        String[] refreshtokenNames = {
                "RefreshToken"
        };
        refreshTokenRequestAccessors =
                new GeneratedMessageV3.FieldAccessorTable(refreshTokenRequestDescriptor, refreshtokenNames);

        // Top-level index 3 backs TokenReply.
        tokenReplyDescriptor = fileDescriptor.getMessageTypes().get(3);
        // Data and Error name the two fields, and Payload names their oneof.
        String[] tokenreplyNames = {
                "Data",
                "Error",
                "Payload"
        };
        tokenReplyAccessors =
                new GeneratedMessageV3.FieldAccessorTable(tokenReplyDescriptor, tokenreplyNames);

        // Top-level index 4 backs TokenPair; both reply types embed it as their data payload.
        tokenPairDescriptor = fileDescriptor.getMessageTypes().get(4);
        // Names in field order: refresh token first, access token second, the same order the
        // parser's tags 10 and 18 use.
        String[] tokenpairNames = {
                "RefreshToken",
                "AccessToken"
        };
        tokenPairAccessors =
                new GeneratedMessageV3.FieldAccessorTable(tokenPairDescriptor, tokenpairNames);
    }

    /**
     * Request message whose payload oneof holds at most one of five login forms: a UsernameLogin
     * (field 1), an app key string (field 2), a LoginToProject (field 3), a DeviceRegistration
     * (field 4) or a DefaultLoginToken (field 5). The value sits in payload_ and its field number
     * in payloadCase_, so the two must always be changed together.
     */
    public static final class Request extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty Request with payloadCase_ 0. toBuilder and Builder.mergeFrom compare
         * against it by identity to skip copying work.
         */
        public static final Request DEFAULT_INSTANCE = new Request();
        /**
         * Reads one Request from a stream tag by tag. A tag is the field number times 8 plus the
         * wire type, so 10, 18, 26, 34 and 42 are fields 1 to 5 sent as length-delimited values
         * (for example 3 * 8 + 2 = 26), and a tag of 0 means the input has ended.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Fresh message filled in place; it is also attached to any parse exception, so
                // callers can recover the fields read before the error.
                Request message = new Request();
                // Rejects a null registry before any byte is read; the registry is then passed on
                // to each nested readMessage call.
                Objects.requireNonNull(extensionRegistry);
                // Fields with unrecognised tags are gathered here and stored on the message, so
                // writeTo can emit them again unchanged.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    // The loop runs until the end of input (tag 0) or until mergeFieldFrom reports
                    // an end-group tag.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, a UsernameLogin. If the same field was read earlier, the
                            // new bytes are merged into the earlier value instead of replacing it,
                            // following protobuf's merge rule for a repeated embedded message. For
                            // example, a first copy with username "a" and a second copy with pass
                            // "p" give username "a" and pass "p", while a second username "b"
                            // would replace "a".
                            case 10: {
                                // Stays null unless the payload already held a UsernameLogin, so
                                // any other earlier payload is simply replaced by the value read
                                // next.
                                UsernameLogin.Builder subBuilder = null;
                                if (message.payloadCase_ == 1) {
                                    subBuilder = ((UsernameLogin) message.payload_).toBuilder();
                                }
                                // readMessage honours the embedded length prefix and parses the
                                // submessage with UsernameLogin's own PARSER.
                                message.payload_ = input.readMessage(UsernameLogin.PARSER, extensionRegistry);
                                // With an earlier value present, the freshly read one is merged
                                // into a copy of it and the merged result becomes the payload.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UsernameLogin) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                // The case is set only after the read succeeds, so an exception
                                // thrown by readMessage leaves both payload_ and payloadCase_ as
                                // they were.
                                message.payloadCase_ = 1;
                                break;
                            }
                            // Field 2, app_key. readStringRequireUtf8 throws on invalid UTF-8, and
                            // strings are never merged, so a later app key replaces any earlier
                            // payload, whichever kind it was.
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                message.payloadCase_ = 2;
                                message.payload_ = s;
                                break;
                            }
                            // Field 3, a LoginToProject, merged with an earlier LoginToProject
                            // exactly as field 1 is merged.
                            case 26: {
                                LoginToProject.Builder subBuilder = null;
                                if (message.payloadCase_ == 3) {
                                    subBuilder = ((LoginToProject) message.payload_).toBuilder();
                                }
                                message.payload_ = input.readMessage(LoginToProject.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((LoginToProject) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                message.payloadCase_ = 3;
                                break;
                            }
                            // Field 4, a DeviceRegistration; a repeated occurrence merges its
                            // non-empty strings over the earlier value.
                            case 34: {
                                DeviceRegistration.Builder subBuilder = null;
                                if (message.payloadCase_ == 4) {
                                    subBuilder = ((DeviceRegistration) message.payload_).toBuilder();
                                }
                                message.payload_ = input.readMessage(DeviceRegistration.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((DeviceRegistration) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                message.payloadCase_ = 4;
                                break;
                            }
                            // Field 5, a DefaultLoginToken; a repeated occurrence merges into the
                            // earlier value, and any other earlier payload is replaced.
                            case 42: {
                                DefaultLoginToken.Builder subBuilder = null;
                                if (message.payloadCase_ == 5) {
                                    subBuilder = ((DefaultLoginToken) message.payload_).toBuilder();
                                }
                                message.payload_ = input.readMessage(DefaultLoginToken.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((DefaultLoginToken) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                message.payloadCase_ = 5;
                                break;
                            }
                            // Any other tag is kept in unknownFields. mergeFieldFrom returns false
                            // for an end-group tag, which ends this message rather than being
                            // stored.
                            default: {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message, so Builder.mergeFrom can still merge
                    // what was parsed before the failure.
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so callers handle a single exception type
                    // that also carries the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                } finally {
                    // Runs on success and on failure alike, so the returned message and the one
                    // attached to an exception both carry the unknown fields read so far.
                    message.unknownFields = unknownFields.build();
                }
                // Returned without an isInitialized check, which is why the method is named
                // parsePartialFrom.
                return message;
            }
        };
        /**
         * Holds the value of whichever field payloadCase_ names: a String for case 2 (getAppKey
         * also accepts a ByteString here and replaces it with the decoded text), the matching
         * message type for cases 1, 3, 4 and 5, and null while the case is 0 on a new instance.
         */
        public Object payload_;
        /**
         * Raw field number of the set payload, 0 when none is set. getPayloadCase turns it into
         * the numbers that equals and Builder.mergeFrom work with.
         */
        public int payloadCase_ = 0;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The superclass constructor takes the builder's unknown fields, and
         * buildPartial then copies the payload and case itself.
         */
        public Request(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * The parent is ignored, so a builder made here has no enclosing builder to notify through
         * onChanged.
         */
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Message and builder share one table. ensureFieldAccessorsInitialized binds it to these
         * classes on its first call, and later calls find it already bound.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AuthProto.credentialsAccessors;
            table.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            return table;
        }

        /**
         * Returns the app key when field 2 is set and "" otherwise. A ByteString in payload_ is
         * decoded as UTF-8 and written back, so later calls skip the decoding.
         */
        public final String getAppKey() {
            // Starting from "" makes every other case return at the instanceof test below, so the
            // cast that follows is only reached when field 2 holds a ByteString.
            Object ref = "";
            if (payloadCase_ == 2) {
                ref = payload_;
            }
            if (ref instanceof String) {
                return (String) ref;
            }
            // The write-back that follows is guarded by the case again, so another kind of payload
            // is never overwritten with a string.
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            if (payloadCase_ == 2) {
                payload_ = s;
            }
            return s;
        }

        /**
         * Returns the UsernameLogin payload, or the shared empty UsernameLogin when another field
         * or none is set, so callers never receive null from here.
         */
        public final UsernameLogin getCredentials() {
            if (payloadCase_ == 1) {
                return (UsernameLogin) payload_;
            }
            return UsernameLogin.DEFAULT_INSTANCE;
        }

        /**
         * Returns the field-5 payload, or the empty DefaultLoginToken when another field or none
         * is set.
         */
        public final DefaultLoginToken getDefaultLoginToken() {
            if (payloadCase_ == 5) {
                return (DefaultLoginToken) payload_;
            }
            return DefaultLoginToken.DEFAULT_INSTANCE;
        }

        /**
         * Returns the field-4 DeviceRegistration, or its empty default when another field or none
         * is set.
         */
        public final DeviceRegistration getDeviceKey() {
            if (payloadCase_ == 4) {
                return (DeviceRegistration) payload_;
            }
            return DeviceRegistration.DEFAULT_INSTANCE;
        }

        /**
         * Named after the login_token field but returns the field-3 LoginToProject, or the empty
         * LoginToProject when another field or none is set.
         */
        public final LoginToProject getLoginToken() {
            if (payloadCase_ == 3) {
                return (LoginToProject) payload_;
            }
            return LoginToProject.DEFAULT_INSTANCE;
        }

        /**
         * The default instance gets a blank builder. Any other instance is copied through
         * Builder.mergeFrom(Request), which carries over its payload and its unknown fields.
         */
        @Override
        public final Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        /**
         * Always a blank builder, because DEFAULT_INSTANCE.toBuilder() takes the blank branch.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Request declares no required fields, so a fresh message reaches the branch below, stores
         * 1 and returns true.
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

            // Later calls return at the first test without reaching this line.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Two Requests are equal when their payload cases match, the values of the set field are
         * equal and their unknown fields are equal. A non-Request argument falls back to the
         * superclass comparison.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A Request compared with another message type is handed to the superclass.
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // Cases are compared first through AttributeTypeMapper.areEqual, so a payload of one
            // kind is never compared with the default of another kind.
            if (!AttributeTypeMapper.areEqual(getPayloadCase(), other.getPayloadCase())) return false;
            // Only the set field is compared; with case 0, nothing but the unknown fields remains
            // to compare.
            switch (payloadCase_) {
                case 1:
                    if (!getCredentials().equals(other.getCredentials())) return false;
                    break;
                case 2:
                    if (!getAppKey()
                            .equals(other.getAppKey())) return false;
                    break;
                case 3:
                    if (!getLoginToken().equals(other.getLoginToken())) return false;
                    break;
                case 4:
                    if (!getDeviceKey().equals(other.getDeviceKey())) return false;
                    break;
                case 5:
                    if (!getDefaultLoginToken().equals(other.getDefaultLoginToken())) return false;
                    break;
                default:
            }
            // Unknown fields count toward equality, so two requests that differ only in
            // unrecognised fields are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
         * computed. Only the set payload field adds to the total: for example, an app key of "abc"
         * costs 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in all, plus whatever the
         * unknown fields need.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            // The if statements are independent, but only the one that matches payloadCase_ adds
            // anything.
            if (payloadCase_ == 1) {
                size += CodedOutputStream.computeMessageSize(1, (UsernameLogin) payload_);
            }
            if (payloadCase_ == 2) {
                // computeStringSize accepts either a String or a ByteString, so no decoding is
                // needed here.
                size += GeneratedMessageV3.computeStringSize(2, payload_);
            }
            if (payloadCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (LoginToProject) payload_);
            }
            if (payloadCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (DeviceRegistration) payload_);
            }
            if (payloadCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, (DefaultLoginToken) payload_);
            }
            // The total is stored before it is returned, so later calls reuse it; a message
            // changed after this point would report a stale size.
            return memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * Starts from the descriptor's hash plus 779, passes the running hash, 37, the field
         * number and 53 to combineHash for the set field and adds that field's value hash, then
         * multiplies by 29 and adds the unknown fields' hash. The result is cached in
         * memoizedHashCode, so a hash that happens to come out as 0 is recomputed on every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // With the descriptor's hash at 100, for example, the seed would be 879 before any
            // field is mixed in.
            int hash = AuthProto.credentialsDescriptor.hashCode() + 779;
            switch (payloadCase_) {
                case 1:
                    hash = cart.HashCombiner.combineHash(hash, 37, 1, 53) + getCredentials().hashCode();
                    break;
                case 2:
                    hash = cart.HashCombiner.combineHash(hash, 37, 2, 53) + getAppKey().hashCode();
                    break;
                case 3:
                    hash = cart.HashCombiner.combineHash(hash, 37, 3, 53) + getLoginToken().hashCode();
                    break;
                case 4:
                    hash = cart.HashCombiner.combineHash(hash, 37, 4, 53) + getDeviceKey().hashCode();
                    break;
                case 5:
                    hash = cart.HashCombiner.combineHash(hash, 37, 5, 53) + getDefaultLoginToken().hashCode();
                    break;
                default:
            }
            // Applied even when no payload is set, so an empty Request hashes as the seed times 29
            // plus the unknown fields' hash.
            hash = hash * 29;
            return memoizedHashCode = unknownFields.hashCode() + hash;
        }

        /**
         * Writes the set payload field with its tag, then the unknown fields. It must emit exactly
         * what getSerializedSize counted, because callers size their buffers from that value.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (payloadCase_ == 1) {
                output.writeMessage(1, (UsernameLogin) payload_);
            }
            if (payloadCase_ == 2) {
                // writeString accepts either a String or a ByteString held in payload_.
                GeneratedMessageV3.writeString(output, 2, payload_);
            }
            if (payloadCase_ == 3) {
                output.writeMessage(3, (LoginToProject) payload_);
            }
            if (payloadCase_ == 4) {
                output.writeMessage(4, (DeviceRegistration) payload_);
            }
            if (payloadCase_ == 5) {
                output.writeMessage(5, (DefaultLoginToken) payload_);
            }
            // Unknown fields are written last, after the known field.
            unknownFields.writeTo(output);
        }

        /**
         * Used for DEFAULT_INSTANCE, by the parser and through toBuilder; payload_ starts null and
         * payloadCase_ 0.
         */
        public Request() {}

        /**
         * Returns a blank builder, because toBuilder skips the merge for the default instance.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        // Position of the set payload field (1..5), 6 when none is set, 0 for any other stored case.
        public final int getPayloadCase() {
            switch (payloadCase_) {
                case 0: return 6;
                case 1: return 1;
                case 2: return 2;
                case 3: return 3;
                case 4: return 4;
                case 5: return 5;
                default: return 0;
            }
        }

        /**
         * Empty instance that the runtime uses as the prototype for this type.
         */
        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unknown fields collected by the parser or carried over from a builder; writeTo,
         * getSerializedSize, equals and hashCode all include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * The runtime reaches PARSER through this when it parses a Request via the Message
         * interface.
         */
        @Override
        public final Parser<Request> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable form of Request with its own payload_ and payloadCase_ pair. buildPartial copies
         * these references into a new Request, so the built message shares the payload objects
         * with this builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Same meaning as Request.payload_: the value of the field named by payloadCase_.
             */
            public Object payload_;
            public int payloadCase_ = 0;

            /**
             * Passes no parent to the superclass, so onChanged has no enclosing builder to notify.
             */
            public Builder() {
                super(null);
                Request defaultInstance = Request.DEFAULT_INSTANCE;
            }

            /**
             * Selects field 4, replacing any payload that was set before. The value is stored as
             * given, and onChanged marks the builder as changed.
             */
            public final Request.Builder setDevice(DeviceRegistration value) {
                payload_ = value;
                payloadCase_ = 4;
                onChanged();
                return this;
            }

            /**
             * The same table Request uses, bound to both classes on first access.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.credentialsAccessors;
                table.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
                return table;
            }

            /**
             * Replaces the builder's unknown fields and marks it changed; mergeUnknownFields adds
             * to them instead.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds, then checks isInitialized. A new Request always passes that check, so build
             * returns the same content buildPartial does.
             */
            @Override
            public final Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the payload only for cases 1 to 5; any other case leaves result.payload_ null
             * but still copies the case number.
             */
            @Override
            public final Request buildPartial() {
                Request result = new Request(this);
                // The case is read once, so each test below sees one value.
                int payloadCase = payloadCase_;
                if (payloadCase == 1) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 2) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 3) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 4) {
                    result.payload_ = payload_;
                }
                if (payloadCase == 5) {
                    result.payload_ = payload_;
                }
                // The case is copied even when it is 0, so an empty builder yields a Request whose
                // getters all return defaults.
                result.payloadCase_ = payloadCase;
                onBuilt();
                return result;
            }

            /**
             * Parses a complete Request from the stream and merges it into this builder. On a
             * parse error the partial message taken from the exception is merged in the finally
             * block before the underlying IOException is rethrown, so fields read before the error
             * are kept.
             */
            public final Request.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by PARSER; unwrapIOException returns the
                    // original I/O failure when there was one.
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only if parsing failed without a partial message, in which case nothing
                    // is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges another Request's payload and unknown fields into this builder. The branch is
             * chosen from other's case through AttributeTypeMapper.ordinal. A message payload of
             * the same kind is merged field by field, while the app key or a payload of a
             * different kind replaces the current one.
             */
            public final Request.Builder mergeFrom(Request other) {
                // Merging the default instance changes nothing and returns before even onChanged
                // is called.
                if (other == Request.DEFAULT_INSTANCE) return this;
                switch (AttributeTypeMapper.ordinal(other.getPayloadCase())) {
                    // UsernameLogin branch. When this builder already holds a UsernameLogin that
                    // is not the shared default, the two are merged; merging copies only non-empty
                    // strings, so a username held here survives a merge from a login whose
                    // username is empty.
                    case 0: {
                        UsernameLogin value = other.getCredentials();
                        if (payloadCase_ == 1) {
                            Object current = payload_;
                            UsernameLogin defaultInstance = UsernameLogin.DEFAULT_INSTANCE;
                            // The shared default carries no data, so the incoming value is taken
                            // as it is instead of being merged into it.
                            if (current != defaultInstance) {
                                UsernameLogin.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((UsernameLogin) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            // This builder held another kind of payload or none, so the incoming
                            // UsernameLogin replaces it.
                            payload_ = value;
                        }
                        // The case is set after the payload, and both are changed within this one
                        // branch.
                        onChanged();
                        payloadCase_ = 1;
                        break;
                    }
                    // App key branch. Strings are not merged: other's raw value, String or
                    // ByteString, replaces any payload held here.
                    case 1: {
                        payloadCase_ = 2;
                        payload_ = other.payload_;
                        onChanged();
                        break;
                    }
                    // LoginToProject branch, merging a held non-default LoginToProject with the
                    // incoming one and replacing anything else.
                    case 2: {
                        LoginToProject value = other.getLoginToken();
                        if (payloadCase_ == 3) {
                            Object current = payload_;
                            LoginToProject defaultInstance = LoginToProject.DEFAULT_INSTANCE;
                            // A held LoginToProject that is not the default is merged through a
                            // fresh builder, leaving both source messages unchanged.
                            if (current != defaultInstance) {
                                LoginToProject.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((LoginToProject) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            // The incoming LoginToProject is stored by reference, so this builder
                            // and other share it.
                            payload_ = value;
                        }
                        onChanged();
                        payloadCase_ = 3;
                        break;
                    }
                    // DeviceRegistration branch: a held value of the same kind is merged, any
                    // other payload is replaced, and the case becomes 4.
                    case 3: {
                        DeviceRegistration value = other.getDeviceKey();
                        if (payloadCase_ == 4) {
                            Object current = payload_;
                            DeviceRegistration defaultInstance = DeviceRegistration.DEFAULT_INSTANCE;
                            if (current != defaultInstance) {
                                DeviceRegistration.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((DeviceRegistration) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            payload_ = value;
                        }
                        onChanged();
                        payloadCase_ = 4;
                        break;
                    }
                    // DefaultLoginToken branch: same pattern, ending with the case set to 5.
                    case 4: {
                        DefaultLoginToken value = other.getDefaultLoginToken();
                        if (payloadCase_ == 5) {
                            Object current = payload_;
                            DefaultLoginToken defaultInstance = DefaultLoginToken.DEFAULT_INSTANCE;
                            if (current != defaultInstance) {
                                DefaultLoginToken.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((DefaultLoginToken) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            payload_ = value;
                        }
                        onChanged();
                        payloadCase_ = 5;
                        break;
                    }
                    // Any other value from ordinal leaves this builder's payload untouched.
                    default:
                }
                // Unknown fields are merged, never replaced, so fields from both sides are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A Request takes the typed merge; any other message goes through the superclass's
             * reflective merge.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Reflective set through the accessor table, returning this builder so calls can be
             * chained.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Reflective add for repeated fields; Request declares none, so this only passes the
             * call to the superclass.
             */
            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * The superclass copy is narrowed to Request.Builder for callers.
             */
            @Override
            public final Request.Builder clone() {
                return super.clone();
            }

            /**
             * Merges, rather than replaces, the given unknown fields.
             */
            @Override
            public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Empty Request used by the runtime as this builder's prototype.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return Request.DEFAULT_INSTANCE;
            }

            /**
             * The same descriptor Request reports, so reflection on builder and message agree.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.credentialsDescriptor;
            }

        }

        /**
         * Nested message holding an app key (field 1) and a device UUID (field 2). Each is stored
         * as an Object so it can be a decoded String or raw ByteString; the fields are volatile,
         * so the decoded value a getter caches is visible to other threads.
         */
        public static final class DeviceRegistration extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Empty instance that Request.getDeviceKey returns when field 4 is not set.
             */
            public static final DeviceRegistration DEFAULT_INSTANCE = new DeviceRegistration();
            /**
             * Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings. A repeated
             * tag overwrites the earlier string, so the last one read wins.
             */
            public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
                @Override
                public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Starts with both strings empty, so fields that are missing from the input
                    // read as "".
                    DeviceRegistration message = new DeviceRegistration();
                    // Null registries are rejected even though DeviceRegistration embeds no
                    // messages.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1; readStringRequireUtf8 throws on invalid UTF-8 rather
                                // than storing replacement characters.
                                case 10:
                                    message.appKey_ = input.readStringRequireUtf8();
                                    break;
                                // Field 2, the device UUID, stored as decoded text.
                                case 18:
                                    message.deviceUuid_ = input.readStringRequireUtf8();
                                    break;
                                // Unlisted tags go to unknownFields; an end-group tag stops the
                                // loop.
                                default: {
                                    if (!unknownFields.mergeFieldFrom(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception, so Builder.mergeFrom can
                        // keep the fields read so far.
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    } finally {
                        // Set on every exit path, so even a failed parse leaves the attached
                        // message with its unknown fields.
                        message.unknownFields = unknownFields.build();
                    }
                    return message;
                }
            };
            /**
             * isInitialized cache: -1 unknown, 1 true, 0 false.
             */
            public byte memoizedIsInitialized = -1;
            /**
             * String or ByteString; getAppKey replaces a ByteString with its decoded String the
             * first time it is read.
             */
            public volatile Object appKey_;
            /**
             * Same representation as appKey_, decoded and cached by getDeviceUuid.
             */
            public volatile Object deviceUuid_;

            /**
             * Used by buildPartial, which copies both strings after this call.
             */
            public DeviceRegistration(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            /**
             * The parent is ignored, so such builders notify nobody through onChanged.
             */
            @Override
            protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new Builder();
            }

            /**
             * Binds the shared DeviceRegistration table to this class and its builder on first
             * call.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.deviceRegistrationAccessors;
                table.ensureFieldAccessorsInitialized(DeviceRegistration.class, DeviceRegistration.Builder.class);
                return table;
            }

            /**
             * Returns the String directly, or decodes a ByteString as UTF-8 and stores the result
             * back in the field, so each instance decodes at most once per field.
             */
            public final String getAppKey() {
                Object ref = appKey_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                appKey_ = s;
                return s;
            }

            /**
             * Same lazy decode-and-cache scheme for the device UUID.
             */
            public final String getDeviceUuid() {
                Object ref = deviceUuid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                deviceUuid_ = s;
                return s;
            }

            /**
             * Blank builder for the default instance, otherwise a builder filled through
             * mergeFrom, which copies only the non-empty fields.
             */
            @Override
            public final DeviceRegistration.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DeviceRegistration.Builder() : new DeviceRegistration.Builder().mergeFrom(this);
            }

            /**
             * Blank builder, because the default instance takes the blank branch of toBuilder.
             */
            @Override
            public final Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * There are no required fields, so a new instance stores 1 and returns true.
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
             * Compares through the getters, so a String and a ByteString holding the same text are
             * equal, and an unset field equals an empty one.
             */
            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Other types fall back to the superclass comparison.
                if (!(obj instanceof DeviceRegistration)) {
                    return super.equals(obj);
                }
                DeviceRegistration other = (DeviceRegistration) obj;

                // Any difference in the app key ends the comparison before the UUID is checked.
                if (!getAppKey()
                        .equals(other.getAppKey())) return false;
                if (!getDeviceUuid()
                        .equals(other.getDeviceUuid())) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Empty strings are skipped because proto3 treats them as unset. For example, app key
             * "ab" with an empty UUID gives 1 + 1 + 2 = 4 bytes, plus the unknown fields.
             */
            @Override
            public final int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // isStringEmpty handles both String and ByteString, so the field does not have to
                // be decoded to be sized.
                if (!GeneratedMessageV3.isStringEmpty(appKey_)) {
                    size += GeneratedMessageV3.computeStringSize(1, appKey_);
                }
                if (!GeneratedMessageV3.isStringEmpty(deviceUuid_)) {
                    size += GeneratedMessageV3.computeStringSize(2, deviceUuid_);
                }
                return memoizedSize = unknownFields.getSerializedSize() + size;
            }

            /**
             * Mixes the descriptor and field numbers with the field values, then adds the unknown
             * fields' hash; the result is cached in memoizedHashCode, and a result of 0 is
             * recomputed on every call.
             */
            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // combineHash receives the descriptor, 779, 37, the first field number and 53 and
                // produces the seed that the app key's hash is added to.
                int hash = HashCombiner.combineHash(AuthProto.deviceRegistrationDescriptor, 779, 37, 1, 53);
                // Adds the app key's hash and then mixes in field number 2 as (h * 37 + 2) * 53.
                // For instance, a running value of 1 gives (1 * 37 + 2) * 53 = 2067 before the
                // UUID's hash is added.
                hash = ((getAppKey().hashCode() + hash) * 37 + 2) * 53;
                // The last field's hash is added and the sum multiplied by 29 before the unknown
                // fields are included.
                hash = (getDeviceUuid().hashCode() + hash) * 29;
                return memoizedHashCode = unknownFields.hashCode() + hash;
            }

            /**
             * Emits only the non-empty strings, then the unknown fields, matching what
             * getSerializedSize counts.
             */
            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(appKey_)) {
                    GeneratedMessageV3.writeString(output, 1, appKey_);
                }
                if (!GeneratedMessageV3.isStringEmpty(deviceUuid_)) {
                    GeneratedMessageV3.writeString(output, 2, deviceUuid_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Both fields start as empty strings, so getters never meet null on a fresh message.
             */
            public DeviceRegistration() {
                appKey_ = "";
                deviceUuid_ = "";
            }

            /**
             * Blank builder, as toBuilder skips the merge for the default instance.
             */
            public static DeviceRegistration.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Prototype instance the runtime uses for this type.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Unknown fields kept from parsing or taken from the builder.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Gives the runtime the parser defined above.
             */
            @Override
            public final Parser<DeviceRegistration> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable form of DeviceRegistration; buildPartial copies both string references into
             * a new message.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                /**
                 * Starts empty, so a builder with no setter calls produces an app key that is
                 * absent on the wire.
                 */
                public Object appKey_ = "";
                public Object deviceUuid_ = "";

                /**
                 * No parent is passed, so onChanged notifies no enclosing builder.
                 */
                public Builder() {
                    super(null);
                    DeviceRegistration defaultInstance = DeviceRegistration.DEFAULT_INSTANCE;
                }

                /**
                 * Stores the value as given; an empty string makes the field absent from the
                 * encoded message.
                 */
                public final Builder setAppKey(String value) {
                    appKey_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Stores the UUID as given and marks the builder changed.
                 */
                public final Builder setDeviceUuid(String value) {
                    deviceUuid_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Same shared table the message uses.
                 */
                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = AuthProto.deviceRegistrationAccessors;
                    table.ensureFieldAccessorsInitialized(DeviceRegistration.class, DeviceRegistration.Builder.class);
                    return table;
                }

                /**
                 * Replaces, rather than merges, the builder's unknown fields.
                 */
                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * isInitialized always passes for a new DeviceRegistration, so this returns what
                 * buildPartial built.
                 */
                @Override
                public final DeviceRegistration build() {
                    DeviceRegistration result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies both references; nothing is decoded or checked here.
                 */
                @Override
                public final DeviceRegistration buildPartial() {
                    DeviceRegistration result = new DeviceRegistration(this);
                    result.appKey_ = appKey_;
                    result.deviceUuid_ = deviceUuid_;
                    onBuilt();
                    return result;
                }

                /**
                 * Parses a whole DeviceRegistration and merges it in; after a parse error the
                 * fields read so far are merged before the I/O error is rethrown.
                 */
                public final Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    DeviceRegistration parsedMessage = null;
                    try {
                        parsedMessage = (DeviceRegistration) DeviceRegistration.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message attached by PARSER is recovered so the finally block
                        // can merge it.
                        parsedMessage = (DeviceRegistration) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        // Merging runs whether parsing succeeded or failed, provided a message was
                        // recovered.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Only non-empty values overwrite this builder's fields. The emptiness test uses
                 * the decoding getter, but the raw field, String or ByteString, is what gets
                 * copied.
                 */
                public final Builder mergeFrom(DeviceRegistration other) {
                    // The default instance has nothing to merge, so the method returns before
                    // touching any field.
                    if (other == DeviceRegistration.DEFAULT_INSTANCE) return this;
                    // An empty incoming app key leaves the current one in place; merging can add
                    // or replace a value but never clear it.
                    if (!other.getAppKey().isEmpty()) {
                        appKey_ = other.appKey_;
                        onChanged();
                    }
                    if (!other.getDeviceUuid().isEmpty()) {
                        deviceUuid_ = other.deviceUuid_;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Typed merge for a DeviceRegistration, reflective superclass merge for anything
                 * else.
                 */
                @Override
                public final Builder mergeFrom(Message other) {
                    if (other instanceof DeviceRegistration) {
                        mergeFrom((DeviceRegistration) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                /**
                 * Reflective field set, returning this builder for chaining.
                 */
                @Override
                public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                /**
                 * Reflective repeated add, passed to the superclass unchanged.
                 */
                @Override
                public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }

                /**
                 * Narrows the superclass copy to this builder type.
                 */
                @Override
                public final Builder clone() {
                    return super.clone();
                }

                /**
                 * Adds to, rather than replaces, the unknown fields.
                 */
                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Empty DeviceRegistration used as this builder's prototype.
                 */
                @Override
                public final Message getDefaultInstanceForType() {
                    return DeviceRegistration.DEFAULT_INSTANCE;
                }

                /**
                 * Descriptor that reflection through this builder reports.
                 */
                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return AuthProto.deviceRegistrationDescriptor;
                }

            }
        }

        /**
         * Nested message with a single login-token string (field 1), stored as a String or
         * ByteString and decoded lazily by its getter.
         */
        public static final class DefaultLoginToken extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Empty instance that Request.getDefaultLoginToken returns when field 5 is not set.
             */
            public static final DefaultLoginToken DEFAULT_INSTANCE = new DefaultLoginToken();
            /**
             * Only tag 10, field 1 as a length-delimited string, is recognised; a repeated
             * occurrence overwrites the earlier token.
             */
            public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
                @Override
                public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Starts with an empty token, so a missing field reads as "".
                    DefaultLoginToken message = new DefaultLoginToken();
                    // The registry is checked even though it is never used below.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1; bytes that are not valid UTF-8 make the read throw.
                                case 10:
                                    message.loginToken_ = input.readStringRequireUtf8();
                                    break;
                                // Other tags are kept as unknown fields; an end-group tag ends the
                                // loop.
                                default: {
                                    if (!unknownFields.mergeFieldFrom(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached so the builder can merge what was read.
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        // Wraps plain I/O errors into the protobuf exception type, keeping the
                        // partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    } finally {
                        // Unknown fields are stored on every exit path.
                        message.unknownFields = unknownFields.build();
                    }
                    return message;
                }
            };
            /**
             * isInitialized cache: -1 unknown, 1 true, 0 false.
             */
            public byte memoizedIsInitialized = -1;
            /**
             * String or ByteString; volatile so the decoded String that getLoginToken caches is
             * visible to other threads.
             */
            public volatile Object loginToken_;

            /**
             * Used by buildPartial, which copies the token after this call.
             */
            public DefaultLoginToken(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            /**
             * The parent is ignored, so these builders notify no enclosing builder.
             */
            @Override
            protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new Builder();
            }

            /**
             * Binds the DefaultLoginToken table to its classes on first call.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.defaultLoginTokenAccessors;
                table.ensureFieldAccessorsInitialized(DefaultLoginToken.class, DefaultLoginToken.Builder.class);
                return table;
            }

            /**
             * Returns the String directly, or decodes a ByteString once and stores the String back
             * in the field.
             */
            public final String getLoginToken() {
                Object ref = loginToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                loginToken_ = s;
                return s;
            }

            /**
             * Blank builder for the default instance, otherwise one filled through mergeFrom.
             */
            @Override
            public final DefaultLoginToken.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DefaultLoginToken.Builder() : new DefaultLoginToken.Builder().mergeFrom(this);
            }

            /**
             * Blank builder, since the default instance takes the blank branch.
             */
            @Override
            public final Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * With no required fields, a new instance stores 1 and returns true.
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
             * Equal when the decoded tokens match and the unknown fields match; other types fall
             * back to the superclass.
             */
            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DefaultLoginToken)) {
                    return super.equals(obj);
                }
                DefaultLoginToken other = (DefaultLoginToken) obj;

                if (!getLoginToken()
                        .equals(other.getLoginToken())) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Counts the token only when it is non-empty: a 10-character ASCII token takes 1 + 1 +
             * 10 = 12 bytes, plus the unknown fields.
             */
            @Override
            public final int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!GeneratedMessageV3.isStringEmpty(loginToken_)) {
                    size += GeneratedMessageV3.computeStringSize(1, loginToken_);
                }
                return memoizedSize = unknownFields.getSerializedSize() + size;
            }

            /**
             * Cached hash built from the descriptor seed and the token; a result of 0 is
             * recomputed on every call.
             */
            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // The seed comes from combineHash applied to the descriptor, 779, 37, the field
                // number 1 and 53.
                int hash = HashCombiner.combineHash(AuthProto.defaultLoginTokenDescriptor, 779, 37, 1, 53);
                // An empty token hashes to 0, so an empty message hashes to the seed times 29 plus
                // the unknown fields' hash.
                hash = (getLoginToken().hashCode() + hash) * 29;
                return memoizedHashCode = unknownFields.hashCode() + hash;
            }

            /**
             * Writes the token only when it is non-empty, mirroring getSerializedSize.
             */
            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(loginToken_)) {
                    GeneratedMessageV3.writeString(output, 1, loginToken_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * The token starts as "", never null.
             */
            public DefaultLoginToken() {
                loginToken_ = "";
            }

            /**
             * Prototype instance for this type.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Unknown fields kept from parsing or from the builder.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Parser used by the runtime for this type.
             */
            @Override
            public final Parser<DefaultLoginToken> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable form of DefaultLoginToken; buildPartial copies its token reference into the
             * new message.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                /**
                 * Empty until a merge or a reflective setField supplies a value.
                 */
                public Object loginToken_ = "";

                /**
                 * No parent is passed to the superclass.
                 */
                public Builder() {
                    super(null);
                    DefaultLoginToken defaultInstance = DefaultLoginToken.DEFAULT_INSTANCE;
                }

                /**
                 * Same shared table as the message class.
                 */
                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = AuthProto.defaultLoginTokenAccessors;
                    table.ensureFieldAccessorsInitialized(DefaultLoginToken.class, DefaultLoginToken.Builder.class);
                    return table;
                }

                /**
                 * Replaces the unknown fields and marks the builder changed.
                 */
                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Copies the token reference as it is, String or ByteString, without decoding it.
                 */
                @Override
                public final DefaultLoginToken buildPartial() {
                    DefaultLoginToken result = new DefaultLoginToken(this);
                    result.loginToken_ = loginToken_;
                    onBuilt();
                    return result;
                }

                /**
                 * Parses a whole DefaultLoginToken and merges it; after a failure the partial
                 * message is still merged before the error is rethrown.
                 */
                public final Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    DefaultLoginToken parsedMessage = null;
                    try {
                        parsedMessage = (DefaultLoginToken) DefaultLoginToken.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial message attached by the parser.
                        parsedMessage = (DefaultLoginToken) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Copies the raw token only when it decodes to a non-empty string, so merging
                 * never clears a token already held.
                 */
                public final Builder mergeFrom(DefaultLoginToken other) {
                    // The default instance has nothing to merge and returns at once.
                    if (other == DefaultLoginToken.DEFAULT_INSTANCE) return this;
                    if (!other.getLoginToken().isEmpty()) {
                        loginToken_ = other.loginToken_;
                        onChanged();
                    }
                    // Unknown fields from both sides are kept.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * A new DefaultLoginToken always passes isInitialized, so this returns the
                 * buildPartial result.
                 */
                @Override
                public final Message build() {
                    DefaultLoginToken result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Typed merge for DefaultLoginToken, reflective merge for other message types.
                 */
                @Override
                public final Builder mergeFrom(Message other) {
                    if (other instanceof DefaultLoginToken) {
                        mergeFrom((DefaultLoginToken) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                /**
                 * Reflective field set; with no typed setter on this builder, it is the way a
                 * token is set directly.
                 */
                @Override
                public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                /**
                 * Passed to the superclass; the message has no repeated fields.
                 */
                @Override
                public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }

                /**
                 * Copy of this builder, narrowed to its own type.
                 */
                @Override
                public final Builder clone() {
                    return super.clone();
                }

                /**
                 * Merges into the existing unknown fields.
                 */
                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Empty DefaultLoginToken used as this builder's prototype.
                 */
                @Override
                public final Message getDefaultInstanceForType() {
                    return DefaultLoginToken.DEFAULT_INSTANCE;
                }

                /**
                 * Descriptor reported for reflection through the builder.
                 */
                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return AuthProto.defaultLoginTokenDescriptor;
                }

            }
        }

        /**
         * Nested message holding a username (field 1) and a pass string (field 2), each stored as
         * a String or ByteString and decoded lazily by its getter.
         */
        public static final class UsernameLogin extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Empty instance that Request.getCredentials returns when field 1 is not set.
             */
            public static final UsernameLogin DEFAULT_INSTANCE = new UsernameLogin();
            /**
             * Tag 10 is the username and tag 18 the pass; a repeated tag overwrites the earlier
             * value.
             */
            public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
                @Override
                public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Both strings start empty, so fields missing from the input read as "".
                    UsernameLogin message = new UsernameLogin();
                    // A null registry is rejected before reading.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1, required to be valid UTF-8.
                                case 10:
                                    message.username_ = input.readStringRequireUtf8();
                                    break;
                                // Field 2, also read as validated UTF-8 text.
                                case 18:
                                    message.pass_ = input.readStringRequireUtf8();
                                    break;
                                // Other tags go to unknownFields; an end-group tag ends the loop.
                                default: {
                                    if (!unknownFields.mergeFieldFrom(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial login is attached to the exception for Builder.mergeFrom to
                        // recover.
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        // I/O errors are wrapped and carry the partial message as well.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    } finally {
                        // Unknown fields are stored on every exit path.
                        message.unknownFields = unknownFields.build();
                    }
                    return message;
                }
            };
            /**
             * isInitialized cache: -1 unknown, 1 true, 0 false.
             */
            public byte memoizedIsInitialized = -1;
            /**
             * String or ByteString; volatile so the value cached by getUsername is visible to
             * other threads.
             */
            public volatile Object username_;
            /**
             * Same representation for the pass field, decoded by getPass.
             */
            public volatile Object pass_;

            /**
             * Used by buildPartial, which copies both strings afterwards.
             */
            public UsernameLogin(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            /**
             * Parent ignored, so no enclosing builder is notified.
             */
            @Override
            protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new Builder();
            }

            /**
             * Binds the UsernameLogin table to its classes on first call.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.usernameLoginAccessors;
                table.ensureFieldAccessorsInitialized(UsernameLogin.class, UsernameLogin.Builder.class);
                return table;
            }

            /**
             * Returns the pass as a String, decoding a ByteString once and caching the result in
             * the field.
             */
            public final String getPass() {
                Object ref = pass_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                pass_ = s;
                return s;
            }

            /**
             * Returns the username, decoding and caching a ByteString the first time it is read.
             */
            public final String getUsername() {
                Object ref = username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                username_ = s;
                return s;
            }

            /**
             * Blank builder for the default instance, otherwise one filled through mergeFrom.
             */
            @Override
            public final UsernameLogin.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new UsernameLogin.Builder() : new UsernameLogin.Builder().mergeFrom(this);
            }

            /**
             * Blank builder, since the default instance takes the blank branch.
             */
            @Override
            public final Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * No required fields, so a new instance stores 1 and returns true.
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
             * Equal when both decoded strings and the unknown fields match; the username is
             * compared first.
             */
            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof UsernameLogin)) {
                    return super.equals(obj);
                }
                UsernameLogin other = (UsernameLogin) obj;

                if (!getUsername()
                        .equals(other.getUsername())) return false;
                if (!getPass()
                        .equals(other.getPass())) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Skips empty strings; username "bob" with pass "pw" gives (1 + 1 + 3) + (1 + 1 + 2) =
             * 9 bytes, plus the unknown fields.
             */
            @Override
            public final int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!GeneratedMessageV3.isStringEmpty(username_)) {
                    size += GeneratedMessageV3.computeStringSize(1, username_);
                }
                if (!GeneratedMessageV3.isStringEmpty(pass_)) {
                    size += GeneratedMessageV3.computeStringSize(2, pass_);
                }
                return memoizedSize = unknownFields.getSerializedSize() + size;
            }

            /**
             * Cached hash over the descriptor seed, the username, the pass and the unknown fields;
             * a result of 0 is recomputed on every call.
             */
            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Seed from combineHash over the descriptor, 779, 37, the field number 1 and 53.
                int hash = HashCombiner.combineHash(AuthProto.usernameLoginDescriptor, 779, 37, 1, 53);
                // Adds the username's hash and mixes in field number 2 as (h * 37 + 2) * 53.
                hash = ((getUsername().hashCode() + hash) * 37 + 2) * 53;
                // Adds the pass's hash and multiplies by 29.
                hash = (getPass().hashCode() + hash) * 29;
                return memoizedHashCode = unknownFields.hashCode() + hash;
            }

            /**
             * Emits username then pass, each only when non-empty, then the unknown fields.
             */
            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(username_)) {
                    GeneratedMessageV3.writeString(output, 1, username_);
                }
                if (!GeneratedMessageV3.isStringEmpty(pass_)) {
                    GeneratedMessageV3.writeString(output, 2, pass_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Both strings start as "", never null.
             */
            public UsernameLogin() {
                username_ = "";
                pass_ = "";
            }

            /**
             * Prototype instance for this type.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Unknown fields kept from parsing or from the builder.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Parser used by the runtime for this type.
             */
            @Override
            public final Parser<UsernameLogin> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable form of UsernameLogin; buildPartial copies both string references into the
             * new message.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                /**
                 * Username held by the builder, empty until merged or set reflectively.
                 */
                public Object username_ = "";
                public Object pass_ = "";

                /**
                 * No parent is passed, so onChanged has no enclosing builder to notify.
                 */
                public Builder() {
                    super(null);
                    UsernameLogin defaultInstance = UsernameLogin.DEFAULT_INSTANCE;
                }

                /**
                 * Same table the message class uses.
                 */
                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = AuthProto.usernameLoginAccessors;
                    table.ensureFieldAccessorsInitialized(UsernameLogin.class, UsernameLogin.Builder.class);
                    return table;
                }

                /**
                 * Replaces the unknown fields and marks the builder changed.
                 */
                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Copies both raw references without decoding.
                 */
                @Override
                public final UsernameLogin buildPartial() {
                    UsernameLogin result = new UsernameLogin(this);
                    result.username_ = username_;
                    result.pass_ = pass_;
                    onBuilt();
                    return result;
                }

                /**
                 * Parses a whole UsernameLogin and merges it; on a parse failure the fields read
                 * so far are merged before the error is rethrown.
                 */
                public final Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    UsernameLogin parsedMessage = null;
                    try {
                        parsedMessage = (UsernameLogin) UsernameLogin.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial login attached by the parser.
                        parsedMessage = (UsernameLogin) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Non-empty incoming values overwrite this builder's fields, and empty ones leave
                 * them alone. For example, merging username "" with pass "x" into username "bob"
                 * gives username "bob" with pass "x".
                 */
                public final Builder mergeFrom(UsernameLogin other) {
                    // Returns early for the default instance, skipping every field.
                    if (other == UsernameLogin.DEFAULT_INSTANCE) return this;
                    if (!other.getUsername().isEmpty()) {
                        username_ = other.username_;
                        onChanged();
                    }
                    if (!other.getPass().isEmpty()) {
                        pass_ = other.pass_;
                        onChanged();
                    }
                    // Unknown fields are merged, not replaced.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * A new UsernameLogin always passes isInitialized, so this returns the
                 * buildPartial result.
                 */
                @Override
                public final Message build() {
                    UsernameLogin result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Typed merge for UsernameLogin, reflective merge otherwise.
                 */
                @Override
                public final Builder mergeFrom(Message other) {
                    if (other instanceof UsernameLogin) {
                        mergeFrom((UsernameLogin) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                /**
                 * Reflective field set returning this builder.
                 */
                @Override
                public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                /**
                 * Passed to the superclass; the message has no repeated fields.
                 */
                @Override
                public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }

                /**
                 * Narrowed copy of this builder.
                 */
                @Override
                public final Builder clone() {
                    return super.clone();
                }

                /**
                 * Adds to the existing unknown fields.
                 */
                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Empty UsernameLogin used as this builder's prototype.
                 */
                @Override
                public final Message getDefaultInstanceForType() {
                    return UsernameLogin.DEFAULT_INSTANCE;
                }

                /**
                 * Descriptor reported for reflection through the builder.
                 */
                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return AuthProto.usernameLoginDescriptor;
                }

            }
        }

        /**
         * Nested message pairing a login token (field 1) with a project id (field 2), both stored
         * as a String or ByteString and decoded lazily.
         */
        public static final class LoginToProject extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Empty instance that Request.getLoginToken returns when field 3 is not set.
             */
            public static final LoginToProject DEFAULT_INSTANCE = new LoginToProject();
            /**
             * Tag 10 is the login token and tag 18 the project id; the last occurrence of each
             * wins.
             */
            public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
                @Override
                public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Both strings start empty, so missing fields read as "".
                    LoginToProject message = new LoginToProject();
                    // A null registry is rejected before reading.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1, read as validated UTF-8.
                                case 10:
                                    message.loginToken_ = input.readStringRequireUtf8();
                                    break;
                                // Field 2, the project id, also validated UTF-8.
                                case 18:
                                    message.projectId_ = input.readStringRequireUtf8();
                                    break;
                                // Other tags are kept as unknown fields; an end-group tag stops
                                // parsing.
                                default: {
                                    if (!unknownFields.mergeFieldFrom(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for recovery by the builder.
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        // I/O errors are wrapped so the partial message travels with them.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    } finally {
                        // Unknown fields are stored on every exit path.
                        message.unknownFields = unknownFields.build();
                    }
                    return message;
                }
            };
            /**
             * isInitialized cache: -1 unknown, 1 true, 0 false.
             */
            public byte memoizedIsInitialized = -1;
            /**
             * String or ByteString; volatile so the value cached by getLoginToken is visible to
             * other threads.
             */
            public volatile Object loginToken_;
            /**
             * Same representation for the project id.
             */
            public volatile Object projectId_;

            /**
             * Used by buildPartial, which copies both strings afterwards.
             */
            public LoginToProject(GeneratedMessageV3.Builder builder) {
                super(builder);
            }

            /**
             * Parent ignored; the builder has no enclosing builder to notify.
             */
            @Override
            protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new Builder();
            }

            /**
             * Binds the LoginToProject table to its classes on first call.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.loginToProjectAccessors;
                table.ensureFieldAccessorsInitialized(LoginToProject.class, LoginToProject.Builder.class);
                return table;
            }

            /**
             * Returns the token, decoding a ByteString once and caching the String in the field.
             */
            public final String getLoginToken() {
                Object ref = loginToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                loginToken_ = s;
                return s;
            }

            /**
             * Returns the project id with the same decode-once caching.
             */
            public final String getProjectId() {
                Object ref = projectId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                projectId_ = s;
                return s;
            }

            /**
             * Blank builder for the default instance, otherwise one filled through mergeFrom.
             */
            @Override
            public final LoginToProject.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new LoginToProject.Builder() : new LoginToProject.Builder().mergeFrom(this);
            }

            /**
             * Blank builder, since the default instance takes the blank branch.
             */
            @Override
            public final Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * No required fields, so a new instance stores 1 and returns true.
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
             * Equal when the token, the project id and the unknown fields all match.
             */
            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof LoginToProject)) {
                    return super.equals(obj);
                }
                LoginToProject other = (LoginToProject) obj;

                if (!getLoginToken()
                        .equals(other.getLoginToken())) return false;
                if (!getProjectId()
                        .equals(other.getProjectId())) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Each non-empty string costs a tag byte, a length varint and its UTF-8 bytes; a
             * 200-byte token needs a 2-byte length, so it costs 1 + 2 + 200 = 203 bytes.
             */
            @Override
            public final int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!GeneratedMessageV3.isStringEmpty(loginToken_)) {
                    size += GeneratedMessageV3.computeStringSize(1, loginToken_);
                }
                if (!GeneratedMessageV3.isStringEmpty(projectId_)) {
                    size += GeneratedMessageV3.computeStringSize(2, projectId_);
                }
                return memoizedSize = unknownFields.getSerializedSize() + size;
            }

            /**
             * Cached hash over the descriptor seed, both strings and the unknown fields; a result
             * of 0 is recomputed on every call.
             */
            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Seed from combineHash over the descriptor, 779, 37, field number 1 and 53.
                int hash = HashCombiner.combineHash(AuthProto.loginToProjectDescriptor, 779, 37, 1, 53);
                // Adds the token's hash, then mixes in field number 2 as (h * 37 + 2) * 53.
                hash = ((getLoginToken().hashCode() + hash) * 37 + 2) * 53;
                // Adds the project id's hash and multiplies by 29.
                hash = (getProjectId().hashCode() + hash) * 29;
                return memoizedHashCode = unknownFields.hashCode() + hash;
            }

            /**
             * Writes the non-empty strings in field order, then the unknown fields.
             */
            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(loginToken_)) {
                    GeneratedMessageV3.writeString(output, 1, loginToken_);
                }
                if (!GeneratedMessageV3.isStringEmpty(projectId_)) {
                    GeneratedMessageV3.writeString(output, 2, projectId_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Both strings start as "".
             */
            public LoginToProject() {
                loginToken_ = "";
                projectId_ = "";
            }

            /**
             * Prototype instance for this type.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Unknown fields kept from parsing or from the builder.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Parser used by the runtime for this type.
             */
            @Override
            public final Parser<LoginToProject> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable form of LoginToProject; buildPartial copies both string references.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                /**
                 * Empty until a merge or reflective set supplies a value.
                 */
                public Object loginToken_ = "";
                public Object projectId_ = "";

                /**
                 * No parent is passed to the superclass.
                 */
                public Builder() {
                    super(null);
                    LoginToProject defaultInstance = LoginToProject.DEFAULT_INSTANCE;
                }

                /**
                 * Same table as the message class.
                 */
                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    GeneratedMessageV3.FieldAccessorTable table = AuthProto.loginToProjectAccessors;
                    table.ensureFieldAccessorsInitialized(LoginToProject.class, LoginToProject.Builder.class);
                    return table;
                }

                /**
                 * Replaces the unknown fields and marks the builder changed.
                 */
                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    super.setUnknownFields(unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Copies both raw references without decoding.
                 */
                @Override
                public final LoginToProject buildPartial() {
                    LoginToProject result = new LoginToProject(this);
                    result.loginToken_ = loginToken_;
                    result.projectId_ = projectId_;
                    onBuilt();
                    return result;
                }

                /**
                 * Parses a whole LoginToProject and merges it; on failure the partial fields are
                 * merged before the error is rethrown.
                 */
                public final Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    LoginToProject parsedMessage = null;
                    try {
                        parsedMessage = (LoginToProject) LoginToProject.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial message attached by the parser.
                        parsedMessage = (LoginToProject) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Copies only non-empty incoming strings, so neither field can be cleared by a
                 * merge.
                 */
                public final Builder mergeFrom(LoginToProject other) {
                    // Returns early for the default instance.
                    if (other == LoginToProject.DEFAULT_INSTANCE) return this;
                    if (!other.getLoginToken().isEmpty()) {
                        loginToken_ = other.loginToken_;
                        onChanged();
                    }
                    if (!other.getProjectId().isEmpty()) {
                        projectId_ = other.projectId_;
                        onChanged();
                    }
                    // Unknown fields from both sides are kept.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * A new LoginToProject always passes isInitialized, so this returns the
                 * buildPartial result.
                 */
                @Override
                public final Message build() {
                    LoginToProject result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Typed merge for LoginToProject, reflective merge otherwise.
                 */
                @Override
                public final Builder mergeFrom(Message other) {
                    if (other instanceof LoginToProject) {
                        mergeFrom((LoginToProject) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                /**
                 * Reflective field set returning this builder.
                 */
                @Override
                public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }

                /**
                 * Passed to the superclass; no repeated fields exist.
                 */
                @Override
                public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    super.addRepeatedField(field, value);
                    return this;
                }

                /**
                 * Narrowed copy of this builder.
                 */
                @Override
                public final Builder clone() {
                    return super.clone();
                }

                /**
                 * Adds to the existing unknown fields.
                 */
                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Empty LoginToProject used as this builder's prototype.
                 */
                @Override
                public final Message getDefaultInstanceForType() {
                    return LoginToProject.DEFAULT_INSTANCE;
                }

                /**
                 * Descriptor reported for reflection through the builder.
                 */
                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return AuthProto.loginToProjectDescriptor;
                }

            }
        }

    }

    /**
     * Message pairing a refresh token (field 1) with an access token (field 2); both reply types
     * carry it as their data payload.
     */
    public static final class TokenPair extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Empty pair that TokenReply.getData and PayloadReply.getData return when no data is set.
         */
        public static final TokenPair DEFAULT_INSTANCE = new TokenPair();
        /**
         * Tag 10 is the refresh token and tag 18 the access token; a repeated tag overwrites the
         * earlier value.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Both tokens start empty, so missing fields read as "".
                TokenPair message = new TokenPair();
                // A null registry is rejected before reading.
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, read as validated UTF-8.
                            case 10:
                                message.refreshToken_ = input.readStringRequireUtf8();
                                break;
                            // Field 2, read the same way.
                            case 18:
                                message.accessToken_ = input.readStringRequireUtf8();
                                break;
                            // Other tags go to unknownFields; an end-group tag ends the loop.
                            default: {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial pair attached so a builder can keep what was read.
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // I/O errors are wrapped with the partial pair attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                } finally {
                    // Unknown fields are stored on every exit path.
                    message.unknownFields = unknownFields.build();
                }
                return message;
            }
        };
        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * String or ByteString; volatile so the value cached by getRefreshToken is visible to
         * other threads.
         */
        public volatile Object refreshToken_;
        /**
         * Same representation for the access token.
         */
        public volatile Object accessToken_;

        /**
         * Used by buildPartial, which copies both tokens afterwards.
         */
        public TokenPair(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Parent ignored, so no enclosing builder is notified.
         */
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Binds the TokenPair table to its classes on first call.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AuthProto.tokenPairAccessors;
            table.ensureFieldAccessorsInitialized(TokenPair.class, TokenPair.Builder.class);
            return table;
        }

        /**
         * Returns the access token, decoding a ByteString once and caching the String.
         */
        public final String getAccessToken() {
            Object ref = accessToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            accessToken_ = s;
            return s;
        }

        /**
         * Returns the refresh token with the same decode-once caching.
         */
        public final String getRefreshToken() {
            Object ref = refreshToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            refreshToken_ = s;
            return s;
        }

        /**
         * Blank builder for the default pair, otherwise one filled through mergeFrom.
         */
        @Override
        public final TokenPair.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TokenPair.Builder() : new TokenPair.Builder().mergeFrom(this);
        }

        /**
         * Blank builder, since the default instance takes the blank branch.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so a new instance stores 1 and returns true.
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
         * Equal when both tokens and the unknown fields match; the refresh token is compared
         * first.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenPair)) {
                return super.equals(obj);
            }
            TokenPair other = (TokenPair) obj;

            if (!getRefreshToken()
                    .equals(other.getRefreshToken())) return false;
            if (!getAccessToken()
                    .equals(other.getAccessToken())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Counts only the non-empty tokens; with both empty, the size is that of the unknown
         * fields alone, often 0.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(refreshToken_)) {
                size += GeneratedMessageV3.computeStringSize(1, refreshToken_);
            }
            if (!GeneratedMessageV3.isStringEmpty(accessToken_)) {
                size += GeneratedMessageV3.computeStringSize(2, accessToken_);
            }
            return memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * Cached hash over the descriptor seed, both tokens and the unknown fields; a result of 0
         * is recomputed on every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed from combineHash over the descriptor, 779, 37, field number 1 and 53.
            int hash = HashCombiner.combineHash(AuthProto.tokenPairDescriptor, 779, 37, 1, 53);
            // Adds the refresh token's hash, then mixes in field number 2 as (h * 37 + 2) * 53.
            hash = ((getRefreshToken().hashCode() + hash) * 37 + 2) * 53;
            // Adds the access token's hash and multiplies by 29.
            hash = (getAccessToken().hashCode() + hash) * 29;
            return memoizedHashCode = unknownFields.hashCode() + hash;
        }

        /**
         * Emits the refresh token, then the access token, each only when non-empty, then the
         * unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(refreshToken_)) {
                GeneratedMessageV3.writeString(output, 1, refreshToken_);
            }
            if (!GeneratedMessageV3.isStringEmpty(accessToken_)) {
                GeneratedMessageV3.writeString(output, 2, accessToken_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Both tokens start as "".
         */
        public TokenPair() {
            refreshToken_ = "";
            accessToken_ = "";
        }

        /**
         * Prototype instance for this type.
         */
        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unknown fields kept from parsing or from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parser used by the runtime; the reply parsers also call it through readMessage.
         */
        @Override
        public final Parser<TokenPair> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable form of TokenPair; the reply builders use it to merge one pair into another.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Refresh token held by the builder, empty until merged or set reflectively.
             */
            public Object refreshToken_ = "";
            public Object accessToken_ = "";

            /**
             * No parent is passed to the superclass.
             */
            public Builder() {
                super(null);
                TokenPair defaultInstance = TokenPair.DEFAULT_INSTANCE;
            }

            /**
             * Same table as the message class.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.tokenPairAccessors;
                table.ensureFieldAccessorsInitialized(TokenPair.class, TokenPair.Builder.class);
                return table;
            }

            /**
             * Replaces the unknown fields and marks the builder changed.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies both raw references without decoding.
             */
            @Override
            public final TokenPair buildPartial() {
                TokenPair result = new TokenPair(this);
                result.refreshToken_ = refreshToken_;
                result.accessToken_ = accessToken_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole TokenPair and merges it; on failure the partial pair is merged before
             * the error is rethrown.
             */
            public final TokenPair.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TokenPair parsedMessage = null;
                try {
                    parsedMessage = (TokenPair) TokenPair.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial pair attached by the parser.
                    parsedMessage = (TokenPair) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies only non-empty tokens, so merging a pair that carries only a new access token
             * keeps the existing refresh token.
             */
            public final TokenPair.Builder mergeFrom(TokenPair other) {
                // Returns early for the default pair.
                if (other == TokenPair.DEFAULT_INSTANCE) return this;
                if (!other.getRefreshToken().isEmpty()) {
                    refreshToken_ = other.refreshToken_;
                    onChanged();
                }
                if (!other.getAccessToken().isEmpty()) {
                    accessToken_ = other.accessToken_;
                    onChanged();
                }
                // Unknown fields from both sides are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A new TokenPair always passes isInitialized, so this returns the buildPartial
             * result.
             */
            @Override
            public final Message build() {
                TokenPair result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Typed merge for TokenPair, reflective merge otherwise.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof TokenPair) {
                    mergeFrom((TokenPair) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Reflective field set returning this builder.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Passed to the superclass; no repeated fields exist.
             */
            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * Narrowed copy of this builder.
             */
            @Override
            public final TokenPair.Builder clone() {
                return super.clone();
            }

            /**
             * Adds to the existing unknown fields.
             */
            @Override
            public final TokenPair.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Empty pair used as this builder's prototype.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return TokenPair.DEFAULT_INSTANCE;
            }

            /**
             * Descriptor reported for reflection through the builder.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.tokenPairDescriptor;
            }

        }
    }

    /**
     * Reply whose payload oneof carries either a TokenPair (field 1) or an ErrorCode number (field
     * 2). payload_ holds a TokenPair or a boxed Integer, and payloadCase_ says which, 0 meaning
     * neither.
     */
    public static final class TokenReply extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Empty reply; toBuilder and Builder.mergeFrom compare against it by identity.
         */
        public static final TokenReply DEFAULT_INSTANCE = new TokenReply();
        /**
         * Tag 10 is field 1, a length-delimited TokenPair; tag 16 is field 2 sent as a varint (2 *
         * 8 + 0).
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts with no payload, case 0.
                TokenReply message = new TokenReply();
                // A null registry is rejected; the registry is passed on to the nested TokenPair
                // read.
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A second TokenPair is merged into the first, keeping the earlier
                            // tokens wherever the later pair's are empty; an earlier error payload
                            // is simply replaced.
                            case 10: {
                                TokenPair.Builder subBuilder = null;
                                if (message.payloadCase_ == 1) {
                                    subBuilder = ((TokenPair) message.payload_).toBuilder();
                                }
                                // readMessage bounds the nested parse by its length prefix.
                                message.payload_ = input.readMessage(TokenPair.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TokenPair) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                // The case is set only after a successful read.
                                message.payloadCase_ = 1;
                                break;
                            }
                            // readEnum returns the raw number without checking it against
                            // ErrorCode, so unlisted values are kept and later surface as
                            // UNRECOGNIZED from getError.
                            case 16: {
                                int error = input.readEnum();
                                message.payloadCase_ = 2;
                                // Boxed into payload_; getErrorValue unboxes it again.
                                message.payload_ = error;
                                break;
                            }
                            // Other tags are kept as unknown fields; an end-group tag ends the
                            // loop.
                            default: {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial reply attached for the builder to recover.
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // I/O errors are wrapped with the partial reply attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                } finally {
                    // Unknown fields are stored on every exit path.
                    message.unknownFields = unknownFields.build();
                }
                return message;
            }
        };
        /**
         * TokenPair for case 1, boxed Integer for case 2, null on a new instance with case 0.
         */
        public Object payload_;
        /**
         * Raw field number of the set payload, 0 when none is set.
         */
        public int payloadCase_ = 0;
        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which copies the payload and case afterwards.
         */
        public TokenReply(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Parent ignored, so these builders notify no enclosing builder.
         */
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Binds the TokenReply table to its classes on first call.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AuthProto.tokenReplyAccessors;
            table.ensureFieldAccessorsInitialized(TokenReply.class, TokenReply.Builder.class);
            return table;
        }

        /**
         * Returns the data pair, or the empty pair when the reply carries an error or nothing.
         */
        public final TokenPair getData() {
            if (payloadCase_ == 1) {
                return (TokenPair) payload_;
            }
            return TokenPair.DEFAULT_INSTANCE;
        }

        /**
         * Maps the stored number to a constant: 1 gives INVALID_TOKEN, 0 (also returned when no
         * error is set) gives UNSPECIFIED, and a number such as 5 gives UNRECOGNIZED because
         * forNumber finds no match.
         */
        public final ErrorCode getError() {
            ErrorCode value = ErrorCode.forNumber(getErrorValue());
            return value == null ? ErrorCode.UNRECOGNIZED : value;
        }

        /**
         * Raw error number, unmapped, so unknown values survive a round trip; 0 when the payload
         * is data or unset.
         */
        public final int getErrorValue() {
            if (payloadCase_ == 2) {
                return (Integer) payload_;
            }
            return 0;
        }

        /**
         * Blank builder for the default reply, otherwise one filled through mergeFrom.
         */
        @Override
        public final TokenReply.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TokenReply.Builder() : new TokenReply.Builder().mergeFrom(this);
        }

        /**
         * Blank builder, since the default instance takes the blank branch.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so a new reply stores 1 and returns true.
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
         * Equal when the cases match, the set value matches and the unknown fields match; other
         * types fall back to the superclass.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenReply)) {
                return super.equals(obj);
            }
            TokenReply other = (TokenReply) obj;

            // Cases are compared first, so data is never compared with an error.
            if (!AttributeTypeMapper.areEqual(getPayloadCase(), other.getPayloadCase())) return false;
            switch (payloadCase_) {
                case 1:
                    if (!getData().equals(other.getData())) return false;
                    break;
                case 2:
                    // Errors are compared by raw number, so two unrecognised values are equal only
                    // when their numbers are.
                    if (getErrorValue() != other.getErrorValue()) return false;
                    break;
                default:
            }
            // Unknown fields also count toward equality.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Sizes the set payload once and caches it in memoizedSize. A TokenPair costs its tag, its
         * length varint and its own size.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (payloadCase_ == 1) {
                // A pair with a 3-byte refresh token and an empty access token encodes as 5 bytes,
                // so the field costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeMessageSize(1, (TokenPair) payload_);
            }
            if (payloadCase_ == 2) {
                // For the error case, MessageSizes.computeIntegerFieldSize receives the running
                // size, and its result replaces size instead of being added to it.
                size = MessageSizes.computeIntegerFieldSize((Integer) payload_, 2, size);
            }
            // Unknown fields are added last and the total is cached.
            return memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * Seeds with the descriptor's hash plus 779, mixes in the set field, multiplies by 29 and
         * adds the unknown fields' hash; cached, with 0 recomputed on every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = AuthProto.tokenReplyDescriptor.hashCode() + 779;
            switch (payloadCase_) {
                case 1:
                    // combineHash receives the running hash, 37, field number 1 and 53; the pair's
                    // hash is then added.
                    hash = cart.HashCombiner.combineHash(hash, 37, 1, 53) + getData().hashCode();
                    break;
                case 2:
                    // For an error, the raw number itself is added rather than a hash of the enum
                    // constant.
                    hash = cart.HashCombiner.combineHash(hash, 37, 2, 53) + getErrorValue();
                    break;
                default:
            }
            hash = hash * 29;
            return memoizedHashCode = unknownFields.hashCode() + hash;
        }

        /**
         * Writes the set payload, then the unknown fields, matching getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (payloadCase_ == 1) {
                output.writeMessage(1, (TokenPair) payload_);
            }
            if (payloadCase_ == 2) {
                // writeInt32 uses the same varint encoding that readEnum accepts on the way in.
                output.writeInt32(2, (Integer) payload_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Used for DEFAULT_INSTANCE, the parser and builders; the payload starts null with case 0.
         */
        public TokenReply() {}

        /**
         * The numbers that getPayloadCase gives: the field that is set, or PAYLOAD_NOT_SET.
         */
        public static final class PayloadCase {
            public static final int DATA = 1;
            public static final int ERROR = 2;
            /**
             * Matches the 3 that getPayloadCase returns when payloadCase_ is 0, not the raw 0
             * stored in the field.
             */
            public static final int PAYLOAD_NOT_SET = 3;
        }

        // Position of the set payload field (1..2), 3 when none is set, 0 for any other stored case.
        public final int getPayloadCase() {
            switch (payloadCase_) {
                case 0: return 3;
                case 1: return 1;
                case 2: return 2;
                default: return 0;
            }
        }

        /**
         * Prototype instance for this type.
         */
        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unknown fields kept from parsing or from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parser used by the runtime for this type.
         */
        @Override
        public final Parser<TokenReply> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable form of TokenReply with its own payload and case; buildPartial copies the
         * references into a new reply.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Declared Serializable, a type that both TokenPair, through GeneratedMessageV3, and
             * Integer satisfy.
             */
            public Serializable payload_;
            /**
             * Field number of the set payload, 0 when none is set.
             */
            public int payloadCase_ = 0;

            /**
             * No parent is passed to the superclass.
             */
            public Builder() {
                super(null);
                TokenReply defaultInstance = TokenReply.DEFAULT_INSTANCE;
            }

            /**
             * Same table as the message class.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.tokenReplyAccessors;
                table.ensureFieldAccessorsInitialized(TokenReply.class, TokenReply.Builder.class);
                return table;
            }

            /**
             * Replaces the unknown fields and marks the builder changed.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the payload only for cases 1 and 2, and always copies the case.
             */
            @Override
            public final TokenReply buildPartial() {
                TokenReply result = new TokenReply(this);
                int payloadCase = payloadCase_;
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
             * Parses a whole TokenReply and merges it; on failure the partial reply is merged
             * before the error is rethrown.
             */
            public final TokenReply.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TokenReply parsedMessage = null;
                try {
                    parsedMessage = (TokenReply) TokenReply.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial reply attached by the parser.
                    parsedMessage = (TokenReply) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges another reply into this builder. A TokenPair payload is merged into a held
             * non-default pair, while an error number replaces whatever payload was held; the
             * unknown fields are merged in either case.
             */
            public final TokenReply.Builder mergeFrom(TokenReply other) {
                // Merging the default reply changes nothing and returns at once.
                if (other == TokenReply.DEFAULT_INSTANCE) return this;
                switch (AttributeTypeMapper.ordinal(other.getPayloadCase())) {
                    // Data branch: with a held non-default pair, the tokens are merged; otherwise
                    // the incoming pair is taken by reference.
                    case 0: {
                        TokenPair value = other.getData();
                        if (payloadCase_ == 1) {
                            Serializable current = payload_;
                            TokenPair defaultInstance = TokenPair.DEFAULT_INSTANCE;
                            // The shared default carries nothing, so the incoming pair is stored
                            // instead of being merged into it.
                            if (current != defaultInstance) {
                                TokenPair.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((TokenPair) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            // This builder held an error or nothing, so the incoming pair replaces
                            // it.
                            payload_ = value;
                        }
                        onChanged();
                        payloadCase_ = 1;
                        break;
                    }
                    // Error branch: the raw number is copied, boxed, and the case becomes 2.
                    case 1: {
                        int value = other.getErrorValue();
                        payloadCase_ = 2;
                        payload_ = value;
                        onChanged();
                        break;
                    }
                    // Any other value from ordinal leaves the payload untouched.
                    default:
                }
                // Unknown fields from both sides are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A new TokenReply always passes isInitialized, so this returns the buildPartial
             * result.
             */
            @Override
            public final Message build() {
                TokenReply result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Typed merge for TokenReply, reflective merge otherwise.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof TokenReply) {
                    mergeFrom((TokenReply) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Reflective field set returning this builder.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Passed to the superclass; no repeated fields exist.
             */
            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * Narrowed copy of this builder.
             */
            @Override
            public final TokenReply.Builder clone() {
                return super.clone();
            }

            /**
             * Adds to the existing unknown fields.
             */
            @Override
            public final TokenReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Empty reply used as this builder's prototype.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return TokenReply.DEFAULT_INSTANCE;
            }

            /**
             * Descriptor reported for reflection through the builder.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.tokenReplyDescriptor;
            }

        }

        /**
         * Error numbers for the TokenReply error field. UNRECOGNIZED (-1) stands for any number
         * not listed here and has no number of its own on the wire.
         */
        public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
            UNSPECIFIED(0),
            INVALID_TOKEN(1),
            UNRECOGNIZED(-1);

            /**
             * Wire number of each constant; -1 for UNRECOGNIZED.
             */
            public final int value;

            static {
                values();
            }

            /**
             * Each constant keeps its wire number in value.
             */
            ErrorCode(int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED, so code that may hold it should read
             * TokenReply.getErrorValue for the number.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * Linear scan over the constants. UNRECOGNIZED is excluded, so -1 returns null, as
             * does any unlisted number: forNumber(1) gives INVALID_TOKEN, while forNumber(2) gives
             * null.
             */
            public static ErrorCode forNumber(int number) {
                for (ErrorCode code : values()) {
                    if (code.value == number && code != UNRECOGNIZED) {
                        return code;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Request to renew tokens, carrying one refresh-token string (field 1) stored as a String or
     * ByteString and decoded lazily.
     */
    public static final class RefreshTokenRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Empty request, compared by identity in toBuilder and Builder.mergeFrom.
         */
        public static final RefreshTokenRequest DEFAULT_INSTANCE = new RefreshTokenRequest();
        /**
         * Only tag 10, field 1 as a length-delimited string, is recognised; the last occurrence
         * wins.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts with an empty token.
                RefreshTokenRequest message = new RefreshTokenRequest();
                // A null registry is rejected before reading.
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, read as validated UTF-8.
                            case 10:
                                message.refreshToken_ = input.readStringRequireUtf8();
                                break;
                            // Other tags are kept as unknown fields; an end-group tag ends the
                            // loop.
                            default: {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial request attached for recovery.
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // I/O errors are wrapped with the partial request attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                } finally {
                    // Unknown fields are stored on every exit path.
                    message.unknownFields = unknownFields.build();
                }
                return message;
            }
        };
        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * String or ByteString; volatile so the value cached by getRefreshToken is visible to
         * other threads.
         */
        public volatile Object refreshToken_;

        /**
         * Used by buildPartial, which copies the token afterwards.
         */
        public RefreshTokenRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Parent ignored, so no enclosing builder is notified.
         */
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Binds the RefreshTokenRequest table to its classes on first call.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AuthProto.refreshTokenRequestAccessors;
            table.ensureFieldAccessorsInitialized(RefreshTokenRequest.class, RefreshTokenRequest.Builder.class);
            return table;
        }

        /**
         * Returns the token, decoding a ByteString once and caching the String.
         */
        public final String getRefreshToken() {
            Object ref = refreshToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            refreshToken_ = s;
            return s;
        }

        /**
         * Blank builder for the default request, otherwise one filled through mergeFrom.
         */
        @Override
        public final RefreshTokenRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new RefreshTokenRequest.Builder() : new RefreshTokenRequest.Builder().mergeFrom(this);
        }

        /**
         * Blank builder, since the default instance takes the blank branch.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so a new instance stores 1 and returns true.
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
         * Equal when the decoded tokens and the unknown fields match.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RefreshTokenRequest)) {
                return super.equals(obj);
            }
            RefreshTokenRequest other = (RefreshTokenRequest) obj;

            if (!getRefreshToken()
                    .equals(other.getRefreshToken())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Counts the token only when it is non-empty; a 300-byte token needs a 2-byte length
         * varint, so it costs 1 + 2 + 300 = 303 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(refreshToken_)) {
                size += GeneratedMessageV3.computeStringSize(1, refreshToken_);
            }
            return memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * Cached hash built from the descriptor seed and the token; a result of 0 is recomputed on
         * every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed from combineHash over the descriptor, 779, 37, field number 1 and 53.
            int hash = HashCombiner.combineHash(AuthProto.refreshTokenRequestDescriptor, 779, 37, 1, 53);
            // Adds the token's hash and multiplies by 29.
            hash = (getRefreshToken().hashCode() + hash) * 29;
            return memoizedHashCode = unknownFields.hashCode() + hash;
        }

        /**
         * Writes the token only when it is non-empty, then the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(refreshToken_)) {
                GeneratedMessageV3.writeString(output, 1, refreshToken_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The token starts as "".
         */
        public RefreshTokenRequest() {
            refreshToken_ = "";
        }

        /**
         * Blank builder, as toBuilder skips the merge for the default instance.
         */
        public static RefreshTokenRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Prototype instance for this type.
         */
        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unknown fields kept from parsing or from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parser used by the runtime for this type.
         */
        @Override
        public final Parser<RefreshTokenRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable form of RefreshTokenRequest; buildPartial copies the token reference into the
         * new request.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Empty until it is set or merged.
             */
            public Object refreshToken_ = "";

            /**
             * No parent is passed to the superclass.
             */
            public Builder() {
                super(null);
                RefreshTokenRequest defaultInstance = RefreshTokenRequest.DEFAULT_INSTANCE;
            }

            /**
             * Stores the token as given; an empty string leaves the field out of the encoded
             * request.
             */
            public final Builder setRefreshToken(String value) {
                refreshToken_ = value;
                onChanged();
                return this;
            }

            /**
             * Same table as the message class.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.refreshTokenRequestAccessors;
                table.ensureFieldAccessorsInitialized(RefreshTokenRequest.class, RefreshTokenRequest.Builder.class);
                return table;
            }

            /**
             * Replaces the unknown fields and marks the builder changed.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * A new request always passes isInitialized, so this returns the buildPartial result.
             */
            @Override
            public final RefreshTokenRequest build() {
                RefreshTokenRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the raw token reference without decoding.
             */
            @Override
            public final RefreshTokenRequest buildPartial() {
                RefreshTokenRequest result = new RefreshTokenRequest(this);
                result.refreshToken_ = refreshToken_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole request and merges it; on failure the partial request is merged
             * before the error is rethrown.
             */
            public final RefreshTokenRequest.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RefreshTokenRequest parsedMessage = null;
                try {
                    parsedMessage = (RefreshTokenRequest) RefreshTokenRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial request attached by the parser.
                    parsedMessage = (RefreshTokenRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the incoming token only when it is non-empty, so a merge never clears a token
             * already set.
             */
            public final RefreshTokenRequest.Builder mergeFrom(RefreshTokenRequest other) {
                // Returns early for the default request.
                if (other == RefreshTokenRequest.DEFAULT_INSTANCE) return this;
                if (!other.getRefreshToken().isEmpty()) {
                    refreshToken_ = other.refreshToken_;
                    onChanged();
                }
                // Unknown fields from both sides are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Typed merge for RefreshTokenRequest, reflective merge otherwise.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof RefreshTokenRequest) {
                    mergeFrom((RefreshTokenRequest) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Reflective field set returning this builder.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Passed to the superclass; no repeated fields exist.
             */
            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * Narrowed copy of this builder.
             */
            @Override
            public final RefreshTokenRequest.Builder clone() {
                return super.clone();
            }

            /**
             * Adds to the existing unknown fields.
             */
            @Override
            public final RefreshTokenRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Empty request used as this builder's prototype.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return RefreshTokenRequest.DEFAULT_INSTANCE;
            }

            /**
             * Descriptor reported for reflection through the builder.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.refreshTokenRequestDescriptor;
            }

        }
    }

    /**
     * Reply whose payload oneof carries either a TokenPair (field 1) or a PayloadError number
     * (field 2), laid out exactly like TokenReply but with its own error type and descriptor.
     */
    public static final class PayloadReply extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Empty reply, compared by identity in toBuilder and Builder.mergeFrom.
         */
        public static final PayloadReply DEFAULT_INSTANCE = new PayloadReply();
        /**
         * Tag 10 is the TokenPair field and tag 16 the varint error field (2 * 8 + 0).
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts with no payload, case 0.
                PayloadReply message = new PayloadReply();
                // A null registry is rejected; the registry is passed on to the nested TokenPair
                // read.
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A repeated TokenPair is merged into the earlier one; an earlier
                            // error payload is replaced.
                            case 10: {
                                TokenPair.Builder subBuilder = null;
                                if (message.payloadCase_ == 1) {
                                    subBuilder = ((TokenPair) message.payload_).toBuilder();
                                }
                                // The nested parse is bounded by the pair's length prefix.
                                message.payload_ = input.readMessage(TokenPair.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TokenPair) message.payload_);
                                    message.payload_ = subBuilder.buildPartial();
                                }
                                // The case is set only after a successful read.
                                message.payloadCase_ = 1;
                                break;
                            }
                            // The raw number is stored unchecked, so values outside PayloadError
                            // survive and read back as UNRECOGNIZED through getError.
                            case 16: {
                                int error = input.readEnum();
                                message.payloadCase_ = 2;
                                message.payload_ = error;
                                break;
                            }
                            // Other tags are kept as unknown fields; an end-group tag ends the
                            // loop.
                            default: {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial reply attached for recovery.
                    e.setUnfinishedMessage(message);
                    throw e;
                } catch (IOException e) {
                    // I/O errors are wrapped with the partial reply attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(message);
                    throw wrapped;
                } finally {
                    // Unknown fields are stored on every exit path.
                    message.unknownFields = unknownFields.build();
                }
                return message;
            }
        };
        /**
         * TokenPair for case 1, boxed Integer for case 2, null on a new instance with case 0.
         */
        public Object payload_;
        /**
         * Raw field number of the set payload, 0 when none is set.
         */
        public int payloadCase_ = 0;
        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which copies the payload and case afterwards.
         */
        public PayloadReply(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Parent ignored, so no enclosing builder is notified.
         */
        @Override
        protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Binds the PayloadReply table to its classes on first call.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = AuthProto.payloadReplyAccessors;
            table.ensureFieldAccessorsInitialized(PayloadReply.class, PayloadReply.Builder.class);
            return table;
        }

        /**
         * Returns the data pair, or the empty pair when the reply holds an error or nothing.
         */
        public final TokenPair getData() {
            if (payloadCase_ == 1) {
                return (TokenPair) payload_;
            }
            return TokenPair.DEFAULT_INSTANCE;
        }

        /**
         * Maps the stored number to a constant: 1 gives WRONG_PAYLOAD, 0 (also returned when no
         * error is set) gives UNSPECIFIED, and any unlisted number gives UNRECOGNIZED.
         */
        public final PayloadError getError() {
            PayloadError value = PayloadError.forNumber(getErrorValue());
            return value == null ? PayloadError.UNRECOGNIZED : value;
        }

        /**
         * Raw error number, kept unmapped so that unknown values round-trip; 0 when the payload is
         * data or unset.
         */
        public final int getErrorValue() {
            if (payloadCase_ == 2) {
                return (Integer) payload_;
            }
            return 0;
        }

        /**
         * Blank builder for the default reply, otherwise one filled through mergeFrom.
         */
        @Override
        public final PayloadReply.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new PayloadReply.Builder() : new PayloadReply.Builder().mergeFrom(this);
        }

        /**
         * Blank builder, since the default instance takes the blank branch.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so a new reply stores 1 and returns true.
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
         * Equal when the cases, the set value and the unknown fields all match; other types fall
         * back to the superclass.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PayloadReply)) {
                return super.equals(obj);
            }
            PayloadReply other = (PayloadReply) obj;

            // Cases are compared first, so a data reply never equals an error reply.
            if (!AttributeTypeMapper.areEqual(getPayloadCase(), other.getPayloadCase())) return false;
            switch (payloadCase_) {
                case 1:
                    if (!getData().equals(other.getData())) return false;
                    break;
                case 2:
                    // Errors are compared by raw number.
                    if (getErrorValue() != other.getErrorValue()) return false;
                    break;
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Sizes the set payload once and caches it in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (payloadCase_ == 1) {
                // A TokenPair field costs its tag, its length varint and the pair's own encoded
                // size.
                size += CodedOutputStream.computeMessageSize(1, (TokenPair) payload_);
            }
            if (payloadCase_ == 2) {
                // The error size comes from MessageSizes.computeIntegerFieldSize, whose result
                // replaces the running size passed to it.
                size = MessageSizes.computeIntegerFieldSize((Integer) payload_, 2, size);
            }
            return memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * Seeds with the descriptor's hash plus 779, mixes in the set field, multiplies by 29 and
         * adds the unknown fields' hash; cached, with 0 recomputed on every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = AuthProto.payloadReplyDescriptor.hashCode() + 779;
            switch (payloadCase_) {
                case 1:
                    // combineHash receives the running hash, 37, field number 1 and 53; the pair's
                    // hash is then added.
                    hash = cart.HashCombiner.combineHash(hash, 37, 1, 53) + getData().hashCode();
                    break;
                case 2:
                    // For an error, the raw number itself is added.
                    hash = cart.HashCombiner.combineHash(hash, 37, 2, 53) + getErrorValue();
                    break;
                default:
            }
            hash = hash * 29;
            return memoizedHashCode = unknownFields.hashCode() + hash;
        }

        /**
         * Writes the set payload, then the unknown fields, matching getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (payloadCase_ == 1) {
                output.writeMessage(1, (TokenPair) payload_);
            }
            if (payloadCase_ == 2) {
                // writeInt32 writes the same varint form that readEnum reads back.
                output.writeInt32(2, (Integer) payload_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Used for DEFAULT_INSTANCE, the parser and builders; the payload starts null with case 0.
         */
        public PayloadReply() {}

        /**
         * The numbers that getPayloadCase gives: the field that is set, or PAYLOAD_NOT_SET.
         */
        public static final class PayloadCase {
            public static final int DATA = 1;
            public static final int ERROR = 2;
            /**
             * Matches the 3 that getPayloadCase returns when payloadCase_ is 0, not the raw 0
             * stored in the field.
             */
            public static final int PAYLOAD_NOT_SET = 3;
        }

        // Position of the set payload field (1..2), 3 when none is set, 0 for any other stored case.
        public final int getPayloadCase() {
            switch (payloadCase_) {
                case 0: return 3;
                case 1: return 1;
                case 2: return 2;
                default: return 0;
            }
        }

        /**
         * Prototype instance for this type.
         */
        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unknown fields kept from parsing or from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parser used by the runtime for this type.
         */
        @Override
        public final Parser<PayloadReply> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable form of PayloadReply; buildPartial copies its payload and case references into a
         * new reply.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Declared Serializable so it can hold either a TokenPair or a boxed Integer.
             */
            public Serializable payload_;
            /**
             * Field number of the set payload, 0 when none is set.
             */
            public int payloadCase_ = 0;

            /**
             * No parent is passed to the superclass.
             */
            public Builder() {
                super(null);
                PayloadReply defaultInstance = PayloadReply.DEFAULT_INSTANCE;
            }

            /**
             * Same table as the message class.
             */
            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = AuthProto.payloadReplyAccessors;
                table.ensureFieldAccessorsInitialized(PayloadReply.class, PayloadReply.Builder.class);
                return table;
            }

            /**
             * Replaces the unknown fields and marks the builder changed.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the payload only for cases 1 and 2, and always copies the case.
             */
            @Override
            public final PayloadReply buildPartial() {
                PayloadReply result = new PayloadReply(this);
                int payloadCase = payloadCase_;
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
             * Parses a whole PayloadReply and merges it; on failure the partial reply is merged
             * before the error is rethrown.
             */
            public final PayloadReply.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PayloadReply parsedMessage = null;
                try {
                    parsedMessage = (PayloadReply) PayloadReply.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial reply attached by the parser.
                    parsedMessage = (PayloadReply) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges another reply: data pairs are merged token by token into a held non-default
             * pair, while an error number replaces whatever payload was held; the unknown fields
             * are merged in every case.
             */
            public final PayloadReply.Builder mergeFrom(PayloadReply other) {
                // Merging the default reply changes nothing and returns at once.
                if (other == PayloadReply.DEFAULT_INSTANCE) return this;
                switch (AttributeTypeMapper.ordinal(other.getPayloadCase())) {
                    // Data branch: with a held pair that is not the shared default, the tokens are
                    // merged; otherwise the incoming pair is stored by reference.
                    case 0: {
                        TokenPair value = other.getData();
                        if (payloadCase_ == 1) {
                            Serializable current = payload_;
                            TokenPair defaultInstance = TokenPair.DEFAULT_INSTANCE;
                            // The default pair carries nothing, so the incoming pair replaces it
                            // rather than being merged into it.
                            if (current != defaultInstance) {
                                TokenPair.Builder builder = defaultInstance.toBuilder();
                                builder.mergeFrom((TokenPair) current);
                                builder.mergeFrom(value);
                                payload_ = builder.buildPartial();
                            } else {
                                payload_ = value;
                            }
                        } else {
                            // An error or an empty payload is replaced by the incoming pair.
                            payload_ = value;
                        }
                        onChanged();
                        payloadCase_ = 1;
                        break;
                    }
                    // Error branch: the raw number is copied and the case becomes 2.
                    case 1: {
                        int value = other.getErrorValue();
                        payloadCase_ = 2;
                        payload_ = value;
                        onChanged();
                        break;
                    }
                    // Any other value from ordinal leaves the payload untouched.
                    default:
                }
                // Unknown fields from both sides are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A new PayloadReply always passes isInitialized, so this returns the buildPartial
             * result.
             */
            @Override
            public final Message build() {
                PayloadReply result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Typed merge for PayloadReply, reflective merge otherwise.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof PayloadReply) {
                    mergeFrom((PayloadReply) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Reflective field set returning this builder.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Passed to the superclass; no repeated fields exist.
             */
            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            /**
             * Narrowed copy of this builder.
             */
            @Override
            public final PayloadReply.Builder clone() {
                return super.clone();
            }

            /**
             * Adds to the existing unknown fields.
             */
            @Override
            public final PayloadReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Empty reply used as this builder's prototype.
             */
            @Override
            public final Message getDefaultInstanceForType() {
                return PayloadReply.DEFAULT_INSTANCE;
            }

            /**
             * Descriptor reported for reflection through the builder.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.payloadReplyDescriptor;
            }

        }

        /**
         * Error numbers for the PayloadReply error field. UNRECOGNIZED (-1) stands for any number
         * not listed here and has no number of its own on the wire.
         */
        public enum PayloadError implements com.google.protobuf.Internal.EnumLite {
            UNSPECIFIED(0),
            WRONG_PAYLOAD(1),
            UNRECOGNIZED(-1);

            /**
             * Wire number of each constant; -1 for UNRECOGNIZED.
             */
            public final int value;

            static {
                values();
            }

            /**
             * Each constant keeps its wire number in value.
             */
            PayloadError(int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED, so code that may hold it should read
             * PayloadReply.getErrorValue for the number.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * Linear scan that skips UNRECOGNIZED: forNumber(0) gives UNSPECIFIED, forNumber(1)
             * gives WRONG_PAYLOAD, and forNumber(-1) or forNumber(9) gives null, which getError
             * turns into UNRECOGNIZED.
             */
            public static PayloadError forNumber(int number) {
                for (PayloadError code : values()) {
                    if (code.value == number && code != UNRECOGNIZED) {
                        return code;
                    }
                }
                return null;
            }
        }
    }
}
