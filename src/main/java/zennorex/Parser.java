package zennorex;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.c_2;
import com.google.protobuf.d_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

import vw.f_2;

public final class Parser extends c_2 {
    @Override
    public final Object a(
            d_2 input,
            f_2 extensionRegistry) {
        try {
            ValueOuterClass.Value message = new ValueOuterClass.Value();
            Objects.requireNonNull(extensionRegistry);
            o0_2.b_2 unknownFields =
                    o0_2.v();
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
