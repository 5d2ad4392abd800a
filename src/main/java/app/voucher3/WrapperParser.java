/*
 * Decodes a VoucherProto.CouponWithUsage, the element type that WrapperListParser reads, handing
 * each sub-message to the parser of ApplyRequest2 or CouponUsage along with the shared extension
 * registry. A repeated occurrence of either field is merged into the earlier one through that
 * type's builder rather than replacing it. All other tags are kept as unknown fields, and failures
 * carry the partial message.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Builds an CouponWithUsage from two length-delimited sub-messages: voucher (field 1, tag 10) and
 * itemDiscount (field 2, tag 18).
 */
public final class WrapperParser extends AbstractParser<VoucherProto.CouponWithUsage> {

    @Override
    public final VoucherProto.CouponWithUsage parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.CouponWithUsage result = new VoucherProto.CouponWithUsage();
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
                    // A repeat goes through mergeApplyRequest, so an ApplyRequest2 split across
                    // two tag-10 records is stored as one built value from both parts rather than
                    // as the second part alone.
                    case 10: {
                        VoucherProto.ApplyRequest2.Builder sub = null;
                        VoucherProto.ApplyRequest2 existing = result.voucher_;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.ApplyRequest2 parsed =
                                input.readMessage(VoucherProto.ApplyRequest2.PARSER, extensionRegistry);
                        result.voucher_ = parsed;
                        if (sub != null) {
                            sub.mergeApplyRequest(parsed);
                            result.voucher_ = sub.buildPartial();
                        }
                        break;
                    }
                    // Same pattern for CouponUsage through mergeDiscount; when the field appears
                    // only once, the parsed message is stored unchanged.
                    case 18: {
                        VoucherProto.CouponUsage.CouponUsageBuilder sub = null;
                        VoucherProto.CouponUsage existing = result.itemDiscount_;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.CouponUsage parsed = (VoucherProto.CouponUsage)
                                input.readMessage(VoucherProto.CouponUsage.parser, extensionRegistry);
                        result.itemDiscount_ = parsed;
                        if (sub != null) {
                            sub.mergeDiscount(parsed);
                            result.itemDiscount_ = sub.buildPartial();
                        }
                        break;
                    }
                    default:
                        // An end-group tag makes mergeFieldFrom return false and ends this message
                        // without an error.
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
            // Runs even while an exception is propagating, so the unfinished message also carries
            // the unknown fields read so far.
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
