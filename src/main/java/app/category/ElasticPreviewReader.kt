package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticPreviewReader : Function1<ResponseReader, Any> {
    /**
     * Adapts FilterAttributeFragment.parse to the Function1 reader shape, returning Any.
     */
    override fun invoke(reader: ResponseReader): Any {
        return FilterAttributeFragment.parse(
            reader
        )
    }
}
