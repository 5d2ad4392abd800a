package app.states;

/**
 * The state of a notification's delivery log, as the notification server names it (written from
 * its callers LogMapper and NotificationFragment: the class was missing). Codes are 1 to 3, and 3
 * maps to UNKNOWN__, as in the app's other enum helpers.
 */
public final class LogState {
    public static String getStateName(int i) {
        if (i == 1) {
            return "READ";
        }
        if (i == 2) {
            return "UNREAD";
        }
        if (i == 3) {
            return "UNKNOWN__";
        }
        throw null;
    }

    public static String getStateConstant(int i) {
        return i == 1 ? "READ" : i == 2 ? "UNREAD" : i == 3 ? "UNKNOWN__" : "null";
    }
}
