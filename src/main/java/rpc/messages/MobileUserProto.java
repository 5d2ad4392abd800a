package rpc.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import hashing.MessageHashing;
import util.HashMixing;
import util.MessageMerging;

import java.io.IOException;

public final class MobileUserProto {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] desc = new String[] { "" };
        Descriptors.FileDescriptor[] descriptors = new Descriptors.FileDescriptor[] { TimestampProto.c, WrappersProto.g, com.google.protobuf.EmptyProto.a };
        fileDescriptor = Descriptors.FileDescriptor.u(desc, descriptors);
        Descriptors.Descriptor message0 = (Descriptors.Descriptor)fileDescriptor.r().get(0);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields0 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message0.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs0 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message0.v().size()];
        Descriptors.Descriptor message1 = (Descriptors.Descriptor)fileDescriptor.r().get(1);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields1 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message1.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs1 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message1.v().size()];
        Descriptors.Descriptor message2 = (Descriptors.Descriptor)fileDescriptor.r().get(2);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields2 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message2.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs2 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message2.v().size()];
        Descriptors.Descriptor message3 = (Descriptors.Descriptor)fileDescriptor.r().get(3);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields3 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message3.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs3 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message3.v().size()];
        Descriptors.Descriptor message4 = (Descriptors.Descriptor)fileDescriptor.r().get(4);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields4 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message4.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs4 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message4.v().size()];
        Descriptors.Descriptor message5 = (Descriptors.Descriptor)fileDescriptor.r().get(5);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields5 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message5.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs5 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message5.v().size()];
        Descriptors.Descriptor message6 = (Descriptors.Descriptor)fileDescriptor.r().get(6);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields6 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message6.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs6 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message6.v().size()];
        Descriptors.Descriptor message7 = (Descriptors.Descriptor)fileDescriptor.r().get(7);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields7 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message7.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs7 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message7.v().size()];
        descriptor =
            (Descriptors.Descriptor)fileDescriptor.r().get(8);

        // Field names of the MobileUser message for the accessor table.
        String[] fieldNames = { "IdMobileUser", "Name", "Surname", "Email", "ExternalId", "TimeCreate",
            "CardVersion", "IdCompany", "UserTypes", "MobileNumber" };
        fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
        Descriptors.Descriptor message9 = (Descriptors.Descriptor)fileDescriptor.r().get(9);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields9 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message9.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs9 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message9.v().size()];
        Descriptors.Descriptor message10 = (Descriptors.Descriptor)fileDescriptor.r().get(10);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields10 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message10.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs10 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message10.v().size()];
        Descriptors.Descriptor message11 = (Descriptors.Descriptor)fileDescriptor.r().get(11);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields11 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message11.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs11 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message11.v().size()];
        Descriptors.Descriptor message12 = (Descriptors.Descriptor)fileDescriptor.r().get(12);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields12 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message12.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs12 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message12.v().size()];
        Descriptors.Descriptor message13 = (Descriptors.Descriptor)fileDescriptor.r().get(13);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields13 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message13.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs13 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message13.v().size()];
        Descriptors.Descriptor message14 = (Descriptors.Descriptor)fileDescriptor.r().get(14);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields14 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message14.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs14 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message14.v().size()];
        Descriptors.Descriptor message15 = (Descriptors.Descriptor)fileDescriptor.r().get(15);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields15 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message15.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs15 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message15.v().size()];
        Descriptors.Descriptor message16 = (Descriptors.Descriptor)fileDescriptor.r().get(16);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields16 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message16.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs16 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message16.v().size()];
        Descriptors.Descriptor message17 = (Descriptors.Descriptor)fileDescriptor.r().get(17);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields17 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message17.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs17 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message17.v().size()];
        Descriptors.Descriptor message18 = (Descriptors.Descriptor)fileDescriptor.r().get(18);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields18 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message18.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs18 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message18.v().size()];
        Descriptors.Descriptor message19 = (Descriptors.Descriptor)fileDescriptor.r().get(19);
        GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] fields19 = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[message19.t().size()];
        GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] oneofs19 = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[message19.v().size()];
        Descriptors.Descriptor dependencyMessage0 = TimestampProto.a;
        Descriptors.Descriptor dependencyMessage1 = WrappersProto.a;
        Descriptors.FileDescriptor dependencyFile = com.google.protobuf.EmptyProto.a;
    }
    public static final class MobileUser extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public MobileUser() {
            this.name = "";
            this.surname = "";
            this.email = "";
            this.userTypes = com.google.protobuf.LazyStringArrayList.q;
            this.mobileNumber = "";
        }

        public final boolean hasCardVersion() {
            return (this.cardVersion != null);
        }

        public final StringValue getCardVersion() {
            return (this.cardVersion == null) ? StringValue.t : this.cardVersion;
        }


        public static final MobileUser defaultInstance = new MobileUser(); public MobileUser(GeneratedMessageV3.Builder builder) { super(builder); }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable G() {
            GeneratedMessageV3.FieldAccessorTable table = fieldAccessorTable;
            table.c(MobileUser.class, MobileUserBuilder.class);
            return table;
        }

        public final boolean hasExternalId() {
            return (this.externalId != null);
        }

        public final StringValue getExternalId() {
            return (this.externalId == null) ? StringValue.t : this.externalId;
        }

        public final boolean hasTimeCreate() {
            return (this.timeCreate != null);
        }

        public final Timestamp getTimeCreate() {
            return (this.timeCreate == null) ? Timestamp.u : this.timeCreate;
        }

        public volatile Object name;

        public volatile Object surname;

        public volatile Object email;

        public StringValue externalId;

        public Timestamp timeCreate;

        public StringValue cardVersion;

        public byte memoizedIsInitialized = -1;

        public long idMobileUser;

        public Int64Value idCompany;

        public com.google.protobuf.LazyStringList userTypes;

        public volatile Object mobileNumber;

        @Override
        public final com.google.protobuf.Parser<MobileUser> u() {
            return parser;
        }

        @Override
        public final Message h() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet k() {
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
            hash = Internal.b(this.idMobileUser) + hash;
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

        public static final class MobileUserBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            @Override
            public final Descriptors.Descriptor s() {
                return descriptor;
            }

            @Override
            public final GeneratedMessageV3.Builder L_2(UnknownFieldSet unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final Message.Builder C1(UnknownFieldSet unknownFields) {
                this.q = unknownFields;
                J();
                return this;
            }

            @Override
            public final MobileUserBuilder z(UnknownFieldSet unknownFields) {
                return (MobileUserBuilder)super.z(unknownFields);
            }

            public Object name = "";

            public Object surname = "";

            public Object email = "";

            public StringValue externalId;

            public Timestamp timeCreate;

            public StringValue cardVersion;

            public Int64Value idCompany;

            public com.google.protobuf.LazyStringList userTypes = com.google.protobuf.LazyStringArrayList.q;

            public Object mobileNumber = "";

            public MobileUserBuilder() {
                super(null);
                // Touches the default instance so the message class is initialized.
                MobileUser defaultMessage = MobileUser.defaultInstance;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable E() {
                GeneratedMessageV3.FieldAccessorTable table = MobileUserProto.fieldAccessorTable;
                table.c(MobileUser.class, MobileUserBuilder.class);
                return table;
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
            public final Message.Builder d0(Message other) {
                if (other instanceof MobileUser)
                    return mergeFrom((MobileUser)other);
                super.y_4(other);
                return this;
            }

            @Override
            public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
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
                    StringValue value = other.getExternalId();
                    StringValue current = this.externalId;
                    if (current != null) {
                        StringValue.Builder merged = StringValue.N(current);
                        merged.Q(value);
                        this.externalId = merged.n();
                    } else {
                        this.externalId = value;
                    }
                    J();
                }
                if (other.hasTimeCreate()) {
                    Timestamp value = other.getTimeCreate();
                    Timestamp current = this.timeCreate;
                    if (current != null) {
                        this.timeCreate = MessageMerging.merge(current, value);
                    } else {
                        this.timeCreate = value;
                    }
                    J();
                }
                if (other.hasCardVersion()) {
                    StringValue value = other.getCardVersion();
                    StringValue current = this.cardVersion;
                    if (current != null) {
                        StringValue.Builder merged = StringValue.N(current);
                        merged.Q(value);
                        this.cardVersion = merged.n();
                    } else {
                        this.cardVersion = value;
                    }
                    J();
                }
                if (other.hasIdCompany()) {
                    Int64Value value = other.getIdCompany();
                    Int64Value current = this.idCompany;
                    if (current != null) {
                        Int64Value.Builder merged = Int64Value.L(current);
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
                            this.userTypes = new com.google.protobuf.LazyStringArrayList(this.userTypes);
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

            public final MobileUserBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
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
            public final Message h() {
                return MobileUser.defaultInstance;
            }

            @Override
            public final Message e() {
                MobileUser result = n();
                if (!result.d())
                    throw com.google.protobuf.AbstractMessage.Builder.A(result);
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
            public final MessageLite.Builder W0(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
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
            public final com.google.protobuf.AbstractMessage.Builder x_3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.v();
            this.name = s;
            return s;
        }

        public final String getSurname() {
            Object ref = this.surname;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.v();
            this.surname = s;
            return s;
        }

        public final String getEmail() {
            Object ref = this.email;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.v();
            this.email = s;
            return s;
        }

        public final boolean hasIdCompany() {
            return (this.idCompany != null);
        }

        public final Int64Value getIdCompany() {
            return (this.idCompany == null) ? Int64Value.t : this.idCompany;
        }

        @Override
        public final Message.Builder b() {
            return defaultInstance.a();
        }
        public final String getMobileNumber() {
            Object ref = this.mobileNumber;
            if (ref instanceof String)
                return (String)ref;
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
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
            if (!GeneratedMessageV3.I(this.name))
                GeneratedMessageV3.K(output, 2, this.name);
            if (!GeneratedMessageV3.I(this.surname))
                GeneratedMessageV3.K(output, 3, this.surname);
            if (!GeneratedMessageV3.I(this.email))
                GeneratedMessageV3.K(output, 4, this.email);
            if (this.externalId != null)
                output.s2(5, getExternalId());
            if (this.timeCreate != null)
                output.s2(6, getTimeCreate());
            if (this.cardVersion != null)
                output.s2(7, getCardVersion());
            if (this.idCompany != null)
                output.s2(8, getIdCompany());
            for (int i = 0; i < this.userTypes.size(); i++)
                GeneratedMessageV3.K(output, 9, this.userTypes.r(i));
            if (!GeneratedMessageV3.I(this.mobileNumber))
                GeneratedMessageV3.K(output, 10, this.mobileNumber);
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
            if (!GeneratedMessageV3.I(this.name))
                size += GeneratedMessageV3.C(2, this.name);
            if (!GeneratedMessageV3.I(this.surname))
                size += GeneratedMessageV3.C(3, this.surname);
            if (!GeneratedMessageV3.I(this.email))
                size += GeneratedMessageV3.C(4, this.email);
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
                dataSize += GeneratedMessageV3.D(this.userTypes.r(j));
            size += dataSize;
            size += 1 * this.userTypes.size();
            if (!GeneratedMessageV3.I(this.mobileNumber))
                size += GeneratedMessageV3.C(10, this.mobileNumber);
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
