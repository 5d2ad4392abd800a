/*
 * Decodes a ValueOuterClass.Value from a protobuf stream by reading tags until the end of input.
 * Field 1 is read as bytes into message.value, and any other field is kept in an UnknownFieldSet.
 * That set is attached to the message on success and also before any exception escapes. Read
 * failures come out as InvalidProtocolBufferException carrying the partly filled message, which
 * Value.Builder.mergeFrom uses to keep what was read.
 */
package zennorex;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * AbstractParser supplies the parseFrom variants on top of the parsePartialFrom below.
 */
public final class Parser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            ValueOuterClass.Value message = new ValueOuterClass.Value();
            // A null registry throws NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the catches below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // readTag returns 0 at the end of input, and that falls through to done =
                        // true.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 =
                            // 10. If field 1 appears twice, the later bytes overwrite the earlier
                            // ones.
                            if (tag == 10) {
                                message.value = input.readBytes();
                                continue;
                            }
                            // mergeFieldFrom stores the field and returns true, or returns false
                            // for an end-group tag, which also ends the loop.
                            if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(message);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.setParsedUnknownFields(unknownFields.build());
                    throw e;
                }
            }
            message.setParsedUnknownFields(unknownFields.build());
            return message;
        } catch (Throwable thrown) {
            // Passes checked exceptions on unchanged although parsePartialFrom declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
