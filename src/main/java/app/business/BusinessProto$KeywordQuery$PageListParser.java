package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.StringValue;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyStringArrayList;

/**
 * Parses a KeywordQuery from wire data. Field 1 is a nested message and field 2 is a repeated
 * string.
 */
public final class BusinessProto$KeywordQuery$PageListParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.KeywordQuery query = new BusinessProto.KeywordQuery();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // The keyword list is created only on the first field-2 entry. Without one, it keeps its
        // constructor value.
        boolean keywordsCreated = false;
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
                        // value rather than replacing it.
                        StringValue.Builder businessBuilder = null;
                        StringValue business = query.business;
                        if (business != null) {
                            businessBuilder = business.toBuilder();
                        }
                        StringValue parsedBusiness = input.readMessage(StringValue.parser(), extensionRegistry);
                        query.business = parsedBusiness;
                        if (businessBuilder != null) {
                            businessBuilder.mergeFrom(parsedBusiness);
                            query.business = businessBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. Each entry is appended in input
                        // order, and duplicates are kept.
                        String keyword = input.readStringRequireUtf8();
                        if (!(keywordsCreated)) {
                            query.keywords = new LazyStringArrayList();
                            keywordsCreated = true;
                        }
                        query.keywords.add(keyword);
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop without an error.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The message built so far is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(query);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(query);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Finishing here too gives the message stored on the exception the same final form
                // as a normal return.
                if (keywordsCreated) {
                    query.keywords = query.keywords.getUnmodifiableView();
                }
                query.unknownFields = unknownFields.build();
                throw th;
            }
        }
        if (keywordsCreated) {
            query.keywords = query.keywords.getUnmodifiableView();
        }
        query.unknownFields = unknownFields.build();
        return query;
    }
}
