package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses an InfoItem. Field 1 is a string, and field 2 is a nested Business.
 */
public final class BusinessProto$TokenResponse$InfoItem$CacheResultEntryParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.TokenResponse.InfoItem item = new BusinessProto.TokenResponse.InfoItem();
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
                        // Tag 10 is field 1. A later occurrence replaces the earlier string.
                        item.getEntry = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. A repeat is merged into the earlier
                        // Business instead of replacing it.
                        BusinessProto2.Business.BusinessBuilder businessBuilder = null;
                        BusinessProto2.Business business = item.info;
                        if (business != null) {
                            businessBuilder = business.toBuilder();
                        }
                        BusinessProto2.Business parsedBusiness = (BusinessProto2.Business) input.readMessage(BusinessProto2.Business.PARSER, extensionRegistry);
                        item.info = parsedBusiness;
                        if (businessBuilder != null) {
                            businessBuilder.mergeBusiness(parsedBusiness);
                            item.info = businessBuilder.buildPartial();
                        }
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled item is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(item);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so only the declared checked type leaves the
                    // parser.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(item);
                    throw wrapped;
                }
            } catch (Throwable th) {
                item.setParsedUnknownFields(unknownFields.build());
                throw th;
            }
        }
        item.setParsedUnknownFields(unknownFields.build());
        return item;
    }
}
