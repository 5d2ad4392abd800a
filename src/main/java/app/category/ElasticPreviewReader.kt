/*
 * Function value that turns a ResponseReader into a FilterAttributeFragment by passing the reader
 * straight to FilterAttributeFragment(reader).
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticPreviewReader : Function1<ResponseReader, FilterAttributeFragment> {
    override fun invoke(reader: ResponseReader): FilterAttributeFragment {
        return FilterAttributeFragment(
            reader
        )
    }
}
