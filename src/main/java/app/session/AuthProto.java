/*
 * Defines four protobuf message types for session authentication: Token, Envelope, ClaimList and
 * Claims. Each is an immutable message with a mutable builder, and all of them share static
 * descriptors and reflection tables. Static initialization builds the file descriptor first, using
 * TokenProto's file as its dependency. It then picks each message type by index and binds a field
 * accessor table to it. Data nests as an Envelope holding either an error code or a ClaimList, a
 * ClaimList holding repeated Claims, and a Token wrapping one TokenData. Every builder's stream
 * merge runs the type's PARSER and then merges the result, keeping partial results on failure.
 */
package app.session;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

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
import app.identity.grpc.TokenProto;
import app.camera.AttributeTypeMapper;
import com.google.protobuf.Parser;

/**
 * Holder for the nested message types and for the descriptor and accessor-table statics that their
 * reflective methods read.
 */
public final class AuthProto {
    /**
     * Set as a side effect inside the tokenDescriptor initializer below, so it stays null until
     * class initialization reaches that line; the static block and the message classes read it
     * afterwards.
     */
    public static Descriptors.FileDescriptor descriptor;
    /**
     * The assignment inside the call chain stores the built file descriptor before
     * getMessageTypes() runs on it, and index 0 is Token. The dependency array passes
     * TokenProto.fileDescriptor because fields here refer to types declared in that file.
     */
    public static final Descriptors.Descriptor tokenDescriptor = (AuthProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\026app/session/auth.proto\022\013app.session\032\035a" +
            "pp/identity/grpc/token.proto\"4\n\005Token\022+\n" +
            "\005token\030\001 \001(\0132\034.app.identity.grpc.TokenDa" +
            "ta\"o\n\010Envelope\0220\n\003err\030\001 \001(\0162!.app.identi" +
            "ty.grpc.TokenErrorCodeH\000\022&\n\004data\030\002 \001(\0132\026" +
            ".app.session.ClaimListH\000B\t\n\007payload\".\n\tC" +
            "laimList\022!\n\004data\030\001 \003(\0132\023.app.session.Cla" +
            "ims\";\n\006Claims\022\017\n\007user_id\030\001 \001(\003\022\020\n\010group_" +
            "id\030\002 \001(\003\022\016\n\006expiry\030\003 \001(\003B\030\n\013app.sessionB" +
            "\tAuthProtob\006proto3"},
            new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor})).getMessageTypes().get(0);
    /**
     * Each table pairs the camel-case names given in the static block with a descriptor's fields
     * by position; the message and builder classes bind it lazily through
     * ensureFieldAccessorsInitialized.
     */
    public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable;
    public static final Descriptors.Descriptor envelopeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable;
    public static final Descriptors.Descriptor claimListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable;
    public static final Descriptors.Descriptor claimsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable;

    static {
        // One name because Token has one field; the array must keep the same order and length as
        // the descriptor's fields or the names attach to the wrong fields.
        tokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, new String[]{"Token"});

        // Indices follow declaration order in the file description: 0 Token, 1 Envelope, 2
        // ClaimList, 3 Claims. Reordering the messages there without changing these indices would
        // bind the wrong descriptors.
        envelopeDescriptor = AuthProto.descriptor.getMessageTypes().get(1);

        // Two field names followed by the oneof name, because the table expects all field names
        // first and then one entry per oneof; Err and Data are the alternatives that
        // Envelope.bodyCase tracks.
        envelopeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[]{"Err", "Data", "Payload"});


        claimListDescriptor = AuthProto.descriptor.getMessageTypes().get(2);

        claimListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(claimListDescriptor, new String[]{"Data"});

        claimsDescriptor = AuthProto.descriptor.getMessageTypes().get(3);

        // Three names, one per scalar field in field-number order 1, 2, 3, matching the tags that
        // ClaimsParser and writeTo use.
        claimsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(claimsDescriptor, new String[]{"UserId", "GroupId", "Expiry"});




        final Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
    }

    /**
     * Holds three int64 values. A zero value counts as absent, so getSerializedSize, writeTo and
     * the builder's mergeFrom all skip fields equal to 0L.
     */
    public static final class Claims extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * All three values are zero; toBuilder and the builder's mergeFrom compare against this
         * exact object by identity to take a shortcut.
         */
        public static final Claims DEFAULT_INSTANCE = new Claims();
        /**
         * Shared parser, used by getParserForType, by ClaimListParser for every nested entry, and
         * by the builder's stream merge.
         */
        public static final ClaimsParser PARSER = new ClaimsParser();
        public long userId;
        public long groupId;
        public long expiry;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true and 0 false; both
         * constructors start it at -1.
         */
        public byte memoizedIsInitialized;

        /**
         * Used by buildPartial, which copies the builder's values into the new object afterwards;
         * passing the builder lets the superclass take over the builder's unknown fields.
         */
        public Claims(final GeneratedMessageV3.Builder nativeString, final Object accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Returns the shared table after making sure it is bound to Claims and ClaimsBuilder. The
         * first call binds it and later calls find it already done, so reflective access should
         * come through here rather than through the static field.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
            claimsFieldAccessorTable.ensureFieldAccessorsInitialized(Claims.class, ClaimsBuilder.class);
            return claimsFieldAccessorTable;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return AuthProto.claimsDescriptor;
        }

        // The set fields, read from the message's own bytes (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return rpc.messages.RpcMessages.fieldsOf(AuthProto.claimsDescriptor, this);
        }

        @Override
        public final ClaimsBuilder toBuilder() {
            // The default instance gets a fresh empty builder without merging. Any other message
            // is copied in through mergeFrom, which skips zero values, so the builder ends with
            // the same content.
            return (this == Claims.DEFAULT_INSTANCE) ? new ClaimsBuilder() : new ClaimsBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            // Starts from the default instance, so the result is always an empty builder.
            return Claims.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * With nothing to check, the first call on an instance records 1 and returns true, and
         * later calls return the cached value.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Other Message types fall back to the superclass comparison. Two Claims are equal only
         * when all three longs match and their unknown fields are equal, so a message carrying an
         * extra unknown field differs from one without it.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Claims)) {
                return super.equals(o);
            }
            final Claims claims = (Claims) o;
            return this.userId == claims.userId && this.groupId == claims.groupId && this.expiry == claims.expiry && this.unknownFields.equals(claims.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSize starts at -1 in the superclass; any other value is a size cached by an
            // earlier call. The public fields must not be assigned after the first call, because
            // this cache is never reset.
            int n = this.memoizedSize;
            if (n != -1) {
                return n;
            }
            n = 0;
            // Zero fields take no bytes. Example: a userId of 300 costs one tag byte plus a
            // two-byte varint, 3 bytes, while a negative value costs 11, because int64 varints of
            // negatives use ten bytes.
            if (this.userId != 0L) {
                n += CodedOutputStream.computeInt64Size(1, this.userId);
            }
            if (this.groupId != 0L) {
                n += CodedOutputStream.computeInt64Size(2, this.groupId);
            }
            if (this.expiry != 0L) {
                n += CodedOutputStream.computeInt64Size(3, this.expiry);
            }
            // Unknown fields are added last because writeTo emits them after the known fields; the
            // total is stored for later calls.
            return this.memoizedSize = n + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            // 0 doubles as the not-yet-computed marker, so a hash that truly comes out as 0 is
            // recomputed on every call.
            int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            o = HashCombiner.combineHash(AuthProto.claimsDescriptor, 779, 37, 1, 53);
            // Each step folds in one field, multiplies by 37, adds the next field number and
            // multiplies by 53, so the same value in different fields gives different hashes. The
            // last field is multiplied by 29 before the unknown fields are added.
            o = ((Internal.hashLong(this.userId) + o) * 37 + 2) * 53;
            o = ((Internal.hashLong(this.groupId) + o) * 37 + 3) * 53;
            o = (Internal.hashLong(this.expiry) + o) * 29;
            return this.memoizedHashCode = this.unknownFields.hashCode() + o;
        }

        /**
         * Writes fields in number order 1, 2, 3 and then the unknown fields, skipping zeros
         * exactly as getSerializedSize does. The two must agree, or a length prefix computed by an
         * enclosing message would not match the bytes written.
         */
        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            if (this.userId != 0L) {
                codedOutputStream.writeInt64(1, this.userId);
            }
            if (this.groupId != 0L) {
                codedOutputStream.writeInt64(2, this.groupId);
            }
            if (this.expiry != 0L) {
                codedOutputStream.writeInt64(3, this.expiry);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Ignores the parent, so a builder obtained here does not report changes to any enclosing
         * builder.
         */
        @Override
        protected final ClaimsBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new ClaimsBuilder();
        }

        public static Claims getDefaultInstance() {
            return Claims.DEFAULT_INSTANCE;
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Used for the default instance and by ClaimsParser, which fills the public fields
         * directly after construction.
         */
        public Claims() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Claims.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Claims> getParserForType() {
            return Claims.PARSER;
        }

        /**
         * Mutable counterpart holding the same three longs. buildPartial copies them into a new
         * Claims, so later changes to the builder do not reach messages that were already built.
         */
        public static final class ClaimsBuilder extends GeneratedMessageV3.Builder<ClaimsBuilder> implements MessageOrBuilder {
            public long userId;
            public long groupId;
            public long expiry;

            public ClaimsBuilder() {
                // No parent is passed, so onChanged and onBuilt have no enclosing builder to
                // notify.
                super(null);
                final Claims defaultInstance = Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
                claimsFieldAccessorTable.ensureFieldAccessorsInitialized(Claims.class, ClaimsBuilder.class);
                return claimsFieldAccessorTable;
            }

            @Override
            public final ClaimsBuilder setUnknownFields(final UnknownFieldSet q) {
                super.setUnknownFields(q);
                // Marks the builder changed after replacing the unknown fields, as every other
                // setter here does.
                this.onChanged();
                return this;
            }

            @Override
            public final Claims buildPartial() {
                final Claims claims = new Claims(this, null);
                claims.userId = this.userId;
                claims.groupId = this.groupId;
                claims.expiry = this.expiry;
                this.onBuilt();
                return claims;
            }

            /**
             * Only non-zero values overwrite, so merging cannot reset a field to zero. Example: a
             * builder with userId 7 merged with a Claims whose userId is 0 keeps 7, while merging
             * one with userId 9 leaves 9.
             */
            public final ClaimsBuilder mergeFrom(final Claims claims) {
                if (claims == Claims.DEFAULT_INSTANCE) {
                    return this;
                }
                if (claims.userId != 0L) {
                    this.userId = claims.userId;
                    this.onChanged();
                }
                if (claims.groupId != 0L) {
                    this.groupId = claims.groupId;
                    this.onChanged();
                }
                if (claims.expiry != 0L) {
                    this.expiry = claims.expiry;
                    this.onChanged();
                }
                // Unknown fields are merged rather than replaced, so unrecognised bytes from both
                // sources survive.
                this.mergeUnknownFields(claims.unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Parses a whole Claims from the stream with PARSER and merges it into this builder.
             * Values read before a parse error are merged too, and then the error is rethrown.
             */
            public final ClaimsBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Claims partial = null;
                    Claims parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Claims) Claims.PARSER.parsePartialFrom(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            // The parser attaches the message it was filling when it failed;
                            // keeping it lets the builder hold the fields read up to the error.
                            partial = (Claims) ex.getUnfinishedMessage();
                            // If the protobuf exception wraps an IOException from the stream, that
                            // IOException is rethrown instead, so callers see the original I/O
                            // failure.
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        // keep whatever was read before the failure
                        if (partial != null) {
                            this.mergeFrom(partial);
                        }
                        throw t;
                    }
                    // Goes through mergeFrom(Claims), so zero values read from the stream do not
                    // clear values the builder already had.
                    this.mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final Message build() {
                // Claims.isInitialized records true on its first call for a new instance, so this
                // returns the built message and the exception branch is not reached.
                final Claims n = this.buildPartial();
                if (n.isInitialized()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
            }

            @Override
            public final ClaimsBuilder mergeFrom(final Message message) {
                // Another Claims takes the typed path; other message types go through the
                // superclass's descriptor-based merge.
                if (message instanceof Claims) {
                    return this.mergeFrom((Claims) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final ClaimsBuilder setField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.setField(f_2, o);
                return this;
            }

            @Override
            public final ClaimsBuilder addRepeatedField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.addRepeatedField(f_2, o);
                return this;
            }

            @Override
            public final ClaimsBuilder clone() {
                return super.clone();
            }

            @Override
            public final ClaimsBuilder mergeUnknownFields(final UnknownFieldSet UnknownFieldSet) {
                return super.mergeUnknownFields(UnknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.claimsDescriptor;
            }

            @Override
            public final ClaimsBuilder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                // Delegates to mergeFromStream, which carries the checked-exception handling.
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message holding a repeated field of Claims. Its list may be shared between messages and
     * builders, so code here replaces the list or copies it before appending instead of changing
     * it in place.
     */
    public static final class ClaimList extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ClaimList DEFAULT_INSTANCE = new ClaimList();
        public static final ClaimListParser PARSER = new ClaimListParser();
        public byte memoizedIsInitialized;
        /**
         * Never null: the constructor sets an immutable empty list, and the parser, buildPartial
         * and builder merges replace it with a read-only or shared list.
         */
        public List<Claims> claims;

        public ClaimList(final GeneratedMessageV3.Builder nativeString, final Object accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
            claimListFieldAccessorTable.ensureFieldAccessorsInitialized(ClaimList.class, ClaimListBuilder.class);
            return claimListFieldAccessorTable;
        }

        @Override
        public final ClaimListBuilder toBuilder() {
            // The default instance yields an empty builder; any other list is shared into the
            // builder, which copies it before its first append.
            return (this == ClaimList.DEFAULT_INSTANCE) ? new ClaimListBuilder() : new ClaimListBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return ClaimList.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // No checks apply, so the first call caches 1 and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClaimList)) {
                return super.equals(o);
            }
            final ClaimList claimList = (ClaimList) o;
            // List equality compares element by element in order, so the same claims in a
            // different order are unequal.
            return this.claims.equals(claimList.claims) && this.unknownFields.equals(claimList.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            int n = this.memoizedSize;
            if (n != -1) {
                return n;
            }
            n = 0;
            // Each entry costs a one-byte tag, a length varint and the entry's own size. Example:
            // a Claims with only userId 5 is 2 bytes, so it adds 1 + 1 + 2 = 4.
            for (int i = 0; i < this.claims.size(); ++i) {
                n += CodedOutputStream.computeMessageSize(1, this.claims.get(i));
            }
            return this.memoizedSize = n + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            o = AuthProto.claimListDescriptor.hashCode() + 779;
            // The list's hash is mixed in only when it has entries, so an empty ClaimList's hash
            // depends only on the descriptor and the unknown fields.
            if (this.claims.size() > 0) {
                o = cart.HashCombiner.combineHash(o, 37, 1, 53) + this.claims.hashCode();
            }
            return this.memoizedHashCode = o * 29 + this.unknownFields.hashCode();
        }

        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Entries are written in list order, each as field 1 with a length prefix, matching
            // getSerializedSize.
            for (int i = 0; i < this.claims.size(); ++i) {
                codedOutputStream.writeMessage(1, this.claims.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        protected final ClaimListBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new ClaimListBuilder();
        }

        public static ClaimList getDefaultInstance() {
            return ClaimList.DEFAULT_INSTANCE;
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public ClaimList() {
            this.memoizedIsInitialized = -1;
            // Collections.emptyList() cannot be added to, so ClaimListParser swaps in an ArrayList
            // before adding the first entry.
            this.claims = Collections.emptyList();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return ClaimList.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<ClaimList> getParserForType() {
            return ClaimList.PARSER;
        }

        public static final class ClaimListBuilder extends GeneratedMessageV3.Builder<ClaimListBuilder> implements MessageOrBuilder {
            /**
             * Bit 0 set means claims is a list this builder created and may append to. Clear means
             * the list may be shared with a message and must be copied before any add.
             */
            public int bitField0;
            /**
             * When non-null, buildPartial and mergeFrom use it in place of the plain claims list.
             */
            public RepeatedFieldBuilderV3<Claims, Claims.ClaimsBuilder, MessageOrBuilder> claimsBuilder;
            public List<Claims> claims = Collections.emptyList();

            public ClaimListBuilder() {
                super(null);
                final ClaimList defaultInstance = ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
                claimListFieldAccessorTable.ensureFieldAccessorsInitialized(ClaimList.class, ClaimListBuilder.class);
                return claimListFieldAccessorTable;
            }

            @Override
            public final ClaimListBuilder setUnknownFields(final UnknownFieldSet q) {
                super.setUnknownFields(q);
                this.onChanged();
                return this;
            }

            @Override
            public final ClaimList buildPartial() {
                final ClaimList claimList = new ClaimList(this, null);
                final int bitField0 = this.bitField0;
                // Without a nested builder the plain list is used. If the builder owns a mutable
                // copy, that copy is frozen and bit 0 cleared, so the next merge copies it instead
                // of changing the list the new message now holds.
                if (this.claimsBuilder == null) {
                    if ((bitField0 & 0x1) != 0x0) {
                        this.claims = Collections.unmodifiableList(this.claims);
                        this.bitField0 &= 0xFFFFFFFE;
                    }
                    claimList.claims = this.claims;
                }
                else {
                    // With a nested builder, the message gets the list that builder produces.
                    claimList.claims = this.claimsBuilder.build();
                }
                this.onBuilt();
                return claimList;
            }

            public final ClaimListBuilder mergeFrom(final ClaimList claimList) {
                if (claimList == ClaimList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (this.claimsBuilder == null) {
                    if (!claimList.claims.isEmpty()) {
                        // A builder with no entries adopts the incoming list without copying.
                        // Example: merging 2 claims into an empty builder shares that list, and a
                        // later merge of 3 more then copies into a new ArrayList of 5, because bit
                        // 0 is clear.
                        if (this.claims.isEmpty()) {
                            this.claims = claimList.claims;
                            this.bitField0 &= 0xFFFFFFFE;
                        }
                        else {
                            // copy the shared list before appending to it
                            if ((this.bitField0 & 0x1) == 0x0) {
                                this.claims = new ArrayList<>(this.claims);
                                this.bitField0 |= 0x1;
                            }
                            this.claims.addAll(claimList.claims);
                        }
                        this.onChanged();
                    }
                }
                else if (!claimList.claims.isEmpty()) {
                    // An empty nested builder is discarded and the incoming list adopted, as in
                    // the plain-list path above.
                    if (this.claimsBuilder.isEmpty()) {
                        this.claimsBuilder.dispose();
                        this.claimsBuilder = null;
                        this.claims = claimList.claims;
                        this.bitField0 &= 0xFFFFFFFE;
                        final ClaimList defaultInstance = ClaimList.DEFAULT_INSTANCE;
                        this.claimsBuilder = null;
                    }
                    else {
                        // Otherwise the incoming entries are appended to the nested builder after
                        // its existing ones.
                        this.claimsBuilder.addAllMessages(claimList.claims);
                    }
                }
                // Unknown fields from the merged list are added to this builder's own.
                this.mergeUnknownFields(claimList.unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Same flow as Claims: parse with ClaimList.PARSER, merge the result, and on failure
             * merge the unfinished list before rethrowing.
             */
            public final ClaimListBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    ClaimList partial = null;
                    ClaimList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ClaimList) ClaimList.PARSER.parsePartialFrom(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (ClaimList) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        // keep whatever was read before the failure
                        if (partial != null) {
                            this.mergeFrom(partial);
                        }
                        throw t;
                    }
                    // Merging appends, so reading two ClaimList payloads into one builder
                    // concatenates their entries in the order they were read.
                    this.mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final Message build() {
                final ClaimList n = this.buildPartial();
                if (n.isInitialized()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
            }

            @Override
            public final ClaimListBuilder mergeFrom(final Message message) {
                if (message instanceof ClaimList) {
                    return this.mergeFrom((ClaimList) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final ClaimListBuilder setField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.setField(f_2, o);
                return this;
            }

            @Override
            public final ClaimListBuilder addRepeatedField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.addRepeatedField(f_2, o);
                return this;
            }

            @Override
            public final ClaimListBuilder clone() {
                return super.clone();
            }

            @Override
            public final ClaimListBuilder mergeUnknownFields(final UnknownFieldSet UnknownFieldSet) {
                return super.mergeUnknownFields(UnknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.claimListDescriptor;
            }

            @Override
            public final ClaimListBuilder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message whose payload is one of two alternatives, an error code in field 1 or a ClaimList in
     * field 2. bodyCase records which one is present, and storing one alternative replaces the
     * other.
     */
    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        /**
         * Anonymous parser that fills a new Envelope field by field until end of input or an
         * end-group tag, keeping unrecognised fields in unknownBuilder.
         */
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Envelope envelope = new Envelope();
                    // A null registry fails here, before any bytes are read.
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean booleanValue = false;
                    while (!booleanValue) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // readTag returns 0 at end of input, which falls through to the
                                // stop flag below.
                                final int tag = input.readTag();
                                if (tag != 0) {
                                    // field 1: error code
                                    if (tag == 8) {
                                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The
                                        // raw enum number is stored boxed as an Integer and the
                                        // case switches to 1, dropping any ClaimList read earlier.
                                        final int errCode = input.readEnum();
                                        envelope.bodyCase = 1;
                                        envelope.body = errCode;
                                        continue;
                                    }
                                    // field 2: claim list, merged into an earlier one if present
                                    if (tag == 18) {
                                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). A
                                        // ClaimList already in the body becomes a builder first so
                                        // that a repeated occurrence appends to it; an error code
                                        // held earlier is simply replaced.
                                        ClaimList.ClaimListBuilder existing = null;
                                        if (envelope.bodyCase == 2) {
                                            existing = ((ClaimList) envelope.body).toBuilder();
                                        }
                                        // The parsed list is stored in body at once, so a failure
                                        // in a later field still leaves it in the unfinished
                                        // message.
                                        final MessageLite parsed = (MessageLite) (envelope.body = input.readMessage(ClaimList.PARSER, extensionRegistryLite));
                                        if (existing != null) {
                                            existing.mergeFrom((ClaimList) parsed);
                                            // Example: two field-2 occurrences holding 1 and 2
                                            // claims leave one ClaimList of 3, with the earlier
                                            // entries first.
                                            envelope.body = existing.buildPartial();
                                        }
                                        envelope.bodyCase = 2;
                                        continue;
                                    }
                                    // Unrecognised tags are kept as unknown fields; a false return
                                    // means an end-group tag, which ends this message.
                                    if (unknownBuilder.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                booleanValue = true;
                            } catch (InvalidProtocolBufferException ex) {
                                // The partly filled envelope travels with the exception so a
                                // builder merge can keep it.
                                ex.setUnfinishedMessage(envelope);
                                throw ex;
                            } catch (IOException ex) {
                                // Other I/O failures are wrapped in the protobuf exception so they
                                // carry the unfinished message as well.
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(envelope);
                                throw wrapped;
                            }
                        } catch (Throwable t) {
                            // Unknown fields read so far are attached before rethrowing, so the
                            // unfinished message includes them.
                            envelope.setParsedUnknownFields(unknownBuilder.build());
                            throw t;
                        }
                    }
                    envelope.setParsedUnknownFields(unknownBuilder.build());
                    return envelope;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Holds an Integer when bodyCase is 1, a ClaimList when it is 2, and null when it is 0.
         * Readers cast according to bodyCase, so the two must always change together.
         */
        public Object body;
        public int bodyCase;
        public byte memoizedIsInitialized;

        /**
         * The case starts at 0 here, and buildPartial then sets the body and the case from the
         * builder.
         */
        public Envelope(final GeneratedMessageV3.Builder nativeString, final Object accessor) {
            super(nativeString);
            this.bodyCase = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
            envelopeFieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
            return envelopeFieldAccessorTable;
        }

        /**
         * Returns the empty default, never null, when the payload is an error code or unset.
         */
        public final ClaimList getData() {
            if (this.bodyCase == 2) {
                return (ClaimList) this.body;
            }
            return ClaimList.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 when the payload is not an error code, so a real code of 0 can only be told
         * apart by checking the case.
         */
        public final int getErrCode() {
            if (this.bodyCase == 1) {
                return (Integer) this.body;
            }
            return 0;
        }

        @Override
        public final EnvelopeBuilder toBuilder() {
            return (this == Envelope.DEFAULT_INSTANCE) ? new EnvelopeBuilder() : new EnvelopeBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Envelope.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Envelope)) {
                return super.equals(o);
            }
            final Envelope envelope = (Envelope) o;
            // The payload cases must match before any values are compared; when neither side has a
            // payload, only the unknown fields decide.
            if (!AttributeTypeMapper.areEqual(this.getBodyCase(), envelope.getBodyCase())) {
                return false;
            }
            switch (this.bodyCase) {
                case 1: {
                    if (this.getErrCode() != envelope.getErrCode()) {
                        return false;
                    }
                    break;
                }
                case 2: {
                    if (!this.getData().equals(envelope.getData())) {
                        return false;
                    }
                    break;
                }
            }
            return this.unknownFields.equals(envelope.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            int p = this.memoizedSize;
            if (p != -1) {
                return p;
            }
            p = 0;
            // At most one branch applies because bodyCase holds a single value. Case 1 hands the
            // error code's size to MessageSizes; case 2 adds tag, length prefix and the list's own
            // size.
            if (this.bodyCase == 1) {
                p = MessageSizes.computeIntegerFieldSize((Integer) this.body, 1, 0);
            }
            if (this.bodyCase == 2) {
                p += CodedOutputStream.computeMessageSize(2, (ClaimList) this.body);
            }
            return this.memoizedSize = p + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            o = AuthProto.envelopeDescriptor.hashCode() + 779;
            switch (this.bodyCase) {
                case 1: {
                    o = cart.HashCombiner.combineHash(o, 37, 1, 53) + this.getErrCode();
                    break;
                }
                case 2: {
                    o = cart.HashCombiner.combineHash(o, 37, 2, 53) + this.getData().hashCode();
                    break;
                }
            }
            return this.memoizedHashCode = o * 29 + this.unknownFields.hashCode();
        }

        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // writeInt32 emits the enum number as a varint under field 1, the same form readEnum
            // reads back; a negative number takes ten bytes.
            if (this.bodyCase == 1) {
                codedOutputStream.writeInt32(1, (Integer) this.body);
            }
            if (this.bodyCase == 2) {
                codedOutputStream.writeMessage(2, (ClaimList) this.body);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        protected final EnvelopeBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new EnvelopeBuilder();
        }

        public static Envelope getDefaultInstance() {
            return Envelope.DEFAULT_INSTANCE;
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Used for the default instance and by PARSER; case 0 means no payload.
         */
        public Envelope() {
            this.bodyCase = 0;
            this.memoizedIsInitialized = -1;
        }

        /**
         * Maps the stored case to the value that equals and the builder's mergeFrom pass to
         * AttributeTypeMapper: 0 becomes 3, 1 and 2 stay the same, and any other value gives 0.
         */
        public final int getBodyCase() {
            switch (this.bodyCase) {
                case 0: {
                    return 3;
                }
                case 1: {
                    return 1;
                }
                case 2: {
                    return 2;
                }
                default: {
                    return 0;
                }
            }
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Envelope> getParserForType() {
            return Envelope.PARSER;
        }

        public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder<EnvelopeBuilder> implements MessageOrBuilder {
            /**
             * Boxed error code or ClaimList, paired with bodyCase exactly as in Envelope.
             */
            public Serializable body;
            public int bodyCase;

            public EnvelopeBuilder() {
                super(null);
                this.bodyCase = 0;
                final Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
                envelopeFieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
                return envelopeFieldAccessorTable;
            }

            @Override
            public final EnvelopeBuilder setUnknownFields(final UnknownFieldSet q) {
                super.setUnknownFields(q);
                this.onChanged();
                return this;
            }

            @Override
            public final Envelope buildPartial() {
                // The body reference is handed over as is. bodyCase is copied in every case, so
                // case 0 yields an Envelope with a null body.
                final Envelope envelope = new Envelope(this, null);
                if (this.bodyCase == 1) {
                    envelope.body = this.body;
                }
                if (this.bodyCase == 2) {
                    envelope.body = this.body;
                }
                envelope.bodyCase = this.bodyCase;
                this.onBuilt();
                return envelope;
            }

            public final EnvelopeBuilder mergeFrom(final Envelope envelope) {
                if (envelope == Envelope.DEFAULT_INSTANCE) {
                    return this;
                }
                // The branch that reads getData combines claim lists and the branch that reads
                // getErrCode copies the code; for any other ordinal, only unknown fields are
                // merged.
                switch (AttributeTypeMapper.ordinal(envelope.getBodyCase())) {
                    case 1: {
                        final ClaimList data = envelope.getData();
                        // If this builder already holds a non-default ClaimList, a new list is
                        // built with the existing entries first and the incoming ones appended.
                        // Example: holding 2 claims and merging 1 gives 3, while an error code
                        // held before is simply replaced by the list.
                        if (this.bodyCase == 2) {
                            if (this.body != ClaimList.DEFAULT_INSTANCE) {
                                this.body = ClaimList.DEFAULT_INSTANCE.toBuilder().mergeFrom((ClaimList) this.body).mergeFrom(data).buildPartial();
                            }
                            else {
                                this.body = data;
                            }
                        }
                        else {
                            this.body = data;
                        }
                        this.onChanged();
                        // The case is set to 2 whichever path stored the list.
                        this.bodyCase = 2;
                        break;
                    }
                    case 0: {
                        final int errCode = envelope.getErrCode();
                        // An incoming error code replaces whatever this builder held, including a
                        // ClaimList.
                        this.bodyCase = 1;
                        this.body = errCode;
                        this.onChanged();
                        break;
                    }
                }
                // Unknown fields are merged even when the incoming envelope has no payload.
                this.mergeUnknownFields(envelope.unknownFields);
                this.onChanged();
                return this;
            }

            public final EnvelopeBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Envelope partial = null;
                    Envelope parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Same flow as the other builders: parse with Envelope.PARSER, merge
                            // the result, and on failure merge the unfinished envelope before
                            // rethrowing.
                            parsed = (Envelope) Envelope.PARSER.parsePartialFrom(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (Envelope) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        // keep whatever was read before the failure
                        if (partial != null) {
                            this.mergeFrom(partial);
                        }
                        throw t;
                    }
                    this.mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final Message build() {
                final Envelope n = this.buildPartial();
                if (n.isInitialized()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
            }

            @Override
            public final EnvelopeBuilder mergeFrom(final Message message) {
                if (message instanceof Envelope) {
                    return this.mergeFrom((Envelope) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final EnvelopeBuilder setField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.setField(f_2, o);
                return this;
            }

            @Override
            public final EnvelopeBuilder addRepeatedField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.addRepeatedField(f_2, o);
                return this;
            }

            @Override
            public final EnvelopeBuilder clone() {
                return super.clone();
            }

            @Override
            public final EnvelopeBuilder mergeUnknownFields(final UnknownFieldSet UnknownFieldSet) {
                return super.mergeUnknownFields(UnknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.envelopeDescriptor;
            }

            @Override
            public final EnvelopeBuilder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Wraps a single TokenData message as field 1. A null token field means the field is absent,
     * which hasToken reports and serialization respects.
     */
    public static final class Token extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Token DEFAULT_INSTANCE = new Token();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Token token = new Token();
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
                    boolean booleanValue = false;
                    while (!booleanValue) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                final int tag = input.readTag();
                                if (tag != 0) {
                                    // field 1: token data, merged into an earlier one if present
                                    if (tag == 10) {
                                        // Tag 10 is field 1, length-delimited. A TokenData from an
                                        // earlier occurrence becomes a builder, so the new one is
                                        // merged into it with mergeData instead of replacing it.
                                        TokenProto.TokenData.TokenDataBuilder existing = null;
                                        final TokenProto.TokenData current = token.token;
                                        if (current != null) {
                                            existing = current.toBuilder();
                                        }
                                        // Stored at once, so the value is kept in the unfinished
                                        // message if a later read fails.
                                        final TokenProto.TokenData parsed = token.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, extensionRegistryLite);
                                        if (existing != null) {
                                            existing.mergeData(parsed);
                                            token.token = existing.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (unknownBuilder.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                // Reached on tag 0 or an end-group tag, ending the loop.
                                booleanValue = true;
                            } catch (InvalidProtocolBufferException ex) {
                                ex.setUnfinishedMessage(token);
                                throw ex;
                            } catch (IOException ex) {
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.setUnfinishedMessage(token);
                                throw wrapped;
                            }
                        } catch (Throwable t) {
                            token.setParsedUnknownFields(unknownBuilder.build());
                            throw t;
                        }
                    }
                    token.setParsedUnknownFields(unknownBuilder.build());
                    return token;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Null means absent; getToken substitutes the default instance for reading.
         */
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized;

        public Token(final GeneratedMessageV3.Builder nativeString, final Object accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
            tokenFieldAccessorTable.ensureFieldAccessorsInitialized(Token.class, TokenBuilder.class);
            return tokenFieldAccessorTable;
        }

        public final TokenProto.TokenData getToken() {
            // Never returns null, so use hasToken to tell an absent token from a present but empty
            // one.
            return (this.token == null) ? TokenProto.TokenData.defaultInstance : this.token;
        }

        @Override
        public final TokenBuilder toBuilder() {
            return (this == Token.DEFAULT_INSTANCE) ? new TokenBuilder() : new TokenBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Token.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Token)) {
                return super.equals(o);
            }
            final Token token = (Token) o;
            // Presence must match first; two messages without a token are compared only by their
            // unknown fields.
            return this.hasToken() == token.hasToken() && (!this.hasToken() || this.getToken().equals(token.getToken())) && this.unknownFields.equals(token.unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            int n = this.memoizedSize;
            if (n != -1) {
                return n;
            }
            n = 0;
            // Presence, not content, decides whether the field is written. Example: a token set to
            // an empty TokenData still costs 2 bytes, one tag byte and a zero length.
            if (this.token != null) {
                n += CodedOutputStream.computeMessageSize(1, this.getToken());
            }
            return this.memoizedSize = n + this.unknownFields.getSerializedSize();
        }

        @Override
        public final int hashCode() {
            int o = this.memoizedHashCode;
            if (o != 0) {
                return o;
            }
            o = AuthProto.tokenDescriptor.hashCode() + 779;
            if (this.hasToken()) {
                o = cart.HashCombiner.combineHash(o, 37, 1, 53) + this.getToken().hashCode();
            }
            return this.memoizedHashCode = o * 29 + this.unknownFields.hashCode();
        }

        @Override
        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            if (this.token != null) {
                codedOutputStream.writeMessage(1, this.getToken());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        protected final TokenBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new TokenBuilder();
        }

        public static Token getDefaultInstance() {
            return Token.DEFAULT_INSTANCE;
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public Token() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Returns an empty builder, the same as calling toBuilder on the default instance.
         */
        public static TokenBuilder newBuilder() {
            return new TokenBuilder();
        }

        public final boolean hasToken() {
            return this.token != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Token.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Parser<Token> getParserForType() {
            return Token.PARSER;
        }

        /**
         * Mutable counterpart holding one TokenData reference; buildPartial hands that reference
         * to the new Token.
         */
        public static final class TokenBuilder extends GeneratedMessageV3.Builder<TokenBuilder> implements MessageOrBuilder {
            public TokenProto.TokenData token;

            public TokenBuilder() {
                super(null);
                final Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
                tokenFieldAccessorTable.ensureFieldAccessorsInitialized(Token.class, TokenBuilder.class);
                return tokenFieldAccessorTable;
            }

            @Override
            public final TokenBuilder setUnknownFields(final UnknownFieldSet q) {
                super.setUnknownFields(q);
                this.onChanged();
                return this;
            }

            @Override
            public final Token build() {
                // Token.isInitialized caches true on a new instance, so the built message is
                // returned.
                final Token n = this.buildPartial();
                if (n.isInitialized()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
            }

            @Override
            public final Token buildPartial() {
                final Token token = new Token(this, null);
                token.token = this.token;
                this.onBuilt();
                return token;
            }

            /**
             * Accepts null, which clears the token so that the built message reports hasToken
             * false.
             */
            public final TokenBuilder setToken(final TokenProto.TokenData value) {
                this.token = value;
                this.onChanged();
                return this;
            }

            /**
             * A present token is combined with one already in the builder through MessageMerger,
             * or taken as is when the builder has none. An absent token leaves the builder's value
             * untouched.
             */
            public final TokenBuilder mergeFrom(final Token token) {
                if (token == Token.DEFAULT_INSTANCE) {
                    return this;
                }
                if (token.hasToken()) {
                    final TokenProto.TokenData token2 = token.getToken();
                    if (this.token != null) {
                        this.token = MessageMerger.mergeMessages(this.token, token2);
                    }
                    else {
                        this.token = token2;
                    }
                    this.onChanged();
                }
                this.mergeUnknownFields(token.unknownFields);
                this.onChanged();
                return this;
            }

            public final TokenBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Token partial = null;
                    Token parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Parses a whole Token with PARSER; on failure the unfinished token is
                            // merged before the error is rethrown.
                            parsed = (Token) Token.PARSER.parsePartialFrom(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (Token) ex.getUnfinishedMessage();
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        // keep whatever was read before the failure
                        if (partial != null) {
                            this.mergeFrom(partial);
                        }
                        throw t;
                    }
                    this.mergeFrom(parsed);
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final TokenBuilder mergeFrom(final Message message) {
                if (message instanceof Token) {
                    return this.mergeFrom((Token) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final TokenBuilder setField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.setField(f_2, o);
                return this;
            }

            @Override
            public final TokenBuilder addRepeatedField(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.addRepeatedField(f_2, o);
                return this;
            }

            @Override
            public final TokenBuilder clone() {
                return super.clone();
            }

            @Override
            public final TokenBuilder mergeUnknownFields(final UnknownFieldSet UnknownFieldSet) {
                return super.mergeUnknownFields(UnknownFieldSet);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return AuthProto.tokenDescriptor;
            }

            @Override
            public final TokenBuilder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
