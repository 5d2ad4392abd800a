/*
 * Decodes a BusinessProto.Leaflet from protobuf wire format; it serves as Leaflet.PARSER, and
 * TallerioParser uses it for each list element. Known tags fill the four string fields and
 * timerange directly on a fresh Leaflet, other tags are kept as unknown fields, and on failure the
 * partly read Leaflet travels with the exception.
 */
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
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    BusinessProto.Leaflet leaflet = new BusinessProto.Leaflet();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited (for example 3 << 3 |
          // 2 = 26); a repeated string field overwrites the earlier value.
          case 10: {
            leaflet.key = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            leaflet.title = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            leaflet.imageUrl = input.readStringRequireUtf8();
            break;
          }
          case 34: {
            leaflet.url = input.readStringRequireUtf8();
            break;
          }
          // Tag 42 is field 5; a second occurrence is merged into the first range instead of
          // replacing it.
          case 42: {
            RouteProto.Route.RouteBuilder subBuilder = null;
            if (leaflet.timerange != null) {
              subBuilder = leaflet.timerange.toBuilder();
            }
            leaflet.timerange = input.readMessage(RouteProto.Route.PARSER,
                    extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(leaflet.timerange);
              leaflet.timerange = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // False from mergeFieldFrom means an end-group tag, which ends parsing like end of
            // input.
            if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(leaflet);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(leaflet);
      throw wrapped;
    } finally {
      // Done in finally so that the partial Leaflet carried by an exception also has the unknown
      // fields read so far.
      leaflet.setParsedUnknownFields(unknownFields.build());
    }
    return leaflet;
  }

}
