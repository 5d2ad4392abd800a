package app.session;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u_2;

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
import vw.l_2;

public final class AuthProto {
    public static Descriptors.g_2 descriptor;
    public static final Descriptors.b_2 tokenDescriptor = (Descriptors.b_2) (AuthProto.descriptor = Descriptors.g_2.u(new String[]{""},
            new Descriptors.g_2[]{TokenProto.fileDescriptor})).r().get(0);
    public static final q_2.e_2 tokenFieldAccessorTable;
    public static final Descriptors.b_2 envelopeDescriptor;
    public static final q_2.e_2 envelopeFieldAccessorTable;
    public static final Descriptors.b_2 claimListDescriptor;
    public static final q_2.e_2 claimListFieldAccessorTable;
    public static final Descriptors.b_2 claimsDescriptor;
    public static final q_2.e_2 claimsFieldAccessorTable;

    static {
        tokenFieldAccessorTable = new q_2.e_2(tokenDescriptor, new String[]{"Token"});

        envelopeDescriptor = (Descriptors.b_2) AuthProto.descriptor.r().get(1);

        envelopeFieldAccessorTable = new q_2.e_2(envelopeDescriptor, new String[]{"Err", "Data", "Payload"});

        // message types 2, 5, 6 and 7 get accessor arrays but no accessor table here
        final Descriptors.b_2 messageType2 = (Descriptors.b_2) AuthProto.descriptor.r().get(2);
        final q_2.e_2.a_2[] messageType2Fields = new q_2.e_2.a_2[messageType2.t().size()];
        final q_2.e_2.c_2[] messageType2Oneofs = new q_2.e_2.c_2[messageType2.v().size()];

        claimListDescriptor = (Descriptors.b_2) AuthProto.descriptor.r().get(3);

        claimListFieldAccessorTable = new q_2.e_2(claimListDescriptor, new String[]{"Data"});

        claimsDescriptor = (Descriptors.b_2) AuthProto.descriptor.r().get(4);

        claimsFieldAccessorTable = new q_2.e_2(claimsDescriptor, new String[]{"", "UserId", "GroupId"});

        final Descriptors.b_2 messageType5 = (Descriptors.b_2) AuthProto.descriptor.r().get(5);
        final q_2.e_2.a_2[] messageType5Fields = new q_2.e_2.a_2[messageType5.t().size()];
        final q_2.e_2.c_2[] messageType5Oneofs = new q_2.e_2.c_2[messageType5.v().size()];

        final Descriptors.b_2 messageType6 = (Descriptors.b_2) AuthProto.descriptor.r().get(6);
        final q_2.e_2.a_2[] messageType6Fields = new q_2.e_2.a_2[messageType6.t().size()];
        final q_2.e_2.c_2[] messageType6Oneofs = new q_2.e_2.c_2[messageType6.v().size()];

        final Descriptors.b_2 messageType7 = (Descriptors.b_2) AuthProto.descriptor.r().get(7);
        final q_2.e_2.a_2[] messageType7Fields = new q_2.e_2.a_2[messageType7.t().size()];
        final q_2.e_2.c_2[] messageType7Oneofs = new q_2.e_2.c_2[messageType7.v().size()];

        final Descriptors.b_2 tokenDataDescriptor = TokenProto.dataDescriptor;
    }

    public static final class Claims extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final Claims DEFAULT_INSTANCE = new Claims();
        public static final ClaimsParser PARSER = new ClaimsParser();
        public long userId;
        public long groupId;
        public long expiry;
        public byte memoizedIsInitialized;

        public Claims(final q_2.a_2 nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final q_2.e_2 G() {
            final q_2.e_2 claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
            claimsFieldAccessorTable.c(Claims.class, ClaimsBuilder.class);
            return claimsFieldAccessorTable;
        }

        @Override
        public final ClaimsBuilder a() {
            return (this == Claims.DEFAULT_INSTANCE) ? new ClaimsBuilder() : new ClaimsBuilder().mergeFrom(this);
        }

        @Override
        public final c0_2.a_2 b() {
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
            o = ((u_2.b(this.userId) + o) * 37 + 2) * 53;
            o = ((u_2.b(this.groupId) + o) * 37 + 3) * 53;
            o = (u_2.b(this.expiry) + o) * 29;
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
        public final c0_2 h() {
            return Claims.DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final l_2<Claims> u() {
            return Claims.PARSER;
        }

        public static final class ClaimsBuilder extends q_2.a_2 implements e0_2 {
            public long userId;
            public long groupId;
            public long expiry;

            public ClaimsBuilder() {
                super(null);
                final Claims defaultInstance = Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(final o0_2 q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                final q_2.e_2 claimsFieldAccessorTable = AuthProto.claimsFieldAccessorTable;
                claimsFieldAccessorTable.c(Claims.class, ClaimsBuilder.class);
                return claimsFieldAccessorTable;
            }

            @Override
            public final q_2.a_2 L_2(final o0_2 q) {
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

            public final ClaimsBuilder mergeFromStream(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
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
            public final c0_2.a_2 d0(final c0_2 message) {
                if (message instanceof Claims) {
                    return this.mergeFrom((Claims) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final c0_2 e() {
                final Claims n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.a_2.a_3.A(n);
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(final c0_2 message) {
                if (message instanceof Claims) {
                    return this.mergeFrom((Claims) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final q_2.a_2 B_2(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final ClaimsBuilder clone() {
                return (ClaimsBuilder) super.clone();
            }

            @Override
            public final ClaimsBuilder z(final o0_2 o0_2) {
                return (ClaimsBuilder) super.z(o0_2);
            }

            @Override
            public final d0_2.a_2 W0(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final c0_2 h() {
                return Claims.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final c0_2.a_2 p(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return AuthProto.claimsDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ClaimList extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final ClaimList DEFAULT_INSTANCE = new ClaimList();
        public static final ClaimListParser PARSER = new ClaimListParser();
        public byte memoizedIsInitialized;
        public List<Claims> claims;

        public ClaimList(final q_2.a_2 nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final q_2.e_2 G() {
            final q_2.e_2 claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
            claimListFieldAccessorTable.c(ClaimList.class, ClaimListBuilder.class);
            return claimListFieldAccessorTable;
        }

        @Override
        public final ClaimListBuilder a() {
            return (this == ClaimList.DEFAULT_INSTANCE) ? new ClaimListBuilder() : new ClaimListBuilder().mergeFrom(this);
        }

        @Override
        public final c0_2.a_2 b() {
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
        public final c0_2 h() {
            return ClaimList.DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final l_2<ClaimList> u() {
            return ClaimList.PARSER;
        }

        public static final class ClaimListBuilder extends q_2.a_2 implements e0_2 {
            public int bitField0;
            public g0_2<Claims, Claims.ClaimsBuilder, Object> claimsBuilder;
            public List<Claims> claims = Collections.emptyList();

            public ClaimListBuilder() {
                super(null);
                final ClaimList defaultInstance = ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(final o0_2 q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                final q_2.e_2 claimListFieldAccessorTable = AuthProto.claimListFieldAccessorTable;
                claimListFieldAccessorTable.c(ClaimList.class, ClaimListBuilder.class);
                return claimListFieldAccessorTable;
            }

            @Override
            public final q_2.a_2 L_2(final o0_2 q) {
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

            public final ClaimListBuilder mergeFromStream(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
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
            public final c0_2.a_2 d0(final c0_2 message) {
                if (message instanceof ClaimList) {
                    return this.mergeFrom((ClaimList) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final c0_2 e() {
                final ClaimList n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.a_2.a_3.A(n);
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(final c0_2 message) {
                if (message instanceof ClaimList) {
                    return this.mergeFrom((ClaimList) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final q_2.a_2 B_2(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final ClaimListBuilder clone() {
                return (ClaimListBuilder) super.clone();
            }

            @Override
            public final ClaimListBuilder z(final o0_2 o0_2) {
                return (ClaimListBuilder) super.z(o0_2);
            }

            @Override
            public final d0_2.a_2 W0(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final c0_2 h() {
                return ClaimList.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final c0_2.a_2 p(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return AuthProto.claimListDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Envelope extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        public static final com.google.protobuf.c_2 PARSER = new com.google.protobuf.c_2() {
            @Override
            public final Object a(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                try {
                    final Envelope envelope = new Envelope();
                    Objects.requireNonNull(extensionRegistryLite);
                    final o0_2.b_2 unknownBuilder = o0_2.v();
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
                                        final d0_2 parsed = (d0_2) (envelope.body = input.r(ClaimList.PARSER, extensionRegistryLite));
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

        public Envelope(final q_2.a_2 nativeString, final Accessor accessor) {
            super(nativeString);
            this.bodyCase = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final q_2.e_2 G() {
            final q_2.e_2 envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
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
        public final c0_2.a_2 b() {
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
        public final c0_2 h() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final l_2<Envelope> u() {
            return Envelope.PARSER;
        }

        public static final class EnvelopeBuilder extends q_2.a_2 implements e0_2 {
            public Serializable body;
            public int bodyCase;

            public EnvelopeBuilder() {
                super(null);
                this.bodyCase = 0;
                final Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(final o0_2 q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                final q_2.e_2 envelopeFieldAccessorTable = AuthProto.envelopeFieldAccessorTable;
                envelopeFieldAccessorTable.c(Envelope.class, EnvelopeBuilder.class);
                return envelopeFieldAccessorTable;
            }

            @Override
            public final q_2.a_2 L_2(final o0_2 q) {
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

            public final EnvelopeBuilder mergeFromStream(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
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
            public final c0_2.a_2 d0(final c0_2 message) {
                if (message instanceof Envelope) {
                    return this.mergeFrom((Envelope) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final c0_2 e() {
                final Envelope n = this.n();
                if (n.d()) {
                    return n;
                }
                throw com.google.protobuf.a_2.a_3.A(n);
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(final c0_2 message) {
                if (message instanceof Envelope) {
                    return this.mergeFrom((Envelope) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final q_2.a_2 B_2(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final EnvelopeBuilder clone() {
                return (EnvelopeBuilder) super.clone();
            }

            @Override
            public final EnvelopeBuilder z(final o0_2 o0_2) {
                return (EnvelopeBuilder) super.z(o0_2);
            }

            @Override
            public final d0_2.a_2 W0(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final c0_2 h() {
                return Envelope.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final c0_2.a_2 p(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return AuthProto.envelopeDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Token extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public static final Token DEFAULT_INSTANCE = new Token();
        public static final com.google.protobuf.c_2 PARSER = new com.google.protobuf.c_2() {
            @Override
            public final Object a(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                try {
                    final Token token = new Token();
                    Objects.requireNonNull(extensionRegistryLite);
                    final o0_2.b_2 unknownBuilder = o0_2.v();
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

        public Token(final q_2.a_2 nativeString, final Accessor accessor) {
            super(nativeString);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final q_2.e_2 G() {
            final q_2.e_2 tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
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
        public final c0_2.a_2 b() {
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
        public final c0_2 h() {
            return Token.DEFAULT_INSTANCE;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final l_2<Token> u() {
            return Token.PARSER;
        }

        public static final class TokenBuilder extends q_2.a_2 implements e0_2 {
            public TokenProto.TokenData token;

            public TokenBuilder() {
                super(null);
                final Token defaultInstance = Token.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 C1(final o0_2 q) {
                this.q = q;
                this.J();
                return this;
            }

            @Override
            public final q_2.e_2 E() {
                final q_2.e_2 tokenFieldAccessorTable = AuthProto.tokenFieldAccessorTable;
                tokenFieldAccessorTable.c(Token.class, TokenBuilder.class);
                return tokenFieldAccessorTable;
            }

            @Override
            public final q_2.a_2 L_2(final o0_2 q) {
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
                throw com.google.protobuf.a_2.a_3.A(n);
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

            public final TokenBuilder mergeFromStream(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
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
            public final c0_2.a_2 d0(final c0_2 message) {
                if (message instanceof Token) {
                    return this.mergeFrom((Token) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(final c0_2 message) {
                if (message instanceof Token) {
                    return this.mergeFrom((Token) message);
                }
                super.y_4(message);
                return this;
            }

            @Override
            public final q_2.a_2 B_2(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final TokenBuilder clone() {
                return (TokenBuilder) super.clone();
            }

            @Override
            public final TokenBuilder z(final o0_2 o0_2) {
                return (TokenBuilder) super.z(o0_2);
            }

            @Override
            public final d0_2.a_2 W0(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
                this.mergeFromStream(input, extensionRegistryLite);
                return this;
            }

            @Override
            public final c0_2 h() {
                return Token.DEFAULT_INSTANCE;
            }

            @Override
            public final c0_2.a_2 l(final Descriptors.f_2 f_2, final Object o) {
                super.K_2(f_2, o);
                return this;
            }

            @Override
            public final c0_2.a_2 p(final Descriptors.f_2 f_2, final Object o) {
                super.B_2(f_2, o);
                return this;
            }

            @Override
            public final Descriptors.b_2 s() {
                return AuthProto.tokenDescriptor;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistryLite) {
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
