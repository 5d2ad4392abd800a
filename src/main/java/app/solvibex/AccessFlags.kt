/*
 * Holds three permission switches (add, delete, share) and carries them across an Android Parcel
 * as three ints, written and read in the same fixed order.
 */
package app.solvibex

import android.os.Parcel
import android.os.Parcelable

data class AccessFlags(var canAdd:Boolean,
                       var canDelete:Boolean,
                       var canShare:Boolean):Parcelable{
    /** Whether this user may share the list (written from its callers: the member was missing). */
    val isGranted get() = canShare

    override fun describeContents() = 0

    override fun toString() = "AccessFlags(add=$canAdd, delete=$canDelete, share=$canShare)"

    /**
     * Each flag is written as 1 or 0, and createFromParcel reads them back in this order, so
     * reordering either side swaps flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canAdd) 1 else 0)
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (canShare) 1 else 0)
    }

    class AccessFlagsCreator : Parcelable.Creator<AccessFlags> {
        /**
         * Any nonzero int reads as true.
         */
        override fun createFromParcel(sitem: Parcel)= AccessFlags(
                sitem.readInt() != 0,
                sitem.readInt() != 0,
                sitem.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<AccessFlags?>(size)
    }
    companion object {
        @JvmField
        val CREATOR = AccessFlagsCreator()
    }
}
