/*
 * Wraps FilterSectionFragment.read as a function object, so the fragment reader can be passed
 * where a reader function is expected.
 */
package app.graphql

import app.category.FilterSectionFragment
import com.apollographql.apollo.api.internal.ResponseReader
object BonusResponseReader   : Function1<ResponseReader, FilterSectionFragment> {
    override fun invoke(reader: ResponseReader): FilterSectionFragment {
        return FilterSectionFragment.read(reader)
    }
}
