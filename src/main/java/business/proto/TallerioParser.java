package business.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import vw.f_2;

public final class TallerioParser extends com.google.protobuf.c_2 {
  @Override
  public final Object a(
      d_2 input,
      f_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    BusinessProto.Response.Tallerio tallerio = new BusinessProto.Response.Tallerio();
    Objects.requireNonNull(extensionRegistry);
    o0_2.b_2 unknownFields = o0_2.v();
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
