package app.voucher3;

import app.address.HashCombiner;
import app.camera.AttributeTypeMapper;
import cart.FieldMerger;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass;

import java.io.IOException;

public final class VoucherProto {
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable1;
  public static final Descriptors.Descriptor messageDescriptor1;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
  public static final Descriptors.Descriptor messageDescriptor2;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable3;
  public static final Descriptors.Descriptor messageDescriptor3;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable4;
  public static final Descriptors.Descriptor messageDescriptor4;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable5;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable6;
  public static final Descriptors.Descriptor messageDescriptor5;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable7;
  public static final Descriptors.Descriptor messageDescriptor6;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable8;
  public static final Descriptors.Descriptor messageDescriptor7;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable9;
  public static final Descriptors.Descriptor messageDescriptor8;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable10;
  public static final Descriptors.Descriptor messageDescriptor9;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable11;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable12;
  public static final Descriptors.Descriptor messageDescriptor10;
  public static final Descriptors.Descriptor messageDescriptor11;
  public static final Descriptors.Descriptor messageDescriptor12;
  public static final Descriptors.Descriptor messageDescriptor13;
  public static final Descriptors.Descriptor messageDescriptor14;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable13;
  public static final Descriptors.Descriptor messageDescriptor15;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable14;
  public static final Descriptors.Descriptor messageDescriptor16;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable15;
  public static final Descriptors.Descriptor messageDescriptor17;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable16;
  public static final Descriptors.Descriptor messageDescriptor18;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable17;
  public static final Descriptors.Descriptor messageDescriptor19;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable18;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable19;
  public static final Descriptors.Descriptor messageDescriptor28;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable29;
  public static final Descriptors.Descriptor correctionDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable correctionTable;

  public enum DiscountType
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_APPLICATION_IDENTIFIER(0),
    VOUCHER(1),
    ITEM_DISCOUNT(2),
    VOUCHER_AND_ITEM_DISCOUNT(3),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      // UNRECOGNIZED stands for a wire value not listed here and has no number of its own. Its -1
      // is only a marker, so asking for its number throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public final int value;

    static {
      values();
    }

    private DiscountType(int value) {
      this.value = value;
    }
  }

  public enum RedeemError
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    INSUFFICIENT_POINTS(1),
    USER_BLOCKED(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      // As in DiscountType, UNRECOGNIZED has no number of its own and asking for one throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public final int value;

    static {
      values();
    }

    private RedeemError(int value) {
      this.value = value;
    }
  }

  /**
   * Message with an optional amount and a choice of one of three payload messages, with the chosen
   * case kept in kindCase.
   */
  public static final class DiscountApplication extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
    /**
     * Shared empty message that builders and merges compare against by identity, so it must never
     * be modified.
     */
    public static final DiscountApplication DEFAULT_INSTANCE = new DiscountApplication();
    public static final DiscountApplicationParser PARSER = new DiscountApplicationParser();
    // Holds the message of the oneof case selected by kindCase (3, 4 or 5)
    public Object payload;
    public ValueOuterClass.Value amount;
    public Timestamp unknownFields;
    /**
     * 0 means no case is set.
     */
    public int kindCase = 0;
    public byte memoizedIsInitialized = -1;

    public static final class DiscountApplicationBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder
        implements com.google.protobuf.MessageOrBuilder {
      public com.google.protobuf.GeneratedMessageV3 payload;
      public ValueOuterClass.Value amount;
      public Timestamp unknownFields;
      public int kindCase = 0;

      public DiscountApplicationBuilder() {
        super(null);
        DiscountApplication defaultInstance = DiscountApplication.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.fieldAccessorTable29;
        table.ensureFieldAccessorsInitialized(DiscountApplication.class, DiscountApplicationBuilder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        super.setUnknownFields(fields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountApplication buildPartial() {
        DiscountApplication result = new DiscountApplication(this, null);
        result.amount = amount;
        result.unknownFields = unknownFields;
        // payload is copied only for cases 3, 4 and 5. With any other case the result's payload
        // stays null, while kindCase is still copied.
        int caseNumber = kindCase;
        if (caseNumber == 3) {
          result.payload = payload;
        }
        if (caseNumber == 4) {
          result.payload = payload;
        }
        if (caseNumber == 5) {
          result.payload = payload;
        }
        result.kindCase = caseNumber;
        onBuilt();
        return result;
      }

      public final DiscountApplicationBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
          DiscountApplication partialMessage = null;
          DiscountApplication parsedMessage;
          try {
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              parsedMessage = (DiscountApplication) DiscountApplication.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // When parsing fails, the partly read message is merged before the exception
              // propagates, so the builder keeps whatever was read before the error.
              partialMessage = (DiscountApplication) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            }
          } catch (Throwable e) {
            if (partialMessage != null) {
              mergeFrom(partialMessage);
            }
            throw e;
          }
          mergeFrom(parsedMessage);
          return this;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      public final DiscountApplicationBuilder mergeFrom(DiscountApplication other) {
        // Merging the default instance changes nothing, so the method returns early.
        if (other == DiscountApplication.DEFAULT_INSTANCE) {
          return this;
        }
        if (other.hasAmount()) {
          ValueOuterClass.Value otherAmount = other.getAmount();
          ValueOuterClass.Value currentAmount = amount;
          // If an amount is already present, other's amount is merged into a copy of it. Otherwise
          // other's value is taken as it is.
          if (currentAmount != null) {
            ValueOuterClass.Value.Builder amountBuilder = ValueOuterClass.Value.newBuilder(currentAmount);
            amountBuilder.mergeFrom(otherAmount);
            amount = amountBuilder.buildPartial();
          } else {
            amount = otherAmount;
          }
          onChanged();
        }
        if (other.hasApplicationInfo()) {
          Timestamp otherInfo = other.getApplicationInfo();
          Timestamp currentInfo = unknownFields;
          if (currentInfo != null) {
            unknownFields = FieldMerger.merge(currentInfo, otherInfo);
          } else {
            unknownFields = otherInfo;
          }
          onChanged();
        }
        // The case ordinal picks the branch: 0 merges the collect payload (kindCase 3), 1 the
        // correction payload (kindCase 4) and 2 the item discount (kindCase 5). Any other ordinal
        // leaves payload and kindCase as they were.
        int caseOrdinal = AttributeTypeMapper.ordinal(other.getDiscountCase());
        if (caseOrdinal != 0) {
          if (caseOrdinal != 1) {
            if (caseOrdinal == 2) {
              ItemDiscount otherDiscount = other.getItemDiscount();
              // Two item discounts are merged field by field only when this builder already holds
              // the same case. A different case is replaced outright, so its old payload is
              // dropped when kindCase switches to 5.
              if (kindCase == 5) {
                com.google.protobuf.GeneratedMessageV3 current = this.payload;
                ItemDiscount defaultDiscount = ItemDiscount.DEFAULT_INSTANCE;
                // A payload that is still the shared default instance has nothing to keep, so the
                // incoming message is taken as it is instead of being rebuilt.
                if (current != defaultDiscount) {
                  ItemDiscount existing = (ItemDiscount) current;
                  ItemDiscount.ItemDiscountBuilder builder = defaultDiscount.toBuilder();
                  // The existing fields go in first so that any field set in other overrides them.
                  builder.mergeFrom(existing);
                  builder.mergeFrom(otherDiscount);
                  this.payload = builder.buildPartial();
                } else {
                  this.payload = otherDiscount;
                }
              } else {
                this.payload = otherDiscount;
              }
              onChanged();
              kindCase = 5;
            }
          } else {
            Item2 otherCorrection = other.getCorrectionPayload();
            // Same rule as for the item discount. A correction payload is merged only onto an
            // existing correction, and any other case is replaced.
            if (kindCase == 4) {
              com.google.protobuf.GeneratedMessageV3 current = this.payload;
              Item2 defaultCorrection = Item2.DEFAULT_INSTANCE;
              if (current != defaultCorrection) {
                Item2 existing = (Item2) current;
                Item2.Builder builder = defaultCorrection.toBuilder();
                builder.mergeFrom(existing);
                builder.mergeFrom(otherCorrection);
                this.payload = builder.buildPartial();
              } else {
                this.payload = otherCorrection;
              }
            } else {
              this.payload = otherCorrection;
            }
            onChanged();
            kindCase = 4;
          }
        } else {
          DiscountDetail otherCollect = other.getCollectPayload();
          // Same rule again. A collect payload is merged only onto an existing one, and any other
          // case is replaced.
          if (kindCase == 3) {
            com.google.protobuf.GeneratedMessageV3 current = this.payload;
            DiscountDetail defaultCollect = DiscountDetail.DEFAULT_INSTANCE;
            if (current != defaultCollect) {
              DiscountDetail existing = (DiscountDetail) current;
              DiscountDetail.DiscountDetailBuilder builder = defaultCollect.toBuilder();
              builder.mergeFrom(existing);
              builder.mergeFrom(otherCollect);
              this.payload = builder.buildPartial();
            } else {
              this.payload = otherCollect;
            }
          } else {
            this.payload = otherCollect;
          }
          onChanged();
          kindCase = 3;
        }
        z(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.Message build() {
        DiscountApplication result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountApplication) {
          mergeFrom((DiscountApplication) other);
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
      public final DiscountApplicationBuilder clone() {
        return (DiscountApplicationBuilder) super.clone();
      }

      @Override
      public final DiscountApplicationBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DiscountApplicationBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountApplication.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.messageDescriptor28;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      // Throws a checked exception without declaring it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    /**
     * Message with a count (field 1) and a name (field 2). A count of zero is never written.
     */
    public static final class ItemDiscount extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final ItemDiscount DEFAULT_INSTANCE = new ItemDiscount();
      public static final ItemDiscountParser PARSER = new ItemDiscountParser();
      public int count;
      public byte memoizedIsInitialized = -1;
      // Either a String or, until first read, the raw bytes
      public volatile Object name;

      public ItemDiscount(com.google.protobuf.GeneratedMessageV3.Builder builder, Marker marker) {
        super(builder);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.correctionTable;
        table.ensureFieldAccessorsInitialized(ItemDiscount.class, ItemDiscount.ItemDiscountBuilder.class);
        return table;
      }

      /**
       * The first read turns the stored bytes into a String and caches it in name, so later reads,
       * equals and hashCode skip the conversion. Because name is volatile, another thread sees
       * either the bytes or the finished String.
       */
      public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        name = s;
        return s;
      }

      @Override
      public final ItemDiscountBuilder toBuilder() {
        ItemDiscountBuilder builder;
        // The default instance yields an empty builder. Any other message yields a builder already
        // filled with its own fields.
        if (this == DEFAULT_INSTANCE) {
          builder = new ItemDiscountBuilder();
        } else {
          builder = new ItemDiscountBuilder();
          builder.mergeFrom(this);
        }
        return builder;
      }

      @Override
      public final com.google.protobuf.Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public final boolean isInitialized() {
        // 1 and 0 are cached answers and -1 means not yet checked. No field is checked here, so
        // the first call records 1 and returns true.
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
        if (!(obj instanceof ItemDiscount)) {
          return super.equals(obj);
        }
        ItemDiscount other = (ItemDiscount) obj;
        if (count != other.count) {
          return false;
        }
        if (!getName().equals(other.getName())) {
          return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      @Override
      public final int getSerializedSize() {
        // -1 means the size is not yet computed. Because the result is cached, a message must not
        // be changed once its size has been read.
        int memoizedSize = memoizedSize;
        if (memoizedSize != -1) {
          return memoizedSize;
        }
        int size = 0;
        int currentCount = count;
        if (currentCount != 0) {
          // count is written as field 1 only when it is nonzero, so a count of 0 adds no bytes.
          // This must stay in step with writeTo(), which writes the same fields in the same order.
          size = 0 + CodedOutputStream.computeInt32Size(1, currentCount);
        }
        int sizeWithName = !com.google.protobuf.GeneratedMessageV3.isStringEmpty(name) ? size + com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name) : size;
        return memoizedSize = unknownFields.getSerializedSize() + sizeWithName;
      }

      @Override
      public final int hashCode() {
        // 0 means the hash is not yet computed, so a message whose hash happens to be 0 is
        // recomputed on every call.
        int memoizedHash = memoizedHashCode;
        if (memoizedHash != 0) {
          return memoizedHash;
        }
        // The constant 2 matches name's field number in getSerializedSize() and writeTo(). The int arithmetic wraps on
        // overflow.
        int hash = ((HashCombiner.seed(VoucherProto.correctionDescriptor, 779, 37, 1, 53) + count) * 37 + 2) * 53;
        int hashWithName = (getName().hashCode() + hash) * 29;
        return memoizedHashCode = unknownFields.hashCode() + hashWithName;
      }

      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
        int currentCount = count;
        if (currentCount != 0) {
          output.writeInt32(1, currentCount);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name);
        }
        unknownFields.writeTo(output);
      }

      public ItemDiscount() {
        name = "";
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public final com.google.protobuf.Parser<ItemDiscount> getParserForType() {
        return PARSER;
      }

      public static final class ItemDiscountBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder
          implements com.google.protobuf.MessageOrBuilder {
        public int count;
        public Object name = "";

        public ItemDiscountBuilder() {
          super(null);
          ItemDiscount defaultInstance = ItemDiscount.DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.correctionTable;
          table.ensureFieldAccessorsInitialized(ItemDiscount.class, ItemDiscount.ItemDiscountBuilder.class);
          return table;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
          super.setUnknownFields(fields);
          onChanged();
          return this;
        }

        @Override
        public final ItemDiscount buildPartial() {
          ItemDiscount result = new ItemDiscount(this, null);
          result.count = count;
          result.name = name;
          onBuilt();
          return result;
        }

        public final ItemDiscountBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
          try {
            ItemDiscount partialMessage = null;
            ItemDiscount parsedMessage;
            try {
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                parsedMessage = (ItemDiscount) ItemDiscount.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // When parsing fails, the partly read message is still merged before rethrowing,
                // as in DiscountApplicationBuilder.
                partialMessage = (ItemDiscount) e.getUnfinishedMessage();
                throw e.unwrapIOException();
              }
            } catch (Throwable e) {
              if (partialMessage != null) {
                mergeFrom(partialMessage);
              }
              throw e;
            }
            mergeFrom(parsedMessage);
            return this;
          } catch (Throwable undeclared) {
            throw rethrow(undeclared);
          }
        }

        public final ItemDiscountBuilder mergeFrom(ItemDiscount other) {
          // Merging the default instance changes nothing, so the method returns early.
          if (other == ItemDiscount.DEFAULT_INSTANCE) {
            return this;
          }
          int otherCount = other.count;
          // A zero count and an empty name count as unset. A merge can therefore never clear a
          // value already in this builder, and the last non-default value wins.
          if (otherCount != 0) {
            count = otherCount;
            onChanged();
          }
          if (!other.getName().isEmpty()) {
            name = other.name;
            onChanged();
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final com.google.protobuf.Message build() {
          // Builds the message, then throws if the result reports itself as not initialized.
          ItemDiscount result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof ItemDiscount) {
            mergeFrom((ItemDiscount) other);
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
        public final ItemDiscountBuilder clone() {
          return (ItemDiscountBuilder) super.clone();
        }

        @Override
        public final ItemDiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return (ItemDiscountBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
          return ItemDiscount.DEFAULT_INSTANCE;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
          return VoucherProto.correctionDescriptor;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
          mergeFromStream(input, extensionRegistry);
          return this;
        }

        // Throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }
    }
  }
}
