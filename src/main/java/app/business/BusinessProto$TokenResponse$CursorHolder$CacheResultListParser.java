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
 * Parses a CursorHolder. Field 1 is a nested cursor message, and field 2 is a repeated InfoItem.
 */
public final class BusinessProto$TokenResponse$CursorHolder$CacheResultListParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BusinessProto.TokenResponse.CursorHolder holder = new BusinessProto.TokenResponse.CursorHolder();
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
                        PaginationProto.PageResponse pageResponse = holder.cursor;
                        if (pageResponse != null) {
                            builder = pageResponse.toBuilder();
                        }
                        PaginationProto.PageResponse parsedCursor = (PaginationProto.PageResponse) input.readMessage(PaginationProto.PageResponse.PARSER, extensionRegistry);
                        holder.cursor = parsedCursor;
                        if (builder != null) {
                            builder.mergeFrom(parsedCursor);
                            holder.cursor = (PaginationProto.PageResponse) builder.build();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2. Each entry appends one parsed InfoItem in input
                        // order.
                        if (!(itemsCreated)) {
                            holder.items = new ArrayList<>();
                            itemsCreated = true;
                        }
                        holder.items.add((BusinessProto.TokenResponse.InfoItem) input.readMessage(BusinessProto.TokenResponse.InfoItem.PARSER, extensionRegistry));
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        // A false result from unknownFields.z ends the loop.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The holder built so far is stored on the exception before it is rethrown.
                    e.setUnfinishedMessage(holder);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(holder);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Finishing here too means the holder stored on the exception also holds a
                // read-only list.
                if (itemsCreated) {
                    holder.items = Collections.unmodifiableList(holder.items);
                }
                holder.setParsedUnknownFields(unknownFields.build());
                throw th;
            }
        }
        if (itemsCreated) {
            // After wrapping, any later add through items throws UnsupportedOperationException.
            holder.items = Collections.unmodifiableList(holder.items);
        }
        holder.setParsedUnknownFields(unknownFields.build());
        return holder;
    }
}
