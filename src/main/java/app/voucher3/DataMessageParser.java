/*
 * Decodes a TokenProto.DataMessage from protobuf wire input by reading tags until the input ends.
 * Field 1 becomes a nested Value and field 2 raw bytes. Every other field is kept in an
 * unknown-field set that is attached to the message on success and on failure.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import voucher.TokenProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.Objects;

public final class DataMessageParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    TokenProto.DataMessage message = new TokenProto.DataMessage();
    // A null registry fails here with NullPointerException, before any input is consumed and
    // outside the exception wrapping below.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    while (!done) {
      try {
        try {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
            if (tag == 10) {
              // Merge into a previously parsed value, if any.
              ValueOuterClass.Value.Builder subBuilder = null;
              ValueOuterClass.Value current = message.token_;
              if (current != null) {
                subBuilder = current.toBuilder();
              }
              ValueOuterClass.Value parsed = message.token_ =
                  (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
              // When field 1 appears again, the new value is merged onto the earlier one rather
              // than replacing it.
              if (subBuilder != null) {
                subBuilder.mergeFrom(parsed);
                message.token_ = subBuilder.buildPartial();
              }
              continue;
            }
            if (tag == 18) {
              message.data_ = input.readBytes();
              continue;
            }
            // Returns false on an end-group tag, which falls through to stop parsing just like tag
            // 0.
            if (unknownFields.mergeFieldFrom(tag, input)) {
              continue;
            }
          }
          done = true;
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(message);
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.setUnfinishedMessage(message);
          throw wrapped;
        }
      } catch (Throwable e) {
        // Attaches the unknown fields gathered so far, so the partial message carried by the
        // exception still holds them.
        message.setParsedUnknownFields(unknownFields.build());
        throw e;
      }
    }
    message.setParsedUnknownFields(unknownFields.build());
    return message;
  }
}
