/*
 * Decodes a TokenProto.PolicyHolder from protobuf wire input. Its only known field, number 1, is a
 * nested DataMessage read with that type's parser. Other fields are stored as unknown fields,
 * which are set on the message both when it returns and before an exception is rethrown.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import voucher.TokenProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class PolicyHolderParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    TokenProto.PolicyHolder message = new TokenProto.PolicyHolder();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    while (!done) {
      try {
        try {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 marks field 1 as length-delimited, (1 << 3) | 2.
            if (tag == 10) {
              // Merge into a previously parsed value, if any.
              TokenProto.DataMessage.Builder subBuilder = null;
              TokenProto.DataMessage current = message.policy_;
              if (current != null) {
                subBuilder = current.toBuilder();
              }
              TokenProto.DataMessage parsed = message.policy_ =
                  (TokenProto.DataMessage) input.readMessage(TokenProto.DataMessage.parser, extensionRegistry);
              // A second occurrence of field 1 is merged into the first; after one occurrence,
              // policy_ is simply the parsed value.
              if (subBuilder != null) {
                subBuilder.mergeFrom(parsed);
                message.policy_ = subBuilder.buildPartial();
              }
              continue;
            }
            // An unrecognised field is copied into the unknown set; a false return (end-group tag)
            // ends the loop.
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
        // Runs for any failure, including unchecked ones, so a partial message never loses the
        // unknown fields already read.
        message.setParsedUnknownFields(unknownFields.build());
        throw e;
      }
    }
    message.setParsedUnknownFields(unknownFields.build());
    return message;
  }
}
