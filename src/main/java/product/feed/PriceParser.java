/*
 * Decodes one Price from a CodedInputStream with a switch over tags. Each of the ten known fields
 * is written straight into a new FeedProto.Price, and the rest go into an UnknownFieldSet. Reading
 * stops at tag 0, the end of input, or at an end-group tag, where mergeFieldFrom returns false.
 * Failures carry the partial message, with its unknown fields set, to PriceBuilder.mergeFrom,
 * which merges it before rethrowing.
 */
package product.feed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class PriceParser extends AbstractParser<FeedProto.Price> {
    @Override
    public final FeedProto.Price parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            FeedProto.Price result = new FeedProto.Price();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Reset on every pass. Only cases 66 and 74 use it, to merge a repeated
                        // occurrence into the earlier value.
                        Timestamp.Builder subBuilder = null;
                        switch(tag) {
                            case 0:
                                // The continue after setting done still returns to the loop test,
                                // which then ends the loop.
                                done = true;
                                continue;
                            // Tags are (fieldNumber << 3) | wireType, so 8 is field 1 as a varint.
                            // 17, 25 and so on up to 57 are fields 2 to 7 with wire type 1, the
                            // eight-byte doubles.
                            case 8:
                                result.priceType = input.readEnum();
                                continue;
                            case 17:
                                result.priceAmount = input.readDouble();
                                continue;
                            case 25:
                                result.unit = input.readDouble();
                                continue;
                            case 33:
                                result.munitTax = input.readDouble();
                                continue;
                            case 41:
                                result.munit = input.readDouble();
                                continue;
                            case 49:
                                result.priceAmountTax = input.readDouble();
                                continue;
                            case 57:
                                result.pack = input.readDouble();
                                continue;
                            // 66 is (8 << 3) | 2, a length-delimited Timestamp. A second
                            // validityFrom is merged into the first, so under Timestamp's proto3
                            // rules a later non-zero seconds or nanos value replaces the earlier
                            // one.
                            case 66: {
                                if (result.validityFrom != null) {
                                    subBuilder = result.validityFrom.toBuilder();
                                }

                                Timestamp validityFrom = result.validityFrom = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(validityFrom);
                                    result.validityFrom = subBuilder.buildPartial();
                                }
                                continue;
                            }
                            // 74 is field 9, handled exactly like field 8.
                            case 74: {
                                if (result.validityTo != null) {
                                    subBuilder = result.validityTo.toBuilder();
                                }

                                Timestamp validityTo = result.validityTo = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(validityTo);
                                    result.validityTo = subBuilder.buildPartial();
                                }
                                continue;
                            }
                            // 82 is (10 << 3) | 2. Invalid UTF-8 fails the parse with
                            // InvalidProtocolBufferException.
                            case 82:
                                result.idBusiness = input.readStringRequireUtf8();
                                continue;
                            // Any other tag is kept as unknown. This includes a known field number
                            // sent with an unexpected wire type, such as 16 for field 2 as a
                            // varint.
                            default:
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled Price travels with the exception so
                        // PriceBuilder.mergeFrom can still merge it.
                        e.setUnfinishedMessage(result);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(result);
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Runs on every failure. The unfinished message is this same object, so it
                    // gains the unknown fields read before the error.
                    result.setParsedUnknownFields(unknownFields.build());
                    throw e;
                }
            }

            result.setParsedUnknownFields(unknownFields.build());
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException, so a checked exception passes out unwrapped and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
