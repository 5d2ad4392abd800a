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
  }
}
