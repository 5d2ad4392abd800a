/*
 * Declares a protobuf enum type as a Java enum whose constants each carry their wire number, along
 * with the file descriptor built from an embedded serialized form with no dependency files.
 */
package app.address;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class LanguageProto {
    public static Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{"\n\032app/address/language.proto\022\013app.addres" +
                    "s*/\n\010Language\022\013\n\007UNKNOWN\020\000\022\006\n\002CS\020\001\022\006\n\002SK" +
                    "\020\002\022\006\n\002EN\020\003B\034\n\013app.addressB\rLanguageProto" +
                    "b\006proto3"}, new Descriptors.FileDescriptor[]{});

    /**
     * Implements EnumLite so protobuf code can read each constant's number through getNumber.
     */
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
            // UNRECOGNIZED has no wire number, so asking for one throws instead of returning its
            // placeholder -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }
}
