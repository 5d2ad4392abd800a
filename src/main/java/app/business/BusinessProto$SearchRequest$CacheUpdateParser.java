package app.business;

import app.address.PaginationProto;
import app.identity.grpc.TokenProto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.FieldMask;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses a SearchRequest with four nested message fields: token (1), filter (2), paging (3) and
 * fieldMask (4).
 */
public final class BusinessProto$SearchRequest$CacheUpdateParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.SearchRequest request = new BusinessProto.SearchRequest();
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
                        // Tag 10 is field 1, length-delimited. A repeated token is merged through
                        // the earlier token's builder.
                        TokenProto.TokenData.TokenDataBuilder tokenDataBuilder = null;
                        TokenProto.TokenData tokenData = request.token;
                        if (tokenData != null) {
                            tokenDataBuilder = tokenData.toBuilder();
                        }
                        TokenProto.TokenData parsedToken = input.readMessage(TokenProto.TokenData.PARSER, extensionRegistry);
                        request.token = parsedToken;
                        if (tokenDataBuilder != null) {
                            tokenDataBuilder.mergeData(parsedToken);
                            request.token = tokenDataBuilder.build();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2. A repeated filter is merged into the earlier one.
                        BusinessProto.KeywordQuery.Builder builder = null;
                        BusinessProto.KeywordQuery filter = request.filter;
                        if (filter != null) {
                            builder = filter.toBuilder();
                        }
                        BusinessProto.KeywordQuery parsedFilter = input.readMessage(BusinessProto.KeywordQuery.PARSER, extensionRegistry);
                        request.filter = parsedFilter;
                        if (builder != null) {
                            builder.mergeFrom(parsedFilter);
                            request.filter = builder.build();
                        }
                    } else if (tag == 26) {
                        // Tag 26 is field 3. A repeated paging message is merged into the earlier
                        // one.
                        PaginationProto.PageRequest.Builder pagingBuilder = null;
                        PaginationProto.PageRequest pageRequest = request.paging;
                        if (pageRequest != null) {
                            pagingBuilder = pageRequest.toBuilder();
                        }
                        PaginationProto.PageRequest parsedPaging = input.readMessage(PaginationProto.PageRequest.PARSER, extensionRegistry);
                        request.paging = parsedPaging;
                        if (pagingBuilder != null) {
                            pagingBuilder.mergeFrom(parsedPaging);
                            request.paging = pagingBuilder.build();
                        }
                    } else if (tag == 34) {
                        // Tag 34 is field 4. A repeated fieldMask goes through the earlier value's
                        // builder, like the other fields.
                        FieldMask.Builder fieldMaskBuilder = null;
                        FieldMask fieldMask = request.fieldMask;
                        if (fieldMask != null) {
                            fieldMaskBuilder = fieldMask.toBuilder();
                        }
                        FieldMask parsedFieldMask = input.readMessage(FieldMask.parser(), extensionRegistry);
                        request.fieldMask = parsedFieldMask;
                        if (fieldMaskBuilder != null) {
                            fieldMaskBuilder.mergeFrom(parsedFieldMask);
                            request.fieldMask = fieldMaskBuilder.buildPartial();
                        }
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop without an error.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The request built so far is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(request);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so only the declared checked type leaves the
                    // parser.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(request);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields are attached on failure as well, so the partial request keeps
                // what was read.
                request.unknownFields = unknownFields.build();
                throw th;
            }
        }
        request.unknownFields = unknownFields.build();
        return request;
    }
}
