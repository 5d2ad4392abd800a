/*
 * Builds a GetBannerCountByIdQuery.BannerById from six fields read in FIELDS order,
 * force-unwrapping fields 0, 1, 3 and 5, so a null in any of them throws NullPointerException. The
 * type string at FIELDS[3] becomes an int by testing codes 1 to 3 in turn against ItemType.toName
 * and keeping the first match. For example, a raw value equal to ItemType.toName(2) yields 2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.api.graphql.ItemType

object ElasticMediaReader : Function1<ResponseReader, GetBannerCountByIdQuery.BannerById> {
    override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.BannerById {
        return GetBannerCountByIdQuery.BannerById(
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[0])!!,
            reader.readInt(GetBannerCountByIdQuery.BannerById.FIELDS[1])!!,
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[2]),
            // an unknown raw value maps to the third value, UNKNOWN__ (ItemType's values 1 to 3)
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[3])!!.let { rawType ->
                (1..3).firstOrNull { ItemType.toName(it) == rawType } ?: 3
            },
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[4]),
            reader.readObject(GetBannerCountByIdQuery.BannerById.FIELDS[5], CategoryConnectionMapper)!!
        )
    }
}
