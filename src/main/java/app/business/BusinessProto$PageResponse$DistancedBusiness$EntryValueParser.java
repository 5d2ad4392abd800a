package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses a DistancedBusiness. Field 1 is a nested Business, and field 2 is a fixed 64-bit
 * distance.
 */
public final class BusinessProto$PageResponse$DistancedBusiness$EntryValueParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.PageResponse.DistancedBusiness distancedBusiness = new BusinessProto.PageResponse.DistancedBusiness();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Reads fields until the end of input or an end-group tag.
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        break;
                    } else if (tag == 10) {
                        // Tag 10 is field 1, length-delimited. A repeat is merged into the earlier
                        // Business.
                        BusinessProto2.Business.BusinessBuilder businessBuilder = null;
                        BusinessProto2.Business business = distancedBusiness.business;
                        if (business != null) {
                            businessBuilder = business.toBuilder();
                        }
                        BusinessProto2.Business parsedBusiness = (BusinessProto2.Business) input.readMessage(BusinessProto2.Business.PARSER, extensionRegistry);
                        distancedBusiness.business = parsedBusiness;
                        if (businessBuilder != null) {
                            businessBuilder.mergeBusiness(parsedBusiness);
                            distancedBusiness.business = businessBuilder.buildPartial();
                        }
                    } else if (tag == 17) {
                        // Tag 17 is field 2 with wire type 1, a fixed 64-bit value. A later
                        // occurrence overwrites the earlier one.
                        distancedBusiness.distance = input.readDouble();
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The message built so far is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(distancedBusiness);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so only the declared checked type leaves the
                    // parser.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(distancedBusiness);
                    throw wrapped;
                }
            } catch (Throwable th) {
                distancedBusiness.setParsedUnknownFields(unknownFields.build());
                throw th;
            }
        }
        distancedBusiness.setParsedUnknownFields(unknownFields.build());
        return distancedBusiness;
    }
}
