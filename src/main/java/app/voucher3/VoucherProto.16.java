package app.voucher3;

import app.business.MessageMerger;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import app.identity.grpc.TokenProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import zennorex.ValueOuterClass;

import java.io.IOException;

/**
 * Holds descriptors and field accessor tables for the voucher messages, together with the
 * generated enums and the CartDiscount message.
 */
public final class VoucherProto {
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable amountsFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable codeFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rewardFieldTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable campaignFieldTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable checkoutTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable basketTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cartTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accountFieldTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultTable;
  public static final Descriptors.Descriptor limitDescriptor;
  public static final Descriptors.Descriptor limitDescriptor2;
  public static final Descriptors.Descriptor responseDescriptor;
  public static final Descriptors.Descriptor couponDescriptor;
  public static final Descriptors.Descriptor cartDescriptor;
  public static final Descriptors.Descriptor codeDescriptor;
  public static final Descriptors.Descriptor couponDescriptor2;
  public static final Descriptors.Descriptor redeemDescriptor;
  public static final Descriptors.Descriptor voucherDescriptor;
  public static final Descriptors.Descriptor cancelDescriptor;
  public static final Descriptors.Descriptor detailDescriptor;
  public static final Descriptors.Descriptor couponDescriptor3;
  public static final Descriptors.Descriptor itemDiscountDescriptor;
  public static final Descriptors.Descriptor resultDescriptor;

  /**
   * Wire values 0 to 3; UNRECOGNIZED (-1) stands for a number outside that set and has no wire
   * value of its own.
   */
  public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_APPLICATION_IDENTIFIER(0),
    VOUCHER(1),
    ITEM_DISCOUNT(2),
    VOUCHER_AND_ITEM_DISCOUNT(3),
    UNRECOGNIZED(-1),
    ;

    public final int number;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return number;
    }

    static {
      values();
    }

    DiscountType(int value) {
      this.number = value;
    }
  }

  /**
   * Wire values 0 to 2; UNRECOGNIZED (-1) has no wire value of its own, as in DiscountType.
   */
  public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    INSUFFICIENT_POINTS(1),
    USER_BLOCKED(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return number;
    }

    static {
      values();
    }

    public final int number;

    RedeemError(int value) {
      this.number = value;
    }

  }

  /**
   * Message with two optional submessage fields: voucher (field 1) and itemDiscount (field 2). A
   * null field means "not set", and the getters return the default instance.
   */
  public static final class CartDiscount extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final CartDiscount DEFAULT_INSTANCE = new CartDiscount();
    public static final com.google.protobuf.AbstractParser
        PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          CartDiscount message = new CartDiscount();
          // A null registry is rejected before any input is read.
          if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
          }
          UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              // Makes the checked exception catchable below.
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!unknownFields.mergeFieldFrom(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If field 1 appears
                // more than once, the later copy is merged into the earlier one rather than
                // replacing it.
                case 10: {
                  TokenProto.TokenData.TokenDataBuilder subBuilder = null;
                  if (message.voucher != null) {
                    subBuilder = message.voucher.toBuilder();
                  }
                  message.voucher = input.readMessage(TokenProto.TokenData.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeData(message.voucher);
                    message.voucher = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. It merges on repeat
                // in the same way as field 1.
                case 18: {
                  ValueOuterClass.Value.Builder subBuilder = null;
                  if (message.itemDiscount != null) {
                    subBuilder = message.itemDiscount.toBuilder();
                  }
                  message.itemDiscount = input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(message.itemDiscount);
                    message.itemDiscount = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so callers can still use what was
            // parsed before the failure.
            e.setUnfinishedMessage(message);
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(message);
            throw wrapped;
          } finally {
            // Runs on success and on failure, so a partial message also keeps the unknown fields
            // read so far.
            message.unknownFields = unknownFields.build();
          }
          return message;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    };

    public TokenProto.TokenData voucher;
    public ValueOuterClass.Value itemDiscount;
    /**
     * 1 means known initialized, 0 means known not, and -1 means not yet checked.
     */
    public byte memoizedIsInitialized = -1;

    public CartDiscount(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      rewardFieldTable
          .ensureFieldAccessorsInitialized(
              CartDiscount.class, CartDiscount.CartDiscountBuilder.class);
      return rewardFieldTable;
    }

    public final ValueOuterClass.Value getItemDiscount() {
      return itemDiscount == null ? ValueOuterClass.Value.DEFAULT_INSTANCE : itemDiscount;
    }

    public final TokenProto.TokenData getVoucher() {
      return voucher == null ? TokenProto.TokenData.DEFAULT_INSTANCE : voucher;
    }

    @Override
    public final CartDiscountBuilder toBuilder() {
      // The default instance has nothing to merge, so it gets an empty builder.
      return this == DEFAULT_INSTANCE
          ? new CartDiscountBuilder() : new CartDiscountBuilder().mergeFrom(this);
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * No field is required, so the check settles on true unless memoizedIsInitialized was already
     * set to 0.
     */
    @Override
    public final boolean isInitialized() {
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
      if (!(obj instanceof CartDiscount)) {
        return super.equals(obj);
      }
      CartDiscount other = (CartDiscount) obj;

      boolean result = true;
      result = result && (hasVoucher() == other.hasVoucher());
      if (hasVoucher()) {
        result = result && getVoucher()
            .equals(other.getVoucher());
      }
      result = result && (hasItemDiscount() == other.hasItemDiscount());
      if (hasItemDiscount()) {
        result = result && getItemDiscount()
            .equals(other.getItemDiscount());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public final int getSerializedSize() {
      // The size is cached in p, with -1 meaning not computed. The cache is only correct if the
      // fields do not change after the first call.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (voucher != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getVoucher());
      }
      if (itemDiscount != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getItemDiscount());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // The hash is cached in o, with 0 meaning not computed. A hash that really is 0 is therefore
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor is mixed in, and each set field adds its field number (1 or 2), following
      // the same presence checks as equals.
      hash = (19 * hash) + cartDescriptor.hashCode();
      if (hasVoucher()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getVoucher().hashCode();
      }
      if (hasItemDiscount()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + getItemDiscount().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (voucher != null) {
        output.writeMessage(1, getVoucher());
      }
      if (itemDiscount != null) {
        output.writeMessage(2, getItemDiscount());
      }
      unknownFields.writeTo(output);
    }

    public CartDiscount() {
    }

    public final boolean hasItemDiscount() {
      return itemDiscount != null;
    }

    public final boolean hasVoucher() {
      return voucher != null;
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public final Parser<CartDiscount> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of CartDiscount. buildPartial() hands over the current field references without a
     * deep copy.
     */
    public static final class CartDiscountBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      public TokenProto.TokenData voucher;
      public ValueOuterClass.Value itemDiscount;

      public CartDiscountBuilder() {
        super(null);
        CartDiscount defaultInstance = CartDiscount.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        rewardFieldTable
            .ensureFieldAccessorsInitialized(
                CartDiscount.class, CartDiscount.CartDiscountBuilder.class);
        return rewardFieldTable;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final CartDiscount build() {
        CartDiscount result = buildPartial();
        // Throws only when isInitialized() reports the message as not initialized.
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final CartDiscount buildPartial() {
        CartDiscount result = new CartDiscount(this);
        result.voucher = voucher;
        result.itemDiscount = itemDiscount;
        onBuilt();
        return result;
      }

      public final CartDiscountBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          CartDiscount parsedMessage = null;
          try {
            // Makes the checked exception catchable below.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // If parsing fails, the partial message carried by the exception is still merged in
            // the finally block before the error is rethrown.
            parsedMessage = (CartDiscount) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CartDiscount) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      public final CartDiscountBuilder mergeFrom(CartDiscount other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == CartDiscount.DEFAULT_INSTANCE) return this;
        // A set submessage is merged into an existing value rather than overwriting it. An unset
        // field in other leaves this builder's value untouched.
        if (other.hasVoucher()) {
          TokenProto.TokenData value = other.getVoucher();
          if (voucher != null) {
            voucher = MessageMerger.mergeMessages(voucher, value);
          } else {
            voucher = value;
          }
          onChanged();
        }
        if (other.hasItemDiscount()) {
          ValueOuterClass.Value value = other.getItemDiscount();
          if (itemDiscount != null) {
            ValueOuterClass.Value.Builder subBuilder = ValueOuterClass.Value.newBuilder(itemDiscount);
            subBuilder.mergeFrom(value);
            itemDiscount = subBuilder.buildPartial();
          } else {
            itemDiscount = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof CartDiscount) {
          mergeFrom((CartDiscount) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final CartDiscountBuilder clone() {
        return (CartDiscountBuilder) super.clone();
      }

      @Override
      public final CartDiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CartDiscountBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return CartDiscount.DEFAULT_INSTANCE;
      }

      /**
       * l delegates to K_2 and p delegates to B_2, the same targets as the two methods above.
       */

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return cartDescriptor;
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
