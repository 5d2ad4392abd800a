package app.voucher3;

import app.business.MessageMerger;
import app.business.MessageSizes;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import enums.EnumOrdinals;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds the descriptors and field accessor tables shared by the nested message classes. Each class
 * must pair a table with the descriptor of the same message; TokenHolder uses claimResultTable
 * with detailDescriptor, and DiscountValueHolder uses amountFieldAccessorTable with
 * limitDescriptor2.
 */
public final class VoucherProto {
  public static final GeneratedMessageV3.FieldAccessorTable voucherFieldAccessorTable;
  public static final Descriptors.Descriptor voucherDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable itemDiscountFieldAccessorTable;
  public static final Descriptors.Descriptor itemDiscountDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable redeemRequestFieldTable;
  public static final Descriptors.Descriptor redeemDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable cartTable;
  public static final Descriptors.Descriptor cartDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable basketTable;
  public static final GeneratedMessageV3.FieldAccessorTable accountFieldTable;
  public static final Descriptors.Descriptor couponDescriptor3;
  public static final GeneratedMessageV3.FieldAccessorTable rewardFieldTable;
  public static final Descriptors.Descriptor couponDescriptor4;
  public static final GeneratedMessageV3.FieldAccessorTable checkoutTable;
  public static final Descriptors.Descriptor statusDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable campaignFieldTable;
  public static final Descriptors.Descriptor resultDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable codeFieldAccessorTable;
  public static final Descriptors.Descriptor codeDescriptor;
  public static final Descriptors.Descriptor couponDescriptor2;
  public static final Descriptors.Descriptor responseDescriptor;
  public static final Descriptors.Descriptor limitDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable amountsFieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable limitFieldAccessorTable;
  public static final Descriptors.Descriptor limitDescriptor2;
  public static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
  public static final Descriptors.Descriptor detailDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable claimResultTable;
  public static final Descriptors.Descriptor cancelDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;
  public static final GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable;

  /**
   * Wire numbers are fixed by the value passed to each constant, not by declaration order, so
   * reordering constants does not change the encoding.
   */
  public enum DiscountType
      implements Internal.EnumLite {
    UNKNOWN_APPLICATION_IDENTIFIER(0),

    VOUCHER(1),

    ITEM_DISCOUNT(2),

    VOUCHER_AND_ITEM_DISCOUNT(3),

    /**
     * Stands for any wire number not listed above; -1 is never a valid wire number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    // Touches the value array when the enum is loaded.
    static {
      values();
    }

    DiscountType(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      // An unrecognized value has no number of its own, so it cannot be written back out.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
  }

  /**
   * Same layout as DiscountType: explicit wire numbers plus an UNRECOGNIZED catch-all.
   */
  public enum RedeemError
      implements Internal.EnumLite {
    UNKNOWN(0),

    INSUFFICIENT_POINTS(1),

    USER_BLOCKED(2),

    UNRECOGNIZED(-1);

    public final int value;

    // Touches the value array when the enum is loaded.
    static {
      values();
    }

    RedeemError(int value) {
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
   * Message with one optional nested token in field 1. A null token means the field is absent,
   * which is different from a token that is present with default contents.
   */
  public static final class TokenHolder extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Several methods compare against it by reference to skip work.
     */
    public static final TokenHolder DEFAULT_INSTANCE = new TokenHolder();
    public static final AbstractParser PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Fills a fresh holder field by field until the end of input, keeping any tags it does not
        // know.
        TokenHolder holder = new TokenHolder();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
          try {
            try {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              if (tag != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                if (tag == 10) {
                  TokenProto.TokenData.Builder subBuilder = null;
                  TokenProto.TokenData current = holder.token;
                  // If field 1 occurs more than once, the later occurrence is merged into the
                  // earlier one instead of replacing it.
                  if (current != null) {
                    subBuilder = current.toBuilder();
                  }
                  TokenProto.TokenData parsed = holder.token = input.readMessage(
                      TokenProto.TokenData.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeData(parsed);
                    holder.token = subBuilder.buildPartial();
                  }
                  continue;
                }
                // Unknown fields are kept so they survive a parse and re-serialize round trip. A
                // false result, such as an end-group tag, stops the loop.
                if (unknownFields.mergeFieldFrom(tag, input)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // The partly filled holder travels with the exception so the caller can merge
              // whatever was read before the failure.
              e.setUnfinishedMessage(holder);
              throw e;
            } catch (IOException e) {
              // Plain I/O errors are rethrown as the protobuf exception type, with the same
              // partial holder attached.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
              wrapped.setUnfinishedMessage(holder);
              throw wrapped;
            }
          } catch (Throwable e) {
            // The unknown fields read so far are stored even on failure, so the partial holder
            // attached above includes them.
            holder.unknownFields = unknownFields.build();
            throw e;
          }
        }
        holder.unknownFields = unknownFields.build();
        return holder;
      }
    };
    public TokenProto.TokenData token;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true. The code shown only ever
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;

    public TokenHolder(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = VoucherProto.claimResultTable;
      table.ensureFieldAccessorsInitialized(
          TokenHolder.class, Builder.class);
      return table;
    }

    /**
     * Never returns null. Use hasToken to tell an absent field from a default one.
     */
    public final TokenProto.TokenData getToken() {
      TokenProto.TokenData current = token;
      return current == null ? TokenProto.TokenData.DEFAULT_INSTANCE : current;
    }

    @Override
    public final Builder toBuilder() {
      Builder builder;
      // The default instance has nothing to merge, so it gets an empty builder directly.
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFromHolder(this);
      }
      return builder;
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

      // This message has no required fields, so it is always initialized.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TokenHolder)) {
        return super.equals(obj);
      }
      TokenHolder other = (TokenHolder) obj;

      // Presence is compared first. An absent token and a default-valued token are not equal.
      if (hasToken() != other.hasToken()) return false;
      if (hasToken() && !getToken().equals(other.getToken())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // -1 means the size has not been computed yet. The result is cached because the message is
      // not changed after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      // computeMessageSize counts the tag, the length prefix and the body. For example, a 5-byte
      // token gives 1 + 1 + 5 = 7.
      int fieldsSize = token != null ? 0 + CodedOutputStream.computeMessageSize(1, getToken()) : 0;
      return memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      int hash = memoizedHashCode;
      // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every call.
      if (hash != 0) {
        return hash;
      }
      // This must use the same descriptor as getDescriptorForType, or equal messages of different
      // types could hash alike.
      int base = VoucherProto.detailDescriptor.hashCode() + 779;
      // Only a present token is mixed in, so an absent token and a default token hash differently.
      int combined = (hasToken() ? HashCombiner.combine(base, 37, 1, 53) + getToken().hashCode() : base) * 29;
      return memoizedHashCode = unknownFields.hashCode() + combined;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // An absent token writes nothing, which keeps it absent after re-parsing.
      if (token != null) {
        output.writeMessage(1, getToken());
      }
      unknownFields.writeTo(output);
    }

    public TokenHolder() {}

    public final boolean hasToken() {
      return token != null;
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
    public final com.google.protobuf.Parser<TokenHolder> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      public TokenProto.TokenData token;

      public Builder() {
        super(null);
        // Ensures the default instance is initialized.
        TokenHolder defaultHolder = TokenHolder.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = VoucherProto.claimResultTable;
        table.ensureFieldAccessorsInitialized(
            TokenHolder.class, Builder.class);
        return table;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
      }

      @Override
      public final TokenHolder build() {
        TokenHolder result = buildPartial();
        // Runs the initialization check that buildPartial skips.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final TokenHolder buildPartial() {
        // The token is passed by reference. Later builder changes replace the field rather than
        // altering the built message.
        TokenHolder result = new TokenHolder(this);
        result.token = token;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a new holder, then merges the result into this builder.
        TokenHolder unfinished = null;
        TokenHolder parsed;
        try {
          try {
            parsed = (TokenHolder) TokenHolder.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (TokenHolder) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            // On failure, whatever was parsed is still merged in before the exception is rethrown.
            mergeFromHolder(unfinished);
          }
          throw e;
        }
        mergeFromHolder(parsed);
        return this;
      }

      public final Builder mergeFromHolder(TokenHolder other) {
        // Merging the shared default instance adds nothing.
        if (other == TokenHolder.DEFAULT_INSTANCE) return this;
        if (other.hasToken()) {
          TokenProto.TokenData incoming = other.getToken();
          TokenProto.TokenData current = token;
          // If a token is already present, the incoming one is combined with it. Otherwise the
          // incoming token is stored by reference.
          if (current != null) {
            token = MessageMerger.mergeMessages(current, incoming);
          } else {
            token = incoming;
          }
          onChanged();
        }
        // Unknown fields from the other holder are always appended, even when it has no token.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof TokenHolder) {
          mergeFromHolder((TokenHolder) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (Builder) super.mergeUnknownFields(fields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return TokenHolder.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return VoucherProto.detailDescriptor;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }
}
