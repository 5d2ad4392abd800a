/*
 * Reads Address wire bytes into a new Address, looping over tags until the input ends or an
 * end-group tag stops it. Tags for fields 1 to 6 set the matching field, and every other tag goes
 * into an UnknownFieldSet. That set is attached to the message on success and before any exception
 * leaves the loop. Errors carry the partly read message, and checked exceptions are rethrown
 * without being declared.
 */
package app.address;

import app.address.LocationProto.LocationMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Parser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        AddressProto.Address message;
        try {
            message = new AddressProto.Address();
            // A null registry fails before any input is read.
            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        // A tag is the field number times 8 plus the wire type, and strings and
                        // messages use wire type 2. So 10 is field 1, 18 is field 2, and so on up
                        // to 50 for field 6; a tag of 0 means the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A field that repeats in the input is overwritten, so the last
                                // value wins.
                                message.address = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 18) {
                                message.address2 = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 26) {
                                message.city = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 34) {
                                message.zipCode = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 42) {
                                message.country = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 50) {
                                LocationMessage.LocationBuilder locationBuilder = null;
                                // A second occurrence of field 6 merges into the location already
                                // read instead of replacing it.
                                if (message.location != null) {
                                    locationBuilder = message.location.toBuilder();
                                }

                                message.location = (LocationMessage) input.readMessage(LocationMessage.PARSER, registry);
                                if (locationBuilder != null) {
                                    locationBuilder.mergeFromLocation(message.location);
                                    message.location = locationBuilder.buildPartial();
                                }
                                continue;
                            }

                            // mergeFieldFrom returns false for an end-group tag, which ends the
                            // loop.
                            if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }

                        done = true;
                        continue;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches what was read so far, so Builder.mergeFrom(CodedInputStream)
                        // can still merge it.
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        // Plain IOExceptions are wrapped the same way, so callers see a single
                        // exception type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields read before the failure are attached before the exception is
                    // rethrown.
                    message.setParsedUnknownFields(unknownFields.build());
                    throw e;
                }
            }

            message.setParsedUnknownFields(unknownFields.build());
            return message;
        } catch (Throwable e) {
            // The method declares no checked exceptions, so sneakyThrow carries them out
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
