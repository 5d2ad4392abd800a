package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a banner's category connection: its page info through StringIntMapper, its edges through
 * MediaFragmentMapper (written from its callers: the reader was missing).
 */
object CategoryConnectionMapper : (ResponseReader) -> GetBannerCountByIdQuery.CategoryConnection {
    override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.CategoryConnection {
        val fields = GetBannerCountByIdQuery.CategoryConnection.FIELDS
        return GetBannerCountByIdQuery.CategoryConnection(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], StringIntMapper)!!,
            reader.readList(fields[2], MediaFragmentMapper)!!.map { it!! }
        )
    }
}
