/*
 * Holds one media item's URL, optional size, order index and type, and flattens it to and from an
 * Android Parcel; createFromParcel must read fields in exactly the order writeToParcel writes
 * them.
 */
package app.media4

import android.os.Parcel
import android.os.Parcelable
import app.api.graphql.MediaDataType

/**
 * Media data object.
 */
data class ElasticMedia(
    override val url: String,
    override val width: Int?,
    override val height: Int?,
    val orderIndex: Int,
    override val type: MediaDataType
) : MediaInfo {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(url)
        // nullable ints are written as a presence flag followed by the value
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        // orderIndex is non-null, so it needs no presence flag.
        writeInt(orderIndex)
        writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ElasticMedia> {
            // Reads each width and height flag first, so a stored 0 yields null and any other
            // value reads the following int; the type is restored by enum name.
            override fun createFromParcel(
                src: Parcel
            ): ElasticMedia = ElasticMedia(
                src.readString()!!,
                if (src.readInt() == 0) null else src.readInt(),
                if (src.readInt() == 0) null else src.readInt(),
                src.readInt(),
                MediaDataType.valueOf(src.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<ElasticMedia?>(size)
        }
    }
}
