package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.PeldeTixFragment

object FilterAttributeMapper : Function1<ResponseReader, GetBusinessPeldeTixQuery.Business> {

    /**
     * __typename is read first, then the fragment through PeldeTixMapper. A null throws
     * NullPointerException, and a non-PeldeTixFragment result throws ClassCastException.
     */
    override operator fun invoke(reader: ResponseReader): GetBusinessPeldeTixQuery.Business =
        GetBusinessPeldeTixQuery.Business(
            reader.readString(GetBusinessPeldeTixQuery.Business.RESPONSE_FIELDS[0])!!,
            GetBusinessPeldeTixQuery.Business.Fragments(
                reader.readFragment(
                    GetBusinessPeldeTixQuery.Business.Fragments.RESPONSE_FIELDS[0]
                ) { PeldeTixFragment(it) }!!
            )
        )
}
