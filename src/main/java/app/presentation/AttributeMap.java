/*
 * A HashMap with String keys and values of any type; both constructors just delegate to HashMap.
 */
package app.presentation;

import java.util.HashMap;
import java.util.Map;

public final class AttributeMap extends HashMap<String, Object> {
    public AttributeMap() {
        super();
    }

    public AttributeMap(Map<? extends String, ?> m) {
        super(m);
    }
}
