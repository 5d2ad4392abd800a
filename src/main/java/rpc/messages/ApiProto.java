package rpc.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.s0_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import app.camera.AttributeTypeMapper;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;

public final class ApiProto {

  public static Descriptors.g_2 fileDescriptor;
  public static final Descriptors.b_2 requestDescriptor = (fileDescriptor = Descriptors.g_2.u(new String[] {""},
      new Descriptors.g_2[] {m_2.c, l0_2.c, s0_2.g, TokenProto.descriptor, CompanyProto.descriptor})).r().get(0);
  public static final q_2.e_2 requestFieldAccessors;
  public static final Descriptors.b_2 envelopeDescriptor;
  public static final q_2.e_2 envelopeFieldAccessors;

  static {
    String[] requestFieldNames = {"Token", "FieldMask"};
    requestFieldAccessors = new q_2.e_2(requestDescriptor, requestFieldNames);
    envelopeDescriptor = fileDescriptor.r().get(1);
    String[] envelopeFieldNames = {"Err", "Data", "Payload"};
    envelopeFieldAccessors = new q_2.e_2(envelopeDescriptor, envelopeFieldNames);
    // Accessor arrays for the remaining message types are sized here but not used further.
    Descriptors.b_2 thirdMessage = fileDescriptor.r().get(2);
    q_2.e_2.a_2[] thirdMessageFields = new q_2.e_2.a_2[thirdMessage.t().size()];
    q_2.e_2.c_2[] thirdMessageOneofs = new q_2.e_2.c_2[thirdMessage.v().size()];
    Descriptors.b_2 fourthMessage = fileDescriptor.r().get(3);
    q_2.e_2.a_2[] fourthMessageFields = new q_2.e_2.a_2[fourthMessage.t().size()];
    q_2.e_2.c_2[] fourthMessageOneofs = new q_2.e_2.c_2[fourthMessage.v().size()];
    Descriptors.b_2 fifthMessage = fileDescriptor.r().get(4);
    q_2.e_2.a_2[] fifthMessageFields = new q_2.e_2.a_2[fifthMessage.t().size()];
    q_2.e_2.c_2[] fifthMessageOneofs = new q_2.e_2.c_2[fifthMessage.v().size()];
    Descriptors.b_2 sixthMessage = fileDescriptor.r().get(5);
    q_2.e_2.a_2[] sixthMessageFields = new q_2.e_2.a_2[sixthMessage.t().size()];
    q_2.e_2.c_2[] sixthMessageOneofs = new q_2.e_2.c_2[sixthMessage.v().size()];
    Descriptors.b_2 seventhMessage = fileDescriptor.r().get(6);
    q_2.e_2.a_2[] seventhMessageFields = new q_2.e_2.a_2[seventhMessage.t().size()];
    q_2.e_2.c_2[] seventhMessageOneofs = new q_2.e_2.c_2[seventhMessage.v().size()];
    Descriptors.b_2 eighthMessage = fileDescriptor.r().get(7);
    q_2.e_2.a_2[] eighthMessageFields = new q_2.e_2.a_2[eighthMessage.t().size()];
    q_2.e_2.c_2[] eighthMessageOneofs = new q_2.e_2.c_2[eighthMessage.v().size()];
    Descriptors.b_2 ninthMessage = fileDescriptor.r().get(8);
    q_2.e_2.a_2[] ninthMessageFields = new q_2.e_2.a_2[ninthMessage.t().size()];
    q_2.e_2.c_2[] ninthMessageOneofs = new q_2.e_2.c_2[ninthMessage.v().size()];
    // Read the message descriptors of the dependencies.
    Descriptors.b_2 firstDependency = m_2.a;
    Descriptors.b_2 secondDependency = l0_2.a;
    Descriptors.b_2 thirdDependency = s0_2.a;
    Descriptors.b_2 tokenDependency = TokenProto.messageDescriptor;
    Descriptors.b_2 companyDependency = CompanyProto.messageDescriptor;
  }

  public static final class Envelope extends q_2 implements e0_2 {
    private static final long serialVersionUID = 0L;

    public static final Envelope defaultInstance = new Envelope();

    public static final com.google.protobuf.c_2<Envelope> parser = new com.google.protobuf.c_2<Envelope>() {
      @Override
      public final Envelope a(com.google.protobuf.d_2 input, vw.f_2 registry) throws InvalidProtocolBufferException {
        Envelope message = new Envelope();
        Objects.requireNonNull(registry);
        o0_2.b_2 unknownFields = o0_2.v();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int number = input.k();
                message.payloadCase = 1;
                message.payload = number;
                break;
              }
              case 18: {
                CompanyProto.CompanyRegistration.CompanyRegistrationBuilder subBuilder = null;
                if (message.payloadCase == 2) {
                  subBuilder = ((CompanyProto.CompanyRegistration) message.payload).a();
                }
                message.payload = input.r(CompanyProto.CompanyRegistration.parser, registry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((CompanyProto.CompanyRegistration) message.payload);
                  message.payload = subBuilder.n();
                }
                message.payloadCase = 2;
                break;
              }
              default:
                if (!unknownFields.z(tag, input)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e1) {
          e1.o = message;
          throw e1;
        } catch (IOException e1) {
          InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
          e2.o = message;
          throw e2;
        } finally {
          message.q = unknownFields.e();
        }
        return message;
      }
    };

    public Object payload;

    public int payloadCase = 0;

    public byte memoizedIsInitialized = -1;

    public Envelope(q_2.a_2 builder) {
      super(builder);
    }

    public Envelope() {}

    @Override
    public final q_2.e_2 G() {
      q_2.e_2 accessors = envelopeFieldAccessors;
      accessors.c(Envelope.class, EnvelopeBuilder.class);
      return accessors;
    }

    public final CompanyProto.CompanyRegistration getMessageValue() {
      if (payloadCase == 2) {
        return (CompanyProto.CompanyRegistration) payload;
      }
      return CompanyProto.CompanyRegistration.defaultInstance;
    }

    public final int getNumberValue() {
      if (payloadCase == 1) {
        return (Integer) payload;
      }
      return 0;
    }

    @Override
    public final EnvelopeBuilder a() {
      EnvelopeBuilder builder;
      if (this == defaultInstance) {
        builder = new EnvelopeBuilder();
      } else {
        builder = new EnvelopeBuilder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final c0_2.a_2 b() {
      return defaultInstance.a();
    }

    @Override
    public final boolean d() {
      byte data = this.memoizedIsInitialized;
      if (data == 1) {
        return true;
      }
      if (data == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Envelope)) {
        return super.equals(obj);
      }
      Envelope other = (Envelope) obj;
      if (!AttributeTypeMapper.same(getPayloadCase(), other.getPayloadCase())) {
        return false;
      }
      int payloadCase = this.payloadCase;
      if (payloadCase != 1) {
        if (payloadCase == 2 && !getMessageValue().equals(other.getMessageValue())) {
          return false;
        }
      } else if (getNumberValue() != other.getNumberValue()) {
        return false;
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int sizeAsInt = this.p;
      if (sizeAsInt != -1) {
        return sizeAsInt;
      }
      int fieldsSize = 0;
      if (payloadCase == 1) {
        fieldsSize = MessageSizes.computeIntegerFieldSize((Integer) payload, 1, 0);
      }
      if (payloadCase == 2) {
        fieldsSize += CodedOutputStream.X1(2, (CompanyProto.CompanyRegistration) payload);
      }
      return this.p = q.g() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      int cached = this.o;
      if (cached != 0) {
        return cached;
      }
      int hash = envelopeDescriptor.hashCode() + 779;
      int payloadCase = this.payloadCase;
      if (payloadCase != 1) {
        if (payloadCase == 2) {
          hash = HashCombiner.combine(hash, 37, 2, 53) + getMessageValue().hashCode();
        }
      } else {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getNumberValue();
      }
      return this.o = q.hashCode() + hash * 29;
    }

    @Override
    public final void o(CodedOutputStream output) throws IOException {
      if (payloadCase == 1) {
        output.q2(1, (Integer) payload);
      }
      if (payloadCase == 2) {
        output.s2(2, (CompanyProto.CompanyRegistration) payload);
      }
      q.o(output);
    }

    // Stored case 1 and 2 keep their value, an unset oneof (0) gives 3, anything else 0.
    public final int getPayloadCase() {
      int payloadCase = this.payloadCase;
      int result = 2;
      if (payloadCase != 0) {
        if (payloadCase != 1) {
          if (payloadCase != 2) {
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
    public final c0_2 h() {
      return defaultInstance;
    }

    @Override
    public final o0_2 k() {
      return q;
    }

    @Override
    public final vw.l_2<Envelope> u() {
      return parser;
    }

    public static final class EnvelopeBuilder extends q_2.a_2 implements e0_2 {
      public Serializable payload;

      public int payloadCase = 0;

      public EnvelopeBuilder() {
        super(null);
        Envelope defaultMessage = Envelope.defaultInstance;
      }

      @Override
      public final c0_2.a_2 C1(o0_2 unknownFields) {
        this.q = unknownFields;
        J();
        return this;
      }

      @Override
      public final q_2.e_2 E() {
        q_2.e_2 accessors = envelopeFieldAccessors;
        accessors.c(Envelope.class, EnvelopeBuilder.class);
        return accessors;
      }

      @Override
      public final q_2.a_2 L_2(o0_2 unknownFields) {
        this.q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Envelope n() {
        Envelope result = new Envelope(this);
        int payloadCase = this.payloadCase;
        if (payloadCase == 1) {
          result.payload = this.payload;
        }
        if (payloadCase == 2) {
          result.payload = this.payload;
        }
        result.payloadCase = payloadCase;
        I();
        return result;
      }

      public final EnvelopeBuilder mergeFrom(Envelope other) {
        if (other == Envelope.defaultInstance) {
          return this;
        }
        int caseIndex = AttributeTypeMapper.toIndex(other.getPayloadCase());
        if (caseIndex != 0) {
          if (caseIndex == 1) {
            CompanyProto.CompanyRegistration value = other.getMessageValue();
            if (payloadCase == 2) {
              Serializable current = this.payload;
              CompanyProto.CompanyRegistration defaultValue = CompanyProto.CompanyRegistration.defaultInstance;
              if (current != defaultValue) {
                CompanyProto.CompanyRegistration existing = (CompanyProto.CompanyRegistration) current;
                CompanyProto.CompanyRegistration.CompanyRegistrationBuilder merged = defaultValue.a();
                merged.mergeFrom(existing);
                merged.mergeFrom(value);
                this.payload = merged.n();
              } else {
                this.payload = value;
              }
            } else {
              this.payload = value;
            }
            J();
            payloadCase = 2;
          }
        } else {
          int number = other.getNumberValue();
          payloadCase = 1;
          this.payload = number;
          J();
        }
        z(other.q);
        J();
        return this;
      }

      public final EnvelopeBuilder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        Envelope parsedMessage = null;
        try {
          parsedMessage = Envelope.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Envelope) e.o;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final c0_2.a_2 d0(c0_2 other) {
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final c0_2 e() {
        Envelope result = n();
        if (!result.d()) {
          throw com.google.protobuf.a_2.a_3.A(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.y_4(other);
        }
        return this;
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
      public final EnvelopeBuilder clone() {
        return (EnvelopeBuilder) super.clone();
      }

      @Override
      public final EnvelopeBuilder z(o0_2 unknownFields) {
        return (EnvelopeBuilder) super.z(unknownFields);
      }

      @Override
      public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }

      @Override
      public final c0_2 h() {
        return Envelope.defaultInstance;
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
      public final Descriptors.b_2 s() {
        return envelopeDescriptor;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }
    }
  }

  public static final class Request extends q_2 implements e0_2 {
    private static final long serialVersionUID = 0L;

    public static final Request defaultInstance = new Request();

    public static final com.google.protobuf.c_2<Request> parser = new com.google.protobuf.c_2<Request>() {
      @Override
      public final Request a(com.google.protobuf.d_2 input, vw.f_2 registry) throws InvalidProtocolBufferException {
        Request message = new Request();
        Objects.requireNonNull(registry);
        o0_2.b_2 unknownFields = o0_2.v();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
                TokenProto.TokenData token = message.token;
                if (token != null) {
                  tokenBuilder = token.a();
                }
                TokenProto.TokenData parsedToken = message.token = input.r(TokenProto.TokenData.parser, registry);
                if (tokenBuilder != null) {
                  tokenBuilder.mergeFrom(parsedToken);
                  message.token = tokenBuilder.n();
                }
                break;
              }
              case 18: {
                com.google.protobuf.l_2.b_2 fieldMaskBuilder = null;
                com.google.protobuf.l_2 fieldMask = message.fieldMask;
                if (fieldMask != null) {
                  fieldMaskBuilder = fieldMask.a();
                }
                com.google.protobuf.l_2 parsedFieldMask = message.fieldMask = input.r(com.google.protobuf.l_2.u, registry);
                if (fieldMaskBuilder != null) {
                  fieldMaskBuilder.R(parsedFieldMask);
                  message.fieldMask = fieldMaskBuilder.n();
                }
                break;
              }
              default:
                if (!unknownFields.z(tag, input)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e1) {
          e1.o = message;
          throw e1;
        } catch (IOException e1) {
          InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
          e2.o = message;
          throw e2;
        } finally {
          message.q = unknownFields.e();
        }
        return message;
      }
    };

    public TokenProto.TokenData token;

    public com.google.protobuf.l_2 fieldMask;

    public byte memoizedIsInitialized = -1;

    public Request(q_2.a_2 builder) {
      super(builder);
    }

    public Request() {}

    @Override
    public final q_2.e_2 G() {
      q_2.e_2 accessors = requestFieldAccessors;
      accessors.c(Request.class, RequestBuilder.class);
      return accessors;
    }

    public final com.google.protobuf.l_2 getFieldMask() {
      com.google.protobuf.l_2 fieldMask = this.fieldMask;
      return fieldMask == null ? com.google.protobuf.l_2.t : fieldMask;
    }

    public final TokenProto.TokenData getToken() {
      TokenProto.TokenData token = this.token;
      return token == null ? TokenProto.TokenData.defaultInstance : token;
    }

    @Override
    public final RequestBuilder a() {
      RequestBuilder builder;
      if (this == defaultInstance) {
        builder = new RequestBuilder();
      } else {
        builder = new RequestBuilder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final c0_2.a_2 b() {
      return defaultInstance.a();
    }

    @Override
    public final boolean d() {
      byte data = this.memoizedIsInitialized;
      if (data == 1) {
        return true;
      }
      if (data == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;
      if (hasToken() != other.hasToken()) {
        return false;
      }
      if (hasToken() && !getToken().equals(other.getToken())) {
        return false;
      }
      if (hasFieldMask() != other.hasFieldMask()) {
        return false;
      }
      if (hasFieldMask() && !getFieldMask().equals(other.getFieldMask())) {
        return false;
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int sizeAsInt = this.p;
      if (sizeAsInt != -1) {
        return sizeAsInt;
      }
      int fieldsSize = 0;
      if (token != null) {
        fieldsSize = CodedOutputStream.X1(1, getToken());
      }
      if (fieldMask != null) {
        fieldsSize += CodedOutputStream.X1(2, getFieldMask());
      }
      return this.p = q.g() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      int cached = this.o;
      if (cached != 0) {
        return cached;
      }
      int hash = requestDescriptor.hashCode() + 779;
      if (hasToken()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getToken().hashCode();
      }
      if (hasFieldMask()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + getFieldMask().hashCode();
      }
      return this.o = q.hashCode() + hash * 29;
    }

    @Override
    public final void o(CodedOutputStream output) throws IOException {
      if (token != null) {
        output.s2(1, getToken());
      }
      if (fieldMask != null) {
        output.s2(2, getFieldMask());
      }
      q.o(output);
    }

    public final boolean hasFieldMask() {
      return fieldMask != null;
    }

    public final boolean hasToken() {
      return token != null;
    }

    @Override
    public final c0_2 h() {
      return defaultInstance;
    }

    @Override
    public final o0_2 k() {
      return q;
    }

    @Override
    public final vw.l_2<Request> u() {
      return parser;
    }

    public static final class RequestBuilder extends q_2.a_2 implements e0_2 {
      public TokenProto.TokenData token;

      public com.google.protobuf.l_2 fieldMask;

      public RequestBuilder() {
        super(null);
        Request defaultMessage = Request.defaultInstance;
      }

      @Override
      public final c0_2.a_2 C1(o0_2 unknownFields) {
        this.q = unknownFields;
        J();
        return this;
      }

      @Override
      public final q_2.e_2 E() {
        q_2.e_2 accessors = requestFieldAccessors;
        accessors.c(Request.class, RequestBuilder.class);
        return accessors;
      }

      @Override
      public final q_2.a_2 L_2(o0_2 unknownFields) {
        this.q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Request e() {
        Request result = n();
        if (!result.d()) {
          throw com.google.protobuf.a_2.a_3.A(result);
        }
        return result;
      }

      @Override
      public final Request n() {
        Request result = new Request(this);
        result.token = token;
        result.fieldMask = fieldMask;
        I();
        return result;
      }

      public final RequestBuilder mergeFrom(Request other) {
        if (other == Request.defaultInstance) {
          return this;
        }
        if (other.hasToken()) {
          TokenProto.TokenData otherToken = other.getToken();
          TokenProto.TokenData token = this.token;
          if (token != null) {
            this.token = MessageMerger.merge(token, otherToken);
          } else {
            this.token = otherToken;
          }
          J();
        }
        if (other.hasFieldMask()) {
          com.google.protobuf.l_2 otherFieldMask = other.getFieldMask();
          com.google.protobuf.l_2 fieldMask = this.fieldMask;
          if (fieldMask != null) {
            com.google.protobuf.l_2.b_2 merged = com.google.protobuf.l_2.M(fieldMask);
            merged.R(otherFieldMask);
            this.fieldMask = merged.n();
          } else {
            this.fieldMask = otherFieldMask;
          }
          J();
        }
        z(other.q);
        J();
        return this;
      }

      public final RequestBuilder mergeFrom(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = Request.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Request) e.o;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final c0_2.a_2 d0(c0_2 other) {
        if (other instanceof Request) {
          mergeFrom((Request) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 y_4(c0_2 other) {
        if (other instanceof Request) {
          mergeFrom((Request) other);
        } else {
          super.y_4(other);
        }
        return this;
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
      public final RequestBuilder clone() {
        return (RequestBuilder) super.clone();
      }

      @Override
      public final RequestBuilder z(o0_2 unknownFields) {
        return (RequestBuilder) super.z(unknownFields);
      }

      @Override
      public final d0_2.a_2 W0(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }

      @Override
      public final c0_2 h() {
        return Request.defaultInstance;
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
      public final Descriptors.b_2 s() {
        return requestDescriptor;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 x_3(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }
    }
  }
}
