/*
 * A Parcelable that carries no data: writing stores one marker int of 1, and the creator reads it
 * back and returns a new instance.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

open class ParcelableFlag() : Parcelable {
    /**
     * Empty hook for subclasses to override; nothing in this class calls it.
     */
    open fun onReset() {

    }


    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }


    class ParcelableFlagCreator : Parcelable.Creator<ParcelableFlag> {
        override fun createFromParcel(parcel: Parcel): ParcelableFlag {
            // Consumes the marker int so that the read position matches what writeToParcel wrote.
            parcel.readInt()
            return ParcelableFlag()
        }

        override fun newArray(size: Int): Array<ParcelableFlag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableFlagCreator()
    }
}
