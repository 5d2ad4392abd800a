/*
 * Binds one value to a numbered parameter, with one method per SQL value type; it is closable.
 */
package database;

import java.io.Closeable;

public interface ParameterBinder extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String string);

    void bindBlob(int index, byte[] bytes);
}
