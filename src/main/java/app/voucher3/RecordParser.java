/*
 * Decodes one Discount2 from fields 1 to 5: int64 amount, int32 count, UTF-8 code, a nested
 * Timestamp in metadata and int32 limit. Other tags are kept as unknown fields. It is typed to
 * Discount2 and lets exceptions leave directly, since the method declares
 * InvalidProtocolBufferException.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

public final class RecordParser extends AbstractParser<VoucherProto.Discount2> {

    @Override
    public final VoucherProto.Discount2 parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.Discount2 result = new VoucherProto.Discount2();
        // Checked outside the try, so a null registry raises NullPointerException before any byte
        // is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        boolean mutableDone = false;
        try {
            // Equivalent to !mutableDone; the loop stops on tag 0 or when default meets an
            // end-group tag.
            while (!((mutableDone ? 1 : 0) != 0)) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // End of input
                        mutableDone = true;
                        break;
                    case 8:
                        result.amount = input.readInt64();
                        break;
                    case 16:
                        result.count = input.readInt32();
                        break;
                    case 26:
                        result.code = input.readStringRequireUtf8();
                        break;
                    case 34: {
                        Timestamp.Builder sub = null;
                        // Captured before the read, since metadata is overwritten with the new
                        // Timestamp first. A second field 4 then stores the merge of both.
                        Timestamp existing = result.metadata;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        Timestamp parsed =
                                input.readMessage(Timestamp.parser(), extensionRegistry);
                        result.metadata = parsed;
                        if (sub != null) {
                            sub.mergeFrom(parsed);
                            result.metadata = sub.buildPartial();
                        }
                        break;
                    }
                    case 40:
                        result.limit = input.readInt32();
                        break;
                    // This break acts like continue, because nothing follows the switch inside the
                    // loop.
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
            // Runs on every path, including the two throwing ones, after the message has been
            // attached to the exception.
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
