package business.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.address.DescriptorHashes;
import app.address.RouteProto;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;
import app.identity.grpc.TokenProto.TokenData;
import cart.HashCombiner;

import com.google.protobuf.Parser;

public final class BusinessProto {

  public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object a(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Envelope envelope = new Envelope();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                TokenData.Builder subBuilder = null;
                TokenData current = envelope.token;
                if (current != null) {
                  subBuilder = current.a();
                }
                TokenData parsed = envelope.token = input.r(TokenData.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(parsed);
                  envelope.token = subBuilder.n();
                }
                break;
              }
              case 18: {
                envelope.business = input.z();
                break;
              }
              default: {
                if (!unknownFields.z(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.o = envelope;
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.o = envelope;
          throw wrapped;
        } finally {
          envelope.q = unknownFields.e();
        }
        return envelope;
      }
    };

    public TokenData token;
    public byte memoizedIsInitialized = -1;
    public volatile Object business;

    public Envelope(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public Envelope() {
      business = "";
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable G() {
      GeneratedMessageV3.FieldAccessorTable table =
          envelopeFieldAccessors;
      table.c(Envelope.class, Builder.class);
      return table;
    }

    public final String getBusiness() {
      Object ref = business;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).v();
      business = data;
      return data;
    }

    public final TokenData getToken() {
      return token == null ? TokenData.DEFAULT_INSTANCE : token;
    }

    @Override
    public final Builder a() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder b() {
      return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean d() {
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
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Envelope)) {
        return super.equals(obj);
      }
      Envelope other = (Envelope) obj;

      if (hasToken() != other.hasToken()) {
        return false;
      }
      if (hasToken()) {
        if (!getToken()
            .equals(other.getToken())) {
          return false;
        }
      }
      if (!getBusiness().equals(other.getBusiness())) {
        return false;
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int size = p;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (token != null) {
        size += CodedOutputStream.X1(1, getToken());
      }
      if (!GeneratedMessageV3.I(business)) {
        size += GeneratedMessageV3.C(2, business);
      }
      size += q.g();
      p = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (o != 0) {
        return o;
      }
      int hash = envelopeDescriptor.hashCode() + 779;
      if (hasToken()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getToken().hashCode();
      }
      hash = HashCombiner.combine(hash, 37, 2, 53);
      hash = (29 * (getBusiness().hashCode() + hash)) + q.hashCode();
      o = hash;
      return hash;
    }

    @Override
    public final void o(
        CodedOutputStream output)
        throws IOException {
      if (token != null) {
        output.s2(1, getToken());
      }
      if (!GeneratedMessageV3.I(business)) {
        GeneratedMessageV3.K(output, 2, business);
      }
      q.o(output);
    }

    public final boolean hasToken() {
      return token != null;
    }

    @Override
    public final Message h() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet k() {
      return q;
    }

    @Override
    public final Parser<Envelope> u() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements MessageOrBuilder {
      public TokenData token;
      public Object business = "";

      public Builder() {
        super(null);
        Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder C1(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table =
            envelopeFieldAccessors;
        table.c(Envelope.class, Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder L_2(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Envelope e() {
        Envelope result = n();
        if (!result.d()) {
          throw com.google.protobuf.AbstractMessage.Builder.A(result);
        }
        return result;
      }

      @Override
      public final Envelope n() {
        Envelope result = new Envelope(this);
        result.token = token;
        result.business = business;
        I();
        return result;
      }

      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Envelope tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Envelope) Envelope.PARSER.a(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          tmpPlaceholder = (Envelope) e.o;
          throw e.f();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      public final Builder mergeFrom(Envelope other) {
        if (other == Envelope.DEFAULT_INSTANCE) {
          return this;
        }
        if (other.hasToken()) {
          TokenData otherToken = other.getToken();
          TokenData current = this.token;
          if (current != null) {
            this.token = MessageMerger.merge(current, otherToken);
          } else {
            this.token = otherToken;
          }
          J();
        }
        if (!other.getBusiness().isEmpty()) {
          business = other.business;
          J();
        }
        z(other.q);
        J();
        return this;
      }

      @Override
      public final Message.Builder d0(Message other) {
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder B_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder K_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder z(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.z(unknownFields);
      }

      @Override
      public final MessageLite.Builder W0(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public final Message h() {
        return Envelope.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder l(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Message.Builder p(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final Descriptors.Descriptor s() {
        return envelopeDescriptor;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder x_3(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

  public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Response DEFAULT_INSTANCE = new Response();
    public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object a(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Response response = new Response();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int tokenErr = input.k();
                response.valueCase = 1;
                response.value = tokenErr;
                break;
              }
              case 18: {
                Tallerio.Builder subBuilder = null;
                if (response.valueCase == 2) {
                  subBuilder = ((Tallerio) response.value).a();
                }
                MessageLite parsed = (MessageLite) (response.value = input.r(Tallerio.PARSER, extensionRegistry));
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Tallerio) parsed);
                  response.value = subBuilder.n();
                }
                response.valueCase = 2;
                break;
              }
              default: {
                if (!unknownFields.z(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.o = response;
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.o = response;
          throw wrapped;
        } finally {
          response.q = unknownFields.e();
        }
        return response;
      }
    };

    public Object value;
    public int valueCase = 0;
    public byte memoizedIsInitialized = -1;

    public Response(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public Response() {
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable G() {
      GeneratedMessageV3.FieldAccessorTable table =
          responseFieldAccessors;
      table.c(Response.class, Builder.class);
      return table;
    }

    public final Tallerio getData() {
      if (valueCase == 2) {
         return (Tallerio) value;
      }
      return Tallerio.DEFAULT_INSTANCE;
    }

    public final int getTokenErr() {
      if (valueCase == 1) {
        return (Integer) value;
      }
      return 0;
    }

    @Override
    public final Builder a() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder b() {
      return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean d() {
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
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      if (!AttributeTypeMapper.isSame(getValueCase(), other.getValueCase())) {
        return false;
      }
      switch (valueCase) {
        case 1:
          if (getTokenErr()
              != other.getTokenErr()) {
            return false;
          }
          break;
        case 2:
          if (!getData()
              .equals(other.getData())) {
            return false;
          }
          break;
        default:
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int size = p;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (valueCase == 1) {
        size += MessageSizes.computeIntegerFieldSize(
                 (Integer) value, 1, 0);
      }
      if (valueCase == 2) {
        size += CodedOutputStream.X1(2, (Tallerio) value);
      }
      size += q.g();
      p = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (o != 0) {
        return o;
      }
      int hash = responseDescriptor.hashCode() + 779;
      switch (valueCase) {
        case 1:
          hash = HashCombiner.combine(hash, 37, 1, 53) + getTokenErr();
          break;
        case 2:
          hash = HashCombiner.combine(hash, 37, 2, 53) + getData().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + q.hashCode();
      o = hash;
      return hash;
    }

    @Override
    public final void o(
        CodedOutputStream output)
        throws IOException {
      if (valueCase == 1) {
        output.q2(1, (Integer) value);
      }
      if (valueCase == 2) {
        output.s2(2, (Tallerio) value);
      }
      q.o(output);
    }

    /** Case code of the payload: 1 token error, 2 data, 3 not set, 0 anything else. */
    public final int getValueCase() {
      switch (valueCase) {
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

    @Override
    public final Message h() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet k() {
      return q;
    }

    @Override
    public final Parser<Response> u() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements MessageOrBuilder {
      public Serializable value;
      public int valueCase = 0;

      public Builder() {
        super(null);
        Response defaultInstance = Response.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder C1(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table =
            responseFieldAccessors;
        table.c(Response.class, Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder L_2(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Response n() {
        Response result = new Response(this);
        int valueCase = this.valueCase;
        if (valueCase == 1) {
          result.value = value;
        }
        if (valueCase == 2) {
          result.value = value;
        }
        result.valueCase = valueCase;
        I();
        return result;
      }

      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Response) Response.PARSER.a(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          tmpPlaceholder = (Response) e.o;
          throw e.f();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      public final Builder mergeFrom(Response other) {
        if (other == Response.DEFAULT_INSTANCE) {
          return this;
        }
        // Index 0 is the token error, 1 the data; anything else carries no payload.
        switch (AttributeTypeMapper.toIndex(other.getValueCase())) {
          case 0: {
            int tokenErr = other.getTokenErr();
            valueCase = 1;
            this.value = tokenErr;
            J();
            break;
          }
          case 1: {
            Tallerio data = other.getData();
            if (valueCase == 2) {
              Serializable current = this.value;
              Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
              if (current != defaultInstance) {
                Tallerio.Builder builder = defaultInstance.a();
                builder.mergeFrom((Tallerio) current);
                builder.mergeFrom(data);
                this.value = builder.n();
              } else {
                this.value = data;
              }
            } else {
              this.value = data;
            }
            J();
            valueCase = 2;
            break;
          }
          default: {
            break;
          }
        }
        z(other.q);
        J();
        return this;
      }

      @Override
      public final Message.Builder d0(Message other) {
        if (other instanceof Response) {
          mergeFrom((Response) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final Message e() {
        Response result = n();
        if (!result.d()) {
          throw com.google.protobuf.AbstractMessage.Builder.A(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
        if (other instanceof Response) {
          mergeFrom((Response) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder B_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder K_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder z(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.z(unknownFields);
      }

      @Override
      public final MessageLite.Builder W0(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public final Message h() {
        return Response.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder l(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Message.Builder p(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final Descriptors.Descriptor s() {
        return responseDescriptor;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder x_3(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }

    public static final class Tallerio extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Tallerio DEFAULT_INSTANCE = new Tallerio();
    public static final TallerioParser PARSER = new TallerioParser();
    public byte memoizedIsInitialized = -1;
    public List<Leaflet> tallerio;

    public Tallerio(GeneratedMessageV3.Builder builder) {
        super(builder);
      }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable G() {
        GeneratedMessageV3.FieldAccessorTable table =
            tallerioFieldAccessors;
        table.c(Tallerio.class, Builder.class);
        return table;
      }

    @Override
    public final Builder a() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

    @Override
    public final Message.Builder b() {
        return DEFAULT_INSTANCE.a();
      }

    @Override
    public final boolean d() {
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
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Tallerio)) {
        return super.equals(obj);
      }
      Tallerio other = (Tallerio) obj;

      if (!tallerio
          .equals(other.tallerio)) {
        return false;
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int size = p;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < tallerio.size(); i++) {
        size += CodedOutputStream.X1(1, tallerio.get(i));
      }
      size += q.g();
      p = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (o != 0) {
        return o;
      }
      int hash = tallerioDescriptor.hashCode() + 779;
      if (tallerio.size() > 0) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + tallerio.hashCode();
      }
      hash = (29 * hash) + q.hashCode();
      o = hash;
      return hash;
    }

    @Override
    public final void o(
        CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < tallerio.size(); i++) {
        output.s2(1, tallerio.get(i));
      }
      q.o(output);
    }

    public Tallerio() {
        tallerio = Collections.emptyList();
      }

    @Override
    public final Message h() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet k() {
      return q;
    }

    @Override
    public final Parser<Tallerio> u() {
      return PARSER;
    }

    public static final class Builder extends
          GeneratedMessageV3.Builder implements MessageOrBuilder {

      public int bitField;
      public RepeatedFieldBuilderV3<Leaflet, Leaflet.Builder, Object> tallerioBuilder;
      public List<Leaflet> tallerio =
          Collections.emptyList();

      public Builder() {
          super(null);
          Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
        }

      @Override
      public final Message.Builder C1(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable E() {
          GeneratedMessageV3.FieldAccessorTable table =
              tallerioFieldAccessors;
          table.c(Tallerio.class, Builder.class);
          return table;
        }

      @Override
      public final GeneratedMessageV3.Builder L_2(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Tallerio n() {
          Tallerio result = new Tallerio(this);
          int from_bitField = bitField;
          RepeatedFieldBuilderV3<Leaflet, Leaflet.Builder, Object> fieldBuilder = tallerioBuilder;
          if (fieldBuilder == null) {
            if ((from_bitField & 0x00000001) != 0) {
              tallerio = Collections.unmodifiableList(tallerio);
              bitField = (bitField & ~0x00000001);
            }
            result.tallerio = tallerio;
          } else {
            result.tallerio = fieldBuilder.d();
          }
          I();
          return result;
        }

      public final Builder mergeFromStream(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Tallerio tmpPlaceholder = null;
          try {
            tmpPlaceholder = (Tallerio) Tallerio.PARSER.a(input,
                extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            tmpPlaceholder = (Tallerio) e.o;
            throw e.f();
          } finally {
            if (tmpPlaceholder != null) {
              mergeFrom(tmpPlaceholder);
            }
          }
          return this;
        }

      public final Builder mergeFrom(Tallerio other) {
          if (other == Tallerio.DEFAULT_INSTANCE) {
            return this;
          }
          if (tallerioBuilder == null) {
            if (!other.tallerio.isEmpty()) {
              if (tallerio.isEmpty()) {
                tallerio = other.tallerio;
                bitField = (bitField & ~0x00000001);
              } else {
                // Copy once before appending to a list that may be shared.
                if ((bitField & 0x00000001) == 0) {
                  tallerio = new ArrayList<>(tallerio);
                  bitField |= 0x00000001;
                }
                tallerio.addAll(other.tallerio);
              }
              J();
            }
          } else {
            if (!other.tallerio.isEmpty()) {
              if (tallerioBuilder.e()) {
                tallerioBuilder.a = null;
                tallerioBuilder = null;
                tallerio = other.tallerio;
                bitField = (bitField & ~0x00000001);
                Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
                tallerioBuilder = null;
              } else {
                tallerioBuilder.b(other.tallerio);
              }
            }
          }
          z(other.q);
          J();
          return this;
        }

      @Override
      public final Message.Builder d0(Message other) {
          if (other instanceof Tallerio) {
            mergeFrom((Tallerio) other);
          } else {
            super.y_4(other);
          }
          return this;
        }

      @Override
      public final Message e() {
          Tallerio result = n();
          if (!result.d()) {
            throw com.google.protobuf.AbstractMessage.Builder.A(result);
          }
          return result;
        }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
          if (other instanceof Tallerio) {
            mergeFrom((Tallerio) other);
          } else {
            super.y_4(other);
          }
          return this;
        }

      @Override
      public final GeneratedMessageV3.Builder B_2(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.B_2(field, fieldValue);
          return this;
        }

      @Override
      public final GeneratedMessageV3.Builder K_2(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.K_2(field, fieldValue);
          return this;
        }

      @Override
      public final Builder clone() {
          return (Builder) super.clone();
        }

      @Override
      public final Builder z(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.z(unknownFields);
      }

      @Override
      public final MessageLite.Builder W0(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          mergeFromStream(input, extensionRegistry);
          return this;
        }

      @Override
      public final Message h() {
          return Tallerio.DEFAULT_INSTANCE;
        }

      @Override
      public final Message.Builder l(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.K_2(field, fieldValue);
          return this;
        }

      @Override
      public final Message.Builder p(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.B_2(field, fieldValue);
          return this;
        }

      @Override
      public final Descriptors.Descriptor s() {
          return tallerioDescriptor;
        }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder x_3(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          mergeFromStream(input, extensionRegistry);
          return this;
        }
    }

    }

  }

  public static final class Leaflet extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Leaflet DEFAULT_INSTANCE = new Leaflet();
    public static final LeafletParser PARSER = new LeafletParser();
    public RouteProto.Route timerange;
    public byte memoizedIsInitialized = -1;
    public volatile Object key;
    public volatile Object title;
    public volatile Object imageUrl;
    public volatile Object url;

    public Leaflet(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable G() {
      GeneratedMessageV3.FieldAccessorTable table =
          leafletFieldAccessors;
      table.c(Leaflet.class, Builder.class);
      return table;
    }

    public final String getKey() {
      Object ref = key;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).v();
      key = data;
      return data;
    }

    public final String getImageUrl() {
      Object ref = imageUrl;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).v();
      imageUrl = data;
      return data;
    }

    public final RouteProto.Route getTimerange() {
      return timerange == null ? RouteProto.Route.DEFAULT_INSTANCE : timerange;
    }

    public final String getTitle() {
      Object ref = title;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).v();
      title = data;
      return data;
    }

    public final String getUrl() {
      Object ref = url;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).v();
      url = data;
      return data;
    }

    @Override
    public final Builder a() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder b() {
      return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean d() {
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
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Leaflet)) {
        return super.equals(obj);
      }
      Leaflet other = (Leaflet) obj;

      if (!getKey().equals(other.getKey())) {
        return false;
      }
      if (!getTitle().equals(other.getTitle())) {
        return false;
      }
      if (!getImageUrl().equals(other.getImageUrl())) {
        return false;
      }
      if (!getUrl().equals(other.getUrl())) {
        return false;
      }
      if (hasTimerange() != other.hasTimerange()) {
        return false;
      }
      if (hasTimerange() && !getTimerange().equals(other.getTimerange())) {
        return false;
      }
      if (!q.equals(other.q)) {
        return false;
      }
      return true;
    }

    @Override
    public final int g() {
      int size = p;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!GeneratedMessageV3.I(key)) {
        size += GeneratedMessageV3.C(1, key);
      }
      if (!GeneratedMessageV3.I(title)) {
        size += GeneratedMessageV3.C(2, title);
      }
      if (!GeneratedMessageV3.I(imageUrl)) {
        size += GeneratedMessageV3.C(3, imageUrl);
      }
      if (!GeneratedMessageV3.I(url)) {
        size += GeneratedMessageV3.C(4, url);
      }
      if (timerange != null) {
        size += CodedOutputStream.X1(5, getTimerange());
      }
      size += q.g();
      p = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (o != 0) {
        return o;
      }
      int hash = DescriptorHashes.seed(leafletDescriptor, 779, 37, 1, 53);
      hash = ((getKey().hashCode() + hash) * 37 + 2) * 53;
      hash = ((getTitle().hashCode() + hash) * 37 + 3) * 53;
      hash = ((getImageUrl().hashCode() + hash) * 37 + 4) * 53;
      hash = getUrl().hashCode() + hash;
      if (hasTimerange()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + getTimerange().hashCode();
      }
      hash = (29 * hash) + q.hashCode();
      o = hash;
      return hash;
    }

    @Override
    public final void o(
        CodedOutputStream output)
        throws IOException {
      if (!GeneratedMessageV3.I(key)) {
        GeneratedMessageV3.K(output, 1, key);
      }
      if (!GeneratedMessageV3.I(title)) {
        GeneratedMessageV3.K(output, 2, title);
      }
      if (!GeneratedMessageV3.I(imageUrl)) {
        GeneratedMessageV3.K(output, 3, imageUrl);
      }
      if (!GeneratedMessageV3.I(url)) {
        GeneratedMessageV3.K(output, 4, url);
      }
      if (timerange != null) {
        output.s2(5, getTimerange());
      }
      q.o(output);
    }

    public Leaflet() {
      key = "";
      title = "";
      imageUrl = "";
      url = "";
    }

    public final boolean hasTimerange() {
      return timerange != null;
    }

    @Override
    public final Message h() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet k() {
      return q;
    }

    @Override
    public final Parser<Leaflet> u() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements MessageOrBuilder {
      public RouteProto.Route timerange;
      public Object key = "";
      public Object title = "";
      public Object imageUrl = "";
      public Object url = "";

      public Builder() {
        super(null);
        Leaflet defaultInstance = Leaflet.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder C1(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table =
            leafletFieldAccessors;
        table.c(Leaflet.class, Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder L_2(
          final UnknownFieldSet unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final Leaflet n() {
        Leaflet result = new Leaflet(this);
        result.key = key;
        result.title = title;
        result.imageUrl = imageUrl;
        result.url = url;
        result.timerange = timerange;
        I();
        return result;
      }

      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Leaflet tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Leaflet) Leaflet.PARSER.a(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          tmpPlaceholder = (Leaflet) e.o;
          throw e.f();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      public final Builder mergeFrom(Leaflet other) {
        if (other == Leaflet.DEFAULT_INSTANCE) {
          return this;
        }
        if (!other.getKey().isEmpty()) {
          key = other.key;
          J();
        }
        if (!other.getTitle().isEmpty()) {
          title = other.title;
          J();
        }
        if (!other.getImageUrl().isEmpty()) {
          imageUrl = other.imageUrl;
          J();
        }
        if (!other.getUrl().isEmpty()) {
          url = other.url;
          J();
        }
        if (other.hasTimerange()) {
          RouteProto.Route otherTimerange = other.getTimerange();
          RouteProto.Route current = this.timerange;
          if (current != null) {
            RouteProto.Route.RouteBuilder builder = RouteProto.Route.DEFAULT_INSTANCE.a();
            builder.mergeFrom(current);
            builder.mergeFrom(otherTimerange);
            this.timerange = builder.n();
          } else {
            this.timerange = otherTimerange;
          }
          J();
        }
        z(other.q);
        J();
        return this;
      }

      @Override
      public final Message.Builder d0(Message other) {
        if (other instanceof Leaflet) {
          mergeFrom((Leaflet) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final Message e() {
        Leaflet result = n();
        if (!result.d()) {
          throw com.google.protobuf.AbstractMessage.Builder.A(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder y_4(Message other) {
        if (other instanceof Leaflet) {
          mergeFrom((Leaflet) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder B_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder K_2(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder z(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.z(unknownFields);
      }

      @Override
      public final MessageLite.Builder W0(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public final Message h() {
        return Leaflet.DEFAULT_INSTANCE;
      }

      @Override
      public final Message.Builder l(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.K_2(field, fieldValue);
        return this;
      }

      @Override
      public final Message.Builder p(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.B_2(field, fieldValue);
        return this;
      }

      @Override
      public final Descriptors.Descriptor s() {
        return leafletDescriptor;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder x_3(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

  public static Descriptors.FileDescriptor
      descriptor;

  public static final Descriptors.Descriptor
      envelopeDescriptor = (Descriptors.Descriptor) (BusinessProto.descriptor = Descriptors.FileDescriptor.u(
          new String[] {""},
          new Descriptors.FileDescriptor[] {
            TokenProto.descriptor,
            RouteProto.descriptor,
          })).r().get(0);

  public static final
  GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessors;

  public static final Descriptors.Descriptor
      responseDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable responseFieldAccessors;

  public static final Descriptors.Descriptor
      tallerioDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable tallerioFieldAccessors;

  public static final Descriptors.Descriptor
      leafletDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable leafletFieldAccessors;

  static {
    envelopeFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[] {"Token", "Business"});
    responseDescriptor = (Descriptors.Descriptor) descriptor.r().get(1);
    responseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[] {"TokenErr", "Data", "Payload"});
    tallerioDescriptor = (Descriptors.Descriptor) responseDescriptor.u().get(0);
    tallerioFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tallerioDescriptor, new String[] {"Tallerio"});
    leafletDescriptor = (Descriptors.Descriptor) descriptor.r().get(2);
    leafletFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(leafletDescriptor, new String[] {"", "Title", "ImageUrl", "Url", "Timerange"});
    // Touches the dependencies so their descriptors are initialised.
    Descriptors.Descriptor tokenDataDescriptor = TokenProto.tokenDataDescriptor;
    Descriptors.Descriptor routeDescriptor = RouteProto.routeDescriptor;
  }

}
