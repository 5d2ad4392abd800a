package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object IdCountMapper : Function1<ResponseReader, CategoryMainInfoQuery.BusinessesMetadata> {

    /**
     * __typename is forced non-null, while FIELDS[1] goes through NullChecks.getNonNull instead of a
     * reader method.
     */
    override operator fun invoke(reader: ResponseReader): CategoryMainInfoQuery.BusinessesMetadata =
        CategoryMainInfoQuery.BusinessesMetadata(
            reader.readString(CategoryMainInfoQuery.BusinessesMetadata.FIELDS[0])!!,
            NullChecks.getNonNull(reader, CategoryMainInfoQuery.BusinessesMetadata.FIELDS[1])
        )
}
