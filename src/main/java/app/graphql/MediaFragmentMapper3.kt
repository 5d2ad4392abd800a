package app.graphql

import app.category.CategoryFragment

/**
 * Adapter that exposes CategoryFragment.MAPPER as a plain (s3.l_2) -> CategoryFragment function.
 */
object MediaFragmentMapper3 : (s3.l_2) -> CategoryFragment {

        override fun invoke(reader: s3.l_2)
                : CategoryFragment
        {
            return CategoryFragment.MAPPER.map(reader)
        }

    }
