/*
 * Reads a DiscountProto.Token whose single known field is a UTF-8 string on tag 10. Other tags go
 * to an unknown-field set that is attached in a finally block. Errors carry the partial token and
 * are rethrown unchanged through sneakyThrow.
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
 * Parses DiscountProto.Token, which has one known field. Every other nonzero tag goes to the
 * default branch.
 */
public final class NameMessageParser extends AbstractParser<DiscountProto.Token> {
    @Override
    public final DiscountProto.Token parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            DiscountProto.Token nameMessage =
                    new DiscountProto.Token();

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

                            case 10:
                                // Tag 10 is field 1, length-delimited. Invalid UTF-8 throws
                                // InvalidProtocolBufferException, and a repeated tag 10 overwrites
                                // the earlier string.
                                nameMessage.data_ = input.readStringRequireUtf8();
                                break;

                            default:
                                // Stored as an unknown field; false comes back only for an
                                // end-group tag, which ends the loop.
                                if (!builder.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(nameMessage);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(nameMessage);
                        throw wrapped;
                    }
                }
            } finally {
                // Set even on failure, so the partial token carried by the exception includes
                // unknown fields.
                nameMessage.setParsedUnknownFields(builder.build());
            }

            return nameMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the erased cast lets a checked exception leave unchanged.
        throw (T) thrown;
    }
}
