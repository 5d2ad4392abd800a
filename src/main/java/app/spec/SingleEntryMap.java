/*
 * Holds one key-value pair in a two-slot array, shared without copying, and reports a size of 1.
 */
package app.spec;

import java.util.Objects;

public final class SingleEntryMap extends SingleEntryBase {
  public final transient Object[] entries;
  @Override
  public final Object get(Object key) {
    Object value = null;
    // A null key returns null. Otherwise a match on entries[0] returns entries[1]: with entries
    // {"a", 5}, get("a") gives 5 and get("b") gives null.
    if (key != null) {
      Object obj = this.entries[0];
      Objects.requireNonNull(obj);
      if (obj.equals(key)) {
        value = this.entries[1];
        Objects.requireNonNull(value);
      } else {
        value = null;
      }
    }
    if (value == null) {
      return null;
    }
    return value;
  }

  public SingleEntryMap(Object[] entries) {
    this.entries = entries;
  }

  @Override
  public final int size() {
    return 1;
  }
}
