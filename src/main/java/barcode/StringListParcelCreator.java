/*
 * Rebuilds a StringListValue from a parcel, reading ints until the end position that
 * SafeParcelReader reports. The low 16 bits of each int are the field id: id 2 fills intValue, id
 * 3 fills strings, and other ids go to a separate reader call.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // A missing id 2 leaves 0, and a missing id 3 leaves strings null. A repeated id keeps its
        // last value.
        int intValue = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                intValue = SafeParcelReader.o(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.s(parcel, readInt);
            } else {
                strings = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new StringListValue(intValue, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListValue[size];
    }
}
