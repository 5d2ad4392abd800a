/*
 * Decodes protobuf wire data into a Name message whose one known field, tag 10, is a UTF-8 string,
 * and the last occurrence wins; for example, two name fields "a" then "b" leave "b". Other tags
 * are copied into an unknown field set. That set is attached to the message both when the loop
 * ends normally and before an exception propagates.
 */
package app.profiles;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;

public final class TextMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.Name name = new UserProfileProto.Name();
        // Calling getClass makes a null registry throw NullPointerException before anything is
        // read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            name.name = input.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                } catch (Throwable throwable) {
                    name.setParsedUnknownFields(unknownFieldsBuilder.build());
                    throw throwable;
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(name);
                throw e;
            } catch (IOException ioException) {
                // IO errors are turned into InvalidProtocolBufferException so callers handle a
                // single exception type that holds the partial Name.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                invalidProtocolBufferException.setUnfinishedMessage(name);
                throw invalidProtocolBufferException;
            }
        }
        name.setParsedUnknownFields(unknownFieldsBuilder.build());
        return name;
    }
}
