package app.enums;

public final class AuthError {
    /**
     * Valid codes are 1 to 3, and 3 maps to UNKNOWN__. Any other code throws a
     * NullPointerException.
     */
    public static String getErrorName(int i) {
        if (i == 1) {
            return "GeneralAuthError";
        }
        if (i == 2) {
            return "ServerInternalError";
        }
        if (i == 3) {
            return "UNKNOWN__";
        }
        throw null;
    }

    public static String getErrorConstant(int i) {
        // Unlike getErrorName, an unknown code returns the string "null" rather than throwing.
        return i == 1 ? "GENERALAUTHERROR" : i == 2 ? "SERVERINTERNALERROR" : i == 3 ? "UNKNOWN__" : "null";
    }
}
