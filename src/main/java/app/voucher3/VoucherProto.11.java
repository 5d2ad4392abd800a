package app.voucher3;

import cart.FieldMerger;
import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;

import java.io.IOException;

// Generated protobuf outer class for the voucher messages.
public final class VoucherProto {

  public static final GeneratedMessageV3.FieldAccessorTable message1FieldAccessorTable;
  public static final Descriptors.Descriptor message2Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message2FieldAccessorTable;
  public static final Descriptors.Descriptor message3Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message3FieldAccessorTable;
  public static final Descriptors.Descriptor message4Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message4FieldAccessorTable;
  public static final Descriptors.Descriptor message5Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message5FieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable message6FieldAccessorTable;
  public static final Descriptors.Descriptor message7Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message7FieldAccessorTable;
  public static final Descriptors.Descriptor message8Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message8FieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable message9FieldAccessorTable;
  public static final Descriptors.Descriptor message10Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message10FieldAccessorTable;
  public static final Descriptors.Descriptor message11Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message11FieldAccessorTable;
  public static final Descriptors.Descriptor message12Descriptor;
  public static final Descriptors.Descriptor couponDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable couponTable;
  public static final Descriptors.Descriptor couponDescriptor2;
  public static final GeneratedMessageV3.FieldAccessorTable couponCodeTable;
  public static final Descriptors.Descriptor message13Descriptor;
  public static final Descriptors.Descriptor message14Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message14FieldAccessorTable;
  public static final Descriptors.Descriptor message15Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message15FieldAccessorTable;
  public static final Descriptors.Descriptor message16Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message16FieldAccessorTable;
  public static final Descriptors.Descriptor message17Descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable message17FieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable message18FieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable message19FieldAccessorTable;
    /**
     * Each constant carries its wire number in value. UNRECOGNIZED holds -1 only as a marker for
     * numbers not listed here. It has no wire number, so getNumber refuses it.
     */
    public enum DiscountType implements Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1),
        ;
        static { DiscountType.values(); }
        @Override
        public final int getNumber() {
          // This guard keeps -1 from being handed out as if it were a real number.
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }
    public final int value;
    DiscountType(int value) { this.value = value; }    }
     /**
      * This has the same layout as DiscountType: 0 to 2 are real numbers and UNRECOGNIZED(-1) is a
      * marker only.
      */
     public enum RedeemError implements Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1),
        ;
        static { RedeemError.values(); }
        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }
    public final int value;
    RedeemError(int value) { this.value = value; }    }
    /**
     * This message has two optional sub-messages in fields 1 and 2 and a string label in field 3.
     * Sub-message presence is tracked by null, while the label has no presence and empty counts as
     * unset.
     */
    public static final class ItemDiscount extends GeneratedMessageV3 implements MessageOrBuilder {
        public ItemDiscount() { label_ = ""; }
        public ItemDiscount(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          // This message pairs with couponCodeTable and couponDescriptor2, while Item2 uses
          // couponTable and couponDescriptor. Swapping them would bind the accessors to the wrong
          // message.
          GeneratedMessageV3.FieldAccessorTable table = couponCodeTable; table.ensureFieldAccessorsInitialized(ItemDiscount.class, ItemDiscount.ItemDiscountBuilder.class); return table; }
        public static final ItemDiscount defaultInstance = new ItemDiscount();
        @Override
        public final Message getDefaultInstanceForType() { return defaultInstance; }
        private static final long serialVersionUID = 0;
        public byte memoizedInitialized = -1;
        public final boolean hasPrimaryAmount() { return primaryAmount_ != null; }
        /**
         * This never returns null. An unset amount reads as Timestamp.getDefaultInstance(), so use hasPrimaryAmount to
         * tell unset from a value equal to it.
         */
        public final Timestamp getPrimaryAmount() { return primaryAmount_ == null ? Timestamp.getDefaultInstance() : primaryAmount_; }
        public final boolean hasSecondaryAmount() { return secondaryAmount_ != null; }
        public final Timestamp getSecondaryAmount() { return secondaryAmount_ == null ? Timestamp.getDefaultInstance() : secondaryAmount_; }
        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }
    /**
     * -1 means not yet checked, 0 false and 1 true. This method only ever stores 1, so unless
     * something else writes the public field it returns true and build never throws.
     */
    @Override
    public final boolean isInitialized() { byte isInitialized = memoizedInitialized; if (isInitialized == 1) return true; if (isInitialized == 0) return false; memoizedInitialized = 1; return true; }
        // Holds either a String or the raw bytes of field 3.
        public volatile Object label_;
        
        /**
         * Returns field 3, decoding and caching it as a String on first access.
         */
        public final String getLabel() {
          // label_ is read once into a local so that a replacement between the type check and the
          // cast cannot mix the two forms.
          Object ref = label_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            // Any non-String value is taken as com.google.protobuf.ByteString and converted through toStringUtf8(). The result
            // replaces label_, so later calls skip the conversion. Two threads may both convert
            // and both store.
            com.google.protobuf.ByteString bs = 
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            label_ = s;
            return s;
          }
        }
    public static final class ItemDiscountBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
          public Timestamp primaryAmount_;
          public Timestamp secondaryAmount_;
          /**
           * The label starts empty, which the message also treats as no label.
           */
          public Object label_ = "";

          public ItemDiscountBuilder() { super(null); ItemDiscount initialized = ItemDiscount.defaultInstance; }
      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { GeneratedMessageV3.FieldAccessorTable table = couponCodeTable; table.ensureFieldAccessorsInitialized(ItemDiscount.class, ItemDiscountBuilder.class); return table; }
          @Override
          public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) { this.unknownFields = unknownFields; onChanged(); return this; }
          @Override
          public final ItemDiscount buildPartial() {
          // The result takes the builder's references directly, so the sub-messages and label are
          // shared rather than copied.
          ItemDiscount result = new ItemDiscount(this);
          result.primaryAmount_ = primaryAmount_;
          result.secondaryAmount_ = secondaryAmount_;result.label_ = label_;
          onBuilt();
          return result;
        }
      // Whatever was parsed before a failure is still merged into this builder.
      public final ItemDiscountBuilder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite r) throws IOException {
        // The finally merge also runs on success, after the parsed message is chosen, so the
        // caller still receives this builder with the merge applied. On failure the partly parsed
        // message is merged first, and then the underlying IOException is rethrown.
        ItemDiscount m = null; try { m = (ItemDiscount) ItemDiscount.parser.parsePartialFrom(input, r); return this; }
        catch (InvalidProtocolBufferException e) { m = (ItemDiscount) e.getUnfinishedMessage(); throw e.unwrapIOException(); }
        finally { if (m != null) mergeDiscount(m); }
      }
      public final ItemDiscountBuilder mergeDiscount(ItemDiscount other) {
        // This is an identity check, because merging the shared default instance would change
        // nothing.
        if (other == ItemDiscount.defaultInstance) return this;
        // When both sides hold an amount they are combined by FieldMerger.merge. Otherwise the
        // incoming object is stored as is and shared with other.
        if (other.hasPrimaryAmount()) { Timestamp value = other.getPrimaryAmount(); Timestamp current = primaryAmount_; if (current != null) { primaryAmount_ = FieldMerger.merge(current, value); } else primaryAmount_ = value; onChanged(); }
if (other.hasSecondaryAmount()) { Timestamp value = other.getSecondaryAmount(); Timestamp current = secondaryAmount_; if (current != null) { secondaryAmount_ = FieldMerger.merge(current, value); } else secondaryAmount_ = value; onChanged(); }
// An empty label never clears an existing one. getLabel runs first, so other.label_ is already a
// String when it is copied.
if (!other.getLabel().isEmpty()) { label_ = other.label_; onChanged(); } 
        mergeUnknownFields(other.unknownFields);
        // The builder is marked changed even when other contributed nothing but unknown fields.
        onChanged();
        return this;
      }
          @Override
          public final Message build() { ItemDiscount result = buildPartial(); if (!result.isInitialized()) throw newUninitializedMessageException(result); return result; }
          @Override
          public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof ItemDiscount) return mergeDiscount((ItemDiscount) other); else super.mergeFrom(other); return this; }
          @Override
          public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) { super.setField(field, value); return this; }
          @Override
          public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { super.addRepeatedField(field, value); return this; }
          @Override
          public final ItemDiscountBuilder clone() { return (ItemDiscountBuilder) super.clone(); }
          @Override
          public final ItemDiscountBuilder mergeUnknownFields(UnknownFieldSet fields) { return (ItemDiscountBuilder) super.mergeUnknownFields(fields); }
          @Override
          public final Message getDefaultInstanceForType() { return ItemDiscount.defaultInstance; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType(){return couponDescriptor2;}
    }
    @Override
    public final ItemDiscountBuilder toBuilder() { return this == defaultInstance ? new ItemDiscountBuilder() : new ItemDiscountBuilder().mergeDiscount(this); }
    public static final HeaderParser parser = new HeaderParser();
    @Override
    public final Message.Builder newBuilderForType() { return defaultInstance.toBuilder(); }
    @Override
    public final com.google.protobuf.Parser<ItemDiscount> getParserForType() { return parser; }
    public Timestamp primaryAmount_;
        public Timestamp secondaryAmount_;
@Override
    public final boolean equals(Object obj) { if (obj == this) { return true; } if (!(obj instanceof ItemDiscount)) { return super.equals(obj); } ItemDiscount other = (ItemDiscount) obj; if (hasPrimaryAmount() != other.hasPrimaryAmount()) return false; if (hasPrimaryAmount()) if (!getPrimaryAmount().equals(other.getPrimaryAmount())) return false;    if (hasSecondaryAmount() != other.hasSecondaryAmount()) return false; if (hasSecondaryAmount()) if (!getSecondaryAmount().equals(other.getSecondaryAmount())) return false;    if (!getLabel().equals(other.getLabel())) return false; if (!unknownFields.equals(other.unknownFields)) return false; return true; }
@Override
    public final int hashCode() {
      // 0 marks a hash not yet computed, so a hash that comes out as 0 is recomputed on every
      // call. The public fields must not change after the first call, or the cached value goes
      // stale.
      if (memoizedHashCode != 0) { return memoizedHashCode; }
      // Fields are mixed in under their field numbers 1, 2 and 3, and sub-messages only when
      // present, which matches what equals compares. The label is mixed in even when empty,
      // because equals compares it unconditionally.
      int hash = couponDescriptor2.hashCode() + 779;
      if (hasPrimaryAmount()) { hash = HashCombiner.combine(hash, 37, 1, 53) + getPrimaryAmount().hashCode(); }
      if (hasSecondaryAmount()) { hash = HashCombiner.combine(hash, 37, 2, 53) + getSecondaryAmount().hashCode(); }
      hash = HashCombiner.combine(hash, 37, 3, 53) + getLabel().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return memoizedHashCode;
    }
@Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in number order 1, 2, 3, then the unknown fields. getSerializedSize
      // must test the same conditions, or the computed length will not match the bytes written.
      if (primaryAmount_ != null) { output.writeMessage(1, getPrimaryAmount()); }
      if (secondaryAmount_ != null) { output.writeMessage(2, getSecondaryAmount()); }
      // An empty label is skipped, so it round-trips as unset.
      if (!GeneratedMessageV3.isStringEmpty(label_)) { GeneratedMessageV3.writeString(output, 3, label_); }
      unknownFields.writeTo(output);
    }
@Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. Once the size is cached, later writes to the public
      // fields are not reflected in it.
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (primaryAmount_ != null) { size += CodedOutputStream.computeMessageSize(1, getPrimaryAmount()); }
      if (secondaryAmount_ != null) { size += CodedOutputStream.computeMessageSize(2, getSecondaryAmount()); }
      if (!GeneratedMessageV3.isStringEmpty(label_)) { size += GeneratedMessageV3.computeStringSize(3, label_); }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
}
    /**
     * This wrapper holds an optional ApplyRequest2 in field 1 and an optional ItemDiscount in
     * field 2, both tracked by null. It has no scalar fields, so equals, hashCode and
     * serialization cover only these two and the unknown fields.
     */
    public static final class Item2 extends GeneratedMessageV3 implements MessageOrBuilder {
        public Item2() { }
        public Item2(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          GeneratedMessageV3.FieldAccessorTable table = couponTable; table.ensureFieldAccessorsInitialized(Item2.class, Item2.VoucherRedemptionBuilder.class); return table; }
        public static final Item2 defaultInstance = new Item2();
        @Override
        public final Message getDefaultInstanceForType() { return defaultInstance; }
        private static final long serialVersionUID = 0;
        public byte memoizedInitialized = -1;
        public final boolean hasVoucher() { return voucher_ != null; }
        /**
         * An unset voucher reads as the shared default instance, not null, so hasVoucher is the
         * only presence test.
         */
        public final ApplyRequest2 getVoucher() { return voucher_ == null ? ApplyRequest2.defaultInstance : voucher_; }
        public final boolean hasItemDiscount() { return itemDiscount_ != null; }
        public final ItemDiscount getItemDiscount() { return itemDiscount_ == null ? ItemDiscount.defaultInstance : itemDiscount_; }
        @Override
        public final UnknownFieldSet getUnknownFields() { return unknownFields; }
    @Override
    public final boolean isInitialized() { byte isInitialized = memoizedInitialized; if (isInitialized == 1) return true; if (isInitialized == 0) return false; memoizedInitialized = 1; return true; }
    public static final class VoucherRedemptionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
          public ApplyRequest2 voucher_;
          public ItemDiscount itemDiscount_;

          public VoucherRedemptionBuilder() { super(null); Item2 initialized = Item2.defaultInstance; }
      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { GeneratedMessageV3.FieldAccessorTable table = couponTable; table.ensureFieldAccessorsInitialized(Item2.class, VoucherRedemptionBuilder.class); return table; }
          @Override
          public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) { this.unknownFields = unknownFields; onChanged(); return this; }
          @Override
          public final Item2 buildPartial() {
          Item2 result = new Item2(this);
          result.voucher_ = voucher_;
          result.itemDiscount_ = itemDiscount_;
          onBuilt();
          return result;
        }
      // Whatever was parsed before a failure is still merged into this builder.
      public final VoucherRedemptionBuilder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite r) throws IOException {
        Item2 m = null; try { m = (Item2) Item2.parser.parsePartialFrom(input, r); return this; }
        catch (InvalidProtocolBufferException e) { m = (Item2) e.getUnfinishedMessage(); throw e.unwrapIOException(); }
        finally { if (m != null) mergeVoucher(m); }
      }
      public final VoucherRedemptionBuilder mergeVoucher(Item2 other) {
        if (other == Item2.defaultInstance) return this;
        // When both sides are set, a new message is built from the default instance by merging
        // current first and then value, so value is applied on top of current. When only value is
        // set, it is stored as is and shared.
        if (other.hasVoucher()) { ApplyRequest2 value = other.getVoucher(); ApplyRequest2 current = voucher_; if (current != null) { ApplyRequest2.Builder builder = ApplyRequest2.defaultInstance.toBuilder(); builder.mergeApplyRequest(current); builder.mergeApplyRequest(value); voucher_ = builder.buildPartial(); } else voucher_ = value; onChanged(); }
// This uses the same pattern for ItemDiscount. Here the nested merge runs through mergeDiscount,
// so a non-empty label in value replaces the current one and amounts set on both sides go through
// FieldMerger.merge.
if (other.hasItemDiscount()) { ItemDiscount value = other.getItemDiscount(); ItemDiscount current = itemDiscount_; if (current != null) { ItemDiscount.ItemDiscountBuilder builder = ItemDiscount.defaultInstance.toBuilder(); builder.mergeDiscount(current); builder.mergeDiscount(value); itemDiscount_ = builder.buildPartial(); } else itemDiscount_ = value; onChanged(); }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
          @Override
          public final Message build() { Item2 result = buildPartial(); if (!result.isInitialized()) throw newUninitializedMessageException(result); return result; }
          @Override
          public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof Item2) return mergeVoucher((Item2) other); else super.mergeFrom(other); return this; }
          @Override
          public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) { super.setField(field, value); return this; }
          @Override
          public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { super.addRepeatedField(field, value); return this; }
          @Override
          public final VoucherRedemptionBuilder clone() { return (VoucherRedemptionBuilder) super.clone(); }
          @Override
          public final VoucherRedemptionBuilder mergeUnknownFields(UnknownFieldSet fields) { return (VoucherRedemptionBuilder) super.mergeUnknownFields(fields); }
          @Override
          public final Message getDefaultInstanceForType() { return Item2.defaultInstance; }
            @Override
            public final Descriptors.Descriptor getDescriptorForType(){return couponDescriptor;}
    }
    @Override
    public final VoucherRedemptionBuilder toBuilder() { return this == defaultInstance ? new VoucherRedemptionBuilder() : new VoucherRedemptionBuilder().mergeVoucher(this); }
    public static final WrapperParser parser = new WrapperParser();
    @Override
    public final Message.Builder newBuilderForType() { return defaultInstance.toBuilder(); }
    @Override
    public final com.google.protobuf.Parser<Item2> getParserForType() { return parser; }
    public ApplyRequest2 voucher_;
        public ItemDiscount itemDiscount_;
@Override
    public final boolean equals(Object obj) { if (obj == this) { return true; } if (!(obj instanceof Item2)) { return super.equals(obj); } Item2 other = (Item2) obj; if (hasVoucher() != other.hasVoucher()) return false; if (hasVoucher()) if (!getVoucher().equals(other.getVoucher())) return false;    if (hasItemDiscount() != other.hasItemDiscount()) return false; if (hasItemDiscount()) if (!getItemDiscount().equals(other.getItemDiscount())) return false;     if (!unknownFields.equals(other.unknownFields)) return false; return true; }
@Override
    public final int hashCode() {
      if (memoizedHashCode != 0) { return memoizedHashCode; }
      // This follows the same scheme as ItemDiscount.hashCode with field numbers 1 and 2, and 0
      // still means not computed.
      int hash = couponDescriptor.hashCode() + 779;
      if (hasVoucher()) { hash = HashCombiner.combine(hash, 37, 1, 53) + getVoucher().hashCode(); }
      if (hasItemDiscount()) { hash = HashCombiner.combine(hash, 37, 2, 53) + getItemDiscount().hashCode(); }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return memoizedHashCode;
    }
@Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // The order and conditions here must stay in step with getSerializedSize below.
      if (voucher_ != null) { output.writeMessage(1, getVoucher()); }
      if (itemDiscount_ != null) { output.writeMessage(2, getItemDiscount()); }
      unknownFields.writeTo(output);
    }
@Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (voucher_ != null) { size += CodedOutputStream.computeMessageSize(1, getVoucher()); }
      if (itemDiscount_ != null) { size += CodedOutputStream.computeMessageSize(2, getItemDiscount()); }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
}
}
