package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import util.ReaderUtils

object IdCountMapper : Function1<ResponseReader, GetBusinessesMetadataQuery.BusinessesMetadata> {

    /**
     * __typename is forced non-null, while FIELDS[1] goes through ReaderUtils.readInt instead of a
     * reader method.
     */
    override operator fun invoke(reader: ResponseReader): GetBusinessesMetadataQuery.BusinessesMetadata =
        GetBusinessesMetadataQuery.BusinessesMetadata(
            reader.readString(GetBusinessesMetadataQuery.BusinessesMetadata.FIELDS[0])!!,
            ReaderUtils.readInt(reader, GetBusinessesMetadataQuery.BusinessesMetadata.FIELDS[1])
        )
}
