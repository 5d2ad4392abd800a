/*
 * Decodes a BusinessProto.Response.Tallerio, collecting every field-1 record (tag 10) as a Leaflet
 * through Leaflet.PARSER into a list allocated on the first such record. When parsing ends,
 * normally or by exception, the list is made unmodifiable and the unknown fields are attached.
 */
package business.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class TallerioParser extends com.google.protobuf.AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    BusinessProto.Response.Tallerio tallerio = new BusinessProto.Response.Tallerio();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    // Bit 0 records whether the list has been replaced by a mutable ArrayList; until then it is
    // the constructor's empty list, which cannot be added to.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              tallerio.tallerio = new ArrayList<BusinessProto.Leaflet>();
              mutable_bitField0_ |= 0x00000001;
            }
            tallerio.tallerio.add(
                (BusinessProto.Leaflet) input.readMessage(
                    BusinessProto.Leaflet.PARSER, extensionRegistry));
            break;
          }
          default: {
            if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(tallerio);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(tallerio);
      throw wrapped;
    } finally {
      // Wrapping only an allocated list leaves a message with no elements on the empty list; for
      // example, three records give an unmodifiable list of three Leaflets in input order.
      if ((mutable_bitField0_ & 0x00000001) != 0) {
        tallerio.tallerio = Collections.unmodifiableList(tallerio.tallerio);
      }
      tallerio.setParsedUnknownFields(unknownFields.build());
    }
    return tallerio;
  }

}
