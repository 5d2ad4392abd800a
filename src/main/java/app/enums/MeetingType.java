package app.enums;

import app.camera.AttributeTypeMapper;

public final class MeetingType {
    public static int[] getValues() {
        return AttributeTypeMapper.values(8);
    }

    /**
     * Valid codes are 1 to 6, and 6 maps to UNKNOWN__. Any other code throws a
     * NullPointerException.
     */
    public static String getMeetingTypeName(int i) {
        if (i == 1) {
            return "ADMIN_MEETING";
        }
        if (i == 2) {
            return "ADMIN_NOTIFICATION";
        }
        if (i == 3) {
            return "BEACON";
        }
        if (i == 4) {
            return "WATCHDOG_SERVICE";
        }
        if (i == 5) {
            return "UNSPECIFIC";
        }
        if (i != 6) {
            throw null;
        }
        return "UNKNOWN__";
    }

    /**
     * Returns the same string as getMeetingTypeName for codes 1 to 6. Any other code returns the
     * text "null" instead of throwing.
     */
    public static String getMeetingTypeConstant(int i) {
        if (i == 1) {
            return "ADMIN_MEETING";
        }
        if (i == 2) {
            return "ADMIN_NOTIFICATION";
        }
        if (i == 3) {
            return "BEACON";
        }
        if (i == 4) {
            return "WATCHDOG_SERVICE";
        }
        if (i == 5) {
            return "UNSPECIFIC";
        }
        return i == 6 ? "UNKNOWN__" : "null";
    }
}
