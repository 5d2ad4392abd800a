/*
 * Decodes one MobileUser message from a protobuf byte stream by reading field tags in a loop and
 * storing each value directly into a new message object. Scalar and string fields keep the last
 * value read. Wrapper and timestamp fields are merged with any earlier occurrence. Repeated user
 * types are collected into a private list that is frozen once the loop ends. Tags it does not know
 * are kept as unknown fields. On failure, the partly filled message is finished the same way and
 * attached to the exception before it propagates.
 */
package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Int64Value;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds no state between calls, so the single shared instance in MobileUser.parser can serve every
 * parse.
 */
public final class MobileUserParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            // Fields are assigned as they are read, so this object is also the partial result
            // handed back on failure.
            MobileUserProto.MobileUser result = new MobileUserProto.MobileUser();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();

            boolean done = false;
            // Bit 0 records whether userTypes has been replaced by a list this parse owns and may
            // add to.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // Keeps the checked exception catch clauses below valid.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is the field number shifted left by three, OR the wire type;
                        // readTag gives 0 at end of input.
                        int tag = input.readTag();
                        // These are declared inside the loop, so they are null again for every tag
                        // and a builder from one field never leaks into another field's merge.
                        Int64Value.Builder idCompanyBuilder = null;
                        Timestamp.Builder timeCreateBuilder = null;
                        StringValue.Builder valueBuilder = null;
                        switch (tag) {
                            // End of input: the break leads to done = true and the loop ends.
                            case 0:
                                break;
                            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites, so
                            // the last one wins.
                            case 8:
                                result.idMobileUser = input.readInt64();
                                continue;
                            case 18:
                                // Tag 18 is field 2, length-delimited; readStringRequireUtf8
                                // rejects bytes that are not valid UTF-8.
                                result.name = input.readStringRequireUtf8();
                                continue;
                            case 26:
                                result.surname = input.readStringRequireUtf8();
                                continue;
                            case 34:
                                result.email = input.readStringRequireUtf8();
                                continue;
                            // Tag 42 is field 5; if it appeared before, the new value is merged
                            // into the old one instead of replacing it.
                            case 42:
                                {
                                    StringValue externalId = result.externalId;
                                    if (externalId != null) {
                                        valueBuilder = externalId.toBuilder();
                                    }
                                    StringValue parsed = result.externalId = input.readMessage(StringValue.parser(), extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.mergeFrom(parsed);
                                        result.externalId = valueBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 50:
                                {
                                    Timestamp timeCreate = result.timeCreate;
                                    if (timeCreate != null) {
                                        timeCreateBuilder = timeCreate.toBuilder();
                                    }
                                    Timestamp parsed = result.timeCreate = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    if (timeCreateBuilder != null) {
                                        timeCreateBuilder.mergeFrom(parsed);
                                        result.timeCreate = timeCreateBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            // Tag 58 is field 7; it reuses valueBuilder, which is fine because
                            // that variable is reset on each pass.
                            case 58:
                                {
                                    StringValue cardVersion = result.cardVersion;
                                    if (cardVersion != null) {
                                        valueBuilder = cardVersion.toBuilder();
                                    }
                                    StringValue parsed = result.cardVersion = input.readMessage(StringValue.parser(), extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.mergeFrom(parsed);
                                        result.cardVersion = valueBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            // Tag 66 is field 8, merged with any earlier occurrence.
                            case 66:
                                {
                                    Int64Value idCompany = result.idCompany;
                                    if (idCompany != null) {
                                        idCompanyBuilder = idCompany.toBuilder();
                                    }
                                    Int64Value parsed = result.idCompany = input.readMessage(Int64Value.parser(), extensionRegistry);
                                    if (idCompanyBuilder != null) {
                                        idCompanyBuilder.mergeFrom(parsed);
                                        result.idCompany = idCompanyBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            // Tag 74 is field 9; each occurrence adds one element, for example "a"
                            // then "b" gives [a, b].
                            case 74:
                                {
                                    String userType = input.readStringRequireUtf8();
                                    if ((mutableBits & 0x1) == 0) {
                                        // The constructor's default is the shared EMPTY list, so
                                        // the first element needs a fresh list before any add.
                                        result.userTypes = new com.google.protobuf.LazyStringArrayList();
                                        mutableBits |= 0x1;
                                    }
                                    result.userTypes.add(userType);
                                    continue;
                                }
                            case 82:
                                result.mobileNumber = input.readStringRequireUtf8();
                                continue;
                            // Unknown fields are kept so they can be written back out; a false
                            // result means an end-group tag, which stops the loop.
                            default:
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    break;
                                }
                                continue;
                        }
                        // Only the tag-0 and end-group paths get here.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Lets the caller recover the fields read before the error.
                        e.setUnfinishedMessage(result);
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so every failure reaches the caller as
                        // InvalidProtocolBufferException.
                        InvalidProtocolBufferException exception =
                            new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(result);
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Finishes the partial message the same way as a normal end, so the object
                    // attached to the exception has a frozen list and its unknown fields.
                    if ((mutableBits & 0x1) != 0)
                        result.userTypes = result.userTypes.getUnmodifiableView();
                    result.setParsedUnknownFields(unknownFields.build());
                    throw e;
                }
            }
            // Normal end: the list the parse filled becomes read-only before the message is handed
            // out.
            if ((mutableBits & 0x1) != 0)
                result.userTypes = result.userTypes.getUnmodifiableView();
            result.setParsedUnknownFields(unknownFields.build());
            return result;
        } catch (Throwable thrown) {
            // Lets checked exceptions pass through a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged; the
        // return type only lets callers write throw so the compiler sees that path end.
        throw (T) thrown;
    }
}
