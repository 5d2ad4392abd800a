/*
 * Defines protobuf message classes on top of GeneratedMessageV3: three request types that wrap a
 * shared Content payload, which may itself hold a Data message, and four error replies whose
 * payload is a oneof of an enum code or a boolean. The static initializer builds the file
 * descriptor from its serialized form, with the Timestamp descriptor as a dependency, and then
 * binds each message class to its descriptor and FieldAccessorTable, so reflective access depends
 * on AuthProto having loaded. Each message follows the same flow. Its parser reads the input tag
 * by tag into a fresh instance and keeps any field it does not recognise. Its Builder merges
 * parsed or existing messages field by field, and buildPartial hands the values to a new message.
 * writeTo, getSerializedSize, equals and hashCode read the same fields in ascending field-number
 * order, and the size and hash are cached on the message after their first computation.
 */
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

import cart.HashCombiner;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import com.google.protobuf.Parser;

/**
 * Holds the file descriptor together with a descriptor and accessor table for each message class;
 * the static initializer below assigns each of them once, and the nested classes read them
 * directly by name when they hash, reflect or report their type.
 */
public final class AuthProto {
    /**
     * Unlike the fields below it, this one is not final, so other code can reassign it; the
     * per-message descriptors keep pointing into the instance built during class initialization
     * whatever happens to this field later.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor and accessor table come in pairs, one pair per message class; the message's
     * internalGetFieldAccessorTable and its Builder's getDescriptorForType return these, and the
     * hashCode methods seed their result from the descriptor.
     */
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
        // internalBuildGeneratedFileFrom parses the serialized descriptor held in the string array
        // and links it against the Timestamp file descriptor passed as its only dependency; the
        // escaped text must stay byte for byte as it is, because the message-type indices looked
        // up below depend on its content.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\032app/signin/grpc/auth.proto\022\017app.signin" +
                ".grpc\032\037google/protobuf/timestamp.proto\"\n" +
                "\n\010Message0\"\n\n\010Message1\"\n\n\010Message2\"M\n\017Bu" +
                "sinessRequest\022%\n\003req\030\001 \001(\0132\030.app.signin." +
                "grpc.Content\022\023\n\013business_id\030\002 \001(\003\"Y\n\007Con" +
                "tent\022\r\n\005value\030\001 \001(\003\022\014\n\004text\030\003 \001(\t\022#\n\004dat" +
                "a\030\004 \001(\0132\025.app.signin.grpc.Data\022\014\n\004flag\030\005" +
                " \001(\010\"\203\002\n\010SmsError\0224\n\005error\030\001 \001(\0162#.app.s" +
                "ignin.grpc.SmsError.ErrorCodeH\000\022\017\n\005value" +
                "\030\002 \001(\010H\000\"\244\001\n\tErrorCode\022\013\n\007UNKNOWN\020\000\022\021\n\rI" +
                "NVALID_TOKEN\020\001\022\020\n\014INVALID_CARD\020\002\022\031\n\025MOBI" +
                "LE_USER_NOT_FOUND\020\003\022\032\n\026PHONE_NUMBER_NOT_" +
                "FOUND\020\004\022\026\n\022WRONG_CARD_VERSION\020\005\022\026\n\022FAILE" +
                "D_TO_SEND_SMS\020\006B\t\n\007payload\"\350\001\n\nEmailErro" +
                "r\0226\n\005error\030\001 \001(\0162%.app.signin.grpc.Email" +
                "Error.ErrorCodeH\000\022\017\n\005value\030\002 \001(\010H\000\"\205\001\n\tE" +
                "rrorCode\022\013\n\007UNKNOWN\020\000\022\021\n\rINVALID_TOKEN\020\001" +
                "\022\020\n\014INVALID_CARD\020\002\022\031\n\025MOBILE_USER_NOT_FO" +
                "UND\020\003\022\023\n\017EMAIL_NOT_FOUND\020\004\022\026\n\022WRONG_CARD" +
                "_VERSION\020\005B\t\n\007payload\"X\n\024FirebaseTokenRe" +
                "quest\022%\n\003req\030\001 \001(\0132\030.app.signin.grpc.Con" +
                "tent\022\031\n\021firebase_id_token\030\002 \001(\t\"\365\001\n\rFire" +
                "baseError\0229\n\005error\030\001 \001(\0162(.app.signin.gr" +
                "pc.FirebaseError.ErrorCodeH\000\022\017\n\005value\030\002 " +
                "\001(\010H\000\"\214\001\n\tErrorCode\022\013\n\007UNKNOWN\020\000\022\021\n\rINVA" +
                "LID_TOKEN\020\001\022\020\n\014INVALID_CARD\020\002\022\031\n\025MOBILE_" +
                "USER_NOT_FOUND\020\003\022\032\n\026INVALID_FIREBASE_TOK" +
                "EN\020\004\022\026\n\022WRONG_CARD_VERSION\020\005B\t\n\007payload\"" +
                "[\n\027VerificationCodeRequest\022%\n\003req\030\001 \001(\0132" +
                "\030.app.signin.grpc.Content\022\031\n\021verificatio" +
                "n_code\030\002 \001(\t\"\207\002\n\025VerificationCodeError\022@" +
                "\n\004code\030\001 \001(\01620.app.signin.grpc.Verificat" +
                "ionCodeError.ErrorCodeH\000\022\017\n\005value\030\002 \001(\010H" +
                "\000\"\217\001\n\tErrorCode\022\013\n\007UNKNOWN\020\000\022\021\n\rINVALID_" +
                "TOKEN\020\001\022\020\n\014INVALID_CARD\020\002\022\031\n\025MOBILE_USER" +
                "_NOT_FOUND\020\003\022\035\n\031INVALID_VERIFICATION_COD" +
                "E\020\004\022\026\n\022WRONG_CARD_VERSION\020\005B\t\n\007payload\"\024" +
                "\n\004Data\022\014\n\004data\030\001 \001(\tB\034\n\017app.signin.grpcB" +
                "\tAuthProtob\006proto3"},
                new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor()});
        // Lookups start at index 3, so the first three message types in the descriptor get no
        // class or accessor table here; indices 3 to 11 must follow the order of message types
        // inside the descriptor, and reordering that order requires renumbering every lookup
        // below.
        businessRequestDescriptor = fileDescriptor.getMessageTypes().get(3);
        // FieldAccessorTable resolves each camel-cased name to accessor methods such as getReq and
        // hasReq the first time ensureFieldAccessorsInitialized runs; there is one name per field,
        // listed in the descriptor's field order.
        String[] businessRequestFields = {"Req", "BusinessId"};
        businessRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(businessRequestDescriptor, businessRequestFields);
        contentDescriptor = fileDescriptor.getMessageTypes().get(4);
        // Four names for Content's fields, which the parser reads under tags 8, 26, 34 and 40,
        // that is field numbers 1, 3, 4 and 5; Content reads no field 2.
        String[] contentFields = {"Value", "Text", "Data", "Flag"};
        contentAccessor = new GeneratedMessageV3.FieldAccessorTable(contentDescriptor, contentFields);
        smsErrorDescriptor = fileDescriptor.getMessageTypes().get(5);
        // Each error message lists its two oneof members, the code and the boolean, followed by a
        // third name for the oneof that groups them.
        String[] smsErrorFields = {"Error", "Value", "Payload"};
        smsErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(smsErrorDescriptor, smsErrorFields);
        emailErrorDescriptor = fileDescriptor.getMessageTypes().get(6);
        String[] emailErrorFields = {"Error", "Value", "Payload"};
        emailErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(emailErrorDescriptor, emailErrorFields);
        firebaseTokenRequestDescriptor = fileDescriptor.getMessageTypes().get(7);
        // FirebaseTokenRequest and VerificationCodeRequest use the same two-name shape as
        // BusinessRequest: the Content at field 1 and one value at field 2.
        String[] firebaseTokenRequestFields = {"Req", "FirebaseIdToken"};
        firebaseTokenRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(firebaseTokenRequestDescriptor, firebaseTokenRequestFields);
        firebaseErrorDescriptor = fileDescriptor.getMessageTypes().get(8);
        String[] firebaseErrorFields = {"Error", "Value", "Payload"};
        firebaseErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(firebaseErrorDescriptor, firebaseErrorFields);
        verificationCodeRequestDescriptor = fileDescriptor.getMessageTypes().get(9);
        String[] verificationCodeRequestFields = {"Req", "VerificationCode"};
        verificationCodeRequestAccessor = new GeneratedMessageV3.FieldAccessorTable(verificationCodeRequestDescriptor, verificationCodeRequestFields);
        verificationCodeErrorDescriptor = fileDescriptor.getMessageTypes().get(10);
        // VerificationCodeError names its enum member Code rather than Error, matching its getCode
        // and getCodeValue accessors; the boolean member and the oneof name match the other error
        // messages.
        String[] verificationCodeErrorFields = {"Code", "Value", "Payload"};
        verificationCodeErrorAccessor = new GeneratedMessageV3.FieldAccessorTable(verificationCodeErrorDescriptor, verificationCodeErrorFields);
        dataDescriptor = fileDescriptor.getMessageTypes().get(11);
        // Data has a single string field, so its table holds one name.
        String[] dataFields = {"Data"};
        dataAccessor = new GeneratedMessageV3.FieldAccessorTable(dataDescriptor, dataFields);
        Descriptors.Descriptor dependencyDescriptor = com.google.protobuf.Timestamp.getDescriptor();
    }

    /**
     * A request that carries an optional Content at field 1 and a 64-bit business id at field 2.
     * An unset req is stored as null, not as an empty Content, so presence can be told apart from
     * an empty payload.
     */
    public static final class BusinessRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The shared empty instance. toBuilder, newBuilder and getDefaultInstanceForType all start
         * from it, and mergeFromMessage recognises it by identity and returns at once, so its
         * fields must never be assigned even though they are public.
         */
        public static final BusinessRequest defaultInstance = new BusinessRequest();
        /**
         * The parser for this type is an anonymous AbstractParser; getParserForType returns it,
         * and Builder.mergeFromStream calls it directly.
         */
        public static final com.google.protobuf.AbstractParser<BusinessRequest> parser = new com.google.protobuf.AbstractParser<BusinessRequest>() {
            // Reads fields into a new instance until readTag returns 0 or an end-group tag
            // arrives. The result is returned without any initialization check, and on failure the
            // half-filled message travels with the exception as its unfinished message.
            @Override
            public final BusinessRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    BusinessRequest message = new BusinessRequest();
                    // Throws NullPointerException when no registry is given, even though no
                    // extensions are read from the input.
                    Objects.requireNonNull(extensionRegistry);
                    // Fields this class does not recognise are collected here and attached to the
                    // message, so writeTo can emit them again unchanged.
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // readTag returns 0 at the end of the input, or at the end of the
                                // enclosing length-delimited block when this message is nested,
                                // and that 0 ends the loop.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2, that is 1 << 3 | 2: a
                                    // length-delimited Content.
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        // When field 1 occurs more than once, the later occurrence
                                        // is merged into the earlier one instead of replacing it.
                                        // For example, an earlier Content with value 5 followed by
                                        // one carrying only text yields a Content with value 5 and
                                        // that text.
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.toBuilder();
                                        }
                                        // The freshly read Content is stored at once, so if a
                                        // later tag fails the unfinished message still holds it.
                                        Content parsedReq = message.req = input.readMessage(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 16 is field 2 as a varint, that is 2 << 3 | 0; a
                                    // repeated occurrence overwrites the earlier id rather than
                                    // adding to it.
                                    if (tag == 16) {
                                        message.businessId = input.readInt64();
                                        continue;
                                    }
                                    // mergeFieldFrom records any other tag together with its
                                    // value; it returns false for an end-group tag, which also
                                    // stops the loop.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                // Reached on tag 0 or on an end-group tag, the two ways a message
                                // ends cleanly.
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Attaching the partly filled message lets Builder.mergeFromStream
                                // keep whatever was read before the error.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                // A plain I/O failure is wrapped so that callers see a single
                                // exception type, again with the partial message attached.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Unknown fields gathered so far are built into the message before
                            // rethrowing, so the unfinished message carries them too.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    // This override declares no checked exception, so sneakyThrow rethrows
                    // InvalidProtocolBufferException unchecked; callers still receive the original
                    // exception object.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * A null value means field 1 is absent; getReq then substitutes Content.defaultInstance,
         * and hasReq reports false.
         */
        public Content req;
        /**
         * Zero is the proto3 default: writeTo does not write it, and mergeFromMessage does not
         * copy it.
         */
        public long businessId;
        /**
         * -1 means not yet checked; isInitialized stores 1 after its first call and answers from
         * the stored byte from then on.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown
         * fields, and buildPartial assigns the field values afterwards.
         */
        public BusinessRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to the message and builder classes on
         * its first call; every later call finds the table already bound.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = businessRequestAccessor;
            accessor.ensureFieldAccessorsInitialized(BusinessRequest.class, BusinessRequest.Builder.class);
            return accessor;
        }

        public final Content getReq() {
            Content req = this.req;
            return req == null ? Content.defaultInstance : req;
        }

        /**
         * The default instance yields an empty builder directly; any other message is merged into
         * a fresh builder, which then starts with this message's fields and unknown fields.
         */
        @Override
        public final BusinessRequest.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * This message has nothing to check, so the first call stores 1 and answers true; a stored
         * 0 would make it answer false without checking again.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * An argument of another type falls back to the superclass's descriptor-based comparison.
         * Presence of req is compared before its content, so an absent req never equals a present
         * but empty Content; this matches writeTo, which emits an empty field 1 for the latter.
         */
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
            // Unknown fields count toward equality, so two messages that differ only in data this
            // class cannot read are unequal.
            if (!unknownFields.equals(businessRequest.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Adds up the size of each field that writeTo will emit, plus the unknown fields, and
         * caches the sum in memoizedSize, where -1 means not yet computed. For example, with req
         * absent and businessId 300 the result is a one-byte tag plus a two-byte varint, 3 bytes,
         * plus the unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            // req is counted whenever it is present, even when empty; computeMessageSize includes
            // the tag, the length prefix and the body.
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.computeMessageSize(1, getReq());
            }
            long businessId = this.businessId;
            // A zero id is skipped here just as writeTo skips it. The two methods must stay in
            // step, or the length prefix written for an enclosing message will not match the bytes
            // that follow it.
            int total = businessId != 0L ? fieldsSize + CodedOutputStream.computeInt64Size(2, businessId) : fieldsSize;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        /**
         * The result is cached in memoizedHashCode, with 0 meaning not yet computed, so a hash
         * that happens to be 0 is recomputed on every call. The seed is the descriptor's hash plus
         * 779. Field 1 is folded in through HashCombiner.combineHash with 37, its number and 53
         * only when present, while field 2 is always folded in. The sum is multiplied by 29 before
         * the unknown fields' hash is added.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = businessRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            // Internal.hashLong folds the high and low 32 bits together, so ids that differ only
            // in their upper half still hash differently.
            int total = (com.google.protobuf.Internal.hashLong(businessId) + combined) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * Writes the fields in ascending number, leaving out defaults, and then replays the
         * unknown fields at the end; an unknown field that came first in the input therefore comes
         * out after the known ones.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (req != null) {
                codedOutputStream.writeMessage(1, getReq());
            }
            long businessId = this.businessId;
            if (businessId != 0L) {
                codedOutputStream.writeInt64(2, businessId);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Used by the parser and for defaultInstance; req starts null and businessId starts at 0.
         */
        public BusinessRequest() {}

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<BusinessRequest> getParserForType() {
            return parser;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a plain empty builder.
         */
        public static BusinessRequest.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * The parent is ignored, so a builder created this way reports its changes to nobody.
         */
        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * The mutable counterpart, holding the same two fields. buildPartial passes them to a new
         * BusinessRequest by reference, so a Content held here is shared with the built message
         * rather than copied.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Content req;
            public long businessId;

            /**
             * super(null) gives the builder no parent, so its onChanged calls have nobody to
             * notify.
             */
            public Builder() {
                super(null);
                BusinessRequest defaultMessage = BusinessRequest.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = businessRequestAccessor;
                accessor.ensureFieldAccessorsInitialized(BusinessRequest.class, BusinessRequest.Builder.class);
                return accessor;
            }

            /**
             * Replaces, rather than merges, the unknown fields that buildPartial will hand to the
             * next message.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Runs buildPartial and then the isInitialized check; a freshly built BusinessRequest
             * answers true, so this throws only if that check is changed.
             */
            @Override
            public final BusinessRequest build() {
                BusinessRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Assigns the builder's current values to a new message. Later setters and merges on
             * this builder replace its fields rather than mutate the objects they point to, so a
             * message already built keeps its values.
             */
            @Override
            public final BusinessRequest buildPartial() {
                BusinessRequest businessRequest = new BusinessRequest(this);
                businessRequest.req = req;
                businessRequest.businessId = businessId;
                onBuilt();
                return businessRequest;
            }

            /**
             * Parses one BusinessRequest from the stream and merges it into this builder. If
             * parsing fails, the fields read before the error are still merged in before the
             * exception is rethrown, so the builder can end up holding part of the input.
             */
            public final BusinessRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    BusinessRequest unfinished = null;
                    BusinessRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = BusinessRequest.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (BusinessRequest) e.getUnfinishedMessage();
                            // unwrapIOException hands back the underlying IOException when the
                            // parser wrapped one, and this same exception otherwise.
                            throw e.unwrapIOException();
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
                    // The method declares no checked exception, so both IOException and
                    // InvalidProtocolBufferException leave it unchecked.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Applies proto3 merge rules. A present req is merged field by field into the current
             * one, a non-zero id replaces the current id, and unknown fields are appended. For
             * example, a builder holding id 7 keeps 7 when merged with a message whose id is 0,
             * and changes to 9 when the message's id is 9.
             */
            public final BusinessRequest.Builder mergeFromMessage(BusinessRequest businessRequest) {
                if (businessRequest == BusinessRequest.defaultInstance) {
                    return this;
                }
                if (businessRequest.hasReq()) {
                    Content otherReq = businessRequest.getReq();
                    Content currentReq = this.req;
                    if (currentReq != null) {
                        // Content.newBuilder(currentReq) starts from a copy, so the existing
                        // Content object is not changed; the other req's non-default fields then
                        // win.
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req = merged.buildPartial();
                    } else {
                        // With nothing to merge into, the other message's Content is stored as it
                        // is, shared rather than copied.
                        this.req = otherReq;
                    }
                    onChanged();
                }
                long otherBusinessId = businessRequest.businessId;
                if (otherBusinessId != 0L) {
                    businessId = otherBusinessId;
                    onChanged();
                }
                mergeUnknownFields(businessRequest.unknownFields);
                // onChanged runs even when nothing above changed, so every merge counts as a
                // change.
                onChanged();
                return this;
            }

            /**
             * A message of the same type takes the typed merge path; any other Message goes to the
             * superclass's descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof BusinessRequest) {
                    mergeFromMessage((BusinessRequest) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
                }
                return this;
            }

            /**
             * Reflective setters go through the accessor table; this override only narrows the
             * return type so calls can be chained.
             */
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
            public final BusinessRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public final BusinessRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return BusinessRequest.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return businessRequestDescriptor;
            }

            /**
             * The entry point the library uses when parsing into a builder; it delegates so that
             * the merge-what-was-read-on-failure behaviour applies here too.
             */
            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * The shared payload of the three request types: a 64-bit value at field 1, text at field 3,
     * an optional Data at field 4 and a flag at field 5. text holds either a String or a
     * ByteString and is converted when first read.
     */
    public static final class Content extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Content defaultInstance = new Content();
        /**
         * A named parser class instead of an anonymous one; the request parsers pass this same
         * instance to readMessage for their field 1.
         */
        public static final ContentParser parser = new ContentParser();
        public long value;
        /**
         * A null value means field 4 is absent; getData substitutes Data.defaultInstance, and
         * hasData reports false.
         */
        public Data data;
        public boolean flag;
        public byte memoizedIsInitialized = -1;
        /**
         * Holds a String or a ByteString. It is volatile so that the String which getText caches
         * on one thread is seen in full by other threads.
         */
        public volatile Object text;

        public Content(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = contentAccessor;
            accessor.ensureFieldAccessorsInitialized(Content.class, Content.Builder.class);
            return accessor;
        }

        /**
         * On first read a ByteString is decoded as UTF-8 and the resulting String is stored back
         * in its place, so later reads, equals and hashCode reuse it without decoding again.
         */
        public final String getText() {
            Object obj = this.text;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.text = v;
            return v;
        }

        public final Data getData() {
            Data data = this.data;
            return data == null ? Data.defaultInstance : data;
        }

        /**
         * The default instance gives an empty builder; any other Content is merged into a new
         * builder, which copies its non-default fields and its unknown fields.
         */
        @Override
        public final Content.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Content has nothing to check; the first call stores 1 in the memo byte and answers true.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * text is compared through getText, so a String and a ByteString holding the same UTF-8
         * text count as equal. data is compared by presence first and then by content, so an
         * absent Data differs from an empty one, just as writeTo would write them differently.
         */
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
            if (!unknownFields.equals(content.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * For example, value 1, text "ab", no data and flag true give 2 bytes for field 1 (tag 8
         * and varint 1), 4 bytes for field 3 (tag, length 2 and two bytes), and 2 bytes for field
         * 5, 8 bytes in all before the unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            long value = this.value;
            if (value != 0L) {
                fieldsSize = 0 + CodedOutputStream.computeInt64Size(1, value);
            }
            // isStringEmpty accepts both a String and a ByteString, so an empty text in either
            // form is left out here and in writeTo alike.
            if (!GeneratedMessageV3.isStringEmpty(text)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(3, text);
            }
            if (data != null) {
                fieldsSize += CodedOutputStream.computeMessageSize(4, getData());
            }
            // false is the default and is left out, so only a true flag costs bytes.
            int total = flag ? fieldsSize + CodedOutputStream.computeBoolSize(5, flag) : fieldsSize;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        /**
         * Seeds the hash from app.address.HashCombiner with the descriptor and 779, then adds
         * value, text, data when present, and the flag in turn, stirring in field numbers 3, 4 and
         * 5 between them, before the final multiplication by 29 and the unknown fields' hash. The
         * result is cached just as in BusinessRequest.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = app.address.HashCombiner.combineHash(contentDescriptor, 779, 37, 1, 53);
            // Field 3's number is mixed in inline, as (x * 37 + 3) * 53, before the text's hash is
            // added; with value 0, hashLong contributes 0 and x is just the seed.
            int withValue = ((com.google.protobuf.Internal.hashLong(value) + base) * 37 + 3) * 53;
            int withText = getText().hashCode() + withValue;
            int combined = HashCombiner.combineHash(hasData() ? HashCombiner.combineHash(withText, 37, 4, 53) + getData().hashCode() : withText, 37, 5, 53);
            int total = (com.google.protobuf.Internal.hashBoolean(flag) + combined) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * Emits fields 1, 3, 4 and 5 in order, leaving out each default (value 0, empty text,
         * absent data, false flag), which matches getSerializedSize byte for byte.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long value = this.value;
            if (value != 0L) {
                codedOutputStream.writeInt64(1, value);
            }
            if (!GeneratedMessageV3.isStringEmpty(text)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, text);
            }
            if (data != null) {
                codedOutputStream.writeMessage(4, getData());
            }
            boolean flag = this.flag;
            if (flag) {
                codedOutputStream.writeBool(5, flag);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * text starts as an empty String and never as null, so getText and isStringEmpty need no
         * null check.
         */
        public Content() {
            text = "";
        }

        public static Content.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder pre-filled from content; the request builders use it to merge two
         * Content values without changing either of them.
         */
        public static Content.Builder newBuilder(Content content) {
            Content.Builder builder = defaultInstance.toBuilder();
            builder.mergeFromMessage(content);
            return builder;
        }

        public final boolean hasData() {
            return this.data != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<Content> getParserForType() {
            return parser;
        }

        /**
         * The same read loop as the request parsers, applied to Content's four fields.
         */
        public static final class ContentParser extends com.google.protobuf.AbstractParser<Content> {
            @Override
            public final Content parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Content message = new Content();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 as a varint; a repeated occurrence keeps
                                    // the last value.
                                    if (tag == 8) {
                                        message.value = input.readInt64();
                                        continue;
                                    }
                                    // Tag 26 is 3 << 3 | 2. readStringRequireUtf8 rejects invalid
                                    // UTF-8 with InvalidProtocolBufferException, which the catch
                                    // below turns into an unfinished-message failure.
                                    if (tag == 26) {
                                        message.text = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Tag 34 is 4 << 3 | 2. A second Data occurrence is merged
                                    // into the first, so a later non-empty string replaces the
                                    // earlier one and a later empty string leaves it in place.
                                    if (tag == 34) {
                                        Data.Builder dataBuilder = null;
                                        Data currentData = message.data;
                                        if (currentData != null) {
                                            dataBuilder = currentData.toBuilder();
                                        }
                                        Data parsedData = message.data = input.readMessage(Data.parser, extensionRegistry);
                                        if (dataBuilder != null) {
                                            dataBuilder.mergeFromMessage(parsedData);
                                            message.data = dataBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 40 is 5 << 3 | 0; readBool turns any non-zero varint
                                    // into true.
                                    if (tag == 40) {
                                        message.flag = input.readBool();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Holds Content's four fields while they are being set or merged; buildPartial passes them
         * by reference, so text keeps whatever form it holds, String or ByteString.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public long value;
            public Data data;
            public boolean flag;
            /**
             * Starts as an empty String, so a fresh builder matches the default instance.
             */
            public Object text = "";

            public Builder() {
                super(null);
                Content defaultMessage = Content.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = contentAccessor;
                accessor.ensureFieldAccessorsInitialized(Content.class, Content.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * A freshly built Content answers true from isInitialized, so build returns what
             * buildPartial produced.
             */
            @Override
            public final Content build() {
                Content result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The builder keeps its values after building, so it can go on to produce further
             * messages with more changes applied.
             */
            @Override
            public final Content buildPartial() {
                Content content = new Content(this);
                content.value = value;
                content.text = text;
                content.data = data;
                content.flag = flag;
                onBuilt();
                return content;
            }

            /**
             * Parses one Content and merges it in; if parsing fails, the part read before the
             * error is still merged before the exception is rethrown.
             */
            public final Content.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Content unfinished = null;
                    Content parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Content.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Content) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * Non-default values from content win: a non-zero value, a non-empty text and a true
             * flag overwrite the builder's, while data is merged recursively. A zero value or a
             * false flag in content never clears what the builder holds, so no merge can reset a
             * field to its default.
             */
            public final Content.Builder mergeFromMessage(Content content) {
                if (content == Content.defaultInstance) {
                    return this;
                }
                long otherValue = content.value;
                if (otherValue != 0L) {
                    setValue(otherValue);
                }
                // getText decodes content's text when needed for the emptiness test, but the field
                // itself is copied as it stands, so a ByteString stays a ByteString in the
                // builder.
                if (!content.getText().isEmpty()) {
                    this.text = content.text;
                    onChanged();
                }
                if (content.hasData()) {
                    Data otherData = content.getData();
                    Data currentData = this.data;
                    if (currentData != null) {
                        // Merges into a fresh builder, current data first and other second, so the
                        // other message's non-empty string wins. For example, current "a" with
                        // other "" gives "a", and current "a" with other "b" gives "b".
                        Data.Builder merged = Data.defaultInstance.toBuilder();
                        merged.mergeFromMessage(currentData);
                        merged.mergeFromMessage(otherData);
                        this.data = merged.buildPartial();
                    } else {
                        this.data = otherData;
                    }
                    onChanged();
                }
                boolean otherFlag = content.flag;
                if (otherFlag) {
                    setFlag(otherFlag);
                }
                mergeUnknownFields(content.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Setting the flag to false is possible here, unlike through mergeFromMessage, which
             * copies only a true flag.
             */
            public final Content.Builder setFlag(boolean z) {
                this.flag = z;
                onChanged();
                return this;
            }

            /**
             * Setting value to 0 is possible here, unlike through mergeFromMessage, which copies
             * only non-zero values.
             */
            public final Content.Builder setValue(long j) {
                this.value = j;
                onChanged();
                return this;
            }

            /**
             * Same-type messages use mergeFromMessage; any other Message goes to the superclass's
             * descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof Content) {
                    mergeFromMessage((Content) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final Content.Builder clone() {
                return super.clone();
            }

            @Override
            public final Content.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Content.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return contentDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * The smallest message here: one string at field 1, kept as a String or a ByteString in the
     * same way as Content.text.
     */
    public static final class Data extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Data defaultInstance = new Data();
        public static final DataParser parser = new DataParser();
        public byte memoizedIsInitialized = -1;
        /**
         * Volatile for the same reason as Content.text: the String cached by getData is published
         * in full to other threads.
         */
        public volatile Object data;

        public Data(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = dataAccessor;
            accessor.ensureFieldAccessorsInitialized(Data.class, Data.Builder.class);
            return accessor;
        }

        /**
         * On first read a ByteString is decoded once as UTF-8 and the String replaces it in the
         * field.
         */
        public final String getData() {
            Object obj = this.data;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.data = v;
            return v;
        }

        /**
         * The default instance gives an empty builder; any other Data is merged into a new one.
         */
        @Override
        public final Data.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * Inside this method the local named data hides the field; the comparison reads the string
         * of this message and of the other through getData, so the stored form does not matter.
         */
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
            if (!unknownFields.equals(data.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * For example, data "xyz" gives 1 tag byte, 1 length byte and 3 bytes of text, 5 bytes in
         * all; an empty string gives 0 before the unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = !GeneratedMessageV3.isStringEmpty(data) ? 0 + GeneratedMessageV3.computeStringSize(1, data) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        /**
         * The seed comes from app.address.HashCombiner with the descriptor and 779; the string's
         * hash is added and the sum multiplied by 29, then the unknown fields' hash is added. The
         * result is cached, with 0 meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = app.address.HashCombiner.combineHash(dataDescriptor, 779, 37, 1, 53);
            int total = (getData().hashCode() + base) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * An empty string, in either form, is not written, so the default instance serializes to
         * nothing apart from its unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(data)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, data);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * data starts as an empty String, never as null.
         */
        public Data() {
            data = "";
        }

        public static Data.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<Data> getParserForType() {
            return parser;
        }

        /**
         * Reads only field 1; every other tag goes into the unknown fields.
         */
        public static final class DataParser extends com.google.protobuf.AbstractParser<Data> {
            @Override
            public final Data parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Data message = new Data();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is 1 << 3 | 2; when the field occurs twice, the last
                                    // string read wins.
                                    if (tag == 10) {
                                        message.data = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Holds Data's single string while it is being set or merged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object data = "";

            public Builder() {
                super(null);
                Data defaultMessage = Data.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = dataAccessor;
                accessor.ensureFieldAccessorsInitialized(Data.class, Data.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * A freshly built Data answers true from isInitialized, so build returns what
             * buildPartial produced.
             */
            @Override
            public final Data build() {
                Data result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The local data hides the builder's field here; this.data names the builder's value,
             * which is passed to the new message by reference.
             */
            @Override
            public final Data buildPartial() {
                Data data = new Data(this);
                data.data = this.data;
                onBuilt();
                return data;
            }

            /**
             * The only typed setter in Data.Builder; unlike mergeFromMessage it can also store an
             * empty string.
             */
            public final Data.Builder setData(String value) {
                this.data = value;
                onChanged();
                return this;
            }

            /**
             * Parses one Data from the stream and merges it in, merging the part read before any
             * failure as well.
             */
            public final Data.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    Data unfinished = null;
                    Data parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = Data.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Data) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * Only a non-empty string replaces the builder's value; the unknown fields are
             * appended every time.
             */
            public final Data.Builder mergeFromMessage(Data data) {
                if (data == Data.defaultInstance) {
                    return this;
                }
                if (!data.getData().isEmpty()) {
                    this.data = data.data;
                    onChanged();
                }
                mergeUnknownFields(data.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof Data) {
                    mergeFromMessage((Data) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final Data.Builder clone() {
                return super.clone();
            }

            @Override
            public final Data.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Data.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return dataDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * An error reply whose payload is a oneof. Field 1 carries an ErrorCode number and field 2 a
     * boolean. errorCase_ records which member is set, 0 for none, 1 for the code and 2 for the
     * boolean, and error_ holds that member boxed as an Integer or a Boolean.
     */
    public static final class EmailError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final EmailError defaultInstance = new EmailError();
        public static final com.google.protobuf.AbstractParser<EmailError> parser = new com.google.protobuf.AbstractParser<EmailError>() {
            // The same read loop as the request parsers. Each oneof member both sets the case and
            // replaces error_, so when both members appear in the input, the last one read decides
            // the case.
            @Override
            public final EmailError parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EmailError message = new EmailError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 as a varint enum. The raw number is kept
                                    // even when no ErrorCode matches it, so an unknown code
                                    // survives a round trip, and getError maps it to UNRECOGNIZED.
                                    if (tag == 8) {
                                        int k = input.readEnum();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    // Tag 16 is field 2; storing the Boolean here drops any code
                                    // read earlier.
                                    if (tag == 16) {
                                        message.errorCase_ = 2;
                                        message.error_ = input.readBool();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * An Integer when errorCase_ is 1 and a Boolean when it is 2; readers cast according to
         * the case, so the two fields must always change together.
         */
        public Object error_;
        /**
         * 0 means neither member is set, which is also the state of defaultInstance.
         */
        public int errorCase_ = 0;
        /**
         * -1 means not yet checked; isInitialized stores 1 the first time.
         */
        public byte memoizedIsInitialized = -1;

        public EmailError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = emailErrorAccessor;
            accessor.ensureFieldAccessorsInitialized(EmailError.class, EmailError.Builder.class);
            return accessor;
        }

        /**
         * Only case 1 maps the stored number to a constant: 0 to 5 give the named codes, and any
         * other number gives UNRECOGNIZED. With case 0 or 2 the result is UNKNOWN, the same as an
         * explicit code 0. For example, error_ 4 gives EMAIL_NOT_FOUND and 9 gives UNRECOGNIZED.
         */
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

        /**
         * Returns the raw number, including numbers with no constant, and 0 when the code member
         * is not set; equals and hashCode use this rather than getError.
         */
        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        /**
         * The default instance gives an empty builder; any other EmailError has its set member and
         * its unknown fields merged into a new builder.
         */
        @Override
        public final EmailError.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * Compares the cases and the booleans first, where getValue is false unless case 2 holds
         * true, and then the code numbers, but only when this message is in case 1. Two messages
         * in case 1 with codes 4 and 9 are therefore unequal, even though getError maps 9 to
         * UNRECOGNIZED.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EmailError)) {
                return super.equals(obj);
            }
            EmailError emailError = (EmailError) obj;
            if (getErrorCase() != emailError.getErrorCase() || getValue() != emailError.getValue()) {
                return false;
            }
            // Reached only with equal cases, so checking this side's case is enough.
            if (this.errorCase_ != 1 || getErrorValue() == emailError.getErrorValue()) {
                if (!unknownFields.equals(emailError.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * Only the set member counts. Case 1 adds the size that
         * MessageSizes.computeIntegerFieldSize gives for the stored number at field 1, case 2 adds
         * 2 bytes for tag 16 and the boolean, and case 0 adds nothing. The sum is cached with -1
         * meaning not yet computed.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            if (errorCase_ == 2) {
                fieldsSize += CodedOutputStream.computeBoolSize(2, (Boolean) error_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        /**
         * Folds in only the set member. Case 1 adds the code number and case 2 adds the Boolean
         * hash, 1231 for true and 1237 for false. Case 0 leaves the seed as it is, so an empty
         * message hashes to the seed times 29 plus the unknown fields' hash.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = emailErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : errorCase_ == 2 ? HashCombiner.combineHash(base, 37, 2, 53) + com.google.protobuf.Internal.hashBoolean(getValue()) : base) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * writeInt32 produces the same varint as an enum field would. A set member is written even
         * when it holds 0 or false, so the receiver still learns which member was chosen.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.writeInt32(1, (Integer) this.error_);
            }
            if (this.errorCase_ == 2) {
                codedOutputStream.writeBool(2, (Boolean) this.error_);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Used by the parser and for defaultInstance; the case starts at 0 and error_ at null.
         */
        public EmailError() {}

        /**
         * Answers ERROR only for case 1. Both case 2 and an unset oneof answer VALUE, so use
         * errorCase_ directly when the unset state matters.
         */
        public final ErrorCase getErrorCase() {
            return errorCase_ == 1 ? ErrorCase.ERROR : ErrorCase.VALUE;
        }

        /**
         * Returns false unless case 2 holds true; a set member holding false and an unset oneof
         * read the same here.
         */
        public final boolean getValue() {
            return errorCase_ == 2 && (Boolean) error_;
        }

        // A reply without its error code is the call's result.
        public enum ErrorCase {
            ERROR, VALUE
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<EmailError> getParserForType() {
            return parser;
        }

        public static EmailError.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Holds the oneof state with the same encoding as the message: errorCase_ 0, 1 or 2, with
         * error_ boxed to match.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                EmailError defaultMessage = EmailError.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = emailErrorAccessor;
                accessor.ensureFieldAccessorsInitialized(EmailError.class, EmailError.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * error_ is passed across only for cases 1 and 2; with case 0 the new message keeps a
             * null error_, and the case is copied in every case.
             */
            @Override
            public final EmailError buildPartial() {
                EmailError emailError = new EmailError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1 || errorCase == 2) {
                    emailError.error_ = this.error_;
                }
                emailError.errorCase_ = errorCase;
                onBuilt();
                return emailError;
            }

            /**
             * Parses one EmailError and merges it in; if parsing fails, the part read before the
             * error is still merged before the exception is rethrown.
             */
            public final EmailError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EmailError unfinished = null;
                    EmailError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = EmailError.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (EmailError) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * Copies whichever member the other message has set, replacing the builder's member
             * and case. An unset oneof in the other message leaves the builder untouched. The two
             * checks below cannot both match, since getErrorCase answers ERROR only in case 1.
             */
            public final EmailError.Builder mergeFromMessage(EmailError emailError) {
                if (emailError == EmailError.defaultInstance) {
                    return this;
                }
                if (emailError.errorCase_ == 2) {
                    this.errorCase_ = 2;
                    this.error_ = emailError.getValue();
                    onChanged();
                }
                if (emailError.getErrorCase() == ErrorCase.ERROR) {
                    // getErrorValue reads the raw number, so codes with no constant are carried
                    // over as they are.
                    int otherValue = emailError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    onChanged();
                }
                mergeUnknownFields(emailError.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A freshly built EmailError answers true from isInitialized, so build returns what
             * buildPartial produced.
             */
            @Override
            public final EmailError build() {
                EmailError result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same-type messages use mergeFromMessage; any other Message goes to the superclass's
             * descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof EmailError) {
                    mergeFromMessage((EmailError) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final EmailError.Builder clone() {
                return super.clone();
            }

            @Override
            public final EmailError.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return EmailError.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return emailErrorDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Enum numbers as they appear on the wire. UNRECOGNIZED, with -1, only stands for numbers
         * that getError cannot map, and it has no wire number of its own.
         */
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

            /**
             * Throws for UNRECOGNIZED instead of returning -1, so a caller that may meet unknown
             * codes should read getErrorValue, which gives the raw number in every case.
             */
            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    /**
     * An error reply with the same oneof layout as EmailError: field 1 carries an ErrorCode
     * number, field 2 a boolean, and errorCase_ 0, 1 or 2 tells which of them error_ holds. Its
     * code 4 is INVALID_FIREBASE_TOKEN.
     */
    public static final class FirebaseError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final FirebaseError defaultInstance = new FirebaseError();
        public static final com.google.protobuf.AbstractParser<FirebaseError> parser = new com.google.protobuf.AbstractParser<FirebaseError>() {
            // Reads the oneof members under tags 8 and 16; whichever member comes last in the
            // input is the one kept.
            @Override
            public final FirebaseError parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseError message = new FirebaseError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is 1 << 3 | 0. The number is stored without a range
                                    // check, so codes beyond 5 are kept for getErrorValue and
                                    // writeTo.
                                    if (tag == 8) {
                                        int k = input.readEnum();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    // Tag 16 is 2 << 3 | 0; this replaces any code stored earlier
                                    // in the same parse.
                                    if (tag == 16) {
                                        message.errorCase_ = 2;
                                        message.error_ = input.readBool();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * Boxed as an Integer for case 1 and a Boolean for case 2; errorCase_ tells the readers
         * which cast applies.
         */
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public FirebaseError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = firebaseErrorAccessor;
            accessor.ensureFieldAccessorsInitialized(FirebaseError.class, FirebaseError.Builder.class);
            return accessor;
        }

        /**
         * Maps only a case-1 number: 4 gives INVALID_FIREBASE_TOKEN, 0 to 3 and 5 give the shared
         * codes, and anything else gives UNRECOGNIZED; in case 0 or 2 the answer is UNKNOWN. For
         * example, -3 gives UNRECOGNIZED.
         */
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

        /**
         * The raw code number, or 0 when the code member is not set.
         */
        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final FirebaseError.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * Two messages are equal when they have the same case, the same boolean, the same raw code
         * number in case 1, and equal unknown fields; a code that maps to UNRECOGNIZED is still
         * compared by its number.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FirebaseError)) {
                return super.equals(obj);
            }
            FirebaseError firebaseError = (FirebaseError) obj;
            if (getErrorCase() != firebaseError.getErrorCase() || getValue() != firebaseError.getValue()) {
                return false;
            }
            if (this.errorCase_ != 1 || getErrorValue() == firebaseError.getErrorValue()) {
                if (!unknownFields.equals(firebaseError.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * A set member always costs bytes: the code through MessageSizes.computeIntegerFieldSize,
         * or 2 bytes for a boolean, even for false. An unset oneof costs nothing; the result is
         * cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            if (errorCase_ == 2) {
                fieldsSize += CodedOutputStream.computeBoolSize(2, (Boolean) error_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        /**
         * Only the set member enters the hash, the code number directly or the Boolean as 1231 or
         * 1237; the cached value 0 means not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = firebaseErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : errorCase_ == 2 ? HashCombiner.combineHash(base, 37, 2, 53) + com.google.protobuf.Internal.hashBoolean(getValue()) : base) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * Writes at most one member, chosen by errorCase_, then the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.writeInt32(1, (Integer) this.error_);
            }
            if (this.errorCase_ == 2) {
                codedOutputStream.writeBool(2, (Boolean) this.error_);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        public FirebaseError() {}

        /**
         * Gives VALUE for case 2 and also for an unset oneof; only case 1 gives ERROR.
         */
        public final ErrorCase getErrorCase() {
            return errorCase_ == 1 ? ErrorCase.ERROR : ErrorCase.VALUE;
        }

        /**
         * Returns true only when case 2 holds true.
         */
        public final boolean getValue() {
            return errorCase_ == 2 && (Boolean) error_;
        }

        // A reply without its error code is the call's result.
        public enum ErrorCase {
            ERROR, VALUE
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<FirebaseError> getParserForType() {
            return parser;
        }

        public static FirebaseError.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Mirrors the message's oneof fields; the setters and merges keep errorCase_ and error_ in
         * step.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                FirebaseError defaultMessage = FirebaseError.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = firebaseErrorAccessor;
                accessor.ensureFieldAccessorsInitialized(FirebaseError.class, FirebaseError.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * error_ is passed across only for a set case, and the case itself is always copied.
             */
            @Override
            public final FirebaseError buildPartial() {
                FirebaseError firebaseError = new FirebaseError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1 || errorCase == 2) {
                    firebaseError.error_ = this.error_;
                }
                firebaseError.errorCase_ = errorCase;
                onBuilt();
                return firebaseError;
            }

            /**
             * Parses one FirebaseError and merges it in; the part read before any failure is
             * merged as well.
             */
            public final FirebaseError.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseError unfinished = null;
                    FirebaseError parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = FirebaseError.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FirebaseError) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * The member set in the other message replaces the builder's member, whichever it was
             * before. For example, a builder holding code 2 merged with a message holding true
             * ends in case 2 with true.
             */
            public final FirebaseError.Builder mergeFromMessage(FirebaseError firebaseError) {
                if (firebaseError == FirebaseError.defaultInstance) {
                    return this;
                }
                if (firebaseError.errorCase_ == 2) {
                    this.errorCase_ = 2;
                    this.error_ = firebaseError.getValue();
                    onChanged();
                }
                if (firebaseError.getErrorCase() == ErrorCase.ERROR) {
                    int otherValue = firebaseError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    onChanged();
                }
                mergeUnknownFields(firebaseError.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final FirebaseError build() {
                FirebaseError result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseError) {
                    mergeFromMessage((FirebaseError) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final FirebaseError.Builder clone() {
                return super.clone();
            }

            @Override
            public final FirebaseError.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return FirebaseError.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return firebaseErrorDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Wire numbers for FirebaseError's codes; UNRECOGNIZED is -1 and covers the numbers that
         * getError cannot map.
         */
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

            /**
             * Throws for UNRECOGNIZED; getErrorValue is the way to read an unmapped number.
             */
            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    /**
     * A request holding an optional Content at field 1 and a token string at field 2; the string
     * is kept as a String or a ByteString and decoded when first read.
     */
    public static final class FirebaseTokenRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final FirebaseTokenRequest defaultInstance = new FirebaseTokenRequest();
        /**
         * The same loop and failure handling as the BusinessRequest parser, with a string in place
         * of the 64-bit id.
         */
        public static final com.google.protobuf.AbstractParser<FirebaseTokenRequest> parser = new com.google.protobuf.AbstractParser<FirebaseTokenRequest>() {
            @Override
            public final FirebaseTokenRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseTokenRequest message = new FirebaseTokenRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10: a repeated Content is merged into the earlier one,
                                    // so non-default fields from both occurrences survive.
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.toBuilder();
                                        }
                                        Content parsedReq = message.req = input.readMessage(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 is 2 << 3 | 2. Invalid UTF-8 is rejected and ends the
                                    // parse with an unfinished message; a repeated occurrence
                                    // keeps the last string.
                                    if (tag == 18) {
                                        message.firebaseIdToken = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * A null value means field 1 is absent; getReq then returns Content.defaultInstance.
         */
        public Content req;
        public byte memoizedIsInitialized = -1;
        /**
         * A String or a ByteString, volatile so the String cached by getFirebaseIdToken is
         * published in full to other threads.
         */
        public volatile Object firebaseIdToken;

        public FirebaseTokenRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = firebaseTokenRequestAccessor;
            accessor.ensureFieldAccessorsInitialized(FirebaseTokenRequest.class, FirebaseTokenRequest.Builder.class);
            return accessor;
        }

        /**
         * Decodes a ByteString as UTF-8 on first read and stores the String back for later reads.
         */
        public final String getFirebaseIdToken() {
            Object obj = this.firebaseIdToken;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.firebaseIdToken = v;
            return v;
        }

        public final Content getReq() {
            Content content = this.req;
            return content == null ? Content.defaultInstance : content;
        }

        /**
         * The default instance gives an empty builder; any other message is merged into a new one.
         */
        @Override
        public final FirebaseTokenRequest.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * req is compared by presence before content, and the token through its decoded String, so
         * its stored form does not matter; unknown fields must also match.
         */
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
            if (!unknownFields.equals(firebaseTokenRequest.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Field 1 counts whenever it is present; field 2 only when the token is not empty. For
         * example, an absent req and the token "abc" give 1 tag byte, 1 length byte and 3 bytes, 5
         * in all. The sum is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.computeMessageSize(1, getReq());
            }
            int total = !GeneratedMessageV3.isStringEmpty(firebaseIdToken) ? fieldsSize + GeneratedMessageV3.computeStringSize(2, firebaseIdToken) : fieldsSize;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        /**
         * Field 1 enters the hash only when present, field 2 always, through the token's String
         * hash; the result is cached, with 0 meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = firebaseTokenRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            int total = (getFirebaseIdToken().hashCode() + combined) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * An empty token is left out, matching getSerializedSize, and unknown fields follow the
         * known ones.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.req != null) {
                codedOutputStream.writeMessage(1, getReq());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.firebaseIdToken)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.firebaseIdToken);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * The token starts as an empty String, never as null.
         */
        public FirebaseTokenRequest() {
            firebaseIdToken = "";
        }

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<FirebaseTokenRequest> getParserForType() {
            return parser;
        }

        public static FirebaseTokenRequest.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Holds req and the token while they are being merged; buildPartial passes both to the new
         * message by reference.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Content req;
            /**
             * Starts as an empty String so that a fresh builder matches the default instance.
             */
            public Object firebaseIdToken = "";

            public Builder() {
                super(null);
                FirebaseTokenRequest defaultMessage = FirebaseTokenRequest.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = firebaseTokenRequestAccessor;
                accessor.ensureFieldAccessorsInitialized(FirebaseTokenRequest.class, FirebaseTokenRequest.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final FirebaseTokenRequest build() {
                FirebaseTokenRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The token is passed in whatever form the builder holds, String or ByteString.
             */
            @Override
            public final FirebaseTokenRequest buildPartial() {
                FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest(this);
                firebaseTokenRequest.req = this.req;
                firebaseTokenRequest.firebaseIdToken = this.firebaseIdToken;
                onBuilt();
                return firebaseTokenRequest;
            }

            /**
             * Parses one FirebaseTokenRequest and merges it in; the part read before any failure
             * is merged as well.
             */
            public final FirebaseTokenRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    FirebaseTokenRequest unfinished = null;
                    FirebaseTokenRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = FirebaseTokenRequest.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FirebaseTokenRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * A present req is merged into the current one through a copy made by
             * Content.newBuilder; a non-empty token replaces the current one, and an empty token
             * never clears it.
             */
            public final FirebaseTokenRequest.Builder mergeFromMessage(FirebaseTokenRequest firebaseTokenRequest) {
                if (firebaseTokenRequest == FirebaseTokenRequest.defaultInstance) {
                    return this;
                }
                if (firebaseTokenRequest.hasReq()) {
                    Content otherReq = firebaseTokenRequest.getReq();
                    Content currentReq = this.req;
                    if (currentReq != null) {
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req = merged.buildPartial();
                    } else {
                        this.req = otherReq;
                    }
                    onChanged();
                }
                // The emptiness test decodes if needed, but the raw field is copied, keeping its
                // String or ByteString form.
                if (!firebaseTokenRequest.getFirebaseIdToken().isEmpty()) {
                    this.firebaseIdToken = firebaseTokenRequest.firebaseIdToken;
                    onChanged();
                }
                mergeUnknownFields(firebaseTokenRequest.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof FirebaseTokenRequest) {
                    mergeFromMessage((FirebaseTokenRequest) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final FirebaseTokenRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public final FirebaseTokenRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return FirebaseTokenRequest.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return firebaseTokenRequestDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * An error reply with the oneof layout of the other error messages and a seventh code: 4 is
     * PHONE_NUMBER_NOT_FOUND and 6 is FAILED_TO_SEND_SMS.
     */
    public static final class SmsError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final SmsError defaultInstance = new SmsError();
        public static final com.google.protobuf.AbstractParser<SmsError> parser = new com.google.protobuf.AbstractParser<SmsError>() {
            @Override
            public final SmsError parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    SmsError message = new SmsError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 stores the code number as read, with no range check;
                                    // anything above 6 later maps to UNRECOGNIZED.
                                    if (tag == 8) {
                                        int k = input.readEnum();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    // Tag 16 stores the boolean member, and with it replaces any
                                    // code stored earlier.
                                    if (tag == 16) {
                                        message.errorCase_ = 2;
                                        message.error_ = input.readBool();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * An Integer in case 1 and a Boolean in case 2; the case field selects the cast.
         */
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public SmsError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = smsErrorAccessor;
            accessor.ensureFieldAccessorsInitialized(SmsError.class, SmsError.Builder.class);
            return accessor;
        }

        /**
         * In case 1 the switch maps 0 to 6 to the named codes and anything else to UNRECOGNIZED;
         * outside case 1 the answer is UNKNOWN. For example, 6 gives FAILED_TO_SEND_SMS and 7
         * gives UNRECOGNIZED.
         */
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
                    // Numbers without a constant get null here, which the return turns into
                    // UNRECOGNIZED.
                    default:
                        code = null;
                        break;
                }
                return code == null ? ErrorCode.UNRECOGNIZED : code;
            }
            return ErrorCode.UNKNOWN;
        }

        /**
         * The raw code number, or 0 outside case 1.
         */
        public final int getErrorValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final SmsError.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * Equal when the cases, the booleans and, in case 1, the raw numbers match, along with the
         * unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SmsError)) {
                return super.equals(obj);
            }
            SmsError smsError = (SmsError) obj;
            if (getErrorCase() != smsError.getErrorCase() || getValue() != smsError.getValue()) {
                return false;
            }
            if (this.errorCase_ != 1 || getErrorValue() == smsError.getErrorValue()) {
                if (!unknownFields.equals(smsError.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * Adds only the set member, the code sized by MessageSizes.computeIntegerFieldSize or 2
         * bytes for the boolean, and caches the total in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            if (errorCase_ == 2) {
                fieldsSize += CodedOutputStream.computeBoolSize(2, (Boolean) error_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        /**
         * The hash takes the set member only, the raw code number or 1231 or 1237 for the boolean,
         * and is cached, with 0 meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = smsErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getErrorValue() : errorCase_ == 2 ? HashCombiner.combineHash(base, 37, 2, 53) + com.google.protobuf.Internal.hashBoolean(getValue()) : base) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * The member chosen by errorCase_ is written even at 0 or false, so presence survives a
         * round trip.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.writeInt32(1, (Integer) this.error_);
            }
            if (this.errorCase_ == 2) {
                codedOutputStream.writeBool(2, (Boolean) this.error_);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        public SmsError() {}

        /**
         * Only case 1 reports ERROR; case 2 and an unset oneof both report VALUE.
         */
        public final ErrorCase getErrorCase() {
            return errorCase_ == 1 ? ErrorCase.ERROR : ErrorCase.VALUE;
        }

        public final boolean getValue() {
            return errorCase_ == 2 && (Boolean) error_;
        }

        // A reply without its error code is the call's result.
        public enum ErrorCase {
            ERROR, VALUE
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<SmsError> getParserForType() {
            return parser;
        }

        public static SmsError.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                SmsError defaultMessage = SmsError.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = smsErrorAccessor;
                accessor.ensureFieldAccessorsInitialized(SmsError.class, SmsError.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * error_ crosses to the message only for cases 1 and 2, while the case number is
             * copied in all cases.
             */
            @Override
            public final SmsError buildPartial() {
                SmsError smsError = new SmsError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1 || errorCase == 2) {
                    smsError.error_ = this.error_;
                }
                smsError.errorCase_ = errorCase;
                onBuilt();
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
                            parsed = SmsError.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (SmsError) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * The member set in the other message replaces the builder's member; an unset oneof in
             * the other message changes nothing apart from appending unknown fields.
             */
            public final SmsError.Builder mergeFromMessage(SmsError smsError) {
                if (smsError == SmsError.defaultInstance) {
                    return this;
                }
                if (smsError.errorCase_ == 2) {
                    this.errorCase_ = 2;
                    this.error_ = smsError.getValue();
                    onChanged();
                }
                if (smsError.getErrorCase() == ErrorCase.ERROR) {
                    int otherValue = smsError.getErrorValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    onChanged();
                }
                mergeUnknownFields(smsError.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final SmsError build() {
                SmsError result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof SmsError) {
                    mergeFromMessage((SmsError) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final SmsError.Builder clone() {
                return super.clone();
            }

            @Override
            public final SmsError.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return SmsError.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return smsErrorDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Wire numbers for SmsError's codes, 0 to 6; UNRECOGNIZED stands for any other number
         * getError meets.
         */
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

            /**
             * Throws for UNRECOGNIZED, so an unmapped code can only be read through getErrorValue.
             */
            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    /**
     * An error reply whose oneof member at field 1 is named code rather than error, read through
     * getCode and getCodeValue; field 2 is the boolean, and errorCase_ and error_ store them as in
     * the other error messages. Its code 4 is INVALID_VERIFICATION_CODE.
     */
    public static final class VerificationCodeError extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final VerificationCodeError defaultInstance = new VerificationCodeError();
        public static final com.google.protobuf.AbstractParser<VerificationCodeError> parser = new com.google.protobuf.AbstractParser<VerificationCodeError>() {
            @Override
            public final VerificationCodeError parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeError message = new VerificationCodeError();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 stores the code number as read; numbers beyond 5 are
                                    // kept and later map to UNRECOGNIZED.
                                    if (tag == 8) {
                                        int k = input.readEnum();
                                        message.errorCase_ = 1;
                                        message.error_ = k;
                                        continue;
                                    }
                                    if (tag == 16) {
                                        message.errorCase_ = 2;
                                        message.error_ = input.readBool();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * Boxed as an Integer in case 1 and a Boolean in case 2; the field keeps the name error_
         * even though the accessors speak of the code.
         */
        public Object error_;
        public int errorCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public VerificationCodeError(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeErrorAccessor;
            accessor.ensureFieldAccessorsInitialized(VerificationCodeError.class, VerificationCodeError.Builder.class);
            return accessor;
        }

        /**
         * Only in case 1 is the number mapped: 0 to 5 give named codes, with 4 giving
         * INVALID_VERIFICATION_CODE, and anything else gives UNRECOGNIZED; outside case 1 the
         * answer is UNKNOWN.
         */
        public final ErrorCode getCode() {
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

        /**
         * The raw code number, or 0 when the code member is not set.
         */
        public final int getCodeValue() {
            if (this.errorCase_ == 1) {
                return (Integer) this.error_;
            }
            return 0;
        }

        @Override
        public final VerificationCodeError.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * Equal cases, equal booleans, equal raw code numbers in case 1 and equal unknown fields
         * make two messages equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VerificationCodeError)) {
                return super.equals(obj);
            }
            VerificationCodeError verificationCodeError = (VerificationCodeError) obj;
            if (getErrorCase() != verificationCodeError.getErrorCase() || getValue() != verificationCodeError.getValue()) {
                return false;
            }
            if (this.errorCase_ != 1 || getCodeValue() == verificationCodeError.getCodeValue()) {
                if (!unknownFields.equals(verificationCodeError.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * Only the set member is counted, the code through MessageSizes.computeIntegerFieldSize or
         * 2 bytes for the boolean; the total is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = errorCase_ == 1 ? MessageSizes.computeIntegerFieldSize((Integer) error_, 1, 0) : 0;
            if (errorCase_ == 2) {
                fieldsSize += CodedOutputStream.computeBoolSize(2, (Boolean) error_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
        }

        /**
         * The hash takes in the set member only, the raw code number or the Boolean's 1231 or
         * 1237, and is cached, with 0 meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = verificationCodeErrorDescriptor.hashCode() + 779;
            int total = (errorCase_ == 1 ? HashCombiner.combineHash(base, 37, 1, 53) + getCodeValue() : errorCase_ == 2 ? HashCombiner.combineHash(base, 37, 2, 53) + com.google.protobuf.Internal.hashBoolean(getValue()) : base) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * Writes the code at field 1 or the boolean at field 2, whichever the case selects, then
         * the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.errorCase_ == 1) {
                codedOutputStream.writeInt32(1, (Integer) this.error_);
            }
            if (this.errorCase_ == 2) {
                codedOutputStream.writeBool(2, (Boolean) this.error_);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        public VerificationCodeError() {}

        /**
         * Reports ERROR only for case 1; case 2 and an unset oneof both report VALUE.
         */
        public final ErrorCase getErrorCase() {
            return errorCase_ == 1 ? ErrorCase.ERROR : ErrorCase.VALUE;
        }

        public final boolean getValue() {
            return errorCase_ == 2 && (Boolean) error_;
        }

        // A reply without its error code is the call's result.
        public enum ErrorCase {
            ERROR, VALUE
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<VerificationCodeError> getParserForType() {
            return parser;
        }

        public static VerificationCodeError.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Object error_;
            public int errorCase_ = 0;

            public Builder() {
                super(null);
                VerificationCodeError defaultMessage = VerificationCodeError.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeErrorAccessor;
                accessor.ensureFieldAccessorsInitialized(VerificationCodeError.class, VerificationCodeError.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies error_ only for a set case; the case number itself is always copied.
             */
            @Override
            public final VerificationCodeError buildPartial() {
                VerificationCodeError verificationCodeError = new VerificationCodeError(this);
                int errorCase = this.errorCase_;
                if (errorCase == 1 || errorCase == 2) {
                    verificationCodeError.error_ = this.error_;
                }
                verificationCodeError.errorCase_ = errorCase;
                onBuilt();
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
                            parsed = VerificationCodeError.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (VerificationCodeError) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * Takes over whichever member the other message has set; an unset oneof leaves the
             * builder's member as it was.
             */
            public final VerificationCodeError.Builder mergeFromMessage(VerificationCodeError verificationCodeError) {
                if (verificationCodeError == VerificationCodeError.defaultInstance) {
                    return this;
                }
                if (verificationCodeError.errorCase_ == 2) {
                    this.errorCase_ = 2;
                    this.error_ = verificationCodeError.getValue();
                    onChanged();
                }
                if (verificationCodeError.getErrorCase() == ErrorCase.ERROR) {
                    int otherValue = verificationCodeError.getCodeValue();
                    this.errorCase_ = 1;
                    this.error_ = otherValue;
                    onChanged();
                }
                mergeUnknownFields(verificationCodeError.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final VerificationCodeError build() {
                VerificationCodeError result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeError) {
                    mergeFromMessage((VerificationCodeError) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final VerificationCodeError.Builder clone() {
                return super.clone();
            }

            @Override
            public final VerificationCodeError.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return VerificationCodeError.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return verificationCodeErrorDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Wire numbers for VerificationCodeError's codes; UNRECOGNIZED is -1 and covers every
         * unmapped number.
         */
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

            /**
             * Throws for UNRECOGNIZED; getCodeValue gives the raw number in every case.
             */
            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }
    }

    /**
     * A request holding an optional Content at field 1 and a verification code string at field 2,
     * laid out like FirebaseTokenRequest.
     */
    public static final class VerificationCodeRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final VerificationCodeRequest defaultInstance = new VerificationCodeRequest();
        public static final com.google.protobuf.AbstractParser<VerificationCodeRequest> parser = new com.google.protobuf.AbstractParser<VerificationCodeRequest>() {
            @Override
            public final VerificationCodeRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeRequest message = new VerificationCodeRequest();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10: a Content read a second time is merged into the
                                    // first.
                                    if (tag == 10) {
                                        Content.Builder reqBuilder = null;
                                        Content currentReq = message.req;
                                        if (currentReq != null) {
                                            reqBuilder = currentReq.toBuilder();
                                        }
                                        Content parsedReq = message.req = input.readMessage(Content.parser, extensionRegistry);
                                        if (reqBuilder != null) {
                                            reqBuilder.mergeFromMessage(parsedReq);
                                            message.req = reqBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 is 2 << 3 | 2; the string must be valid UTF-8, and a
                                    // repeated occurrence keeps the last one.
                                    if (tag == 18) {
                                        message.verificationCode = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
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
        /**
         * A String or a ByteString; volatile so the String cached by getVerificationCode reaches
         * other threads in full.
         */
        public volatile Object verificationCode;

        public VerificationCodeRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeRequestAccessor;
            accessor.ensureFieldAccessorsInitialized(VerificationCodeRequest.class, VerificationCodeRequest.Builder.class);
            return accessor;
        }

        public final Content getReq() {
            Content content = this.req;
            return content == null ? Content.defaultInstance : content;
        }

        /**
         * Decodes a ByteString as UTF-8 once and caches the String in the field.
         */
        public final String getVerificationCode() {
            Object obj = this.verificationCode;
            if (obj instanceof String) {
                return (String) obj;
            }
            String v = ((com.google.protobuf.ByteString) obj).toStringUtf8();
            this.verificationCode = v;
            return v;
        }

        @Override
        public final VerificationCodeRequest.Builder toBuilder() {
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
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * req is compared by presence first and then by content, the code through its decoded
         * String, and the unknown fields must match too.
         */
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
            if (!unknownFields.equals(verificationCodeRequest.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Field 1 counts when present and field 2 when non-empty. For example, an empty Content
         * and the code "1234" give 2 bytes for field 1 (tag and length 0) and 6 for field 2, 8 in
         * all. The total is cached.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (req != null) {
                fieldsSize = 0 + CodedOutputStream.computeMessageSize(1, getReq());
            }
            int total = !GeneratedMessageV3.isStringEmpty(verificationCode) ? fieldsSize + GeneratedMessageV3.computeStringSize(2, verificationCode) : fieldsSize;
            return this.memoizedSize = unknownFields.getSerializedSize() + total;
        }

        /**
         * Field 1 is hashed only when present, field 2 always; the result is cached, with 0
         * meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int base = verificationCodeRequestDescriptor.hashCode() + 779;
            int combined = HashCombiner.combineHash(hasReq() ? HashCombiner.combineHash(base, 37, 1, 53) + getReq().hashCode() : base, 37, 2, 53);
            int total = (getVerificationCode().hashCode() + combined) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + total;
        }

        /**
         * An empty code is left out, and an empty but present req is still written, so writeTo
         * matches getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.req != null) {
                codedOutputStream.writeMessage(1, getReq());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.verificationCode)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.verificationCode);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        /**
         * The verification code starts as an empty String, never as null.
         */
        public VerificationCodeRequest() {
            verificationCode = "";
        }

        public final boolean hasReq() {
            return this.req != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<VerificationCodeRequest> getParserForType() {
            return parser;
        }

        public static VerificationCodeRequest.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder();
        }

        /**
         * Holds req and the code while they are being merged; the code field starts as an empty
         * String.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public Content req;
            public Object verificationCode = "";

            public Builder() {
                super(null);
                VerificationCodeRequest defaultMessage = VerificationCodeRequest.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessor = verificationCodeRequestAccessor;
                accessor.ensureFieldAccessorsInitialized(VerificationCodeRequest.class, VerificationCodeRequest.Builder.class);
                return accessor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final VerificationCodeRequest build() {
                VerificationCodeRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Both fields are passed to the new message by reference, the code in whatever form
             * the builder holds.
             */
            @Override
            public final VerificationCodeRequest buildPartial() {
                VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest(this);
                verificationCodeRequest.req = this.req;
                verificationCodeRequest.verificationCode = this.verificationCode;
                onBuilt();
                return verificationCodeRequest;
            }

            /**
             * Parses one VerificationCodeRequest and merges it in; the part read before any
             * failure is merged as well.
             */
            public final VerificationCodeRequest.Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    VerificationCodeRequest unfinished = null;
                    VerificationCodeRequest parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = VerificationCodeRequest.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (VerificationCodeRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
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

            /**
             * A present req is merged into a copy of the current one; a non-empty code replaces
             * the builder's code, and an empty code leaves it in place.
             */
            public final VerificationCodeRequest.Builder mergeFromMessage(VerificationCodeRequest verificationCodeRequest) {
                if (verificationCodeRequest == VerificationCodeRequest.defaultInstance) {
                    return this;
                }
                if (verificationCodeRequest.hasReq()) {
                    Content otherReq = verificationCodeRequest.getReq();
                    Content currentReq = this.req;
                    if (currentReq != null) {
                        Content.Builder merged = Content.newBuilder(currentReq);
                        merged.mergeFromMessage(otherReq);
                        this.req = merged.buildPartial();
                    } else {
                        this.req = otherReq;
                    }
                    onChanged();
                }
                // The test decodes the string if needed, but the raw field is copied, so its
                // String or ByteString form is kept.
                if (!verificationCodeRequest.getVerificationCode().isEmpty()) {
                    this.verificationCode = verificationCodeRequest.verificationCode;
                    onChanged();
                }
                mergeUnknownFields(verificationCodeRequest.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same-type messages use mergeFromMessage; any other Message goes to the superclass's
             * descriptor-driven merge.
             */
            @Override
            public final Builder mergeFrom(Message c0_2Var) {
                if (c0_2Var instanceof VerificationCodeRequest) {
                    mergeFromMessage((VerificationCodeRequest) c0_2Var);
                } else {
                    super.mergeFrom(c0_2Var);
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
            public final VerificationCodeRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public final VerificationCodeRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return VerificationCodeRequest.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return verificationCodeRequestDescriptor;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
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
