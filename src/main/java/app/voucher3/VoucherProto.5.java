package app.voucher3;

import cart.FieldMerger;
import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;
import hashing.DescriptorHash;

import java.io.IOException;

/**
 * Holds the descriptors and field accessor tables used by the message classes below. Discount2
 * uses the companyBalance pair and Criteria the criteria pair.
 */
public final class VoucherProto {
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;
  public static final Descriptors.Descriptor voucherDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
  public static final Descriptors.Descriptor itemDiscountDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
  public static final Descriptors.Descriptor checkoutDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable checkoutFieldAccessorTable;
  public static final Descriptors.Descriptor claimDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable storeFieldAccessorTable;
  public static final Descriptors.Descriptor campaignDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable campaignFieldAccessorTable;
  public static final Descriptors.Descriptor accountDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accountFieldAccessorTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable userFieldAccessorTable;
  public static final Descriptors.Descriptor rewardDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable rewardFieldAccessorTable;
  public static final Descriptors.Descriptor stateDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
  public static final Descriptors.Descriptor redeemDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable redeemFieldAccessorTable;
  public static final Descriptors.Descriptor offerDescriptor;
  public static final Descriptors.Descriptor tierDescriptor;
  public static final Descriptors.Descriptor limitDescriptor;
  public static final Descriptors.Descriptor pointsDescriptor;
  public static final Descriptors.Descriptor basketDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable basketFieldAccessorTable;
  public static final Descriptors.Descriptor resultDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable resultFieldAccessorTable;
  public static final Descriptors.Descriptor claimResultDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable claimResultFieldAccessorTable;
  public static final Descriptors.Descriptor batchDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;
  public static final Descriptors.Descriptor cancelDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cancelFieldAccessorTable;
  public static final Descriptors.Descriptor cartDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable cartFieldAccessorTable;
  public static final Descriptors.Descriptor criteriaDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable criteriaFieldAccessorTable;
  public static final Descriptors.Descriptor companyBalanceDescriptor;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable companyBalanceTable;
  public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ruleFieldAccessorTable;

  public enum ApplicationIdentifier implements Internal.EnumLite {
    UNKNOWN_APPLICATION_IDENTIFIER(0),
    VOUCHER(1),
    ITEM_DISCOUNT(2),
    VOUCHER_AND_ITEM_DISCOUNT(3),
    UNRECOGNIZED(-1);

    public final int value;

    static {
      values();
    }

    ApplicationIdentifier(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      // UNRECOGNIZED holds -1 only as a placeholder and has no number to return, so asking for it
      // is an error.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  public enum RejectionReason implements Internal.EnumLite {
    UNKNOWN(0),
    INSUFFICIENT_POINTS(1),
    USER_BLOCKED(2),
    UNRECOGNIZED(-1);

    public final int value;

    static {
      values();
    }

    RejectionReason(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      // UNRECOGNIZED holds -1 only as a placeholder; asking for its number throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  /**
   * A message with five fields numbered 1 to 5, described by companyBalanceDescriptor and
   * companyBalanceTable.
   */
  public static final class Discount2 extends com.google.protobuf.GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Discount2 DEFAULT_INSTANCE = new Discount2();
    public static final RecordParser PARSER = new RecordParser();
    public long amount;
    public int count;
    public int limit;
    public Timestamp metadata;
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a raw com.google.protobuf.ByteString value. code() swaps the latter for its decoded String
     * on first read; volatile publishes the swapped value to other threads.
     */
    public volatile Object code;

    public Discount2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.companyBalanceTable;
      table.ensureFieldAccessorsInitialized(Discount2.class, Discount2.Builder.class);
      return table;
    }

    /**
     * Returns the code as a String, whichever form it is currently stored in.
     */
    public final String code() {
      Object ref = code;
      if (ref instanceof String) return (String) ref;

      // Decode the raw bytes once and cache the resulting string.
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      code = s;
      return s;
    }

    public final Timestamp metadata() {
      // Never returns null: unset metadata reads as Timestamp.getDefaultInstance(), so hasMetadata() is the only way to
      // test presence.
      return metadata == null ? Timestamp.getDefaultInstance() : metadata;
    }

    @Override
    public final Builder toBuilder() {
      // The default instance starts an empty builder; any other instance is copied into a new one
      // through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * No field is checked here, so the result is memoized as 1 and later calls return true from
     * the cache.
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
      if (!(obj instanceof Discount2)) {
        return super.equals(obj);
      }
      Discount2 other = (Discount2) obj;

      if (amount != other.amount) return false;
      if (count != other.count) return false;
      if (limit != other.limit) return false;
      if (!code().equals(other.code())) return false;
      // Presence is compared before content, so absent metadata and present metadata equal to
      // Timestamp.getDefaultInstance() are not equal.
      if (hasMetadata() != other.hasMetadata()) return false;
      if (hasMetadata()) {
        if (!metadata().equals(other.metadata())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (amount != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, amount);
      }
      if (count != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, count);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(code)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, code);
      }
      if (metadata != null) {
        size += CodedOutputStream
          .computeMessageSize(4, metadata());
      }
      if (limit != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, limit);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) return hash;

      hash = DescriptorHash.start(VoucherProto.companyBalanceDescriptor, 779, 37, 1, 53);
      // Each step multiplies by 37, adds the field number, multiplies by 53 and adds the value.
      // For count 3 on a running value h this gives (h*37 + 2)*53 + 3. The order amount, count,
      // limit, code differs from the wire order but must stay fixed.
      hash = ((((((Internal.hashLong(amount) + hash) * 37 + 2) * 53 + count) * 37 + 5) * 53 + limit) * 37 + 3) * 53;
      hash = code().hashCode() + hash;
      if (hasMetadata()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + metadata().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Fields are written in ascending number order 1 to 5, although the Java fields are declared
     * in a different order. Any change here must be mirrored in getSerializedSize(), or the cached size will not
     * match the bytes written.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (amount != 0L) {
        output.writeInt64(1, amount);
      }
      if (count != 0) {
        output.writeInt32(2, count);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(code)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, code);
      }
      if (metadata != null) {
        output.writeMessage(4, metadata());
      }
      if (limit != 0) {
        output.writeInt32(5, limit);
      }
      unknownFields.writeTo(output);
    }

    public Discount2() {
      code = "";
    }

    public final boolean hasMetadata() {
      return metadata != null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<Discount2> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder
        implements MessageOrBuilder {
      public long amount;
      public int count;
      public int limit;
      public Timestamp metadata;
      public Object code = "";

      public Builder() {
        super(null);
        // Ensures the message class is initialized.
        Discount2 defaultInstance = Discount2.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.companyBalanceTable;
        table.ensureFieldAccessorsInitialized(Discount2.class, Discount2.Builder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      /**
       * Copies every field into the new message. metadata and code are passed by reference, not
       * duplicated.
       */
      @Override
      public final Discount2 buildPartial() {
        Discount2 result = new Discount2(this);
        result.amount = amount;
        result.count = count;
        result.limit = limit;
        result.code = code;
        result.metadata = metadata;
        onBuilt();
        return result;
      }

      /**
       * Parses one Discount2 from input and merges it into this builder, keeping partial data on
       * failure.
       */
      public final Builder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Discount2 parsedMessage = null;
        try {
          parsedMessage = (Discount2) Discount2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Discount2) e.getUnfinishedMessage();
          // The finally block merges the partly parsed message before this exception leaves, so
          // any fields read before the error stay in the builder.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder mergeFrom(Discount2 other) {
        if (other == Discount2.DEFAULT_INSTANCE) return this;
        // Scalar fields are taken from other only when non-zero, so a merge can never reset
        // amount, count or limit to zero. Likewise, an empty code never overwrites one already
        // set.
        if (other.amount != 0L) {
          amount = other.amount;
          onChanged();
        }
        if (other.count != 0) {
          count = other.count;
          onChanged();
        }
        if (other.limit != 0) {
          limit = other.limit;
          onChanged();
        }
        if (!other.code().isEmpty()) {
          // By this point other.code() on the line above has replaced other.code with its decoded
          // String, so a String is copied here, not the raw com.google.protobuf.ByteString value.
          code = other.code;
          onChanged();
        }
        // When both sides carry metadata, the two are combined through FieldMerger. When only
        // other has it, its instance is taken by reference.
        if (other.hasMetadata()) {
          Timestamp value = other.metadata();
          if (metadata != null) {
            metadata = FieldMerger.merge(metadata, value);
          } else {
            metadata = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Builds the message and throws if isInitialized() reports it incomplete; buildPartial() on its own skips that
       * check.
       */
      @Override
      public final Message build() {
        Discount2 result = buildPartial();
        if (!result.isInitialized())
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Discount2) {
          mergeFrom((Discount2) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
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
      public final Message getDefaultInstanceForType() {
        return Discount2.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.companyBalanceDescriptor;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

  /**
   * A message of four optional rule messages, each counted as present only while its field is
   * non-null.
   */
  public static final class Criteria extends com.google.protobuf.GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Criteria DEFAULT_INSTANCE = new Criteria();
    public static final SessionParser PARSER = new SessionParser();
    public Timestamp voucherRule;
    public Timestamp userRule;
    public Timestamp storeRule;
    public Timestamp timeRule;
    public byte memoizedIsInitialized = -1;

    public Criteria(com.google.protobuf.GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.criteriaFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Criteria.class, Criteria.Builder.class);
      return table;
    }

    /**
     * The rule getters never return null; use the has methods to test presence.
     */
    public final Timestamp storeRule() {
      return storeRule == null ? Timestamp.getDefaultInstance() : storeRule;
    }

    public final Timestamp userRule() {
      return userRule == null ? Timestamp.getDefaultInstance() : userRule;
    }

    public final Timestamp timeRule() {
      return timeRule == null ? Timestamp.getDefaultInstance() : timeRule;
    }

    public final Timestamp voucherRule() {
      return voucherRule == null ? Timestamp.getDefaultInstance() : voucherRule;
    }

    @Override
    public final Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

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
      if (!(obj instanceof Criteria)) {
        return super.equals(obj);
      }
      Criteria other = (Criteria) obj;

      // Each rule is checked for presence before content, so an absent rule never equals a present
      // one, even if that one holds the default value.
      if (hasVoucherRule() != other.hasVoucherRule()) return false;
      if (hasVoucherRule()) {
        if (!voucherRule().equals(other.voucherRule())) return false;
      }
      if (hasUserRule() != other.hasUserRule()) return false;
      if (hasUserRule()) {
        if (!userRule().equals(other.userRule())) return false;
      }
      if (hasStoreRule() != other.hasStoreRule()) return false;
      if (hasStoreRule()) {
        if (!storeRule().equals(other.storeRule())) return false;
      }
      if (hasTimeRule() != other.hasTimeRule()) return false;
      if (hasTimeRule()) {
        if (!timeRule().equals(other.timeRule())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // The wire order is voucherRule 1, storeRule 2, timeRule 3, userRule 4, which differs from
      // the declaration order. getSerializedSize() and writeTo() must list the fields in the same order and under the
      // same null checks.
      if (voucherRule != null) {
        size += CodedOutputStream
          .computeMessageSize(1, voucherRule());
      }
      if (storeRule != null) {
        size += CodedOutputStream
          .computeMessageSize(2, storeRule());
      }
      if (timeRule != null) {
        size += CodedOutputStream
          .computeMessageSize(3, timeRule());
      }
      if (userRule != null) {
        size += CodedOutputStream
          .computeMessageSize(4, userRule());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) return hash;

      // Rules are mixed in the order 1, 4, 2, 3, unlike the wire order. This only has to stay
      // consistent with equals, which checks the same four presences.
      hash = VoucherProto.criteriaDescriptor.hashCode() + 779;
      if (hasVoucherRule()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + voucherRule().hashCode();
      }
      if (hasUserRule()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + userRule().hashCode();
      }
      if (hasStoreRule()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + storeRule().hashCode();
      }
      if (hasTimeRule()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + timeRule().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (voucherRule != null) {
        output.writeMessage(1, voucherRule());
      }
      if (storeRule != null) {
        output.writeMessage(2, storeRule());
      }
      if (timeRule != null) {
        output.writeMessage(3, timeRule());
      }
      if (userRule != null) {
        output.writeMessage(4, userRule());
      }
      unknownFields.writeTo(output);
    }

    public Criteria() {
    }

    public final boolean hasStoreRule() {
      return storeRule != null;
    }

    public final boolean hasUserRule() {
      return userRule != null;
    }

    public final boolean hasTimeRule() {
      return timeRule != null;
    }

    public final boolean hasVoucherRule() {
      return voucherRule != null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<Criteria> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder
        implements MessageOrBuilder {
      public Timestamp voucherRule;
      public Timestamp userRule;
      public Timestamp storeRule;
      public Timestamp timeRule;

      public Builder() {
        super(null);
        // Ensures the message class is initialized.
        Criteria defaultInstance = Criteria.DEFAULT_INSTANCE;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.criteriaFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Criteria.class, Criteria.Builder.class);
        return table;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Criteria buildPartial() {
        Criteria result = new Criteria(this);
        result.voucherRule = voucherRule;
        result.userRule = userRule;
        result.storeRule = storeRule;
        result.timeRule = timeRule;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Criteria parsedMessage = null;
        try {
          parsedMessage = (Criteria) Criteria.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Criteria) e.getUnfinishedMessage();
          // As in Discount2, the finally block merges the partly parsed message before the
          // exception propagates, so fields read before the error are kept.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder mergeFrom(Criteria other) {
        if (other == Criteria.DEFAULT_INSTANCE) return this;
        // Each rule is combined with the existing one when both are set; otherwise other's
        // instance is taken as is. A rule unset in other leaves this builder's rule untouched.
        if (other.hasVoucherRule()) {
          Timestamp value = other.voucherRule();
          if (voucherRule != null) {
            voucherRule = FieldMerger.merge(voucherRule, value);
          } else {
            voucherRule = value;
          }
          onChanged();
        }
        if (other.hasUserRule()) {
          Timestamp value = other.userRule();
          if (userRule != null) {
            userRule = FieldMerger.merge(userRule, value);
          } else {
            userRule = value;
          }
          onChanged();
        }
        if (other.hasStoreRule()) {
          Timestamp value = other.storeRule();
          if (storeRule != null) {
            storeRule = FieldMerger.merge(storeRule, value);
          } else {
            storeRule = value;
          }
          onChanged();
        }
        if (other.hasTimeRule()) {
          Timestamp value = other.timeRule();
          if (timeRule != null) {
            timeRule = FieldMerger.merge(timeRule, value);
          } else {
            timeRule = value;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Message build() {
        Criteria result = buildPartial();
        if (!result.isInitialized())
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Criteria) {
          mergeFrom((Criteria) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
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
      public final Message getDefaultInstanceForType() {
        return Criteria.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.criteriaDescriptor;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

}
