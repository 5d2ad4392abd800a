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
  }
}
