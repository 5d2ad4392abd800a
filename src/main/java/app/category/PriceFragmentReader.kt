/*
 * Builds a FilterAttributeFragment.FilterValue from a response reader. Its __typename comes from
 * FilterValue.FIELDS[0], and the single fragment field at Fragments.FIELDS[0] is read through
 * FilterAttributeValueReader and wrapped. A null for either value throws NullPointerException.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import app.category.FilterAttributeFragment.FilterValue

object PriceFragmentReader : Lambda<FilterAttributeFragment.FilterValue>(1),
    Function1<ResponseReader, FilterAttributeFragment.FilterValue> {
    override fun invoke(p0: ResponseReader): FilterValue {
        val typename = p0.readString(FilterValue.FIELDS[0])!!
        val fragments = FilterValue.Fragments.FIELDS[0].let { elem0 ->
            FilterValue(
                typename, FilterValue.Fragments(
                    p0.readFragment(elem0, FilterAttributeValueReader)!!
                )
            )
        }
        return fragments
    }
}
