package app.mappers

import app.media.model.MediaCollection
import app.media.model.PlaybackEntry
import app.media.model.ScheduleEntry
import app.media.model.Timestamp
import app.media3.MediaFragment
import app.media3.OfferCategoryFragment
import app.media3.VirtualArticleFragment
import app.media3.VirtualArticlePreviewFragment
import com.quarirel.core.domain.model.media.MediaDataItem
import com.quarirel.core.domain.model.media.MediaItem
import media.MediaItemMapper
import util.MutablePair

/**
 * The my-offers client's mappers from its GraphQL fragments to the app's models (written from
 * MyOffersClient, which imports them, and the models' readers: no file held them). The schema's
 * enums become the numbers that the models keep, their position plus one.
 */
fun MediaFragment.toMediaItem(idParent: String): MediaItem {
    val item = data.fragments.mediaDataItemFragment
    return MediaItem(
        id_media_item, display_top, order_index.toLong(), idParent, "",
        MediaDataItem(item.id_media_data_item, item.media_type, 0L, 0L, item.url, item.video_id?.toString() ?: "")
    )
}

/** A category of offers; its pictures keyed by their item id. */
fun OfferCategoryFragment.toMediaCollection(): MediaCollection = MediaCollection(
    id, name, offersCount, offersType.ordinal + 1, promoted,
    HashMap(mediaList.map { it.fragments.mediaFragment.toMediaItem(id) }.associateBy { it.itemId.toString() })
)

/** An offer of a list: prices low to high as the fragment orders them, the expiry in milliseconds. */
fun VirtualArticlePreviewFragment.toPlaybackEntry(): PlaybackEntry = PlaybackEntry(
    id_virtual_article, name, repeat_type.ordinal + 1, per_count, count_current,
    top_media?.fragments?.mediaFragment?.toMediaItem(id_virtual_article.toString()),
    new_price_tax?.toFloat(), new_price?.toFloat(), old_price_tax?.toFloat(), old_price?.toFloat(),
    expire_at as Long
)

/** An offer's detail: its last use as the timestamp, its usage place as the picture's name and URL. */
fun VirtualArticleFragment.toScheduleEntry(): ScheduleEntry = ScheduleEntry(
    id_virtual_article, man, name, description, show_time, state.ordinal + 1, repeat_type.ordinal + 1,
    per_count, count_current, media_list.map { it.fragments.mediaFragment.toMediaItem(id_virtual_article.toString()) },
    new_price_tax?.toFloat(), new_price?.toFloat(), old_price_tax?.toFloat(), old_price?.toFloat(),
    expire_at as Long, used_by_current?.let { Timestamp(it.fragments.usedByFragment.last_used_at as Long) }, ean,
    type.ordinal + 1, usagePlace?.let { place ->
        MutablePair<String, MediaItem?>().apply {
            first = place.fragments.usagePlaceFragment.translation
            second = MediaItemMapper.createDefaultMediaItem(place.fragments.usagePlaceFragment.pictureUrl)
        }
    },
    application_identifier
)
