/*
 * Decodes an AuthProto.UserProfile with four known fields: id, name, surname and blocked. Each tag
 * sets its field directly, so if a field repeats the last value read wins. Fields it does not
 * recognise are kept in the unknown-field set attached to the message.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class UserProfileParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    AuthProto.UserProfile message = new AuthProto.UserProfile();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    while (!done) {
      try {
        try {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 is field 1 as a varint, (1 << 3) | 0, read as a 64-bit signed id.
            if (tag == 8) {
              message.id = input.readInt64();
              continue;
            }
            if (tag == 18) {
              // Tags 18 and 26 are fields 2 and 3, length-delimited. Bytes that are not valid
              // UTF-8 raise InvalidProtocolBufferException.
              message.name = input.readStringRequireUtf8();
              continue;
            }
            if (tag == 26) {
              message.surname = input.readStringRequireUtf8();
              continue;
            }
            // Tag 32 is field 4 as a varint; any nonzero value reads as true.
            if (tag == 32) {
              message.blocked = input.readBool();
              continue;
            }
            if (unknownFields.mergeFieldFrom(tag, input)) {
              continue;
            }
          }
          // Reached on tag 0, meaning end of input, or on an end-group tag that mergeFieldFrom
          // rejects.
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
        message.setParsedUnknownFields(unknownFields.build());
        throw e;
      }
    }
    message.setParsedUnknownFields(unknownFields.build());
    return message;
  }
}
