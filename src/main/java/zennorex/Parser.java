package zennorex;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class Parser extends AbstractParser {
    @Override
    public final Object a(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            ValueOuterClass.Value message = new ValueOuterClass.Value();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.v();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the catches below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                message.value = input.i();
                                continue;
                            }
                            if (unknownFields.z(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.o = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.o = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.q = unknownFields.e();
                    throw e;
                }
            }
            message.q = unknownFields.e();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
