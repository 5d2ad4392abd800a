/*
 * Defines eight protocol buffer message types, each an immutable message class with a nested
 * builder, all described by one file descriptor built once from an embedded serialized descriptor
 * that depends on TokenProto's file descriptor. Bytes enter through each class's PARSER, which
 * reads tags into a fresh message; builders gather values through their merge methods, and
 * buildPartial copies them into a new message. writeTo and getSerializedSize must agree field by
 * field, and messages cache both their size and their hash code. ErrorStatus, ErrorReason and
 * AuthResult keep a one-of in a result slot tagged by resultCase, and AuthResult's third member is
 * a UserList of UserProfile entries.
 */
package app.voucher3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.address.HashCombiner;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;

/**
 * Holds only static state and nested classes: the file descriptor, one descriptor and one field
 * accessor table for each of the eight message types, and the message classes themselves. The
 * message classes read these static fields whenever they describe or reflect on themselves, so
 * this class's static initialization runs before any of that work.
 */
public final class AuthProto {
    /**
     * Non-final because it is assigned inside the initializer of loginDescriptor below, not by its
     * own initializer. Static initializers run in source order, so it is set before the static
     * block reads it for message types 1 to 7. Moving that block above the loginDescriptor
     * declaration would make those reads see null.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Builds the file descriptor from the embedded serialized form, passing TokenProto's file
     * descriptor as its only dependency, stores it in fileDescriptor as a side effect of the
     * assignment expression, and keeps message type 0. Reading TokenProto.fileDescriptor here runs
     * TokenProto's class initialization first, so the dependency exists before this build starts.
     */
    public static final Descriptors.Descriptor loginDescriptor = (fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                    // The file's descriptor, from src/main/proto/app/voucher3/block_list.proto.
                    "\n\035app/voucher3/block_list.proto\022\020metro.a" +
                    "lvelia.v1\032\035app/identity/grpc/token.proto" +
                    "\"Y\n\031AddUserToBlockListRequest\022+\n\005token\030\001" +
                    " \001(\0132\034.app.identity.grpc.TokenData\022\017\n\007us" +
                    "er_id\030\002 \001(\003\"\226\001\n\032AddUserToBlockListRespon" +
                    "se\0226\n\ttoken_err\030\001 \001(\0162!.app.identity.grp" +
                    "c.TokenErrorCodeH\000\0225\n\010perm_err\030\002 \001(\0162!.m" +
                    "etro.alvelia.v1.PermissionErrorH\000B\t\n\007pay" +
                    "load\"^\n\036RemoveUserFromBlockListRequest\022+" +
                    "\n\005token\030\001 \001(\0132\034.app.identity.grpc.TokenD" +
                    "ata\022\017\n\007user_id\030\002 \001(\003\"\233\001\n\037RemoveUserFromB" +
                    "lockListResponse\0226\n\ttoken_err\030\001 \001(\0162!.ap" +
                    "p.identity.grpc.TokenErrorCodeH\000\0225\n\010perm" +
                    "_err\030\002 \001(\0162!.metro.alvelia.v1.Permission" +
                    "ErrorH\000B\t\n\007payload\"I\n\032GetCompanyBlockLis" +
                    "tRequest\022+\n\005token\030\001 \001(\0132\034.app.identity.g" +
                    "rpc.TokenData\"\312\001\n\033GetCompanyBlockListRes" +
                    "ponse\0226\n\ttoken_err\030\001 \001(\0162!.app.identity." +
                    "grpc.TokenErrorCodeH\000\0225\n\010perm_err\030\002 \001(\0162" +
                    "!.metro.alvelia.v1.PermissionErrorH\000\0221\n\n" +
                    "block_list\030\003 \001(\0132\033.metro.alvelia.v1.Bloc" +
                    "kListH\000B\t\n\007payload\"9\n\tBlockList\022,\n\005users" +
                    "\030\001 \003(\0132\035.metro.alvelia.v1.BlockedUser\"I\n" +
                    "\013BlockedUser\022\n\n\002id\030\001 \001(\003\022\014\n\004name\030\002 \001(\t\022\017" +
                    "\n\007surname\030\003 \001(\t\022\017\n\007blocked\030\004 \001(\010*A\n\017Perm" +
                    "issionError\022\034\n\030UNKNOWN_PERMISSION_ERROR\020" +
                    "\000\022\020\n\014UNAUTHORIZED\020\001B\031\n\014app.voucher3B\tAut" +
                    "hProtob\006proto3"},
            new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor})).getMessageTypes().get(0);
    /**
     * Each accessor table pairs one message descriptor with the camel-case names used to find
     * accessor methods. The tables are created in the static block below but bound to the message
     * and builder classes only when a class first asks for its table through
     * internalGetFieldAccessorTable.
     */
    public static final GeneratedMessageV3.FieldAccessorTable loginFieldAccessorTable;
    public static final Descriptors.Descriptor errorStatusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable errorStatusFieldAccessorTable;
    public static final Descriptors.Descriptor sessionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable sessionFieldAccessorTable;
    public static final Descriptors.Descriptor errorReasonDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable errorReasonFieldAccessorTable;
    public static final Descriptors.Descriptor tokenHolderDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenHolderFieldAccessorTable;
    public static final Descriptors.Descriptor authResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable authResultFieldAccessorTable;
    public static final Descriptors.Descriptor userListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable userListFieldAccessorTable;
    public static final Descriptors.Descriptor userProfileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable userProfileFieldAccessorTable;

    static {
        // The name array lists the message's fields in descriptor order, then any one-of names.
        // ensureFieldAccessorsInitialized later resolves each name to methods of the message and
        // builder classes, so the array has to change together with the field order and the
        // accessor names, or reflective access fails at run time rather than at compile time.
        loginFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(loginDescriptor, new String[]{"Token", "UserId"});
        // Indexes 1 to 7 follow the order in which message types appear in the embedded
        // descriptor. Each descriptor must stay paired with the class whose parser reads its field
        // numbers, so inserting a message type before the end would shift every later index and
        // mismatch descriptors and classes.
        errorStatusDescriptor = fileDescriptor.getMessageTypes().get(1);
        // Three names: the two one-of members, then the one-of itself, named Payload. The error
        // reason table below uses the same shape, and the auth result table adds a third member
        // before its one-of name.
        errorStatusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(errorStatusDescriptor, new String[]{"TokenErr", "PermErr", "Payload"});
        sessionDescriptor = fileDescriptor.getMessageTypes().get(2);
        sessionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sessionDescriptor, new String[]{"Token", "UserId"});
        errorReasonDescriptor = fileDescriptor.getMessageTypes().get(3);
        errorReasonFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(errorReasonDescriptor, new String[]{"TokenErr", "PermErr", "Payload"});
        tokenHolderDescriptor = fileDescriptor.getMessageTypes().get(4);
        tokenHolderFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenHolderDescriptor, new String[]{"Token"});
        authResultDescriptor = fileDescriptor.getMessageTypes().get(5);
        authResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(authResultDescriptor, new String[]{"TokenErr", "PermErr", "BlockList", "Payload"});
        userListDescriptor = fileDescriptor.getMessageTypes().get(6);
        userListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(userListDescriptor, new String[]{"Users"});
        userProfileDescriptor = fileDescriptor.getMessageTypes().get(7);
        // Four plain fields and no one-of, matching the four tags that UserProfile's parser
        // recognises and the four values its builder copies.
        userProfileFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(userProfileDescriptor, new String[]{"Id", "Name", "Surname", "Blocked"});
        // Makes sure the imported token descriptors are initialized.
        Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
    }

    /**
     * Message with an optional embedded token in field 1 and a 64-bit userId in field 2. Session
     * below has the same layout, the same parsing rules and the same hash formula, but its own
     * descriptor and accessor table, so each class is reflected on separately.
     */
    public static final class Login extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * The parent offered by the reflection framework is ignored; the builder is created with
         * no parent, so its onChanged and onBuilt calls notify no enclosing builder.
         */
        @Override
        protected final LoginBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new LoginBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with a null token, userId 0 and the superclass's empty unknown
         * field set. Merge methods and toBuilder compare against it by identity to skip work, and
         * getDefaultInstanceForType returns it.
         */
        public static final Login DEFAULT_INSTANCE = new Login();
        /**
         * Parses one Login by reading tags until the end of the input, keeping every unrecognised
         * field. On any failure the thrown exception carries the partly filled message so a caller
         * can still use what was read.
         */
        public static final AbstractParser<Login> PARSER = new AbstractParser<Login>() {
            @Override
            public Login parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Login login = new Login();
                // The registry must be non-null even though no extensions are read; a null
                // registry fails here with a NullPointerException before any byte is consumed.
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input or of the current length
                        // limit; any other tag is the field number shifted left three bits plus
                        // the wire type, which is how the constants below are formed.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                        // embedded token.
                        if (tag == 10) {
                            // If a token was already read, the new occurrence is merged into the
                            // earlier one through the token builder rather than replacing it,
                            // which is how repeated occurrences of an embedded message field
                            // combine on the wire.
                            TokenProto.TokenData.TokenDataBuilder tokenDataBuilder = null;
                            TokenProto.TokenData token = login.token;
                            if (token != null) {
                                tokenDataBuilder = token.toBuilder();
                            }

                            // The parsed token is stored first; when an earlier token exists this
                            // assignment is overwritten a few lines below by the merge of old and
                            // new, so the field never ends up holding only the second occurrence.
                            TokenProto.TokenData parsedToken = login.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                            if (tokenDataBuilder != null) {
                                tokenDataBuilder.mergeData(parsedToken);
                                login.token = tokenDataBuilder.buildPartial();
                            }
                            continue;
                        }

                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16), a varint. If the
                        // field appears twice, the later value simply overwrites the earlier one.
                        if (tag == 16) {
                            login.userId = input.readInt64();
                            continue;
                        }

                        // Any other tag goes into the unknown field set so it survives
                        // re-serialization. mergeFieldFrom returns false only for an end-group
                        // tag, which also ends the loop.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partial message lets mergeFromStream and other callers recover
                    // whatever was read before the error.
                    e.setUnfinishedMessage(login);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so the parser only ever throws
                    // InvalidProtocolBufferException, again with the partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(login);
                    throw invalidProtocolBufferException;
                } finally {
                    // Runs on success and failure alike, so a partial message attached to an
                    // exception also carries the unknown fields read so far.
                    login.unknownFields = unknownFields.build();
                }

                return login;
            }
        };
        /**
         * Null means the token is absent: hasToken tests the reference directly, while getToken
         * substitutes the token type's default instance.
         */
        public TokenProto.TokenData token;
        /**
         * Zero is both the default and the absent value. writeTo omits it, so after a round trip a
         * userId of 0 cannot be told apart from an unset one.
         */
        public long userId;
        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * The superclass constructor takes the builder's unknown fields; token and userId are
         * filled in afterwards by buildPartial, which calls this constructor.
         */
        public Login(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Used by the parser and for DEFAULT_INSTANCE; fields start at null and 0 and unknown
         * fields at the superclass's empty set until the parser replaces them.
         */
        public Login() {}

        /**
         * Binds the shared table to Login and LoginBuilder on the first call; later calls find the
         * table already bound and return it unchanged.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = loginFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(Login.class, (Class) LoginBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Presence is tracked only by the reference, so a token explicitly set to an empty value
         * still counts as present, is written under field 1 and affects equals and hashCode.
         */
        public final boolean hasToken() {
            return this.token != null;
        }

        /**
         * Never returns null, so callers that skip hasToken get an empty token instead of a
         * NullPointerException.
         */
        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData token = this.token;
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        /**
         * Login has no required fields, so the first call records 1 and returns true; false comes
         * back only when the cache already holds 0, which nothing in this class stores.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields in field-number order, skipping defaults, then the unknown fields.
         * getSerializedSize applies the same conditions; if the two diverge, the length prefix
         * written for an enclosing message no longer matches the bytes that follow.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.token != null) {
                output.writeMessage(1, this.getToken());
            }

            long userId = this.userId;
            if (userId != 0L) {
                output.writeInt64(2, userId);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Returns the cached size unless it is -1; otherwise sums tag, length and content for each
         * present field plus the unknown fields and caches the total. Example: a 4-byte token and
         * userId 300 give (1 tag + 1 length + 4) + (1 tag + 2 varint bytes) = 9 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.token != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getToken());
                }

                long userId = this.userId;
                // A negative userId is counted as a full 10-byte varint, so userId -1 costs 11
                // bytes together with its tag.
                if (userId != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, userId);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Identical references are equal; any other message type falls back to the superclass
         * comparison. For two Logins, presence of the token is compared before its value, so an
         * absent token never equals an explicitly set empty one; then userId, then unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Login)) {
                return super.equals(obj);
            } else {
                Login other = (Login) obj;
                if (this.hasToken() != other.hasToken()) {
                    return false;
                } else if (this.hasToken() && !this.getToken().equals(other.getToken())) {
                    return false;
                } else if (this.userId != other.userId) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * A cached value of 0 means not yet computed, so a hash that happens to be 0 is recomputed
         * on every call. The hash starts from the descriptor's hash plus 779, mixes in the token
         * only when present, then field number 2 and userId, multiplies by 29 and adds the unknown
         * fields' hash.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = loginDescriptor.hashCode() + 779;
                // The inner call mixes field number 1 and then adds the token hash only when a
                // token is present; the outer call mixes field number 2 whether or not a token was
                // seen, with the hash helper given the constants 37 and 53 each time.
                i = cart.HashCombiner.combineHash(this.hasToken() ? cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getToken().hashCode() : i, 37, 2, 53);
                // hashLong folds the two 32-bit halves of userId together, so userId 5 contributes
                // 5 and a value whose two halves are equal contributes 0.
                i = (Internal.hashLong(this.userId) + i) * 29;
                i = this.unknownFields.hashCode() + i;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * Both branches return a new builder; only a non-default message is copied into it through
         * mergeFromLogin, since merging the default instance would change nothing.
         */
        @Override
        public final LoginBuilder toBuilder() {
            LoginBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new LoginBuilder();
            } else {
                builder = new LoginBuilder();
                builder.mergeFromLogin(this);
            }

            return builder;
        }

        /**
         * Starts from the default instance, so the returned builder is empty.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Login> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of Login holding the same two fields; buildPartial copies them into
         * a new Login, and the merge methods combine other messages into them.
         */
        public static final class LoginBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenProto.TokenData token;
            public long userId;

            /**
             * super(null) gives the builder no parent, so onChanged and onBuilt notify no
             * enclosing builder.
             */
            public LoginBuilder() {
                super(null);
                // Triggers initialization of the message class.
                Login defaultInstance = Login.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = loginFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(Login.class, (Class) LoginBuilder.class);
                return fieldAccessorTable;
            }

            /**
             * Replaces the builder's unknown fields rather than merging them, then reports the
             * change.
             */
            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * A freshly built message's cache is -1, so isInitialized returns true and build never
             * throws for Login; it returns the same message buildPartial would.
             */
            @Override
            public final Login build() {
                Login result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the token reference and userId into a new Login, with unknown fields passed
             * through the constructor. The builder stays usable afterwards, and later changes to
             * its userId do not reach the returned message.
             */
            @Override
            public final Login buildPartial() {
                Login result = new Login(this);
                result.token = this.token;
                result.userId = this.userId;
                this.onBuilt();
                return result;
            }

            /**
             * Parses a whole Login first and then merges it, so values already in the builder
             * combine with the parsed ones. On a parse error the finally block still merges the
             * partial message before the exception leaves, and unwrapIOException rethrows the
             * original IOException when one was wrapped.
             */
            public final LoginBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Login parsedMessage = null;

                try {
                    parsedMessage = Login.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Login) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromLogin(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance by identity. A present token is merged into an existing
             * one or taken as is; userId is copied only when nonzero, so merging can never reset
             * it to 0; unknown fields are appended last.
             */
            public final LoginBuilder mergeFromLogin(Login other) {
                if (other == Login.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.hasToken()) {
                        TokenProto.TokenData otherToken = other.getToken();
                        TokenProto.TokenData token = this.token;
                        if (token != null) {
                            // Both tokens present: the helper combines the builder's current token
                            // with the incoming one, and the result replaces the builder's token.
                            this.token = MessageMerger.mergeMessages(token, otherToken);
                        } else {
                            this.token = otherToken;
                        }

                        this.onChanged();
                    }

                    // Example: a builder holding userId 7 merged with a Login whose userId is 0
                    // keeps 7, while one holding 9 switches to 9.
                    long userId = other.userId;
                    if (userId != 0L) {
                        this.userId = userId;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Login inputs take the typed merge path; any other message type goes to the
             * superclass's descriptor-driven merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof Login) {
                    this.mergeFromLogin((Login) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final LoginBuilder clone() {
                return (LoginBuilder) super.clone();
            }

            @Override
            public final LoginBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (LoginBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Login.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return loginDescriptor;
            }

            /**
             * The stream overload routes through mergeFromStream so the partial-message handling
             * there applies to it as well.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Message whose content is a one-of: a token error number in field 1 or a permission error
     * number in field 2, never both at once. resultCase names the active member (0 none, 1 token
     * error, 2 permission error) and result holds its boxed number; ErrorReason below has the
     * identical layout.
     */
    public static final class ErrorStatus extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * The parent offered by the reflection framework is ignored, so the new builder reports
         * changes to no enclosing builder.
         */
        @Override
        protected final ErrorStatusBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ErrorStatusBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with resultCase 0 and a null result; getResultCase reports it as the
         * nothing-set case, and it serializes to zero bytes.
         */
        public static final ErrorStatus DEFAULT_INSTANCE = new ErrorStatus();
        public static final AbstractParser<ErrorStatus> PARSER = new AbstractParser<ErrorStatus>() {
            @Override
            public ErrorStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                ErrorStatus errorStatus = new ErrorStatus();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 8 is field 1 as a varint (1 << 3 | 0 = 8). Each one-of member
                        // overwrites both resultCase and result, so the last member on the wire
                        // wins: reading tag 8 with 3 and then tag 16 with 1 leaves resultCase 2
                        // and result 1.
                        if (tag == 8) {
                            // readEnum returns the raw number without checking it against the
                            // enum's declared values, so an unrecognised error number is kept in
                            // result as it is.
                            int value = input.readEnum();
                            errorStatus.resultCase = 1;
                            errorStatus.result = value;
                            continue;
                        }

                        // Tag 16 is field 2 as a varint (2 << 3 | 0 = 16).
                        if (tag == 16) {
                            int value = input.readEnum();
                            errorStatus.resultCase = 2;
                            errorStatus.result = value;
                            continue;
                        }

                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(errorStatus);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(errorStatus);
                    throw invalidProtocolBufferException;
                } finally {
                    errorStatus.unknownFields = unknownFields.build();
                }

                return errorStatus;
            }
        };
        /**
         * Holds an Integer while resultCase is 1 or 2 and stays null while it is 0; the getters
         * cast it only after checking resultCase.
         */
        public Object result;
        public int resultCase = 0;
        public byte memoizedIsInitialized = -1;

        public ErrorStatus(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public ErrorStatus() {}

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = errorStatusFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(ErrorStatus.class, (Class) ErrorStatusBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Returns 0 whenever the permission error is not the active member, so a caller must check
         * getResultCase to tell an explicit 0 from an unset or token-error message.
         */
        public final int getPermErr() {
            if (this.resultCase == 2) {
                return (Integer) this.result;
            }
            return 0;
        }

        /**
         * Same rule as getPermErr, for the token error member, which is active when resultCase is
         * 1.
         */
        public final int getTokenErr() {
            if (this.resultCase == 1) {
                return (Integer) this.result;
            }
            return 0;
        }

        // Case number as ordinal + 1: 1 token error, 2 permission error, 3 nothing set.
        public final int getResultCase() {
            // The default branch returns 0 only if resultCase held a value outside 0 to 2, which
            // neither the parser nor mergeFromErrorStatus ever stores.
            switch (this.resultCase) {
                case 0:
                    return 3;
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 0;
            }
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes only the active member, as the stored number in an int32 varint under its field
         * number, followed by unknown fields; with resultCase 0 only the unknown fields are
         * written.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.resultCase == 1) {
                output.writeInt32(1, (Integer) this.result);
            }

            if (this.resultCase == 2) {
                output.writeInt32(2, (Integer) this.result);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached the same way as Login's size. For the active member the size helper receives the
         * boxed value, the field number and the running total; with resultCase 0 only unknown
         * fields count, so the default instance measures 0 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.resultCase == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 1, 0);
                }

                if (this.resultCase == 2) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 2, size);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * After the identity and type checks, the two reported cases are compared through the
         * helper, and only then the active member's number. When both messages have nothing set,
         * the switch matches no member and only the unknown fields decide.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ErrorStatus)) {
                return super.equals(obj);
            } else {
                ErrorStatus other = (ErrorStatus) obj;
                if (!AttributeTypeMapper.areEqual(this.getResultCase(), other.getResultCase())) {
                    return false;
                } else {
                    switch (this.resultCase) {
                        case 1:
                            if (this.getTokenErr() != other.getTokenErr()) {
                                return false;
                            }
                            break;
                        case 2:
                            if (this.getPermErr() != other.getPermErr()) {
                                return false;
                            }
                    }

                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Mixes in the field number and value of the active member only; with nothing set, the
         * hash is the descriptor-based start times 29 plus the unknown fields' hash.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = errorStatusDescriptor.hashCode() + 779;
                switch (this.resultCase) {
                    case 1:
                        i = cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getTokenErr();
                        break;
                    case 2:
                        i = cart.HashCombiner.combineHash(i, 37, 2, 53) + this.getPermErr();
                }

                i = this.unknownFields.hashCode() + i * 29;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * Copies a non-default message into a new builder through mergeFromErrorStatus; the
         * default instance yields an empty builder.
         */
        @Override
        public final ErrorStatusBuilder toBuilder() {
            ErrorStatusBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ErrorStatusBuilder();
            } else {
                builder = new ErrorStatusBuilder();
                builder.mergeFromErrorStatus(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<ErrorStatus> getParserForType() {
            return PARSER;
        }

        /**
         * Builder side of the one-of: result holds the active member's number as an Integer, and
         * resultCase follows the same 0, 1, 2 numbering as the message.
         */
        public static final class ErrorStatusBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer result;
            public int resultCase = 0;

            public ErrorStatusBuilder() {
                super(null);
                // Triggers initialization of the message class.
                ErrorStatus defaultInstance = ErrorStatus.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = errorStatusFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(ErrorStatus.class, (Class) ErrorStatusBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Copies result only for case 1 or 2, so a builder with resultCase 0 produces a
             * message with a null result; resultCase itself is copied in every case.
             */
            @Override
            public final ErrorStatus buildPartial() {
                ErrorStatus result = new ErrorStatus(this);
                int resultCase = this.resultCase;
                if (resultCase == 1) {
                    result.result = this.result;
                }

                if (resultCase == 2) {
                    result.result = this.result;
                }

                result.resultCase = resultCase;
                this.onBuilt();
                return result;
            }

            /**
             * Same flow as LoginBuilder's: parse fully, then merge, and on error merge the partial
             * message before rethrowing.
             */
            public final ErrorStatusBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ErrorStatus parsedMessage = null;

                try {
                    parsedMessage = ErrorStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ErrorStatus) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromErrorStatus(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance, then copies at most one member from the other message,
             * replacing whatever member the builder held before; unknown fields are merged in all
             * cases.
             */
            public final ErrorStatusBuilder mergeFromErrorStatus(ErrorStatus other) {
                if (other == ErrorStatus.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // The switch keys on the ordinal the helper returns for the other message's
                    // reported case: label 0 copies the token error and sets case 1, label 1
                    // copies the permission error and sets case 2, and any other ordinal, such as
                    // the one for nothing set, leaves the builder's current member in place.
                    switch (AttributeTypeMapper.ordinal(other.getResultCase())) {
                        case 0: {
                            int tokenErr = other.getTokenErr();
                            this.resultCase = 1;
                            this.result = tokenErr;
                            this.onChanged();
                            break;
                        }
                        case 1: {
                            int permErr = other.getPermErr();
                            this.resultCase = 2;
                            this.result = permErr;
                            this.onChanged();
                            break;
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * A freshly built ErrorStatus has its cache at -1, so this check passes and build
             * never throws.
             */
            @Override
            public final Message build() {
                ErrorStatus result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * ErrorStatus inputs take the typed merge path; other message types go to the
             * superclass's descriptor-driven merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof ErrorStatus) {
                    this.mergeFromErrorStatus((ErrorStatus) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ErrorStatusBuilder clone() {
                return (ErrorStatusBuilder) super.clone();
            }

            @Override
            public final ErrorStatusBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ErrorStatusBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ErrorStatus.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return errorStatusDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Same two-field layout as Login: an optional token in field 1 and a userId in field 2, with
     * its own descriptor, accessor table and parser.
     */
    public static final class Session extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final SessionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SessionBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with a null token and userId 0; identity checks against it skip work in
         * toBuilder and mergeFromSession.
         */
        public static final Session DEFAULT_INSTANCE = new Session();
        public static final AbstractParser<Session> PARSER = new AbstractParser<Session>() {
            @Override
            public Session parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Session session = new Session();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 10 (field 1, length-delimited) carries the token; a second
                        // occurrence is merged into the first through the token builder rather
                        // than replacing it.
                        if (tag == 10) {
                            TokenProto.TokenData.TokenDataBuilder tokenDataBuilder = null;
                            TokenProto.TokenData token = session.token;
                            if (token != null) {
                                tokenDataBuilder = token.toBuilder();
                            }

                            // Stored first, then overwritten by the merged token when an earlier
                            // one was present.
                            TokenProto.TokenData parsedToken = session.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                            if (tokenDataBuilder != null) {
                                tokenDataBuilder.mergeData(parsedToken);
                                session.token = tokenDataBuilder.buildPartial();
                            }
                            continue;
                        }

                        // Tag 16 (field 2, varint); a later occurrence overwrites an earlier one.
                        if (tag == 16) {
                            session.userId = input.readInt64();
                            continue;
                        }

                        // Unrecognised tags are kept for re-serialization; an end-group tag makes
                        // mergeFieldFrom return false and stops the loop.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(session);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(session);
                    throw invalidProtocolBufferException;
                } finally {
                    // Set in finally so a partial Session attached to an exception still carries
                    // its unknown fields.
                    session.unknownFields = unknownFields.build();
                }

                return session;
            }
        };
        /**
         * Null means the token is absent; getToken hides this behind the token type's default
         * instance.
         */
        public TokenProto.TokenData token;
        /**
         * Zero doubles as absent and is never written, exactly as in Login.
         */
        public long userId;
        public byte memoizedIsInitialized = -1;

        public Session(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public Session() {}

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = sessionFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(Session.class, (Class) SessionBuilder.class);
            return fieldAccessorTable;
        }

        public final boolean hasToken() {
            return this.token != null;
        }

        /**
         * Never returns null; use hasToken to tell an absent token from an explicitly set empty
         * one.
         */
        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData token = this.token;
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        /**
         * No required fields: the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Field 1 then field 2, skipping a null token and a zero userId, then unknown fields;
         * getSerializedSize must apply the same conditions.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.token != null) {
                output.writeMessage(1, this.getToken());
            }

            long userId = this.userId;
            if (userId != 0L) {
                output.writeInt64(2, userId);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Example: no token and userId 1 give 1 tag byte + 1 varint byte = 2 bytes plus unknown
         * fields; the result is cached in memoizedSize with -1 as not yet computed.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.token != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getToken());
                }

                long userId = this.userId;
                if (userId != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, userId);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares token presence first, then the token, userId and unknown fields; a non-Session
         * argument goes to the superclass comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Session)) {
                return super.equals(obj);
            } else {
                Session other = (Session) obj;
                if (this.hasToken() != other.hasToken()) {
                    return false;
                } else if (this.hasToken() && !this.getToken().equals(other.getToken())) {
                    return false;
                } else if (this.userId != other.userId) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Same formula as Login's but seeded with Session's descriptor, so a Login and a Session
         * with equal fields do not share the descriptor part of their hash.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = sessionDescriptor.hashCode() + 779;
                i = cart.HashCombiner.combineHash(this.hasToken() ? cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getToken().hashCode() : i, 37, 2, 53);
                i = (Internal.hashLong(this.userId) + i) * 29;
                i = this.unknownFields.hashCode() + i;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * A non-default message is copied into the new builder through mergeFromSession; the
         * default instance yields an empty builder.
         */
        @Override
        public final SessionBuilder toBuilder() {
            SessionBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new SessionBuilder();
            } else {
                builder = new SessionBuilder();
                builder.mergeFromSession(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Session> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of Session; its fields are copied into a new Session by
         * buildPartial.
         */
        public static final class SessionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenProto.TokenData token;
            public long userId;

            /**
             * No parent is given, so change notifications go nowhere.
             */
            public SessionBuilder() {
                super(null);
                // Triggers initialization of the message class.
                Session defaultInstance = Session.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = sessionFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(Session.class, (Class) SessionBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final Session build() {
                Session result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the token reference and userId; unknown fields pass through the constructor.
             */
            @Override
            public final Session buildPartial() {
                Session result = new Session(this);
                result.token = this.token;
                result.userId = this.userId;
                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; on failure the partial message is merged in the finally
             * block and the original IOException is rethrown.
             */
            public final SessionBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Session parsedMessage = null;

                try {
                    parsedMessage = Session.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Session) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromSession(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance by identity; merges a present token, copies a nonzero
             * userId and appends unknown fields, so merging cannot clear the token or reset userId
             * to 0.
             */
            public final SessionBuilder mergeFromSession(Session other) {
                if (other == Session.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.hasToken()) {
                        TokenProto.TokenData otherToken = other.getToken();
                        TokenProto.TokenData token = this.token;
                        // When both tokens are present the helper combines them; otherwise the
                        // incoming token is taken as is.
                        if (token != null) {
                            this.token = MessageMerger.mergeMessages(token, otherToken);
                        } else {
                            this.token = otherToken;
                        }

                        this.onChanged();
                    }

                    long userId = other.userId;
                    if (userId != 0L) {
                        this.userId = userId;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Session inputs use mergeFromSession; other message types go to the superclass merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof Session) {
                    this.mergeFromSession((Session) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final SessionBuilder clone() {
                return (SessionBuilder) super.clone();
            }

            @Override
            public final SessionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (SessionBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Session.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return sessionDescriptor;
            }

            /**
             * Routes the stream through mergeFromStream so partial input is still merged on
             * failure.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Same one-of as ErrorStatus: a token error number in field 1 or a permission error number in
     * field 2, tracked by resultCase 1 or 2 and stored boxed in result.
     */
    public static final class ErrorReason extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final ErrorReasonBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ErrorReasonBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with resultCase 0; it serializes to zero bytes and getResultCase reports
         * nothing set.
         */
        public static final ErrorReason DEFAULT_INSTANCE = new ErrorReason();
        public static final AbstractParser<ErrorReason> PARSER = new AbstractParser<ErrorReason>() {
            @Override
            public ErrorReason parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                ErrorReason errorReason = new ErrorReason();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 8 sets member 1; because every branch overwrites resultCase, a later
                        // tag 16 in the same input replaces it.
                        if (tag == 8) {
                            int value = input.readEnum();
                            errorReason.resultCase = 1;
                            errorReason.result = value;
                            continue;
                        }

                        if (tag == 16) {
                            // Tag 16 sets member 2; readEnum keeps the raw number even when it is
                            // not a declared enum value.
                            int value = input.readEnum();
                            errorReason.resultCase = 2;
                            errorReason.result = value;
                            continue;
                        }

                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(errorReason);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(errorReason);
                    throw invalidProtocolBufferException;
                } finally {
                    errorReason.unknownFields = unknownFields.build();
                }

                return errorReason;
            }
        };
        /**
         * Holds an Integer for case 1 or 2 and null for case 0.
         */
        public Object result;
        public int resultCase = 0;
        public byte memoizedIsInitialized = -1;

        public ErrorReason(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public ErrorReason() {}

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = errorReasonFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(ErrorReason.class, (Class) ErrorReasonBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Returns 0 when the permission error is not active, so an explicit 0 and an absent value
         * look the same here; getResultCase tells them apart.
         */
        public final int getPermErr() {
            if (this.resultCase == 2) {
                return (Integer) this.result;
            }
            return 0;
        }

        /**
         * Returns the token error only while resultCase is 1, otherwise 0.
         */
        public final int getTokenErr() {
            if (this.resultCase == 1) {
                return (Integer) this.result;
            }
            return 0;
        }

        // Case number as ordinal + 1: 1 token error, 2 permission error, 3 nothing set.
        public final int getResultCase() {
            // The default branch is reachable only for a resultCase outside 0 to 2, which neither
            // the parser nor mergeFromErrorReason stores.
            switch (this.resultCase) {
                case 0:
                    return 3;
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 0;
            }
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Only the active member is written, as an int32 varint under its field number; unknown
         * fields follow.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.resultCase == 1) {
                output.writeInt32(1, (Integer) this.result);
            }

            if (this.resultCase == 2) {
                output.writeInt32(2, (Integer) this.result);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Counts only the active member plus unknown fields and caches the sum; the default
         * instance measures 0 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.resultCase == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 1, 0);
                }

                if (this.resultCase == 2) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 2, size);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares the reported cases through the helper first, then only the active member's
         * number, then unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ErrorReason)) {
                return super.equals(obj);
            } else {
                ErrorReason other = (ErrorReason) obj;
                if (!AttributeTypeMapper.areEqual(this.getResultCase(), other.getResultCase())) {
                    return false;
                } else {
                    switch (this.resultCase) {
                        case 1:
                            if (this.getTokenErr() != other.getTokenErr()) {
                                return false;
                            }
                            break;
                        case 2:
                            if (this.getPermErr() != other.getPermErr()) {
                                return false;
                            }
                    }

                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Mixes in the active member's field number and value; with nothing set only the
         * descriptor seed, the factor 29 and the unknown fields contribute.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = errorReasonDescriptor.hashCode() + 779;
                switch (this.resultCase) {
                    case 1:
                        i = cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getTokenErr();
                        break;
                    case 2:
                        i = cart.HashCombiner.combineHash(i, 37, 2, 53) + this.getPermErr();
                }

                i = this.unknownFields.hashCode() + i * 29;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * A non-default message is copied into the new builder through mergeFromErrorReason.
         */
        @Override
        public final ErrorReasonBuilder toBuilder() {
            ErrorReasonBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ErrorReasonBuilder();
            } else {
                builder = new ErrorReasonBuilder();
                builder.mergeFromErrorReason(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<ErrorReason> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for the one-of, with result holding the active member's number as an Integer.
         */
        public static final class ErrorReasonBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Integer result;
            public int resultCase = 0;

            public ErrorReasonBuilder() {
                super(null);
                // Triggers initialization of the message class.
                ErrorReason defaultInstance = ErrorReason.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = errorReasonFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(ErrorReason.class, (Class) ErrorReasonBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * result is copied only for case 1 or 2, so resultCase 0 yields a null result;
             * resultCase is always copied.
             */
            @Override
            public final ErrorReason buildPartial() {
                ErrorReason result = new ErrorReason(this);
                int resultCase = this.resultCase;
                if (resultCase == 1) {
                    result.result = this.result;
                }

                if (resultCase == 2) {
                    result.result = this.result;
                }

                result.resultCase = resultCase;
                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; a parse error still merges the partial message before the
             * original IOException is rethrown.
             */
            public final ErrorReasonBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ErrorReason parsedMessage = null;

                try {
                    parsedMessage = ErrorReason.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ErrorReason) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromErrorReason(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance; otherwise copies at most one member, replacing the
             * builder's previous member, then merges unknown fields.
             */
            public final ErrorReasonBuilder mergeFromErrorReason(ErrorReason other) {
                if (other == ErrorReason.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Label 0 of the helper's ordinal copies the token error into case 1 and label
                    // 1 copies the permission error into case 2; any other ordinal copies no
                    // member.
                    switch (AttributeTypeMapper.ordinal(other.getResultCase())) {
                        case 0: {
                            int tokenErr = other.getTokenErr();
                            this.resultCase = 1;
                            this.result = tokenErr;
                            this.onChanged();
                            break;
                        }
                        case 1: {
                            int permErr = other.getPermErr();
                            this.resultCase = 2;
                            this.result = permErr;
                            this.onChanged();
                            break;
                        }
                    }

                    // Unknown fields are merged even when no member was copied.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final Message build() {
                ErrorReason result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof ErrorReason) {
                    this.mergeFromErrorReason((ErrorReason) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ErrorReasonBuilder clone() {
                return (ErrorReasonBuilder) super.clone();
            }

            @Override
            public final ErrorReasonBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ErrorReasonBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ErrorReason.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return errorReasonDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Message holding only an optional embedded token in field 1.
     */
    public static final class TokenHolder extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final TokenHolderBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TokenHolderBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with a null token; it serializes to zero bytes.
         */
        public static final TokenHolder DEFAULT_INSTANCE = new TokenHolder();
        public static final AbstractParser<TokenHolder> PARSER = new AbstractParser<TokenHolder>() {
            @Override
            public TokenHolder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                TokenHolder tokenHolder = new TokenHolder();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 10 (field 1, length-delimited) is the only tag recognised; a
                        // repeated occurrence is merged into the token already read.
                        if (tag == 10) {
                            TokenProto.TokenData.TokenDataBuilder tokenDataBuilder = null;
                            TokenProto.TokenData token = tokenHolder.token;
                            if (token != null) {
                                tokenDataBuilder = token.toBuilder();
                            }

                            // Stored first, then replaced by the merged token when an earlier one
                            // existed.
                            TokenProto.TokenData parsedToken = tokenHolder.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
                            if (tokenDataBuilder != null) {
                                tokenDataBuilder.mergeData(parsedToken);
                                tokenHolder.token = tokenDataBuilder.buildPartial();
                            }
                            continue;
                        }

                        // Every other tag is preserved as an unknown field; an end-group tag ends
                        // the loop.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(tokenHolder);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(tokenHolder);
                    throw invalidProtocolBufferException;
                } finally {
                    // Set in finally so a partial message attached to an exception carries its
                    // unknown fields too.
                    tokenHolder.unknownFields = unknownFields.build();
                }

                return tokenHolder;
            }
        };
        /**
         * Null means absent; hasToken reads this reference and getToken substitutes the default
         * token.
         */
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized = -1;

        public TokenHolder(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public TokenHolder() {}

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = tokenHolderFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(TokenHolder.class, (Class) TokenHolderBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Presence follows the reference alone, so an explicitly set empty token counts as
         * present.
         */
        public final boolean hasToken() {
            return this.token != null;
        }

        /**
         * Never returns null.
         */
        public final TokenProto.TokenData getToken() {
            TokenProto.TokenData token = this.token;
            return token == null ? TokenProto.TokenData.defaultInstance : token;
        }

        /**
         * No required fields: the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes the token only when set; with no token and no unknown fields the output is empty,
         * the same bytes as the default instance.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.token != null) {
                output.writeMessage(1, this.getToken());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * A token of n bytes with n below 128 costs 1 tag byte + 1 length byte + n; for example n
         * = 20 gives 22. The sum is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.token != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getToken());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Token presence is compared before the token value, then unknown fields decide.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TokenHolder)) {
                return super.equals(obj);
            } else {
                TokenHolder other = (TokenHolder) obj;
                if (this.hasToken() != other.hasToken()) {
                    return false;
                } else if (this.hasToken() && !this.getToken().equals(other.getToken())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * A cached 0 means not computed yet. Unlike Login, no second field number is mixed in: the
         * token part is added only when present, then the result is multiplied by 29 and the
         * unknown fields' hash added.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = tokenHolderDescriptor.hashCode() + 779;
                i = (this.hasToken() ? cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getToken().hashCode() : i) * 29;
                i = this.unknownFields.hashCode() + i;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * A non-default message is copied into the new builder through mergeFromTokenHolder.
         */
        @Override
        public final TokenHolderBuilder toBuilder() {
            TokenHolderBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TokenHolderBuilder();
            } else {
                builder = new TokenHolderBuilder();
                builder.mergeFromTokenHolder(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<TokenHolder> getParserForType() {
            return PARSER;
        }

        /**
         * Builder holding the single token field.
         */
        public static final class TokenHolderBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenProto.TokenData token;

            public TokenHolderBuilder() {
                super(null);
                // Triggers initialization of the message class.
                TokenHolder defaultInstance = TokenHolder.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = tokenHolderFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(TokenHolder.class, (Class) TokenHolderBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final TokenHolder build() {
                TokenHolder result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the token reference; unknown fields pass through the constructor.
             */
            @Override
            public final TokenHolder buildPartial() {
                TokenHolder result = new TokenHolder(this);
                result.token = this.token;
                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; on failure the partial message is merged before the
             * original IOException is rethrown.
             */
            public final TokenHolderBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TokenHolder parsedMessage = null;

                try {
                    parsedMessage = TokenHolder.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TokenHolder) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromTokenHolder(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance; a present token is merged into the builder's token or
             * taken as is, and unknown fields are appended. An absent incoming token leaves the
             * builder's token untouched.
             */
            public final TokenHolderBuilder mergeFromTokenHolder(TokenHolder other) {
                if (other == TokenHolder.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (other.hasToken()) {
                        TokenProto.TokenData otherToken = other.getToken();
                        TokenProto.TokenData token = this.token;
                        if (token != null) {
                            this.token = MessageMerger.mergeMessages(token, otherToken);
                        } else {
                            this.token = otherToken;
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * TokenHolder inputs use mergeFromTokenHolder; other types go to the superclass merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof TokenHolder) {
                    this.mergeFromTokenHolder((TokenHolder) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final TokenHolderBuilder clone() {
                return (TokenHolderBuilder) super.clone();
            }

            @Override
            public final TokenHolderBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TokenHolderBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenHolder.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return tokenHolderDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Message whose one-of holds a token error number (field 1), a permission error number (field
     * 2) or an embedded UserList (field 3). resultCase records which (0 none, 1, 2 or 3), and
     * result holds an Integer or a UserList to match.
     */
    public static final class AuthResult extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final AuthResultBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AuthResultBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with resultCase 0; getPayload on it returns the empty default UserList.
         */
        public static final AuthResult DEFAULT_INSTANCE = new AuthResult();
        public static final AbstractParser<AuthResult> PARSER = new AbstractParser<AuthResult>() {
            @Override
            public AuthResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                AuthResult authResult = new AuthResult();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 8 (field 1, varint) makes the token error the active member,
                        // discarding any earlier member.
                        if (tag == 8) {
                            int value = input.readEnum();
                            authResult.resultCase = 1;
                            authResult.result = value;
                            continue;
                        }

                        // Tag 16 (field 2, varint) makes the permission error the active member;
                        // the raw enum number is kept as read.
                        if (tag == 16) {
                            int value = input.readEnum();
                            authResult.resultCase = 2;
                            authResult.result = value;
                            continue;
                        }

                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26), the embedded
                        // UserList.
                        if (tag == 26) {
                            UserList.UserListBuilder userListBuilder = null;
                            // When a UserList is already active, the new one is merged into it:
                            // lists of 2 and then 1 users yield one list of 3, in wire order. If
                            // an error member was active instead, it is discarded.
                            if (authResult.resultCase == 3) {
                                userListBuilder = ((UserList) authResult.result).toBuilder();
                            }

                            // The parsed list is stored first and replaced by the merged one only
                            // when an earlier list existed.
                            UserList payload = input.readMessage(UserList.PARSER, extensionRegistry);
                            authResult.result = payload;
                            if (userListBuilder != null) {
                                userListBuilder.mergeUserList(payload);
                                authResult.result = userListBuilder.buildPartial();
                            }

                            // If readMessage throws, neither result nor resultCase has changed
                            // yet, so the partial message keeps its previous member.
                            authResult.resultCase = 3;
                            continue;
                        }

                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(authResult);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(authResult);
                    throw invalidProtocolBufferException;
                } finally {
                    // Set in finally so the partial message attached to an exception carries its
                    // unknown fields.
                    authResult.unknownFields = unknownFields.build();
                }

                return authResult;
            }
        };
        /**
         * An Integer while resultCase is 1 or 2, a UserList while it is 3, null while it is 0.
         */
        public Object result;
        public int resultCase = 0;
        public byte memoizedIsInitialized = -1;

        public AuthResult(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public AuthResult() {}

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = authResultFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(AuthResult.class, (Class) AuthResultBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Returns the UserList only while member 3 is active, otherwise the empty default list,
         * never null; check getResultCase to tell an empty payload from an absent one.
         */
        public final UserList getPayload() {
            if (this.resultCase == 3) {
                return (UserList) this.result;
            }
            return UserList.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 unless the permission error is active.
         */
        public final int getPermErr() {
            if (this.resultCase == 2) {
                return (Integer) this.result;
            }
            return 0;
        }

        public final int getTokenErr() {
            if (this.resultCase == 1) {
                return (Integer) this.result;
            }
            return 0;
        }

        // Case number as ordinal + 1: 1 token error, 2 permission error, 3 user list, 4 nothing set.
        public final int getResultCase() {
            // The default branch is reached only for a resultCase outside 0 to 3, which neither
            // the parser nor mergeFromAuthResult stores; 4 stands for nothing set.
            switch (this.resultCase) {
                case 0:
                    return 4;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                default:
                    return 0;
            }
        }

        /**
         * No required fields: the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * At most one of the three branches writes, since resultCase holds a single value; unknown
         * fields follow.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.resultCase == 1) {
                output.writeInt32(1, (Integer) this.result);
            }

            if (this.resultCase == 2) {
                output.writeInt32(2, (Integer) this.result);
            }

            // The list goes out as a length-delimited message under field 3, its length taken from
            // the list's own cached size.
            if (this.resultCase == 3) {
                output.writeMessage(3, (UserList) this.result);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached like the other sizes. For member 3 the size is 1 tag byte, the varint length and
         * the list's own size: a 12-byte list costs 14 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.resultCase == 1) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 1, 0);
                }

                if (this.resultCase == 2) {
                    size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 2, size);
                }

                if (this.resultCase == 3) {
                    size += CodedOutputStream.computeMessageSize(3, (UserList) this.result);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares the reported cases through the helper, then only the active member, then
         * unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof AuthResult)) {
                return super.equals(obj);
            } else {
                AuthResult other = (AuthResult) obj;
                if (!AttributeTypeMapper.areEqual(this.getResultCase(), other.getResultCase())) {
                    return false;
                } else {
                    switch (this.resultCase) {
                        case 1:
                            if (this.getTokenErr() != other.getTokenErr()) {
                                return false;
                            }
                            break;
                        case 2:
                            if (this.getPermErr() != other.getPermErr()) {
                                return false;
                            }
                            break;
                        // Lists are compared with UserList.equals, which checks entries in order
                        // and then unknown fields.
                        case 3:
                            if (!this.getPayload().equals(other.getPayload())) {
                                return false;
                            }
                    }

                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Mixes in the active member's field number and value; for member 3 the list's own cached
         * hash is used, and the product by 29 plus the unknown fields' hash finishes it.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = authResultDescriptor.hashCode() + 779;
                switch (this.resultCase) {
                    case 1:
                        i = cart.HashCombiner.combineHash(i, 37, 1, 53) + this.getTokenErr();
                        break;
                    case 2:
                        i = cart.HashCombiner.combineHash(i, 37, 2, 53) + this.getPermErr();
                        break;
                    case 3:
                        i = cart.HashCombiner.combineHash(i, 37, 3, 53) + this.getPayload().hashCode();
                }

                i = this.unknownFields.hashCode() + i * 29;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * A non-default message is copied into the new builder through mergeFromAuthResult.
         */
        @Override
        public final AuthResultBuilder toBuilder() {
            AuthResultBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new AuthResultBuilder();
            } else {
                builder = new AuthResultBuilder();
                builder.mergeFromAuthResult(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<AuthResult> getParserForType() {
            return PARSER;
        }

        /**
         * result is typed Serializable so it can hold either the Integer of members 1 and 2 or the
         * UserList of member 3; resultCase uses the message's numbering.
         */
        public static final class AuthResultBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Serializable result;
            public int resultCase = 0;

            public AuthResultBuilder() {
                super(null);
                // Triggers initialization of the message class.
                AuthResult defaultInstance = AuthResult.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = authResultFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(AuthResult.class, (Class) AuthResultBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Copies result for any of the three members and always copies resultCase, so a
             * builder at case 0 produces a message with a null result.
             */
            @Override
            public final AuthResult buildPartial() {
                AuthResult result = new AuthResult(this);
                int resultCase = this.resultCase;
                if (resultCase == 1) {
                    result.result = this.result;
                }

                if (resultCase == 2) {
                    result.result = this.result;
                }

                if (resultCase == 3) {
                    result.result = this.result;
                }

                result.resultCase = resultCase;
                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; a parse error still merges the partial message before the
             * original IOException is rethrown.
             */
            public final AuthResultBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AuthResult parsedMessage = null;

                try {
                    parsedMessage = AuthResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AuthResult) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromAuthResult(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance; otherwise copies at most one member, chosen by the
             * helper's ordinal for the other message's case, then merges unknown fields.
             */
            public final AuthResultBuilder mergeFromAuthResult(AuthResult other) {
                if (other == AuthResult.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    // Labels 0 and 1 copy the token or permission error into cases 1 and 2; label
                    // 2 handles the list; any other ordinal copies no member.
                    switch (AttributeTypeMapper.ordinal(other.getResultCase())) {
                        case 0: {
                            int tokenErr = other.getTokenErr();
                            this.resultCase = 1;
                            this.result = tokenErr;
                            this.onChanged();
                            break;
                        }
                        case 1: {
                            int permErr = other.getPermErr();
                            this.resultCase = 2;
                            this.result = permErr;
                            this.onChanged();
                            break;
                        }
                        // The incoming list either replaces the builder's member or, when a list
                        // is already active, is appended to it.
                        case 2: {
                            UserList otherPayload = other.getPayload();
                            // With a list already active in the builder, a non-default current
                            // list is concatenated with the incoming one, current entries first; a
                            // current list that is the default instance is simply replaced.
                            if (this.resultCase == 3) {
                                Serializable current = this.result;
                                UserList defaultPayload = UserList.DEFAULT_INSTANCE;
                                if (current != defaultPayload) {
                                    // Starting from the empty default and merging current and then
                                    // incoming keeps the entry order and leaves both source lists
                                    // unchanged, because the list builder copies before its first
                                    // addition.
                                    UserList.UserListBuilder userListBuilder = defaultPayload.toBuilder();
                                    userListBuilder.mergeUserList((UserList) current);
                                    userListBuilder.mergeUserList(otherPayload);
                                    this.result = userListBuilder.buildPartial();
                                } else {
                                    this.result = otherPayload;
                                }
                            } else {
                                // A token or permission error previously held by the builder is
                                // replaced by the incoming list.
                                this.result = otherPayload;
                            }

                            this.onChanged();
                            this.resultCase = 3;
                            break;
                        }
                    }

                    // Unknown fields are merged whatever member was copied.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final Message build() {
                AuthResult result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * AuthResult inputs use mergeFromAuthResult; other types go to the superclass merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof AuthResult) {
                    this.mergeFromAuthResult((AuthResult) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final AuthResultBuilder clone() {
                return (AuthResultBuilder) super.clone();
            }

            @Override
            public final AuthResultBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (AuthResultBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return AuthResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return authResultDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Message with one repeated field: UserProfile entries under field 1, kept in users in wire
     * order.
     */
    public static final class UserList extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final UserListBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new UserListBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Empty instance whose users is the shared immutable empty list.
         */
        public static final UserList DEFAULT_INSTANCE = new UserList();
        public static final AbstractParser<UserList> PARSER = new AbstractParser<UserList>() {
            @Override
            public UserList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                UserList userList = new UserList();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // Tracks whether users has been replaced by a private ArrayList during this parse;
                // the list set by the constructor is the immutable empty list and cannot take
                // additions.
                boolean usersMutable = false;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 10 (field 1, length-delimited): each occurrence appends one entry,
                        // so three such tags produce three users in the order read.
                        if (tag == 10) {
                            if (!usersMutable) {
                                userList.users = new ArrayList<>();
                                usersMutable = true;
                            }

                            // Each entry is parsed by UserProfile's parser within the length
                            // prefix of its own occurrence.
                            userList.users.add(input.readMessage(UserProfile.PARSER, extensionRegistry));
                            continue;
                        }

                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(userList);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(userList);
                    throw invalidProtocolBufferException;
                } finally {
                    // Freezes the list even when parsing failed, so neither the returned message
                    // nor a partial one attached to an exception exposes a mutable list. With no
                    // entries, users stays the shared empty list.
                    if (usersMutable) {
                        userList.users = Collections.unmodifiableList(userList.users);
                    }

                    userList.unknownFields = unknownFields.build();
                }

                return userList;
            }
        };
        /**
         * Tri-state cache for isInitialized: -1 unchecked, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        /**
         * Entries in wire order; the parser and buildPartial, when the builder owns its list, wrap
         * it as unmodifiable before storing it here.
         */
        public List<UserProfile> users;

        public UserList(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Starts with the shared empty list so an instance with no entries never holds null.
         */
        public UserList() {
            this.users = Collections.emptyList();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = userListFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(UserList.class, (Class) UserListBuilder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Each entry is written as its own length-delimited field 1, in list order, followed by
         * unknown fields; an empty list writes nothing.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.users.size(); ++i) {
                output.writeMessage(1, this.users.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Example: entries of 10 and 200 bytes cost (1 + 1 + 10) + (1 + 2 + 200) = 215 bytes,
         * since a length of 200 needs a 2-byte varint. The sum is cached.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.users.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.users.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Identity first, superclass comparison for other types, then list and unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserList)) {
                return super.equals(obj);
            } else {
                UserList other = (UserList) obj;
                // List equality compares entries pairwise in order, so the same users in a
                // different order are not equal.
                if (!this.users.equals(other.users)) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * A cached 0 means not computed yet; the seed is the descriptor's hash plus 779.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = userListDescriptor.hashCode() + 779;
                // The list contributes only when non-empty, so every empty UserList without
                // unknown fields hashes like the default instance.
                i = (this.users.size() > 0 ? cart.HashCombiner.combineHash(i, 37, 1, 53) + this.users.hashCode() : i) * 29;
                i = this.unknownFields.hashCode() + i;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * The builder starts by sharing this message's list rather than copying it; mergeUserList
         * copies only before the first addition.
         */
        @Override
        public final UserListBuilder toBuilder() {
            UserListBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new UserListBuilder();
            } else {
                builder = new UserListBuilder();
                builder.mergeUserList(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<UserList> getParserForType() {
            return PARSER;
        }

        /**
         * Builder that either holds entries in a plain list, tracking ownership in bitField0, or
         * delegates to usersBuilder when that is non-null.
         */
        public static final class UserListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 1 set means users is an ArrayList this builder created and may add to; clear
             * means users may be shared with a message and must be copied before any change.
             */
            public int bitField0;
            /**
             * When non-null, holds the entries in place of users: buildPartial takes its built
             * list and mergeUserList appends to it.
             */
            public RepeatedFieldBuilderV3<UserProfile, UserProfile.UserProfileBuilder, MessageOrBuilder> usersBuilder;
            /**
             * Starts as the shared immutable empty list, which the ownership bit marks as not
             * owned.
             */
            public List<UserProfile> users = Collections.emptyList();

            /**
             * No parent is given, so change notifications go nowhere.
             */
            public UserListBuilder() {
                super(null);
                // Triggers initialization of the message class.
                UserList defaultInstance = UserList.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = userListFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(UserList.class, (Class) UserListBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * An owned list is wrapped as unmodifiable and the ownership bit cleared before the
             * message takes it, so a later merge copies into a new list instead of changing the
             * list the message now holds.
             */
            @Override
            public final UserList buildPartial() {
                UserList result = new UserList(this);
                int bitField0 = this.bitField0;
                RepeatedFieldBuilderV3<UserProfile, UserProfile.UserProfileBuilder, MessageOrBuilder> usersBuilder = this.usersBuilder;
                // The plain-list path applies only while no entry builder exists.
                if (usersBuilder == null) {
                    if ((bitField0 & 1) != 0) {
                        this.users = Collections.unmodifiableList(this.users);
                        this.bitField0 &= ~1;
                    }

                    result.users = this.users;
                } else {
                    // With an entry builder, the message receives the list that builder produces.
                    result.users = usersBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; on failure the partial message is merged before the
             * original IOException is rethrown.
             */
            public final UserListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserList parsedMessage = null;

                try {
                    parsedMessage = UserList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeUserList(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance by identity; appends the other message's entries after
             * the builder's own, then merges unknown fields. An other message with no entries
             * changes no entries.
             */
            public final UserListBuilder mergeUserList(UserList other) {
                if (other == UserList.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    if (this.usersBuilder == null) {
                        if (!other.users.isEmpty()) {
                            // An empty builder list just adopts the other message's list without
                            // copying; the bit is cleared because that list belongs to the other
                            // message.
                            if (this.users.isEmpty()) {
                                this.users = other.users;
                                this.bitField0 &= ~1;
                            } else {
                                // Before the first addition to a shared list, its entries are
                                // copied into a new ArrayList and the bit set; later merges add
                                // straight to that copy. Example: merging lists of 2 and then 3
                                // users copies the 2 once and ends with 5.
                                if ((this.bitField0 & 1) == 0) {
                                    this.users = new ArrayList<>(this.users);
                                    this.bitField0 |= 1;
                                }

                                this.users.addAll(other.users);
                            }

                            this.onChanged();
                        }
                    } else if (!other.users.isEmpty()) {
                        // An empty entry builder is dropped in favour of sharing the incoming
                        // list; a non-empty one gets the incoming entries appended after its own.
                        if (this.usersBuilder.isEmpty()) {
                            this.usersBuilder.dispose();
                            this.usersBuilder = null;
                            this.users = other.users;
                            this.bitField0 &= ~1;
                            UserList defaultInstance = UserList.DEFAULT_INSTANCE;
                            this.usersBuilder = null;
                        } else {
                            this.usersBuilder.addAllMessages(other.users);
                        }
                    }

                    // Unknown fields are merged even when no entries were added.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final Message build() {
                UserList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * UserList inputs use mergeUserList; other types go to the superclass merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof UserList) {
                    this.mergeUserList((UserList) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final UserListBuilder clone() {
                return (UserListBuilder) super.clone();
            }

            @Override
            public final UserListBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (UserListBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return UserList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return userListDescriptor;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Message describing one entry: an int64 id (field 1), name and surname strings (fields 2 and
     * 3) and a blocked flag (field 4). Unlike the other classes it overrides getDescriptorForType
     * and getAllFields.
     */
    public static final class UserProfile extends GeneratedMessageV3 implements MessageOrBuilder {
        @Override
        protected final UserProfileBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new UserProfileBuilder();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Holds id 0, empty strings and blocked false, all of which writeTo omits, so it
         * serializes to zero bytes.
         */
        public static final UserProfile DEFAULT_INSTANCE = new UserProfile();
        public static final AbstractParser<UserProfile> PARSER = new AbstractParser<UserProfile>() {
            @Override
            public UserProfile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                UserProfile userProfile = new UserProfile();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // Tag 8 (field 1, varint); a later occurrence overwrites an earlier one.
                        if (tag == 8) {
                            userProfile.id = input.readInt64();
                            continue;
                        }

                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
                        // readStringRequireUtf8 rejects malformed UTF-8 with
                        // InvalidProtocolBufferException, and the partial profile goes out with
                        // it.
                        if (tag == 18) {
                            userProfile.name = input.readStringRequireUtf8();
                            continue;
                        }

                        // Tag 26 (field 3, length-delimited), checked for valid UTF-8 the same
                        // way.
                        if (tag == 26) {
                            userProfile.surname = input.readStringRequireUtf8();
                            continue;
                        }

                        // Tag 32 is field 4 as a varint (4 << 3 | 0 = 32); readBool treats any
                        // nonzero varint as true.
                        if (tag == 32) {
                            userProfile.blocked = input.readBool();
                            continue;
                        }

                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(userProfile);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(userProfile);
                    throw invalidProtocolBufferException;
                } finally {
                    userProfile.unknownFields = unknownFields.build();
                }

                return userProfile;
            }
        };
        /**
         * 0 and false are the absent values and are never written.
         */
        public long id;
        public boolean blocked;
        public byte memoizedIsInitialized = -1;

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }
        /**
         * Each holds a String or a ByteString; the getters decode a ByteString once and store the
         * String back, and volatile makes that cached String visible to other threads reading the
         * field.
         */
        public volatile Object name;
        public volatile Object surname;

        public UserProfile(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Empty strings rather than null, so the getters and the emptiness checks on an instance
         * made here always see a value.
         */
        public UserProfile() {
            this.name = "";
            this.surname = "";
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = userProfileFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, (Class) UserProfileBuilder.class);
            return fieldAccessorTable;
        }

        /**
         * Returns the descriptor directly instead of reading it from the accessor table.
         */
        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return AuthProto.userProfileDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return rpc.messages.RpcMessages.fieldsOf(AuthProto.userProfileDescriptor, this);
        }

        /**
         * A String is returned as stored; a ByteString is decoded as UTF-8 and the resulting
         * String replaces it, so later calls skip decoding.
         */
        public final String getSurname() {
            Object ref = this.surname;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.surname = s;
                return s;
            }
        }

        /**
         * Same lazy decoding as getSurname, for field 2.
         */
        public final String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((ByteString) ref).toStringUtf8();
                this.name = s;
                return s;
            }
        }

        /**
         * No required fields: the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields go out in number order 1 to 4, each skipped at its default, then unknown fields.
         * Example: id 7, name Ann, empty surname and blocked true write 2 + 5 + 0 + 2 = 9 bytes.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            long id = this.id;
            if (id != 0L) {
                output.writeInt64(1, id);
            }

            // isStringEmpty and writeString accept either a String or a ByteString, so the field
            // need not be decoded first.
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                GeneratedMessageV3.writeString(output, 2, this.name);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.surname)) {
                GeneratedMessageV3.writeString(output, 3, this.surname);
            }

            // Only true is written; false, the default, produces no bytes.
            boolean blocked = this.blocked;
            if (blocked) {
                output.writeBool(4, blocked);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Must count exactly the fields writeTo writes; the 9-byte example there is also what this
         * returns before unknown fields, and the sum is cached.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long id = this.id;
                if (id != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, id);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.surname)) {
                    size += GeneratedMessageV3.computeStringSize(3, this.surname);
                }

                if (this.blocked) {
                    size += CodedOutputStream.computeBoolSize(4, this.blocked);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Strings are compared through the getters, so a name held as a ByteString equals the same
         * text held as a String; id and blocked compare by value, unknown fields last.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserProfile)) {
                return super.equals(obj);
            } else {
                UserProfile other = (UserProfile) obj;
                if (this.id != other.id) {
                    return false;
                } else if (!this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.getSurname().equals(other.getSurname())) {
                    return false;
                } else if (this.blocked != other.blocked) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * A cached 0 means not computed yet. The seed comes from the address hash helper with the
         * descriptor, 779, field number 1, 37 and 53; each field then adds its hash before the
         * next field number is mixed with 37 and 53.
         */
        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                i = HashCombiner.combineHash(userProfileDescriptor, 779, 37, 1, 53);
                // For id 5 and seed S this gives ((5 + S) * 37 + 2) * 53, since hashLong of a
                // value below 2^32 is the value itself.
                i = ((Internal.hashLong(this.id) + i) * 37 + 2) * 53;
                i = ((this.getName().hashCode() + i) * 37 + 3) * 53;
                i = ((this.getSurname().hashCode() + i) * 37 + 4) * 53;
                // hashBoolean gives 1231 for true and 1237 for false, so blocked changes the hash
                // even when every other field is equal; the total is multiplied by 29 before the
                // unknown fields' hash is added.
                i = (Internal.hashBoolean(this.blocked) + i) * 29;
                i = this.unknownFields.hashCode() + i;
                this.memoizedHashCode = i;
                return i;
            }
        }

        /**
         * A non-default message is copied into the new builder through mergeProfile.
         */
        @Override
        public final UserProfileBuilder toBuilder() {
            UserProfileBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new UserProfileBuilder();
            } else {
                builder = new UserProfileBuilder();
                builder.mergeProfile(this);
            }

            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<UserProfile> getParserForType() {
            return PARSER;
        }

        /**
         * Fields mirror the message, with name and surname again holding a String or a ByteString.
         */
        public static final class UserProfileBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public long id;
            public boolean blocked;
            /**
             * Empty strings keep the builder's name and surname non-null before any merge.
             */
            public Object name = "";
            public Object surname = "";

            public UserProfileBuilder() {
                super(null);
                // Triggers initialization of the message class.
                UserProfile defaultInstance = UserProfile.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = userProfileFieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, (Class) UserProfileBuilder.class);
                return fieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Copies all four values; name and surname keep whichever representation the builder
             * held.
             */
            @Override
            public final UserProfile buildPartial() {
                UserProfile result = new UserProfile(this);
                result.id = this.id;
                result.name = this.name;
                result.surname = this.surname;
                result.blocked = this.blocked;
                this.onBuilt();
                return result;
            }

            /**
             * Parses fully and merges; on failure the partial message is merged before the
             * original IOException is rethrown.
             */
            public final UserProfileBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserProfile parsedMessage = null;

                try {
                    parsedMessage = UserProfile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserProfile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeProfile(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * Skips the default instance; each field is copied only when non-default, so merging
             * can never clear a name, reset id to 0 or unset blocked.
             */
            public final UserProfileBuilder mergeProfile(UserProfile other) {
                if (other == UserProfile.DEFAULT_INSTANCE) {
                    return this;
                } else {
                    long id = other.id;
                    if (id != 0L) {
                        this.id = id;
                        this.onChanged();
                    }

                    // getName first decodes and caches a ByteString in the other message, so the
                    // object copied on the next line is then a String.
                    if (!other.getName().isEmpty()) {
                        this.name = other.name;
                        this.onChanged();
                    }

                    if (!other.getSurname().isEmpty()) {
                        this.surname = other.surname;
                        this.onChanged();
                    }

                    // Only true is copied: merging a profile with blocked false leaves a true
                    // already in the builder in place.
                    boolean blocked = other.blocked;
                    if (blocked) {
                        this.blocked = blocked;
                        this.onChanged();
                    }

                    // Unknown fields are merged whatever fields were copied.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The new message's cache is -1, so the check passes and build never throws.
             */
            @Override
            public final Message build() {
                UserProfile result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * UserProfile inputs use mergeProfile; other types go to the superclass merge.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof UserProfile) {
                    this.mergeProfile((UserProfile) other);
                } else {
                    super.mergeFrom(other);
                }

                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final UserProfileBuilder clone() {
                return (UserProfileBuilder) super.clone();
            }

            @Override
            public final UserProfileBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (UserProfileBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return UserProfile.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return userProfileDescriptor;
            }

            /**
             * Routes the stream through mergeFromStream so a partial profile is still merged when
             * parsing fails.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }
}
