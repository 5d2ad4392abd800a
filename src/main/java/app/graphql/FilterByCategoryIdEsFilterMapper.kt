/*
 * Builds an EsFilter from the string in its first field and wraps the fragment that
 * filterFragmentReader reads in Fragments. A null from either read throws through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FilterByCategoryIdEsFilterMapper : (ResponseReader) -> GetFilterByCategoryIdQuery.EsFilter {

        override fun invoke(reader: ResponseReader)
                : GetFilterByCategoryIdQuery.EsFilter
        {

            return GetFilterByCategoryIdQuery.EsFilter(reader.readString(GetFilterByCategoryIdQuery.EsFilter.FIELDS[0])!!,
                GetFilterByCategoryIdQuery.EsFilter.Fragments(reader.readFragment(GetFilterByCategoryIdQuery.EsFilter.Fragments.FIELDS[0], filterFragmentReader)!!))
        }

    }
