package app.graphql

import app.category.TranslatedNameFragment

/**
 * Adapter that lets TranslatedNameFragment.MAPPER be passed where a plain (s3.l_2) ->
 * TranslatedNameFragment function is expected.
 */
object TranslatedNameMapper : (s3.l_2) -> TranslatedNameFragment {

        override fun invoke(reader: s3.l_2)
                : TranslatedNameFragment
        {
            return TranslatedNameFragment.MAPPER.map(reader)
        }

    }
