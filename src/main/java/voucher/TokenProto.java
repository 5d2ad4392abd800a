/*
 * Defines nine message classes for one descriptor file, together with the static descriptors and
 * field accessor tables they use for reflection. The class initializer builds the file descriptor
 * from the embedded descriptor data and three dependency descriptors. It then takes each message
 * descriptor by its position and wraps it in an accessor table, which the matching nested class
 * returns from internalGetFieldAccessorTable. Four classes hold a two-member one-of in value_ and
 * valueCase_; the other five hold one or two optional fields, where a null sub-message means
 * absent. Bytes come in through a parser, seven of them inline, which loops over wire tags and
 * keeps unrecognised fields, and go out through writeTo, whose output must match
 * getSerializedSize. Builders gather values, merge other instances field by field and hand their
 * fields to a new message in buildPartial, and toBuilder copies a message out through the same
 * merge methods.
 */
package voucher;

import app.address.LanguageProto;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import app.identity.grpc.TokenProto.TokenData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import app.voucher3.DataMessageParser;
import app.voucher3.PolicyHolderParser;
import zennorex.ValueOuterClass;
import zennorex.ValueOuterClass.Value;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Only static state lives at this level: the file descriptor, one descriptor and one accessor
 * table per nested message class, and the static initializer that fills them. The nested classes
 * read these statics at run time, so this class must finish initializing before any of their
 * reflective accessors are used.
 */
public final class TokenProto {
    /** The file descriptor of src/main/proto/voucher/policy.proto, as protoc writes it. */
    private static String[] descriptorData() {
        // A new array is built on each call and read only once, by the initializer of
        // dataUnionDescriptor. The library joins the pieces and parses them as the serialized
        // descriptor, so the text must stay exactly as it is. The order of message types inside it
        // decides which index each nested class's descriptor is fetched with below.
        return new String[]{
                "\n\024voucher/policy.proto\022\020metro.alvelia.v1" +
                "\032\032app/address/language.proto\032\035app/identi" +
                "ty/grpc/token.proto\032\024zennorex/value.prot" +
                "o\"l\n\027CanManagePolicyResponse\0226\n\ttoken_er" +
                "r\030\001 \001(\0162!.app.identity.grpc.TokenErrorCo" +
                "deH\000\022\016\n\004data\030\002 \001(\010H\000B\t\n\007payload\"~\n\037GetUn" +
                "approvedPolicyFlagResponse\0226\n\ttoken_err\030" +
                "\001 \001(\0162!.app.identity.grpc.TokenErrorCode" +
                "H\000\022\030\n\016pending_policy\030\002 \001(\010H\000B\t\n\007payload\"" +
                "g\n\024ApprovePolicyRequest\022+\n\005token\030\001 \001(\0132\034" +
                ".app.identity.grpc.TokenData\022\"\n\tpolicy_i" +
                "d\030\002 \001(\0132\017.zennorex.Value\"\352\001\n\025ApprovePoli" +
                "cyResponse\0226\n\ttoken_err\030\001 \001(\0162!.app.iden" +
                "tity.grpc.TokenErrorCodeH\000\022K\n\010perm_err\030\002" +
                " \001(\01627.metro.alvelia.v1.ApprovePolicyRes" +
                "ponse.PermissionErrorH\000\"A\n\017PermissionErr" +
                "or\022\034\n\030UNKNOWN_PERMISSION_ERROR\020\000\022\020\n\014UNAU" +
                "THORIZED\020\001B\t\n\007payload\"M\n\036GetUnapprovedPo" +
                "licyFlagRequest\022+\n\005token\030\001 \001(\0132\034.app.ide" +
                "ntity.grpc.TokenData\"n\n\032GetUnapprovedPol" +
                "icyRequest\022+\n\005token\030\001 \001(\0132\034.app.identity" +
                ".grpc.TokenData\022#\n\004lang\030\002 \001(\0162\025.app.addr" +
                "ess.Language\"\226\001\n\033GetUnapprovedPolicyResp" +
                "onse\0226\n\ttoken_err\030\001 \001(\0162!.app.identity.g" +
                "rpc.TokenErrorCodeH\000\0224\n\006policy\030\002 \001(\0132\".m" +
                "etro.alvelia.v1.UnapprovedPolicyH\000B\t\n\007pa" +
                "yload\"<\n\020UnapprovedPolicy\022(\n\006policy\030\001 \001(" +
                "\0132\030.metro.alvelia.v1.Policy\"3\n\006Policy\022\033\n" +
                "\002id\030\001 \001(\0132\017.zennorex.Value\022\014\n\004data\030\002 \001(\014" +
                "2\301\003\n\rAlveLiaPolicy\022Z\n\017CanManagePolicy\022\034." +
                "app.identity.grpc.TokenData\032).metro.alve" +
                "lia.v1.CanManagePolicyResponse\022~\n\027GetUna" +
                "pprovedPolicyFlag\0220.metro.alvelia.v1.Get" +
                "UnapprovedPolicyFlagRequest\0321.metro.alve" +
                "lia.v1.GetUnapprovedPolicyFlagResponse\022`" +
                "\n\rApprovePolicy\022&.metro.alvelia.v1.Appro" +
                "vePolicyRequest\032\'.metro.alvelia.v1.Appro" +
                "vePolicyResponse\022r\n\023GetUnapprovedPolicy\022" +
                ",.metro.alvelia.v1.GetUnapprovedPolicyRe" +
                "quest\032-.metro.alvelia.v1.GetUnapprovedPo" +
                "licyResponseB\025\n\007voucherB\nTokenProtob\006pro" +
                "to3"
        };
    }

    /**
     * Not final, because it is assigned inside the initializer expression of dataUnionDescriptor
     * rather than in its own declaration. Until that expression has run it is null, and the static
     * block below reads it for every other descriptor.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Static initializers run in the order they appear, so this runs before the static block. It
     * builds the file descriptor against the language, identity token and value file descriptors,
     * stores it in fileDescriptor as a side effect, and returns message type 0, which DataUnion
     * uses. Reading the three dependency fields here also loads their classes, whose own
     * descriptors must be complete at this point.
     */
    public static final Descriptors.Descriptor dataUnionDescriptor = (TokenProto.fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData(),
            new Descriptors.FileDescriptor[]{LanguageProto.fileDescriptor, app.identity.grpc.TokenProto.fileDescriptor, ValueOuterClass.fileDescriptor})).getMessageTypes().get(0);
    /**
     * Each descriptor and accessor-table pair serves the nested class with the same name stem. The
     * descriptors are fixed once in this initializer, while each table is filled lazily the first
     * time its class calls ensureFieldAccessorsInitialized.
     */
    public static final GeneratedMessageV3.FieldAccessorTable dataUnionTable;
    public static final Descriptors.Descriptor pendingPolicyUnionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pendingPolicyUnionTable;
    public static final Descriptors.Descriptor tokenMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenMessageTable;
    public static final Descriptors.Descriptor permErrUnionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable permErrUnionTable;
    public static final Descriptors.Descriptor tokenHolderDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenHolderTable;
    public static final Descriptors.Descriptor langTokenDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable langTokenTable;
    public static final Descriptors.Descriptor policyUnionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable policyUnionTable;
    public static final Descriptors.Descriptor policyHolderDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable policyHolderTable;
    public static final Descriptors.Descriptor dataMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable dataMessageTable;

    static {
        // Names for the reflective accessor lookup, in the order the library expects: the two
        // fields of DataUnion in field order, then one name for the one-of whose case DataUnion
        // keeps in valueCase_. The array length must equal the descriptor's field count plus its
        // one-of count, or building the accessors fails.
        String[] dataUnionFields = {"TokenErr", "Data", "Payload"};
        dataUnionTable = new GeneratedMessageV3.FieldAccessorTable(dataUnionDescriptor, dataUnionFields);
        // Descriptors are taken by position: 1 for PendingPolicyUnion, then 2 TokenMessage, 3
        // PermErrUnion, 4 TokenHolder, 5 LangToken, 6 PolicyUnion, 7 PolicyHolder and 8
        // DataMessage. Inserting or reordering a message type in the descriptor data shifts these
        // positions and pairs a class with another type's descriptor.
        pendingPolicyUnionDescriptor = fileDescriptor.getMessageTypes().get(1);
        String[] pendingPolicyUnionFields = {"TokenErr", "PendingPolicy", "Payload"};
        pendingPolicyUnionTable = new GeneratedMessageV3.FieldAccessorTable(pendingPolicyUnionDescriptor, pendingPolicyUnionFields);
        tokenMessageDescriptor = fileDescriptor.getMessageTypes().get(2);
        String[] tokenMessageFields = {"Token", ""};
        tokenMessageTable = new GeneratedMessageV3.FieldAccessorTable(tokenMessageDescriptor, tokenMessageFields);
        permErrUnionDescriptor = fileDescriptor.getMessageTypes().get(3);
        // PermErrUnion follows the same layout as the other unions: its two members, TokenErr and
        // PermErr, then the one-of name.
        String[] permErrUnionFields = {"TokenErr", "PermErr", "Payload"};
        permErrUnionTable = new GeneratedMessageV3.FieldAccessorTable(permErrUnionDescriptor, permErrUnionFields);
        // TokenHolder has one field and no one-of, so one name suffices; PolicyHolder below has
        // the same shape.
        tokenHolderDescriptor = fileDescriptor.getMessageTypes().get(4);
        String[] tokenHolderFields = {"Token"};
        tokenHolderTable = new GeneratedMessageV3.FieldAccessorTable(tokenHolderDescriptor, tokenHolderFields);
        langTokenDescriptor = fileDescriptor.getMessageTypes().get(5);
        // Token comes first and Lang second, matching field numbers 1 and 2, which LangToken's
        // parser reads.
        String[] langTokenFields = {"Token", "Lang"};
        langTokenTable = new GeneratedMessageV3.FieldAccessorTable(langTokenDescriptor, langTokenFields);
        policyUnionDescriptor = fileDescriptor.getMessageTypes().get(6);
        String[] policyUnionFields = {"TokenErr", "Policy", "Payload"};
        policyUnionTable = new GeneratedMessageV3.FieldAccessorTable(policyUnionDescriptor, policyUnionFields);
        policyHolderDescriptor = fileDescriptor.getMessageTypes().get(7);
        String[] policyHolderFields = {"Policy"};
        policyHolderTable = new GeneratedMessageV3.FieldAccessorTable(policyHolderDescriptor, policyHolderFields);
        dataMessageDescriptor = fileDescriptor.getMessageTypes().get(8);
        String[] dataMessageFields = {"", "Data"};
        dataMessageTable = new GeneratedMessageV3.FieldAccessorTable(dataMessageDescriptor, dataMessageFields);
        // Touches the dependency descriptors so their classes get initialized.
        Descriptors.Descriptor tokenDataDescriptor = app.identity.grpc.TokenProto.dataDescriptor;
        Descriptors.Descriptor valueDescriptor = ValueOuterClass.valueDescriptor;
        Descriptors.FileDescriptor languageDescriptor = LanguageProto.fileDescriptor;
    }

    /**
     * Message holding at most one of two members in value_: TokenErr, an enum number boxed as
     * Integer under valueCase_ 1, or PendingPolicy, a Boolean under valueCase_ 2. With valueCase_
     * 0 neither is set and value_ is null. The getters, writeTo and getSerializedSize all test
     * valueCase_ before casting value_, so the two fields must always change together.
     */
    public static final class PendingPolicyUnion extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * The parent passed in is ignored. The builder returned has no parent, just like one from
         * the public constructor, so its changes notify nobody.
         */
        @Override
        protected final PendingPolicyUnion.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PendingPolicyUnion.Builder();
        }
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with valueCase_ 0. Merge methods compare against it by identity
         * and return at once, and toBuilder skips the merge for it. A separately built empty
         * instance takes the slower path with the same result.
         */
        public static final PendingPolicyUnion defaultInstance = new PendingPolicyUnion();
        /**
         * Reads one PendingPolicyUnion from a coded stream. Tags it knows fill the one-of; any
         * other field is kept in the unknown field set and written back by writeTo, so fields this
         * class does not know survive a parse and write.
         */
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PendingPolicyUnion message = new PendingPolicyUnion();
                    // The registry must not be null even though no extension is looked up. A null
                    // registry throws here, before any byte is read, and leaves through the outer
                    // catch.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // readTag returns 0 at the end of input, which ends the loop. A
                                // tag packs the field number and wire type as number * 8 + type,
                                // so 8 is field 1 and 16 is field 2, both with wire type 0, a
                                // varint.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        // readEnum returns the raw number without checking it
                                        // against the enum, so an unlisted TokenErr value is kept
                                        // and written back unchanged.
                                        int tokenErr = input.readEnum();
                                        message.valueCase_ = 1;
                                        message.value_ = tokenErr;
                                        continue;
                                    }
                                    // Whichever member comes last in the input wins, as a one-of
                                    // requires: input holding tag 8 and then tag 16 ends with
                                    // valueCase_ 2 and the boolean. Here value_ is set before
                                    // valueCase_, the reverse of the branch above; nothing reads
                                    // the message until the loop ends, so the order does not
                                    // matter.
                                    if (tag == 16) {
                                        message.value_ = input.readBool();
                                        message.valueCase_ = 2;
                                        continue;
                                    }
                                    // Every other tag is stored in the unknown field set.
                                    // mergeFieldFrom returns false only for an end-group tag,
                                    // which, like tag 0, stops the loop.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message rides on the exception so that
                                // Builder.mergeFrom can still merge the fields read before the
                                // failure.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                // Plain I/O failures are wrapped so callers see one exception
                                // type, again carrying the partial message. Builder.mergeFrom
                                // later recovers the original IOException with unwrapIOException.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Attaching the unknown fields before rethrowing makes the unfinished
                            // message on the exception include them too; the normal exit below
                            // does the same once the loop ends.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    // sneakyThrow itself throws, so the throw in front of it is never reached and
                    // only marks the path as ending. This lets the checked parse exception leave a
                    // method whose override declares none.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at run time, so the same exception object,
                // with its own type and stack trace, is what propagates.
                throw (T) thrown;
            }
        };
        /**
         * Boxed Integer for case 1, Boolean for case 2, null for case 0. The builder and the
         * parser write it only together with valueCase_.
         */
        public Object value_;
        public int valueCase_ = 0;
        /**
         * -1 means not yet computed; isInitialized stores 1 on its first call.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Called by Builder.buildPartial, which then copies the one-of into the result. The
         * library constructor takes the builder's unknown fields, so they carry over without a
         * separate copy.
         */
        public PendingPolicyUnion(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = pendingPolicyUnionTable;
            // The table is shared by all instances and builders of this class. The library fills
            // it by reflection on the first call, matching the names given in the static block to
            // accessor methods, and later calls return at once.
            table.ensureFieldAccessorsInitialized(PendingPolicyUnion.class, (Class) PendingPolicyUnion.Builder.class);
            return table;
        }

        /**
         * False is returned both when PendingPolicy is false and when another member or none is
         * set; use getValueCase to tell them apart.
         */
        public final boolean getPendingPolicy() {
            if (valueCase_ == 2) {
                return (Boolean) value_;
            }
            return false;
        }

        /**
         * 0 is returned unless case 1 is active, so a TokenErr of 0 and an unset member look the
         * same here.
         */
        public final int getTokenErr() {
            if (valueCase_ == 1) {
                return (Integer) value_;
            }
            return 0;
        }

        @Override
        public final PendingPolicyUnion.Builder toBuilder() {
            PendingPolicyUnion.Builder builder;
            // Both branches start from an empty builder. The default instance has nothing to copy,
            // so only other instances are merged in, bringing their one-of member and unknown
            // fields.
            if (this == defaultInstance) {
                builder = new PendingPolicyUnion.Builder();
            } else {
                builder = new PendingPolicyUnion.Builder();
                builder.mergePendingPolicyUnion(this);
            }
            return builder;
        }

        /**
         * Returns an empty builder, because toBuilder on the default instance skips the merge.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * No field is required, so the cache only ever receives 1 here and the result is true. The
         * 0 branch answers false only if something outside this method has stored 0 in the public
         * cache field.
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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An argument that is not a PendingPolicyUnion is handed to the library's equals. For
            // two PendingPolicyUnion instances the value cases must match first.
            if (!(obj instanceof PendingPolicyUnion)) {
                return super.equals(obj);
            }
            PendingPolicyUnion other = (PendingPolicyUnion) obj;
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            // Equal cases were confirmed above, so only the active member is compared. With both
            // cases 0 the comparison falls straight through to the unknown fields.
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2 && getPendingPolicy() != other.getPendingPolicy()) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * memoizedSize comes from the library base and starts at -1, so the first call computes
         * and stores the size and later calls return it. The cache is never reset here, so the
         * fields must not change after the first call.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (valueCase_ == 1) {
                // The enum member is sized through MessageSizes with field number 1 and 0 as the
                // starting total. With no member active, only the unknown fields count.
                size = MessageSizes.computeIntegerFieldSize((Integer) value_, 1, 0);
            }
            if (valueCase_ == 2) {
                // A bool field costs one tag byte and one value byte, so an instance holding
                // PendingPolicy, true or false, and no unknown fields sizes to 2. A false value is
                // still counted because an active one-of member is always written.
                size += CodedOutputStream.computeBoolSize(2, (Boolean) value_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        /**
         * memoizedHashCode 0 means not computed, so a hash that works out to exactly 0 is
         * recomputed on each call. The hash starts from the descriptor's hash, folds in the active
         * member's field number and value through HashCombiner, then is multiplied by 29 with the
         * unknown fields' hash added.
         */
        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = pendingPolicyUnionDescriptor.hashCode() + 779;
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2) {
                    // Internal.hashBoolean maps true and false to fixed numbers, so equal
                    // instances hash equally whichever Boolean object they hold.
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + Internal.hashBoolean(getPendingPolicy());
                }
            } else {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getTokenErr();
            }
            return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
        }

        /**
         * Writes only the active member, then the unknown fields. TokenErr goes out with
         * writeInt32, which writes the same varint an enum write would. The byte count must agree
         * with getSerializedSize, which callers use for buffers and length prefixes.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeInt32(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                output.writeBool(2, (Boolean) value_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Used for the default instance and by the parser: valueCase_ 0 and value_ null, so it
         * starts with no member set.
         */
        public PendingPolicyUnion() {}

        // 1 = TokenErr, 2 = PendingPolicy, 3 = not set, 0 = unknown case.
        public final int getValueCase() {
            // Example: valueCase_ 5 fails every test and gives 0, while valueCase_ 0 takes the
            // outer else and gives 3.
            int valueCase = this.valueCase_;
            int result = 2;
            if (valueCase != 0) {
                if (valueCase != 1) {
                    if (valueCase != 2) {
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
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<PendingPolicyUnion> getParserForType() {
            return parser;
        }

        /**
         * Builds PendingPolicyUnion messages under the same one-of rule: value_ and valueCase_
         * change together, and a later set replaces the earlier member. buildPartial hands the
         * boxed value to the message by reference, and Integer and Boolean objects cannot change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Object value_;
            public int valueCase_ = 0;

            /**
             * The builder has no parent, so onChanged has no parent to notify.
             */
            public Builder() {
                super(null);
                PendingPolicyUnion instance = PendingPolicyUnion.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = pendingPolicyUnionTable;
                table.ensureFieldAccessorsInitialized(PendingPolicyUnion.class, (Class) PendingPolicyUnion.Builder.class);
                return table;
            }

            /**
             * Replaces the builder's unknown fields outright; mergeUnknownFields is the call that
             * combines them.
             */
            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Makes the message without the isInitialized check that build adds. Cases 1 and 2
             * copy value_ alike, while case 0 copies nothing and the result's value_ stays null,
             * matching its valueCase_ of 0.
             */
            @Override
            public final PendingPolicyUnion buildPartial() {
                PendingPolicyUnion result = new PendingPolicyUnion(this);
                int valueCase = this.valueCase_;
                if (valueCase == 1) {
                    result.value_ = value_;
                }
                if (valueCase == 2) {
                    result.value_ = value_;
                }
                result.valueCase_ = valueCase;
                onBuilt();
                return result;
            }

            public final PendingPolicyUnion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PendingPolicyUnion partial = null;
                    PendingPolicyUnion parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PendingPolicyUnion) PendingPolicyUnion.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // unwrapIOException returns the wrapped IOException if the parser
                            // wrapped one, otherwise the parse exception itself.
                            partial = (PendingPolicyUnion) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // partial stays null when the failure was not a parse exception, for
                        // example a runtime exception inside the parser, and then nothing is
                        // merged.
                        if (partial != null) {
                            mergePendingPolicyUnion(partial);
                        }
                        throw e;
                    }
                    mergePendingPolicyUnion(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Copies the other message's active member into this builder, replacing whichever
             * member was set here, and merges its unknown fields. Only the shared default instance
             * is skipped outright; any other empty instance runs through and adds only its empty
             * unknown fields.
             */
            public final PendingPolicyUnion.Builder mergePendingPolicyUnion(PendingPolicyUnion other) {
                if (other == PendingPolicyUnion.defaultInstance) {
                    return this;
                }
                // AttributeTypeMapper.ordinal is applied to the case number from getValueCase.
                // Ordinal 0 is handled as TokenErr and ordinal 1 as PendingPolicy; any other
                // ordinal leaves this builder's one-of as it was.
                int caseOrdinal = AttributeTypeMapper.ordinal(other.getValueCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        boolean pendingPolicy = other.getPendingPolicy();
                        valueCase_ = 2;
                        value_ = pendingPolicy;
                        onChanged();
                    }
                } else {
                    int tokenErr = other.getTokenErr();
                    valueCase_ = 1;
                    value_ = tokenErr;
                    onChanged();
                }
                // Unknown fields are merged rather than replaced, for every non-default input,
                // whether or not a member was copied.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds and then checks isInitialized, throwing the library's uninitialized-message
             * exception if it fails.
             */
            @Override
            public final Message build() {
                PendingPolicyUnion result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * A PendingPolicyUnion takes the typed merge above. Any other message goes to the
             * library's reflective merge, which rejects a message whose descriptor differs from
             * this type's.
             */
            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof PendingPolicyUnion) {
                    mergePendingPolicyUnion((PendingPolicyUnion) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Delegates to the reflective setter, which resolves the field through the accessor
             * table; the override only returns this builder.
             */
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

            /**
             * The library's clone returns a builder of the same type, so the cast holds.
             */
            @Override
            public final PendingPolicyUnion.Builder clone() {
                return (PendingPolicyUnion.Builder) super.clone();
            }

            @Override
            public final PendingPolicyUnion.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PendingPolicyUnion.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PendingPolicyUnion.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return pendingPolicyUnionDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with one optional TokenData in field 1. A null token_ means the field is absent:
     * hasToken reports that, getToken then returns TokenData's default instance, and writeTo and
     * getSerializedSize leave the field out. A token that is present but empty still counts as
     * set.
     */
    public static final class TokenHolder extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * As in the other classes, the parent is not passed on to the builder.
         */
        @Override
        protected final TokenHolder.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TokenHolder.Builder();
        }
        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with token_ null, which toBuilder and mergeTokenHolder recognise by
         * identity.
         */
        public static final TokenHolder defaultInstance = new TokenHolder();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TokenHolder message = new TokenHolder();
                    // A null registry is rejected here; a non-null one is passed on to the nested
                    // TokenData read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // Tag 0 marks end of input. Tag 10 is field 1 with wire type 2,
                                // length-delimited: 1 * 8 + 2.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // When field 1 appears more than once, the earlier token
                                        // is turned into a builder before the new one is read. The
                                        // new token is merged into it with mergeData, and the
                                        // merged result replaces token_, so repeated occurrences
                                        // combine rather than the last one winning.
                                        TokenData.TokenDataBuilder subBuilder = null;
                                        TokenData current = message.token_;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        // readMessage reads the length prefix and parses that many
                                        // bytes with TokenData's parser. The result is stored at
                                        // once and replaced just below only when there was an
                                        // earlier token.
                                        TokenData token = message.token_ = (TokenData) input.readMessage(TokenData.parser, extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeData(token);
                                            message.token_ = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Unrecognised tags go to the unknown field set; an end-group
                                    // tag makes mergeFieldFrom return false and ends the loop.
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // The message read so far, with whatever token it holds, travels
                                // with the exception.
                                e.setUnfinishedMessage(message);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(message);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // Unknown fields are attached on failure as well as on success.
                            message.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    message.unknownFields = unknownFields.build();
                    return message;
                } catch (Throwable thrown) {
                    // Checked exceptions leave through sneakyThrow, since the override declares
                    // none.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Null until a token is read or merged. Presence is tested by null, not by content.
         */
        public TokenData token_;
        public byte memoizedIsInitialized = -1;

        /**
         * Used by the builder's buildPartial, which sets token_ afterwards; the library
         * constructor brings over the builder's unknown fields.
         */
        public TokenHolder(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = tokenHolderTable;
            table.ensureFieldAccessorsInitialized(TokenHolder.class, (Class) TokenHolder.Builder.class);
            return table;
        }

        /**
         * Never returns null. Callers that need to know whether the field was sent must ask
         * hasToken.
         */
        public final TokenData getToken() {
            TokenData token = this.token_;
            return token == null ? TokenData.defaultInstance : token;
        }

        @Override
        public final TokenHolder.Builder toBuilder() {
            TokenHolder.Builder builder;
            // Any instance other than the default is copied in through mergeTokenHolder. On an
            // empty builder that merge takes the same TokenData object rather than rebuilding it.
            if (this == defaultInstance) {
                builder = new TokenHolder.Builder();
            } else {
                builder = new TokenHolder.Builder();
                builder.mergeTokenHolder(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        /**
         * Only the cached flag is consulted; the token's own initialization is not checked.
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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenHolder)) {
                return super.equals(obj);
            }
            TokenHolder other = (TokenHolder) obj;
            // Presence is compared before content, so an absent token and a token set to
            // TokenData's default instance are not equal.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            // Unknown fields are part of equality, so two holders with the same token but
            // different unknown fields differ.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // Cached in the library's memoizedSize after the first call, -1 until then.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // A present token costs the tag byte for field 1, a varint length and the token's own
            // size; an absent one costs nothing.
            size = token_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getToken()) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            // As elsewhere, 0 in memoizedHashCode means not yet computed.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = tokenHolderDescriptor.hashCode() + 779;
            // The token's field number and hash are folded in only when it is present. The result
            // is multiplied by 29 before the unknown fields' hash is added.
            hash = (hasToken() ? HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode() : hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written only when token_ is non-null, the same test getSerializedSize
            // uses, so the two stay in step.
            if (token_ != null) {
                output.writeMessage(1, getToken());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Leaves token_ null, so a fresh instance has no token.
         */
        public TokenHolder() {}

        public final boolean hasToken() {
            return token_ != null;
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
        public final Parser<TokenHolder> getParserForType() {
            return parser;
        }

        /**
         * Builder for TokenHolder; its token_ follows the message's rule that null means absent.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenData token_;

            /**
             * No parent builder is attached.
             */
            public Builder() {
                super(null);
                TokenHolder instance = TokenHolder.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = tokenHolderTable;
                table.ensureFieldAccessorsInitialized(TokenHolder.class, (Class) TokenHolder.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final TokenHolder build() {
                TokenHolder result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final TokenHolder buildPartial() {
                // The builder's token reference goes to the result as it is, so builder and
                // message hold the same TokenData object. The result takes the builder's unknown
                // fields through its constructor.
                TokenHolder result = new TokenHolder(this);
                result.token_ = token_;
                onBuilt();
                return result;
            }

            /**
             * Merges a whole parsed TokenHolder into this builder. On a parse error, whatever was
             * read before the error is merged first, then the error is rethrown.
             */
            public final TokenHolder.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TokenHolder partial = null;
                    TokenHolder parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenHolder) TokenHolder.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (TokenHolder) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeTokenHolder(partial);
                        }
                        throw e;
                    }
                    mergeTokenHolder(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Skips the default instance by identity. A present token in other is combined with
             * any token already here through MessageMerger.mergeMessages, or taken as it is when
             * this builder has none. An absent token in other leaves this builder's token alone.
             */
            public final TokenHolder.Builder mergeTokenHolder(TokenHolder other) {
                if (other == TokenHolder.defaultInstance) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenData token = other.getToken();
                    TokenData current = this.token_;
                    if (current != null) {
                        this.token_ = MessageMerger.mergeMessages(current, token);
                    } else {
                        this.token_ = token;
                    }
                    onChanged();
                }
                // Unknown fields from other are added to those already here.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof TokenHolder) {
                    mergeTokenHolder((TokenHolder) other);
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
            public final TokenHolder.Builder clone() {
                return (TokenHolder.Builder) super.clone();
            }

            @Override
            public final TokenHolder.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TokenHolder.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenHolder.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return tokenHolderDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with an optional Value in field 1, held in token_ and absent when null, and a bytes
     * field 2 in data_, which is empty rather than null when unset. PolicyHolder wraps one of
     * these as its policy.
     */
    public static final class DataMessage extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final DataMessage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DataMessage.Builder();
        }
        private static final long serialVersionUID = 0L;
        /**
         * Empty instance: token_ null and data_ ByteString.EMPTY.
         */
        public static final DataMessage defaultInstance = new DataMessage();
        public static final DataMessageParser parser = new DataMessageParser();
        /**
         * Value sub-message for field 1. Null means absent, which hasToken reports.
         */
        public Value token_;
        public byte memoizedIsInitialized = -1;
        /**
         * Empty bytes stand for unset: getSerializedSize and writeTo skip the field when isEmpty
         * is true. equals calls data_.equals directly, so data_ must not be null.
         */
        public ByteString data_;

        public DataMessage(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = dataMessageTable;
            table.ensureFieldAccessorsInitialized(DataMessage.class, (Class) DataMessage.Builder.class);
            return table;
        }

        public final Value getToken() {
            Value token = this.token_;
            // Value.DEFAULT_INSTANCE stands in when the token is absent, so this never returns
            // null.
            return token == null ? Value.DEFAULT_INSTANCE : token;
        }

        @Override
        public final DataMessage.Builder toBuilder() {
            DataMessage.Builder builder;
            if (this == defaultInstance) {
                builder = new DataMessage.Builder();
            } else {
                builder = new DataMessage.Builder();
                builder.mergeDataMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DataMessage)) {
                return super.equals(obj);
            }
            DataMessage other = (DataMessage) obj;
            // The token's presence is compared before its content.
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            // Bytes compare by content. There is no presence test for them, so unset and
            // explicitly empty bytes are equal.
            if (!data_.equals(other.data_)) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A present Value costs a tag byte, a length varint and its own size.
            if (token_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            // Empty bytes are left out, so a default DataMessage sizes to its unknown fields
            // alone. For 3 bytes of data the field costs 1 tag byte, 1 length byte and 3 data
            // bytes, 5 in all.
            if (!data_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, data_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = dataMessageDescriptor.hashCode() + 779;
            // Field 1 is folded in only when the token is present, but field 2's number is folded
            // in every time. data_'s hash follows on the next line, so even empty bytes enter the
            // hash in a fixed way.
            hash = HashCombiner.combineHash(hasToken() ? HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode() : hash, 37, 2, 53);
            hash = (data_.hashCode() + hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 then field 2, in field-number order, with the same presence tests as
            // getSerializedSize.
            if (token_ != null) {
                output.writeMessage(1, getToken());
            }
            if (!data_.isEmpty()) {
                output.writeBytes(2, data_);
            }
            unknownFields.writeTo(output);
        }

        /** Sets the unknown fields that its parser read. */
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * data_ has no initializer on the message side, so the constructor sets it to
         * ByteString.EMPTY. Every instance made here starts with empty bytes and no token.
         */
        public DataMessage() {
            data_ = ByteString.EMPTY;
        }

        public final boolean hasToken() {
            return token_ != null;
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
        public final Parser<DataMessage> getParserForType() {
            return parser;
        }

        /**
         * Builder for DataMessage. data_ starts as ByteString.EMPTY here too, and buildPartial
         * hands it to the message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Value token_;
            public ByteString data_ = ByteString.EMPTY;

            public Builder() {
                super(null);
                DataMessage instance = DataMessage.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = dataMessageTable;
                table.ensureFieldAccessorsInitialized(DataMessage.class, (Class) DataMessage.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final DataMessage buildPartial() {
                // Token and bytes go to the result by reference. ByteString cannot change, so the
                // builder and the message share the same bytes.
                DataMessage result = new DataMessage(this);
                result.token_ = token_;
                result.data_ = data_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole DataMessage through the shared parser and merges it here. A partial
             * message from a failed parse is merged before the error is rethrown.
             */
            public final DataMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    DataMessage partial = null;
                    DataMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (DataMessage) DataMessage.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (DataMessage) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeDataMessage(partial);
                        }
                        throw e;
                    }
                    mergeDataMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * The token merges through Value's builder: one is seeded with the current Value and
             * the incoming one is merged over it, so fields set in the incoming Value win. The
             * bytes are replaced whole, not appended.
             */
            public final DataMessage.Builder mergeDataMessage(DataMessage other) {
                if (other == DataMessage.defaultInstance) {
                    return this;
                }
                if (other.hasToken()) {
                    Value token = other.getToken();
                    Value current = this.token_;
                    if (current != null) {
                        Value.Builder subBuilder = Value.newBuilder(current);
                        subBuilder.mergeFrom(token);
                        this.token_ = subBuilder.buildPartial();
                    } else {
                        this.token_ = token;
                    }
                    onChanged();
                }
                ByteString data = other.data_;
                // The test is by identity with ByteString.EMPTY, the value every DataMessage
                // starts with, so bytes left at that default do not overwrite bytes already in
                // this builder.
                if (data != ByteString.EMPTY) {
                    // A null data_ in the incoming message throws here instead of being stored.
                    Objects.requireNonNull(data);
                    data_ = data;
                    onChanged();
                }
                // Unknown fields are merged for every non-default input, after both fields.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                DataMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof DataMessage) {
                    mergeDataMessage((DataMessage) other);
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
            public final DataMessage.Builder clone() {
                return (DataMessage.Builder) super.clone();
            }

            @Override
            public final DataMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DataMessage.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DataMessage.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return dataMessageDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with an optional TokenData in field 1 (token_, null when absent) and a Language
     * value in field 2, kept as its raw enum number in lang_. The number is written only when it
     * differs from LanguageProto.Language.UNKNOWN's number, while mergeLangToken copies any
     * nonzero number.
     */
    public static final class LangToken extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final LangToken.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new LangToken.Builder();
        }
        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with no token and lang_ 0.
         */
        public static final LangToken defaultInstance = new LangToken();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    LangToken message = new LangToken();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10, field 1 length-delimited, merges repeated tokens
                                    // into one in the same way as TokenHolder's parser.
                                    if (tag == 10) {
                                        TokenData.TokenDataBuilder subBuilder = null;
                                        TokenData current = message.token_;
                                        if (current != null) {
                                            subBuilder = current.toBuilder();
                                        }
                                        TokenData token = message.token_ = (TokenData) input.readMessage(TokenData.parser, extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeData(token);
                                            message.token_ = subBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 16 is field 2 as a varint. readEnum keeps the raw
                                    // number, so a language number the enum does not list survives
                                    // parse and write. A repeated occurrence simply overwrites
                                    // lang_.
                                    if (tag == 16) {
                                        message.lang_ = input.readEnum();
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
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
        public TokenData token_;
        public byte memoizedIsInitialized = -1;
        /**
         * Raw enum number for the language, starting at 0.
         */
        public int lang_;

        public LangToken(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = langTokenTable;
            table.ensureFieldAccessorsInitialized(LangToken.class, (Class) LangToken.Builder.class);
            return table;
        }

        /**
         * Returns TokenData's default instance when no token is set.
         */
        public final TokenData getToken() {
            TokenData token = this.token_;
            return token == null ? TokenData.defaultInstance : token;
        }

        @Override
        public final LangToken.Builder toBuilder() {
            LangToken.Builder builder;
            if (this == defaultInstance) {
                builder = new LangToken.Builder();
            } else {
                builder = new LangToken.Builder();
                builder.mergeLangToken(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LangToken)) {
                return super.equals(obj);
            }
            LangToken other = (LangToken) obj;
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            // Languages compare as numbers, so two unlisted but equal numbers are equal.
            if (lang_ != other.lang_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (token_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            // computeEnumSize here and writeInt32 in writeTo encode the number as the same varint,
            // so the sizes agree. A number from 1 to 127 costs 1 tag byte and 1 value byte, 2 in
            // all.
            if (lang_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, lang_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = langTokenDescriptor.hashCode() + 779;
            // The token is folded in only when present, but field 2's number and lang_ are always
            // included, so a lang_ of 0 still passes through the combine.
            hash = (HashCombiner.combineHash(hasToken() ? HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode() : hash, 37, 2, 53) + lang_) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (token_ != null) {
                output.writeMessage(1, getToken());
            }
            // Same test as getSerializedSize, so the bytes written match the size reported.
            if (lang_ != LanguageProto.Language.UNKNOWN.getNumber()) {
                output.writeInt32(2, lang_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Starts lang_ at 0, the value mergeLangToken treats as nothing to copy.
         */
        public LangToken() {
            lang_ = 0;
        }

        public final boolean hasToken() {
            return token_ != null;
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
        public final Parser<LangToken> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenData token_;
            /**
             * Starts at 0 like the message's field, so an untouched builder builds a LangToken
             * with lang_ 0.
             */
            public int lang_ = 0;

            public Builder() {
                super(null);
                LangToken instance = LangToken.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = langTokenTable;
                table.ensureFieldAccessorsInitialized(LangToken.class, (Class) LangToken.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final LangToken build() {
                LangToken result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final LangToken buildPartial() {
                // Copies both fields as they are; the language number is not checked.
                LangToken result = new LangToken(this);
                result.token_ = token_;
                result.lang_ = lang_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole LangToken and merges it here. On failure the fields read so far are
             * merged before the error is rethrown.
             */
            public final LangToken.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    LangToken partial = null;
                    LangToken parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (LangToken) LangToken.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (LangToken) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeLangToken(partial);
                        }
                        throw e;
                    }
                    mergeLangToken(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Tokens merge through MessageMerger, as in TokenHolder; the language is handled
             * separately below.
             */
            public final LangToken.Builder mergeLangToken(LangToken other) {
                if (other == LangToken.defaultInstance) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenData token = other.getToken();
                    TokenData current = this.token_;
                    if (current != null) {
                        this.token_ = MessageMerger.mergeMessages(current, token);
                    } else {
                        this.token_ = token;
                    }
                    onChanged();
                }
                // Only a nonzero lang overwrites, so merging a message whose lang_ is 0 keeps this
                // builder's language. Merging one with 3 into a builder holding 5 leaves 3.
                int lang = other.lang_;
                if (lang != 0) {
                    lang_ = lang;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof LangToken) {
                    mergeLangToken((LangToken) other);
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
            public final LangToken.Builder clone() {
                return (LangToken.Builder) super.clone();
            }

            @Override
            public final LangToken.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (LangToken.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return LangToken.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return langTokenDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message holding at most one of two enum numbers in value_: TokenErr under valueCase_ 1 or
     * PermErr under valueCase_ 2, both boxed as Integer. With valueCase_ 0 neither is set. Both
     * are written as int32 varints under field numbers 1 and 2.
     */
    public static final class PermErrUnion extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final PermErrUnion.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PermErrUnion.Builder();
        }
        private static final long serialVersionUID = 0L;
        public static final PermErrUnion defaultInstance = new PermErrUnion();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PermErrUnion message = new PermErrUnion();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags 8 and 16 are fields 1 and 2 as varints. Each read sets
                                    // both value_ and valueCase_, and the last one in the input
                                    // wins.
                                    if (tag == 8) {
                                        int tokenErr = input.readEnum();
                                        message.valueCase_ = 1;
                                        message.value_ = tokenErr;
                                        continue;
                                    }
                                    if (tag == 16) {
                                        // readEnum keeps the raw number, so an unlisted PermErr
                                        // value survives a parse and write.
                                        int permErr = input.readEnum();
                                        message.valueCase_ = 2;
                                        message.value_ = permErr;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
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
         * Holds an Integer for either case, or null while valueCase_ is 0.
         */
        public Object value_;
        public int valueCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public PermErrUnion(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = permErrUnionTable;
            table.ensureFieldAccessorsInitialized(PermErrUnion.class, (Class) PermErrUnion.Builder.class);
            return table;
        }

        /**
         * 0 unless case 2 is active, so a PermErr of 0 and an unset member read the same.
         */
        public final int getPermErr() {
            if (valueCase_ == 2) {
                return (Integer) value_;
            }
            return 0;
        }

        public final int getTokenErr() {
            if (valueCase_ == 1) {
                return (Integer) value_;
            }
            return 0;
        }

        @Override
        public final PermErrUnion.Builder toBuilder() {
            PermErrUnion.Builder builder;
            if (this == defaultInstance) {
                builder = new PermErrUnion.Builder();
            } else {
                builder = new PermErrUnion.Builder();
                builder.mergePermErrUnion(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PermErrUnion)) {
                return super.equals(obj);
            }
            PermErrUnion other = (PermErrUnion) obj;
            // The case must match before either number is compared.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2 && getPermErr() != other.getPermErr()) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (valueCase_ == 1) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value_, 1, 0);
            }
            // Case 2 is sized the same way with field number 2, passing the running total. That
            // total is still 0 here because case 1 and case 2 cannot both be active.
            size = valueCase_ == 2 ? MessageSizes.computeIntegerFieldSize((Integer) value_, 2, size) : size;
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = permErrUnionDescriptor.hashCode() + 779;
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2) {
                    // The PermErr number is added directly to the hash after its field number is
                    // folded in.
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + getPermErr();
                }
            } else {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getTokenErr();
            }
            return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeInt32(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                // Both members use writeInt32, matching the integer sizing in getSerializedSize.
                output.writeInt32(2, (Integer) value_);
            }
            unknownFields.writeTo(output);
        }

        public PermErrUnion() {}

        // 1 = TokenErr, 2 = PermErr, 3 = not set, 0 = unknown case.
        public final int getValueCase() {
            // Example: valueCase_ 2 passes the first two tests and keeps the starting 2.
            int valueCase = this.valueCase_;
            int result = 2;
            if (valueCase != 0) {
                if (valueCase != 1) {
                    if (valueCase != 2) {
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
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<PermErrUnion> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Typed Integer, since both members are enum numbers; the message's value_ stays
             * Object.
             */
            public Integer value_;
            public int valueCase_ = 0;

            public Builder() {
                super(null);
                PermErrUnion instance = PermErrUnion.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = permErrUnionTable;
                table.ensureFieldAccessorsInitialized(PermErrUnion.class, (Class) PermErrUnion.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final PermErrUnion buildPartial() {
                // Cases 1 and 2 both copy the Integer reference; case 0 leaves the result's value_
                // null.
                PermErrUnion result = new PermErrUnion(this);
                int valueCase = this.valueCase_;
                if (valueCase == 1) {
                    result.value_ = value_;
                }
                if (valueCase == 2) {
                    result.value_ = value_;
                }
                result.valueCase_ = valueCase;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole PermErrUnion and merges it here, keeping any partial result from a
             * failed parse.
             */
            public final PermErrUnion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PermErrUnion partial = null;
                    PermErrUnion parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PermErrUnion) PermErrUnion.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PermErrUnion) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergePermErrUnion(partial);
                        }
                        throw e;
                    }
                    mergePermErrUnion(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Skips the default instance by identity, otherwise copies the active member and
             * merges unknown fields.
             */
            public final PermErrUnion.Builder mergePermErrUnion(PermErrUnion other) {
                if (other == PermErrUnion.defaultInstance) {
                    return this;
                }
                // Ordinal 0 copies TokenErr and ordinal 1 copies PermErr; either replaces
                // whichever member this builder held, and any other ordinal leaves it untouched.
                int caseOrdinal = AttributeTypeMapper.ordinal(other.getValueCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        int permErr = other.getPermErr();
                        valueCase_ = 2;
                        value_ = permErr;
                        onChanged();
                    }
                } else {
                    int tokenErr = other.getTokenErr();
                    valueCase_ = 1;
                    value_ = tokenErr;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                PermErrUnion result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof PermErrUnion) {
                    mergePermErrUnion((PermErrUnion) other);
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
            public final PermErrUnion.Builder clone() {
                return (PermErrUnion.Builder) super.clone();
            }

            @Override
            public final PermErrUnion.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PermErrUnion.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PermErrUnion.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return permErrUnionDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with one optional DataMessage in field 1, held in policy_ and absent when null.
     * PolicyUnion keeps one of these as its second one-of member, and the static parser field
     * holds a PolicyHolderParser.
     */
    public static final class PolicyHolder extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final PolicyHolder.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PolicyHolder.Builder();
        }
        private static final long serialVersionUID = 0L;
        public static final PolicyHolder defaultInstance = new PolicyHolder();
        public static final PolicyHolderParser parser = new PolicyHolderParser();
        /**
         * Null means no policy; an empty DataMessage still counts as present.
         */
        public DataMessage policy_;
        public byte memoizedIsInitialized = -1;

        public PolicyHolder(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = policyHolderTable;
            table.ensureFieldAccessorsInitialized(PolicyHolder.class, (Class) PolicyHolder.Builder.class);
            return table;
        }

        /**
         * Returns DataMessage's default instance when no policy is set, so this never returns
         * null.
         */
        public final DataMessage getPolicy() {
            DataMessage policy = this.policy_;
            return policy == null ? DataMessage.defaultInstance : policy;
        }

        @Override
        public final PolicyHolder.Builder toBuilder() {
            PolicyHolder.Builder builder;
            if (this == defaultInstance) {
                builder = new PolicyHolder.Builder();
            } else {
                builder = new PolicyHolder.Builder();
                builder.mergePolicyHolder(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PolicyHolder)) {
                return super.equals(obj);
            }
            PolicyHolder other = (PolicyHolder) obj;
            // Presence is compared before content, as in TokenHolder.
            if (hasPolicy() != other.hasPolicy()) {
                return false;
            }
            if (hasPolicy() && !getPolicy().equals(other.getPolicy())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // A present policy costs the tag byte, a length varint and the DataMessage's own size.
            size = policy_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPolicy()) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = policyHolderDescriptor.hashCode() + 779;
            // The policy contributes only when present; the result is then multiplied by 29.
            hash = (hasPolicy() ? HashCombiner.combineHash(hash, 37, 1, 53) + getPolicy().hashCode() : hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Same presence test as getSerializedSize.
            if (policy_ != null) {
                output.writeMessage(1, getPolicy());
            }
            unknownFields.writeTo(output);
        }

        /** Sets the unknown fields that its parser read. */
        public final void setParsedUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        public PolicyHolder() {}

        public final boolean hasPolicy() {
            return policy_ != null;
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
        public final Parser<PolicyHolder> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Null until a policy is set or merged.
             */
            public DataMessage policy_;

            public Builder() {
                super(null);
                PolicyHolder instance = PolicyHolder.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = policyHolderTable;
                table.ensureFieldAccessorsInitialized(PolicyHolder.class, (Class) PolicyHolder.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final PolicyHolder buildPartial() {
                PolicyHolder result = new PolicyHolder(this);
                // The DataMessage reference is shared with the builder.
                result.policy_ = policy_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole PolicyHolder through the shared parser and merges it here, keeping
             * any partial result from a failed parse.
             */
            public final PolicyHolder.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PolicyHolder partial = null;
                    PolicyHolder parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PolicyHolder) PolicyHolder.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PolicyHolder) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergePolicyHolder(partial);
                        }
                        throw e;
                    }
                    mergePolicyHolder(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Skips the default instance by identity. A present policy is merged with any policy
             * already here by a fresh DataMessage builder fed the current policy and then the
             * incoming one. The incoming Value then merges over the current one, and incoming
             * bytes other than ByteString.EMPTY replace the current bytes; with no current policy
             * the incoming object is taken as it is.
             */
            public final PolicyHolder.Builder mergePolicyHolder(PolicyHolder other) {
                if (other == PolicyHolder.defaultInstance) {
                    return this;
                }
                if (other.hasPolicy()) {
                    DataMessage policy = other.getPolicy();
                    DataMessage current = this.policy_;
                    if (current != null) {
                        DataMessage.Builder subBuilder = DataMessage.defaultInstance.toBuilder();
                        subBuilder.mergeDataMessage(current);
                        subBuilder.mergeDataMessage(policy);
                        this.policy_ = subBuilder.buildPartial();
                    } else {
                        this.policy_ = policy;
                    }
                    onChanged();
                }
                // Unknown fields are added after the policy, for every non-default input.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                PolicyHolder result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof PolicyHolder) {
                    mergePolicyHolder((PolicyHolder) other);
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
            public final PolicyHolder.Builder clone() {
                return (PolicyHolder.Builder) super.clone();
            }

            @Override
            public final PolicyHolder.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PolicyHolder.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PolicyHolder.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return policyHolderDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message with two optional sub-messages: a TokenData in field 1 (token_) and a Value in field
     * 2 (data_), each null when absent. Repeated occurrences in the input and merges from other
     * instances combine the sub-messages rather than replace them.
     */
    public static final class TokenMessage extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final TokenMessage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TokenMessage.Builder();
        }
        private static final long serialVersionUID = 0L;
        public static final TokenMessage defaultInstance = new TokenMessage();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TokenMessage message = new TokenMessage();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    Value.Builder dataBuilder = null;
                                    TokenData.TokenDataBuilder tokenBuilder = null;
                                    // Tag 10 is field 1, length-delimited. A repeated token is
                                    // merged into the earlier one through its builder, as in
                                    // TokenHolder.
                                    if (tag == 10) {
                                        TokenData currentToken = message.token_;
                                        if (currentToken != null) {
                                            tokenBuilder = currentToken.toBuilder();
                                        }
                                        TokenData token = message.token_ = (TokenData) input.readMessage(TokenData.parser, extensionRegistry);
                                        if (tokenBuilder != null) {
                                            tokenBuilder.mergeData(token);
                                            message.token_ = tokenBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited: 2 * 8 + 2. A repeated
                                    // Value is merged into the earlier one through the earlier
                                    // one's builder.
                                    if (tag == 18) {
                                        Value currentData = message.data_;
                                        if (currentData != null) {
                                            dataBuilder = currentData.toBuilder();
                                        }
                                        // Value.PARSER parses the nested bytes. The new Value is
                                        // stored first and replaced by the merge only when an
                                        // earlier one existed.
                                        Value data = message.data_ = (Value) input.readMessage(Value.PARSER, extensionRegistry);
                                        if (dataBuilder != null) {
                                            dataBuilder.mergeFrom(data);
                                            message.data_ = dataBuilder.buildPartial();
                                        }
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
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
         * Null when absent; hasToken tests exactly this.
         */
        public TokenData token_;
        /**
         * Null when absent; hasData tests exactly this.
         */
        public Value data_;
        public byte memoizedIsInitialized = -1;

        public TokenMessage(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = tokenMessageTable;
            table.ensureFieldAccessorsInitialized(TokenMessage.class, (Class) TokenMessage.Builder.class);
            return table;
        }

        /**
         * Value.DEFAULT_INSTANCE stands in when data_ is null.
         */
        public final Value getData() {
            Value data = data_;
            return data == null ? Value.DEFAULT_INSTANCE : data;
        }

        public final TokenData getToken() {
            TokenData token = this.token_;
            return token == null ? TokenData.defaultInstance : token;
        }

        @Override
        public final TokenMessage.Builder toBuilder() {
            TokenMessage.Builder builder;
            if (this == defaultInstance) {
                builder = new TokenMessage.Builder();
            } else {
                builder = new TokenMessage.Builder();
                builder.mergeTokenMessage(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TokenMessage)) {
                return super.equals(obj);
            }
            TokenMessage other = (TokenMessage) obj;
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            // Each field's presence is compared before its content, so a data_ set to Value's
            // default instance is not equal to a data_ left null.
            if (hasData() != other.hasData()) {
                return false;
            }
            if (hasData() && !getData().equals(other.getData())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (token_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getToken());
            }
            // With both fields present both message sizes are added; each is its tag byte, a
            // length varint and the nested size.
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getData());
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = tokenMessageDescriptor.hashCode() + 779;
            // Each field is folded in only when present, token first and data second.
            if (hasToken()) {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode();
            }
            hash = (hasData() ? HashCombiner.combineHash(hash, 37, 2, 53) + getData().hashCode() : hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (token_ != null) {
                output.writeMessage(1, getToken());
            }
            // Field 2 follows field 1, with the same null test as getSerializedSize.
            if (data_ != null) {
                output.writeMessage(2, getData());
            }
            unknownFields.writeTo(output);
        }

        public TokenMessage() {}

        public final boolean hasData() {
            return data_ != null;
        }

        public final boolean hasToken() {
            return token_ != null;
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
        public final Parser<TokenMessage> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenData token_;
            public Value data_;

            public Builder() {
                super(null);
                TokenMessage instance = TokenMessage.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = tokenMessageTable;
                table.ensureFieldAccessorsInitialized(TokenMessage.class, (Class) TokenMessage.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final TokenMessage build() {
                TokenMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final TokenMessage buildPartial() {
                // Both sub-messages go to the result by reference.
                TokenMessage result = new TokenMessage(this);
                result.token_ = token_;
                result.data_ = data_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole TokenMessage and merges it here. On failure, what was read is merged
             * before the error is rethrown.
             */
            public final TokenMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TokenMessage partial = null;
                    TokenMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (TokenMessage) TokenMessage.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (TokenMessage) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeTokenMessage(partial);
                        }
                        throw e;
                    }
                    mergeTokenMessage(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * A present token merges through MessageMerger.mergeMessages and a present Value
             * through a Value builder seeded with the current one. An absent field in other leaves
             * this builder's field alone.
             */
            public final TokenMessage.Builder mergeTokenMessage(TokenMessage other) {
                if (other == TokenMessage.defaultInstance) {
                    return this;
                }
                if (other.hasToken()) {
                    TokenData token = other.getToken();
                    TokenData currentToken = this.token_;
                    if (currentToken != null) {
                        this.token_ = MessageMerger.mergeMessages(currentToken, token);
                    } else {
                        this.token_ = token;
                    }
                    onChanged();
                }
                // The Value merge follows the same pattern as DataMessage's token: fields set in
                // the incoming Value win over the current ones.
                if (other.hasData()) {
                    Value data = other.getData();
                    Value currentData = data_;
                    if (currentData != null) {
                        Value.Builder subBuilder = Value.newBuilder(currentData);
                        subBuilder.mergeFrom(data);
                        data_ = subBuilder.buildPartial();
                    } else {
                        data_ = data;
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof TokenMessage) {
                    mergeTokenMessage((TokenMessage) other);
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
            public final TokenMessage.Builder clone() {
                return (TokenMessage.Builder) super.clone();
            }

            @Override
            public final TokenMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TokenMessage.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TokenMessage.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return tokenMessageDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message holding at most one of two members in value_: TokenErr, an enum number boxed as
     * Integer under valueCase_ 1, or Data, a Boolean under valueCase_ 2; valueCase_ 0 means
     * neither. Its descriptor is message type 0, taken in the declaration of dataUnionDescriptor,
     * and its layout matches PendingPolicyUnion field for field.
     */
    public static final class DataUnion extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final DataUnion.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DataUnion.Builder();
        }
        private static final long serialVersionUID = 0L;
        public static final DataUnion defaultInstance = new DataUnion();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    DataUnion message = new DataUnion();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags 8 and 16 are fields 1 and 2 as varints.
                                    if (tag == 8) {
                                        int tokenErr = input.readEnum();
                                        message.valueCase_ = 1;
                                        message.value_ = tokenErr;
                                        continue;
                                    }
                                    if (tag == 16) {
                                        // The last of tags 8 and 16 in the input decides the
                                        // member.
                                        message.value_ = input.readBool();
                                        message.valueCase_ = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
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
        public Object value_;
        public int valueCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public DataUnion(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = dataUnionTable;
            table.ensureFieldAccessorsInitialized(DataUnion.class, (Class) DataUnion.Builder.class);
            return table;
        }

        /**
         * False both when Data is false and when it is not the active member.
         */
        public final boolean getData() {
            if (valueCase_ == 2) {
                return (Boolean) value_;
            }
            return false;
        }

        public final int getTokenErr() {
            if (valueCase_ == 1) {
                return (Integer) value_;
            }
            return 0;
        }

        @Override
        public final DataUnion.Builder toBuilder() {
            DataUnion.Builder builder;
            if (this == defaultInstance) {
                builder = new DataUnion.Builder();
            } else {
                builder = new DataUnion.Builder();
                builder.mergeDataUnion(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DataUnion)) {
                return super.equals(obj);
            }
            DataUnion other = (DataUnion) obj;
            // The case must match before the active member is compared.
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2 && getData() != other.getData()) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (valueCase_ == 1) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value_, 1, 0);
            }
            if (valueCase_ == 2) {
                // Data costs 2 bytes when active, a tag byte plus one value byte, whether true or
                // false.
                size += CodedOutputStream.computeBoolSize(2, (Boolean) value_);
            }
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = dataUnionDescriptor.hashCode() + 779;
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2) {
                    // The boolean enters through Internal.hashBoolean, so equal values hash
                    // equally.
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + Internal.hashBoolean(getData());
                }
            } else {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getTokenErr();
            }
            return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Only the active member is written, the enum as an int32 varint and the boolean as
            // one byte.
            if (valueCase_ == 1) {
                output.writeInt32(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                output.writeBool(2, (Boolean) value_);
            }
            unknownFields.writeTo(output);
        }

        public DataUnion() {}

        // 1 = TokenErr, 2 = Data, 3 = not set, 0 = unknown case.
        public final int getValueCase() {
            // Example: valueCase_ 1 takes the middle else and gives 1.
            int valueCase = this.valueCase_;
            int result = 2;
            if (valueCase != 0) {
                if (valueCase != 1) {
                    if (valueCase != 2) {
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
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<DataUnion> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Holds the boxed member for case 1 or 2, or null for case 0.
             */
            public Object value_;
            public int valueCase_ = 0;

            public Builder() {
                super(null);
                DataUnion instance = DataUnion.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = dataUnionTable;
                table.ensureFieldAccessorsInitialized(DataUnion.class, (Class) DataUnion.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final DataUnion buildPartial() {
                // Case 0 copies nothing and leaves the result's value_ null.
                DataUnion result = new DataUnion(this);
                int valueCase = this.valueCase_;
                if (valueCase == 1) {
                    result.value_ = value_;
                }
                if (valueCase == 2) {
                    result.value_ = value_;
                }
                result.valueCase_ = valueCase;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole DataUnion and merges it here, keeping any partial result from a
             * failed parse.
             */
            public final DataUnion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    DataUnion partial = null;
                    DataUnion parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (DataUnion) DataUnion.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (DataUnion) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeDataUnion(partial);
                        }
                        throw e;
                    }
                    mergeDataUnion(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Skips the default instance by identity, otherwise copies the active member over this
             * builder's.
             */
            public final DataUnion.Builder mergeDataUnion(DataUnion other) {
                if (other == DataUnion.defaultInstance) {
                    return this;
                }
                // Ordinal 0 copies TokenErr and ordinal 1 copies Data; any other ordinal leaves
                // the one-of as it was.
                int caseOrdinal = AttributeTypeMapper.ordinal(other.getValueCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        boolean data = other.getData();
                        valueCase_ = 2;
                        value_ = data;
                        onChanged();
                    }
                } else {
                    int tokenErr = other.getTokenErr();
                    valueCase_ = 1;
                    value_ = tokenErr;
                    onChanged();
                }
                // Unknown fields are merged for every non-default input.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                DataUnion result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof DataUnion) {
                    mergeDataUnion((DataUnion) other);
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
            public final DataUnion.Builder clone() {
                return (DataUnion.Builder) super.clone();
            }

            @Override
            public final DataUnion.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DataUnion.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DataUnion.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return dataUnionDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message holding at most one of two members in value_: TokenErr, an enum number boxed as
     * Integer under valueCase_ 1, or Policy, a PolicyHolder under valueCase_ 2. A repeated Policy
     * in the input, or a Policy merged into a builder that already holds one, combines the two
     * holders, while TokenErr and Policy replace each other.
     */
    public static final class PolicyUnion extends GeneratedMessageV3 implements MessageOrBuilder {

        @Override
        protected final PolicyUnion.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PolicyUnion.Builder();
        }
        private static final long serialVersionUID = 0L;
        public static final PolicyUnion defaultInstance = new PolicyUnion();
        public static final AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PolicyUnion message = new PolicyUnion();
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int tokenErr = input.readEnum();
                                        message.valueCase_ = 1;
                                        message.value_ = tokenErr;
                                        continue;
                                    }
                                    // Tag 18 is field 2, length-delimited: 2 * 8 + 2.
                                    if (tag == 18) {
                                        PolicyHolder.Builder subBuilder = null;
                                        // Only an earlier Policy is merged with the new one; if
                                        // case 1 was active, the new holder simply replaces the
                                        // enum number.
                                        if (message.valueCase_ == 2) {
                                            subBuilder = ((PolicyHolder) message.value_).toBuilder();
                                        }
                                        // readMessage parses the nested bytes with PolicyHolder's
                                        // parser, and the result goes straight into value_. It is
                                        // replaced below by the merged holder when there was an
                                        // earlier one.
                                        MessageLite policy = (MessageLite) (message.value_ = input.readMessage(PolicyHolder.parser, extensionRegistry));
                                        if (subBuilder != null) {
                                            subBuilder.mergePolicyHolder((PolicyHolder) policy);
                                            message.value_ = subBuilder.buildPartial();
                                        }
                                        // The case is set only after a successful read, so if
                                        // readMessage throws, value_ and valueCase_ in the
                                        // unfinished message still agree.
                                        message.valueCase_ = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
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
        public Object value_;
        public int valueCase_ = 0;
        public byte memoizedIsInitialized = -1;

        public PolicyUnion(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = policyUnionTable;
            table.ensureFieldAccessorsInitialized(PolicyUnion.class, (Class) PolicyUnion.Builder.class);
            return table;
        }

        /**
         * Returns PolicyHolder's default instance unless case 2 is active, so this never returns
         * null.
         */
        public final PolicyHolder getPolicy() {
            if (valueCase_ == 2) {
                return (PolicyHolder) value_;
            }
            return PolicyHolder.defaultInstance;
        }

        public final int getTokenErr() {
            if (valueCase_ == 1) {
                return (Integer) value_;
            }
            return 0;
        }

        @Override
        public final PolicyUnion.Builder toBuilder() {
            PolicyUnion.Builder builder;
            if (this == defaultInstance) {
                builder = new PolicyUnion.Builder();
            } else {
                builder = new PolicyUnion.Builder();
                builder.mergePolicyUnion(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PolicyUnion)) {
                return super.equals(obj);
            }
            PolicyUnion other = (PolicyUnion) obj;
            if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
                return false;
            }
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                // Holders compare with PolicyHolder.equals, so both the presence and the content
                // of the nested policy count.
                if (valueCase == 2 && !getPolicy().equals(other.getPolicy())) {
                    return false;
                }
            } else if (getTokenErr() != other.getTokenErr()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (valueCase_ == 1) {
                size = MessageSizes.computeIntegerFieldSize((Integer) value_, 1, 0);
            }
            // For case 2 the running total is still 0, and the holder costs its tag byte, a length
            // varint and its own size.
            size = valueCase_ == 2 ? size + CodedOutputStream.computeMessageSize(2, (PolicyHolder) value_) : size;
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = policyUnionDescriptor.hashCode() + 779;
            int valueCase = this.valueCase_;
            if (valueCase != 1) {
                if (valueCase == 2) {
                    // The holder's own hash is added after field number 2 is folded in.
                    hash = HashCombiner.combineHash(hash, 37, 2, 53) + getPolicy().hashCode();
                }
            } else {
                hash = HashCombiner.combineHash(hash, 37, 1, 53) + getTokenErr();
            }
            return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (valueCase_ == 1) {
                output.writeInt32(1, (Integer) value_);
            }
            if (valueCase_ == 2) {
                // The holder goes out as a length-delimited field 2, matching the size computed
                // above.
                output.writeMessage(2, (PolicyHolder) value_);
            }
            unknownFields.writeTo(output);
        }

        public PolicyUnion() {}

        // 1 = TokenErr, 2 = Policy, 3 = not set, 0 = unknown case.
        public final int getValueCase() {
            // Example: valueCase_ 3 fails every test and gives 0.
            int valueCase = this.valueCase_;
            int result = 2;
            if (valueCase != 0) {
                if (valueCase != 1) {
                    if (valueCase != 2) {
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
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<PolicyUnion> getParserForType() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Serializable is a type shared by the Integer and the PolicyHolder this field may
             * hold.
             */
            public Serializable value_;
            public int valueCase_ = 0;

            public Builder() {
                super(null);
                PolicyUnion instance = PolicyUnion.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = policyUnionTable;
                table.ensureFieldAccessorsInitialized(PolicyUnion.class, (Class) PolicyUnion.Builder.class);
                return table;
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final PolicyUnion buildPartial() {
                // The holder is passed by reference, so the builder and the built message share
                // it.
                PolicyUnion result = new PolicyUnion(this);
                int valueCase = this.valueCase_;
                if (valueCase == 1) {
                    result.value_ = value_;
                }
                if (valueCase == 2) {
                    result.value_ = value_;
                }
                result.valueCase_ = valueCase;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole PolicyUnion and merges it here, keeping any partial result from a
             * failed parse.
             */
            public final PolicyUnion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PolicyUnion partial = null;
                    PolicyUnion parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (PolicyUnion) PolicyUnion.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PolicyUnion) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergePolicyUnion(partial);
                        }
                        throw e;
                    }
                    mergePolicyUnion(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Skips the default instance by identity. A Policy input merges into a non-default
             * holder already here and otherwise replaces value_, including when this builder held
             * a TokenErr.
             */
            public final PolicyUnion.Builder mergePolicyUnion(PolicyUnion other) {
                if (other == PolicyUnion.defaultInstance) {
                    return this;
                }
                int caseOrdinal = AttributeTypeMapper.ordinal(other.getValueCase());
                if (caseOrdinal != 0) {
                    if (caseOrdinal == 1) {
                        PolicyHolder policy = other.getPolicy();
                        if (valueCase_ == 2) {
                            Serializable current = this.value_;
                            PolicyHolder defaultPolicy = PolicyHolder.defaultInstance;
                            // Identity test against the default holder: a default current holder
                            // is replaced by the incoming holder without a merge.
                            if (current != defaultPolicy) {
                                PolicyHolder currentPolicy = (PolicyHolder) current;
                                // A fresh builder is fed the current holder first and the incoming
                                // one second, so the incoming policy merges over the current one.
                                PolicyHolder.Builder subBuilder = defaultPolicy.toBuilder();
                                subBuilder.mergePolicyHolder(currentPolicy);
                                subBuilder.mergePolicyHolder(policy);
                                this.value_ = subBuilder.buildPartial();
                            } else {
                                this.value_ = policy;
                            }
                        } else {
                            this.value_ = policy;
                        }
                        onChanged();
                        valueCase_ = 2;
                    }
                } else {
                    // A TokenErr input replaces whatever member this builder held, including a
                    // holder.
                    int tokenErr = other.getTokenErr();
                    valueCase_ = 1;
                    this.value_ = tokenErr;
                    onChanged();
                }
                // Unknown fields are merged after the one-of, for every non-default input.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                PolicyUnion result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof PolicyUnion) {
                    mergePolicyUnion((PolicyUnion) other);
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
            public final PolicyUnion.Builder clone() {
                return (PolicyUnion.Builder) super.clone();
            }

            @Override
            public final PolicyUnion.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PolicyUnion.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return PolicyUnion.defaultInstance;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return policyUnionDescriptor;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
