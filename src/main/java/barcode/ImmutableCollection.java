/*
 * Base class for read-only collections. add, addAll, clear, remove, removeAll and retainAll all
 * throw UnsupportedOperationException, and iteration goes through the subclass's listIterator.
 * toArray copies either a contiguous slice of a backing array or whatever fillArray writes.
 * Subclasses supply size and listIterator, and can expose storage through backingArray together
 * with startIndex and endIndex.
 */
package barcode;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns EMPTY_ARRAY itself, because a zero-length array
        // already fits.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Keeps the Collection.toArray contract. An array that is too small is replaced by a new
        // one of the same component type. A larger one gets null just past the last element: size
        // 3 into a length-5 array sets index 3 to null.
        Objects.requireNonNull(array);
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] backing = backingArray();
            if (backing != null) {
                // The copy has array's runtime class and holds endIndex - startIndex elements, so
                // fillArray is not used on this path.
                return Arrays.copyOfRange(backing, startIndex(), endIndex(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (length > size) {
            array[size] = null;
        }
        fillArray(array, 0);
        return array;
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int fillArray(Object[] array, int offset) {
        throw null;
    }

    /**
     * toArray calls these only when backingArray is non-null, so a subclass that returns storage
     * there must override both.
     */
    int endIndex() {
        throw new UnsupportedOperationException();
    }

    int startIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    /**
     * iterator delegates here, so the iterator it returns also refuses add, set and remove.
     */
    public abstract ImmutableListIterator listIterator();

    /**
     * null means there is no contiguous storage, which sends toArray down the allocate-and-fill
     * path.
     */
    Object[] backingArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
