package app.voucher3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import hashing.DescriptorHash;
import util.HashSteps;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoucherProto {
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable firstFieldAccessorTable;
  public static final Descriptors.Descriptor secondDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable secondFieldAccessorTable;
  public static final Descriptors.Descriptor thirdDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable thirdFieldAccessorTable;
  public static final Descriptors.Descriptor fourthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fourthFieldAccessorTable;
  public static final Descriptors.Descriptor fifthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fifthFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable sixthFieldAccessorTable;
  public static final Descriptors.Descriptor seventhDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventhFieldAccessorTable;
  public static final Descriptors.Descriptor eighthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighthFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ninthFieldAccessorTable;
  public static final Descriptors.Descriptor tenthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable tenthFieldAccessorTable;
  public static final Descriptors.Descriptor eleventhDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eleventhFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twelfthFieldAccessorTable;
  public static final Descriptors.Descriptor thirteenthDescriptor;
  public static final Descriptors.Descriptor fourteenthDescriptor;
  public static final Descriptors.Descriptor fifteenthDescriptor;
  public static final Descriptors.Descriptor sixteenthDescriptor;
  public static final Descriptors.Descriptor seventeenthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable seventeenthFieldAccessorTable;
  public static final Descriptors.Descriptor eighteenthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable eighteenthFieldAccessorTable;
  public static final Descriptors.Descriptor nineteenthDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable nineteenthFieldAccessorTable;
  public static final Descriptors.Descriptor twentiethDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twentiethFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable twentyFirstFieldAccessorTable;
  public static final Descriptors.Descriptor discountApplicationListDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountApplicationListFieldAccessorTable;
  public static final Descriptors.Descriptor discountDetailDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable discountDetailFieldAccessorTable;

  public enum DiscountType
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_APPLICATION_IDENTIFIER(0),
    VOUCHER(1),
    ITEM_DISCOUNT(2),
    VOUCHER_AND_ITEM_DISCOUNT(3),
    UNRECOGNIZED(-1);

    public final int value;

    // Builds the values array as soon as the enum is loaded.
    static {
      values();
    }

    DiscountType(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      // UNRECOGNIZED stands for a number not listed in this enum and has no number of its own. Its
      // -1 must never reach the wire, so getNumber() throws instead.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public enum RedeemError
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    INSUFFICIENT_POINTS(1),
    USER_BLOCKED(2),
    UNRECOGNIZED(-1);

    public final int value;

    // Builds the values array as soon as the enum is loaded.
    static {
      values();
    }

    RedeemError(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      // Same rule as DiscountType: only listed values have a number.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public static final class DiscountApplication extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
    public static final DiscountApplication DEFAULT_INSTANCE = new DiscountApplication();
    public static final DiscountApplicationParser PARSER = new DiscountApplicationParser();
    public ValueOuterClass.Value amount_;
    public Timestamp message_;
    // Number of the field that is currently set in the oneof, 0 when none is.
    public int kindCase_ = 0;
    public byte memoizedIsInitialized = -1;

    public static final class DiscountDetail extends
        com.google.protobuf.GeneratedMessageV3 implements
        com.google.protobuf.MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final DiscountDetail DEFAULT_INSTANCE = new DiscountDetail();
      public static final DiscountDetailParser PARSER = new DiscountDetailParser();
      public int type_;
      public double amount_;
      public com.google.protobuf.Int64Value details_;
      public byte memoizedIsInitialized = -1;
      // Holds either a String or the still undecoded bytes of the name.
      public volatile Object name_;

      public DiscountDetail(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.discountDetailFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DiscountDetail.class, DiscountDetail.DiscountDetailBuilder.class);
        return table;
      }

      public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decodes the bytes once and stores the String back into the volatile field, so later
        // calls skip decoding.
        String decoded = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        name_ = decoded;
        return decoded;
      }

      public final com.google.protobuf.Int64Value getDetails() {
        com.google.protobuf.Int64Value details = details_;
        // An absent details_ reads as s_2.t. hasDetails() is the only way to tell absent from set.
        return details == null ? com.google.protobuf.Int64Value.getDefaultInstance() : details;
      }

      @Override
      public final DiscountDetail.DiscountDetailBuilder toBuilder() {
        DiscountDetail.DiscountDetailBuilder builder;
        // The default instance yields an empty builder. Any other instance is copied into the new
        // builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
          builder = new DiscountDetail.DiscountDetailBuilder();
        } else {
          builder = new DiscountDetail.DiscountDetailBuilder();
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
        // This class only ever stores 1. With no required fields, the first call records success
        // and later calls return it directly.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public final boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof DiscountDetail)) {
          return super.equals(obj);
        }
        DiscountDetail other = (DiscountDetail) obj;
        if (type_ != other.type_) {
          return false;
        }
        if (!getName().equals(other.getName())) {
          return false;
        }
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, in line
        // with hashCode().
        if (Double.doubleToLongBits(amount_) != Double.doubleToLongBits(other.amount_)) {
          return false;
        }
        if (hasDetails() != other.hasDetails()) {
          return false;
        }
        if (hasDetails() && !getDetails().equals(other.getDetails())) {
          return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      @Override
      public final int getSerializedSize() {
        // p caches the computed size, with -1 meaning not yet computed. This relies on the message
        // not changing after it is built.
        int memoized = memoizedSize;
        if (memoized != -1) return memoized;

        int size = 0;
        int type = type_;
        // A type_ of 0 is the default and is neither sized nor written.
        if (type != 0) {
          size = 0 + CodedOutputStream.computeInt32Size(1, type);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name_);
        }
        // Uses the raw bits, so 0.0 is skipped but -0.0 (sign bit set) and NaN are still counted.
        // This must match the write condition in writeTo() exactly.
        if (Double.doubleToRawLongBits(amount_) != 0L) {
          // Only the field number is passed, so the size of field 3 does not depend on the stored
          // double.
          size += CodedOutputStream.computeDoubleSize(3, amount_);
        }
        // Field 4 is sized only when details_ is non-null, the same condition writeTo() uses when
        // writing it.
        int total = details_ != null ? size + CodedOutputStream.computeMessageSize(4, getDetails()) : size;
        return memoizedSize = unknownFields.getSerializedSize() + total;
      }

      @Override
      public final int hashCode() {
        // o caches the hash, with 0 meaning not yet computed. A hash that really comes out as 0 is
        // recomputed on every call.
        int memoized = memoizedHashCode;
        if (memoized != 0) return memoized;

        // Each field is folded in as (hash * 37 + fieldNumber) * 53 followed by its value's hash,
        // in field order 1 to 4. Reordering these steps changes every hash.
        int hash = ((DescriptorHash.seed(VoucherProto.discountDetailDescriptor, 779, 37, 1, 53) + type_) * 37 + 2) * 53;
        hash = ((getName().hashCode() + hash) * 37 + 3) * 53;
        // amount_ enters through its doubleToLongBits pattern, the same one equals() compares.
        hash = com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(amount_)) + hash;
        // Field 4 contributes only when set, which matches equals() treating absent and present
        // details as different.
        hash = (hasDetails() ? HashSteps.addField(hash, 37, 4, 53) + getDetails().hashCode() : hash) * 29;
        return memoizedHashCode = unknownFields.hashCode() + hash;
      }

      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
        int type = type_;
        if (type != 0) {
          output.writeInt32(1, type);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name_);
        }
        // Same raw-bit test as getSerializedSize(): -0.0 is written even though it equals 0.0 numerically.
        if (Double.doubleToRawLongBits(amount_) != 0L) {
          output.writeDouble(3, amount_);
        }
        if (details_ != null) {
          output.writeMessage(4, getDetails());
        }
        unknownFields.writeTo(output);
      }

      public DiscountDetail() {
        name_ = "";
      }

      public final boolean hasDetails() {
        return details_ != null;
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
      public final com.google.protobuf.Parser<DiscountDetail> getParserForType() {
        return PARSER;
      }

      public static final class DiscountDetailBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder implements
          com.google.protobuf.MessageOrBuilder {
        public int type_;
        public double amount_;
        public com.google.protobuf.Int64Value details_;
        public Object name_ = "";

        public DiscountDetailBuilder() {
          super(null);
          // Touches the default instance so the message class is initialized.
          DiscountDetail defaultInstance = DiscountDetail.DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.discountDetailFieldAccessorTable;
          table.ensureFieldAccessorsInitialized(DiscountDetail.class, DiscountDetail.DiscountDetailBuilder.class);
          return table;
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          super.setUnknownFields(unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final DiscountDetail buildPartial() {
          // Copies the builder's fields as they are. The builder keeps its own references, so
          // later changes to it must not mutate shared objects.
          DiscountDetail result = new DiscountDetail(this);
          result.type_ = type_;
          result.name_ = name_;
          result.amount_ = amount_;
          result.details_ = details_;
          onBuilt();
          return result;
        }

        public final DiscountDetail.DiscountDetailBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // If parsing fails, the message held by the exception, if any, is still merged in the
          // finally block before the error propagates. The builder then keeps whatever was read
          // before the failure.
          DiscountDetail parsedMessage = null;
          try {
            parsedMessage = (DiscountDetail) DiscountDetail.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DiscountDetail) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public final DiscountDetail.DiscountDetailBuilder mergeFrom(DiscountDetail other) {
          // Merging the default instance changes nothing and skips the onChanged() calls.
          if (other == DiscountDetail.DEFAULT_INSTANCE) return this;
          int otherType = other.type_;
          // Zero, empty and default values in other never overwrite what the builder already has.
          // Only non-default values are copied.
          if (otherType != 0) {
            type_ = otherType;
            onChanged();
          }
          if (!other.getName().isEmpty()) {
            name_ = other.name_;
            onChanged();
          }
          double otherAmount = other.amount_;
          // -0.0 compares equal to 0.0 here, so a negative zero in other is not copied into this
          // builder.
          if (otherAmount != 0.0) {
            amount_ = otherAmount;
            onChanged();
          }
          if (other.hasDetails()) {
            com.google.protobuf.Int64Value otherDetails = other.getDetails();
            com.google.protobuf.Int64Value current = details_;
            // When both sides have details, they are merged field by field. Otherwise other's
            // instance is taken by reference.
            if (current != null) {
              com.google.protobuf.Int64Value.Builder detailsBuilder = com.google.protobuf.Int64Value.newBuilder(current);
              detailsBuilder.mergeFrom(otherDetails);
              details_ = detailsBuilder.buildPartial();
            } else {
              details_ = otherDetails;
            }
            onChanged();
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final com.google.protobuf.Message build() {
          DiscountDetail result = buildPartial();
          // isInitialized() always returns true for this class, so this exception is never thrown here.
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof DiscountDetail) {
            mergeFrom((DiscountDetail) other);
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
        public final DiscountDetail.DiscountDetailBuilder clone() {
          return (DiscountDetail.DiscountDetailBuilder) super.clone();
        }

        @Override
        public final DiscountDetail.DiscountDetailBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return (DiscountDetail.DiscountDetailBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final com.google.protobuf.Message getDefaultInstanceForType() {
          return DiscountDetail.DEFAULT_INSTANCE;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
          return VoucherProto.discountDetailDescriptor;
        }

      }
    }
  }

  public static final class DiscountApplicationList extends
      com.google.protobuf.GeneratedMessageV3 implements
      com.google.protobuf.MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final DiscountApplicationList DEFAULT_INSTANCE = new DiscountApplicationList();
    public static final DiscountApplicationListParser PARSER = new DiscountApplicationListParser();
    public byte memoizedIsInitialized = -1;
    public List<DiscountApplication> applications_;

    public DiscountApplicationList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.discountApplicationListFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(DiscountApplicationList.class, DiscountApplicationList.DiscountApplicationListBuilder.class);
      return table;
    }

    @Override
    public final DiscountApplicationList.DiscountApplicationListBuilder toBuilder() {
      DiscountApplicationList.DiscountApplicationListBuilder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new DiscountApplicationList.DiscountApplicationListBuilder();
      } else {
        builder = new DiscountApplicationList.DiscountApplicationListBuilder();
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
      // Same as in DiscountDetail: only 1 is ever stored, so the check always succeeds.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DiscountApplicationList)) {
        return super.equals(obj);
      }
      DiscountApplicationList other = (DiscountApplicationList) obj;
      if (!applications_.equals(other.applications_)) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // Cached in p as in DiscountDetail, with -1 meaning not yet computed.
      int memoized = memoizedSize;
      if (memoized != -1) return memoized;

      int size = 0;
      // Every element is a separate entry tagged with field number 1, so the size grows by one
      // entry per element.
      for (int i = 0; i < applications_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, applications_.get(i));
      }
      return memoizedSize = unknownFields.getSerializedSize() + size;
    }

    @Override
    public final int hashCode() {
      int memoized = memoizedHashCode;
      if (memoized != 0) return memoized;

      // The result must stay consistent with equals(), which compares applications_ and q.
      int hash = VoucherProto.discountApplicationListDescriptor.hashCode() + 779;
      // The list contributes only when non-empty, so an empty list hashes like the bare descriptor
      // seed.
      hash = (applications_.size() > 0 ? HashSteps.addField(hash, 37, 1, 53) + applications_.hashCode() : hash) * 29;
      return memoizedHashCode = unknownFields.hashCode() + hash;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < applications_.size(); i++) {
        output.writeMessage(1, applications_.get(i));
      }
      unknownFields.writeTo(output);
    }

    public DiscountApplicationList() {
      // Starts as an empty list, so size, write, equals and hash never see null.
      applications_ = Collections.emptyList();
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
    public final com.google.protobuf.Parser<DiscountApplicationList> getParserForType() {
      return PARSER;
    }

    public static final class DiscountApplicationListBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {
      // Bit 1 is set while applications_ is a private mutable copy.
      public int bitField0_;
      public RepeatedFieldBuilderV3<DiscountApplication, DiscountApplication.DiscountApplicationBuilder, Object> applicationsBuilder_;
      public List<DiscountApplication> applications_ = Collections.emptyList();

      public DiscountApplicationListBuilder() {
        super(null);
        // Touches the default instance so the message class is initialized.
        DiscountApplicationList defaultInstance = DiscountApplicationList.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.discountApplicationListFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DiscountApplicationList.class, DiscountApplicationList.DiscountApplicationListBuilder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final DiscountApplicationList buildPartial() {
        DiscountApplicationList result = new DiscountApplicationList(this);
        int fromBitField0 = bitField0_;
        RepeatedFieldBuilderV3<DiscountApplication, DiscountApplication.DiscountApplicationBuilder, Object> fieldBuilder = applicationsBuilder_;
        if (fieldBuilder == null) {
          // Freezes the builder's own copy and clears bit 1. The built message then holds a list
          // that cannot change, and any later merge into this builder copies it first.
          if ((fromBitField0 & 1) != 0) {
            applications_ = Collections.unmodifiableList(applications_);
            bitField0_ &= ~1;
          }
          result.applications_ = applications_;
        } else {
          result.applications_ = fieldBuilder.build();
        }
        onBuilt();
        return result;
      }

      public final DiscountApplicationList.DiscountApplicationListBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Same partial-merge-then-rethrow pattern as in DiscountDetail's builder.
        DiscountApplicationList parsedMessage = null;
        try {
          parsedMessage = (DiscountApplicationList) DiscountApplicationList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DiscountApplicationList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final DiscountApplicationList.DiscountApplicationListBuilder mergeFrom(DiscountApplicationList other) {
        // Merging the default instance is a no-op.
        if (other == DiscountApplicationList.DEFAULT_INSTANCE) return this;
        if (applicationsBuilder_ == null) {
          if (!other.applications_.isEmpty()) {
            if (applications_.isEmpty()) {
              // Adopts other's list without copying it. Clearing bit 1 marks the list as shared.
              // It may be the unmodifiable list of a built message, so it must not be appended to
              // in place.
              applications_ = other.applications_;
              bitField0_ &= ~1;
            } else {
              // A shared list is copied into a fresh ArrayList before the first append. Without
              // this, addAll could hit an unmodifiable list or change other's contents.
              if ((bitField0_ & 1) == 0) {
                applications_ = new ArrayList<>(applications_);
                bitField0_ |= 1;
              }
              applications_.addAll(other.applications_);
            }
            onChanged();
          }
        } else if (!other.applications_.isEmpty()) {
          // When isEmpty() reports true, the field builder is dropped and other's list is adopted as a
          // shared list, the same way as in the branch without a builder.
          if (applicationsBuilder_.build()) {
            applicationsBuilder_.dispose();
            applicationsBuilder_ = null;
            applications_ = other.applications_;
            bitField0_ &= ~1;
            DiscountApplicationList defaultInstance = DiscountApplicationList.DEFAULT_INSTANCE;
            applicationsBuilder_ = null;
          } else {
            // Otherwise other's elements are handed to the field builder, and buildPartial() takes the list
            // from fieldBuilder.build().
            applicationsBuilder_.addAllMessages(other.applications_);
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final com.google.protobuf.Message build() {
        DiscountApplicationList result = buildPartial();
        // isInitialized() always returns true for this class, so this never throws.
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DiscountApplicationList) {
          mergeFrom((DiscountApplicationList) other);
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
      public final DiscountApplicationList.DiscountApplicationListBuilder clone() {
        return (DiscountApplicationList.DiscountApplicationListBuilder) super.clone();
      }

      @Override
      public final DiscountApplicationList.DiscountApplicationListBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DiscountApplicationList.DiscountApplicationListBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DiscountApplicationList.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.discountApplicationListDescriptor;
      }

    }
  }
}
