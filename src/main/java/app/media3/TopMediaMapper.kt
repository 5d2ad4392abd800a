/*
 * Builds MyOffersBannerFragment.Top_media: reads the typename, then parses the embedded
 * MediaFragment through MediaFragmentMapper under the fragment field; a null from either read
 * throws.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object TopMediaMapper : (ResponseReader) -> MyOffersBannerFragment.Top_media {
    override fun invoke(reader: ResponseReader): MyOffersBannerFragment.Top_media {
        val `__typename` = reader.readString(field = MyOffersBannerFragment.Top_media.FIELDS[0])!!
        return MyOffersBannerFragment.Top_media(`__typename` = `__typename`, fragments = MyOffersBannerFragment.Top_media.Fragments(mediaFragment = reader.readFragment(MyOffersBannerFragment.Top_media.Fragments.FIELDS[0], MediaFragmentMapper)!!))
    }}
