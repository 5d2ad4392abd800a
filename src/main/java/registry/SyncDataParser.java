package registry;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import registry.TranslationProto.SyncResponse.SyncData;
import registry.TranslationProto.SyncResponse.TranslationEntry;
import vw.f_2;

public final class SyncDataParser extends com.google.protobuf.c_2<SyncData> {
    public SyncDataParser() {
    }

    @Override
    public SyncData a(d_2 input, f_2 extensionRegistry) {
        try {
            SyncData magicCopy = new SyncData();
            Objects.requireNonNull(extensionRegistry);
            o0_2.b_2 unknownFieldsCodedBuilder = o0_2.v();
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            if ((mutable_bitField0_ & 1) == 0) {
                                magicCopy.translations = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            magicCopy.translations.add(input.r(TranslationEntry.parser, extensionRegistry));
                            continue;
                        }

                        if (unknownFieldsCodedBuilder.z(tag, input)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException ex) {
                ex.o = magicCopy;
                throw ex;
            } catch (IOException exx) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exx);
                wrapped.o = magicCopy;
                throw wrapped;
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    magicCopy.translations = Collections.unmodifiableList(magicCopy.translations);
                }

                magicCopy.q = unknownFieldsCodedBuilder.e();
            }

            return magicCopy;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
