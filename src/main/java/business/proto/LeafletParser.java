package business.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import app.address.RouteProto;

import com.google.protobuf.ExtensionRegistryLite;

public final class LeafletParser extends com.google.protobuf.AbstractParser {
  @Override
  public final Object a(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    BusinessProto.Leaflet leaflet = new BusinessProto.Leaflet();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            leaflet.key = input.z();
            break;
          }
          case 18: {
            leaflet.title = input.z();
            break;
          }
          case 26: {
            leaflet.imageUrl = input.z();
            break;
          }
          case 34: {
            leaflet.url = input.z();
            break;
          }
          case 42: {
            RouteProto.Route.RouteBuilder subBuilder = null;
            if (leaflet.timerange != null) {
              subBuilder = leaflet.timerange.a();
            }
            leaflet.timerange = input.r(RouteProto.Route.PARSER,
                    extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(leaflet.timerange);
              leaflet.timerange = subBuilder.n();
            }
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
      e.o = leaflet;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.o = leaflet;
      throw wrapped;
    } finally {
      leaflet.q = unknownFields.e();
    }
    return leaflet;
  }

}
