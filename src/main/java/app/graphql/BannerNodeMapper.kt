package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a banner's category node, its metadata through ScheduleItemAdapter (written from its
 * callers: the reader was missing).
 */
object BannerNodeMapper : (ResponseReader) -> GetBannerCountByIdQuery.Node {
    override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.Node {
        val fields = GetBannerCountByIdQuery.Node.FIELDS
        return GetBannerCountByIdQuery.Node(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1])!!,
            reader.readString(fields[2])!!,
            reader.readObject(fields[3], ScheduleItemAdapter)!!
        )
    }
}
