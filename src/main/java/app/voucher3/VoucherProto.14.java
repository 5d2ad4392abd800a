package app.voucher3;

import app.business.MessageMerger;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Objects;
import com.google.protobuf.ExtensionRegistryLite;
import protoext.MessageDecoder;
import zennorex.ValueOuterClass;

public final class VoucherProto {
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      voucherFieldAccessorTable;
  public static final Descriptors.Descriptor
      itemDiscountDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      itemDiscountFieldAccessorTable;
  public static final Descriptors.Descriptor
      redeemRequestDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      redeemRequestFieldTable;
  public static final Descriptors.Descriptor
      cartDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      cartTable;
  public static final Descriptors.Descriptor
      basketDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      basketTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      accountFieldTable;
  public static final Descriptors.Descriptor
      rewardDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      rewardFieldTable;
  public static final Descriptors.Descriptor
      checkoutDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      checkoutTable;
  public static final Descriptors.Descriptor
      statusDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      campaignFieldTable;
  public static final Descriptors.Descriptor
      stateDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      stateFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      codeFieldAccessorTable;
  public static final Descriptors.Descriptor
      codeDescriptor;
  public static final Descriptors.Descriptor
      cancelDescriptor;
  public static final Descriptors.Descriptor
      detailDescriptor;
  public static final Descriptors.Descriptor
      amountsDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      amountsFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      limitFieldAccessorTable;
  public static final Descriptors.Descriptor
      amountDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      amountFieldAccessorTable;
  public static final Descriptors.Descriptor
      claimResultDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      claimResultTable;
  public static final Descriptors.Descriptor
      summaryDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      summaryFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      batchFieldAccessorTable;

  public enum DiscountType implements com.google.protobuf.Internal.EnumLite {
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
    public final int getNumber() {
      // UNRECOGNIZED stands for any number not listed here and has no wire number, so asking for
      // its number throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public enum RedeemError implements com.google.protobuf.Internal.EnumLite {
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
    public final int getNumber() {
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
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final DiscountInfo2 defaultInstance = new DiscountInfo2();

    public static final com.google.protobuf.AbstractParser
        parser = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        DiscountInfo2 message = new DiscountInfo2();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              TokenProto.TokenData.TokenDataBuilder subBuilder = null;
              // If field 1 occurs more than once in the input, the earlier value is merged with
              // the later one instead of being replaced, as protobuf requires for singular
              // embedded messages.
              if (message.primaryDetail != null) {
                subBuilder = message.primaryDetail.toBuilder();
              }
              message.primaryDetail = input.readMessage(TokenProto.TokenData.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeData(message.primaryDetail);
                message.primaryDetail = subBuilder.buildPartial();
              }
            } else if (tag == 18) {
              ValueOuterClass.Value.Builder subBuilder = null;
              if (message.secondaryDetail != null) {
                subBuilder = message.secondaryDetail.toBuilder();
              }
              message.secondaryDetail = input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(message.secondaryDetail);
                message.secondaryDetail = subBuilder.buildPartial();
              }
            } else if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(message);
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.setUnfinishedMessage(message);
          throw wrapped;
        } finally {
          // This runs on both success and failure, so a partly parsed message still holds the
          // unknown data read so far.
          message.unknownFields = unknownFields.build();
        }
        return message;
      }
    };

    public TokenProto.TokenData primaryDetail;
    public ValueOuterClass.Value secondaryDetail;
    public byte memoizedIsInitialized = -1;

    public DiscountInfo2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public DiscountInfo2() {
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = campaignFieldTable;
      table.ensureFieldAccessorsInitialized(DiscountInfo2.class, Builder.class);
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
    public final Builder toBuilder() {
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
    public final com.google.protobuf.Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
    }

    /**
     * No field here is required, so the check always ends in true. The result is cached after the
     * first call.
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
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // A value other than -1 is a size already computed and stored, so it is returned without
      // walking the fields again.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Only set fields are counted, matching exactly what writeTo() writes. The two methods must change
      // together, or the size will not match the bytes written.
      if (primaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSecondaryDetail());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // The hash is cached. A value of 0 means it has not been computed yet, so a message whose
      // hash really is 0 recomputes it on every call.
      if (memoizedHashCode != 0) return memoizedHashCode;
      // The seed depends on the descriptor, so equal field values under a different message type
      // give a different hash.
      int hash = statusDescriptor.hashCode() + 779;
      if (hasPrimaryDetail()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getPrimaryDetail().hashCode();
      }
      if (hasSecondaryDetail()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + getSecondaryDetail().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order, followed by the unknown fields kept from
      // parsing.
      if (primaryDetail != null) {
        output.writeMessage(1, getPrimaryDetail());
      }
      if (secondaryDetail != null) {
        output.writeMessage(2, getSecondaryDetail());
      }
      unknownFields.writeTo(output);
    }

    public final boolean hasSecondaryDetail() {
      return secondaryDetail != null;
    }

    public final boolean hasPrimaryDetail() {
      return primaryDetail != null;
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final MessageDecoder<DiscountInfo2> getParserForType() {
      return parser;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      public TokenProto.TokenData primaryDetail;
      public ValueOuterClass.Value secondaryDetail;

      public Builder() {
        super(null);
        // Reads the default instance so the message class is initialized first.
        DiscountInfo2 defaults = DiscountInfo2.defaultInstance;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = campaignFieldTable;
        table.ensureFieldAccessorsInitialized(DiscountInfo2.class, Builder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountInfo2 build() {
        // Unlike buildPartial(), this checks isInitialized() and throws when the result reports itself uninitialized.
        DiscountInfo2 result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final DiscountInfo2 buildPartial() {
        // The sub-messages are shared by reference between the builder and the result, not copied
        // here.
        DiscountInfo2 result = new DiscountInfo2(this);
        result.primaryDetail = primaryDetail;
        result.secondaryDetail = secondaryDetail;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DiscountInfo2 parsedMessage = null;
        try {
          // On a parse error the partial message is taken from the exception and merged in the
          // finally block before the error is rethrown. Fields read before the error stay in this
          // builder.
          parsedMessage = (DiscountInfo2) DiscountInfo2.parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (DiscountInfo2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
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
          onChanged();
        }
        if (other.hasSecondaryDetail()) {
          ValueOuterClass.Value value = other.getSecondaryDetail();
          ValueOuterClass.Value current = secondaryDetail;
          if (current != null) {
            ValueOuterClass.Value.Builder merged = ValueOuterClass.Value.newBuilder(current);
            merged.mergeFrom(value);
            secondaryDetail = merged.buildPartial();
          } else {
            secondaryDetail = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountInfo2) {
          mergeFrom((DiscountInfo2) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountInfo2.defaultInstance;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        // This is the same descriptor that hashCode uses as its seed.
        return statusDescriptor;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }
}
