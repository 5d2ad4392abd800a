/*
 * Builds a ParentCategory from its typename string and a nested object read by
 * ParentCategoryReader; a null value in either throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ParentCategoryAdapter : (ResponseReader) -> ParentCategory {
    override fun invoke(reader: ResponseReader) = ParentCategory(
        reader.readString(ParentCategory.FIELDS[0])!!,
        reader.readObject(ParentCategory.FIELDS[1], ParentCategoryReader)!!
    )
}
