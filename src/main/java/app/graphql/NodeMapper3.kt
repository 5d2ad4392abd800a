package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename from FIELDS[0], then the fragment through EsFilterFragmentMapper. A null for
 * either throws NullPointerException.
 */
object NodeMapper3 : (ResponseReader) -> EsFilterQuery.EsFilter {

        override fun invoke(reader: ResponseReader)
                : EsFilterQuery.EsFilter
        {

            return EsFilterQuery.EsFilter(reader.readString(EsFilterQuery.EsFilter.FIELDS[0])!!,
                EsFilterQuery.EsFilter.Fragments(reader.readFragment(EsFilterQuery.EsFilter.Fragments.FIELDS[0], EsFilterFragmentMapper)!!))
        }

    }
