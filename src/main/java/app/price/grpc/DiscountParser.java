/*
 * Reads a DiscountProto.PriceResult from protobuf wire data: a 64-bit price and a nested Discount.
 * Unknown tags are collected into an unknown-field set that is attached in a finally block. Errors
 * carry the partial result and are rethrown unchanged through sneakyThrow.
 */
package app.price.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Builds a DiscountProto.PriceResult one field at a time. Tags with no case of their own are handed
 * to builder.z.
 */
public final class DiscountParser extends AbstractParser<DiscountProto.PriceResult> {
    @Override
    public final DiscountProto.PriceResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            DiscountProto.PriceResult discount =
                    new DiscountProto.PriceResult();

            // A null registry throws here, before anything is read.
            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        // never taken; lets the exception handlers below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            // Tag 8 is field 1 as a varint; readInt64 keeps the full 64-bit value,
                            // and a later tag 8 replaces it.
                            case 8:
                                discount.price_ = input.readInt64();
                                break;

                            // Tag 18 is field 2, a nested Discount read with
                            // DiscountProto.Discount.PARSER; a second occurrence is merged into
                            // the first through its builder instead of replacing it.
                            case 18:
                                DiscountProto.Discount.Builder configBuilder = null;
                                if (discount.discount_ != null) {
                                    configBuilder = discount.discount_.toBuilder();
                                }
                                discount.discount_ = input.readMessage(
                                        DiscountProto.Discount.PARSER,
                                        registry);
                                if (configBuilder != null) {
                                    configBuilder.mergeFrom(discount.discount_);
                                    discount.discount_ = configBuilder.buildPartial();
                                }
                                break;

                            default:
                                // Any other tag is stored as an unknown field; false comes back
                                // only for an end-group tag, which ends the loop.
                                if (!builder.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(discount);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(discount);
                        throw wrapped;
                    }
                }
            } finally {
                // Set in finally so the unfinished message on a thrown exception keeps the unknown
                // fields read up to that point.
                discount.setParsedUnknownFields(builder.build());
            }

            return discount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the inferred RuntimeException type lets checked exceptions escape without
        // a throws clause.
        throw (T) thrown;
    }
}
