/*
 * Reads one OfferCategoryFragment.MediaList entry: its typename, then the embedded MediaFragment
 * parsed through MediaFragmentReader; OfferCategoryFragment.map calls it for each list item.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object MediaListItemMapper : (ResponseReader) -> OfferCategoryFragment.MediaList {
    override fun invoke(reader: ResponseReader): OfferCategoryFragment.MediaList {
        val `__typename` = reader.readString(field = OfferCategoryFragment.MediaList.FIELDS[0])!!
        return OfferCategoryFragment.MediaList(`__typename` = `__typename`, fragments = OfferCategoryFragment.MediaList.Fragments(mediaFragment = reader.readFragment(OfferCategoryFragment.MediaList.Fragments.FIELDS[0], MediaFragmentReader)!!))
    }}
