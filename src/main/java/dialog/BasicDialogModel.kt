/*
 * A hand-written Parcelable holding four dialog strings. Its equals, hashCode and toString cover
 * the same four fields in the same order, so two models with equal text compare and hash alike.
 */
package dialog

import android.os.Parcel
import android.os.Parcelable

class BasicDialogModel(val title: String, val message: String, val positiveButtonText: String, val negativeButtonText: String) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, otherwise a restored dialog
     * would get its texts swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.message)
        out.writeString(this.positiveButtonText)
        out.writeString(this.negativeButtonText)
    }

    /**
     * Each field is folded in with a factor of 31, so the hash depends on field order as well as
     * content.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + positiveButtonText.hashCode()
        result = 31 * result + negativeButtonText.hashCode()
        return result
    }

    override fun toString(): String {
        return "BasicDialogModel(title=$title, message=$message, positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BasicDialogModel) return false

        if (this.title != other.title) return false
        if (this.message != other.message) return false
        if (this.positiveButtonText != other.positiveButtonText) return false
        if (this.negativeButtonText != other.negativeButtonText) return false

        return true
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BasicDialogModel> {
        /**
         * All fields are non-null, so a parcel from writeToParcel yields four strings and the !!
         * checks pass.
         */
        override fun createFromParcel(parcel: Parcel): BasicDialogModel =
            BasicDialogModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<BasicDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
