package app.graphql

/**
 * Reads __typename from FIELDS[0], then the fragment through EsFilterFragmentMapper. A null for
 * either throws NullPointerException.
 */
object NodeMapper3 : (s3.l_2) -> EsFilterQuery.EsFilter {

        override fun invoke(reader: s3.l_2)
                : EsFilterQuery.EsFilter
        {

            return EsFilterQuery.EsFilter(reader.c(EsFilterQuery.EsFilter.FIELDS[0])!!,
                EsFilterQuery.EsFilter.Fragments(reader.a(EsFilterQuery.EsFilter.Fragments.FIELDS[0], EsFilterFragmentMapper)!!))
        }

    }
