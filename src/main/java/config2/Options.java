/*
 * Wraps a string-to-string option map, with a builder whose map keeps insertion order.
 */
package config2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Options {

    /**
     * Backed by Collections.emptyMap, so a put on EMPTY.values throws
     * UnsupportedOperationException.
     */
    public static final Options EMPTY =
            new Options(Collections.emptyMap());

    public final Map<String,String> values;

    public Options(Map<String,String> values) {
        // Stores the caller's map itself, so later changes to it show through values.
        this.values = values;
    }

    public static final class OptionsBuilder {

        public final LinkedHashMap<String,String> map =
                new LinkedHashMap<>();
    }
}
