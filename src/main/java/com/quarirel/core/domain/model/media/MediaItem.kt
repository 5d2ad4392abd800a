/*
 * Represents a media entry tied to a parent id, optionally with a MediaDataItem, and exposes it as
 * MediaInfo, Parcelable and IEntityIdentifiable. The MediaInfo values come from the nested data,
 * falling back to empty or null when data is absent. Parceling writes the scalar fields, then a 0
 * or 1 flag, then the nested data inline, and the creator reads them back in exactly that order.
 */
package com.quarirel.core.domain.model.media

import android.os.Parcel
import android.os.Parcelable
import app.api.graphql.MediaDataType
import app.media4.MediaInfo
import com.quarirel.core.domain.model.IEntityIdentifiable

class MediaItem(
    val itemId: Int,
    val enabled: Boolean,
    val timestamp: Long,
    val idParent: String,
    val mediaItemType: String,
    val data: MediaDataItem?
) : Parcelable, MediaInfo, IEntityIdentifiable<MediaItem> {

    class MediaItemCreator : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(source: Parcel): MediaItem {
            return MediaItem(
                source.readInt(),
                source.readInt() != 0,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else MediaDataItem.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    override val url: String get() {
        return if (data != null)
            data.url
        else
            ""
    }

    /**
     * A missing or zero type code falls back to 2 and then reaches the enum through its name. For
     * example, null data gives 0, then 2, then MediaDataType.valueOf(toName(2)).
     */
    override val type: MediaDataType get() {
        return (data?.type ?: 0)
                .let { if (it != 0) {it} else { 2 } }
                .let { MediaDataType.valueOf(MediaDataType.toName(it)) }
    }

    /**
     * Taken from data.fileSize narrowed to Int, or null when there is no data. Height works the
     * same way using durationMs.
     */
    override val width: Int? get() {
        return if (data != null)
            data.fileSize.toInt()
        else
            null
    }

    override val height: Int? get() {
        return if (data != null)
            data.durationMs.toInt()
        else
            null
    }

    override fun getId(): String = itemId.toString()

    override fun getKey(entity: MediaItem): Any? = null

    /**
     * Compares the nested data field by field, so two items that both lack data still match. A
     * null type counts as 0 on both sides.
     */
    override fun isSameEntity(o: MediaItem): Boolean {
        return (itemId == o.itemId
                && enabled == o.enabled
                && timestamp == o.timestamp
                && idParent == o.idParent
                && mediaItemType == o.mediaItemType
                && data?.mediaId == o.data?.mediaId
                && data?.durationMs == o.data?.durationMs
                && data?.fileSize == o.data?.fileSize
                && (data?.type ?: 0) == (o.data?.type ?: 0)
                && data?.url == o.data?.url
                && data?.video_id == o.data?.video_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must mirror MediaItemCreator's reads, and enabled is stored as the
     * int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeLong(timestamp)
        dest.writeString(idParent)
        dest.writeString(mediaItemType)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = MediaItemCreator()
    }
}
