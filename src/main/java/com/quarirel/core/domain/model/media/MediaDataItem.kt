/*
 * Holds one media payload's id, type code, size, duration, url and video id, and makes it
 * Parcelable. writeToParcel and the nested creator must keep the same field order, and the int
 * type travels through the parcel as a name by way of MediaDataType.
 */
package com.quarirel.core.domain.model.media

import android.os.Parcel
import android.os.Parcelable
import app.api.graphql.MediaDataType

class MediaDataItem(
    val mediaId: Int,
    val type: Int,
    val fileSize: Long,
    val durationMs: Long,
    val url: String,
    val video_id: String
) : Parcelable {

    class MediaDataItemCreator : Parcelable.Creator<MediaDataItem> {
        override fun createFromParcel(source: Parcel): MediaDataItem {
            return MediaDataItem(
                source.readInt(),
                MediaDataType.fromName(source.readString()),
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaDataItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mediaId)
        dest.writeString(MediaDataType.toNameChecked(type))
        dest.writeLong(fileSize)
        dest.writeLong(durationMs)
        dest.writeString(url)
        dest.writeString(video_id)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR on Parcelable classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaDataItem> = MediaDataItemCreator()
    }
}
