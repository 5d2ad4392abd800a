package app.graphql

import util.ReaderUtils

object IdCountMapper : Function1<s3.l_2, GetBusinessesMetadataQuery.BusinessesMetadata> {

    /**
     * __typename is forced non-null, while FIELDS[1] goes through ReaderUtils.readInt instead of a
     * reader method.
     */
    override operator fun invoke(reader: s3.l_2): GetBusinessesMetadataQuery.BusinessesMetadata =
        GetBusinessesMetadataQuery.BusinessesMetadata(
            reader.c(GetBusinessesMetadataQuery.BusinessesMetadata.FIELDS[0])!!,
            ReaderUtils.readInt(reader, GetBusinessesMetadataQuery.BusinessesMetadata.FIELDS[1])
        )
}
