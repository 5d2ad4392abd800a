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
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.KeywordQuery query = new BusinessProto.KeywordQuery();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
        boolean done = false;
        // The keyword list is created only on the first field-2 entry. Without one, it keeps its
        // constructor value.
        boolean keywordsCreated = false;
        // Reads fields until the end of input or an end-group tag.
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        break;
                    } else if (tag == 10) {
                        // Tag 10 is field 1, length-delimited. A repeat is merged into the earlier
                        // value rather than replacing it.
                        StringValue.Builder businessBuilder = null;
                        StringValue business = query.business;
                        if (business != null) {
                            businessBuilder = business.a();
                        }
                        StringValue parsedBusiness = input.r(StringValue.u, extensionRegistry);
                        query.business = parsedBusiness;
                        if (businessBuilder != null) {
                            businessBuilder.Q(parsedBusiness);
                            query.business = businessBuilder.n();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. Each entry is appended in input
                        // order, and duplicates are kept.
                        String keyword = input.z();
                        if (!(keywordsCreated)) {
                            query.keywords = new LazyStringArrayList();
                            keywordsCreated = true;
                        }
                        query.keywords.add(keyword);
                    } else if (!unknownFields.z(tag, input)) {
                        // A false result from unknownFields.z ends the loop without an error.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The message built so far is stored on the exception before it is rethrown.
                    e.o = query;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.o = query;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Finishing here too gives the message stored on the exception the same final form
                // as a normal return.
                if (keywordsCreated) {
                    query.keywords = query.keywords.q();
                }
                query.q = unknownFields.e();
                throw th;
            }
        }
        if (keywordsCreated) {
            query.keywords = query.keywords.q();
        }
        query.q = unknownFields.e();
        return query;
    }
}
