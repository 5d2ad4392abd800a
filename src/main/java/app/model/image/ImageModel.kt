/*
 * Parcelable image reference that implements MediaInfo with a fixed PICTURE type. Height and width
 * arrive as non-null Ints but are exposed through MediaInfo's nullable properties. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package app.model.image

import android.os.Parcel
import android.os.Parcelable
import app.api.graphql.MediaDataType
import app.media4.MediaInfo

class ImageModel(val id: String, override val url: String, _height: Int, _width: Int) :
    MediaInfo,
    Parcelable {

    /**
     * Every ImageModel is a picture.
     */
    override val type: MediaDataType = MediaDataType.PICTURE

    override val height: Int? = _height
    override val width: Int? = _width

    /**
     * Reads id, url, height and width in exactly the order writeToParcel writes them; changing one
     * order without the other corrupts unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        // height and width are always set from non-null constructor Ints, so these !! checks
        // cannot fail here.
        parcel.writeInt(height!!)
        parcel.writeInt(width!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
