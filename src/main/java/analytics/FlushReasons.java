/*
 * Maps integer flush-reason codes 1 to 6 to fixed uppercase names, using one equality test per
 * code.
 */
package analytics;

public final class FlushReasons {
    public static String flushReasonName(int flushReason) {
        if (flushReason == 1) {
            return "EXPLICIT";
        }
        else if (flushReason == 2) {
            return "TIMER";
        }
        else if (flushReason == 3) {
            return "SESSION_CHANGE";
        }
        else if (flushReason == 4) {
            return "PERSISTED_EVENTS";
        }
        else if (flushReason == 5) {
            return "EVENT_THRESHOLD";
        }
        else if (flushReason == 6) {
            return "EAGER_FLUSHING_EVENT";
        }
        else {
            // throw null raises a NullPointerException, so any other code, such as 0 or 7, fails
            // rather than returning a name.
            throw null;
        }
    }
}
