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
  public final Object a(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    BusinessProto.Response.Tallerio tallerio = new BusinessProto.Response.Tallerio();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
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
                (BusinessProto.Leaflet) input.r(
                    BusinessProto.Leaflet.PARSER, extensionRegistry));
            break;
          }
          default: {
            if (!unknownFields.z(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.o = tallerio;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.o = tallerio;
      throw wrapped;
    } finally {
      if ((mutable_bitField0_ & 0x00000001) != 0) {
        tallerio.tallerio = Collections.unmodifiableList(tallerio.tallerio);
      }
      tallerio.q = unknownFields.e();
    }
    return tallerio;
  }

}
