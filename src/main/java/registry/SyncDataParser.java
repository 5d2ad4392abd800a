package registry;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import registry.TranslationProto.SyncResponse.SyncData;
import registry.TranslationProto.SyncResponse.TranslationEntry;
import com.google.protobuf.ExtensionRegistryLite;

public final class SyncDataParser extends com.google.protobuf.AbstractParser<SyncData> {
    public SyncDataParser() {
    }

    @Override
    public SyncData a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            SyncData magicCopy = new SyncData();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsCodedBuilder = UnknownFieldSet.v();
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
