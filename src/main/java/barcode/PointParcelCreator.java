/*
 * Rebuilds a PointValue from a parcel. Ints are read up to the end position that SafeParcelReader
 * reports, and the low 16 bits of each serve as a field id. Id 1 fills x, id 2 fills y, and any
 * other id goes to a separate reader call; fields never seen stay 0.0.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        double x = 0.0d;
        double y = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // If an id repeats, its later value overwrites the earlier one.
            if (c == 1) {
                x = SafeParcelReader.m(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.s(parcel, readInt);
            } else {
                y = SafeParcelReader.m(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new PointValue(x, y);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PointValue[size];
    }
}
