package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.CategoryFragment

/**
 * Adapter that exposes CategoryFragment.MAPPER as a plain (ResponseReader) -> CategoryFragment function.
 */
object CategoryFragmentMapper : (ResponseReader) -> CategoryFragment {

        override fun invoke(reader: ResponseReader)
                : CategoryFragment
        {
            return CategoryFragment.Mapper().map(reader)
        }

    }
