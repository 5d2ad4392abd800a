/*
 * Decodes a VoucherProto.DiscountRule from protobuf wire format: a double rate in field 1, a
 * signed 32-bit cost in field 2 and a UTF-8 code in field 3. All other fields are kept as unknown
 * fields. Each value keeps the last occurrence seen, and decoding errors surface as
 * InvalidProtocolBufferException holding the partial rule.
 */
package app.voucher3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class SampleParser extends AbstractParser<VoucherProto.DiscountRule> {

    @Override
    public final VoucherProto.DiscountRule parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        VoucherProto.DiscountRule result = new VoucherProto.DiscountRule();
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
                    // Tag 9 is field 1 with wire type 1, a fixed eight-byte little-endian double.
                    case 9:
                        result.discountRate = input.readDouble();
                        break;
                    // Tag 16 is field 2 as a plain varint, where a negative int32 takes ten bytes
                    // on the wire.
                    case 16:
                        result.pointsCost = input.readInt32();
                        break;
                    case 26:
                        result.code = input.readStringRequireUtf8();
                        break;
                    default:
                        // Returns false only for an end-group tag, which ends the loop as the
                        // close of this message.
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
            result.setParsedUnknownFields(unknown.build());
        }
        return result;
    }
}
