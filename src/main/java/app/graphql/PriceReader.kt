/*
 * Builds GetContactCategoryByKeyQuery.Parent from a __typename string and an integer, read from
 * its FIELDS at indices 0 and 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PriceReader : Lambda<GetContactCategoryByKeyQuery.Parent>(1),
    (ResponseReader) -> GetContactCategoryByKeyQuery.Parent {
    override fun invoke(input: ResponseReader): GetContactCategoryByKeyQuery.Parent {
        val fields = GetContactCategoryByKeyQuery.Parent.FIELDS
        val __typename = input.readString(fields[0])!!
        // Here the integer is required: null throws NullPointerException.
        val number = input.readInt(fields[1])!!
        return GetContactCategoryByKeyQuery.Parent(__typename, number)
    }
}
