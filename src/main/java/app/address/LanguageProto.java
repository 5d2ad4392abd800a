package app.address;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class LanguageProto {
    public static Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{""}, new Descriptors.FileDescriptor[]{});

    public enum Language implements
            Internal.EnumLite {
        UNKNOWN(0),
        CS(1),
        SK(2),
        EN(3),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        static {
            values();
        }

        Language(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }
}
