/*
 * Reads a DiscountProto.ApiResponse.BatchResponse whose map field arrives as repeated
 * length-delimited entries on tag 10. The map is created lazily on the first entry, and each entry
 * is decoded with the default entry's parser and put into the map. Other tags are kept as unknown
 * fields. Failures carry the partial message and are rethrown unchanged.
 */
package app.price.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses a DiscountProto.ApiResponse.BatchResponse whose only known field is a map. Each occurrence of
 * that field carries one entry.
 */
public final class MapEntryParser extends AbstractParser<DiscountProto.ApiResponse.BatchResponse> {
    @Override
    public final DiscountProto.ApiResponse.BatchResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            DiscountProto.ApiResponse.BatchResponse valueMap =
                    new DiscountProto.ApiResponse.BatchResponse();

            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            // Bit 1 records that valueMap.data_ has already been created during this parse.
            int mutableBits = 0;
            boolean done = false;

            try {
                while (!done) {
                    try {
                        // never taken; lets the exception handlers below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 10:
                                // Creates the map only for the first tag 10 of this parse, so
                                // every later entry lands in the same map; if no tag 10 arrives,
                                // data_ is left as the constructor set it.
                                if ((mutableBits & 1) == 0) {
                                    valueMap.data_ = MapField.newMapField(
                                            DiscountProto.ApiResponse.BatchResponse.DataDefaultEntryHolder.defaultEntry);
                                    mutableBits |= 1;
                                }

                                // Tag 10 is field 1, length-delimited; each occurrence holds one
                                // encoded key and value, parsed with the default entry's parser.
                                MapEntry entry =
                                        (MapEntry) input.readMessage(
                                                DiscountProto.ApiResponse.BatchResponse.DataDefaultEntryHolder.defaultEntry
                                                        .getParserForType(),
                                                registry);

                                Map<String, DiscountProto.PriceResponse> map = valueMap.data_.getMutableMap();
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                // put replaces on a duplicate key, so of two entries sharing a
                                // key, the one read last stays.
                                map.put((String) key, (DiscountProto.PriceResponse) value);
                                break;

                            default:
                                // Unmatched tags go to the unknown-field set; false is returned
                                // only for an end-group tag, which stops reading.
                                if (!builder.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(valueMap);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(valueMap);
                        throw wrapped;
                    }
                }
            } finally {
                // Runs even when parsing fails, so the partial message keeps the unknown fields
                // already read.
                valueMap.setParsedUnknownFields(builder.build());
            }

            return valueMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; T resolves to RuntimeException at the caller, so checked exceptions pass
        // unchanged.
        throw (T) thrown;
    }
}
