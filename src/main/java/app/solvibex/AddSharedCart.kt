package app.solvibex

import android.os.Parcel
import android.os.Parcelable

data class AddSharedCart(
		val id:String,
		var name:String,
		var description:String,
		val owner:String,
		val accessFlags:AccessFlags):Parcelable {

	override fun describeContents()=0

	/**
	 * The order must match createFromParcel. The flags are written inline with no type marker, so
	 * the creator reads them straight after owner.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		dest.writeString(description)
		dest.writeString(owner)
		accessFlags.writeToParcel(dest, flags)
	}

	class AddSharedCartCreator : Parcelable.Creator<AddSharedCart> {
		/**
		 * Each !! throws if a string reads back null.
		 */
		override fun createFromParcel(sitem: Parcel) = AddSharedCart(
				sitem.readString()!!,
				sitem.readString()!!,
				sitem.readString()!!,
				sitem.readString()!!,
				AccessFlags.CREATOR.createFromParcel(sitem))

		override fun newArray(size: Int) = arrayOfNulls<AddSharedCart?>(size)
	}
	companion object {
		@JvmField
        val CREATOR = AddSharedCartCreator()
	}
}
