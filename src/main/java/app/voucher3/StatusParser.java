/*
 * Decodes a VoucherProto.ApplyResponse holding two nested messages, request in field 1 and
 * response in field 2, each read with its own type's PARSER and the shared extension registry.
 * When a field is seen again, a builder of the earlier message absorbs the newer one, so split
 * encodings of the same sub-message combine. Unrecognised fields go to an UnknownFieldSet that is
 * attached in finally. Errors are rethrown with the partial response attached.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class StatusParser extends AbstractParser<VoucherProto.ApplyResponse> {

    @Override
    public final VoucherProto.ApplyResponse parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.ApplyResponse result = new VoucherProto.ApplyResponse();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        boolean mutableDone = false;
        try {
            while (!((mutableDone ? 1 : 0) != 0)) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // End of input
                        mutableDone = true;
                        break;
                    // Field 1, length-delimited. Example: when two tag-10 records arrive, the
                    // first is stored directly; the second calls toBuilder on the first, passes
                    // the second to mergeFields, and the built result replaces the field.
                    case 10: {
                        VoucherProto.ApplyRequest.Builder sub = null;
                        VoucherProto.ApplyRequest existing = result.request;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.ApplyRequest parsed =
                                input.readMessage(VoucherProto.ApplyRequest.PARSER, extensionRegistry);
                        result.request = parsed;
                        if (sub != null) {
                            sub.mergeFields(parsed);
                            result.request = sub.buildPartial();
                        }
                        break;
                    }
                    // Field 2 follows the same pattern but merges through mergeFrom on the
                    // Discount2 builder.
                    case 18: {
                        VoucherProto.Discount2.Builder sub = null;
                        VoucherProto.Discount2 existing = result.response;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.Discount2 parsed =
                                input.readMessage(VoucherProto.Discount2.PARSER, extensionRegistry);
                        result.response = parsed;
                        if (sub != null) {
                            sub.mergeFrom(parsed);
                            result.response = sub.buildPartial();
                        }
                        break;
                    }
                    default:
                        if (!unknown.mergeFieldFrom(tag, input)) {
                            mutableDone = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partial response, including any sub-messages already stored, available to
            // the caller.
            e.setUnfinishedMessage(result);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                    new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(result);
            throw wrapped;
        } finally {
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
