/*
 * Presents every second element of a shared array, starting at offset, as a list of length
 * entries.
 */
package app.spec;

import ip.IndexChecks;
import java.util.Objects;

public final class SliceArrayList extends SliceList {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;
  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, this.length);
    // Index i maps to slot offset+2i: with offset 1, index 2 reads elements[5].
    int i = (index*2)+this.offset;
    Object obj = this.elements[i];
    Objects.requireNonNull(obj);
    return obj;
  }

  public SliceArrayList(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
