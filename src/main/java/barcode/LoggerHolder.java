/*
 * Exposes a zero flag; loading the class also fetches a named logger.
 */
package barcode;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
