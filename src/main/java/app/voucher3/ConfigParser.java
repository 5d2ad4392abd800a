/*
 * Decodes a VoucherProto.ApplyRequest2 from protobuf wire format by reading tags one at a time and
 * storing each known field on a fresh result object. Message fields 1, 3, 4, 5 and 9 are merged
 * with any value already read for the same field, while scalar, string and bytes fields keep the
 * last value seen. Unrecognised fields are collected in an UnknownFieldSet. Reading stops at end
 * of input or at a tag the unknown-field builder refuses. Any failure is rethrown as
 * InvalidProtocolBufferException carrying the partly filled message.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.Objects;

public final class ConfigParser extends AbstractParser<VoucherProto.ApplyRequest2> {

    @Override
    public final VoucherProto.ApplyRequest2 parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.ApplyRequest2 result = new VoucherProto.ApplyRequest2();
        // Rejects a null registry with NullPointerException before any bytes are consumed; every
        // nested readMessage call below passes it on.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        // Becomes true on a zero tag or on a tag the unknown-field builder will not accept, and
        // the loop exits at its next check.
        boolean mutableDone = false;
        try {
            while (!((mutableDone ? 1 : 0) != 0)) {
                // A tag packs the field number and wire type as (field << 3) | type, so 10 is
                // field 1 length-delimited and 48 is field 6 varint; readTag returns 0 once the
                // input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // End of input
                        mutableDone = true;
                        break;
                    // Field 1: when it occurs more than once, the earlier Value is turned into a
                    // builder and the new one is merged into it, so repeats combine rather than
                    // replace; on first occurrence the parsed value is stored as is.
                    case 10: {
                        ValueOuterClass.Value.Builder sub = null;
                        ValueOuterClass.Value existing = result.application;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        ValueOuterClass.Value parsed = (ValueOuterClass.Value)
                                input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
                        result.application = parsed;
                        if (sub != null) {
                            sub.mergeFrom(parsed);
                            result.application = sub.buildPartial();
                        }
                        break;
                    }
                    case 18:
                        // Field 2: a later occurrence overwrites the earlier string, and bytes
                        // that are not valid UTF-8 raise InvalidProtocolBufferException.
                        result.code = input.readStringRequireUtf8();
                        break;
                    case 26: {
                        StringValue.Builder sub = null;
                        StringValue existing = result.discount;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        StringValue parsed =
                                input.readMessage(StringValue.parser(), extensionRegistry);
                        result.discount = parsed;
                        if (sub != null) {
                            sub.mergeFrom(parsed);
                            result.discount = sub.buildPartial();
                        }
                        break;
                    }
                    // Fields 4 and 5 share the Amounts type and the same pattern, with the repeat
                    // passed to mergeAmounts on a builder of the earlier value.
                    case 34: {
                        VoucherProto.Amounts.AmountsBuilder sub = null;
                        VoucherProto.Amounts existing = result.voucherInfo;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.Amounts parsed =
                                input.readMessage(VoucherProto.Amounts.PARSER, extensionRegistry);
                        result.voucherInfo = parsed;
                        if (sub != null) {
                            sub.mergeAmounts(parsed);
                            result.voucherInfo = sub.buildPartial();
                        }
                        break;
                    }
                    case 42: {
                        VoucherProto.Amounts.AmountsBuilder sub = null;
                        VoucherProto.Amounts existing = result.itemInfo;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        VoucherProto.Amounts parsed =
                                input.readMessage(VoucherProto.Amounts.PARSER, extensionRegistry);
                        result.itemInfo = parsed;
                        if (sub != null) {
                            sub.mergeAmounts(parsed);
                            result.itemInfo = sub.buildPartial();
                        }
                        break;
                    }
                    // Fields 6 and 7 are unsigned 32-bit varints held in a Java int, so values
                    // above 2147483647 read back as negative numbers.
                    case 48:
                        result.itemCount = input.readUInt32();
                        break;
                    case 56:
                        result.userId = input.readUInt32();
                        break;
                    // Field 8 holds raw bytes; the last occurrence wins.
                    case 66:
                        result.payload = input.readBytes();
                        break;
                    case 74: {
                        Timestamp.Builder sub = null;
                        Timestamp existing = result.extra;
                        if (existing != null) {
                            sub = existing.toBuilder();
                        }
                        Timestamp parsed =
                                input.readMessage(Timestamp.parser(), extensionRegistry);
                        result.extra = parsed;
                        if (sub != null) {
                            sub.mergeFrom(parsed);
                            result.extra = sub.buildPartial();
                        }
                        break;
                    }
                    // Field 10 keeps the raw number returned by readEnum without checking it
                    // against known constants, so unrecognised numbers are stored too.
                    case 80:
                        result.applicationType = input.readEnum();
                        break;
                    // Every other tag, including a known field number sent with an unexpected wire
                    // type such as tag 11, is copied into the unknown set; mergeFieldFrom returns
                    // false for an end-group tag, which ends this message.
                    default:
                        if (!unknown.mergeFieldFrom(tag, input)) {
                            mutableDone = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was decoded before the failure so callers can still inspect it
            // through getUnfinishedMessage.
            e.setUnfinishedMessage(result);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                    new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(result);
            throw wrapped;
        } finally {
            // Runs on success and on failure, so the unknown fields gathered so far also reach the
            // unfinished message carried by the exception.
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
