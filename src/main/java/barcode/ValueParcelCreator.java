/*
 * Rebuilds a MultiFieldValue from a parcel, reading ints until the end position that
 * SafeParcelReader reports and treating the low 16 bits of each as a field id. Ids 2, 3 and 4 fill
 * first, second and third, id 5 fills the long, and id 6 fills fourth. Other ids go to a separate
 * reader call.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // Fields whose id never appears stay 0, and a repeated id keeps its last value.
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                first = SafeParcelReader.o(parcel, readInt);
            } else if (c == 3) {
                second = SafeParcelReader.o(parcel, readInt);
            } else if (c == 4) {
                third = SafeParcelReader.o(parcel, readInt);
            } else if (c == 5) {
                longValue = SafeParcelReader.p(parcel, readInt);
            } else if (c != 6) {
                SafeParcelReader.s(parcel, readInt);
            } else {
                fourth = SafeParcelReader.o(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Constructor order is first, second, third, long, fourth, so the id 6 value comes after
        // the id 5 long.
        return new MultiFieldValue(first, second, third, longValue, fourth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiFieldValue[size];
    }
}
