/*
 * Builds a BannerPreviewFragment.TopMedia by reading its typename first and then its fragment
 * body.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordReader : Function1<ResponseReader, BannerPreviewFragment.TopMedia> {
    override fun invoke(reader: ResponseReader): BannerPreviewFragment.TopMedia {
        val _typename = reader.readString(BannerPreviewFragment.TopMedia.FIELDS[0])!!
        // AmountValueReader supplies the value stored as mediaFragment, and a null result throws.
        val _fragments = reader.readFragment(BannerPreviewFragment.TopMedia.Fragments.FIELDS[0], AmountValueReader)!!
        return BannerPreviewFragment.TopMedia(
            __typename = _typename,
            fragments = BannerPreviewFragment.TopMedia.Fragments(
                mediaFragment = _fragments)
        )
    }
}
