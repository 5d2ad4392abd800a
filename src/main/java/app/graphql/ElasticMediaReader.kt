package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import type.TypeOfAdvertisement

/**
 * Builds BannerById from six fields. The order of the values must match both FIELDS[0..5] and the
 * constructor parameters.
 */
object ElasticMediaReader : Function1<ResponseReader, GetBannerCountByIdQuery.BannerById> {
    override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.BannerById {
        // Fields 2 and 4 may be null. Every other field throws through `!!` if it is missing.
        return GetBannerCountByIdQuery.BannerById(
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[0])!!,
            reader.readInt(GetBannerCountByIdQuery.BannerById.FIELDS[1])!!,
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[2]),
            // an unknown raw value maps to the third enum value
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[3])!!.let { rawType ->
                TypeOfAdvertisement.values().firstOrNull { it.rawValue == rawType }
                    ?: TypeOfAdvertisement.values()[2]
            },
            reader.readString(GetBannerCountByIdQuery.BannerById.FIELDS[4]),
            reader.readObject(GetBannerCountByIdQuery.BannerById.FIELDS[5], CategoryConnectionMapper)!!
        )
    }
}
