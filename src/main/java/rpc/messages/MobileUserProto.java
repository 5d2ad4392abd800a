package rpc.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.s_2;
import com.google.protobuf.u_2;
import hashing.MessageHashing;
import util.HashMixing;
import util.MessageMerging;

import java.io.IOException;

public final class MobileUserProto {
    public static Descriptors.g_2 fileDescriptor;
    public static final Descriptors.b_2 descriptor;
    public static final q_2.e_2 fieldAccessorTable;

    static {
        String[] desc = new String[] { "" };
        Descriptors.g_2[] descriptors = new Descriptors.g_2[] { l0_2.c, s0_2.g, com.google.protobuf.h_2.a };
        fileDescriptor = Descriptors.g_2.u(desc, descriptors);
        Descriptors.b_2 message0 = (Descriptors.b_2)fileDescriptor.r().get(0);
        q_2.e_2.a_2[] fields0 = new q_2.e_2.a_2[message0.t().size()];
        q_2.e_2.c_2[] oneofs0 = new q_2.e_2.c_2[message0.v().size()];
        Descriptors.b_2 message1 = (Descriptors.b_2)fileDescriptor.r().get(1);
        q_2.e_2.a_2[] fields1 = new q_2.e_2.a_2[message1.t().size()];
        q_2.e_2.c_2[] oneofs1 = new q_2.e_2.c_2[message1.v().size()];
        Descriptors.b_2 message2 = (Descriptors.b_2)fileDescriptor.r().get(2);
        q_2.e_2.a_2[] fields2 = new q_2.e_2.a_2[message2.t().size()];
        q_2.e_2.c_2[] oneofs2 = new q_2.e_2.c_2[message2.v().size()];
        Descriptors.b_2 message3 = (Descriptors.b_2)fileDescriptor.r().get(3);
        q_2.e_2.a_2[] fields3 = new q_2.e_2.a_2[message3.t().size()];
        q_2.e_2.c_2[] oneofs3 = new q_2.e_2.c_2[message3.v().size()];
        Descriptors.b_2 message4 = (Descriptors.b_2)fileDescriptor.r().get(4);
        q_2.e_2.a_2[] fields4 = new q_2.e_2.a_2[message4.t().size()];
        q_2.e_2.c_2[] oneofs4 = new q_2.e_2.c_2[message4.v().size()];
        Descriptors.b_2 message5 = (Descriptors.b_2)fileDescriptor.r().get(5);
        q_2.e_2.a_2[] fields5 = new q_2.e_2.a_2[message5.t().size()];
        q_2.e_2.c_2[] oneofs5 = new q_2.e_2.c_2[message5.v().size()];
        Descriptors.b_2 message6 = (Descriptors.b_2)fileDescriptor.r().get(6);
        q_2.e_2.a_2[] fields6 = new q_2.e_2.a_2[message6.t().size()];
        q_2.e_2.c_2[] oneofs6 = new q_2.e_2.c_2[message6.v().size()];
        Descriptors.b_2 message7 = (Descriptors.b_2)fileDescriptor.r().get(7);
        q_2.e_2.a_2[] fields7 = new q_2.e_2.a_2[message7.t().size()];
        q_2.e_2.c_2[] oneofs7 = new q_2.e_2.c_2[message7.v().size()];
        descriptor =
            (Descriptors.b_2)fileDescriptor.r().get(8);

        // Field names of the MobileUser message for the accessor table.
        String[] fieldNames = { "IdMobileUser", "Name", "Surname", "Email", "ExternalId", "TimeCreate",
            "CardVersion", "IdCompany", "UserTypes", "MobileNumber" };
        fieldAccessorTable =
            new q_2.e_2(descriptor, fieldNames);
        Descriptors.b_2 message9 = (Descriptors.b_2)fileDescriptor.r().get(9);
        q_2.e_2.a_2[] fields9 = new q_2.e_2.a_2[message9.t().size()];
        q_2.e_2.c_2[] oneofs9 = new q_2.e_2.c_2[message9.v().size()];
        Descriptors.b_2 message10 = (Descriptors.b_2)fileDescriptor.r().get(10);
        q_2.e_2.a_2[] fields10 = new q_2.e_2.a_2[message10.t().size()];
        q_2.e_2.c_2[] oneofs10 = new q_2.e_2.c_2[message10.v().size()];
        Descriptors.b_2 message11 = (Descriptors.b_2)fileDescriptor.r().get(11);
        q_2.e_2.a_2[] fields11 = new q_2.e_2.a_2[message11.t().size()];
        q_2.e_2.c_2[] oneofs11 = new q_2.e_2.c_2[message11.v().size()];
        Descriptors.b_2 message12 = (Descriptors.b_2)fileDescriptor.r().get(12);
        q_2.e_2.a_2[] fields12 = new q_2.e_2.a_2[message12.t().size()];
        q_2.e_2.c_2[] oneofs12 = new q_2.e_2.c_2[message12.v().size()];
        Descriptors.b_2 message13 = (Descriptors.b_2)fileDescriptor.r().get(13);
        q_2.e_2.a_2[] fields13 = new q_2.e_2.a_2[message13.t().size()];
        q_2.e_2.c_2[] oneofs13 = new q_2.e_2.c_2[message13.v().size()];
        Descriptors.b_2 message14 = (Descriptors.b_2)fileDescriptor.r().get(14);
        q_2.e_2.a_2[] fields14 = new q_2.e_2.a_2[message14.t().size()];
        q_2.e_2.c_2[] oneofs14 = new q_2.e_2.c_2[message14.v().size()];
        Descriptors.b_2 message15 = (Descriptors.b_2)fileDescriptor.r().get(15);
        q_2.e_2.a_2[] fields15 = new q_2.e_2.a_2[message15.t().size()];
        q_2.e_2.c_2[] oneofs15 = new q_2.e_2.c_2[message15.v().size()];
        Descriptors.b_2 message16 = (Descriptors.b_2)fileDescriptor.r().get(16);
        q_2.e_2.a_2[] fields16 = new q_2.e_2.a_2[message16.t().size()];
        q_2.e_2.c_2[] oneofs16 = new q_2.e_2.c_2[message16.v().size()];
        Descriptors.b_2 message17 = (Descriptors.b_2)fileDescriptor.r().get(17);
        q_2.e_2.a_2[] fields17 = new q_2.e_2.a_2[message17.t().size()];
        q_2.e_2.c_2[] oneofs17 = new q_2.e_2.c_2[message17.v().size()];
        Descriptors.b_2 message18 = (Descriptors.b_2)fileDescriptor.r().get(18);
        q_2.e_2.a_2[] fields18 = new q_2.e_2.a_2[message18.t().size()];
        q_2.e_2.c_2[] oneofs18 = new q_2.e_2.c_2[message18.v().size()];
        Descriptors.b_2 message19 = (Descriptors.b_2)fileDescriptor.r().get(19);
        q_2.e_2.a_2[] fields19 = new q_2.e_2.a_2[message19.t().size()];
        q_2.e_2.c_2[] oneofs19 = new q_2.e_2.c_2[message19.v().size()];
        Descriptors.b_2 dependencyMessage0 = l0_2.a;
        Descriptors.b_2 dependencyMessage1 = s0_2.a;
        Descriptors.g_2 dependencyFile = com.google.protobuf.h_2.a;
    }
    public static final class MobileUser extends q_2 implements e0_2 {
        private static final long serialVersionUID = 0L;
        public MobileUser() {
            this.name = "";
            this.surname = "";
            this.email = "";
            this.userTypes = vw.g_2.q;
            this.mobileNumber = "";
        }

        public final boolean hasCardVersion() {
            return (this.cardVersion != null);
        }

        public final j0_2 getCardVersion() {
            return (this.cardVersion == null) ? j0_2.t : this.cardVersion;
        }


        public static final MobileUser defaultInstance = new MobileUser(); public MobileUser(q_2.a_2 builder) { super(builder); }

        @Override
        public final q_2.e_2 G() {
            q_2.e_2 table = fieldAccessorTable;
            table.c(MobileUser.class, MobileUserBuilder.class);
            return table;
        }

        public final boolean hasExternalId() {
            return (this.externalId != null);
        }

        public final j0_2 getExternalId() {
            return (this.externalId == null) ? j0_2.t : this.externalId;
        }

        public final boolean hasTimeCreate() {
            return (this.timeCreate != null);
        }

        public final k0_2 getTimeCreate() {
            return (this.timeCreate == null) ? k0_2.u : this.timeCreate;
        }

        public volatile Object name;

        public volatile Object surname;

        public volatile Object email;

        public j0_2 externalId;

        public k0_2 timeCreate;

        public j0_2 cardVersion;

        public byte memoizedIsInitialized = -1;

        public long idMobileUser;

        public s_2 idCompany;

        public vw.h_2 userTypes;

        public volatile Object mobileNumber;

        @Override
        public final vw.l_2<MobileUser> u() {
            return parser;
        }

        @Override
        public final c0_2 h() {
            return defaultInstance;
        }

        @Override
        public final o0_2 k() {
            return this.q;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof MobileUser))
                return super.equals(obj);
            MobileUser other = (MobileUser)obj;
            if (this.idMobileUser != other.idMobileUser)
                return false;
            if (!getName().equals(other.getName()))
                return false;
            if (!getSurname().equals(other.getSurname()))
                return false;
            if (!getEmail().equals(other.getEmail()))
                return false;
            if (hasExternalId() != other.hasExternalId())
                return false;
            if (hasExternalId() && !
                getExternalId().equals(other.getExternalId()))
                return false;
            if (hasTimeCreate() != other.hasTimeCreate())
                return false;
            if (hasTimeCreate() && !
                getTimeCreate().equals(other.getTimeCreate()))
                return false;
            if (hasCardVersion() != other.hasCardVersion())
                return false;
            if (hasCardVersion() && !
                getCardVersion().equals(other.getCardVersion()))
                return false;
            if (hasIdCompany() != other.hasIdCompany())
                return false;
            if (hasIdCompany() && !
                getIdCompany().equals(other.getIdCompany()))
                return false;
            if (!this.userTypes.equals(other.userTypes))
                return false;
            if (!getMobileNumber().equals(other.getMobileNumber()))
                return false;
            if (!this.q.equals(other.q))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            if (this.o != 0)
                return this.o;
            int hash = MessageHashing.seed(MobileUserProto.descriptor, 779, 37, 1, 53);
            hash = u_2.b(this.idMobileUser) + hash;
            hash = 37 * hash + 2;
            hash = 53 * hash + getName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getSurname().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + getEmail().hashCode();
            if (hasExternalId()) {
                hash = HashMixing.mix(hash, 37, 5, 53) + getExternalId().hashCode();
            }
            if (hasTimeCreate()) {
                hash = HashMixing.mix(hash, 37, 6, 53) + getTimeCreate().hashCode();
            }
            if (hasCardVersion()) {
                hash = HashMixing.mix(hash, 37, 7, 53) + getCardVersion().hashCode();
            }
            if (hasIdCompany()) {
                hash = HashMixing.mix(hash, 37, 8, 53) + getIdCompany().hashCode();
            }
            if (this.userTypes.size() > 0) {
                hash = HashMixing.mix(hash, 37, 9, 53) + this.userTypes.hashCode();
            }
            hash = HashMixing.mix(hash, 37, 10, 53) + getMobileNumber().hashCode();
            hash = 29 * hash + this.q.hashCode();
            this.o = hash;
            return hash;
        }

        public static final class MobileUserBuilder extends q_2.a_2 implements e0_2 {
            @Override
            public final Descriptors.b_2 s() {
                return descriptor;
            }

            @Override
            public final q_2.a_2 L_2(o0_2 unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final c0_2.a_2 C1(o0_2 unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final MobileUserBuilder z(o0_2 unknownFields) {
                return (MobileUserBuilder)super.z(unknownFields);
            }

            public Object name = "";

            public Object surname = "";

            public Object email = "";

            public j0_2 externalId;

            public k0_2 timeCreate;

            public j0_2 cardVersion;

            public s_2 idCompany;

            public vw.h_2 userTypes = vw.g_2.q;

            public Object mobileNumber = "";

            public MobileUserBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                MobileUser defaultMessage = MobileUser.defaultInstance;
            }

            @Override
            public final q_2.e_2 E() {
                q_2.e_2 table = MobileUserProto.fieldAccessorTable;
                table.c(MobileUser.class, MobileUserBuilder.class);
                return table;
            }

            @Override
            public final q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 d0(c0_2 other) {
                if (other instanceof MobileUser)
                    return mergeFrom((MobileUser)other);
                super.y_4(other);
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
                if (other instanceof MobileUser)
                    return mergeFrom((MobileUser)other);
                super.y_4(other);
                return this;
            }

            public final MobileUserBuilder mergeFrom(MobileUser other) {
                if (other == MobileUser.defaultInstance)
                    return this;
                long idMobileUser = other.idMobileUser;
                if (idMobileUser != 0L) {
                    this.idMobileUser = idMobileUser;
                    J();
                }
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    J();
                }
                if (!other.getSurname().isEmpty()) {
                    this.surname = other.surname;
                    J();
                }
                if (!other.getEmail().isEmpty()) {
                    this.email = other.email;
                    J();
                }
                if (other.hasExternalId()) {
                    j0_2 value = other.getExternalId();
                    j0_2 current = this.externalId;
                    if (current != null) {
                        j0_2.b_2 merged = j0_2.N(current);
                        merged.Q(value);
                        this.externalId = merged.n();
                    } else {
                        this.externalId = value;
                    }
                    J();
                }
                if (other.hasTimeCreate()) {
                    k0_2 value = other.getTimeCreate();
                    k0_2 current = this.timeCreate;
                    if (current != null) {
                        this.timeCreate = MessageMerging.merge(current, value);
                    } else {
                        this.timeCreate = value;
                    }
                    J();
                }
                if (other.hasCardVersion()) {
                    j0_2 value = other.getCardVersion();
                    j0_2 current = this.cardVersion;
                    if (current != null) {
                        j0_2.b_2 merged = j0_2.N(current);
                        merged.Q(value);
                        this.cardVersion = merged.n();
                    } else {
                        this.cardVersion = value;
                    }
                    J();
                }
                if (other.hasIdCompany()) {
                    s_2 value = other.getIdCompany();
                    s_2 current = this.idCompany;
                    if (current != null) {
                        s_2.b_2 merged = s_2.L(current);
                        merged.P(value);
                        this.idCompany = merged.n();
                    } else {
                        this.idCompany = value;
                    }
                    J();
                }
                if (!other.userTypes.isEmpty()) {
                    if (this.userTypes.isEmpty()) {
                        this.userTypes = other.userTypes;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        if ((this.bitField0_ & 0x1) == 0) {
                            this.userTypes = new vw.g_2(this.userTypes);
                            this.bitField0_ |= 0x1;
                        }
                        this.userTypes.addAll(other.userTypes);
                    }
                    J();
                }
                if (!other.getMobileNumber().isEmpty()) {
                    this.mobileNumber = other.mobileNumber;
                    J();
                }
                z(other.q);
                J();
                return this;
            }

            public final MobileUserBuilder mergeFromStream(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                try {
                    MobileUser parsedMessage = null;
                    try {
                        // Keeps the checked exception catch clause below valid.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsedMessage = (MobileUser)MobileUser.parser.a(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MobileUser)e.o;
                        throw e.f();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final c0_2 h() {
                return MobileUser.defaultInstance;
            }

            @Override
            public final c0_2 e() {
                MobileUser result = n();
                if (!result.d())
                    throw com.google.protobuf.a_2.a_3.A(result);
                return result;
            }

            @Override
            public final MobileUser n() {
                MobileUser result = new MobileUser(this);
                result.idMobileUser = this.idMobileUser;
                result.name = this.name;
                result.surname = this.surname;
                result.email = this.email;
                result.externalId = this.externalId;
                result.timeCreate = this.timeCreate;
                result.cardVersion = this.cardVersion;
                result.idCompany = this.idCompany;
                if ((this.bitField0_ & 0x1) != 0) {
                    this.userTypes = this.userTypes.q();
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.userTypes = this.userTypes;
                result.mobileNumber = this.mobileNumber;
                I();
                return result;
            }

            public int bitField0_;

            public long idMobileUser;

            @Override
            public final MobileUserBuilder clone() {
                return (MobileUserBuilder)super.clone();
            }

            @Override
            public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final c0_2.a_2 l(Descriptors.f_2 field, Object value) {
                super.K_2(field, value);
                return this;
            }

            @Override
            public final c0_2.a_2 p(Descriptors.f_2 field, Object value) {
                super.B_2(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public final String getName() {
            Object ref = this.name;
            if (ref instanceof String)
                return (String)ref;
            vw.d_2 bs = (vw.d_2)ref;
            String s = bs.v();
            this.name = s;
            return s;
        }

        public final String getSurname() {
            Object ref = this.surname;
            if (ref instanceof String)
                return (String)ref;
            vw.d_2 bs = (vw.d_2)ref;
            String s = bs.v();
            this.surname = s;
            return s;
        }

        public final String getEmail() {
            Object ref = this.email;
            if (ref instanceof String)
                return (String)ref;
            vw.d_2 bs = (vw.d_2)ref;
            String s = bs.v();
            this.email = s;
            return s;
        }

        public final boolean hasIdCompany() {
            return (this.idCompany != null);
        }

        public final s_2 getIdCompany() {
            return (this.idCompany == null) ? s_2.t : this.idCompany;
        }

        @Override
        public final c0_2.a_2 b() {
            return defaultInstance.a();
        }
        public final String getMobileNumber() {
            Object ref = this.mobileNumber;
            if (ref instanceof String)
                return (String)ref;
            vw.d_2 bs = (vw.d_2)ref;
            String s = bs.v();
            this.mobileNumber = s;
            return s;
        }

        @Override
        public final boolean d() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void o(CodedOutputStream output) throws IOException {
            if (this.idMobileUser != 0L)
                output.B2(1, this.idMobileUser);
            if (!q_2.I(this.name))
                q_2.K(output, 2, this.name);
            if (!q_2.I(this.surname))
                q_2.K(output, 3, this.surname);
            if (!q_2.I(this.email))
                q_2.K(output, 4, this.email);
            if (this.externalId != null)
                output.s2(5, getExternalId());
            if (this.timeCreate != null)
                output.s2(6, getTimeCreate());
            if (this.cardVersion != null)
                output.s2(7, getCardVersion());
            if (this.idCompany != null)
                output.s2(8, getIdCompany());
            for (int i = 0; i < this.userTypes.size(); i++)
                q_2.K(output, 9, this.userTypes.r(i));
            if (!q_2.I(this.mobileNumber))
                q_2.K(output, 10, this.mobileNumber);
            this.q.o(output);
        }

        @Override
        public final int g() {
            int size = this.p;
            if (size != -1)
                return size;
            size = 0;
            if (this.idMobileUser != 0L)
                size += CodedOutputStream.V1(1, this.idMobileUser);
            if (!q_2.I(this.name))
                size += q_2.C(2, this.name);
            if (!q_2.I(this.surname))
                size += q_2.C(3, this.surname);
            if (!q_2.I(this.email))
                size += q_2.C(4, this.email);
            if (this.externalId != null)
                size += CodedOutputStream.X1(5, getExternalId());
            if (this.timeCreate != null)
                size += CodedOutputStream.X1(6, getTimeCreate());
            if (this.cardVersion != null)
                size += CodedOutputStream.X1(7, getCardVersion());
            if (this.idCompany != null)
                size += CodedOutputStream.X1(8, getIdCompany());
            int dataSize = 0;
            for (int j = 0; j < this.userTypes.size(); j++)
                dataSize += q_2.D(this.userTypes.r(j));
            size += dataSize;
            size += 1 * this.userTypes.size();
            if (!q_2.I(this.mobileNumber))
                size += q_2.C(10, this.mobileNumber);
            size += this.q.g();
            this.p = size;
            return size;
        }

        @Override
        public final MobileUserBuilder a() {
            return (this == defaultInstance) ? new MobileUserBuilder() : (new MobileUserBuilder()).mergeFrom(this);
        }

        public static final MobileUserParser parser = new MobileUserParser();
    }
}
