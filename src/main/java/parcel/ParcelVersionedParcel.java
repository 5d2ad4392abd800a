/*
 * Adapts an Android Parcel to VersionedParcel by writing each field as an int size, an int id and
 * then the field's data. setOutputField opens a field by reserving that header, and closeField
 * later patches in the size. readField walks headers from position, using each size to jump to the
 * next header. Sub-parcels share the same Parcel but are bounded to the current field.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Id of the field being written, or -1 when none is open; closeField uses it to find the
     * header to patch.
     */
    public int currentField;
    /**
     * Id from the most recently read header; -1 before any header is read.
     */
    public int currentFieldId;
    public final String indent;
    public final Parcel parcel;
    /**
     * Read cursor pointing at the next field header to inspect; it moves only in readField.
     */
    public int position;
    public final int startPosition;
    public final int endPosition;
    /**
     * Maps each written field id to the parcel offset of its size slot.
     */
    public final SparseIntArray positions;

    {
        this.positions = new SparseIntArray();
        this.currentField = -1;
        this.currentFieldId = -1;
    }

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition,
                                  int endPosition, String indent, ArrayMap<String, Method> readCache,
                                  ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    // Writes the size of the current field into the header slot reserved for it.
    @Override
    public final void closeField() {
        int field = this.currentField;
        // With no open field (-1) nothing is patched. The stored size covers the 8 header bytes
        // too: a header at 100 followed by one int leaves the position at 112, so 12 is written,
        // and restoring 112 lets writing continue after the field.
        if (field >= 0) {
            int fieldStart = this.positions.get(field);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final VersionedParcel createSubParcel() {
        // The child starts at the current data position and ends where the next field header
        // begins, or at this parcel's end if no field has been read yet.
        return new ParcelVersionedParcel(this.parcel,
                this.parcel.dataPosition(),
                this.position == this.startPosition ? this.endPosition : this.position,
                indent + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A negative length marks a null array, matching the -1 that writeByteArray writes for
        // null.
        int length = this.parcel.readInt();
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            this.parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    // Skips forward field by field; field ids are compared by their decimal string form.
    @Override
    public final boolean readField(int fieldId) {
        while (true) {
            int pos = this.position;
            int end = this.endPosition;
            if (pos >= end
                    || currentFieldId == fieldId) {
                return this.currentFieldId == fieldId;
            }
            String current = String.valueOf(currentFieldId);
            String wanted = String.valueOf(fieldId);
            if (current.compareTo(wanted) > 0) {
                return false;
            }
            // Each pass reads the header at position and advances by its size; for example, a
            // header at 100 with size 12 moves position to 112. After a match found here, the
            // parcel sits just past that header, ready for the field's data.
            this.parcel.setDataPosition(this.position);
            int fieldSize = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.position += fieldSize;
        }
    }

    @Override
    public final void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] array) {
        if (array != null) {
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public final void setOutputField(int fieldId) {
        this.closeField();
        this.currentField = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // A 0 size placeholder is written first and is replaced by closeField once the field's
        // data is complete.
        this.writeInt(0);
        this.writeInt(fieldId);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }
}
