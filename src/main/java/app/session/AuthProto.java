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
import java.util.Objects;

import app.address.HashCombiner;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.identity.grpc.TokenProto;
import cart.FieldHasher;
import enums.EnumOrdinals;
import com.google.protobuf.Parser;

public final class AuthProto {
    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor tokenDescriptor = (Descriptors.Descriptor) (AuthProto.descriptor = Descriptors.FileDescriptor.u(new String[]{""},
            new Descriptors.FileDescriptor[]{TokenProto.fileDescriptor})).r().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable;
    public static final Descriptors.Descriptor envelopeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable;
    public static final Descriptors.Descriptor claimListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable;
    public static final Descriptors.Descriptor claimsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable;

    static {
        tokenFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, new String[]{"Token"});

        envelopeDescriptor = (Descriptors.Descriptor) AuthProto.descriptor.r().get(1);

        envelopeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[]{"Err", "Data", "Payload"});

        // message types 2, 5, 6 and 7 get accessor arrays but no accessor table here
        final Descriptors.Descriptor messageType2 = (Descriptors.Descriptor) AuthProto.descriptor.r().get(2);
        final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] messageType2Fields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[messageType2.t().size()];
        final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] messageType2Oneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[messageType2.v().size()];

        claimListDescriptor = (Descriptors.Descriptor) AuthProto.descriptor.r().get(3);

        claimListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(claimListDescriptor, new String[]{"Data"});

        claimsDescriptor = (Descriptors.Descriptor) AuthProto.descriptor.r().get(4);

        claimsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(claimsDescriptor, new String[]{"", "UserId", "GroupId"});

        final Descriptors.Descriptor messageType5 = (Descriptors.Descriptor) AuthProto.descriptor.r().get(5);
        final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] messageType5Fields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[messageType5.t().size()];
        final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] messageType5Oneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[messageType5.v().size()];

        final Descriptors.Descriptor messageType6 = (Descriptors.Descriptor) AuthProto.descriptor.r().get(6);
        final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] messageType6Fields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[messageType6.t().size()];
        final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] messageType6Oneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[messageType6.v().size()];

        final Descriptors.Descriptor messageType7 = (Descriptors.Descriptor) AuthProto.descriptor.r().get(7);
        final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] messageType7Fields = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[messageType7.t().size()];
        final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] messageType7Oneofs = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[messageType7.v().size()];

        final Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
    }

    public static final class Claims extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Claims DEFAULT_INSTANCE = new Claims();
        public static final ClaimsParser PARSER = new ClaimsParser();
        public long userId;
        public long groupId;
        public long expiry;
        public byte memoizedIsInitialized;

        public Claims(final GeneratedMessageV3.Builder nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
            claimsFieldAccessorTable.c(Claims.class, ClaimsBuilder.class);
            return claimsFieldAccessorTable;
        }

        @Override
        public final ClaimsBuilder a() {
            return (this == Claims.DEFAULT_INSTANCE) ? new ClaimsBuilder() : new ClaimsBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder b() {
            return Claims.DEFAULT_INSTANCE.a();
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Claims)) {
                return super.equals(o);
            }
            final Claims claims = (Claims) o;
            return this.userId == claims.userId && this.groupId == claims.groupId && this.expiry == claims.expiry && this.q.equals(claims.q);
        }

        @Override
        public final int g() {
            int n = this.p;
            if (n != -1) {
                return n;
            }
            n = 0;
            if (this.userId != 0L) {
                n += CodedOutputStream.V1(1, this.userId);
            }
            if (this.groupId != 0L) {
                n += CodedOutputStream.V1(2, this.groupId);
            }
            if (this.expiry != 0L) {
                n += CodedOutputStream.V1(3, this.expiry);
            }
            return this.p = n + this.q.g();
        }

        @Override
        public final int hashCode() {
            int o = this.o;
            if (o != 0) {
                return o;
            }
            o = HashCombiner.seedWithField(AuthProto.claimsDescriptor, 779, 37, 1, 53);
            o = ((Internal.b(this.userId) + o) * 37 + 2) * 53;
            o = ((Internal.b(this.groupId) + o) * 37 + 3) * 53;
            o = (Internal.b(this.expiry) + o) * 29;
            return this.o = this.q.hashCode() + o;
        }

        @Override
        public final void o(final CodedOutputStream codedOutputStream) throws IOException {
            if (this.userId != 0L) {
                codedOutputStream.B2(1, this.userId);
            }
            if (this.groupId != 0L) {
                codedOutputStream.B2(2, this.groupId);
            }
            if (this.expiry != 0L) {
                codedOutputStream.B2(3, this.expiry);
            }
            this.q.o(codedOutputStream);
        }

        public Claims() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final Message h() {
            return Claims.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet k() {
            return this.q;
        }

        @Override
        public final Parser<Claims> u() {
            return Claims.PARSER;
        }

        public static final class ClaimsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public long userId;
            public long groupId;
            public long expiry;

            public ClaimsBuilder() {
                super(null);
                final Claims defaultInstance = Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder C1(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                final GeneratedMessageV3.FieldAccessorTable claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
                claimsFieldAccessorTable.c(Claims.class, ClaimsBuilder.class);
                return claimsFieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final Claims n() {
                final Claims claims = new Claims(this, null);
                claims.userId = this.userId;
                claims.groupId = this.groupId;
                claims.expiry = this.expiry;
                this.I();
                return claims;
            }

            public final ClaimsBuilder mergeFrom(final Claims claims) {
                if (claims == Claims.DEFAULT_INSTANCE) {
                    return this;
                }
                if (claims.userId != 0L) {
                    this.userId = claims.userId;
                    this.J();
                }
                if (claims.groupId != 0L) {
                    this.groupId = claims.groupId;
                    this.J();
                }
                if (claims.expiry != 0L) {
                    this.expiry = claims.expiry;
                    this.J();
                }
                this.z(claims.q);
                this.J();
                return this;
            }

            public final ClaimsBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    Claims partial = null;
                    Claims parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (Claims) Claims.PARSER.a(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (Claims) ex.o;
                            throw ex.f();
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
            public final Message.Builder d0(final Message message) {
                if (message instanceof Claims) {
                    return this.mergeFrom((Claims) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final Message e() {
                final Claims n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.A(n);
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(final Message message) {
                if (message instanceof Claims) {
                    return this.mergeFrom((Claims) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final ClaimsBuilder clone() {
                return (ClaimsBuilder) super.clone();
            }

            @Override
            public final ClaimsBuilder z(final UnknownFieldSet UnknownFieldSet) {
                return (ClaimsBuilder) super.z(UnknownFieldSet);
            }

            @Override
            public final MessageLite.Builder W0(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final Message h() {
                return Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder l(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final Message.Builder p(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.Descriptor s() {
                return AuthProto.claimsDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ClaimList extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final ClaimList DEFAULT_INSTANCE = new ClaimList();
        public static final ClaimListParser PARSER = new ClaimListParser();
        public byte memoizedIsInitialized;
        public List<Claims> claims;

        public ClaimList(final GeneratedMessageV3.Builder nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
            claimListFieldAccessorTable.c(ClaimList.class, ClaimListBuilder.class);
            return claimListFieldAccessorTable;
        }

        @Override
        public final ClaimListBuilder a() {
            return (this == ClaimList.DEFAULT_INSTANCE) ? new ClaimListBuilder() : new ClaimListBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder b() {
            return ClaimList.DEFAULT_INSTANCE.a();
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClaimList)) {
                return super.equals(o);
            }
            final ClaimList claimList = (ClaimList) o;
            return this.claims.equals(claimList.claims) && this.q.equals(claimList.q);
        }

        @Override
        public final int g() {
            int n = this.p;
            if (n != -1) {
                return n;
            }
            n = 0;
            for (int i = 0; i < this.claims.size(); ++i) {
                n += CodedOutputStream.X1(1, this.claims.get(i));
            }
            return this.p = n + this.q.g();
        }

        @Override
        public final int hashCode() {
            int o = this.o;
            if (o != 0) {
                return o;
            }
            o = AuthProto.claimListDescriptor.hashCode() + 779;
            if (this.claims.size() > 0) {
                o = FieldHasher.addField(o, 37, 1, 53) + this.claims.hashCode();
            }
            return this.o = o * 29 + this.q.hashCode();
        }

        @Override
        public final void o(final CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.claims.size(); ++i) {
                codedOutputStream.s2(1, this.claims.get(i));
            }
            this.q.o(codedOutputStream);
        }

        public ClaimList() {
            this.memoizedIsInitialized = -1;
            this.claims = Collections.emptyList();
        }

        @Override
        public final Message h() {
            return ClaimList.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet k() {
            return this.q;
        }

        @Override
        public final Parser<ClaimList> u() {
            return ClaimList.PARSER;
        }

        public static final class ClaimListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField0;
            public RepeatedFieldBuilderV3<Claims, Claims.ClaimsBuilder, Object> claimsBuilder;
            public List<Claims> claims = Collections.emptyList();

            public ClaimListBuilder() {
                super(null);
                final ClaimList defaultInstance = ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder C1(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                final GeneratedMessageV3.FieldAccessorTable claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
                claimListFieldAccessorTable.c(ClaimList.class, ClaimListBuilder.class);
                return claimListFieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final ClaimList n() {
                final ClaimList claimList = new ClaimList(this, null);
                final int bitField0 = this.bitField0;
                if (this.claimsBuilder == null) {
                    if ((bitField0 & 0x1) != 0x0) {
                        this.claims = Collections.unmodifiableList(this.claims);
                        this.bitField0 &= 0xFFFFFFFE;
                    }
                    claimList.claims = this.claims;
                }
                else {
                    claimList.claims = this.claimsBuilder.d();
                }
                this.I();
                return claimList;
            }

            public final ClaimListBuilder mergeFrom(final ClaimList claimList) {
                if (claimList == ClaimList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (this.claimsBuilder == null) {
                    if (!claimList.claims.isEmpty()) {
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
                        this.J();
                    }
                }
                else if (!claimList.claims.isEmpty()) {
                    if (this.claimsBuilder.e()) {
                        this.claimsBuilder.a = null;
                        this.claimsBuilder = null;
                        this.claims = claimList.claims;
                        this.bitField0 &= 0xFFFFFFFE;
                        final ClaimList defaultInstance = ClaimList.DEFAULT_INSTANCE;
                        this.claimsBuilder = null;
                    }
                    else {
                        this.claimsBuilder.b(claimList.claims);
                    }
                }
                this.z(claimList.q);
                this.J();
                return this;
            }

            public final ClaimListBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    ClaimList partial = null;
                    ClaimList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (ClaimList) ClaimList.PARSER.a(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (ClaimList) ex.o;
                            throw ex.f();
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
            public final Message.Builder d0(final Message message) {
                if (message instanceof ClaimList) {
                    return this.mergeFrom((ClaimList) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final Message e() {
                final ClaimList n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.A(n);
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(final Message message) {
                if (message instanceof ClaimList) {
                    return this.mergeFrom((ClaimList) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final ClaimListBuilder clone() {
                return (ClaimListBuilder) super.clone();
            }

            @Override
            public final ClaimListBuilder z(final UnknownFieldSet UnknownFieldSet) {
                return (ClaimListBuilder) super.z(UnknownFieldSet);
            }

            @Override
            public final MessageLite.Builder W0(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final Message h() {
                return ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder l(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final Message.Builder p(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.Descriptor s() {
                return AuthProto.claimListDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object a(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Envelope envelope = new Envelope();
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.v();
                    boolean booleanValue = false;
                    while (!booleanValue) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                final int tag = input.A();
                                if (tag != 0) {
                                    // field 1: error code
                                    if (tag == 8) {
                                        final int errCode = input.k();
                                        envelope.bodyCase = 1;
                                        envelope.body = errCode;
                                        continue;
                                    }
                                    // field 2: claim list, merged into an earlier one if present
                                    if (tag == 18) {
                                        ClaimList.ClaimListBuilder existing = null;
                                        if (envelope.bodyCase == 2) {
                                            existing = ((ClaimList) envelope.body).a();
                                        }
                                        final MessageLite parsed = (MessageLite) (envelope.body = input.r(ClaimList.PARSER, extensionRegistryLite));
                                        if (existing != null) {
                                            existing.mergeFrom((ClaimList) parsed);
                                            envelope.body = existing.n();
                                        }
                                        envelope.bodyCase = 2;
                                        continue;
                                    }
                                    if (unknownBuilder.z(tag, input)) {
                                        continue;
                                    }
                                }
                                booleanValue = true;
                            } catch (InvalidProtocolBufferException ex) {
                                ex.o = envelope;
                                throw ex;
                            } catch (IOException ex) {
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.o = envelope;
                                throw wrapped;
                            }
                        } catch (Throwable t) {
                            envelope.q = unknownBuilder.e();
                            throw t;
                        }
                    }
                    envelope.q = unknownBuilder.e();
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
        public Object body;
        public int bodyCase;
        public byte memoizedIsInitialized;

        public Envelope(final GeneratedMessageV3.Builder nativeString, final Accessor accessor) {
            super(nativeString);
            this.bodyCase = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
            envelopeFieldAccessorTable.c(Envelope.class, EnvelopeBuilder.class);
            return envelopeFieldAccessorTable;
        }

        public final ClaimList getData() {
            if (this.bodyCase == 2) {
                return (ClaimList) this.body;
            }
            return ClaimList.DEFAULT_INSTANCE;
        }

        public final int getErrCode() {
            if (this.bodyCase == 1) {
                return (Integer) this.body;
            }
            return 0;
        }

        @Override
        public final EnvelopeBuilder a() {
            return (this == Envelope.DEFAULT_INSTANCE) ? new EnvelopeBuilder() : new EnvelopeBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder b() {
            return Envelope.DEFAULT_INSTANCE.a();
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Envelope)) {
                return super.equals(o);
            }
            final Envelope envelope = (Envelope) o;
            if (!EnumOrdinals.same(this.getBodyCase(), envelope.getBodyCase())) {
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
            return this.q.equals(envelope.q);
        }

        @Override
        public final int g() {
            int p = this.p;
            if (p != -1) {
                return p;
            }
            p = 0;
            if (this.bodyCase == 1) {
                p = MessageSizes.computeIntegerFieldSize((Integer) this.body, 1, 0);
            }
            if (this.bodyCase == 2) {
                p += CodedOutputStream.X1(2, (ClaimList) this.body);
            }
            return this.p = p + this.q.g();
        }

        @Override
        public final int hashCode() {
            int o = this.o;
            if (o != 0) {
                return o;
            }
            o = AuthProto.envelopeDescriptor.hashCode() + 779;
            switch (this.bodyCase) {
                case 1: {
                    o = FieldHasher.addField(o, 37, 1, 53) + this.getErrCode();
                    break;
                }
                case 2: {
                    o = FieldHasher.addField(o, 37, 2, 53) + this.getData().hashCode();
                    break;
                }
            }
            return this.o = o * 29 + this.q.hashCode();
        }

        @Override
        public final void o(final CodedOutputStream codedOutputStream) throws IOException {
            if (this.bodyCase == 1) {
                codedOutputStream.q2(1, (Integer) this.body);
            }
            if (this.bodyCase == 2) {
                codedOutputStream.s2(2, (ClaimList) this.body);
            }
            this.q.o(codedOutputStream);
        }

        public Envelope() {
            this.bodyCase = 0;
            this.memoizedIsInitialized = -1;
        }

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
        public final Message h() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet k() {
            return this.q;
        }

        @Override
        public final Parser<Envelope> u() {
            return Envelope.PARSER;
        }

        public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public Serializable body;
            public int bodyCase;

            public EnvelopeBuilder() {
                super(null);
                this.bodyCase = 0;
                final Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder C1(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
                envelopeFieldAccessorTable.c(Envelope.class, EnvelopeBuilder.class);
                return envelopeFieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final Envelope n() {
                final Envelope envelope = new Envelope(this, null);
                if (this.bodyCase == 1) {
                    envelope.body = this.body;
                }
                if (this.bodyCase == 2) {
                    envelope.body = this.body;
                }
                envelope.bodyCase = this.bodyCase;
                this.I();
                return envelope;
            }

            public final EnvelopeBuilder mergeFrom(final Envelope envelope) {
                if (envelope == Envelope.DEFAULT_INSTANCE) {
                    return this;
                }
                switch (EnumOrdinals.ordinal(envelope.getBodyCase())) {
                    case 1: {
                        final ClaimList data = envelope.getData();
                        if (this.bodyCase == 2) {
                            if (this.body != ClaimList.DEFAULT_INSTANCE) {
                                this.body = ClaimList.DEFAULT_INSTANCE.a().mergeFrom((ClaimList) this.body).mergeFrom(data).n();
                            }
                            else {
                                this.body = data;
                            }
                        }
                        else {
                            this.body = data;
                        }
                        this.J();
                        this.bodyCase = 2;
                        break;
                    }
                    case 0: {
                        final int errCode = envelope.getErrCode();
                        this.bodyCase = 1;
                        this.body = errCode;
                        this.J();
                        break;
                    }
                }
                this.z(envelope.q);
                this.J();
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
                            parsed = (Envelope) Envelope.PARSER.a(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (Envelope) ex.o;
                            throw ex.f();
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
            public final Message.Builder d0(final Message message) {
                if (message instanceof Envelope) {
                    return this.mergeFrom((Envelope) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final Message e() {
                final Envelope n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.A(n);
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(final Message message) {
                if (message instanceof Envelope) {
                    return this.mergeFrom((Envelope) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final EnvelopeBuilder clone() {
                return (EnvelopeBuilder) super.clone();
            }

            @Override
            public final EnvelopeBuilder z(final UnknownFieldSet UnknownFieldSet) {
                return (EnvelopeBuilder) super.z(UnknownFieldSet);
            }

            @Override
            public final MessageLite.Builder W0(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final Message h() {
                return Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder l(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final Message.Builder p(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.Descriptor s() {
                return AuthProto.envelopeDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Token extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final Token DEFAULT_INSTANCE = new Token();
        public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
            @Override
            public final Object a(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                try {
                    final Token token = new Token();
                    Objects.requireNonNull(extensionRegistryLite);
                    final UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.v();
                    boolean booleanValue = false;
                    while (!booleanValue) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                final int tag = input.A();
                                if (tag != 0) {
                                    // field 1: token data, merged into an earlier one if present
                                    if (tag == 10) {
                                        TokenProto.TokenData.TokenDataBuilder existing = null;
                                        final TokenProto.TokenData current = token.token;
                                        if (current != null) {
                                            existing = current.a();
                                        }
                                        final TokenProto.TokenData parsed = token.token = input.r(TokenProto.TokenData.parser, extensionRegistryLite);
                                        if (existing != null) {
                                            existing.mergeData(parsed);
                                            token.token = existing.n();
                                        }
                                        continue;
                                    }
                                    if (unknownBuilder.z(tag, input)) {
                                        continue;
                                    }
                                }
                                booleanValue = true;
                            } catch (InvalidProtocolBufferException ex) {
                                ex.o = token;
                                throw ex;
                            } catch (IOException ex) {
                                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                                wrapped.o = token;
                                throw wrapped;
                            }
                        } catch (Throwable t) {
                            token.q = unknownBuilder.e();
                            throw t;
                        }
                    }
                    token.q = unknownBuilder.e();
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
        public TokenProto.TokenData token;
        public byte memoizedIsInitialized;

        public Token(final GeneratedMessageV3.Builder nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
            tokenFieldAccessorTable.c(Token.class, TokenBuilder.class);
            return tokenFieldAccessorTable;
        }

        public final TokenProto.TokenData getToken() {
            return (this.token == null) ? TokenProto.TokenData.defaultInstance : this.token;
        }

        @Override
        public final TokenBuilder a() {
            return (this == Token.DEFAULT_INSTANCE) ? new TokenBuilder() : new TokenBuilder().mergeFrom(this);
        }

        @Override
        public final Message.Builder b() {
            return Token.DEFAULT_INSTANCE.a();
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
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Token)) {
                return super.equals(o);
            }
            final Token token = (Token) o;
            return this.hasToken() == token.hasToken() && (!this.hasToken() || this.getToken().equals(token.getToken())) && this.q.equals(token.q);
        }

        @Override
        public final int g() {
            int n = this.p;
            if (n != -1) {
                return n;
            }
            n = 0;
            if (this.token != null) {
                n += CodedOutputStream.X1(1, this.getToken());
            }
            return this.p = n + this.q.g();
        }

        @Override
        public final int hashCode() {
            int o = this.o;
            if (o != 0) {
                return o;
            }
            o = AuthProto.tokenDescriptor.hashCode() + 779;
            if (this.hasToken()) {
                o = FieldHasher.addField(o, 37, 1, 53) + this.getToken().hashCode();
            }
            return this.o = o * 29 + this.q.hashCode();
        }

        @Override
        public final void o(final CodedOutputStream codedOutputStream) throws IOException {
            if (this.token != null) {
                codedOutputStream.s2(1, this.getToken());
            }
            this.q.o(codedOutputStream);
        }

        public Token() {
            this.memoizedIsInitialized = -1;
        }

        public final boolean hasToken() {
            return this.token != null;
        }

        @Override
        public final Message h() {
            return Token.DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet k() {
            return this.q;
        }

        @Override
        public final Parser<Token> u() {
            return Token.PARSER;
        }

        public static final class TokenBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public TokenProto.TokenData token;

            public TokenBuilder() {
                super(null);
                final Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder C1(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
                tokenFieldAccessorTable.c(Token.class, TokenBuilder.class);
                return tokenFieldAccessorTable;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final Token e() {
                final Token n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.AbstractMessage.Builder.A(n);
            }

            @Override
            public final Token n() {
                final Token token = new Token(this, null);
                token.token = this.token;
                this.I();
                return token;
            }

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
                    this.J();
                }
                this.z(token.q);
                this.J();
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
                            parsed = (Token) Token.PARSER.a(input, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException ex) {
                            partial = (Token) ex.o;
                            throw ex.f();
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
            public final Message.Builder d0(final Message message) {
                if (message instanceof Token) {
                    return this.mergeFrom((Token) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(final Message message) {
                if (message instanceof Token) {
                    return this.mergeFrom((Token) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final TokenBuilder clone() {
                return (TokenBuilder) super.clone();
            }

            @Override
            public final TokenBuilder z(final UnknownFieldSet UnknownFieldSet) {
                return (TokenBuilder) super.z(UnknownFieldSet);
            }

            @Override
            public final MessageLite.Builder W0(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final Message h() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final Message.Builder l(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final Message.Builder p(final Descriptors.FieldDescriptor f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.Descriptor s() {
                return AuthProto.tokenDescriptor;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder x_3(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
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
