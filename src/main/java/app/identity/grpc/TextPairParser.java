/*
 * Decodes wire bytes into an IdentityProto.Request.DeviceRegistration: field 1 goes to appKey,
 * field 2 to deviceUuid, and anything else is kept in the unknown-field set. Tags are consumed in
 * a loop until the input runs out. A failure at any point rethrows as an
 * InvalidProtocolBufferException holding the message read so far, unknown fields included.
 */
package app.identity.grpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class TextPairParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        try {
            final IdentityProto.Request.DeviceRegistration deviceRegistration = new IdentityProto.Request.DeviceRegistration();
            // A null registry is rejected with NullPointerException ahead of any reading; nothing
            // else uses the registry.
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type, so 10 is field 1 and 18 is field 2, both length-delimited. A
                            // repeated field overwrites, leaving the last value.
                            if (tag == 10) {
                                deviceRegistration.appKey = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                deviceRegistration.deviceUuid = input.readStringRequireUtf8();
                                continue;
                            } else if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(deviceRegistration);
                        throw ex;
                    } catch (IOException ioEx) {
                        // IOExceptions from the stream become InvalidProtocolBufferException so
                        // the partial message can be carried along.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioEx);
                        wrapped.setUnfinishedMessage(deviceRegistration);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // Assigned before rethrowing, so the partial message on the exception has its
                    // unknown fields.
                    deviceRegistration.unknownFields = unknownFields.build();
                    throw t;
                }
            }
            deviceRegistration.unknownFields = unknownFields.build();
            return deviceRegistration;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
