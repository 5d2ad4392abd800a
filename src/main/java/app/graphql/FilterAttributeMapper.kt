package app.graphql

import app.category.PeldeTixFragment

object FilterAttributeMapper : Function1<s3.l_2, GetBusinessPeldeTixQuery.Business> {

    /**
     * __typename is read first, then the fragment through PeldeTixMapper. A null throws
     * NullPointerException, and a non-PeldeTixFragment result throws ClassCastException.
     */
    override operator fun invoke(reader: s3.l_2): GetBusinessPeldeTixQuery.Business =
        GetBusinessPeldeTixQuery.Business(
            reader.c(GetBusinessPeldeTixQuery.Business.FIELDS[0])!!,
            GetBusinessPeldeTixQuery.Business.Fragments(
                reader.a(
                    GetBusinessPeldeTixQuery.Business.Fragments.FIELDS[0],
                    PeldeTixMapper
                )!! as PeldeTixFragment
            )
        )
}
