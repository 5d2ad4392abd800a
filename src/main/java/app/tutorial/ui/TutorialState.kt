/*
 * Holds the settings of one tutorial run, including a factory for each page, and makes them
 * Parcelable. writeToParcel and createFromParcel use the same field order. Booleans are stored as
 * 1 or 0, and the page list is stored as a count followed by each factory serialized.
 */
package app.tutorial.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.identity2.Labeled
import java.io.Serializable

class TutorialState(
    val isRequired: Boolean = true,
    val hasBackAction: Boolean = false,
    val tutorialType: Labeled,
    val canSkip: Boolean = false,
    val titleKey: String,
    val fragments: List<()->Fragment>,

    ) : Parcelable
{
    // Rebuilds the state by reading fields in exactly the order writeToParcel writes them, so any
    // change to one side must be mirrored in the other.
    class TutorialStateCreator : Parcelable.Creator<TutorialState> {
        override fun createFromParcel(parcel: Parcel): TutorialState {
            val isRequired = parcel.readInt() != 0
            val hasBackAction = parcel.readInt() != 0
            val tutorialType = parcel.readSerializable() as Labeled
            val canSkip = parcel.readInt() != 0
            val titleKey = parcel.readString()!!
            // The count written first sets how many serialized entries follow; for example, a
            // count of 3 yields three readSerializable calls.
            val size = parcel.readInt()
            val fragments = ArrayList<Serializable?>(size)
            for (i in 0 until size) {
                fragments.add(parcel.readSerializable())
            }
            // The list is cast back to factories without checking each element.
            @Suppress("UNCHECKED_CAST")
            return TutorialState(
                isRequired,
                hasBackAction,
                tutorialType,
                canSkip,
                titleKey,
                fragments as List<()->Fragment>
            )
        }

        override fun newArray(size: Int): Array<TutorialState?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (hasBackAction) 1 else 0)
        out.writeSerializable(tutorialType)
        out.writeInt(if (canSkip) 1 else 0)
        out.writeString(titleKey)
        // Each fragment factory is written as a serialized lambda
        out.writeInt(fragments.size)
        for (fragment in fragments) {
            out.writeSerializable(fragment as Serializable)
        }
    }

    companion object {
        /**
         * Android looks up this field by the name CREATOR to recreate instances from a Parcel.
         */
        @JvmField val CREATOR = TutorialStateCreator()
    }


}
