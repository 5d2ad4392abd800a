package app.business;

import app.address.PaginationProto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses a Page. Field 1 is a nested cursor message, and field 2 is a repeated PageItem.
 */
public final class BusinessProto$PageResponse$Page$EntryListPageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.PageResponse.Page page = new BusinessProto.PageResponse.Page();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // The item list is created only on the first field-2 entry. Without one, it keeps its
        // constructor value.
        boolean itemsCreated = false;
        // Reads fields until the end of input or an end-group tag.
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        break;
                    } else if (tag == 10) {
                        // Tag 10 is field 1. A repeated cursor is merged into the earlier one.
                        PaginationProto.PageResponse.Builder builder = null;
                        PaginationProto.PageResponse pageResponse = page.cursor;
                        if (pageResponse != null) {
                            builder = pageResponse.toBuilder();
                        }
                        PaginationProto.PageResponse parsedCursor = (PaginationProto.PageResponse) input.readMessage(PaginationProto.PageResponse.PARSER, extensionRegistry);
                        page.cursor = parsedCursor;
                        if (builder != null) {
                            builder.mergeFrom(parsedCursor);
                            page.cursor = (PaginationProto.PageResponse) builder.build();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2. Each entry appends one parsed PageItem in input
                        // order.
                        if (!(itemsCreated)) {
                            page.items = new ArrayList<>();
                            itemsCreated = true;
                        }
                        page.items.add((BusinessProto.PageResponse.PageItem) input.readMessage(BusinessProto.PageResponse.PageItem.PARSER, extensionRegistry));
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The page built so far is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(page);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(page);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Finishing here too means the page stored on the exception also holds a read-only
                // list.
                if (itemsCreated) {
                    page.items = Collections.unmodifiableList(page.items);
                }
                page.setParsedUnknownFields(unknownFields.build());
                throw th;
            }
        }
        if (itemsCreated) {
            // After wrapping, any later add through items throws UnsupportedOperationException.
            page.items = Collections.unmodifiableList(page.items);
        }
        page.setParsedUnknownFields(unknownFields.build());
        return page;
    }
}
