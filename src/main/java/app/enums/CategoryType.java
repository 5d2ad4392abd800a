package app.enums;

import app.camera.AttributeTypeMapper;

public final class CategoryType {
    public static int[] getValues() {
        return AttributeTypeMapper.values(10);
    }

    /**
     * Valid codes are 1 to 10, and 10 maps to UNKNOWN__. Any other code, including 0, throws a
     * NullPointerException. New categories must be added here and in getCategoryConstant.
     */
    public static String getCategoryName(int i) {
        switch (i) {
            case 1:
                return "CATEGORY";
            case 2:
                return "BANNER";
            case 3:
                return "EDEAL";
            case 4:
                return "TEXT";
            case 5:
                return "LAST_ACTIVITY";
            case 6:
                return "PERSON";
            case 7:
                return "WATCHDOG";
            case 8:
                return "ELASTIC_ARTICLE";
            case 9:
                return "MY_OFFER";
            case 10:
                return "UNKNOWN__";
            default:
                throw null;
        }
    }

    /**
     * Gives the same strings as getCategoryName for 1 to 10. Out-of-range codes return the literal
     * "null" rather than throwing.
     */
    public static String getCategoryConstant(int i) {
        switch (i) {
            case 1:
                return "CATEGORY";
            case 2:
                return "BANNER";
            case 3:
                return "EDEAL";
            case 4:
                return "TEXT";
            case 5:
                return "LAST_ACTIVITY";
            case 6:
                return "PERSON";
            case 7:
                return "WATCHDOG";
            case 8:
                return "ELASTIC_ARTICLE";
            case 9:
                return "MY_OFFER";
            case 10:
                return "UNKNOWN__";
            default:
                return "null";
        }
    }
}
