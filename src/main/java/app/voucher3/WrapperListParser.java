/*
 * Decodes a VoucherProto.EntryList whose only known field is a repeated CouponWithUsage in field
 * 1, appending each occurrence in wire order. A local bit flag records whether this call created
 * the list, so the list is allocated once on the first entry and made read-only in finally. All
 * other fields become unknown fields.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class WrapperListParser extends AbstractParser<VoucherProto.EntryList> {

    @Override
    public final VoucherProto.EntryList parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.EntryList result = new VoucherProto.EntryList();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        boolean mutableDone = false;
        // Bit 0 set means entries now holds an ArrayList created by this call.
        int mutableBits = 0;
        try {
            while (!((mutableDone ? 1 : 0) != 0)) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // End of input
                        mutableDone = true;
                        break;
                    case 10:
                        // The first entry discards whatever list the new result started with and
                        // allocates a mutable one, and later entries reuse it. For example, three
                        // tag-10 records leave a list of three elements in read order.
                        if ((mutableBits & 1) == 0) {
                            result.entries = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        result.entries.add(input.readMessage(VoucherProto.CouponWithUsage.parser, extensionRegistry));
                        break;
                    default:
                        if (!unknown.mergeFieldFrom(tag, input)) {
                            mutableDone = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(result);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                    new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(result);
            throw wrapped;
        } finally {
            // Wraps only a list this call created, on failure as well, so the unfinished message
            // never exposes a mutable list.
            if ((mutableBits & 1) != 0) {
                result.entries = Collections.unmodifiableList(result.entries);
            }
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
