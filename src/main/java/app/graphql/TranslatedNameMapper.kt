package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.TranslatedNameFragment

/**
 * Adapter that lets TranslatedNameFragment.MAPPER be passed where a plain (ResponseReader) ->
 * TranslatedNameFragment function is expected.
 */
object TranslatedNameMapper : (ResponseReader) -> TranslatedNameFragment {

        override fun invoke(reader: ResponseReader)
                : TranslatedNameFragment
        {
            return TranslatedNameFragment.parse(reader)
        }

    }
