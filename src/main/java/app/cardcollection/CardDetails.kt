/*
 * Carries a card's holder, company name and number as a Parcelable, so it can be put into Bundles
 * and Intents.
 */
package app.cardcollection

import android.os.Parcel
import android.os.Parcelable

class CardDetails(val cardHolder: String, val companyName: String, val cardNumber: String): Parcelable {
    class CardDetailsCreator: Parcelable.Creator<CardDetails> {
        /**
         * Reads the strings in the same order that writeToParcel writes them; a null string fails
         * at the !! assertion.
         */
        override fun createFromParcel(source: Parcel): CardDetails = CardDetails(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int): Array<CardDetails?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardHolder)
        out.writeString(companyName)
        out.writeString(cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetails> = CardDetailsCreator()
    }
}
