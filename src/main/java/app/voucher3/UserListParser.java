/*
 * Decodes an AuthProto.UserList whose field 1 repeats, adding each occurrence to the users list as
 * a parsed UserProfile. A bit flag records whether the list has been replaced by a fresh
 * ArrayList, so the list is wrapped as unmodifiable at the end or on failure only when this parse
 * created it.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class UserListParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    AuthProto.UserList message = new AuthProto.UserList();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 0 is set once users_ has been replaced by a mutable list.
    int mutableBitField = 0;
    while (!done) {
      try {
        try {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag == 10) {
              // Only the first field 1 entry creates a new list; later ones append to it. If no
              // field 1 appears, users stays as the constructor left it.
              if ((mutableBitField & 1) == 0) {
                message.users = new ArrayList<>();
                mutableBitField |= 1;
              }
              // Example: three field 1 entries give one ArrayList holding three profiles in input
              // order.
              message.users.add(input.readMessage(AuthProto.UserProfile.PARSER, extensionRegistry));
              continue;
            }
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
        if ((mutableBitField & 1) != 0) {
          // The partial message attached to the exception also gets a read-only list, matching a
          // successful parse.
          message.users = Collections.unmodifiableList(message.users);
        }
        message.setParsedUnknownFields(unknownFields.build());
        throw e;
      }
    }
    // Wraps the list only if it was created here, leaving an untouched default list unchanged.
    if ((mutableBitField & 1) != 0) {
      message.users = Collections.unmodifiableList(message.users);
    }
    message.setParsedUnknownFields(unknownFields.build());
    return message;
  }
}
