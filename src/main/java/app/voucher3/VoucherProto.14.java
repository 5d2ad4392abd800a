package app.voucher3;

import app.business.MessageMerger;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.o0_2;
import java.io.IOException;
import java.util.Objects;
import protoext.ExtensionLookup;
import protoext.MessageDecoder;
import zennorex.ValueOuterClass;

public final class VoucherProto {
  public static final com.google.protobuf.q_2.e_2
      voucherFieldAccessorTable;
  public static final Descriptors.b_2
      itemDiscountDescriptor;
  public static final com.google.protobuf.q_2.e_2
      itemDiscountFieldAccessorTable;
  public static final Descriptors.b_2
      redeemRequestDescriptor;
  public static final com.google.protobuf.q_2.e_2
      redeemRequestFieldTable;
  public static final Descriptors.b_2
      cartDescriptor;
  public static final com.google.protobuf.q_2.e_2
      cartTable;
  public static final Descriptors.b_2
      basketDescriptor;
  public static final com.google.protobuf.q_2.e_2
      basketTable;
  public static final com.google.protobuf.q_2.e_2
      accountFieldTable;
  public static final Descriptors.b_2
      rewardDescriptor;
  public static final com.google.protobuf.q_2.e_2
      rewardFieldTable;
  public static final Descriptors.b_2
      checkoutDescriptor;
  public static final com.google.protobuf.q_2.e_2
      checkoutTable;
  public static final Descriptors.b_2
      statusDescriptor;
  public static final com.google.protobuf.q_2.e_2
      campaignFieldTable;
  public static final Descriptors.b_2
      stateDescriptor;
  public static final com.google.protobuf.q_2.e_2
      stateFieldAccessorTable;
  public static final com.google.protobuf.q_2.e_2
      codeFieldAccessorTable;
  public static final Descriptors.b_2
      codeDescriptor;
  public static final Descriptors.b_2
      cancelDescriptor;
  public static final Descriptors.b_2
      detailDescriptor;
  public static final Descriptors.b_2
      amountsDescriptor;
  public static final com.google.protobuf.q_2.e_2
      amountsFieldAccessorTable;
  public static final com.google.protobuf.q_2.e_2
      limitFieldAccessorTable;
  public static final Descriptors.b_2
      amountDescriptor;
  public static final com.google.protobuf.q_2.e_2
      amountFieldAccessorTable;
  public static final Descriptors.b_2
      claimResultDescriptor;
  public static final com.google.protobuf.q_2.e_2
      claimResultTable;
  public static final Descriptors.b_2
      summaryDescriptor;
  public static final com.google.protobuf.q_2.e_2
      summaryFieldAccessorTable;
  public static final com.google.protobuf.q_2.e_2
      batchFieldAccessorTable;

  public enum DiscountType implements com.google.protobuf.u_2.a_2 {
    /**
     * <code>UNKNOWN_APPLICATION_IDENTIFIER = 0;</code>
     */
    UNKNOWN_APPLICATION_IDENTIFIER(0),
    /**
     * <code>VOUCHER = 1;</code>
     */
    VOUCHER(1),
    /**
     * <code>ITEM_DISCOUNT = 2;</code>
     */
    ITEM_DISCOUNT(2),
    /**
     * <code>VOUCHER_AND_ITEM_DISCOUNT = 3;</code>
     */
    VOUCHER_AND_ITEM_DISCOUNT(3),
    UNRECOGNIZED(-1),
    ;

    public final int value;

    static {
      values();
    }

    private DiscountType(int value) {
      this.value = value;
    }

    @Override
    public final int f() {
      // UNRECOGNIZED stands for any number not listed here and has no wire number, so asking for
      // its number throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public enum RedeemError implements com.google.protobuf.u_2.a_2 {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>INSUFFICIENT_POINTS = 1;</code>
     */
    INSUFFICIENT_POINTS(1),
    /**
     * <code>USER_BLOCKED = 2;</code>
     */
    USER_BLOCKED(2),
    UNRECOGNIZED(-1),
    ;

    public final int value;

    static {
      values();
    }

    private RedeemError(int value) {
      this.value = value;
    }

    @Override
    public final int f() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  /**
   * Message with an optional primary detail (field 1) and an optional secondary detail (field 2).
   */
  public static final class DiscountInfo2 extends
      com.google.protobuf.q_2 implements
      com.google.protobuf.e0_2 {
    private static final long serialVersionUID = 0L;

    public static final DiscountInfo2 defaultInstance = new DiscountInfo2();

    public static final com.google.protobuf.c_2
        parser = new com.google.protobuf.c_2() {
      @Override
      public final Object a(
          com.google.protobuf.d_2 input,
          ExtensionLookup extensionRegistry)
          throws InvalidProtocolBufferException {
        DiscountInfo2 message = new DiscountInfo2();
        Objects.requireNonNull(extensionRegistry);
        o0_2.b_2 unknownFields = o0_2.v();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.A();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              TokenProto.TokenData.TokenDataBuilder subBuilder = null;
              // If field 1 occurs more than once in the input, the earlier value is merged with
              // the later one instead of being replaced, as protobuf requires for singular
              // embedded messages.
              if (message.primaryDetail != null) {
                subBuilder = message.primaryDetail.a();
              }
              message.primaryDetail = input.r(TokenProto.TokenData.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeData(message.primaryDetail);
                message.primaryDetail = subBuilder.n();
              }
            } else if (tag == 18) {
              ValueOuterClass.Value.Builder subBuilder = null;
              if (message.secondaryDetail != null) {
                subBuilder = message.secondaryDetail.a();
              }
              message.secondaryDetail = input.r(ValueOuterClass.Value.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(message.secondaryDetail);
                message.secondaryDetail = subBuilder.n();
              }
            } else if (!unknownFields.z(tag, input)) {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.o = message;
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.o = message;
          throw wrapped;
        } finally {
          // This runs on both success and failure, so a partly parsed message still holds the
          // unknown data read so far.
          message.q = unknownFields.e();
        }
        return message;
      }
    };

    public TokenProto.TokenData primaryDetail;
    public ValueOuterClass.Value secondaryDetail;
    public byte memoizedIsInitialized = -1;

    public DiscountInfo2(com.google.protobuf.q_2.a_2 builder) {
      super(builder);
    }

    public DiscountInfo2() {
    }

    @Override
    public final com.google.protobuf.q_2.e_2 G() {
      com.google.protobuf.q_2.e_2 table = campaignFieldTable;
      table.c(DiscountInfo2.class, Builder.class);
      return table;
    }

    /**
     * The getters never return null. An unset field reads as the default instance, so use the has
     * methods to tell unset from default.
     */
    public final ValueOuterClass.Value getSecondaryDetail() {
      return secondaryDetail == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : secondaryDetail;
    }

    public final TokenProto.TokenData getPrimaryDetail() {
      return primaryDetail == null ? TokenProto.TokenData.defaultInstance : primaryDetail;
    }

    @Override
    public final Builder a() {
      Builder builder;
      // The default instance has nothing to merge, so it gets an empty builder.
      if (this == defaultInstance) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final com.google.protobuf.c0_2.a_2 b() {
      return defaultInstance.a();
    }

    /**
     * No field here is required, so the check always ends in true. The result is cached after the
     * first call.
     */
    @Override
    public final boolean d() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DiscountInfo2)) {
        return super.equals(obj);
      }
      DiscountInfo2 other = (DiscountInfo2) obj;

      // Presence is compared first. A field set to its default value is not equal to an unset
      // field, even though both getters return the same value.
      if (hasPrimaryDetail() != other.hasPrimaryDetail()) return false;
      if (hasPrimaryDetail()) {
        if (!getPrimaryDetail()
            .equals(other.getPrimaryDetail())) return false;
      }
      if (hasSecondaryDetail() != other.hasSecondaryDetail()) return false;
      if (hasSecondaryDetail()) {
        if (!getSecondaryDetail()
            .equals(other.getSecondaryDetail())) return false;
      }
      if (!q.equals(other.q)) return false;
      return true;
    }

    @Override
    public final int g() {
      // A value other than -1 is a size already computed and stored, so it is returned without
      // walking the fields again.
      int size = p;
      if (size != -1) return size;

      size = 0;
      // Only set fields are counted, matching exactly what o() writes. The two methods must change
      // together, or the size will not match the bytes written.
      if (primaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .X1(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .X1(2, getSecondaryDetail());
      }
      size += q.g();
      p = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // The hash is cached. A value of 0 means it has not been computed yet, so a message whose
      // hash really is 0 recomputes it on every call.
      if (o != 0) return o;
      // The seed depends on the descriptor, so equal field values under a different message type
      // give a different hash.
      int hash = statusDescriptor.hashCode() + 779;
      if (hasPrimaryDetail()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getPrimaryDetail().hashCode();
      }
      if (hasSecondaryDetail()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + getSecondaryDetail().hashCode();
      }
      hash = (29 * hash) + q.hashCode();
      o = hash;
      return hash;
    }

    @Override
    public final void o(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order, followed by the unknown fields kept from
      // parsing.
      if (primaryDetail != null) {
        output.s2(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        output.s2(2, getSecondaryDetail());
      }
      q.o(output);
    }

    public final boolean hasSecondaryDetail() {
      return secondaryDetail != null;
    }

    public final boolean hasPrimaryDetail() {
      return primaryDetail != null;
    }

    @Override
    public final com.google.protobuf.c0_2 h() {
      return defaultInstance;
    }

    @Override
    public final o0_2 k() {
      return q;
    }

    @Override
    public final MessageDecoder<DiscountInfo2> u() {
      return parser;
    }

    public static final class Builder extends
        com.google.protobuf.q_2.a_2 implements
        com.google.protobuf.e0_2 {
      public TokenProto.TokenData primaryDetail;
      public ValueOuterClass.Value secondaryDetail;

      public Builder() {
        super(null);
        // Reads the default instance so the message class is initialized first.
        DiscountInfo2 defaults = DiscountInfo2.defaultInstance;
      }

      @Override
      public final com.google.protobuf.c0_2.a_2 C1(o0_2 unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final com.google.protobuf.q_2.e_2 E() {
        com.google.protobuf.q_2.e_2 table = campaignFieldTable;
        table.c(DiscountInfo2.class, Builder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.q_2.a_2 L_2(o0_2 unknownFields) {
        q = unknownFields;
        J();
        return this;
      }

      @Override
      public final DiscountInfo2 e() {
        // Unlike n(), this checks d() and throws when the result reports itself uninitialized.
        DiscountInfo2 result = n();
        if (!result.d()) {
          throw com.google.protobuf.a_2.a_3.A(result);
        }
        return result;
      }

      @Override
      public final DiscountInfo2 n() {
        // The sub-messages are shared by reference between the builder and the result, not copied
        // here.
        DiscountInfo2 result = new DiscountInfo2(this);
        result.primaryDetail = primaryDetail;
        result.secondaryDetail = secondaryDetail;
        I();
        return result;
      }

      public final Builder mergeFromStream(
          com.google.protobuf.d_2 input,
          ExtensionLookup extensionRegistry)
          throws java.io.IOException {
        DiscountInfo2 parsedMessage = null;
        try {
          // On a parse error the partial message is taken from the exception and merged in the
          // finally block before the error is rethrown. Fields read before the error stay in this
          // builder.
          parsedMessage = (DiscountInfo2) DiscountInfo2.parser.a(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (DiscountInfo2) e.o;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder mergeFrom(DiscountInfo2 other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == DiscountInfo2.defaultInstance) return this;
        if (other.hasPrimaryDetail()) {
          TokenProto.TokenData value = other.getPrimaryDetail();
          TokenProto.TokenData current = primaryDetail;
          // When both sides have the field, the two messages are merged field by field. Otherwise
          // the incoming value is used as it is.
          if (current != null) {
            primaryDetail = MessageMerger.mergeMessages(current, value);
          } else {
            primaryDetail = value;
          }
          J();
        }
        if (other.hasSecondaryDetail()) {
          ValueOuterClass.Value value = other.getSecondaryDetail();
          ValueOuterClass.Value current = secondaryDetail;
          if (current != null) {
            ValueOuterClass.Value.Builder merged = ValueOuterClass.Value.newBuilder(current);
            merged.mergeFrom(value);
            secondaryDetail = merged.n();
          } else {
            secondaryDetail = value;
          }
          J();
        }
        z(other.q);
        J();
        return this;
      }

      @Override
      public final com.google.protobuf.c0_2.a_2 d0(com.google.protobuf.c0_2 other) {
        // Messages of any other type go through the generic merge in the superclass.
        if (other instanceof DiscountInfo2) {
          mergeFrom((DiscountInfo2) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 y_4(com.google.protobuf.c0_2 other) {
        if (other instanceof DiscountInfo2) {
          mergeFrom((DiscountInfo2) other);
        } else {
          super.y_4(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.q_2.a_2 B_2(Descriptors.f_2 field, Object value) {
        super.B_2(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.q_2.a_2 K_2(Descriptors.f_2 field, Object value) {
        super.K_2(field, value);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder z(o0_2 unknownFields) {
        return (Builder) super.z(unknownFields);
      }

      @Override
      public final com.google.protobuf.d0_2.a_2 W0(
          com.google.protobuf.d_2 input,
          ExtensionLookup extensionRegistry)
          throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public final com.google.protobuf.c0_2 h() {
        return DiscountInfo2.defaultInstance;
      }

      @Override
      public final com.google.protobuf.c0_2.a_2 l(Descriptors.f_2 field, Object value) {
        super.K_2(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.c0_2.a_2 p(Descriptors.f_2 field, Object value) {
        super.B_2(field, value);
        return this;
      }

      @Override
      public final Descriptors.b_2 s() {
        // This is the same descriptor that hashCode uses as its seed.
        return statusDescriptor;
      }

      @Override
      public final com.google.protobuf.a_2.a_3 x_3(
          com.google.protobuf.d_2 input,
          ExtensionLookup extensionRegistry)
          throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }
}
