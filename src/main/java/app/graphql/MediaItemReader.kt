package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the esFilter of GetFilterByCategoryId: its typename and the FilterFragment read from the
 * same object (written from its caller, PersonMediaAdapter: the class was missing).
 */
object MediaItemReader : Function1<ResponseReader, GetFilterByCategoryIdQuery.EsFilter> {
    override fun invoke(reader: ResponseReader): GetFilterByCategoryIdQuery.EsFilter =
        GetFilterByCategoryIdQuery.EsFilter(
            reader.readString(GetFilterByCategoryIdQuery.EsFilter.FIELDS[0])!!,
            GetFilterByCategoryIdQuery.EsFilter.Fragments(
                reader.readFragment(GetFilterByCategoryIdQuery.EsFilter.Fragments.FIELDS[0], filterFragmentReader)!!
            )
        )
}
