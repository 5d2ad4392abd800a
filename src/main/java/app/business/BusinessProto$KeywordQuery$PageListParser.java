package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c_2;
import com.google.protobuf.d_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

import vw.f_2;
import vw.g_2;

/**
 * Parses a KeywordQuery from wire data. Field 1 is a nested message and field 2 is a repeated
 * string.
 */
public final class BusinessProto$KeywordQuery$PageListParser extends c_2 {
    @Override
    public final Object a(d_2 input, f_2 extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.KeywordQuery query = new BusinessProto.KeywordQuery();
        Objects.requireNonNull(extensionRegistry);
        o0_2.b_2 unknownFields = o0_2.v();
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
                        j0_2.b_2 businessBuilder = null;
                        j0_2 business = query.business;
                        if (business != null) {
                            businessBuilder = business.a();
                        }
                        j0_2 parsedBusiness = input.r(j0_2.u, extensionRegistry);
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
                            query.keywords = new g_2();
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
